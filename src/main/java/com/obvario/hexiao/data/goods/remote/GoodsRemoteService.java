/*
 * Declares the Retrofit HTTP contract for the goods back end. Every method sends a POST whose body
 * is an okhttp RequestBody built by the caller, and returns an RxJava Observable of the decoded
 * reply. The requests cover product save and lookup, brand and unit lists, merchant and store
 * category trees, shelf status, stock, merchant-to-store transfer and price. Replies come in three
 * shapes: LibraryBaseResponse with no payload, LibraryBaseResult wrapping a typed payload, or a
 * dedicated result class decoded directly. Callers must unwrap each reply according to the
 * method's declared type. Nothing here converts objects, so the body's encoding is fixed by
 * whoever builds the RequestBody.
 */
package com.obvario.hexiao.data.goods.remote;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.data.LibraryBaseResult;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.data.goods.response.AddCategoryResult;
import com.obvario.hexiao.data.goods.response.AttributesResult;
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
import com.obvario.hexiao.data.goods.response.MerchanProductStockResult;
import com.obvario.hexiao.data.goods.response.MerchantProdSecurityResult;
import com.obvario.hexiao.data.goods.response.QueryMerchantProductPriceResult;
import com.obvario.hexiao.data.goods.response.SortCategoryResult;
import com.obvario.hexiao.data.goods.response.SortStoreCategoryResult;
import com.obvario.hexiao.data.goods.response.StoreProductStockResult;
import com.obvario.hexiao.data.goods.response.UpdateCategoryResult;
import com.obvario.hexiao.data.goods.response.UpdateStoreCategoryResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Singleton;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Singleton
public interface GoodsRemoteService {

        /**
         * 门店 重量（单品/多品）-- 新增商品
         */
        @POST("back-product-web/back/mp/product/saveOrUpdateProductInfo.do")
        Observable<LibraryBaseResponse> addOrEditGoods(@Body RequestBody body);

        /**
         * 前置仓获取品牌
         */
        @POST("back-product-web/back/mp/brand/listBrand.do")
        Observable<LibraryBaseResult<GetBrandResult>> getBrand(@Body RequestBody body);

        /**
         * 门店 重量（单品/多品）-- 计量单位名称
         */
        @POST("back-product-web/back/mp/calculation/queryCalculationUnitByPage.do")
        Observable<LibraryBaseResult<GetUnitResult>> getUnit(@Body RequestBody body);

        /**
         * 门店 获取商品属性-商户获取
         */
        @POST("back-product-web/back/mp/product/queryCategoryAttribute")
        Observable<LibraryBaseResult<List<AttributesResult>>> getAttributes(@Body RequestBody body);

        /**
         * 门店 重量（单品/多品）-根据条码获取商品信息
         */
        @POST("back-product-web/back/mp/product/getProductDetail.do")
        Observable<LibraryBaseResult<GoodsDetailBean>> getGoodsDetail(@Body RequestBody body);

        /**
         * 商家-按条件分页查询门店商品/多品
         */
        @POST("back-product-web/back/mp/product/listMerchantProductInfoByPage.do")
        Observable<GetMerchantGoodsResult> getMerchantGoodsDatas(@Body RequestBody body);

        /**
         * 商家-查询合作门店或者管理门店数量
         */
        @POST("back-product-web/back/mp/product/countStoreProduct")
        Observable<LibraryBaseResult<CountStoreProductResult>> countStoreProduct(@Body RequestBody body);

        /**
         * 商家-保存商品设置分类
         */
        @POST("back-product-web/back/mp/categoryTreeNodeMerchantProduct/add.do")
        Observable<LibraryBaseResponse> setMerchantGoodsCategory(@Body RequestBody body);

        /**
         * 商家-获取父分类列表
         */
        @POST("back-product-web/back/mp/category/listMerchantCategoryByMerchantId.do")
        Observable<GetParentCategoryResult> getParentCategory(@Body RequestBody body);


        /**
         * 商家-新增分类
         */

        @POST("back-product-web/back/mp/category/addCategoryChild.do")
        Observable<AddCategoryResult> addCategory(@Body RequestBody body);


        /**
         * 商家-修改分类
         */

        @POST("back-product-web/back/mp/category/updateCategory.do")
        Observable<UpdateCategoryResult> updateCategory(@Body RequestBody body);


        /**
         * 商家-删除分类
         */

        @POST("back-product-web/back/mp/category/deleteMerchantCategory.do")
        Observable<DeleteCategoryResult> deleteCategory(@Body RequestBody body);


        /**
         * 商家-批量修改分类排序
         */

