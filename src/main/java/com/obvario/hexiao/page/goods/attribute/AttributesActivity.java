/*
 * Screen for editing a list of attributes, each holding selectable values, in one of two modes
 * chosen by the PageType extra: goods attributes or sale specifications. The presenter drives it.
 * On start it reads the mode and the list from the intent, then calls back into this view to set
 * the title and labels and to build the RecyclerView adapter. Row and button taps are forwarded to
 * the presenter, which edits its list and asks this view for confirm dialogs, refreshes or
 * navigation. Results that come back with request code 100 and an Attribute extra are handed to
 * the presenter to append.
 */
package com.obvario.hexiao.page.goods.attribute;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.page.goods.adapter.AttributesAdapter;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.view.CustomDialog;
import com.obvario.hexiao.view.CustomEditDialog;

import java.io.Serializable;
import java.util.List;

public class AttributesActivity extends BaseActivity<AttributesPresenter> implements AttributesContract.View {


    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * Back button and title inside the included header; they have no binding, so initTitle looks
     * them up from head after binding has run.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;


    @BindView(R.id.rv_attributes)
    RecyclerView rv_attributes;

    @BindView(R.id.tv_add_)
    TextView tv_add_;

    @BindView(R.id.tv_save)
    TextView tv_save;

    AttributesAdapter adapter;
    CustomDialog customDialog;
    CustomEditDialog editDialog;

    /**
     * 0,商品属性 Goods；
     * 1，售卖规格 Sale;
     */
    int pageType = 0;

    /**
     * Must run before any mode check, which is why the presenter calls it first in onStart. A
     * missing extra gives 0, which is goods mode.
     */
    public void getIntentPageType() {
        Intent intent = getIntent();
        pageType = intent.getIntExtra("PageType", 0);
    }

    public boolean isGoodsAttributes() {
        return pageType == 0;
    }

    public boolean isSaleAttributes() {
        return pageType == 1;
    }

    /**
     * 打开商品属性
     *
     * @param activity
     */
    public static void startGoodsAttributesForResult(Activity activity, List<GoodsDetailBean.MpAttributeEditVO> list) {
        // The list is cast to Serializable to go into the intent, so it must be a serializable
        // List such as ArrayList, or the cast throws ClassCastException. The caller gets the
        // outcome under request code 100, with the edited list under the same GoodsAttributes key.
        Intent intent = new Intent(activity, AttributesActivity.class);
        intent.putExtra("GoodsAttributes", (Serializable) list);
        intent.putExtra("PageType", 0);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 打开售卖规格
     *
     * @param activity
     */
    public static void startSaleAttributesForResult(Activity activity, GoodsDetailBean.ProductInfoVO productv, List<GoodsDetailBean.MpAttributeEditVO> list) {
        Intent intent = new Intent(activity, AttributesActivity.class);
        // Sale mode also passes the product info; the presenter copies its main unit into each
        // generated combination.
        intent.putExtra("ProductInfoVO", productv);
        intent.putExtra("SaleAttributes", (Serializable) list);
        intent.putExtra("PageType", 1);
        activity.startActivityForResult(intent, 100);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_goods_attributes;
    }

    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void initTitle() {
        // head is bound before this runs, so its children can be found here. The back button asks
        // for confirmation instead of closing at once.
        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);

        if (isGoodsAttributes()) {
            tv_name.setText(R.string.goods_attributes_str);
        } else {
            tv_name.setText(R.string.sale_attributes_str);
        }

        rl_big_back.setOnClickListener(v -> showBackDialog());
    }

    @Override
    public void initViews() {
        // Goods mode keeps the layout's labels. Sale mode turns save into next, which matches
        // onClick sending tv_save to nextBtnClick.
        if (isSaleAttributes()) {
            tv_add_.setText(R.string.add_sale_attributes_str);
            tv_save.setText(R.string.next_str);
        }
    }

