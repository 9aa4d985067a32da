/*
 * Screen that shows and collects the fields of one category while AddOrEditCategoryPresenter holds
 * the logic. Each click is forwarded to the presenter. The presenter answers through the contract
 * methods here to set the title, name, picture and status, and to open the sheet or the time-limit
 * page. getIntentData copies the four extras into fields that the getIntent... getters then
 * return, so it must run before them. pageType alone decides merchant or store behaviour, through
 * isMerchant.
 */
package com.obvario.hexiao.page.category;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickDialog;

import java.util.List;

/**
 * 新增 / 编辑分类（商家 / 门店，一级 / 二级）。
 * <p>
 * Extras: "pageType" (0 merchant, 1 store), "isEdit", "isParent" and "category" (the category to
 * edit, or the parent of a new subcategory; absent for a new first-level category). Nothing is
 * returned: CategoryManageActivity reloads its list in onResume, and sends bus event 17 to the goods
 * page when it closes with a changed list.
 */
public class AddOrEditCategoryActivity extends BaseActivity<AddOrEditCategoryPresenter> implements AddOrEditCategoryContract.View {

    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.et_category_name)
    EditText et_category_name;
    @BindView(R.id.ll_category_parent)
    LinearLayout ll_category_parent;
    @BindView(R.id.tv_parent_name)
    TextView tv_parent_name;
    @BindView(R.id.rl_show_image)
    RelativeLayout rl_show_image;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.rl_add_image)
    RelativeLayout rl_add_image;
    @BindView(R.id.tv_category_status)
    TextView tv_category_status;

    /**
     * Looked up inside head in initTitle, not bound by ButterKnife.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;

    /**
     * At most one sheet is held. showBottomClickDialog replaces it and onDestroy dismisses it, so
     * it does not outlive the window.
     */
    BottomClickDialog bottomClickDialog;

    /**
     * 0 商家，1 门店
     */
    private int pageType = 0;
    /**
     * The three defaults match the fallbacks in getIntentData.
     */
    private boolean isEdit = false;
    private boolean isParent = true;
    /**
     * Null for a new first-level category. Otherwise it holds either the category being edited or
     * the parent of the new subcategory, depending on isEdit.
     */
    private CategoryManageBean category;

    /**
     * Private: the eight public start2... methods below are the only entry points, each fixing one
     * combination of pageType, isEdit and isParent.
     */
    private static void start(Context context, int pageType, boolean isEdit, boolean isParent, CategoryManageBean category) {
        Intent intent = new Intent(context, AddOrEditCategoryActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("isParent", isParent);
        // The extra is left out rather than set to null, so getSerializableExtra returns null for
        // a new first-level category.
        if (category != null) {
            intent.putExtra("category", category);
        }
        context.startActivity(intent);
    }

    /**
     * 商家新增一级分类
     */
    public static void start2AddParentCategoryMerchant(Context context) {
        start(context, 0, false, true, null);
    }

    /**
     * 门店新增一级分类
     */
    public static void start2AddParentCategoryStore(Context context) {
        start(context, 1, false, true, null);
    }

    /**
     * 商家新增二级分类
     */
    public static void start2AddSubCategoryMerchant(Context context, CategoryManageBean parentCategory) {
        start(context, 0, false, false, parentCategory);
    }

    /**
     * 门店新增二级分类
     */
    public static void start2AddSubCategoryStore(Context context, CategoryManageBean parentCategory) {
        start(context, 1, false, false, parentCategory);
    }

    /**
     * 商家编辑一级分类
     */
    public static void start2EditParentCategoryMerchant(Context context, CategoryManageBean category) {
        start(context, 0, true, true, category);
    }

    /**
     * 门店编辑一级分类
     */
    public static void start2EditParentCategoryStore(Context context, CategoryManageBean category) {
        start(context, 1, true, true, category);
    }

    /**
     * 商家编辑二级分类
     */
    public static void start2EditSubCategoryMerchant(Context context, CategoryManageBean category) {
        start(context, 0, true, false, category);
    }

    /**
     * 门店编辑二级分类
     */
    public static void start2EditSubCategoryStore(Context context, CategoryManageBean category) {
        start(context, 1, true, false, category);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_or_edit_category;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Only the title bar is wired here; the other clicks reach onClick through the view
        // binding.
        initTitle();
    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);
        // Back leaves through closeCurrentPage without asking the presenter, so unsaved input is
        // dropped.
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
    }

    @OnClick({R.id.rl_add_image, R.id.iv_del, R.id.rl_category_status, R.id.rl_time_limit_top, R.id.tv_save})
    public void onClick(View view) {
        // Every case only forwards to the presenter; the view keeps no state for these actions.
        switch (view.getId()) {
            case R.id.rl_add_image:
                mPresenter.addPicClick();
                break;
            case R.id.iv_del:
                mPresenter.delPicClick();
                break;
            case R.id.rl_category_status:
                mPresenter.categoryStatusClick();
                break;
            case R.id.rl_time_limit_top:
                mPresenter.timeLimitTopClick();
                break;
            case R.id.tv_save:
                mPresenter.submitClick();
                break;
        }
    }

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        // If the extras are missing, the page behaves as a merchant page adding a first-level
        // category.
        pageType = intent.getIntExtra("pageType", 0);
        isEdit = intent.getBooleanExtra("isEdit", false);
        isParent = intent.getBooleanExtra("isParent", true);
        // Null when the extra is absent; the cast assumes any extra under this key is a
        // CategoryManageBean.
        category = (CategoryManageBean) intent.getSerializableExtra("category");
    }

    @Override
    public boolean getIntentIsEdit() {
        return isEdit;
    }

    @Override
    public boolean getIntentIsParent() {
        return isParent;
    }

    @Override
    public CategoryManageBean getIntentCategory() {
        return category;
    }

    @Override
    public void showParentOrSubTitleView(boolean isEdit, boolean isParent) {
        // Both flags pick the title, e.g. isEdit false and isParent false gives 新增二级分类.
        if (isEdit) {
            tv_name.setText(isParent ? "编辑一级分类" : "编辑二级分类");
        } else {
            tv_name.setText(isParent ? "新增一级分类" : "新增二级分类");
        }
        // A new subcategory shows the parent it goes under.
        if (!isEdit && !isParent && category != null) {
            // Needs category, so a subcategory started without a parent keeps the row hidden.
            ll_category_parent.setVisibility(View.VISIBLE);
            tv_parent_name.setText(category.getName());
        } else {
            ll_category_parent.setVisibility(View.GONE);
        }
        // Until the user picks one, the status of a new category is left blank.
        if (isEdit && category != null) {
            setCategoryStatus(category);
        }
        // Store categories carry no status and the store update sends none.
        findViewById(R.id.rl_category_status).setVisibility(isMerchant() ? View.VISIBLE : View.GONE);
        // No picture yet: only the add tile.
        rl_show_image.setVisibility(View.GONE);
        rl_add_image.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEditName(CategoryManageBean category) {
        // A null name becomes empty text, so setSelection below gets position 0.
        String name = category.getName() == null ? "" : category.getName();
        et_category_name.setText(name);
        // Puts the cursor after the last character, e.g. position 6 for a six-letter name.
        et_category_name.setSelection(name.length());
    }

    @Override
    public boolean isMerchant() {
        return pageType == 0;
    }

    @Override
    public void setCategoryPic(CategoryManageBean category) {
        // The picture tiles are exclusive: after this call exactly one of the show and add tiles
        // is visible, chosen by whether the URL is null or empty.
        if (TextUtils.isEmpty(category.getPicUrl())) {
            rl_show_image.setVisibility(View.GONE);
            rl_add_image.setVisibility(View.VISIBLE);
        } else {
            rl_show_image.setVisibility(View.VISIBLE);
            rl_add_image.setVisibility(View.GONE);
            // pic_default_19 shows while the picture loads or if it fails.
            ImageUtils.loadImage(mContext, category.getPicUrl(), R.mipmap.pic_default_19, iv_pic);
        }
    }

    @Override
    public void showBottomClickDialog(List<BottomClickBean> list) {
        // Only one sheet is kept: an open one is dismissed before it is replaced.
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
        // A new dialog is built for every call, from the list passed in.
        bottomClickDialog = new BottomClickDialog(mContext, list);
        bottomClickDialog.show();
    }

    @Override
    public void closeBottomClickDialog() {
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
    }

    /**
     * categoryStatus 1 = 显示, anything else = 不显示.
     */
    @Override
    public void setCategoryStatus(CategoryManageBean category) {
        tv_category_status.setText(category.getCategoryStatus() == 1 ? "显示" : "不显示");
    }

    @Override
    public Context getCurContext() {
        return mContext;
    }

    @Override
    public void openSetTimeLimitTopPage() {
        SetTimeLimitTopActivity.start(mContext);
    }

    /**
     * The raw text: the presenter refuses only an empty name.
     */
    @Override
    public String getEditName() {
        return et_category_name.getText().toString();
    }

    @Override
    protected void onDestroy() {
        // Dismisses an open sheet before super.onDestroy so the dialog does not outlive the
        // activity window.
        closeBottomClickDialog();
        super.onDestroy();
    }
}
