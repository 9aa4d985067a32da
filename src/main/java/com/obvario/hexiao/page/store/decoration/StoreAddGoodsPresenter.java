/*
 * Drives a page where a store operator picks goods to add, grouped by store category, with paged
 * loading and per-category selection counts. onStart reads the title and any goods already chosen
 * from the view, then fetches the category tree. When that request ends, whether it succeeds or
 * fails, the list is rebuilt with a leading all-goods entry, the first page of goods for that
 * entry is requested, and the earlier choices are filed into selMap. Every selection action edits
 * selMap under curItem's id, then recomputes the selected-of-loaded count, the category badges and
 * the bottom bar. Confirming gathers the goods from all keys into one list for the view.
 */
package com.obvario.hexiao.page.store.decoration;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.GoodsCategoryBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.request.GetStoreCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetStoreGoodsRequestParam;
import com.obvario.hexiao.data.goods.response.GetStoreCategoryResult;
import com.obvario.hexiao.data.goods.response.GetStoreGoodsResult;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class StoreAddGoodsPresenter extends BaseRxJavaPresenter<StoreAddGoodsContract.View> implements StoreAddGoodsContract.Presenter {
    /**
     * Supplies the store id placed in the category request and in every goods request.
     */
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    private GoodsRepository mGoodsRepository;

    String pageTitle;
    /**
     * Filled from the view in initPageData and emptied once initCheckCategorySelect has filed its
     * goods into selMap.
     */
    List<GoodsBean> goodsBeanList = new ArrayList<>();//已经添加的商品
    /**
     * Selected goods keyed by the id of the category they were picked under: 0 for the all-goods
     * entry, -1 for the entry requested with the no-category filter, otherwise a category id.
     * setMapValue skips an mpId already in a key's list, but the same good can sit under several
     * keys.
     */
    Map<Long, List<GoodsBean>> selMap = new HashMap<>();
    /**
     * After each rebuild, index 0 is the all-goods entry with id 0, and first-level entries may
     * hold second-level children.
     */
    List<GoodsCategoryBean> categoryList = new ArrayList<>();

    List<CategoryManageBean> categoryManageBeans = new ArrayList<>();
    /**
     * Last successful category response; it stays null if the first request fails, and then only
     * the all-goods entry is built.
     */
    GetStoreCategoryResult storeResponse;
    /**
     * Category whose goods are loaded; its id is the selMap key for every selection action, and
     * its parent id tags the goods that are loaded.
     */
    private GoodsCategoryBean curItem;

    private boolean curAllSel;//当前分类是否被全选，有分页情况，不能传totalnum变量，
    /**
     * Accumulates across loaded pages and resets on page 1; showNum compares it with the selected
     * count.
     */
    private int totalCurrenPageGoods;//当前分页总商品数量
    /**
     * Page index sent with the next goods request, starting at 1; loadMore raises it before the
     * request and a failed load steps it back.
     */
    private int pageNo = 1;
    /**
     * Goods from all pages loaded so far for curItem; this is the list the view renders.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();
    private List<GoodsBean> alreadySelectGoodsList = new ArrayList<>();
    /**
     * Set from each successful goods response; totalPages decides whether the view may offer
     * loading more.
     */
    private int totalNum = 0;
    private int pageSize = 10;
    private int totalPages = 0;


    @Inject
    public StoreAddGoodsPresenter(IApplicationRepository applicationRepository,
                                  ISchedulerProvider schedulerProvider,
                                  UserRepository userRepository,
                                  StoreRepository storeRepository,
                                  GoodsRepository goodsRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
        this.mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Order matters: the title and the preselected goods must be read before initCategory,
        // whose callback files goodsBeanList into selMap.
        initPageTitle();
        initPageData();
        initCategory();
    }

    //判断是否已经选择过了,如果有选择，再添加分页下的分类中，及分类底下的商品。
    private void initCheckCategorySelect() {
        // goodsBeanList is emptied at the end of this block, so the sorting runs once per list
        // taken from the view and later calls find it empty.
        if (goodsBeanList.size() > 0) {
            for (GoodsBean goodsBean : goodsBeanList) { //先把数据分拣到二级分类底下
                // A good goes under its second-level id when both ids are non-zero, otherwise
                // under its first-level id. For example, first 3 and second 12 files under 12;
                // first 3 and second 0 files under 3; first 0 files under key 0.
                if (goodsBean.getFirstCategoryId()!=0){
                if (goodsBean.getSecondCategoryId() != 0) {
                    setMapValue(goodsBean, goodsBean.getSecondCategoryId());
                } else {
                    setMapValue(goodsBean, goodsBean.getFirstCategoryId());
                }

                }else{
                 setMapValue(goodsBean, goodsBean.getFirstCategoryId());

                }

            }
            // For a top-level category with children, the parent shows the sum of its children's
            // counts in selMap.
            for (GoodsCategoryBean goodsCategoryBean : categoryList) { //然后根据map设置各分类的已选数量
                if (goodsCategoryBean.getSecondCategory() != null) {
                    int num = 0;
                    for (GoodsCategoryBean goodsCategorySecondBean : goodsCategoryBean.getSecondCategory()) {
                        if (selMap.get(goodsCategorySecondBean.getId()) != null) {
                            num += selMap.get(goodsCategorySecondBean.getId()).size();
                            goodsCategoryBean.setSelGoodsNum(num);//因为商品可能相同，所以放到最后去设置
                        }
                    }
                } else {
                    if (selMap.get(goodsCategoryBean.getId()) != null) {
                        goodsCategoryBean.setSelGoodsNum(selMap.get(goodsCategoryBean.getId()).size());//因为商品可能相同，所以放到最后去设置
                    }
                }
            }
            // Badges are pushed to the view only after every category has its count.
            mView.refreshGoodsCategoryView();
            goodsBeanList.clear();
        }

    }

    /**
     * Adds goodsBean to the list for id unless a good with the same mpId is already there, and
     * creates the list for the first good under a key; adding mpId 7 twice to key 12 leaves one
     * entry.
     */
    private void setMapValue(GoodsBean goodsBean, long id) {
        if (selMap.get(id) != null) {
            boolean isNew = true;
            for (GoodsBean goodsBeanCheck : selMap.get(id)) {
                if (goodsBeanCheck.getMpId() == goodsBean.getMpId()) {
                    isNew = false;
                }
            }
            if (isNew) {
                selMap.get(id).add(goodsBean);
            }
        } else {
            List<GoodsBean> list = new ArrayList<>();
            list.add(goodsBean);
            selMap.put(id, list);
        }
    }

    private void initPageTitle() {
        pageTitle = mView.getPageTitle();
        mView.setPageTitle(pageTitle);
    }

    private void initPageData() {
        goodsBeanList = mView.getSelectGoodsList();
    }

    @Override
    public void backBtnClick() {
        // A non-zero count asks for confirmation before leaving and passes the count to the
        // dialog.
        int selGoodsNum = getSelGoodsNum();
        if (selGoodsNum > 0) {
            mView.showClosePageDialog(selGoodsNum);
        } else {
            mView.closeCurrentPage();
        }
    }

    /**
     * Sums list sizes over all keys, so a good held under two keys counts twice: mpId 5 under keys
     * 0 and 3 gives 2, while the confirm list holds it once.
     */
    private int getSelGoodsNum() {
        int selGoodsNum = 0;
        for (Map.Entry<Long, List<GoodsBean>> goodsBeanEntry : selMap.entrySet()) {
            selGoodsNum += goodsBeanEntry.getValue().size();
        }
        return selGoodsNum;
    }


    //初始化商品分类
    private void initCategory() {
        GetStoreCategoryRequestParam param = new GetStoreCategoryRequestParam();
        // The request carries only the store id; the callbacks rebuild the category list however
        // the request ends.
        param.setStoreId(mApplicationRepository.getStoreId());
        mGoodsRepository.getStoreCategory(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<GetStoreCategoryResult>(mView) {
                    @Override
                    protected void onResponse(GetStoreCategoryResult result) {
                        // Only a successful result is kept; otherwise storeResponse keeps its
                        // earlier value, which is null on the first load.
                        if (result.isSuccessful()) {
                            storeResponse = result;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request still builds the list, so the page shows at least the
                        // all-goods entry and loads its goods.
                        convertStroeCagegoryList(storeResponse);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        convertStroeCagegoryList(storeResponse);
                    }
                });
    }

    //转换分类列表数据
    private void convertStroeCagegoryList(GetStoreCategoryResult storeResponse) {
        // Both lists are rebuilt from scratch, so repeated calls add no duplicate entries;
        // categoryManageBeans is filled in step with categoryList, minus the leading entry.
        categoryList.clear();
        categoryManageBeans.clear();
        // The all-goods entry has id 0 and parent 0 and starts selected; id 0 makes getData send
        // no category filter.
        categoryList.add(new GoodsCategoryBean(0L, 0L, "全部商品", true));
        if (storeResponse != null) {
            if (storeResponse.getData() != null) {
                if (storeResponse.getData().getChildren() != null && storeResponse.getData().getChildren().size() > 0) {
                    for (int i = 0; i < storeResponse.getData().getChildren().size(); i++) {
                        GoodsCategoryBean goodsCategoryBean = storeResponse.getData().getChildren().get(i).convertGoodsCategoryBean();
                        categoryList.add(goodsCategoryBean);
                        CategoryManageBean categoryManageBean = storeResponse.getData().getChildren().get(i).convertCategoryBean();
                        categoryManageBeans.add(categoryManageBean);
                    }
                }
            }

        }
        if (categoryList.size() > 0) {
            mView.setGoodsCategoryView(categoryList);
            // categoryList.get(0) is the all-goods entry, so the page opens on goods from every
            // category.
            getGoodsByCategoryId(categoryList.get(0));
            //在商品分类初始化完毕之后再check是否已经添加过了商品
            initCheckCategorySelect();
        }
    }

    //根据点击的商品分类获取商品
    private void getGoodsByCategoryId(GoodsCategoryBean curItem) {
        // curItem is replaced before the request, so the callback tags goods and keys selections
        // with the new category.
        this.curItem = curItem;
        refresh();
    }

    @Override
    public void refresh() {
        // Restarting at page 1 makes getData clear goodsList and the loaded-goods count before the
        // request.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page number rises before the request, and onError undoes the rise so that a retry
        // asks for the same page.
        pageNo++;
        getData();
    }
    private void getData(){
        // The list and counter are cleared when the request is sent, not when it answers.
        if (pageNo == 1) {
            goodsList.clear();
            totalCurrenPageGoods=0;
        }
        GetStoreGoodsRequestParam param = new GetStoreGoodsRequestParam();
        param.setPage(pageNo);       // 第*页
        param.setLimit(pageSize);    // 每页*条数据

        GetStoreGoodsRequestParam.FiltersBean filter = new GetStoreGoodsRequestParam.FiltersBean();
        filter.setStoreId(mApplicationRepository.getStoreId());
        // Id 0 (all goods) sends no category filter, id -1 sets the no-category flag, and any
        // other id filters by that store category.
        if (curItem.getId()!= 0) {
                   if (curItem.getId()==-1){
                       filter.setNoCategory(2);
                   }else {
                       filter.setStoreCategoryId(curItem.getId());
                   }
        }


        param.setFilters(filter);
        mGoodsRepository.getStoreGoodsDatas(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<GetStoreGoodsResult>(mView) {

                    @Override
                    protected void onResponse(GetStoreGoodsResult result) {
                        if (result.isSuccessful()) {
                            totalPages = result.getTotalPages();
                            totalNum = result.getTotal();
                            // Counted before the null check on getData(); null data counts as zero.
                            totalCurrenPageGoods+= result.getData() == null ? 0 : result.getData().size();
                            // More can be loaded while the page just fetched is below the total:
                            // page 2 of 3 allows it, page 3 of 3 does not.
                            mView.changeCanLoadMoreView(pageNo < totalPages);
                            if (result.getData() != null && result.getData().size() > 0) {
                                for (GetStoreGoodsResult.DataBean dataBean : result.getData()) {
                                    // Each item is tagged with curItem's parent id and own id:
                                    // curItem 12 under parent 3 gives first 3 and second 12, and a
                                    // first-level item with parent 0 gives first 0.
                                    dataBean.setFirstCategoryId(curItem.getParentId());
                                    dataBean.setSecondCategoryId(curItem.getId());
                                    goodsList.add(dataBean.convertGoodsBean());
                                }
                            }
                            // Every page restores tick marks from selMap; the first page replaces
                            // the list in the view and later pages refresh it.
                            if (pageNo == 1) {
                                // Ticks are reapplied from selMap because goodsList holds fresh
                                // beans from each response.
                                initGoodsSelStatus();
                                showNum();
                                showCategoryNum();
                                mView.refreshBtmView(getSelGoodsNum() > 0);
                                mView.setGoodsView(curItem.getName(), result.getTotal(), goodsList);
                            } else {
                                initGoodsSelStatus();
                                showNum();
                                showCategoryNum();
                                mView.refreshBtmView(getSelGoodsNum() > 0);
                                mView.refreshGoodsView();
                            }
                        }
                        // Runs even when the response is not successful, so a page-1 list that was
                        // cleared shows the empty view.
                        setEmptyView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageNo is stepped back only past the first page, so a failed refresh
                        // stays on page 1.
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

    //一级分类切换
    @Override
    public void changeCategory(int position, GoodsCategoryBean item) {
        // All first-level flags are cleared before position is marked, so one entry stays
        // highlighted.
        if (categoryList != null) {
            for (GoodsCategoryBean goodsCategoryBean : categoryList) {
                goodsCategoryBean.setSel(false);
            }
            categoryList.get(position).setSel(true);
        }
        getSecondCategory(position, item);
    }

    //是否存在二级分类
    private void getSecondCategory(int position, GoodsCategoryBean item) {
        mView.refreshGoodsCategoryView();
        // A category with children loads its first child instead of itself, so the selMap key
        // becomes that child's id.
        if (categoryList.get(position).getSecondCategory() != null && categoryList.get(position).getSecondCategory().size() > 0) {
            getGoodsByCategoryId(categoryList.get(position).getSecondCategory().get(0));
        } else {
            getGoodsByCategoryId(item);
        }
    }

    //初始化选择状态，已选中的商品要显示
    private void initGoodsSelStatus() {
        // Ticks every loaded good whose mpId appears under curItem's key; it only sets ticks and
        // does not clear them.
        List<GoodsBean> list = null;
        if (selMap.get(curItem.getId()) != null) {
            list = selMap.get(curItem.getId());
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < goodsList.size(); j++) {
                    if (list.get(i).getMpId() == goodsList.get(j).getMpId()) {
                        goodsList.get(j).setBatchSel(true);
                    }
                }
            }
        }
    }

    //二级分类切换
    @Override
    public void changeSecondCategory(int position, int secPosition, GoodsCategoryBean item) {
        if (categoryList != null) {
            if (categoryList.get(position) != null) {
                if (categoryList.get(position).getSecondCategory() != null && categoryList.get(position).getSecondCategory().size() > 0) {
                    for (GoodsCategoryBean goodsCategoryBean : categoryList.get(position).getSecondCategory()) {
                        goodsCategoryBean.setSel(false);
                    }
                    categoryList.get(position).getSecondCategory().get(secPosition).setSel(true);

                }
            }
        }
        mView.refreshGoodsCategoryView();
        getGoodsByCategoryId(item);
        // Runs right after the request is sent, so the counts use the new curItem and whatever
        // selMap already holds.
        showCategoryNum();
    }

    //商品选择事件---->判断是否存在已经添加的商品,然后分拣数据到指定的分类中
    @Override
    public void checkGoodsChange(boolean isChecked, int position, GoodsBean item) {
        // The bean at position in goodsList is the one ticked and stored, so position must match
        // the row shown in the view.
        GoodsBean currentItem = goodsList.get(position);
        currentItem.setBatchSel(isChecked);
        List<GoodsBean> tempList = new ArrayList<>(); //这里用一个临时的集合赋值，否则会改变点击的position
        if (selMap.get(curItem.getId()) != null) {
            tempList.addAll(selMap.get(curItem.getId()));
            // On uncheck, the first entry with the same mpId is dropped; on check, the bean is
            // appended.
            if (!isChecked) { //判断是移除还是添加
                int index = -1;
                for (int i = 0; i < tempList.size(); i++) {
                    if (tempList.get(i).getMpId() == currentItem.getMpId()) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    tempList.remove(index);//真正执行删除
                }
            } else {
                tempList.add(currentItem);//真正执行添加
            }
                // Unchecking the last good leaves an empty list under the key rather than removing
                // the key.
                selMap.put(curItem.getId(), tempList);
        } else {
            tempList.add(currentItem);
            selMap.put(curItem.getId(), tempList);

        }
        showNum();
        mView.refreshBtmView(getSelGoodsNum() > 0);
        mView.refreshGoodsView();
        showCategoryNum();
    }

    //全选调用事件
    @Override
    public void allSelBtnClick() {
        alreadySelectGoodsList.clear();

//        判断全选状态
        boolean isAllSel = !curAllSel;
        if (isAllSel) {
            for (GoodsBean goodsBean : goodsList) {
                goodsBean.setBatchSel(true);

            }
            alreadySelectGoodsList.addAll(goodsList);
            // The key's list becomes a copy of the loaded goods only, so unloaded pages stay
            // unselected: with 10 of 25 loaded, 10 are selected.
            selMap.put(curItem.getId(), new ArrayList<>(goodsList));

        } else {
            for (GoodsBean goodsBean : goodsList) {
                goodsBean.setBatchSel(false);
            }

            // Deselecting removes the whole key, which also drops selections made earlier under
            // this category.
            selMap.remove(curItem.getId());
        }
        showNum();
        mView.refreshBtmView(getSelGoodsNum() > 0);
        mView.refreshGoodsView();
        showCategoryNum();


    }

    //添加所有商品事件
    @Override
    public void addGoodAllClick() {
        mView.showGoodSelectDialog();
    }

    @Override
    public void goodsSelectDialogConfirmClick() {
        // mpidList is filled but only goodsList goes to the view; a good stored under several keys
        // appears once.
        List<Long> mpidList = new ArrayList<>(); //所选的商品id
        List<GoodsBean> goodsList = new ArrayList<>(); //所选的商品

        // Keys are visited in HashMap order, so the returned goods follow map order, not the order
        // in which they were chosen.
        for (Iterator<Map.Entry<Long, List<GoodsBean>>> it = selMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Long, List<GoodsBean>> item = it.next();

            for (GoodsBean goodsBean : item.getValue()) {
                if (mpidList.contains(goodsBean.getMpId())) {
                    continue;
                }
                mpidList.add(goodsBean.getMpId());
                goodsList.add(goodsBean);
            }
        }
        mView.goodsSelectDialogConfirm(goodsList);
    }
    @Override
    public void searchGoodsClick() {
        mView.openSearchGoodsPage();
    }

    //显示num
    private void showNum() {
        //判断当前的分类是否全选
        //是否存在这个key
        int alreadlySelectGoodsToatal = 0;
        if (selMap.get(curItem.getId()) != null) {
            alreadlySelectGoodsToatal = selMap.get(curItem.getId()).size();
        }
        // Compares against goods loaded so far, not the server total: 10 selected of 10 loaded on
        // page 1 counts as all selected even if 25 exist.
        if (alreadlySelectGoodsToatal == totalCurrenPageGoods) {
            curAllSel = true;
        } else {
            curAllSel = false;
        }
        mView.setSelNumView(alreadlySelectGoodsToatal, totalCurrenPageGoods);
    }

    //确定时判断是否有选择商品
    private boolean checkSelectGoodsNum() {
        boolean isSel = false;
        // True as soon as selMap holds any key, even one whose list is empty.
        if (selMap.size() > 0) {
            isSel = true;
        }
        return isSel;

    }

    //切换商品分类时，重新设置各分类的选择商品数量
    private void showCategoryNum() {
        // Only the first-level entry that is curItem itself, or curItem's parent, is recounted; it
        // gets the sum of its children, or the current category's count when it has none.
        for (GoodsCategoryBean goodsCategoryBean : categoryList) {
            // For example, with curItem 12 under parent 3, entry 3 gets the sum over its children
            // and each child's badge is reset from selMap. Id 0 is excluded from the parent match,
            // so a first-level curItem with parent 0 does not recount the all-goods entry.
            if (goodsCategoryBean.getId() == curItem.getId()
                    || (goodsCategoryBean.getId() != 0 && goodsCategoryBean.getId() == curItem.getParentId())) {
                int num = 0;
                if (goodsCategoryBean.getSecondCategory() != null && goodsCategoryBean.getSecondCategory().size() > 0) {
                    for (GoodsCategoryBean goodsCategorySecondBean : goodsCategoryBean.getSecondCategory()) {
                        int curiderNum = 0;
                        if (selMap.get(goodsCategorySecondBean.getId()) != null) {
                            curiderNum = selMap.get(goodsCategorySecondBean.getId()).size();
                        }
                        num += curiderNum;
                        goodsCategorySecondBean.setSelGoodsNum(curiderNum);
                    }
                    //不存在二级分类时的情况
                } else {
                    if (selMap.get(curItem.getId()) != null) {
                        num = selMap.get(curItem.getId()).size();
                    }
                }
                goodsCategoryBean.setSelGoodsNum(num);
                break;
            }
        }
        mView.refreshGoodsCategoryView();
    }
    private void setEmptyView() {
        // Judged by all accumulated goods, so a failed later page keeps the earlier rows visible.
        if ( goodsList.size() > 0) {
            mView.hideEmptyView();
        } else {
            mView.showEmptyView();
        }
    }

    }
