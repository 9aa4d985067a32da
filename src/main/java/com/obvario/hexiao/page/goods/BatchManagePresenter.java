/*
 * Drives a batch-management screen for goods. It loads a category list, either merchant-wide or
 * for one store depending on what the view reports. It then pages goods for the chosen category
 * and, in store mode, for a status tab, and lets the user tick goods and apply shelf on/off, a
 * category change or store association to all ticked goods at once. Ticked goods live in selMap
 * keyed by category id, so ticks survive category switches and are re-applied to each loaded page.
 * Every repository call subscribes on the io scheduler and delivers on the ui scheduler, where its
 * observer updates counts, bottom buttons and the list through the view. onStart must run first;
 * after a successful batch action, onDestroy posts an RxBus event.
 */
package com.obvario.hexiao.page.goods;

import android.util.Log;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.BtmButtonBean;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.GoodsCategoryBean;
import com.obvario.hexiao.bean.GoodsStatusBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.request.CountStoreProductRequestParam;
import com.obvario.hexiao.data.goods.request.GetMerchantGoodsRequestParam;
import com.obvario.hexiao.data.goods.request.GetParentCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetStoreCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetStoreGoodsRequestParam;
import com.obvario.hexiao.data.goods.request.MerchantProductCanSaleRequsetParam;
import com.obvario.hexiao.data.goods.request.SetMerchantGoodsCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.SetStoreGoodsCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.StoreMpCanSaleByMpInfoRequsetParam;
import com.obvario.hexiao.data.goods.response.CountStoreProductResult;
import com.obvario.hexiao.data.goods.response.GetMerchantGoodsResult;
import com.obvario.hexiao.data.goods.response.GetParentCategoryResult;
import com.obvario.hexiao.data.goods.response.GetStoreCategoryResult;
import com.obvario.hexiao.data.goods.response.GetStoreGoodsResult;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Two modes share one presenter: each request builder asks mView.isMerchantBatchManager() or
 * isStoreBatchManager() and picks the merchant or store endpoint, while selMap, categoryList,
 * goodsList and the paging fields are shared by both.
 */
public class BatchManagePresenter extends BaseRxJavaPresenter<BatchManageContract.View> implements BatchManageContract.Presenter {

    //已选中的商品
    Map<Long,List<GoodsBean>> selMap=new HashMap<>();
    //分类列表
    List<GoodsCategoryBean> categoryList=new ArrayList<>();
    //设置分类时可选的分类列表
    List<CategoryManageBean> categoryManageBeans=new ArrayList<>();

    /**
     * 1-based page to request next; refresh resets it to 1, loadMore bumps it before the request,
     * and a failed request rolls it back.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Page count from the last successful response; loading more is offered only while pageNo is
     * below it.
     */
    private int totalPages=0;
    private int totalNum =0;
    /**
     * Goods loaded so far for the current category across all pages, not just the last page;
     * showNum compares the selection count with it to decide whether everything shown is ticked.
     */
    private int totalCurrenPageGoods;
    /**
     * Goods shown in the list; the same GoodsBean objects are stored into selMap, so their
     * batchSel flag is shared with the selection.
     */
    private List<GoodsBean> goodsList=new ArrayList<>();
    /**
     * Scratch list handed to selMap by select-all; it is replaced with a new list each time so the
     * map entry from an earlier select-all is not mutated.
     */
    private List<GoodsBean> alreadySelectGoodsList=new ArrayList<>();
    /**
     * Category whose goods are shown; its id keys selMap, and getGoodsByCategoryId skips reloading
     * when asked for the same id.
     */
    private GoodsCategoryBean curItem;

    //返回时是否需要刷新上一页面
    private boolean needRefreshPrePage=false;

    //当前页面数据是否已经全部选中
    private boolean curAllSel;

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private GoodsRepository mGoodsRepository;

    //当前选择的状态
    GoodsStatusBean curGoodsStatus;

    /**
     * Each dependency is checked for null here so a missing binding fails at construction rather
     * than inside a later network callback.
     */
    @Inject
    public BatchManagePresenter(IApplicationRepository applicationRepository,
                                ISchedulerProvider schedulerProvider,
                                UserRepository userRepository,
                                GoodsRepository goodsRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
    }
    /**
     * Intent data is read first because initCategory and initBtmBtns both ask the view which mode
     * it is in.
     */
    @Override
    public void onStart() {
        mView.getIntentData();
        initCategory();
        initBtmBtns();
    }


    /**
     * Back asks for confirmation only when goods are ticked, passing the total ticked count across
     * all categories to the dialog.
     */
    @Override
    public void backBtnClick() {
        //先看是否有已选中的商品，有的话选择是否继续，没有的话，直接关闭当前页面
        int selGoodsNum = getSelGoodsNum();
        //当前已选择商品
        if (selGoodsNum>0){
            mView.showClosePageDialog(selGoodsNum);
        }else {
            mView.closeCurrentPage();
        }

    }

