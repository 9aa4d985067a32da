/*
 * Sends the goods and category requests of this app to the remote GoodsRemoteService and hands
 * back its RxJava Observable streams. Each method turns its parameter object or list into JSON
 * with mJsonHandler, wraps that text with the inherited getJsonRequestBody and calls the matching
 * service method. Some calls return the service stream as it is, while others pass it through the
 * inherited getResult, and several then flatMap it through a function class into bean lists. A few
 * methods write the merchant id from mApplicationRepository, or a fixed attribute type, into the
 * request before sending it.
 */
package com.obvario.hexiao.data.goods.remote;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.bean.GoodsStockBean;
import com.obvario.hexiao.bean.StoreGoodsPriceBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.base.BaseRemoteApi;
import com.obvario.hexiao.data.goods.function.AttributeFunction;
import com.obvario.hexiao.data.goods.function.GoodsStockFunction;
import com.obvario.hexiao.data.goods.function.StoreGoodsStockFunction;
import com.obvario.hexiao.data.goods.function.StoreProductPriceFunction;
import com.obvario.hexiao.data.goods.request.AddCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.AttributesRequestParam;
import com.obvario.hexiao.data.goods.request.CountStoreProductRequestParam;
import com.obvario.hexiao.data.goods.request.DeleteCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetBackCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetBrandRequestParam;
import com.obvario.hexiao.data.goods.request.GetCategoryDetailRequsetParam;
import com.obvario.hexiao.data.goods.request.GetMerchantGoodsRequestParam;
import com.obvario.hexiao.data.goods.request.GetParentCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetRootCategoryRequstParam;
import com.obvario.hexiao.data.goods.request.GetStoreCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetStoreGoodsRequestParam;
import com.obvario.hexiao.data.goods.request.GetUnitRequestParam;
import com.obvario.hexiao.data.goods.request.GoodsDetailRequestParam;
import com.obvario.hexiao.data.goods.request.MerchanProductStockRequestParam;
import com.obvario.hexiao.data.goods.request.MerchantProdSecurityRequestParam;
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

import okhttp3.RequestBody;

/**
 * A single shared instance serves every caller, so its only state is the three dependencies fixed
 * at construction.
 */
@Singleton
public class GoodsRemoteApi extends BaseRemoteApi  implements IGoodsRemoteApi {

    private static final String TAG = "GoodsRemoteApi";

    /**
     * Every method that reaches the server goes through this service, each with its own matching
     * endpoint method.
     */
    private GoodsRemoteService mGoodsRemoteService;
    /**
     * Read only by getBackCategory, getBrand and getMerchantProdSecurity, which stamp the current
     * merchant id into their request.
     */
    private IApplicationRepository mApplicationRepository;
    /**
     * Turns every parameter object or list into the JSON text that getJsonRequestBody wraps,
     * except in getGoodsDetail, which sends a bare id.
     */
    private IJsonHandler mJsonHandler;

    /**
     * Each dependency goes through Preconditions.checkNotNull before it is stored, so the methods
     * below never check these fields again.
     */
    @Inject
    public GoodsRemoteApi(GoodsRemoteService service, IApplicationRepository repository,
                          IJsonHandler handler){
        this.mGoodsRemoteService = Preconditions.checkNotNull(service);
        this.mApplicationRepository = Preconditions.checkNotNull(repository);
        this.mJsonHandler = Preconditions.checkNotNull(handler);
    }
    /**
     * Sends the parameter exactly as the caller filled it, and the service stream comes back
     * without going through getResult, as it does for the other category lookups and edits down to
     * setStoreGoodsCategory.
     */
    @Override
    public Observable<GetRootCategoryResult> getRootCategoryByMerchantId(GetRootCategoryRequstParam rootCategoryRequstParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(rootCategoryRequstParam));


