/*
 * Shows the receiver details and the shipping form for a package. The user picks a logistics
 * company from a bottom dialog, types or scans a tracking number, and then confirms. The page
 * opens in one of two ways: start passes a serialized order under "orderBean", and
 * starModifyLogistics passes an existing waybill number, package id and receiver details as
 * separate extras. The view methods read these extras back so the presenter can fill the receiver
 * fields and switch the title and button labels between shipping and editing. Taps on the
 * logistics row, the confirm button and the scan button go to the presenter.
 */
package com.obvario.hexiao.page.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.TextUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.page.goods.attribute.ScanBarCodeActivity;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickDialog;

import java.util.List;

public class PackageInforActivity extends BaseActivity<PackageInforPresenter> implements PackageInforContract.View {


    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * Found inside head in initTitle rather than bound; its text is set only by the two
     * title-setting methods.
     */
    TextView tv_name;
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_receiving_name)
    TextView tv_receiving_name;
    @BindView(R.id.tv_receiving_phone)
    TextView tv_receiving_phone;
    @BindView(R.id.tv_receiving_adress)
    TextView tv_receiving_adress;
    @BindView(R.id.tv_package_logisticscode)
    TextView tv_package_logisticscode;
    @BindView(R.id.ll_package_logistics)
    LinearLayout ll_package_logistics;
    @BindView(R.id.ed_nbar)
    EditText ed_nbar;
    @BindView(R.id.tv_scan)
    TextView tv_scan;

    /**
     * order is the JSON string that intentData returns unchanged. This path puts none of the
     * modify extras, so their getters return null and getPackageId returns 0.
     */
    public static void start(Context context,String order){
        Intent intent = new Intent(context, PackageInforActivity.class);
        intent.putExtra("orderBean",order);
        context.startActivity(intent);
    }
        //modifylogistics
    public static void  starModifyLogistics(Context context,String waybillNumber,
                                       long id,
                                       String goodReceiverName,
                                       String goodReceiverMobile,
                                       String goodReceiverAddress){
        // No "orderBean" extra is put on this path, so intentData returns null when the page is
        // opened this way.
        Intent intent = new Intent(context, PackageInforActivity.class);
        intent.putExtra("waybillNumber",waybillNumber);
        intent.putExtra("id",id);
        intent.putExtra("goodReceiverName",goodReceiverName);
        intent.putExtra("goodReceiverMobile",goodReceiverMobile);
        intent.putExtra("goodReceiverAddress",goodReceiverAddress);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_package_info;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(v -> {
            closeCurrentPage();
        });
        tv_name = head.findViewById(R.id.tv_name);
    }

    @Override
    public String intentData(){
        // Returns the raw string without parsing it, so any parsing happens outside this activity.
        return getIntent().getExtras().getString("orderBean");

    }



    @Override
    public void setCurrentPageInfo(OrderBean orderBean) {
        // Empty or null values are skipped, so the field keeps its layout text instead of being
        // blanked.
        if(!TextUtils.isEmpty(orderBean.getBuyerName())){
            tv_receiving_name.setText(orderBean.getBuyerName());
        }
        if(!TextUtil.isEmpty(orderBean.getBuyerPhone())){
            tv_receiving_phone.setText(orderBean.getBuyerPhone());
        }
        if(!TextUtil.isEmpty(orderBean.getBuyerAddress())){
            tv_receiving_adress.setText(orderBean.getBuyerAddress());
        }
    }

    @Override
    public void setlogisticsCompanyText(String name) {
        // Closes the company picker once a choice is made, then shows the chosen name, which
        // getDeliveryCompanyName later reads back.
        if(bottomClickDialog!=null&&bottomClickDialog.isShowing()){
            bottomClickDialog.dismiss();
        }
        tv_package_logisticscode.setText(name);
    }
    BottomClickDialog bottomClickDialog;
    @Override
    public void logisticsCompanyViewDialog(List<BottomClickBean> list) {
        // Any picker still on screen is dismissed first, so only one is visible at a time.
        if(bottomClickDialog!=null&&bottomClickDialog.isShowing()){
            bottomClickDialog.dismiss();
        }
        bottomClickDialog=new BottomClickDialog(mContext,list,"请选择物流公司", false, true);
        bottomClickDialog.show();
    }

    @Override
    public void openScanPage() {
        // The scanner's result comes back to this page through onActivityResult.
        ScanBarCodeActivity.startForResult(mContext);
    }

    @Override
    public String getDeliveryCompanyName() {
        // Returns whatever the company label shows, which is its layout text until
        // setlogisticsCompanyText has run.
        return tv_package_logisticscode.getText().toString();
    }

    @Override
    public String getDeliveryNbar() {
        return ed_nbar.getText().toString();
    }

    @Override
    public String getWaybillNumber() {
        return getIntent().getExtras().getString("waybillNumber");
    }

    @Override
    public long getPackageId() {
        // Returns 0 when the page was opened through start, because no "id" extra exists in that
        // case.
        return getIntent().getExtras().getLong("id");
    }

    @Override
    public String getGoodReceiverMobile() {
        return getIntent().getExtras().getString("goodReceiverMobile");
    }

    @Override
    public String getGoodReceiverAddress() {
        return getIntent().getExtras().getString("goodReceiverAddress");
    }

    @Override
    public String getGoodReceiverName() {
        return getIntent().getExtras().getString("goodReceiverName");
    }

    @Override
    public void setCurrentPageInfo(String name, String mobile, String address) {
        if(!TextUtils.isEmpty(name)){
            tv_receiving_name.setText(name);
        }
        if(!TextUtil.isEmpty(mobile)){
            tv_receiving_phone.setText(mobile);
        }
        if(!TextUtil.isEmpty(address)){
            tv_receiving_adress.setText(address);
        }
    }

    @Override
    public void setDeliveryTitleAndSubmintBtn() {
        tv_name.setText(R.string.str_deliver_title_package);
        tv_confirm.setText(R.string.str_todelivery);
    }
    @Override
    public void setEditDeliveryTitleAndSubmintBtn() {
        tv_name.setText(R.string.str_deliver_title_packageedit);
        tv_confirm.setText(R.string.str_todeliveryedit);
    }



    @OnClick({R.id.ll_package_logistics,R.id.tv_confirm,R.id.tv_scan})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_package_logistics:
                mPresenter.logisticsCompanyClick();
                break;
            case R.id.tv_confirm:
                mPresenter.confirmBtnClick();
                break;
            case R.id.tv_scan:
                mPresenter.scanClick();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class also receives the result.
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled. A result with no data, or with an empty "BarCode"
        // extra, leaves the typed tracking number as it was.
        if(requestCode==100){
            if(data!=null){
                String result = data.getStringExtra("BarCode");
                if(!TextUtils.isEmpty(result)){
                    ed_nbar.setText(result);
                }
            }
        }

    }
}