    /**
     * Confirm closes without setting a result, so the edits are dropped; cancel only dismisses.
     */
    private void showBackDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("本次编辑还没保存，确定离开吗？");
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            closeCurrentPage();
            dialog.dismiss();
        });

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        customDialog = builder.create();
        // A newly created dialog is never already showing; the isFinishing check keeps it from
        // being shown on a closing activity. The other dialogs below use the same guard.
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    @OnClick({R.id.tv_save, R.id.ll_add_})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                if (isGoodsAttributes()) {
                    mPresenter.saveBtnClick();
                } else {
                    mPresenter.nextBtnClick();
                }
                break;
            case R.id.ll_add_:
                mPresenter.addAttrBtnClick();
                break;
        }
    }

    @Override
    public void setAttributesView(List<GoodsDetailBean.MpAttributeEditVO> list) {
        // Called by the presenter with its own working list. Each call replaces any earlier layout
        // manager and adapter.
        rv_attributes.setLayoutManager(new FullyLinearLayoutManager(mContext));

        // The presenter later edits this same list instance in place and then calls
        // refreshAttributesView.
        adapter = new AttributesAdapter(list);
        adapter.setClickListener(new AttributesAdapter.ClickListener() {
            @Override
            public void addClick(int position) {
                mPresenter.addClick(position);
            }

            @Override
            public void delClick(int position) {
                mPresenter.delClick(position);
            }

            @Override
            public void subDelClick(int position, int subPosition) {
                mPresenter.subDelClick(position, subPosition);
            }

            @Override
            public void subSelClick(int position, int subPosition) {
                mPresenter.subSelClick(position, subPosition);
            }

        });

        rv_attributes.setAdapter(adapter);

    }

    @Override
    public void refreshAttributesView() {
        // Null until setAttributesView has run; in that case the refresh is skipped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public List<GoodsDetailBean.MpAttributeEditVO> getGoodsAttributesByIntent() {

        List<GoodsDetailBean.MpAttributeEditVO> list = (List<GoodsDetailBean.MpAttributeEditVO>) getIntent().getSerializableExtra("GoodsAttributes");

        return list;
    }

    @Override
    public List<GoodsDetailBean.MpAttributeEditVO> getSaleAttributesByIntent() {

        List<GoodsDetailBean.MpAttributeEditVO> list = (List<GoodsDetailBean.MpAttributeEditVO>) getIntent().getSerializableExtra("SaleAttributes");

        return list;
    }

    @Override
    public GoodsDetailBean.ProductInfoVO getSaleAttributesInfoByIntent() {

        // Present only when the page was opened through startSaleAttributesForResult; otherwise
        // null, which the presenter checks for.
        GoodsDetailBean.ProductInfoVO info = (GoodsDetailBean.ProductInfoVO) getIntent().getSerializableExtra("ProductInfoVO");
        return info;
    }


    /**
     * 关闭当前页面，并返回结果
     */
    @Override
    public void closeCurrentPageWithResult(List<GoodsDetailBean.MpAttributeEditVO> list) {
        // Only goods mode with a non-null list sets a result: resultCode 100 carrying the list
        // under GoodsAttributes. Sale mode, or a null list, closes with no result set.
        if (list != null && isGoodsAttributes()) {
            Intent intent = new Intent();
            intent.putExtra("GoodsAttributes", (Serializable) list);
            setResult(100, intent);
        }

        closeCurrentPage();
    }

    @Override
    public void showAddDialog(int position) {

        CustomEditDialog.Builder builder = new CustomEditDialog.Builder(this);
        builder.setTitle("属性值");

        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            // An empty value shows a prompt and returns without calling the presenter or dismiss.
            // Otherwise the text is read again and added under the attribute at position.
            if (TextUtils.isEmpty(builder.getContent())) {
                showMessage("请输入属性值");
                return;
            }

            mPresenter.addDialogConfirmClick(position, builder.getContent());
            dialog.dismiss();
        });

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        editDialog = builder.create();
        if (!editDialog.isShowing() && !isFinishing()) {
            editDialog.show();
        }
    }

    @Override
    public void showDelDialog(int position) {

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        if (isGoodsAttributes()) {
            builder.setTitle("确认删除该属性吗？");
        } else {
            builder.setTitle("确认删除该规格吗？");
        }

        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            mPresenter.deleteDialogConfirmClick(position);
            dialog.dismiss();
        });

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        // customDialog is shared by the back, delete and value-delete dialogs, so it holds
        // whichever one was created last.
        customDialog = builder.create();
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }

    }

    @Override
    public void showSubDelDialog(int position, int subPosition) {

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("确定删除该属性值吗？");

        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            mPresenter.subDeleteDialogConfirmClick(position, subPosition);
            dialog.dismiss();
        });

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        customDialog = builder.create();
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void openAddGoodsAttributesPage() {
        AddAttributesActivity.startGoodsAddAttributesForResult(mContext);
    }

    @Override
    public void openAddSaleAttributesPage() {
        AddAttributesActivity.startSaleAddAttributesForResult(mContext);
    }

    @Override
    public void openEditSaleAttributesPage(List<GoodsDetailBean.MpAttributeEditVO> list, List<GoodsDetailBean.MpBarcodePriceEditVO> barcodePriceEditVOS) {
        EditSaleAttributesActivity.start(mContext, list, barcodePriceEditVOS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 100 that carry an Attribute extra are appended by the
        // presenter. A null intent or a missing extra is ignored, and the result code is not
        // checked.
        if (requestCode == 100) {
            //添加商品属性
            if (data != null) {
                GoodsDetailBean.MpAttributeEditVO attr = (GoodsDetailBean.MpAttributeEditVO) data.getSerializableExtra("Attribute");
                if (attr != null) {
                    mPresenter.backGoodsAttributes(attr);
                }
            }

        }
    }

    /**
     * Runs on the UI thread when an event with code 21 arrives on the bus, and closes the page
     * without setting a result.
     */
    @OnSubscribe(code = 21, threadType = ThreadType.UI)
    public void onAttributesClosePageEvent() {
        closeCurrentPage();
    }


}