        return mGoodsRemoteService.getRootCategoryByMerchantId(requestBody);
    }

    @Override
    public Observable<GetParentCategoryResult> getParentCategory(GetParentCategoryRequestParam getParentCategoryRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(getParentCategoryRequestParam));


        return mGoodsRemoteService.getParentCategory(requestBody);
    }

    @Override
    public Observable<GetCategoryDetailResult> getCategoryDetail(GetCategoryDetailRequsetParam getCategoryDetailRequsetParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(getCategoryDetailRequsetParam));

        return mGoodsRemoteService.getCategoryDetail(requestBody);
    }

    @Override
    public Observable<AddCategoryResult> addCategory(AddCategoryRequestParam addCategoryRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(addCategoryRequestParam));

        return mGoodsRemoteService.addCategory(requestBody);
    }

    @Override
    public Observable<UpdateCategoryResult> updateCategory(UpdateCategoryRequestParam updateCategoryRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(updateCategoryRequestParam));

        return mGoodsRemoteService.updateCategory(requestBody);
    }

    /**
     * The whole list is serialized as one JSON body, so one request reorders many categories at
     * once rather than one request per item.
     */
    @Override
    public Observable<SortCategoryResult> sortCategory(List<SortCategoryRequestParam> sortCategoryRequestParamList) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(sortCategoryRequestParamList));

        return mGoodsRemoteService.sortCategory(requestBody);
    }

    /**
     * Like sortCategory, the list becomes one body, so a batch delete is a single server call.
     */
    @Override
    public Observable<DeleteCategoryResult> deleteCategory(List<DeleteCategoryRequestParam> listdeleteCategoryRequestParamList) {

        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(listdeleteCategoryRequestParamList));


        return mGoodsRemoteService.deleteCategory(requestBody);
    }

    @Override
    public Observable<GetStoreCategoryResult> getStoreCategory(GetStoreCategoryRequestParam getStoreCategoryRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(getStoreCategoryRequestParam));

        return mGoodsRemoteService.getStoreCategory(requestBody);
    }

    @Override
    public Observable<UpdateStoreCategoryResult> updateStoreCategory(UpdateStoreCategoryRequestParam updateStoreCategoryRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(updateStoreCategoryRequestParam));

        return mGoodsRemoteService.updateStoreCategory(requestBody);
    }

    @Override
    public Observable<SortStoreCategoryResult> sortStoreCategory(List<SortStoreCategoryRequestParam> sortStoreCategoryRequestParamList) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(sortStoreCategoryRequestParamList));

        return mGoodsRemoteService.sortStoreCategory(requestBody);
    }

    /**
     * Returns the plain LibraryBaseResponse stream, so subscribers see the base response fields
     * themselves instead of an unwrapped result.
     */
    @Override
    public Observable<LibraryBaseResponse> setMerchantGoodsCategory(SetMerchantGoodsCategoryRequestParam setMerchantGoodsCategoryRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(setMerchantGoodsCategoryRequestParam));

        return mGoodsRemoteService.setMerchantGoodsCategory(requestBody);
    }

    @Override
    public Observable<LibraryBaseResponse> setStoreGoodsCategory(List<SetStoreGoodsCategoryRequestParam> setStoreGoodsCategoryRequestParamList) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(setStoreGoodsCategoryRequestParamList));

        return mGoodsRemoteService.setStoreGoodsCategory(requestBody);
    }

    @Override
    public Observable<GetMerchantGoodsResult> getMerchantGoodsDatas(GetMerchantGoodsRequestParam getMerchantGoodsRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(getMerchantGoodsRequestParam));

        return mGoodsRemoteService.getMerchantGoodsDatas(requestBody);
    }

    @Override
    public Observable<GetStoreGoodsResult> getStoreGoodsDatas(GetStoreGoodsRequestParam getStoreGoodsRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(getStoreGoodsRequestParam));


        return mGoodsRemoteService.getStoreGoodsDatas(requestBody);
    }

    /**
     * Unlike the goods list calls above it, this count goes through getResult, so changing the
     * wrapping here changes what subscribers receive.
     */
    @Override
    public Observable<CountStoreProductResult> countStoreProduct(CountStoreProductRequestParam countStoreProductRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(countStoreProductRequestParam));

        return getResult(mGoodsRemoteService.countStoreProduct(requestBody));
    }

    @Override
    public Observable<LibraryBaseResponse> merchantProductCanSale(MerchantProductCanSaleRequsetParam merchantProductCanSaleRequsetParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(merchantProductCanSaleRequsetParam));

        return mGoodsRemoteService.merchantProductCanSale(requestBody);
    }

    @Override
    public Observable<LibraryBaseResponse> storeMpCanSaleByMpInfo(StoreMpCanSaleByMpInfoRequsetParam storeMpCanSaleByMpInfoRequsetParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(storeMpCanSaleByMpInfoRequsetParam));

        return mGoodsRemoteService.storeMpCanSaleByMpInfo(requestBody);
    }

    /**
     * The response passes through getResult and is then flatMapped by GoodsStockFunction into a
     * list of GoodsStockBean; the endpoint used is listMerchantProductStockById.
     */
    @Override
    public Observable<List<GoodsStockBean>> merchanProductStock(MerchanProductStockRequestParam merchanProductStockRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(merchanProductStockRequestParam));

        return getResult(mGoodsRemoteService.listMerchantProductStockById(requestBody))
                .flatMap(new GoodsStockFunction());
    }

    /**
     * One request carries the whole list of stock changes; the result is typed as Object, so
     * callers can rely only on completion or error.
     */
    @Override
    public Observable<Object> updateMpStock(List<UpdateMpStockRequestParam> updateMpStockRequestParamList) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(updateMpStockRequestParamList));
        return getResult(mGoodsRemoteService.updateMpStock(requestBody));
    }

    /**
     * Mirrors merchanProductStock for store stock, but it calls listStoreProductStockById and maps
     * with StoreGoodsStockFunction, so the two conversions can change apart.
     */
    @Override
    public Observable<List<GoodsStockBean>> storeProductStock(StoreProductStockRequestParam storeProductStockRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(storeProductStockRequestParam));
        return getResult(mGoodsRemoteService.listStoreProductStockById(requestBody))
                .flatMap(new StoreGoodsStockFunction());
    }

    @Override
    public Observable<Object> updateStoreMpStock(List<UpdateStoreMpStockRequestParam> updateStoreMpStockRequestParamList) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(updateStoreMpStockRequestParamList));
        return getResult(mGoodsRemoteService.updateStoreMpStock(requestBody));
    }

    /**
     * Sends no request body at all; the service method takes no parameter.
     */
    @Override
    public Observable<GetRootBackCategoryResult> getRootBackCategory() {
        return getResult(mGoodsRemoteService.getRootBackCategoryByMerchantId());
    }

    @Override
    public Observable<GetBackCategoryResult> getBackCategory(GetBackCategoryRequestParam getBackCategoryRequsetParam) {

        // Overwrites whatever merchant id the caller put in the passed object with the repository
        // value, and this change stays on the caller's object after the call.
        getBackCategoryRequsetParam.setMerchantId(mApplicationRepository.getMerchantId());

        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(getBackCategoryRequsetParam));


        return mGoodsRemoteService.getBackCategory(requestBody);
    }

    /**
     * Builds its own request, so callers give no parameter; only the merchant id from the
     * repository is set on it.
     */
    @Override
    public Observable<GetBrandResult> getBrand() {
        GetBrandRequestParam param = new GetBrandRequestParam();
        param.setMerchantId(mApplicationRepository.getMerchantId());
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(param));

        return getResult(mGoodsRemoteService.getBrand(requestBody));
    }

    @Override
    public Observable<GetUnitResult> getUnit() {

        // A new, unfilled parameter object is serialized, so the body holds only whatever defaults
        // GetUnitRequestParam has.
        GetUnitRequestParam param = new GetUnitRequestParam();

        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(param));

        return getResult(mGoodsRemoteService.getUnit(requestBody));
    }

    @Override
    public Observable<List<GoodsDetailBean.MpAttributeEditVO>> getGoodsAttributes(AttributesRequestParam requestParam) {
        // Goods attributes and sale attributes share the getAttributes endpoint and differ only in
        // this type: 1 here, 2 in getSaleAttributes.
        requestParam.setAttType(1);
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        // Both attribute calls are mapped by the same AttributeFunction into MpAttributeEditVO
        // lists.
        return getResult(mGoodsRemoteService.getAttributes(requestBody))
                .flatMap(new AttributeFunction());
    }

    @Override
    public Observable<List<GoodsDetailBean.MpAttributeEditVO>> getSaleAttributes(AttributesRequestParam requestParam) {
        // Because the type is written onto the caller's object, a parameter first sent through
        // getGoodsAttributes and then passed here is sent with type 2.
        requestParam.setAttType(2);
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mGoodsRemoteService.getAttributes(requestBody))
                .flatMap(new AttributeFunction());
    }

    @Override
    public Observable<List<MerchantProdSecurityResult>> getMerchantProdSecurity() {

        // As in getBrand, the request is built here and holds only the repository's merchant id.
        MerchantProdSecurityRequestParam param = new MerchantProdSecurityRequestParam();
        param.setMerchantId(mApplicationRepository.getMerchantId());
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mGoodsRemoteService.getMerchantProdSecurity(requestBody));
    }

    @Override
    public Observable<GoodsDetailBean> getGoodsDetail(GoodsDetailRequestParam param) {
        //请求体直接使用mpId字符串，而不是Json对象
        RequestBody requestBody = getJsonRequestBody(String.valueOf(param.getMpId()));
        // With an mpId of 1234 the body is the text 1234, still sent through getJsonRequestBody;
        // the reply goes through getResult, so callers get a GoodsDetailBean.
        return getResult(mGoodsRemoteService.getGoodsDetail(requestBody));
    }

    /**
     * The same GoodsDetailBean is serialized whole for both adding and editing, and the plain
     * LibraryBaseResponse stream comes back without getResult.
     */
    @Override
    public Observable<LibraryBaseResponse> addOrEditGoods(GoodsDetailBean bean) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(bean));
        return mGoodsRemoteService.addOrEditGoods(requestBody);
    }

    @Override
    public Observable<Object> merchantProductDispatch(MerchantProductDispatchStoreRequestParam param) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        // The result is typed as Object, so callers can only tell success from error.
        return getResult(mGoodsRemoteService.merchantProductDispatch(requestBody));
    }

    @Override
    public Observable<List<StoreGoodsPriceBean>> queryMerchantProductPriceInfo(QueryMerchantProductPriceRequestParam param) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        // The price reply passes through getResult and is then mapped by StoreProductPriceFunction
        // into StoreGoodsPriceBean items.
        return getResult(mGoodsRemoteService.queryMerchantProductPriceInfo(requestBody))
                .flatMap(new StoreProductPriceFunction());
    }

    @Override
    public Observable<Object> updateStoreProductPrice(List<UpdateStoreProductPriceRequestParam> list) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(list));
        // All price changes in the list travel in one request body.
        return getResult(mGoodsRemoteService.updateStoreProductPrice(requestBody));
    }
}
