/*
 * Drives the price adjustment screen. onStart has the View load its intent, shows the goods
 * picture and name when they are present, then queries prices for that single goods id; the
 * response is appended to priceBeanList and passed to the View. submintClick turns each entry of
 * priceBeanList into an update request, sends them in one call, and on success posts an RxBus
 * event, shows a message and closes the page. priceBeanList is the state shared between loading
 * and submitting.
 */
package com.obvario.hexiao.page.goods;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.StoreGoodsPriceBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.request.QueryMerchantProductPriceRequestParam;
import com.obvario.hexiao.data.goods.request.UpdateStoreProductPriceRequestParam;
import com.obvario.hexiao.data.updata.UpdateRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 价格调整
 */
public class AdjustGoodsPricesPresenter extends BaseRxJavaPresenter<AdjustGoodsPricesContract.View> implements AdjustGoodsPricesContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private IJsonHandler mJsonHandler;
    private UpdateRepository mUpdateRepository;
    private GoodsRepository mGoodsRepository;

    /**
     * Taken from the View in onStart; getStoreGoodsPrice reads its id and product type.
     */
    GoodsBean goodsBean;

    /**
     * Appended to, not replaced, by the price query, and read in full by submintClick.
     */
    List<StoreGoodsPriceBean> priceBeanList = new ArrayList<>();

    /**
     * Stores the injected repositories and helpers, each passed through Preconditions.checkNotNull
     * with its own message.
     */
    @Inject
    public AdjustGoodsPricesPresenter(IApplicationRepository applicationRepository,
                               ISchedulerProvider schedulerProvider, IJsonHandler jsonHandler,
                               UpdateRepository updateRepository,
                               GoodsRepository goodsRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mJsonHandler = Preconditions.checkNotNull(jsonHandler, "jsonHandler cannot be null");
        mUpdateRepository = Preconditions.checkNotNull(updateRepository, "updateRepository cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
    }


    @Override
    public void onStart() {
        // getIntentData must come first, since getCurrentGoods returns what it stored.
        mView.getIntentData();
        goodsBean = mView.getCurrentGoods();
        if(goodsBean != null){
            // An empty or missing picture or name leaves that view as laid out.
            if(!TextUtil.isEmpty(goodsBean.getPicUrl())){
                mView.setGoodsPic(goodsBean.getPicUrl());
            }
            if(!TextUtil.isEmpty(goodsBean.getName())){
                mView.setGoodsName(goodsBean.getName());
            }
        }
        getStoreGoodsPrice();
    }

    /**
     * 获取商品价格
     */
    private void getStoreGoodsPrice() {
        // The query takes a list of ids; here it holds only this goods' id, e.g. [mpId], sent with
        // its product type.
        List<Long> mpIds = new ArrayList<>();
        mpIds.add(goodsBean.getMpId());
        QueryMerchantProductPriceRequestParam param = new QueryMerchantProductPriceRequestParam();
        param.setMpIds(mpIds);
        param.setTypeOfProduct(goodsBean.getTypeOfProduct());
        // Work is subscribed on the io scheduler and results observed on ui, so the View is
        // touched only on the UI thread.
        mGoodsRepository.queryMerchantProductPriceInfo(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<StoreGoodsPriceBean>>(mView){
                    @Override
                    protected void onResponse(List<StoreGoodsPriceBean> v) {
                        priceBeanList.addAll(v);
                        mView.setStoreGoodsPrice(priceBeanList);
                    }

                });
    }

    /**
     * 提交
     */
    @Override
    public void submintClick() {
        // One request per loaded row, copying id, merchant product id, sale attribute and the
        // market, purchase and sale prices; with no rows loaded an empty list is sent.
        List<UpdateStoreProductPriceRequestParam> list = new ArrayList<>();
        for(StoreGoodsPriceBean obj:priceBeanList){
            UpdateStoreProductPriceRequestParam oo = new UpdateStoreProductPriceRequestParam();
            oo.setId(obj.getId());
            oo.setMarketPrice(obj.getMarketPrice());
            oo.setMerchantProductId(obj.getMerchantProductId());
            oo.setPurchasePriceWithTax(obj.getPurchasePriceWithTax());
            oo.setSaleAttribute(obj.getSaleAttribute());
            oo.setSalePriceWithTax(obj.getSalePriceWithTax());
            list.add(oo);
        }
        mGoodsRepository.updateStoreProductPrice(list)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView){
                    @Override
                    protected void onResponse(Object v) {
                        // The event is posted before the page closes, so any subscriber hears of
                        // the update first.
                        RxBusUtil.send(27);
                        mView.showMessage("更新成功");
                        mView.closeCurrentPage();
                    }
                });
    }

}
