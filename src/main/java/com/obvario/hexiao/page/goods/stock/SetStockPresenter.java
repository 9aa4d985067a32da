/*
 * Loads a goods item's stock rows and submits the edited rows back to the server. onStart has the
 * view read its intent and shows the picture and name. Then, by page mode, it records
 * setGoodsStockType and fetches either merchant or store stock. The fetched list is kept in
 * stockList and also handed to the view. submitClick turns every row of stockList into one request
 * param and sends the whole batch in a single update call, showing a message and closing the page
 * on success. Network calls run on the io scheduler and results are handled on the ui scheduler.
 */
package com.obvario.hexiao.page.goods.stock;

import android.util.Log;

import com.base.library.util.Preconditions;
import com.base.library.util.StringUtils;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.GoodsStockBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.request.MerchanProductStockRequestParam;
import com.obvario.hexiao.data.goods.request.StoreProductStockRequestParam;
import com.obvario.hexiao.data.goods.request.UpdateMpStockRequestParam;
import com.obvario.hexiao.data.goods.request.UpdateStoreMpStockRequestParam;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SetStockPresenter extends BaseRxJavaPresenter<SetStockContract.View> implements SetStockContract.Presenter {
  private ISchedulerProvider mSchedulerProvider;
  private IApplicationRepository mApplicationRepository;
  private GoodsRepository mGoodsRepository;
  private UserRepository mUserRepository;
  GoodsBean goodsBean;
  /**
   * Stays 0 if neither mode check passes, so submit then takes the merchant path.
   */
  int  setGoodsStockType = 0;//0:商品设置库存，1：门店商品设置库存
  /**
   * Starts empty, so a submit before a fetch succeeds sends an empty batch.
   */
  private List<GoodsStockBean> stockList = new ArrayList<>();

  @Inject
  public SetStockPresenter(IApplicationRepository applicationRepository, ISchedulerProvider
      schedulerProvider, UserRepository userRepository, GoodsRepository goodsRepository) {
    // Each dependency is checked at construction, and a null one fails with the given message.
    mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository " +
        "cannot be null");
    mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
    mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
  }

  @Override
  public void onStart() {
    // Must come first, because the view's goods and page type are only filled by getIntentData.
    mView.getIntentData();
    goodsBean = mView.getCurrentGoods();
    if (goodsBean != null) {
      // An empty picture URL or name is skipped, leaving that view as it was laid out.
      if (!TextUtil.isEmpty(goodsBean.getPicUrl())) {
        mView.setGoodsPic(goodsBean.getPicUrl());
      }
      if (!TextUtil.isEmpty(goodsBean.getName())) {
        mView.setGoodsName(goodsBean.getName());
      }
    }
    // The two checks are independent; pageType 0 runs only the first and 1 only the second.
    if (mView.isMerchantGoodsSetStock()) {
      setGoodsStockType = 0;
      mView.showSelectStoreView(true);
      getMerchantGoodsStockNum();
    }

    if (mView.isStoreGoodsSetStock()) {
      setGoodsStockType = 1;
      mView.showSelectStoreView(false);
      getStoreGoodsStockNum();
    }
  }

  /**
   * 获取商家商品库存数量
   */
  private void getMerchantGoodsStockNum() {
    MerchanProductStockRequestParam requestParam = new MerchanProductStockRequestParam();
    // Both fetches send the goods' mpId as the id; only the repository call differs.
    requestParam.setId(goodsBean.getMpId());
    mGoodsRepository.merchanProductStock(requestParam)
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
        .subscribe(new OnceLoadingObserver<List<GoodsStockBean>>(mView) {
          @Override
          protected void onResponse(List<GoodsStockBean> result) {
            // submitClick and selStoreClick read this stored list later.
            stockList = result;
            mView.setSpecifications(result);
          }

          @Override
          public void onError(Throwable e) {
            // Runs the base observer's error handling first, then logs; String.valueOf turns a
            // null message into the text null.
            super.onError(e);
            Log.e("sub", String.valueOf(e.getMessage()));
          }
        });
  }

  /**
   * 获取门店商品库存数量
   */
  private void getStoreGoodsStockNum() {
    StoreProductStockRequestParam requestParam = new StoreProductStockRequestParam();
    requestParam.setId(goodsBean.getMpId());
    mGoodsRepository.storeProductStock(requestParam)
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
        .subscribe(new OnceLoadingObserver<List<GoodsStockBean>>(mView) {
          @Override
          protected void onResponse(List<GoodsStockBean> result) {
            stockList = result;
            mView.setSpecifications(result);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            Log.e("sub", String.valueOf(e.getMessage()));
          }
        });
  }

  @Override
  public void submitClick() {
    // Any type other than 0 goes to the store-goods update.
    if (setGoodsStockType == 0){
      updateMerchantStock();
    }else{
      updateStoreStock();
    }
  }

  @Override
  public void selStoreClick() {
    mView.openSeletStorePage(stockList);
  }

  /**
   * 设置商品库存
   */
  private void updateMerchantStock(){
    List<UpdateMpStockRequestParam> listparam = new ArrayList<>();
    // Builds one param per row in row order. sId must hold a decimal number, e.g. "1024" becomes
    // 1024L, and parseLong throws on anything else.
    for (int i=0;i<stockList.size();i++) {
      UpdateMpStockRequestParam param = new UpdateMpStockRequestParam();
      param.setAutoUpdateStatus(stockList.get(i).getAutoUpdateStatus());
      param.setMpId(Long.parseLong(stockList.get(i).getsId()));
      param.setMerchantId(mApplicationRepository.getMerchantId());
      param.setCode(stockList.get(i).getCode());
      param.setSaleAttribute(stockList.get(i).getsName());
      // Blank start and end times are left unset rather than sent as empty strings.
      if (!StringUtils.isEmpty(stockList.get(i).getStartTime())) {
        param.setAutoUpdateValidityTimeStart(stockList.get(i).getStartTime());
      }
      if (!StringUtils.isEmpty(stockList.get(i).getEndTime())) {
        param.setAutoUpdateValidityTimeEnd(stockList.get(i).getEndTime());
      }
      // Merchant updates always carry an empty store id list.
      param.setStoreIdList(new ArrayList<>());
      // An id of 0 is treated as absent and left unset, while the stock numbers are always sent.
      if (stockList.get(i).getStockId() != 0){
        param.setVirtualStockId(stockList.get(i).getStockId());
      }
      param.setVirtualStockNum(stockList.get(i).getStockNum());
      if (stockList.get(i).getAutoUpdateStockId() != 0){
        param.setAutoUpdateId(stockList.get(i).getAutoUpdateStockId());
      }
      param.setAutoUpdateStockNum(stockList.get(i).getAutoUpdateStockNum());
      listparam.add(param);
    }
    mGoodsRepository.updateMpStock(listparam)
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
        .subscribe(new OnceLoadingObserver<Object>(mView) {
          // Only success closes the page; with no onError override here, a failed update leaves
          // the page open for another try.
          @Override
          protected void onResponse(Object result) {
            mView.showMessage("设置成功");
            mView.closeCurrentPage();
          }
        });
  }

  /**
   * 设置门店商品库存
   */
  private void updateStoreStock(){
    List<UpdateStoreMpStockRequestParam> listparam = new ArrayList<>();
    // Unlike the merchant batch, each param uses storeMpId and the row's own storeId, and has no
    // merchant id, sale attribute or store list.
    for (int i=0;i<stockList.size();i++) {
      UpdateStoreMpStockRequestParam param = new UpdateStoreMpStockRequestParam();
      param.setAutoUpdateStatus(stockList.get(i).getAutoUpdateStatus());
      param.setStoreMpId(Long.parseLong(stockList.get(i).getsId()));
      param.setStoreId(stockList.get(i).getStoreId());
      param.setCode(stockList.get(i).getCode());
      if (stockList.get(i).getStockId() != 0){
        param.setVirtualStockId(stockList.get(i).getStockId());
      }
      param.setVirtualStockNum(stockList.get(i).getStockNum());
      if (stockList.get(i).getAutoUpdateStockId() != 0){
        param.setAutoUpdateId(stockList.get(i).getAutoUpdateStockId());
      }
      param.setAutoUpdateStockNum(stockList.get(i).getAutoUpdateStockNum());
      if (!StringUtils.isEmpty(stockList.get(i).getStartTime())) {
        param.setAutoUpdateValidityTimeStart(stockList.get(i).getStartTime());
      }
      if (!StringUtils.isEmpty(stockList.get(i).getEndTime())) {
        param.setAutoUpdateValidityTimeEnd(stockList.get(i).getEndTime());
      }
      listparam.add(param);
    }
    mGoodsRepository.updateStoreMpStock(listparam)
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
        .subscribe(new OnceLoadingObserver<Object>(mView) {
          @Override
          protected void onResponse(Object result) {
            mView.showMessage("设置成功");
            mView.closeCurrentPage();
          }
        });
  }

}