    /**
     * 获取当前已选中的商品数
     * @return
     */
    private int getSelGoodsNum(){
        // Sums the ticked lists of every category, not just the current one; for example 2 ticked
        // under one category and 3 under another gives 5.
        int num=0;
        for (Map.Entry<Long, List<GoodsBean>> entry: selMap.entrySet()) {
            List<GoodsBean> value = entry.getValue();
            num+=value.size();
        }
        Log.d("TAG", "getSelGoodsNum: 11"+num);
        return num;
    }

    /**
     * 初始化底部按钮视图
     */
    public void initBtmBtns() {
        // Store mode gets three buttons (shelf on, shelf off, set category); the other mode adds a
        // fourth for associating stores. Each button forwards to the matching click method.
        List<BtmButtonBean> tags = new ArrayList<>();
        if (mView.isStoreBatchManager()){
            tags.add(new BtmButtonBean("上架",0,0,false).setClickListener(i -> ontheshelfClick()));
            tags.add(new BtmButtonBean("下架",0,0,false).setClickListener(i -> offtheshelfClick()));
            tags.add(new BtmButtonBean("设置分类",0,0,false).setClickListener(i -> setCategoryClick()));
        }else {
            tags.add(new BtmButtonBean("上架",0,0,false).setClickListener(i -> ontheshelfClick()));
            tags.add(new BtmButtonBean("下架",0,0,false).setClickListener(i -> offtheshelfClick()));
            tags.add(new BtmButtonBean("设置分类",0,0,false).setClickListener(i -> setCategoryClick()));
            tags.add(new BtmButtonBean("关联店铺",0,0,false).setClickListener(i -> associatedStoresClick()));
        }

        // Buttons start enabled only if something is already ticked, which matters when this runs
        // after selections already exist.
        boolean hasSel=false;
        if (getSelGoodsNum()>0){
            hasSel=true;
        }
        mView.setBtmBtnsView(tags,hasSel);
    }

    /**
     * 点击上架按钮
     */
    public void ontheshelfClick(){
        // Shelf changes are confirmed in a dialog; the request is sent only from the confirm
        // callback below.
        mView.showOntheshelfDailog();
    }

    @Override
    public void ontheshelfDialogConfirmClick() {
        // canSale 1 means putting goods on the shelf; the off-shelf confirm passes 0.
        onOrOffTheshelf(1);
    }

    /**
     * 点击下架按钮
     */
    public void offtheshelfClick(){
        mView.showOfftheshelfDailog();
    }

    @Override
    public void offtheshelfDialogConfirmClick() {
        onOrOffTheshelf(0);
    }

