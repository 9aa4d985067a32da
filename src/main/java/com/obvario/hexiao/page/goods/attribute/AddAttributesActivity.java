/*
 * Screen for entering a custom product attribute or sale specification, made of a name plus a list
 * of values, and handing the result back to the caller. The "PageType" extra (0 for attribute, 1
 * for specification) switches the title and labels here and the attType the presenter writes. The
 * activity only reads inputs and draws. The presenter owns the value list, and the adapter is
 * built over that same list object, so notifyDataSetChanged after each add or remove shows the
 * change. The back area asks for confirmation before leaving, while saving closes with the built
 * attribute in the result data.
 */
package com.obvario.hexiao.page.goods.attribute;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.util.FlowLayoutManager;
import com.obvario.hexiao.view.CustomDialog;

import java.util.List;

/**
 * 增加商品属性和规格
 *
 */

public class AddAttributesActivity extends BaseActivity<AddAttributesPresenter> implements AddAttributesContract.View {

    @BindView(R.id.head)
    RelativeLayout head;

    /**
     * Not bound by annotation but looked up inside the header view in initTitle, so it is null
     * until that call.
     */
    TextView tv_name;
    RelativeLayout rl_big_back;

    @BindView(R.id.et_content_title)
    EditText et_content_title;

    @BindView(R.id.tv_content_title)
    TextView tv_content_title;


    @BindView(R.id.et_content_value)
    EditText et_content_value;

    @BindView(R.id.rv_attr_items)
    RecyclerView rv_attr_items;

    SubAttributesAdapter adapter;

    /**
     * With 0 the page is in attribute mode and with 1 in specification mode. Any other extra value
     * makes both mode checks false, and the title and labels then take the specification branches.
     */
    int pageType=0;

    /**
     * Holds only the most recently created dialog; each show method overwrites it.
     */
    CustomDialog customDialog;

    /**
     * Opens the page in attribute mode with request code 100, so the caller receives the outcome
     * in onActivityResult under that code.
     */
    public static void startGoodsAddAttributesForResult(Activity activity) {
        Intent intent = new Intent(activity, AddAttributesActivity.class);
        intent.putExtra("PageType", 0);
        activity.startActivityForResult(intent,100);
    }

    /**
     * Uses the same request code 100 as the attribute starter, so the returned attType (1 or 2) is
     * what distinguishes the two modes in the result.
     */
    public static void startSaleAddAttributesForResult(Activity activity) {
        Intent intent = new Intent(activity, AddAttributesActivity.class);
        intent.putExtra("PageType", 1);
        activity.startActivityForResult(intent,100);
    }

    @Override
    public void getIntentPageType() {
        // Must run before any mode check, and the presenter calls it first in onStart. A missing
        // extra defaults to attribute mode.
        pageType=getIntent().getIntExtra("PageType",0);
    }

    @Override
    public boolean isGoodsAttributes() {
        return pageType==0;
    }

    @Override
    public boolean isSaleAttributes() {
        return pageType==1;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_goods_attributes;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initTitle() {

        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);

        if (isGoodsAttributes()){
            tv_name.setText("自定义属性");
        } else {
            tv_name.setText("自定义规格");
        }

        // The back area does not close the page directly; it goes through the unsaved-changes
        // dialog.
        rl_big_back.setOnClickListener(view-> showBackDialog());
    }

    @Override
    public void intViews() {
        if (isGoodsAttributes()) {
            tv_content_title.setText("属性名称");
            et_content_title.setHint("请输入属性名称");
        } else {
            tv_content_title.setText("规格名称");
            et_content_title.setHint("请输入规格名称");
        }
    }

