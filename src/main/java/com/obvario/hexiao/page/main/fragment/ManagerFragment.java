/*
 * Renders the screen that ManagerPresenter drives. The presenter pushes button lists and today's
 * statistics through the ManagerContract.View setters, and this fragment turns them into
 * RecyclerView adapters and formatted text. A tap on a top button runs a listener the presenter
 * built, which calls back into the open*Page methods here to start the matching activity. Business
 * buttons come in titled groups, each with its own nested four-column grid. A tap on one opens its
 * jump URL through JumpUtils, using the injected application repository.
 */
package com.obvario.hexiao.page.main.fragment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.library.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseFragment;
import com.obvario.hexiao.bean.BusinessButtonBean;
import com.obvario.hexiao.bean.ManagerTopButtonBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.page.evaluate.EvaluateActivity;
import com.obvario.hexiao.page.goods.GoodsManageActivity;
import com.obvario.hexiao.page.store.decoration.StoreDecorationActivity;
import com.obvario.hexiao.util.FullyGridLayoutManager;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.JumpUtils;
import com.obvario.hexiao.util.NumberUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 店铺管理
 */
public class ManagerFragment extends BaseFragment<ManagerPresenter> implements ManagerContract.View {
    @BindView(R.id.tv_should_money)
    TextView tv_should_money;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.rv_top_btns)
    RecyclerView rv_top_btns;
    @BindView(R.id.rv_btns)
    RecyclerView rv_btns;
    /**
     * Used only when a business button is tapped, where it is passed on to JumpUtils.
     */
    @Inject
    IApplicationRepository mApplicationRepository;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_manager;
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Shows a zero amount until the statistics arrive, formatted the same way as
        // setEstimatedRevenueTodayView so the placeholder matches the real value.
        tv_should_money.setText(NumberUtils.getSpanMoney(mActivity, NumberUtils.getDecimals(0.0)));
    }

    @Override
    public void setManagerTopBtnView(List<ManagerTopButtonBean> list) {
        // The span count equals the number of buttons, so four buttons get four columns. A new
        // layout manager and adapter are built on every call, so a repeat call replaces the list
        // rather than adding to it.
        rv_top_btns.setLayoutManager(new FullyGridLayoutManager(mContext, list.size()));
        TopBtnAdapter adapter = new TopBtnAdapter(list);
        rv_top_btns.setAdapter(adapter);
    }

    @Override
    public void setBusinessBtnView(List<BusinessButtonBean> businessButtonBeans) {
        // Lays groups out vertically, one row per group, and each row holds its own grid.
        rv_btns.setLayoutManager(new LinearLayoutManager(mContext));
        BtnAdapter adapter = new BtnAdapter(businessButtonBeans);
        rv_btns.setAdapter(adapter);
    }

    @Override
    public void openMerchantGoodsManagerPage() {
        GoodsManageActivity.startMerchantGoodsManager(mActivity);
    }

    @Override
    public void openStoreGoodsManagerPage() {
        GoodsManageActivity.startStoreGoodsManager(mActivity);
    }

    @Override
    public void openEvaluatePage() {
        EvaluateActivity.start(mActivity);
    }

    @Override
    public void openStoreDecorationPage() {
        StoreDecorationActivity.start(mContext);
    }

    @Override
    public void setEstimatedRevenueTodayView(double estimatedRevenueToday) {
        // getDecimals formats the raw double first, and getSpanMoney then builds the styled text
        // that is shown.
        tv_should_money.setText(NumberUtils.getSpanMoney(mActivity, NumberUtils.getDecimals(estimatedRevenueToday)));
    }

    @Override
    public void setValidOrderView(int validOrder) {
        // Concatenating with an empty string turns 12 into "12". Passing the bare int to setText
        // would make it be read as a string resource id instead.
        tv_order_num.setText(validOrder + "");
    }

    /**
     * Each row shows a group title above a nested grid of that group's buttons.
     */
    private class BtnAdapter extends BaseQuickAdapter<BusinessButtonBean, BaseViewHolder> {

        public BtnAdapter(@Nullable List<BusinessButtonBean> data) {
            super(R.layout.business_btn_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BusinessButtonBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            RecyclerView rv_b_btns = helper.getView(R.id.rv_b_btns);
            // Four buttons per row, so the presenter's group of five fills one row and puts the
            // fifth on a second row.
            int span = 4;
            rv_b_btns.setLayoutManager(new FullyGridLayoutManager(mContext, span));
            // A new nested adapter is built each time a row is bound, because a recycled row may
            // have shown a different group.
            BussinessBtnAdapter adapter = new BussinessBtnAdapter(item.getBusinessButton());
            rv_b_btns.setAdapter(adapter);
        }

        private class BussinessBtnAdapter extends BaseQuickAdapter<BusinessButtonBean.BusinessButton, BaseViewHolder> {


            public BussinessBtnAdapter(@Nullable List<BusinessButtonBean.BusinessButton> data) {
                super(R.layout.business_b_btn_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, BusinessButtonBean.BusinessButton item) {
                ImageView iv_pic = helper.getView(R.id.iv_pic);

                // A non-empty picture URL wins and loads with a default placeholder; otherwise the
                // local drawable id is shown.
                if (!TextUtil.isEmpty(item.getPicUrl())) {
                    ImageUtils.loadImage(mContext, item.getPicUrl(), R.mipmap.pic_default_19, iv_pic);
                } else {
                    iv_pic.setImageResource(item.getPicId());
                }

                helper.setText(R.id.tv_name, item.getName());
                // A tap on a button with an empty jump URL does nothing.
                helper.getView(R.id.ll_view).setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(item.getJumpUrl())) {
                        JumpUtils.openUniPageByUrl(mContext, item.getJumpUrl(), mApplicationRepository);
                    }
                });
            }
        }
    }

    private class TopBtnAdapter extends BaseQuickAdapter<ManagerTopButtonBean, BaseViewHolder> {

        public TopBtnAdapter(@Nullable List<ManagerTopButtonBean> data) {
            super(R.layout.manager_top_btn_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ManagerTopButtonBean item) {
            // The listener is optional, so a null listener makes the tap do nothing. The
            // presenter's items route back to the open*Page methods above.
            helper.getView(R.id.ll_view).setOnClickListener(view -> {
                if (item.getClickListener() != null) {
                    item.getClickListener().onClick();
                }
            });
            ImageView iv_pic = helper.getView(R.id.iv_pic);
            TextView tv_name = helper.getView(R.id.tv_name);

            // Top buttons always use a local drawable id, while business buttons can load a remote
            // picture.
            iv_pic.setImageResource(item.getPicId());
            tv_name.setText(item.getName());
        }
    }
}
