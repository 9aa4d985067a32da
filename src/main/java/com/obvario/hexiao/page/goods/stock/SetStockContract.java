/*
 * Declares the set-stock screen's two sides: the presenter reacts to the store-select and submit
 * taps, while the view supplies the goods and page mode, renders the rows and opens the store
 * picker.
 */
package com.obvario.hexiao.page.goods.stock;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.GoodsStockBean;

import java.util.List;

public interface SetStockContract {
  interface Presenter extends BasePresenter<View> {
    void selStoreClick();
    void submitClick();
  }

  interface View extends BaseView {
    GoodsBean getCurrentGoods();

    /**
     * Must run before getCurrentGoods or the mode checks, which read what it loads from the
     * intent.
     */
    void getIntentData();

    void setGoodsPic(String picUrl);

    void setGoodsName(String goodsName);

    void setSpecifications(List<GoodsStockBean> list);

    boolean isMerchantGoodsSetStock();

    boolean isStoreGoodsSetStock();

    void showSelectStoreView(boolean show);

    List<GoodsStockBean> getStockResult();

    void openSeletStorePage(List<GoodsStockBean> stockList);
  }
}