        @POST("back-product-web/back/mp/category/updateMerchantCategorySort.do")
        Observable<SortCategoryResult> sortCategory(@Body RequestBody body);


        /**
         * 商家-获取根结点
         */

        @POST("back-product-web/back/mp/category/listMerchantRootCategoryId.do")
        Observable<GetRootCategoryResult> getRootCategoryByMerchantId(@Body RequestBody body);


        /**
         * 商家-获取后台分类树
         */

        @POST("back-product-web/back/mp/category/queryGrantedCategoryListByParent.do")
        Observable<GetBackCategoryResult> getBackCategory(@Body RequestBody body);


        /**
         * 商家-根据id获取分类详情
         */

        @POST("back-product-web/back/mp/category/getCategoryDetail.do")
        Observable<GetCategoryDetailResult> getCategoryDetail(@Body RequestBody body);



        /**
         * 门店-设置门店商品分类
         */
        @POST("back-product-web/back/mp/category/saveAggreationMp")
        Observable<LibraryBaseResponse> setStoreGoodsCategory(@Body RequestBody body);

        /**
         * 门店-根据门店ID 获取门店下的分类
         */
        @POST("back-product-web/back/mp/category/listStoreCategoryByStoreId")
        Observable<GetStoreCategoryResult> getStoreCategory(@Body RequestBody body);

        /**
         * 门店-修改门店分类
         */
        @POST("back-product-web/back/mp/category/updateCategory")
        Observable<UpdateStoreCategoryResult> updateStoreCategory(@Body RequestBody body);

        /**
         * 门店-批量修改分类排序
         */

        @POST("back-product-web/back/mp/category/updateStoreCategorySort")
        Observable<SortStoreCategoryResult> sortStoreCategory(@Body RequestBody body);

        /**
         * 品类-获取列表
         */

        @POST("back-product-web/back/mp/category/queryBackedRootCategory.do")
        Observable<LibraryBaseResult<GetRootBackCategoryResult>> getRootBackCategoryByMerchantId();

        /**
         * 商家-上下架商户门店商品
         */

        @POST("back-product-web/back/mp/product/merchantProductCanSale.do")
        Observable<LibraryBaseResponse> merchantProductCanSale(@Body RequestBody body);

        /**
         * 商家-门店上下架商品
         */

        @POST("back-product-web/back/mp/product/storeMpCanSale.do")
        Observable<LibraryBaseResponse> storeMpCanSaleByMpInfo(@Body RequestBody body);

        /**
         * 门店-查询打标商品
         */

        @POST("back-product-web/back/mp/product/listStoreProductInfoByPage.do")
        Observable<GetStoreGoodsResult> getStoreGoodsDatas(@Body RequestBody body);

        /**
         * 商家-查询商户商品安全措施
         */
        @POST("back-product-web/back/mp/merchantProdSecurity/queryMerchantProdSecurityList.do")
        Observable<LibraryBaseResult<List<MerchantProdSecurityResult>>> getMerchantProdSecurity(@Body RequestBody body);

        /**
         * 获取商品库存
         */
        @POST("back-product-web/back/mp/product/listMerchantProductStockById.do")
        Observable<LibraryBaseResult<List<MerchanProductStockResult>>> listMerchantProductStockById(@Body RequestBody body);

        /**
         * 修改商品库存 商家修改
         */
        @POST("back-product-web/back/mp/product/updateMpStock.do")
        Observable<LibraryBaseResult<Object>> updateMpStock(@Body RequestBody body);


        /**
         * 门店获取商品库存
         */
        @POST("back-product-web/back/mp/product/listStoreProductStockById")
        Observable<LibraryBaseResult<List<StoreProductStockResult>>> listStoreProductStockById(@Body RequestBody body);

        /**
         * 修改门店商品库存
         */
        @POST("back-product-web/back/mp/product/updateStoreMpStock")
        Observable<LibraryBaseResult<Object>> updateStoreMpStock(@Body RequestBody body);

        /**
         * 门店-商户门店间调拨
         */
        @POST("/back-product-web/back/mp/product/merchantProductDispatch.do")
        Observable<LibraryBaseResult<Object>> merchantProductDispatch(@Body RequestBody body);


        /**
         * -商家查询门店价格
         */
        @POST("back-product-web/back/price/merchantProductPrice/queryMerchantProductPriceInfo")
        Observable<LibraryBaseResult<List<QueryMerchantProductPriceResult>>> queryMerchantProductPriceInfo(@Body RequestBody body);

        /**
         * -维护门店商品价格
         */
        @POST("/back-product-web/back/price/merchantProductPrice/updateStoreProductPrice")
        Observable<LibraryBaseResult<Object>> updateStoreProductPrice(@Body RequestBody body);


}
