/*
 * Screen for adjusting the prices of one goods item. start puts the goods and a page type into the
 * intent; the presenter then calls getIntentData and getCurrentGoods, fills in the picture and
 * name, and passes the fetched price rows to setStoreGoodsPrice, which binds them to a
 * RecyclerView. The submit button only forwards to the presenter's submintClick, and the back
 * button closes the page.
 */
package com.obvario.hexiao.page.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.StoreGoodsPriceBean;
import com.obvario.hexiao.page.goods.adapter.AdjustGoodsPricesAdapter;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.util.ImageUtils;

import java.util.List;

/**
 * 价格调整
 */
public class AdjustGoodsPricesActivity extends BaseActivity<AdjustGoodsPricesPresenter> implements AdjustGoodsPricesContract.View {

    /**
     * These title-bar views are not bound by annotation; initTitle looks them up inside head, so
     * head must already be bound.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;

    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.iv_goods_pic)
    ImageView iv_goods_pic;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.rv_prices)
    RecyclerView rv_prices;

    private GoodsBean goods;
    /**
     * Read from the intent, defaulting to 0 when the extra is absent.
     */
    private int pageType;

    AdjustGoodsPricesAdapter adjustGoodsPricesAdapter;

    /**
     * The GoodsBean goes in as a Serializable extra under the key goods and the type under
     * pageType; getIntentData reads back the same keys.
     */
    public static void start(Context context, GoodsBean goodsBean, int pageType) {
        Intent intent = new Intent(context, AdjustGoodsPricesActivity.class);
        intent.putExtra("goods", goodsBean);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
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
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(getString(R.string.txt_adjuest_goods_prices));
        // Back in the title bar closes the page without submitting anything.
        rl_big_back.setOnClickListener(view -> {
            closeCurrentPage();
        });
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                mPresenter.submintClick();
                break;
        }
    }

    @Override
    public GoodsBean getCurrentGoods() {
        return this.goods;
    }

    @Override
    public void getIntentData() {
        // getSerializableExtra gives null when no goods extra was passed; the presenter checks for
        // null before showing name and picture.
        this.goods = (GoodsBean) getIntent().getSerializableExtra("goods");
        this.pageType = getIntent().getIntExtra("pageType", 0);
    }

    @Override
    public void setGoodsPic(String url) {
        ImageUtils.loadImage(mContext, url, R.mipmap.pic_default_19, iv_goods_pic);
    }

    @Override
    public void setGoodsName(String name) {
        tv_goods_name.setText(name);
    }

    @Override
    public void setStoreGoodsPrice(List<StoreGoodsPriceBean> priceList) {
        // Each call builds a new layout manager and adapter, replacing any earlier ones on the
        // list.
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(mContext);
        rv_prices.setLayoutManager(layoutManager);
        adjustGoodsPricesAdapter = new AdjustGoodsPricesAdapter(priceList);
        rv_prices.setAdapter(adjustGoodsPricesAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_adjust_prices;
    }

}
