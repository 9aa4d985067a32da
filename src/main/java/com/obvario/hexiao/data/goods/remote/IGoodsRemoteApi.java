/*
 * Defines the typed goods API, one method per goods request. Each method takes a request-parameter
 * object or a list of them instead of a raw RequestBody, and returns an Observable of the
 * unwrapped payload. The shapes differ from GoodsRemoteService: results such as GetBrandResult or
 * List<GoodsStockBean> come without the LibraryBaseResult wrapper. getBrand, getUnit and
 * getMerchantProdSecurity also take no argument, though their service counterparts need a body. An
 * implementation backed by that service must therefore build each request body itself, serialize
 * each param and unwrap or map the reply. Methods returning LibraryBaseResponse or Object give
 * callers no typed payload.
 */
package com.obvario.hexiao.data.goods.remote;

import com.base.library.data.LibraryBaseResponse;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.bean.GoodsStockBean;
import com.obvario.hexiao.bean.StoreGoodsPriceBean;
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

/**
 * Several operations take a List so that many rows go in one request: deleteCategory,
 * sortCategory, setStoreGoodsCategory, sortStoreCategory, updateMpStock, updateStoreMpStock and
 * updateStoreProductPrice. merchanProductStock and storeProductStock both return
 * List<GoodsStockBean>, so callers handle merchant and store stock rows the same way. The service,
 * however, declares separate MerchanProductStockResult and StoreProductStockResult types, which an
 * implementation backed by it must map into GoodsStockBean. Likewise,
 * queryMerchantProductPriceInfo returns StoreGoodsPriceBean where the service returns
 * QueryMerchantProductPriceResult.
 */
public interface IGoodsRemoteApi {

        /**
         * 门店 重量（单品/多品）-- 新增商品
         */
        Observable<LibraryBaseResponse> addOrEditGoods(GoodsDetailBean bean);

        /**
         * 前置仓获取品牌
         */
        Observable<GetBrandResult> getBrand();

        /**
         * 门店 重量（单品/多品）-- 计量单位名称
         */
        Observable<GetUnitResult> getUnit();

        /**
         * 门店 获取商品销售属性-商户获取
         */
        Observable<List<GoodsDetailBean.MpAttributeEditVO>> getSaleAttributes(AttributesRequestParam param);


        /**
         * 门店 重量（单品/多品）-根据条码获取商品信息
         */
        Observable<GoodsDetailBean> getGoodsDetail(GoodsDetailRequestParam param);

        /**
         * 商家-按条件分页查询门店商品/多品
         */
        Observable<GetMerchantGoodsResult> getMerchantGoodsDatas(GetMerchantGoodsRequestParam param);

        /**
         * 商家-查询合作门店或者管理门店数量
         */
        Observable<CountStoreProductResult> countStoreProduct(CountStoreProductRequestParam param);

        /**
         * 商家-保存商品设置分类
         */
        Observable<LibraryBaseResponse> setMerchantGoodsCategory(SetMerchantGoodsCategoryRequestParam param);

        /**
         * 商家-获取父分类列表
         */
        Observable<GetParentCategoryResult> getParentCategory(GetParentCategoryRequestParam param);

        /**
         * 商家-新增分类
         */
        Observable<AddCategoryResult> addCategory(AddCategoryRequestParam param);

        /**
         * 商家-修改分类
         */
        Observable<UpdateCategoryResult> updateCategory(UpdateCategoryRequestParam param);

        /**
         * 商家-删除分类
         */
        Observable<DeleteCategoryResult> deleteCategory(List<DeleteCategoryRequestParam> param);

        /**
         * 商家-批量修改分类排序
         */
        Observable<SortCategoryResult> sortCategory(List<SortCategoryRequestParam> param);

        /**
         * 商家-获取根结点
         */
        Observable<GetRootCategoryResult> getRootCategoryByMerchantId(GetRootCategoryRequstParam param);

        /**
         * 商家-获取后台分类树
         */
        Observable<GetBackCategoryResult> getBackCategory(GetBackCategoryRequestParam param);

        /**
         * 商家-根据id获取分类详情
         */
        Observable<GetCategoryDetailResult> getCategoryDetail(GetCategoryDetailRequsetParam param);


        /**
         * 门店-设置门店商品分类
         */
        Observable<LibraryBaseResponse> setStoreGoodsCategory(List<SetStoreGoodsCategoryRequestParam> param);




        /**
         * 门店-根据门店ID 获取门店下的分类
         */
        Observable<GetStoreCategoryResult> getStoreCategory(GetStoreCategoryRequestParam param);

        /**
         * 门店-修改门店分类
         */
        Observable<UpdateStoreCategoryResult> updateStoreCategory(UpdateStoreCategoryRequestParam param);

        /**
         * 门店-批量修改分类排序
         */

        Observable<SortStoreCategoryResult> sortStoreCategory(List<SortStoreCategoryRequestParam> param);

        /**
         * 品类-获取列表
         */

        Observable<GetRootBackCategoryResult> getRootBackCategory();

        /**
         * 商家-上下架商户门店商品
         */
        Observable<LibraryBaseResponse> merchantProductCanSale(MerchantProductCanSaleRequsetParam param);

        /**
         * 商家-门店上下架商品
         */

        Observable<LibraryBaseResponse> storeMpCanSaleByMpInfo(StoreMpCanSaleByMpInfoRequsetParam param);

        /**
         * 门店-查询打标商品
         */
        Observable<GetStoreGoodsResult> getStoreGoodsDatas(GetStoreGoodsRequestParam param);

        /**
         * 商家-查询商户商品安全措施
         */
        Observable<List<MerchantProdSecurityResult>> getMerchantProdSecurity();

        /**
         * 商家-获取商品属性
         */
        Observable<List<GoodsDetailBean.MpAttributeEditVO>> getGoodsAttributes(AttributesRequestParam param);

        /**
         * 商家商户间库存查询
         */
        Observable<List<GoodsStockBean>> merchanProductStock(MerchanProductStockRequestParam requestParam);

        /**
         * 商家更新商户商品库存
         */
        Observable<Object> updateMpStock(List<UpdateMpStockRequestParam> updateMpStockRequestParams);

        /**
         * 门店商品库存查询
         */
        Observable<List<GoodsStockBean>> storeProductStock(StoreProductStockRequestParam param);

        /**
         * 修改门店商品库存
         */
        Observable<Object> updateStoreMpStock(List<UpdateStoreMpStockRequestParam> param);


        /**
         * 商家-商户门店间调拨
         */

        Observable<Object> merchantProductDispatch(MerchantProductDispatchStoreRequestParam param);


        /**
         * 商家-查询门店价格
         */
        Observable<List<StoreGoodsPriceBean>> queryMerchantProductPriceInfo(QueryMerchantProductPriceRequestParam param);

        /**
         * 商家-维护门店商品价格
         */
        Observable<Object> updateStoreProductPrice(List<UpdateStoreProductPriceRequestParam> params);
}
