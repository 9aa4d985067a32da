/*
 * The view for AddOrEditGoodsPresenter. The whole form is one RecyclerView whose item list the
 * presenter builds. Taps, dialog choices, page results and bus events all go back to presenter
 * methods. The presenter answers through the contract to refresh the list, open pickers, sheets
 * and pages, or ask before leaving. The activity keeps only pageType, the dialogs it has open and
 * the state that merges repeated brand/unit sheet requests. Back, from the title arrow or the
 * system key, always goes through backClick.
 */
package com.obvario.hexiao.page.goods;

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

import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.AddGoodsItemBean;
import com.obvario.hexiao.bean.BackCategoryBean;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.bean.SaleAttributeReturnBean;
import com.obvario.hexiao.bean.SaleTimeBean;
import com.obvario.hexiao.page.category.SelBackCategoryActivity;
import com.obvario.hexiao.page.goods.adapter.AddOrEditGoodsAdapter;
import com.obvario.hexiao.page.goods.attribute.AttributesActivity;
import com.obvario.hexiao.page.goods.attribute.EditSaleAttributesActivity;
import com.obvario.hexiao.page.goods.attribute.ScanBarCodeActivity;
import com.obvario.hexiao.page.goods.saletime.SaleTimeSettingActivity;
import com.obvario.hexiao.util.DateUtils;
import com.obvario.hexiao.view.CustomDialog;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickDialog;
import com.obvario.hexiao.view.bottomdialog.BottomSelBean;
import com.obvario.hexiao.view.bottomdialog.BottomSelDialog;
import com.obvario.hexiao.view.datepicker.DateDialog;
import com.obvario.hexiao.view.timepicker.OneTimePickerDialog;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 新建 / 编辑商品。
 * <p>
 * Extras: "mpId" (long, 0 = new goods) and "pageType" (0 merchant, 1 store). Every page opened from
 * here for a result uses request code 100 and answers with result code 100, so the results are told
 * apart by their extra key: "backcategroy" (back-end category), "SaleTimeBean" (sale time),
 * "GoodsAttributes" (goods attributes) and "BarCode" (scanned barcode). The specs edited on the
 * sale-attribute pages come back through bus event 20 instead.
 */
public class AddOrEditGoodsActivity extends BaseActivity<AddOrEditGoodsPresenter> implements AddOrEditGoodsContract.View {

