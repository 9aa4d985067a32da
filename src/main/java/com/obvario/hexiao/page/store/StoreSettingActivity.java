/*
 * Shows a store's settings as one screen of rows and hands nearly every row tap to a
 * StoreSettingPresenter. The presenter is told about onResume, and data comes back through the
 * View methods: either a full StoreDetailResult or a local Store. Other View calls hide whole
 * groups of rows for two store kinds, or open the sub-pages that edit each field. Picking a
 * business district uses one dialog kept in a field. Its item taps go to the presenter, and its
 * list levels are filled later through showList1View to showList4View.
 */
package com.obvario.hexiao.page.store;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.TextUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.AreaBean;
import com.obvario.hexiao.bean.BusinessDistrictBean;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.page.store.dialog.BusinessDistrictDialog;
import com.obvario.hexiao.util.CopyUtils;
import com.obvario.hexiao.util.ImageUtils;

import java.util.List;

/**
 * 店铺设置
 */
public class StoreSettingActivity extends BaseActivity<StoreSettingPresenter> implements StoreSettingContract.View {

    /**
     * Opens this screen with a plain Intent that carries no extras. The presenter supplies all
     * data, not the caller.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, StoreSettingActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.tv_store_name)
    TextView tv_store_name;//店铺名称
    @BindView(R.id.tv_store_category)
    TextView tv_store_category;//门店类别
    @BindView(R.id.tv_store_business)
    TextView tv_store_business;
    @BindView(R.id.tv_store_phone)
    TextView tv_store_phone;//客服电话
    @BindView(R.id.tv_store_id)
    TextView tv_store_id;//门店编号
    @BindView(R.id.tv_store_address)
    TextView tv_store_address;//门店地址
    @BindView(R.id.tv_store_district)
    TextView tv_store_district;//商圈
    @BindView(R.id.tv_store_introduction)
    TextView tv_store_introduction;//门店简介
    @BindView(R.id.tv_store_notice)
    TextView tv_store_notice;//门店公告
    @BindView(R.id.tv_store_time)
    TextView tv_store_time;//营业时间
    @BindView(R.id.tv_store_status)//门店状态
            TextView tv_store_status;
    @BindView(R.id.iv_store_pic)
    ImageView iv_store_pic;
    @BindView(R.id.iv_provide_invoice)
    ImageView iv_provide_invoice;
    @BindView(R.id.iv_2_store_pick)
    ImageView iv_2_store_pick;
    @BindView(R.id.iv_qr_code_collection)
    ImageView iv_qr_code_collection;
    @BindView(R.id.view_store_business)
    View view_store_business;
    @BindView(R.id.rl_store_business)
    RelativeLayout rl_store_business;
    @BindView(R.id.rl_store_delivery)
    RelativeLayout rl_store_delivery;//配送范围
    @BindView(R.id.rl_return_address)
    RelativeLayout rl_return_address;//退货地址
    @BindView(R.id.rl_2_store_pick)
    RelativeLayout rl_2_store_pick;//到店自提
    @BindView(R.id.rl_store_time)
    RelativeLayout rl_store_time;//营业时间
    @BindView(R.id.view_store_time)
    View view_store_time;//营业时间
    @BindView(R.id.rl_store_district)
    RelativeLayout rl_store_district;//商圈
    @BindView(R.id.rl_provide_invoice)
    RelativeLayout rl_provide_invoice;//提供发票
    @BindView(R.id.view_store_delivery)
    View view_store_delivery;//配送范围
    @BindView(R.id.view_return_address)
    View view_return_address;//退货地址
    @BindView(R.id.view_2_store_pick)
    View view_2_store_pick;//到店自提
    @BindView(R.id.view_store_district)
    View view_store_district;//商圈
    @BindView(R.id.view_store_collection_code)
    View view_store_collection_code;
    @BindView(R.id.rl_store_collection_code)
    RelativeLayout rl_store_collection_code;
    @BindView(R.id.rl_store_qualifications)
    RelativeLayout rl_store_qualifications;//经营资质
    @BindView(R.id.view_store_qualifications)
    View view_store_qualifications;//经营资质
    @BindView(R.id.rl_qr_code_collection)//二维码收款
            RelativeLayout rl_qr_code_collection;

    /**
     * The included title bar. Its back row and title text are looked up by hand inside it rather
     * than bound by annotation.
     */
    @BindView(R.id.head)
    RelativeLayout head;
    TextView tv_name;
    RelativeLayout rl_big_back;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_setting;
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
        // The lookups are scoped to head, so head must already be bound when this runs. The back
        // row closes the page through the base class.
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name = (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.store_setting_str);
    }

    @Override
    public void setStoreView(Store store, StoreDetailResult storeDetailResult) {
        // Fills the screen from the server detail. A row whose value is null or empty simply shows
        // empty text, except for the logo.
        tv_store_name.setText(storeDetailResult.getOrgName());
        // With no logo URL nothing is loaded, so the image keeps its layout default or an earlier
        // image.
        if (!TextUtils.isEmpty(storeDetailResult.getLogoUrl())) {
            ImageUtils.loadImage(mContext, storeDetailResult.getLogoUrl(), R.mipmap.pic_default_19, iv_store_pic);
        }
        showQRCodeCollectionView(store.isQRCodeCollection());
        // Joining with an empty string turns the code into text. If the code is a number, this
        // stops TextView reading it as a string resource id.
        tv_store_id.setText(storeDetailResult.getOrgCode() + "");
        tv_store_address.setText(storeDetailResult.getDetailAddress());
        // Only 0 means off. Any other value, such as 1, shows the checked icon. The invoice flag
        // below follows the same rule.
        if (storeDetailResult.getIsSelf() == 0) {
            iv_2_store_pick.setImageResource(R.mipmap.unchecked);
        } else {
            iv_2_store_pick.setImageResource(R.mipmap.checked);
        }
        if (storeDetailResult.getIsInvoice() == 0) {
            iv_provide_invoice.setImageResource(R.mipmap.unchecked);
        } else {
            iv_provide_invoice.setImageResource(R.mipmap.checked);
        }
        tv_store_introduction.setText(storeDetailResult.getShortDesc());
        tv_store_notice.setText(storeDetailResult.getDesc());
        tv_store_status.setText(storeDetailResult.getStoreStatusStr());

        // 依次取第一个非空的联系电话
        String num = "";
        // Each later number is used only while num is still empty. For example, phone1 empty,
        // phone2 "123" and phone3 "456" shows "123". If all three are empty, the row is blank.
        if (!TextUtil.isEmpty(storeDetailResult.getTelPhone1())) {
            num = storeDetailResult.getTelPhone1();
        }
        if (TextUtil.isEmpty(num) && !TextUtil.isEmpty(storeDetailResult.getTelPhone2())) {
            num = storeDetailResult.getTelPhone2();
        }
        if (TextUtil.isEmpty(num) && !TextUtil.isEmpty(storeDetailResult.getTelPhone3())) {
            num = storeDetailResult.getTelPhone3();
        }
        tv_store_phone.setText(num);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hands resume to the presenter each time the screen comes back to the front. Edits made
        // on sub-pages can then show up without reopening this screen.
        mPresenter.onResume();
    }

    @Override
    public void setLocalStoreView(Store store) {
        tv_store_name.setText(store.getStoreName());
        if (!TextUtils.isEmpty(store.getStoreLogo())) {
            ImageUtils.loadImage(mContext, store.getStoreLogo(), R.mipmap.pic_default_19, iv_store_pic);
        }
        showQRCodeCollectionView(store.isQRCodeCollection());
        tv_store_id.setText(store.getStoreId() + "");
    }

    @OnClick({R.id.rl_store_name, R.id.iv_2_store_pick, R.id.rl_return_address, R.id.tv_store_id_copy,
            R.id.rl_store_status, R.id.rl_store_phone, R.id.rl_store_district, R.id.rl_store_pic, R.id.rl_store_delivery,
            R.id.rl_store_time, R.id.rl_store_notice, R.id.rl_store_collection_code, R.id.rl_store_introduction,
            R.id.iv_qr_code_collection, R.id.iv_provide_invoice, R.id.rl_store_qualifications})
    public void onClick(View view) {
        // Each row or toggle maps to one presenter call, which decides what happens next. The copy
        // button is the only case handled here. Ids not listed in the annotation never arrive, and
        // the default branch does nothing.
        switch (view.getId()) {
            case R.id.rl_store_name:
                mPresenter.storeNameClick();
                break;
            case R.id.rl_store_status:
                mPresenter.storeStatusClick();
                break;
            case R.id.rl_store_phone:
                mPresenter.storePhoneClick();
                break;
            case R.id.rl_store_time:
                mPresenter.storeTimeClick();
                break;
            case R.id.rl_store_pic:
                mPresenter.storePicClick();
                break;
            case R.id.rl_store_introduction:
                mPresenter.storeIntroductionClick();
                break;
            case R.id.rl_store_notice:
                mPresenter.storeNoticeClick();
                break;
            case R.id.rl_store_delivery:
                mPresenter.storeDeliveryClick();
                break;
            case R.id.rl_return_address:
                mPresenter.returnAddressClick();
                break;
            case R.id.iv_2_store_pick:
                mPresenter.store2PickClick();
                break;
            case R.id.iv_provide_invoice:
                mPresenter.provideInvoiceClick();
                break;
            case R.id.rl_store_qualifications:
                mPresenter.storeQualificationsClick();
                break;
            case R.id.rl_store_district:
                mPresenter.storeDistrictClick();
                break;
            case R.id.rl_store_collection_code:
                mPresenter.storeCollectionCodeClick();
                break;
            case R.id.iv_qr_code_collection:
                mPresenter.qrCodeCollectionClick();
                break;
            case R.id.tv_store_id_copy:
                // Copies whatever the id row shows at that moment, which may be empty if no store
                // data has been set yet.
                CopyUtils.copy(mContext, tv_store_id.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void showQRCodeCollectionView(boolean b) {
        if (b) {
            iv_qr_code_collection.setImageResource(R.mipmap.checked);
        } else {
            iv_qr_code_collection.setImageResource(R.mipmap.unchecked);
        }
    }

    @Override
    public void showAtHomeView() {
        // Rows are hidden together with their separator views. GONE removes them from the layout,
        // so no blank gaps remain. Nothing in this class makes them visible again.
        rl_store_collection_code.setVisibility(View.GONE);
        view_store_collection_code.setVisibility(View.GONE);
        rl_store_district.setVisibility(View.GONE);
        view_store_district.setVisibility(View.GONE);
        rl_qr_code_collection.setVisibility(View.GONE);
    }

    @Override
    public void showServiceView() {
        // Hides the time, delivery, return address, self-pickup and invoice rows together with
        // their separators.
        rl_store_time.setVisibility(View.GONE);
        view_store_time.setVisibility(View.GONE);
        rl_store_delivery.setVisibility(View.GONE);
        view_store_delivery.setVisibility(View.GONE);
        rl_return_address.setVisibility(View.GONE);
        view_return_address.setVisibility(View.GONE);
        rl_2_store_pick.setVisibility(View.GONE);
        view_2_store_pick.setVisibility(View.GONE);
        view_2_store_pick.setVisibility(View.GONE);
        rl_provide_invoice.setVisibility(View.GONE);
    }

    @Override
    public void openStoreDeliveryRangePage() {
        DeliveryRangeActivity.start(mContext);
    }

    @Override
    public void openStoreCollectionCodePage() {
        StoreCollectionCodeActivity.start(StoreSettingActivity.this);
    }

    @Override
    public void openStoreQualificationsPage() {
        StoreQualificationsActivity.start(mContext);
    }

    @Override
    public void openStoreIntroductionPage(StoreDetailResult storeDetailResult) {
        StoreProfileActivity.start(mContext, storeDetailResult);
    }

    @Override
    public void openStoreNoticePage(StoreDetailResult storeDetailResult) {
        StoreNoticesActivity.start(mContext, storeDetailResult);
    }

    @Override
    public void openStorePhonePage(StoreDetailResult storeDetailResult) {
        StorePhoneActivity.start(mContext, storeDetailResult);
    }

    @Override
    public void openStoreStatusPage(StoreDetailResult storeDetailResult) {
        StoreStatusActivity.start(mContext, storeDetailResult);
    }

    @Override
    public void openStoreNamePage(StoreDetailResult storeDetailResult) {
        StoreNamePicActivity.startNameSetting(mContext, storeDetailResult);
    }

    @Override
    public void openStorePicPage(StoreDetailResult storeDetailResult) {
        StoreNamePicActivity.startPicSetting(mContext, storeDetailResult);
    }

    @Override
    public void setCategoryAndBrandNamesView(String categoryAndBrandNames) {
        tv_store_category.setText(categoryAndBrandNames);
    }

    @Override
    public void openStoreBusinessTimePage(StoreDetailResult storeDetailResult) {
        StoreBusinessTimeActivity.start(mContext, storeDetailResult);
    }

    @Override
    public void openReturnAddressPage(StoreDetailResult storeDetailResult) {
        ReturnAddressActivity.start(mContext, storeDetailResult);
    }

    @Override
    public void setBusinessDistrictView(BusinessDistrictBean businessDistrictBean) {
        if (businessDistrictBean != null) {
            tv_store_district.setText(businessDistrictBean.getName());
        }
    }

    /**
     * The business district dialog currently open, or the last one opened. The showList methods
     * use it to reach the dialog. It stays null until the first open.
     */
    BusinessDistrictDialog businessDistrictDialog;

    @Override
    public void openBusinessDistrictPage(StoreDetailResult storeDetailResult) {
        // A new dialog is built on each open and replaces the field. Its item taps report a click
        // id and the chosen district to the presenter, which is expected to answer through the
        // showList methods.
        businessDistrictDialog = new BusinessDistrictDialog(mContext);
        businessDistrictDialog.setClickListener((clickId, businessDistrictBean) -> mPresenter.businessDistrictDialogItemClick(clickId, businessDistrictBean));
        businessDistrictDialog.show();
    }

    @Override
    public void showList1View(List<AreaBean> list) {
        // Lists arrive only while the dialog is showing. If it is null or has been dismissed, the
        // list is dropped with no error. The same check guards the other three levels.
        if (businessDistrictDialog != null && businessDistrictDialog.isShowing()) {
            businessDistrictDialog.showList1View(list);
        }
    }

    @Override
    public void showList2View(List<AreaBean> list) {
        if (businessDistrictDialog != null && businessDistrictDialog.isShowing()) {
            businessDistrictDialog.showList2View(list);
        }
    }

    @Override
    public void showList3View(List<AreaBean> list) {
        if (businessDistrictDialog != null && businessDistrictDialog.isShowing()) {
            businessDistrictDialog.showList3View(list);
        }
    }

    @Override
    public void showList4View(List<BusinessDistrictBean> list) {
        // The last level holds business districts rather than areas. It is forwarded to the dialog
        // in the same way as the area lists.
        if (businessDistrictDialog != null && businessDistrictDialog.isShowing()) {
            businessDistrictDialog.showList4View(list);
        }
    }
}
