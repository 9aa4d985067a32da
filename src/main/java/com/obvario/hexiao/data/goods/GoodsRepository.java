/*
 * Exposes the goods backend calls (merchant and store categories, goods lists and counts, sale
 * flags, stock, back categories, brands, units, attributes, goods detail, dispatch and prices)
 * behind the IGoodsRemoteApi interface, so it can be injected wherever that interface is expected.
 * It holds one IGoodsRemoteApi received through its injected constructor. Every method forwards
 * its argument to the same-named method of that delegate and returns the delegate's Observable
 * untouched. No caching, mapping, scheduling or error handling happens here, so when a request
 * runs, on which thread, and how it fails are all decided by the delegate and the subscriber.
 */
package com.obvario.hexiao.data.goods;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.bean.GoodsStockBean;
import com.obvario.hexiao.bean.StoreGoodsPriceBean;
import com.obvario.hexiao.data.goods.remote.IGoodsRemoteApi;
import com.obvario.hexiao.data.goods.request.AddCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.AttributesRequestParam;
import com.obvario.hexiao.data.goods.request.CountStoreProductRequestParam;
import com.obvario.hexiao.data.goods.request.DeleteCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetBackCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetCategoryDetailRequsetParam;
import com.obvario.hexiao.data.goods.request.GetMerchantGoodsRequestParam;
import com.obvario.hexiao.data.goods.request.GetParentCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetRootCategoryRequstParam;
import com.obvario.hexiao.data.goods.request.GetStoreCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetStoreGoodsRequestParam;
import com.obvario.hexiao.data.goods.request.GoodsDetailRequestParam;
import com.obvario.hexiao.data.goods.request.MerchanProductStockRequestParam;
import com.obvario.hexiao.data.goods.request.MerchantProductCanSaleRequsetParam;
import com.obvario.hexiao.data.goods.request.MerchantProductDispatchStoreRequestParam;
import com.obvario.hexiao.data.goods.request.QueryMerchantProductPriceRequestParam;
import com.obvario.hexiao.data.goods.request.SetMerchantGoodsCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.SetStoreGoodsCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.SortCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.SortStoreCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.StoreMpCanSaleByMpInfoRequsetParam;
import com.obvario.hexiao.data.goods.request.StoreProductStockRequestParam;
import com.obvario.hexiao.data.goods.request.UpdateCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.UpdateMpStockRequestParam;
import com.obvario.hexiao.data.goods.request.UpdateStoreCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.UpdateStoreMpStockRequestParam;
import com.obvario.hexiao.data.goods.request.UpdateStoreProductPriceRequestParam;
import com.obvario.hexiao.data.goods.response.AddCategoryResult;
import com.obvario.hexiao.data.goods.response.CountStoreProductResult;
import com.obvario.hexiao.data.goods.response.DeleteCategoryResult;
import com.obvario.hexiao.data.goods.response.GetBackCategoryResult;
import com.obvario.hexiao.data.goods.response.GetBrandResult;
import com.obvario.hexiao.data.goods.response.GetCategoryDetailResult;
import com.obvario.hexiao.data.goods.response.GetMerchantGoodsResult;
import com.obvario.hexiao.data.goods.response.GetParentCategoryResult;
import com.obvario.hexiao.data.goods.response.GetRootBackCategoryResult;
import com.obvario.hexiao.data.goods.response.GetRootCategoryResult;
import com.obvario.hexiao.data.goods.response.GetStoreCategoryResult;
import com.obvario.hexiao.data.goods.response.GetStoreGoodsResult;
import com.obvario.hexiao.data.goods.response.GetUnitResult;
import com.obvario.hexiao.data.goods.response.MerchantProdSecurityResult;
import com.obvario.hexiao.data.goods.response.SortCategoryResult;
import com.obvario.hexiao.data.goods.response.SortStoreCategoryResult;
import com.obvario.hexiao.data.goods.response.UpdateCategoryResult;
import com.obvario.hexiao.data.goods.response.UpdateStoreCategoryResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoodsRepository implements IGoodsRemoteApi {

    private static final String TAG = "GoodsRepository";
    /**
     * Delegate that receives every call. It is assigned once in the constructor and never
     * reassigned in this class, so all methods reach the same remote implementation.
     */
    private IGoodsRemoteApi mRemoteApi;

    /**
     * Dagger builds the repository through this constructor via GoodsRepository_Factory, passing
     * the bound IGoodsRemoteApi. The value stored is whatever Preconditions.checkNotNull returns
     * for that argument.
     */
    @Inject
    public GoodsRepository(IGoodsRemoteApi remoteApi) {
        mRemoteApi = Preconditions.checkNotNull(remoteApi);
    }

    /**
     * The merchant category calls start here. Each param object reaches the delegate unchanged, so
     * every field the request needs must already be set by the caller.
     */
    @Override
    public Observable<GetRootCategoryResult> getRootCategoryByMerchantId(GetRootCategoryRequstParam requstParam) {
        return mRemoteApi.getRootCategoryByMerchantId(requstParam);
    }

    @Override
    public Observable<GetParentCategoryResult> getParentCategory(GetParentCategoryRequestParam requestParam) {
        return mRemoteApi.getParentCategory(requestParam);
    }

    @Override
    public Observable<GetCategoryDetailResult> getCategoryDetail(GetCategoryDetailRequsetParam requsetParam) {
        return mRemoteApi.getCategoryDetail(requsetParam);
    }

    @Override
    public Observable<AddCategoryResult> addCategory(AddCategoryRequestParam requestParam) {
        return mRemoteApi.addCategory(requestParam);
    }

    @Override
    public Observable<UpdateCategoryResult> updateCategory(UpdateCategoryRequestParam requestParam) {
        return mRemoteApi.updateCategory(requestParam);
    }

    /**
     * The whole list is forwarded in one call. Nothing here checks it for empty, null or duplicate
     * entries; it is passed on as-is.
     */
    @Override
    public Observable<SortCategoryResult> sortCategory(List<SortCategoryRequestParam> requestParam) {
        return mRemoteApi.sortCategory(requestParam);
    }

    /**
     * Like sortCategory, the list goes to the delegate as one batch with no filtering.
     */
    @Override
    public Observable<DeleteCategoryResult> deleteCategory(List<DeleteCategoryRequestParam> requestParam) {
        return mRemoteApi.deleteCategory(requestParam);
    }

    /**
     * Store-level counterparts of the category calls above, with the same pass-through but
     * store-specific param and result types.
     */
    @Override
    public Observable<GetStoreCategoryResult> getStoreCategory(GetStoreCategoryRequestParam requestParam) {
        return mRemoteApi.getStoreCategory(requestParam);
    }

    @Override
    public Observable<UpdateStoreCategoryResult> updateStoreCategory(UpdateStoreCategoryRequestParam requestParam) {
        return mRemoteApi.updateStoreCategory(requestParam);
    }

    @Override
    public Observable<SortStoreCategoryResult> sortStoreCategory(List<SortStoreCategoryRequestParam> requestParam) {
        return mRemoteApi.sortStoreCategory(requestParam);
    }

    /**
     * 标品设置／锁定类目
     */
    @Override
    public Observable<LibraryBaseResponse> setMerchantGoodsCategory(SetMerchantGoodsCategoryRequestParam requestParam) {
        return mRemoteApi.setMerchantGoodsCategory(requestParam);
    }

    /**
     * 设置店内商品分类
     */
    @Override
    public Observable<LibraryBaseResponse> setStoreGoodsCategory(List<SetStoreGoodsCategoryRequestParam> goodsCategoryLockReqList) {
        return mRemoteApi.setStoreGoodsCategory(goodsCategoryLockReqList);
    }

    /**
     * Merchant and store goods lists come back as separate result types, so callers choose a
     * method by scope rather than by a flag.
     */
    @Override
    public Observable<GetMerchantGoodsResult> getMerchantGoodsDatas(GetMerchantGoodsRequestParam requestParam) {
        return mRemoteApi.getMerchantGoodsDatas(requestParam);
    }

    @Override
    public Observable<GetStoreGoodsResult> getStoreGoodsDatas(GetStoreGoodsRequestParam requestParam) {
        return mRemoteApi.getStoreGoodsDatas(requestParam);
    }

    @Override
    public Observable<CountStoreProductResult> countStoreProduct(CountStoreProductRequestParam requestParam) {
        return mRemoteApi.countStoreProduct(requestParam);
    }

    /**
     * Both sale-state calls return only LibraryBaseResponse, so callers get the shared response
     * envelope and no typed payload.
     */
    @Override
    public Observable<LibraryBaseResponse> merchantProductCanSale(MerchantProductCanSaleRequsetParam requsetParam) {
        return mRemoteApi.merchantProductCanSale(requsetParam);
    }

    @Override
    public Observable<LibraryBaseResponse> storeMpCanSaleByMpInfo(StoreMpCanSaleByMpInfoRequsetParam requsetParam) {
        return mRemoteApi.storeMpCanSaleByMpInfo(requsetParam);
    }

    /**
     * Stock reads return List<GoodsStockBean> directly, the same bean that GoodsStockFunction and
     * StoreGoodsStockFunction build. The matching writes, updateMpStock and updateStoreMpStock,
     * take lists and return Observable<Object>, so their results carry no compile-time type.
     */
    @Override
    public Observable<List<GoodsStockBean>> merchanProductStock(MerchanProductStockRequestParam requestParam) {
        return mRemoteApi.merchanProductStock(requestParam);
    }

    @Override
    public Observable<Object> updateMpStock(List<UpdateMpStockRequestParam> requestParam) {
        return mRemoteApi.updateMpStock(requestParam);
    }

    @Override
    public Observable<List<GoodsStockBean>> storeProductStock(StoreProductStockRequestParam requestParam) {
        return mRemoteApi.storeProductStock(requestParam);
    }

    @Override
    public Observable<Object> updateStoreMpStock(List<UpdateStoreMpStockRequestParam> requestParam) {
        return mRemoteApi.updateStoreMpStock(requestParam);
    }

    /**
     * Parameterless, unlike getBackCategory below, which takes a GetBackCategoryRequestParam.
     */
    @Override
    public Observable<GetRootBackCategoryResult> getRootBackCategory() {
        return mRemoteApi.getRootBackCategory();
    }

    @Override
    public Observable<GetBackCategoryResult> getBackCategory(GetBackCategoryRequestParam param) {
        return mRemoteApi.getBackCategory(param);
    }

    /**
     * 获取品牌
     */
    @Override
    public Observable<GetBrandResult> getBrand() {
        return mRemoteApi.getBrand();
    }

    /**
     * 获取单位
     */
    @Override
    public Observable<GetUnitResult> getUnit() {
        return mRemoteApi.getUnit();
    }

    /**
     * 获取属性
     */
    @Override
    public Observable<List<GoodsDetailBean.MpAttributeEditVO>> getGoodsAttributes(AttributesRequestParam attributesRequestParam) {
        // The element type is the same one AttributeFunction produces.
        return mRemoteApi.getGoodsAttributes(attributesRequestParam);
    }

    /**
     * Shares its AttributesRequestParam and its return type with getGoodsAttributes; only the
     * delegate method called differs.
     */
    @Override
    public Observable<List<GoodsDetailBean.MpAttributeEditVO>> getSaleAttributes(AttributesRequestParam attributesRequestParam) {
        return mRemoteApi.getSaleAttributes(attributesRequestParam);
    }

    /**
     * Takes no param and returns a bare list of MerchantProdSecurityResult instead of a wrapper
     * result type.
     */
    @Override
    public Observable<List<MerchantProdSecurityResult>> getMerchantProdSecurity() {
        return mRemoteApi.getMerchantProdSecurity();
    }

    /**
     * Reads one goods detail as a GoodsDetailBean. addOrEditGoods below sends the same type as its
     * body, so a fetched detail and an edited one share a shape.
     */
    @Override
    public Observable<GoodsDetailBean> getGoodsDetail(GoodsDetailRequestParam goodsDetailRequestParam) {
        return mRemoteApi.getGoodsDetail(goodsDetailRequestParam);
    }

    @Override
    public Observable<LibraryBaseResponse> addOrEditGoods(GoodsDetailBean body) {
        return mRemoteApi.addOrEditGoods(body);
    }

    /**
     * 店内商品配货
     */
    @Override
    public Observable<Object> merchantProductDispatch(MerchantProductDispatchStoreRequestParam requestParam) {
        // Returns Observable<Object>, so the dispatch result has no typed payload.
        return mRemoteApi.merchantProductDispatch(requestParam);
    }

    /**
     * 查询商品价格信息
     */
    @Override
    public Observable<List<StoreGoodsPriceBean>> queryMerchantProductPriceInfo(QueryMerchantProductPriceRequestParam requestParam) {
        // The element type matches what StoreProductPriceFunction emits.
        return mRemoteApi.queryMerchantProductPriceInfo(requestParam);
    }

    /**
     * 更改店内商品进价或售价
     */
    @Override
    public Observable<Object> updateStoreProductPrice(List<UpdateStoreProductPriceRequestParam> requestParam) {
        // Takes a list, so several price changes go out in one call. The result is untyped, as
        // Observable<Object>.
        return mRemoteApi.updateStoreProductPrice(requestParam);
    }
}