    /**
     * Compared with requestCode in onActivityResult; results with any other code are ignored.
     */
    private static final int REQUEST_CODE = 100;

    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.rv_info)
    RecyclerView rv_info;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Looked up inside head in initTitle, not bound by ButterKnife.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;

    /**
     * Kept so later list updates can refresh rows instead of rebinding; see setGoodsDetailView.
     */
    AddOrEditGoodsAdapter adapter;
    BottomSelDialog bottomSelDialog;
    BottomClickDialog bottomClickDialog;
    CustomDialog customDialog;
    /**
     * Shared by both date pickers: while one is showing, neither can open again.
     */
    DateDialog dateDialog;
    OneTimePickerDialog oneTimePickerDialog;

    /**
     * 0 商家商品，1 店铺商品
     */
    private int pageType = 0;

    /**
     * The presenter asks for the brand/unit sheet once per loaded item with the same growing list,
     * so the sheet is shown once, after the current batch of calls.
     */
    private boolean bottomSelDialogPosted = false;
    /**
     * Latest title and list. The posted runnable reads them when it runs, so the last request
     * before it runs wins.
     */
    private String bottomSelTitle;
    private List<BottomSelBean> bottomSelList;

    /**
     * 新建商品（商家）
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddOrEditGoodsActivity.class);
        // 0 marks new goods; the presenter reads it through getMpIdByIntent.
        intent.putExtra("mpId", 0L);
        intent.putExtra("pageType", 0);
        context.startActivity(intent);
    }

    /**
     * 商家编辑商品
     */
    public static void start2MerchantEdit(Context context, long mpId) {
        Intent intent = new Intent(context, AddOrEditGoodsActivity.class);
        intent.putExtra("mpId", mpId);
        intent.putExtra("pageType", 0);
        context.startActivity(intent);
    }

    /**
     * 店铺编辑商品
     */
    public static void start2StoreEdit(Context context, long mpId) {
        Intent intent = new Intent(context, AddOrEditGoodsActivity.class);
        intent.putExtra("mpId", mpId);
        intent.putExtra("pageType", 1);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_or_edit_goods;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
        rv_info.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);
        // Default title; setEditTitle replaces it for an existing item.
        tv_name.setText("新建商品");
        // The presenter decides: a new item closes at once, an edited one asks first.
        rl_big_back.setOnClickListener(view -> mPresenter.backClick());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key never closes the page by itself.
        mPresenter.backClick();
    }

    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                mPresenter.confirmClick();
                break;
        }
    }

    @Override
    public Activity getCurContext() {
        return mContext;
    }

    @Override
    public void setEditTitle() {
        tv_name.setText("编辑商品");
    }

    @Override
    public Long getMpIdByIntent() {
        // Never null, because a missing extra gives 0.
        return getIntent().getLongExtra("mpId", 0L);
    }

    @Override
    public void getPageTypeByIntent() {
        // Until this runs, pageType stays 0, so isMerchant is true and isStore false.
        pageType = getIntent().getIntExtra("pageType", 0);
    }

    @Override
    public boolean isMerchant() {
        return pageType == 0;
    }

    @Override
    public boolean isStore() {
        // A pageType other than 0 and 1 makes both isMerchant and isStore false.
        return pageType == 1;
    }

    /**
     * The presenter rebuilds the same list object on every change, so after the first call a
     * refresh of the existing adapter is enough.
     */
    @Override
    public void setGoodsDetailView(List<AddGoodsItemBean> list) {
        // Compared by identity: a different list object gets a new adapter and listeners, while
        // the same object is only refreshed.
        if (adapter == null || adapter.getData() != list) {
            adapter = new AddOrEditGoodsAdapter(list);
            adapter.setUploadListener(new AddOrEditGoodsAdapter.UploadListener() {
                @Override
                public void uploadFiles(int picTypeId, int position) {
                    // picTypeId and position pass through unchanged from the adapter.
                    mPresenter.uploadFilesClick(picTypeId, position);
                }

                @Override
                public void deleteFile(int picTypeId, int pos) {
                    mPresenter.deleteFileClick(picTypeId, pos);
                }
            });
            rv_info.setAdapter(adapter);
        } else {
            // Redraws every row, since any item in the shared list may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshGoodsDetailView() {
        if (adapter != null) {
            // Does nothing before the first setGoodsDetailView.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBottomSelDialog(String title, List<BottomSelBean> list) {
        bottomSelTitle = title;
        bottomSelList = list;
        // While a post is pending, later calls only update the title and list; three calls in one
        // pass give one sheet showing the third list.
        if (bottomSelDialogPosted) {
            return;
        }
        bottomSelDialogPosted = true;
        rv_info.post(() -> {
            // Cleared first, so a request made after this point posts a new sheet.
            bottomSelDialogPosted = false;
            // No sheet is shown over a window that is closing.
            if (isFinishing()) {
                return;
            }
            // Replaces any sheet that is already open.
            dismissBottomSelDialog();
            bottomSelDialog = new BottomSelDialog(mContext, bottomSelTitle, bottomSelList);
            bottomSelDialog.show();
        });
    }

    @Override
    public void dismissBottomSelDialog() {
        if (bottomSelDialog != null && bottomSelDialog.isShowing()) {
            bottomSelDialog.dismiss();
        }
    }

    @Override
    public void showBottomClickDialog(List<BottomClickBean> list) {
        // Only one sheet is kept: an open one is dismissed before it is replaced.
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
        bottomClickDialog = new BottomClickDialog(mContext, list);
        bottomClickDialog.show();
    }

    @Override
    public void dismissBottomClickDialog() {
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
    }

    @Override
    public void showDatePicker(int position, AddGoodsItemBean item) {
        // A second tap while the picker is open is ignored rather than stacking dialogs.
        if (dateDialog != null && dateDialog.isShowing()) {
            return;
        }
        dateDialog = new DateDialog(mContext);
        dateDialog.setDatePickerListener((startDate, endDate) -> {
            // Only a complete range is passed on; the presenter keeps the end date.
            if (startDate != null && endDate != null) {
                mPresenter.datePickerListener(startDate, endDate);
                // An incomplete range leaves the dialog open for another choice.
                dateDialog.dismiss();
            }
        });
        dateDialog.show();
    }

    /**
     * @param pageType the date already chosen, as yyyy-MM-dd (may be empty)
     */
    @Override
    public void showServiceSetTimeSingleDatePicker(String pageType) {
        if (dateDialog != null && dateDialog.isShowing()) {
            return;
        }
        dateDialog = new DateDialog(mContext);
        if (!TextUtils.isEmpty(pageType)) {
            // An unparsable date leaves the picker at its default start.
            Date date = DateUtils.getFormatD2Date(pageType);
            if (date != null) {
                dateDialog.setStartDate(date);
            }
        }
        dateDialog.setNeedBg(false);
        dateDialog.setSingleSel(true);
        dateDialog.setDatePickerListener((startDate, endDate) -> {
            if (startDate != null) {
                mPresenter.serviceSetTimeSingleDatePickerChange(startDate);
            }
            // Unlike the range picker, this one closes even when no date came back.
            dateDialog.dismiss();
        });
        dateDialog.show();
    }

    @Override
    public void showServiceSetTimerPicker() {
        // Same guard: an open time picker is not opened twice.
        if (oneTimePickerDialog != null && oneTimePickerDialog.isShowing()) {
            return;
        }
        oneTimePickerDialog = new OneTimePickerDialog(mContext);
        // The picker answers "HH:mm:ss".
        oneTimePickerDialog.setTimePickerListener(time -> mPresenter.serviceSetTimerPickerChange(time));
        oneTimePickerDialog.show();
    }

    @Override
    public void openSaleTimeSettingPage(SaleTimeBean saleTimeBean) {
        // The current sale time goes along, so the page can show it.
        SaleTimeSettingActivity.startForResult(mContext, saleTimeBean);
    }

    @Override
    public void openSelBackCategoryPage(String pageType) {
        // The argument is the current category's full id path, used to preselect it.
        SelBackCategoryActivity.startForResult(mContext, pageType);
    }

    @Override
    public void openScanBarCodePage() {
        ScanBarCodeActivity.startForResult(mContext);
    }

    @Override
    public void openGoodsAttributesPage(List<GoodsDetailBean.MpAttributeEditVO> mpAttributeEditVOS) {
        // Answers through onActivityResult under the "GoodsAttributes" key.
        AttributesActivity.startGoodsAttributesForResult(mContext, mpAttributeEditVOS);
    }

    @Override
    public void openSaleAttributesPage(GoodsDetailBean.ProductInfoVO productInfoVO, List<GoodsDetailBean.MpAttributeEditVO> mpAttributeEditVOS) {
        AttributesActivity.startSaleAttributesForResult(mContext, productInfoVO, mpAttributeEditVOS);
    }

    @Override
    public void openEditSaleAttributesPage(List<GoodsDetailBean.MpAttributeEditVO> mpAttributeEditVOS, List<GoodsDetailBean.MpBarcodePriceEditVO> mpBarcodePriceEditVOS) {
        // Opened with start, not for a result: its answer comes back through
        // onSaleAttributesReturnEvent.
        EditSaleAttributesActivity.start(mContext, mpAttributeEditVOS, mpBarcodePriceEditVOS);
    }

    @Override
    public void showUploadLoading() {
        showLoadingDialog(false);
    }

    @Override
    public void hideUploadLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showBackDialog() {
        // A new dialog is built on every call.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("本次编辑还没保存，确定离开吗？");
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            // Confirming closes the page, and the edits are not saved.
            closeCurrentPage();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        // A freshly built dialog is never already showing, so in practice only a finishing
        // activity skips it.
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    /**
     * All result pages use request code 100 and result code 100; the extra key says which one
     * answered. A page closed without a result (back) brings no data and is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any answer with data and a known key is used.
        if (requestCode != REQUEST_CODE || data == null) {
            return;
        }
        // Keys are checked in this order and only the first one present is handled, so each answer
        // reaches one presenter method.
        if (data.hasExtra("backcategroy")) {
            BackCategoryBean bean = (BackCategoryBean) data.getSerializableExtra("backcategroy");
            if (bean != null) {
                mPresenter.backCategorySel(bean);
            }
        } else if (data.hasExtra("SaleTimeBean")) {
            SaleTimeBean bean = (SaleTimeBean) data.getSerializableExtra("SaleTimeBean");
            if (bean != null) {
                mPresenter.backSaleTime(bean);
            }
        } else if (data.hasExtra("GoodsAttributes")) {
            Serializable list = data.getSerializableExtra("GoodsAttributes");
            if (list != null) {
                // The cast checks only that the value is a List; the element type is assumed.
                mPresenter.backGoodsAttributes((List<GoodsDetailBean.MpAttributeEditVO>) list);
            }
        } else if (data.hasExtra("BarCode")) {
            String barCode = data.getStringExtra("BarCode");
            // A null or empty barcode is ignored.
            if (!TextUtils.isEmpty(barCode)) {
                mPresenter.backBarCode(barCode);
            }
        }
    }

    /**
     * Specs confirmed on EditSaleAttributesActivity (sent with bus code 20).
     */
    @OnSubscribe(code = 20, threadType = ThreadType.UI)
    public void onSaleAttributesReturnEvent(SaleAttributeReturnBean bean) {
        // Drops the event when the bean is null or no presenter is attached.
        if (mPresenter != null && bean != null) {
            mPresenter.backSaleAttributes(bean);
        }
    }

    @Override
    protected void onDestroy() {
        // Open sheets are dismissed before super.onDestroy so they do not outlive the window.
        if (bottomSelDialog != null && bottomSelDialog.isShowing()) {
            bottomSelDialog.dismiss();
        }
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
        super.onDestroy();
    }
}