    /**
     * 上下架
     * @param canSale 上下架类型
     */
    private void onOrOffTheshelf(final int canSale){
        // Both branches send every ticked mpId with the same canSale flag and handle the response
        // the same way; they differ only in request type and repository method.
        if (mView.isMerchantBatchManager()){
            MerchantProductCanSaleRequsetParam param=new MerchantProductCanSaleRequsetParam();
            List<Long> list=new ArrayList<>();
            // Flattens all categories' ticked goods into one id list; with nothing ticked the list
            // is empty and the request is still sent.
            for (Map.Entry<Long, List<GoodsBean>> entry: selMap.entrySet()) {
                List<GoodsBean> value = entry.getValue();
                for (GoodsBean goods:value
                     ) {
                    list.add(goods.getMpId());
                }
            }
            param.setMpIdList(list);
            param.setCanSale(canSale);
            mGoodsRepository.merchantProductCanSale(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            // The message depends on canSale: 1 reports going on the shelf,
                            // anything else reports going off.
                            if (response.isSuccessful()){
                                if (canSale==1){
                                    mView.showMessage("商品上架成功");
                                }else {
                                    mView.showMessage("商品下架成功");
                                }
                                // Selections are cleared before reloading so the refreshed first
                                // page shows no ticks, then status counts and goods are fetched
                                // again and the previous page is flagged for refresh on exit.
                                selMap.clear();
                                refreshStatus();
                                refresh();
                                needRefreshPrePage=true;
                            }else {
                                // On an unsuccessful response the server message is shown and
                                // selections are kept so the user can retry.
                                mView.showMessage(response.getMessage());
                            }
                        }
                    });
        }else {
            // Store mode sends the same mpId list and canSale flag through the store endpoint.
            StoreMpCanSaleByMpInfoRequsetParam param=new StoreMpCanSaleByMpInfoRequsetParam();
            List<Long> list=new ArrayList<>();
            for (Map.Entry<Long, List<GoodsBean>> entry: selMap.entrySet()) {
                List<GoodsBean> value = entry.getValue();
                for (GoodsBean goods:value
                ) {
                    list.add(goods.getMpId());
                }
            }
            param.setMpIdList(list);
            param.setCanSale(canSale);

            mGoodsRepository.storeMpCanSaleByMpInfo(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            if (response.isSuccessful()){
                                if (canSale==1){
                                    mView.showMessage("商品上架成功");
                                }else {
                                    mView.showMessage("商品下架成功");
                                }
                                selMap.clear();
                                refreshStatus();
                                refresh();
                                needRefreshPrePage=true;
                            }else {
                                mView.showMessage(response.getMessage());
                            }
                        }
                    });
        }

    }

    /**
     * 点击删除按钮
     */
    public void deleteClick(){
        // Only opens the confirmation dialog; deleteDialogConfirmClick does nothing.
        mView.showDeleteDialog();
    }

    /**
     * 点击设置分类按钮
     */
    public void setCategoryClick(){

        // Resets the dialog so the first assignable category is preselected each time it opens.
        // categoryManageBeans has no uncategorized entry, so its index i matches categoryList
        // index i + 1.
        for (int i = 0; i < categoryManageBeans.size(); i++) {
            if (i==0){
                categoryManageBeans.get(i).setSel(true);
            }else {
                categoryManageBeans.get(i).setSel(false);
            }
        }
        mView.showSetCategoryDialog(categoryManageBeans);
    }

    @Override
    public void deleteDialogConfirmClick() {
    }

    /**
     * 点击确定按钮
     * @param categoryId
     */
    @Override
    public void categorySetClick(Long categoryId) {
        // The merchant endpoint takes one request holding the target tree node id and every ticked
        // mpId.
        if (mView.isMerchantBatchManager()){
            SetMerchantGoodsCategoryRequestParam param=new SetMerchantGoodsCategoryRequestParam();
            param.setCategoryTreeNodeId(categoryId);
            List<Long> list=new ArrayList<>();
            for (Map.Entry<Long, List<GoodsBean>> entry: selMap.entrySet()) {
                List<GoodsBean> value = entry.getValue();
                for (GoodsBean goods:value
                ) {
                    list.add(goods.getMpId());
                }
            }
            param.setMpIdList(list);
            mGoodsRepository.setMerchantGoodsCategory(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            if (response.isSuccessful()){
                                mView.showMessage("设置成功");
                                // Selections are cleared and categories reloaded because the goods
                                // now belong to other categories; a failed response shows no
                                // message. curItem is dropped so the reloaded first category is
                                // fetched again even when it was the one shown.
                                selMap.clear();
                                curItem = null;
                                initCategory();
                                needRefreshPrePage=true;
                            }
                        }
                    });
        }else {

            // The store endpoint takes a list of per-good requests, each pairing the same category
            // relation id with one ticked mpId.
            List<SetStoreGoodsCategoryRequestParam> list=new ArrayList<>();
            for (Map.Entry<Long, List<GoodsBean>> entry: selMap.entrySet()) {
                List<GoodsBean> value = entry.getValue();
                for (GoodsBean goods:value
                ) {
                    SetStoreGoodsCategoryRequestParam param=new SetStoreGoodsCategoryRequestParam();
                    param.setCategoryTreeNodeRelationId(categoryId);
                    param.setMerchantProductId(goods.getMpId());
                    list.add(param);
                }
            }
            mGoodsRepository.setStoreGoodsCategory(list)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            if (response.isSuccessful()){
                                mView.showMessage("设置成功");
                                selMap.clear();
                                curItem = null;
                                initCategory();
                                needRefreshPrePage=true;
                            }
                        }
                    });
        }
    }

    /**
     * 点击可售时段设置
     */
    private void availableTimeClick(){
        // Gathers the ticked GoodsBean objects themselves rather than their ids, so the sale-time
        // page receives the goods' full data.
        List<GoodsBean> goodsBeans=new ArrayList<>();
        for (Map.Entry<Long, List<GoodsBean>> entry: selMap.entrySet()) {
            List<GoodsBean> list = entry.getValue();
            goodsBeans.addAll(list);
        }
        mView.openSaleTimeSettingPageWithSelGoods(goodsBeans);
    }

    /**
     * 点击关联店铺
     */
    private void associatedStoresClick(){

        // Passes only mpIds of all ticked goods, across every category, to the store association
        // page.
        List<Long> list=new ArrayList<>();
        for (Map.Entry<Long, List<GoodsBean>> entry: selMap.entrySet()) {
            List<GoodsBean> value = entry.getValue();
            for (GoodsBean goods:value
            ) {
                list.add(goods.getMpId());
            }
        }
        mView.associatedStoresOpen(list);
    }


    /**
     * 初始化分类
     */
    private void initCategory(){
        // The result is parked in a field during onResponse and converted in onComplete or
        // onError, so the category bar is rebuilt even when the request fails, falling back to the
        // lone uncategorized entry.
        if (mView.isMerchantBatchManager()){
            // Cleared first so a failed reload does not rebuild the bar from an earlier successful
            // response.
            merchantResponse =null;
            GetParentCategoryRequestParam param=new GetParentCategoryRequestParam();
            param.setMerchantId(mApplicationRepository.getMerchantId());
            mGoodsRepository.getParentCategory(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetParentCategoryResult>(mView) {
                        @Override
                        protected void onResponse(GetParentCategoryResult response) {
                            if (response.isSuccessful()){
                                merchantResponse = response;
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            convertParentCagegoryList(merchantResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            convertParentCagegoryList(merchantResponse);
                        }
                    });
        }else {
            // Store mode fetches a tree for the store id; only the root's children become
            // first-level categories.
            GetStoreCategoryRequestParam param=new GetStoreCategoryRequestParam();
            param.setStoreId(mApplicationRepository.getStoreId());
            mGoodsRepository.getStoreCategory(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetStoreCategoryResult>(mView) {
                        @Override
                        protected void onResponse(GetStoreCategoryResult response) {
                            if (response.isSuccessful()){
                                storeResponse = response;
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            convertStroeCagegoryList(storeResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            convertStroeCagegoryList(storeResponse);
                        }
                    });
        }
    }
    /**
     * Hold the last successful category response between onResponse and the completion callbacks
     * that convert it.
     */
    GetParentCategoryResult merchantResponse;
    GetStoreCategoryResult storeResponse;

    /**
     * Rebuilds both category lists from scratch: categoryList gets the uncategorized entry (id -1,
     * preselected) followed by one entry per data item, and categoryManageBeans gets only the data
     * items. It then shows the bar and loads the first entry.
     */
    private void convertParentCagegoryList(GetParentCategoryResult result){
        categoryList.clear();
        categoryManageBeans.clear();
        categoryList.add(new GoodsCategoryBean(-1L,-1L,"未分类",true));
        if (result!=null&&result.getData()!=null&&result.getData().size()>0){
            for (int i = 0; i <result.getData().size() ; i++) {
                GoodsCategoryBean goodsCategoryBean = result.getData().get(i).convertGoodsCategoryBean();
                categoryList.add(goodsCategoryBean);
                CategoryManageBean categoryManageBean = result.getData().get(i).convertCategoryBean();
                categoryManageBeans.add(categoryManageBean);
            }
        }
        if (categoryList.size()>0){
            mView.setGoodsCategoryView(categoryList);
            // The first entry is always the uncategorized one added above; if curItem already has
            // id -1 the load is skipped, which is why categorySetClick nulls curItem beforehand.
            getGoodsByCategoryId(categoryList.get(0));
        }
    }

    /**
     * 转换店铺端的分类集合
     * @param result
     */
    private void convertStroeCagegoryList(GetStoreCategoryResult result){
        // Same rebuild as the merchant version, but reads the root's children list, so a null root
        // or null children leaves only the uncategorized entry.
        categoryList.clear();
        categoryManageBeans.clear();
        categoryList.add(new GoodsCategoryBean(-1L,-1L,"未分类",true));
        if (result!=null
                &&result.getData()!=null
                &&result.getData().getChildren()!=null
                &&result.getData().getChildren().size()>0){

            for (int i = 0; i < result.getData().getChildren().size(); i++) {
                GoodsCategoryBean goodsCategoryBean = result.getData().getChildren().get(i).convertGoodsCategoryBean();
                categoryList.add(goodsCategoryBean);
                CategoryManageBean categoryManageBean = result.getData().getChildren().get(i).convertCategoryBean();
                categoryManageBeans.add(categoryManageBean);
            }
        }
        if (categoryList.size()>0){
            mView.setGoodsCategoryView(categoryList);
            getGoodsByCategoryId(categoryList.get(0));
        }
    }

    /**
     * 点击一级分类
     * @param position
     * @param bean
     */
    @Override
    public void changeCategory(int position, GoodsCategoryBean bean) {
        // Positions outside the category list leave the selection, the goods and the status tab
        // unchanged.
        if (categoryList.size()>position&&position>=0){
            // Only one first-level entry stays selected; every other entry is unmarked before the
            // clicked one is marked.
            if (categoryList!=null){
                for (GoodsCategoryBean categoryBean:categoryList
                ) {
                    categoryBean.setSel(false);
                }
                categoryList.get(position).setSel(true);
            }
            // Loads goods for the first child when the clicked entry has children, otherwise for
            // the entry itself.
            getSecondCategory(position,bean);
        }
    }

    /**
     * 获取二级分类
     * @param position
     * @param bean
     */
    private void getSecondCategory(int position, GoodsCategoryBean bean){
        // For a parent with children, loads its first child's goods. For example, clicking a
        // parent whose children are A and B shows A's goods, not the parent's.
        if (categoryList.size()>position&&position>=0){
            mView.refreshGoodsCategoryView();
            if (categoryList.get(position).getSecondCategory()!=null&&categoryList.get(position).getSecondCategory().size()>0){
                getGoodsByCategoryId(categoryList.get(position).getSecondCategory().get(0));
            }else {
                getGoodsByCategoryId(bean);
            }
        }
    }

    /**
     * 点击二级分类
     * @param parentPosition 父级位置
     * @param position 当前点击的位置
     * @param bean
     */
    @Override
    public void changeSecondCategory(int parentPosition, int position, GoodsCategoryBean bean) {
        // parentPosition must be a valid index into categoryList, since the get here is not
        // bounds-checked. Within that parent, only the clicked child stays selected.
        if (categoryList!=null&&categoryList.get(parentPosition)!=null&&categoryList.get(parentPosition).getSecondCategory()!=null&&categoryList.get(parentPosition).getSecondCategory().size()>0){
            for (GoodsCategoryBean categoryBean:categoryList.get(parentPosition).getSecondCategory()
            ) {
                categoryBean.setSel(false);
            }
            categoryList.get(parentPosition).getSecondCategory().get(position).setSel(true);
        }
        // Goods are reloaded for the clicked bean even when the parent has no children list.
        mView.refreshGoodsCategoryView();
        getGoodsByCategoryId(bean);
    }

    /**
     * 根据分类获取商品
     * @param curItem
     */
    private void getGoodsByCategoryId(GoodsCategoryBean curItem){
        // Ids are compared rather than objects, so rebuilt category lists holding a new bean with
        // the same id still skip the reload.
        if (this.curItem!=null){
            if (this.curItem.getId()==curItem.getId()){
                return;
            }
        }
        // Switches the filter back to the first status tab (id 0, no status filter). In store mode
        // initStatus then rebuilds the tabs, but this reference is taken from the list before it
        // is cleared.
        if (goodsStatusList!=null&&goodsStatusList.size()>0){
            curGoodsStatus=goodsStatusList.get(0);
        }
        this.curItem=curItem;

        // Status tabs and their counts exist only in store mode and depend on the category, so
        // they are refetched for each new category.
        if (mView.isStoreBatchManager()){
            initStatus();
        }
        refresh();
    }

    @Override
    public void refresh() {
        // Always restarts from page 1, which also clears goodsList and the loaded count inside
        // getGoodsDatas.
        pageNo =1;
        getGoodsDatas();
    }

    @Override
    public void loadMore() {
        // The page number is increased before the request and rolled back if the request fails.
        pageNo++;
        getGoodsDatas();
    }

    /**
     * 获取商品数据
     */
    private void getGoodsDatas(){

        // The list is emptied before the request so stale goods from another category are not
        // mixed in, and emptied again on success in case another page landed in between.
        if (pageNo ==1){
            goodsList.clear();
            totalCurrenPageGoods=0;
        }

        if (mView.isMerchantBatchManager()){
            GetMerchantGoodsRequestParam param=new GetMerchantGoodsRequestParam();
            param.setPage(pageNo);
            param.setLimit(pageSize);
            GetMerchantGoodsRequestParam.FiltersBean bean=new GetMerchantGoodsRequestParam.FiltersBean();
            bean.setMerchantId(mApplicationRepository.getMerchantId());
            // Category id 0 sends no category filter, -1 (the uncategorized entry) sets
            // setNoCategory(2), and any other id filters by that category.
            if (curItem.getId()!=0){
                if (curItem.getId()==-1){
                    bean.setNoCategory(2);
                }else {
                    bean.setRelationCategoryId(curItem.getId());
                }
            }

            param.setFilters(bean);

            mGoodsRepository.getMerchantGoodsDatas(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetMerchantGoodsResult>(mView) {
                        @Override
                        protected void onResponse(GetMerchantGoodsResult result) {
                            if (result.isSuccessful()){

                                if (pageNo ==1){
                                    goodsList.clear();
                                    totalCurrenPageGoods=0;
                                }

                                // More pages are offered while pageNo is below totalPages; for
                                // example page 2 of 3 enables loading more, and page 3 of 3
                                // disables it.
                                totalPages=result.getTotalPages();
                                totalNum=result.getTotal();
                                // Counts goods across pages; with pageSize 10, pages of 10 and 4
                                // goods give 14. A null data list adds 0.
                                totalCurrenPageGoods+=result.getData() == null ? 0 : result.getData().size();
                                boolean canLoadMore=false;
                                if (pageNo < totalPages){
                                    canLoadMore=true;
                                }
                                mView.changeCanLoadMoreView(canLoadMore);

                                if (result.getData()!=null&&result.getData().size()>0){

                                    for (GetMerchantGoodsResult.DataBean dataBean:result.getData()
                                         ) {

                                        goodsList.add(dataBean.convertGoodsBean());
                                    }
                                }
                                // The first page replaces the list and later pages append and
                                // refresh; both re-mark items already held in selMap for this
                                // category.
                                if (pageNo ==1){
                                    // The first page hands the whole list and server total to the
                                    // view; later pages only ask the view to redraw the list it
                                    // already holds.
                                    initGoodsSelStatus();
                                    showNum();
                                    showCategoryNum();

                                    boolean hasSel=false;
                                    if (getSelGoodsNum()>0){
                                        hasSel=true;
                                    }
                                    mView.refreshBtmView(hasSel);
                                    mView.setGoodsView(curItem.getName(),result.getTotal(),goodsList);

                                }else {
                                    initGoodsSelStatus();
                                    showNum();
                                    showCategoryNum();
                                    boolean hasSel=false;
                                    if (getSelGoodsNum()>0){
                                        hasSel=true;
                                    }
                                    mView.refreshBtmView(hasSel);
                                    mView.refreshGoodsView();
                                }

                                setEmptyView();

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Rolling back the page number lets the next loadMore retry the page
                            // that failed; page 1 is never lowered.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            super.onError(e);
                            // The header or footer is closed on both error and completion so the
                            // pull-to-refresh or load-more indicator stops either way.
                            mView.closeHeaderOrFooter();
                            setEmptyView();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mView.closeHeaderOrFooter();
                            setEmptyView();
                        }
                    });
        }else {
            // Store requests carry the same paging and category rules as the merchant branch plus
            // a filter from the chosen status tab.
            GetStoreGoodsRequestParam param=new GetStoreGoodsRequestParam();
            param.setPage(pageNo);
            param.setLimit(pageSize);

            GetStoreGoodsRequestParam.FiltersBean bean=new GetStoreGoodsRequestParam.FiltersBean();
            bean.setStoreId(mApplicationRepository.getStoreId());
            //点击全部时，storeCategoryId不传
            if (curItem.getId()!=0){
                if (curItem.getId()==-1){
                    bean.setNoCategory(2);
                }else {
                    bean.setStoreCategoryId(curItem.getId());
                }
            }


            //根据状态筛选
            if (curGoodsStatus!=null){
                // Status 0 adds no filter; 1 (off shelf) sets storeCanSale 0, 2 (sold out) sets a
                // maximum store stock of "0", and 3 (on sale) sets storeCanSale 1.
                switch (curGoodsStatus.getStatusId()){
                    case 1://已下架
                        bean.setStoreCanSale(0);
                        break;
                    case 2://已售罄
                        bean.setMaxStoreStockNum("0");
                        break;
                    case 3://可售
                        bean.setStoreCanSale(1);
                        break;
                }
            }
            param.setFilters(bean);

            mGoodsRepository.getStoreGoodsDatas(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetStoreGoodsResult>(mView) {
                        @Override
                        protected void onResponse(GetStoreGoodsResult result) {
                            if (result.isSuccessful()){
                                if (pageNo ==1){
                                    goodsList.clear();
                                    totalCurrenPageGoods=0;
                                }

                                totalPages=result.getTotalPages();
                                // Same page bookkeeping as the merchant branch; see the rollback
                                // and load-more rules there.
                                totalCurrenPageGoods+=result.getData() == null ? 0 : result.getData().size();
                                totalNum=result.getTotal();

                                boolean canLoadMore=false;
                                if (pageNo < totalPages){
                                    canLoadMore=true;
                                }
                                mView.changeCanLoadMoreView(canLoadMore);


                                if (result.getData()!=null&&result.getData().size()>0){

                                    for (GetStoreGoodsResult.DataBean dataBean:result.getData()
                                    ) {

                                        goodsList.add(dataBean.convertGoodsBean());
                                    }
                                }
                                if (pageNo ==1){

                                    initGoodsSelStatus();
                                    showNum();
                                    showCategoryNum();
                                    boolean hasSel=false;
                                    if (getSelGoodsNum()>0){
                                        hasSel=true;
                                    }
                                    mView.refreshBtmView(hasSel);
                                    mView.setGoodsView(curItem.getName(),result.getTotal(),goodsList);
                                }else {
                                    initGoodsSelStatus();
                                    showNum();
                                    showCategoryNum();
                                    boolean hasSel=false;
                                    if (getSelGoodsNum()>0){
                                        hasSel=true;
                                    }
                                    mView.refreshBtmView(hasSel);
                                    mView.refreshGoodsView();
                                }
                                setEmptyView();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            super.onError(e);
                            mView.closeHeaderOrFooter();
                            setEmptyView();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mView.closeHeaderOrFooter();
                            setEmptyView();
                        }
                    });
        }
    }

    /**
     * Driven by goodsList only, so it reflects the list after any response, error or completion.
     */
    private void setEmptyView(){
        if (goodsList.size()>0){
            mView.hideEmptyView();
        }else {
            mView.showEmptyView();
        }
    }


    /**
     * 初始化商品选中状态
     */
    private void initGoodsSelStatus(){
        // Ticks are restored only from the current category's entry; goods ticked under other
        // categories stay unmarked even if they appear in this list.
        List<GoodsBean> list=null;
        // Selections are kept per category id, so only goods chosen under the current category are
        // re-marked when a page loads.
        if (selMap.get(curItem.getId())!=null){
            list=selMap.get(curItem.getId());
        }

        // Goods are matched by mpId, not by object, because reloaded pages create new GoodsBean
        // objects. Only true is ever set here, so a flag already set on a loaded good stays set.
        if (list!=null&&list.size()>0){
            //两层遍历，最好的话使用索引式（线性结构中）
            for (int i = 0; i <list.size() ; i++) {
                for (int j = 0; j < goodsList.size(); j++) {
                    if (list.get(i).getMpId()== goodsList.get(j).getMpId()){
                        goodsList.get(j).setBatchSel(true);
                    }

                }

            }

        }
    }

    /**
     * 所有全选按钮返回
     */
    @Override
    public void allSelBtnClick() {

        //重新构建已选的商品列表
        alreadySelectGoodsList = new ArrayList<>();

        // The toggle relies on curAllSel from the last showNum. Selecting all replaces this
        // category's entry with exactly the loaded goods, so unloaded pages are not included;
        // deselecting removes the entry, leaving other categories untouched.
        if (!curAllSel){
            for (GoodsBean goods:goodsList
                 ) {
                goods.setBatchSel(true);
            }
            alreadySelectGoodsList.addAll(goodsList);
            selMap.put(curItem.getId(),alreadySelectGoodsList);
        }else {
            for (GoodsBean goods:goodsList
            ) {
                goods.setBatchSel(false);
            }
            selMap.remove(curItem.getId());
        }

        // Counts, bottom buttons, list and category badges are all refreshed after the map
        // changes, because each reads selMap.
        showNum();
        boolean hasSel=false;
        if (getSelGoodsNum()>0){
            hasSel=true;
        }
        mView.refreshBtmView(hasSel);
        mView.refreshGoodsView();
        showCategoryNum();
    }

    /**
     * 单个商品选中状态变化
     * @param sel
     * @param position
     */
    @Override
    public void checkGoodsChange(boolean sel, int position, GoodsBean bean) {
        // Positions beyond the loaded list are ignored. The stored list is copied into a new list,
        // updated, and put back.
        if (goodsList.size()>position){
            GoodsBean goodsBean = goodsList.get(position);
            goodsBean.setBatchSel(sel);

            List<GoodsBean> curCategorySelGoods=new ArrayList<>();
            if (selMap.get(curItem.getId())!=null){
                curCategorySelGoods.addAll(selMap.get(curItem.getId()));

                if (sel){
                    //添加一个新的商品
                    curCategorySelGoods.add(goodsBean);
                }else {

                    // Removes only the first good whose mpId matches; if none matches, the list is
                    // stored back unchanged.
                    int indexGoods=-1;
                    //去掉已经选中的一个商品
                    for (int i = 0; i < curCategorySelGoods.size(); i++) {
                        if (curCategorySelGoods.get(i).getMpId()==goodsBean.getMpId()){
                            indexGoods=i;
                            break;
                        }
                    }

                    if (indexGoods!=-1){
                       curCategorySelGoods.remove(indexGoods);
                    }
                }

                selMap.put(curItem.getId(),curCategorySelGoods);
            }else {
                //第一次点击选中直接添加
                curCategorySelGoods.add(goodsBean);
                selMap.put(curItem.getId(),curCategorySelGoods);
            }

            showNum();
            boolean hasSel=false;
            if (getSelGoodsNum()>0){
                hasSel=true;
            }
            mView.refreshBtmView(hasSel);
            mView.refreshGoodsView();
            showCategoryNum();
        }

    }

    /**
     * 显示分类的选中商品数量
     */
    private void showCategoryNum() {
        //对应的分类选中商品数量
        for (GoodsCategoryBean item : categoryList) {
            // Recounts the first-level entry that is the current category or its parent, or every
            // entry once the selection is cleared; with second-level children it sums the
            // selections of every child, otherwise it uses its own count.
            if (selMap.isEmpty() || item.getId() == curItem.getId() || item.getId() == curItem.getParentId()) {
                // Parent count is the sum of its children's counts, and each child's badge is
                // updated too; for example children with 2 and 0 ticked goods make the parent show
                // 2.
                if (item.getSecondCategory()!=null&&item.getSecondCategory().size()>0){
                    int totalNum=0;
                    for (GoodsCategoryBean secondItem:item.getSecondCategory()
                         ) {
                        int curSecondTotal=0;
                        if (selMap.get(secondItem.getId())!=null){
                            curSecondTotal=selMap.get(secondItem.getId()).size();
                        }
                        totalNum+=curSecondTotal;
                        secondItem.setSelGoodsNum(curSecondTotal);
                    }
                    item.setSelGoodsNum(totalNum);
                }else {
                    int num = 0;
                    if (selMap.get(item.getId()) != null) {
                        num = selMap.get(item.getId()).size();
                    }
                    item.setSelGoodsNum(num);
                }
            }
        }

        // Badges are mutated in place on the category beans, so the view only needs a redraw.
        mView.refreshGoodsCategoryView();

    }

    /**
     * 显示选中商品数
     */
    private void showNum(){
        // Compares this category's ticked count with all goods loaded so far; for example 14
        // ticked of 14 loaded sets curAllSel, so the next select-all click deselects. A category
        // with nothing loaded and nothing ticked also gives 0 == 0.
        int num=0;
        if (selMap.get(curItem.getId())!=null){
            num=selMap.get(curItem.getId()).size();
        }
        if (num==totalCurrenPageGoods){
            curAllSel=true;
        }else {
            curAllSel=false;
        }
        mView.setSelNumView(num,totalCurrenPageGoods);
    }

    /**
     * Status tabs for store mode in fixed order: all, off shelf, sold out, on sale, with ids 0 to
     * 3 matching the filter in getGoodsDatas.
     */
    List<GoodsStatusBean> goodsStatusList = new ArrayList<>();

    /**
     * Counts shared between a count request's onResponse and its completion callbacks; on failure
     * the values from the previous request are reused.
     */
    int statusAllCount=0;
    int statusOffShelfCount=0;
    int statusSoldOutCount=0;
    int statusOnSaleCount=0;
    /**
     * 初始化状态
     */
    private void initStatus(){
        // The uncategorized category (id -1) gets no status tabs: the list is emptied and shown
        // without a request. Category 0 requests counts for the whole store.
        goodsStatusList.clear();
        if (curItem.getId()!=-1){
            CountStoreProductRequestParam param=new CountStoreProductRequestParam();
            if (curItem!=null&&curItem.getId()!=0){
                param.setStoreCategoryId(curItem.getId());
            }
            param.setStoreId(mApplicationRepository.getStoreId());
            mGoodsRepository.countStoreProduct(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<CountStoreProductResult>(mView) {
                        @Override
                        protected void onResponse(CountStoreProductResult result) {


                            // The four counts map in order to all, off shelf, sold out and on
                            // sale, as passed on to convertGoodsStatus.
                            statusAllCount=result.get_$0();
                            statusOffShelfCount=result.get_$1();
                            statusSoldOutCount=result.get_$2();
                            statusOnSaleCount=result.get_$3();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();

                            convertGoodsStatus(statusAllCount,statusOffShelfCount,statusSoldOutCount,statusOnSaleCount);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            convertGoodsStatus(statusAllCount,statusOffShelfCount,statusSoldOutCount,statusOnSaleCount);
                        }
                    });
        }else {
            mView.setGoodsStatusView(goodsStatusList);
        }

    }

    /**
     * 刷新商品状态数量
     */
    private void refreshStatus(){
        // Unlike initStatus it keeps the existing tabs and only updates their numbers, so the
        // selected tab and curGoodsStatus survive a shelf change.
        if (curItem.getId()!=-1){
            CountStoreProductRequestParam param=new CountStoreProductRequestParam();
            if (curItem!=null&&curItem.getId()!=0){
                param.setStoreCategoryId(curItem.getId());
            }
            param.setStoreId(mApplicationRepository.getStoreId());
            mGoodsRepository.countStoreProduct(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<CountStoreProductResult>(mView) {
                        @Override
                        protected void onResponse(CountStoreProductResult result) {


                            statusAllCount=result.get_$0();
                            statusOffShelfCount=result.get_$1();
                            statusSoldOutCount=result.get_$2();
                            statusOnSaleCount=result.get_$3();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();

                            refreshConvertGoodsStatus(statusAllCount,statusOffShelfCount,statusSoldOutCount,statusOnSaleCount);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshConvertGoodsStatus(statusAllCount,statusOffShelfCount,statusSoldOutCount,statusOnSaleCount);
                        }
                    });
        }else {
            mView.setGoodsStatusView(goodsStatusList);
        }

    }

    /**
     * 转化商品状态
     * @param statusAllCount
     * @param statusOffShelfCount
     * @param statusSoldOutCount
     * @param statusOnSaleCount
     */
    private void convertGoodsStatus(int statusAllCount, int statusOffShelfCount, int statusSoldOutCount, int statusOnSaleCount) {

        //全部
        GoodsStatusBean goodsStatusBean0=new GoodsStatusBean(0,"全部",statusAllCount,true);
        // Appends four new tabs with the first one selected; initStatus clears the list first, so
        // repeated calls do not stack tabs.
        goodsStatusList.add(goodsStatusBean0);
        GoodsStatusBean goodsStatusBean1=new GoodsStatusBean(1,"已下架",statusOffShelfCount,false);
        goodsStatusList.add(goodsStatusBean1);
        GoodsStatusBean goodsStatusBean2=new GoodsStatusBean(2,"已售罄",statusSoldOutCount,false);
        goodsStatusList.add(goodsStatusBean2);
        GoodsStatusBean goodsStatusBean3=new GoodsStatusBean(3,"可售",statusOnSaleCount,false);
        goodsStatusList.add(goodsStatusBean3);

        mView.setGoodsStatusView(goodsStatusList);
    }

    /**
     * 转化商品状态
     * @param statusAllCount
     * @param statusOffShelfCount
     * @param statusSoldOutCount
     * @param statusOnSaleCount
     */
    private void refreshConvertGoodsStatus(int statusAllCount, int statusOffShelfCount, int statusSoldOutCount, int statusOnSaleCount) {
        // Updates numbers by position, so it assumes the tab order built by convertGoodsStatus.
        // With no tabs, nothing is shown or changed.
        if (goodsStatusList!=null&&goodsStatusList.size()>0){
            for (int i = 0; i < goodsStatusList.size(); i++) {

                switch (i){
                    case 0:
                        goodsStatusList.get(i).setNum(statusAllCount);
                        break;
                    case 1:
                        goodsStatusList.get(i).setNum(statusOffShelfCount);
                        break;
                    case 2:
                        goodsStatusList.get(i).setNum(statusSoldOutCount);
                        break;
                    case 3:
                        goodsStatusList.get(i).setNum(statusOnSaleCount);
                        break;
                }
            }

            mView.setGoodsStatusView(goodsStatusList);
        }

    }

    @Override
    public void changeSelStatus(int position, GoodsStatusBean bean) {

        // position must be a valid tab index. The chosen tab becomes the filter used by the next
        // request.
        if (goodsStatusList!=null){
            for (GoodsStatusBean goodsStatusBean:goodsStatusList
                 ) {
                goodsStatusBean.setSel(false);
            }

            curGoodsStatus=goodsStatusList.get(position);
            goodsStatusList.get(position).setSel(true);

        }

        mView.refreshGoodsStatusView();
        // A status change reloads from page 1, since the filter changes which goods match.
        refresh();
    }

    @Override
    public void onDestroy() {
        // The event is posted only after a successful shelf change or category change, so the
        // previous page reloads only when data really changed.
        if (needRefreshPrePage){
            RxBusUtil.send(17);
        }
    }
}
