/*
 * Screen for editing a goods item's sale specifications, one row per barcode-price entry. start()
 * packs the attribute list and the barcode-price list into the intent, and the presenter reads
 * them back through the two getters. The presenter then calls setAttributesView to build the row
 * list, and every edit event from a row goes to the presenter with its row position. The presenter
 * in turn asks this view to refresh, show dialogs or open the barcode scanner. Scanner results
 * come back through onActivityResult, and the back button asks the user to confirm before unsaved
 * edits are dropped.
 */
package com.obvario.hexiao.page.goods.attribute;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.page.goods.adapter.EditAttributesAdapter;
import com.obvario.hexiao.view.CustomDialog;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickDialog;

import java.io.Serializable;
import java.util.List;

public class EditSaleAttributesActivity extends BaseActivity<EditSaleAttributesPresenter> implements EditSaleAttributesContract.View {

    @BindView(R.id.head)
    RelativeLayout head;

    @BindView(R.id.rv_info)
    RecyclerView rv_info;

    RelativeLayout rl_big_back;
    TextView tv_name;

    EditAttributesAdapter adpater;

    CustomDialog customDialog;

    BottomClickDialog bottomClickDialog;

    /**
     * Both lists are cast to Serializable, so the List instances passed in must implement it or
     * the cast throws. The extra keys must match the ones read in the two getters below. The
     * screen is opened with startActivity, so this path returns no result to the caller.
     */
    public static void start(Activity activity, List<GoodsDetailBean.MpAttributeEditVO> saleAttributes, List<GoodsDetailBean.MpBarcodePriceEditVO> barcodePriceEditVOS) {
        Intent intent = new Intent(activity, EditSaleAttributesActivity.class);
        intent.putExtra("SaleAttributes", (Serializable) saleAttributes);
        intent.putExtra("BarcodePriceEditVOS", (Serializable) barcodePriceEditVOS);
        activity.startActivity(intent);
    }

    @Override
    public List<GoodsDetailBean.MpBarcodePriceEditVO> getBarcodePriceEditVOSByIntent() {
        // This is an unchecked cast, and it gives null when the extra was never put.
        return (List<GoodsDetailBean.MpBarcodePriceEditVO>) getIntent().getSerializableExtra("BarcodePriceEditVOS");
    }

    @Override
    public List<GoodsDetailBean.MpAttributeEditVO> getSaleAttributesByIntent() {
        return (List<GoodsDetailBean.MpAttributeEditVO>) getIntent().getSerializableExtra("SaleAttributes");
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_sale_attributes;
    }

    /**
     * Only the title bar is set up here. The row list is built later, when the presenter calls
     * setAttributesView.
     */
    @Override
    protected void initEvent() {

        initTitle();

    }

    private void initTitle() {
        // These views are looked up inside the head layout rather than bound by ButterKnife. The
        // back button goes through showBackDialog instead of closing the page directly.
        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.add_attributes);
        rl_big_back.setOnClickListener(view -> {
            showBackDialog();
        });
    }

    /**
     * A new dialog is built on each call and replaces the one in customDialog. Confirm closes the
     * page and then dismisses the dialog, while cancel only dismisses it. The isFinishing check
     * keeps the dialog from being shown on an activity that is closing.
     */
    private void showBackDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(EditSaleAttributesActivity.this);
        builder.setTitle("本次编辑还没保存，确定离开吗？");
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            closeCurrentPage();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        if ((!customDialog.isShowing()) && (!isFinishing())) {
            customDialog.show();
        }
    }

    /**
     * tv_confirm is the only id wired to this handler by the view binding. Saving on confirm is
     * left to the presenter.
     */
    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                mPresenter.confirmClick();
                break;
        }
    }

    /**
     * A new adapter is created on every call. The editable flag is passed on to it, and
     * refreshAttributesView later redraws this adapter without passing it any new data.
     */
    @Override
    public void setAttributesView(List<GoodsDetailBean.MpBarcodePriceEditVO> barcodePriceEditVOS,boolean editable) {
        rv_info.setLayoutManager(new LinearLayoutManager(mContext));
        adpater = new EditAttributesAdapter(barcodePriceEditVOS,editable);
        // Each row callback sends the row position to the presenter, and text callbacks also send
        // the new value. delAttr drops the row object and passes on only the position.
        adpater.setAttributesListener(new EditAttributesAdapter.AttributesListener() {
            @Override
            public void delAttr(int position, GoodsDetailBean.MpBarcodePriceEditVO mpBarcodePriceEditVO) {
                mPresenter.delAttributesClick(position);
            }

            @Override
            public void canSaleListener(int position) {
                mPresenter.canSaleListener(position);
            }

            @Override
            public void scanBarCodeListener(int position) {
                mPresenter.scanBarCodeListener(position);
            }

            @Override
            public void barcodeListener(int position, String barcode) {
                mPresenter.barcodeListener(position, barcode);
            }

            @Override
            public void weightListener(int position, String weight) {
                mPresenter.weightListener(position, weight);
            }

            @Override
            public void priceListener(int position, String price) {
                mPresenter.priceListener(position, price);
            }

            @Override
            public void articleNumberListener(int position, String articleNumber) {
                mPresenter.articleNumberListener(position, articleNumber);
            }

            @Override
            public void packingFeeListener(int position, String packingFee) {
                mPresenter.packingFeeListener(position, packingFee);
            }

            @Override
            public void marketPriceListener(int position, String marketPrice) {
                mPresenter.marketPriceListener(position, marketPrice);
            }

            @Override
            public void purchasePriceListener(int position, String purchasePrice) {
                mPresenter.purchasePriceListener(position, purchasePrice);
            }

            @Override
            public void addSkuPicListener(int position) {
                mPresenter.addSkuPicListener(position);
            }

            @Override
            public void delSkuPicListener(int position) {
                mPresenter.delSkuPicListener(position);
            }
        });
        rv_info.setAdapter(adpater);
    }

    @Override
    public void refreshAttributesView() {
        // If setAttributesView has not run yet there is no adapter, so a refresh does nothing.
        if (adpater != null) {
            adpater.notifyDataSetChanged();
        }
    }

    @Override
    public void showDelDialog(int position) {
        CustomDialog.Builder builder = new CustomDialog.Builder(EditSaleAttributesActivity.this);
        builder.setTitle("确认删除该规格吗？");
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            mPresenter.deleteDialogConfirmClick(position);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        if ((!customDialog.isShowing()) && (!isFinishing())) {
            customDialog.show();
        }
    }

    @Override
    public void openScanBarCodePage() {
        // onActivityResult accepts only request code 100, so the scanner result is used only if it
        // comes back under that code.
        ScanBarCodeActivity.startForResult(mContext);
    }

    @Override
    public Context getCurContext() {
        return mContext;
    }

    @Override
    public void showBottomClickDialog(List<BottomClickBean> items) {
        // Any open bottom dialog is dismissed before the field is replaced, so the old dialog is
        // not left on screen with no reference to close it.
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
        bottomClickDialog = new BottomClickDialog(mContext, items);
        bottomClickDialog.show();
    }

    @Override
    public void dismissBottomClickDialog() {
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here. A result with request code 100 and non-null data is
        // accepted, and an empty or missing BarCode extra is ignored. backBarCode carries no row
        // position.
        if (requestCode == 100 && null != data) {
            String barCode = data.getStringExtra("BarCode");
            if (!TextUtils.isEmpty(barCode)) {
                mPresenter.backBarCode(barCode);
            }
        }
    }
}