    @Override
    public void showSubDelDialog(int position) {
        // On confirm the presenter checks the index again before removing the value at that
        // position.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("确定删除该属性值吗？");
        builder.setPositiveButton(R.string
                        .confirm,
                (dialog, which) -> {
                    mPresenter.subDeleteDialogConfirmClick(position);
                    dialog.dismiss();
                });

        builder.setNegativeButton(R.string.cancel,
                (dialog, which) -> dialog.dismiss());

        customDialog = builder.create();
        // The isFinishing test skips showing a window on an activity that is already closing.
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }
    /**
     * Confirming closes the page without setting any result, so the entered name and values are
     * discarded.
     */
    private void showBackDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("本次编辑还没保存，确定离开吗？");
        builder.setPositiveButton(R.string
                        .confirm,
                (dialog, which) -> {
                    closeCurrentPage();
                    dialog.dismiss();
                });
        builder.setNegativeButton(R.string.cancel,
                (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    @OnClick({ R.id.tv_save,R.id.ll_add_
    })
    public void onClick(View view) {
        // Both buttons only forward to the presenter, which does all validation and reads the
        // fields back through the getters below.
        switch (view.getId()) {
            case R.id.tv_save:
                mPresenter.saveBtnClick();
                break;
            case R.id.ll_add_:
                mPresenter.addSubItemBtnClick();
                break;
        }
    }

    @Override
    public String getEdContentTitle() {
        return et_content_title.getText().toString();
    }

    @Override
    public String getEdContentValue() {
        return et_content_value.getText().toString();
    }

    @Override
    public void resetEdContentValue() {
        // Called after each successful add so the next value starts from an empty field.
        et_content_value.setText("");
    }

    @Override
    public void closeCurrentPageWithResult(GoodsDetailBean.MpAttributeEditVO attribute) {
        Intent data = new Intent();
        data.putExtra("Attribute", attribute);
        // The result code is 100 rather than RESULT_OK, so the caller's check has to compare
        // against 100. The attribute is stored under the "Attribute" key.
        setResult(100, data);
        closeCurrentPage();
    }


    @Override
    public void setSubAttributesView(List<GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO> items) {
        // The adapter receives the presenter's own list object, so later in-place changes to that
        // list appear once refreshSubAttributesView runs.
        adapter=new SubAttributesAdapter(items);
        // Delete taps go to the presenter, which checks the position against the list size before
        // showing the confirmation dialog.
        adapter.setClickListener(position ->mPresenter.subDelClick(position));
        rv_attr_items.setLayoutManager(new FlowLayoutManager());
        rv_attr_items.setAdapter(adapter);
    }

    @Override
    public void refreshSubAttributesView() {
        // adapter is null until setSubAttributesView has run, and then there is nothing to redraw.
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows one row per value, with the edit icon always hidden and the delete icon shown only
     * when isAdded equals 1.
     */
    static class SubAttributesAdapter extends BaseQuickAdapter<GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO, BaseViewHolder> {

        ClickListener clickListener;

        public SubAttributesAdapter(List<GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO> data) {
            super(R.layout.sub_attributes_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO item) {
            TextView tv_value = helper.getView(R.id.tv_value);
            ImageView iv_del = helper.getView(R.id.iv_del);
            ImageView iv_value_edit = helper.getView(R.id.iv_value_edit);

            iv_value_edit.setVisibility(View.GONE);

            tv_value.setText(item.value);

            // isAdded is a boxed value, so the null check keeps unboxing from throwing. Null or
            // any value other than 1 hides the delete icon.
            if (item.isAdded !=null && item.isAdded==1){
                iv_del.setVisibility(View.VISIBLE);
            } else {
                iv_del.setVisibility(View.GONE);
            }

            // The position is read at click time through getAdapterPosition, so a recycled holder
            // reports its current row rather than the row it was first bound to.
            iv_del.setOnClickListener(v->{
                if (getClickListener()!=null){
                    getClickListener().subDelClick(helper.getAdapterPosition());
                }
            });
        }

        public ClickListener getClickListener() {
            return clickListener;
        }

        public interface ClickListener {
            void subDelClick(int position);
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }
}
