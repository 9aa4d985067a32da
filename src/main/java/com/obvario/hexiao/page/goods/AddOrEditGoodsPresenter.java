/*
 * Runs the add-or-edit goods form. On start it reads the current store, and for accounts with
 * at-home rights it first fetches the store's operation type. It then either seeds a new
 * GoodsDetailBean (mpId 0) or loads an existing one, and fetches the merchant's security options.
 * Every user change is written into the shared goodsDetailBean, and the form is rebuilt from
 * scratch by initAddOrEditDate, which clears list and lets initCommonData emit one
 * AddGoodsItemBean per row, gated by the account's rights, store-page mode and add-versus-edit
 * mode. Picture and video lists keep an "add" placeholder at index 0, are filled by upload
 * callbacks and become mediaList just before confirmClick validates and submits.
 */
package com.obvario.hexiao.page.goods;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.AddGoodsItemBean;
import com.obvario.hexiao.bean.AppointTime;
import com.obvario.hexiao.bean.BackCategoryBean;
import com.obvario.hexiao.bean.DayOfWeek;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.bean.SaleAttributeReturnBean;
import com.obvario.hexiao.bean.SaleTimeBean;
import com.obvario.hexiao.bean.SelectBean;
import com.obvario.hexiao.bean.UploadBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.request.AttributesRequestParam;
import com.obvario.hexiao.data.goods.request.GoodsDetailRequestParam;
import com.obvario.hexiao.data.goods.response.GetBrandResult;
import com.obvario.hexiao.data.goods.response.GetUnitResult;
import com.obvario.hexiao.data.goods.response.MerchantProdSecurityResult;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.QueryStoreInfoCpRequestParam;
import com.obvario.hexiao.data.store.response.QueryStoreInfoCpResult;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.updata.result.FileUploadMediaResult;
import com.obvario.hexiao.data.updata.result.FileUploadToKsyResult;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.util.DateUtils;
import com.obvario.hexiao.util.NumberUtils;
import com.obvario.hexiao.util.album.AlbumUtils;
import com.obvario.hexiao.view.UploadAdapter;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;
import com.obvario.hexiao.view.bottomdialog.BottomSelBean;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter that owns all form state; the view only renders list and reports user actions back
 * through the contract methods, which mutate goodsDetailBean and usually call initAddOrEditDate to
 * redraw.
 */
public class AddOrEditGoodsPresenter extends BaseRxJavaPresenter<AddOrEditGoodsContract.View>
        implements AddOrEditGoodsContract.Presenter {

    /**
     * Injected data sources and helpers, set once in the constructor and never reassigned.
     */
    private IApplicationRepository mApplicationRepository;
    private UpdateRepository mUpdateRepository;
    private GoodsRepository mGoodsRepository;
    private StoreRepository mStoreRepository;
    private ISchedulerProvider mSchedulerProvider;
    private IJsonHandler mJsonHandler;
    /**
     * Rows handed to the view; the same instance is cleared and refilled on every rebuild, so the
     * view receives a fresh row set each time rather than an incremental patch.
     */
    List<AddGoodsItemBean> list = new ArrayList<>();
    /**
     * Single source of truth for everything the form edits and confirmClick submits. It is
     * replaced wholesale when the edit-mode detail arrives, and the row listeners read the field
     * rather than a captured copy, so they always write into the current bean.
     */
    GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
    /**
     * Security options shown in the multi-select row; filled by getMerchantProdSecurity with each
     * entry's selected flag taken from relationPOS.
     */
    List<SelectBean> prodSecurityLists = new ArrayList<>();
    /**
     * True when the intent's mpId is 0; decides whether category, brand, unit, specs and
     * securities can be changed and whether confirmClick fills the type defaults.
     */
    private boolean isAdd;
    /**
     * Starts true and is set to false on the store-side page; it controls whether most text rows
     * accept input and whether the barcode scan icon reacts.
     */
    private boolean canEdit = true;
    /**
     * Main pictures; while fewer than goodsPicsMax real entries exist, index 0 holds an add
     * placeholder, so the real count is size() - 1 in that state.
     */
    private List<UploadBean> goodsPics = new ArrayList<>();
    /**
     * Cover video list, same placeholder rule with a limit of goodsVideosMax.
     */
    private List<UploadBean> goodsVideos = new ArrayList<>();
    /**
     * Detail pictures, same placeholder rule; they are filled by picTypeId 3 uploads.
     */
    private List<UploadBean> goodsDesPics = new ArrayList<>();
    /**
     * Limits on real entries, excluding the placeholder; for example goodsPics of size 4
     * (placeholder plus 3) leaves 10 - 3 = 7 slots for the next selection.
     */
    int goodsPicsMax = 10, goodsVideosMax = 1, goodsDesPicsMax = 10;
    /**
     * Each adapter wraps the matching list instance created in initPicBean, so mutating the list
     * and calling notifyDataSetChanged updates the upload row without a full rebuild.
     */
    UploadAdapter goodsPicsAdapter, goodsVideoAdapter, goodsDesPicsAdapter;
    /**
     * Shared by the brand and unit dialogs; cleared before each one is filled.
     */
    private List<BottomSelBean> bottomSelBeans = new ArrayList<>();
    /**
     * Count of uploads still outstanding in the current batch; every response or error decrements
     * it, and the batch is merged into the target list when it reaches 0.
     */
    int uploadNum = 0;
    /**
     * Collects successful upload results for the batch until uploadNum reaches 0.
     */
    List<UploadBean> uploadBeans = new ArrayList<>();
    /**
     * Shared option list for the day-unit, picture-source and video-source bottom dialogs; cleared
     * before each is shown.
     */
    List<BottomClickBean> bottomClickBeans = new ArrayList<>();
    /**
     * Editable validity row used in add mode with service rights; created once and reused across
     * rebuilds so the typed value, unit, date and time survive every redraw.
     */
    private AddGoodsItemBean serviceSetTime;
    /**
     * Blocks a second submission while one is in flight and for two seconds after its result.
     */
    private boolean isAdding = false;
    /**
     * Store selected at start; its typeOfOperation decides whether the prescription row is shown
     * and defaulted.
     */
    private Store curStore;

    /**
     * Each dependency is checked at construction, so a missing binding fails here with the given
     * message rather than later in an async callback.
     */
    @Inject
    public AddOrEditGoodsPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                                   IJsonHandler jsonHandler, UpdateRepository updateRepository,
                                   GoodsRepository goodsRepository, StoreRepository storeRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mJsonHandler = Preconditions.checkNotNull(jsonHandler, "jsonHandler cannot be null");
        mUpdateRepository = Preconditions.checkNotNull(updateRepository, "updateRepository cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    /**
     * Order matters: curStore must be read before queryAtHomeStoreType and initCommonData use it,
     * and initPicBean must run before any rebuild because the upload rows reference its adapters.
     */
    @Override
    public void onStart() {
        //当前选择的店铺
        curStore = mStoreRepository.getCurrentStore();
        // Asked first, ahead of the isStore and getMpIdByIntent queries on the view.
        mView.getPageTypeByIntent();
        if (mView.isStore()) {
            canEdit = false;
        }
        initPicBean();
        // With at-home rights the form waits for the store type, because initCommonData checks
        // typeOfOperation "3" for the prescription row; other accounts build the form at once.
        if (mApplicationRepository.hasAtHomeRights()) {
            queryAtHomeStoreType();
        } else {
            judgeAddOrEdit();
        }
    }

    /**
     * Fetches the current store's info and copies its typeOfOperation onto curStore. Both success
     * and error continue to judgeAddOrEdit, so the page always proceeds; on error the type stays
     * as the stored store had it.
     */
    private void queryAtHomeStoreType() {
        QueryStoreInfoCpRequestParam param = new QueryStoreInfoCpRequestParam();
        // The store id is sent as its decimal string.
        param.setOrgId(curStore.getStoreId() + "");
        mStoreRepository.queryStoreInfoCp(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<QueryStoreInfoCpResult>(mView) {
                    @Override
                    protected void onResponse(QueryStoreInfoCpResult result) {
                        curStore.setTypeOfOperation(result.getTypeOfOperation());
                        judgeAddOrEdit();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        judgeAddOrEdit();
                    }
                });
    }

    /**
     * Chooses the mode from the intent's mpId and starts the matching load sequence.
     */
    private void judgeAddOrEdit() {
        long mpId = mView.getMpIdByIntent();
        isAdd = (mpId == 0);
        if (isAdd) {
            initAddGoodsDetailBean();
            // Add mode renders the empty form immediately; getMerchantProdSecurity renders it
            // again once the security options arrive.
            initAddOrEditDate();
            getMerchantProdSecurity();
        } else {
            mView.setEditTitle();
            // Edit mode renders nothing until getGoodsDetailBeanById's response has replaced
            // goodsDetailBean.
            getGoodsDetailBeanById(mpId);
        }
    }

    /**
     * Prepares the default bean for a new product: sets dataType 2, flags it as new and stamps the
     * merchant id on productVO.
     */
    private void initAddGoodsDetailBean() {
        goodsDetailBean.dataType = 2;
        goodsDetailBean.isAdd = true;
        goodsDetailBean.productVO.merchantId = mApplicationRepository.getMerchantId();
    }

    /**
     * Loads an existing product. On success the steps run in order: replace the bean, give null
     * lists empty values, move its media into the upload lists, render, then load securities,
     * which need relationPOS to preselect. On error the trace is logged and the form stays
     * unbuilt.
     */
    private void getGoodsDetailBeanById(long mpId) {
        GoodsDetailRequestParam param = new GoodsDetailRequestParam();
        param.setMpId(mpId);
        mGoodsRepository.getGoodsDetail(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<GoodsDetailBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    protected void onResponse(GoodsDetailBean response) {
                        goodsDetailBean = response;
                        initEditGoodsDetailBean();
                        convertMedia2UploadBean();
                        initAddOrEditDate();
                        getMerchantProdSecurity();
                    }
                });
    }

    /**
     * Marks the loaded bean as an edit and replaces null sale-attribute, attribute, barcode-price
     * and charging-group lists with empty ones, because later code calls size(), clear() and add()
     * on them without null checks.
     */
    private void initEditGoodsDetailBean() {
        goodsDetailBean.dataType = 2;
        goodsDetailBean.isAdd = false;
        if (goodsDetailBean.saleAttributeEditVOS == null) {
            goodsDetailBean.saleAttributeEditVOS = new ArrayList<>();
        }
        if (goodsDetailBean.attributeEditVOS == null) {
            goodsDetailBean.attributeEditVOS = new ArrayList<>();
        }
        if (goodsDetailBean.barcodePriceVOS == null) {
            goodsDetailBean.barcodePriceVOS = new ArrayList<>();
        }
        if (goodsDetailBean.chargingGroupVOS == null) {
            goodsDetailBean.chargingGroupVOS = new ArrayList<>();
        }
    }

    /**
     * Builds prodSecurityLists from the merchant's options, selecting those whose id appears in
     * relationPOS; for example relationPOS ids {3, 5} and options 3, 4, 5 give selected,
     * unselected, selected. New entries are appended to whatever the list already holds.
     */
    private void getMerchantProdSecurity() {
        mGoodsRepository.getMerchantProdSecurity()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<MerchantProdSecurityResult>>(mView) {
                    @Override
                    protected void onResponse(List<MerchantProdSecurityResult> response) {
                        for (MerchantProdSecurityResult bean : response) {
                            boolean isSelect = false;
                            // A null relationPOS leaves every option unselected.
                            if (goodsDetailBean.relationPOS != null) {
                                for (GoodsDetailBean.MerchantSecurityRelationPO merchantSecurityRelationPO : goodsDetailBean.relationPOS) {
                                    if (bean.getId() == merchantSecurityRelationPO.securityId) {
                                        isSelect = true;
                                        break;
                                    }
                                }
                            }
                            prodSecurityLists.add(new SelectBean().setSelectId(bean.getId())
                                    .setSelectName(bean.getTitle())
                                    .setSelect(isSelect));
                        }
                        // Redraws so the security row shows the options that just arrived.
                        initAddOrEditDate();
                    }
                });
    }

    /**
     * Central redraw used after every change: clears list, regenerates all rows from
     * goodsDetailBean and the presenter state, then passes the list to the view.
     */
    private void initAddOrEditDate() {
        list.clear();
        initCommonData();
        if (list.size() > 0) {
            mView.setGoodsDetailView(list);
        }
    }

    /**
     * Puts one add placeholder at index 0 of each upload list, flagged as video only for the
     * cover-video list, and wraps each list in its adapter.
     */
    private void initPicBean() {
        //商品图片
        goodsPics.add(0, new UploadBean().setAddUI(true).setVideo(false));
        goodsPicsAdapter = new UploadAdapter(goodsPics);
        //封面视频
        goodsVideos.add(0, new UploadBean().setAddUI(true).setVideo(true));
        goodsVideoAdapter = new UploadAdapter(goodsVideos);
        //商品详情
        goodsDesPics.add(0, new UploadBean().setAddUI(true).setVideo(false));
        goodsDesPicsAdapter = new UploadAdapter(goodsDesPics);
    }

    /**
     * Emits the rows in a fixed order: basic header, optional validity, optional prescription
     * choice, title, category, art number, brand, unit, origin, subtitle, pictures, video,
     * attributes, then the sale header with optional shelf switch, spec row and either single-spec
     * price fields or per-spec summaries, then the other-info header with either sale time or
     * securities plus text.
     */
    private void initCommonData() {
        list.add(new AddGoodsItemBean(0).setTitle("基本属性"));
        //服务有效期
        if (mApplicationRepository.hasServiceRights()) {
            // Add mode shows the editable validity row; edit mode shows a read-only text summary
            // built from the stored fields.
            if (isAdd) {
                // Created and wired once; later rebuilds just add the same instance again.
                if (serviceSetTime == null) {
                    serviceSetTime = new AddGoodsItemBean(7);
                    if (goodsDetailBean.productInfoVO.expiryDateType != null) {
                        serviceSetTime.setExpiryDateValue(goodsDetailBean.productInfoVO.expiryDateType);
                    }
                    if (goodsDetailBean.productInfoVO.expiryDateUnit != null) {
                        serviceSetTime.setExpiryDateUnit(goodsDetailBean.productInfoVO.expiryDateUnit);
                    }
                    if (goodsDetailBean.productInfoVO.expiryDateValue != null) {
                        serviceSetTime.setExpiryDateValue(goodsDetailBean.productInfoVO.expiryDateValue);
                    }
                    // The stored timestamp is split into a date string and a time string, so each
                    // picker can edit one half.
                    if (goodsDetailBean.productInfoVO.expiryDateTime != null) {
                        serviceSetTime.setExpiryDateTime1(DateUtils.getFormatDate2D(
                                new Date(goodsDetailBean.productInfoVO.expiryDateTime)));
                        serviceSetTime.setExpiryDateTime2(DateUtils.getFormatHHmmss(
                                new Date(goodsDetailBean.productInfoVO.expiryDateTime)));
                    }
                    // Each callback writes both the row object, for display, and productInfoVO,
                    // for submission, so the two stay in step.
                    serviceSetTime.setServiceSetTimeTypeListener(new AddGoodsItemBean.ServiceSetTimeTypeListener() {

                        @Override
                        public void dayTypeClick(int type) {
                            serviceSetTime.setExpiryDateType(type);
                            goodsDetailBean.productInfoVO.expiryDateType = type;
                            mView.refreshGoodsDetailView();
                        }

                        @Override
                        public void dayListener(int day) {
                            serviceSetTime.setExpiryDateValue(day);
                            // An empty or 0 number is not entered, so the check before saving asks for it.
                            goodsDetailBean.productInfoVO.expiryDateValue = day > 0 ? day : null;
                        }

                        // Opens the unit dialog built by showDayUnit.
                        @Override
                        public void dayUnitClick() {
                            showDayUnit();
                        }

                        @Override
                        public void dateClick() {
                            mView.showServiceSetTimeSingleDatePicker(
                                    serviceSetTime.getExpiryDateTime1());
                        }

                        @Override
                        public void timeClick() {
                            mView.showServiceSetTimerPicker();
                        }

                        @Override
                        public void autoRefund() {
                            if (serviceSetTime.getAutoRefund() == 1) {
                                serviceSetTime.setAutoRefund(2);
                            } else {
                                serviceSetTime.setAutoRefund(1);
                            }
                            goodsDetailBean.productInfoVO.autoRefund = serviceSetTime.getAutoRefund();
                            mView.refreshGoodsDetailView();
                        }
                    });
                }
                list.add(serviceSetTime);
            } else {
                // Builds the read-only validity text from expiryDateType; for example type 2,
                // value 30, unit 2 gives "购买后30月有效". A null or unknown type leaves the string
                // empty.
                String str = "";
                if (goodsDetailBean.productInfoVO.expiryDateType != null) {
                    switch (goodsDetailBean.productInfoVO.expiryDateType) {
                        case 1:
                            str = "永久有效";
                            break;
                        case 2:
                            str = "购买后";
                            if (goodsDetailBean.productInfoVO.expiryDateValue != null) {
                                str = str + goodsDetailBean.productInfoVO.expiryDateValue;
                            } else {
                                // A missing value is shown as 0 rather than omitted.
                                str = str + "0";
                            }
                            if (goodsDetailBean.productInfoVO.expiryDateUnit != null) {
                                switch (goodsDetailBean.productInfoVO.expiryDateUnit) {
                                    case 1:
                                        str = str + "日";
                                        break;
                                    case 2:
                                        str = str + "月";
                                        break;
                                    case 3:
                                        str = str + "年";
                                        break;
                                }
                            }
                            str = str + "有效";
                            break;
                        case 3:
                            str = "截止至";
                            // With no timestamp only the prefix is shown.
                            if (goodsDetailBean.productInfoVO.expiryDateTime != null) {
                                str = str + DateUtils.getFormatyyMMddHHmmss(
                                        new Date(goodsDetailBean.productInfoVO.expiryDateTime));
                            }
                            break;
                    }
                }
                // The auto-refund text appears on the right only when autoRefund is exactly 1;
                // null and other values hide it.
                boolean autoRefund = false;
                if (goodsDetailBean.productInfoVO.autoRefund != null && goodsDetailBean.productInfoVO.autoRefund == 1) {
                    autoRefund = true;
                }
                list.add(new AddGoodsItemBean(1).setsTitle("有效期")
                        .setEditTextEnable(canEdit)
                        .setNecessary(true)
                        .setNeedRightPic(true).setEditTextEnable(false)
                        .setNeedRightText(autoRefund)
                        .setContent(str)
                        .setRightText("自动退款")
                        .setUnEditUI(!isAdd));
            }
        }
        // The prescription choice appears only with at-home rights and a store whose operation
        // type is "3", which queryAtHomeStoreType filled in.
        if (mApplicationRepository.hasAtHomeRights() && !TextUtil.isEmpty(curStore.getTypeOfOperation())
                && curStore.getTypeOfOperation().equals("3")) {
            boolean isDrug = false;
            // Any non-zero isMedicalRx counts as yes; null or 0 counts as no, so exactly one of
            // the two options starts selected.
            if (goodsDetailBean.productInfoVO.isMedicalRx != null && goodsDetailBean.productInfoVO.isMedicalRx != 0) {
                isDrug = true;
            }
            List<SelectBean> selectBeans = new ArrayList<>();
            selectBeans.add(new SelectBean().setSelectId(1L).setSelectName("是").setSelect(isDrug));
            selectBeans.add(new SelectBean().setSelectId(2L).setSelectName("否").setSelect(!isDrug));
            // The choice can only be changed in add mode.
            list.add(new AddGoodsItemBean(4).setsTitle("是否处方药")
                    .setNecessary(true)
                    .setSingleCanCheck(isAdd)
                    .setSelectBeans(selectBeans)
                    .setNeedLine(true)
                    .setSingleSelectTypeListener(selectBean -> {
                        // Option ids 1 and 2 map to isMedicalRx 1 and 0; other ids leave the field
                        // unchanged.
                        if (selectBean.getSelectId() == 1) {
                            goodsDetailBean.productInfoVO.isMedicalRx = 1;
                        } else if (selectBean.getSelectId() == 2) {
                            goodsDetailBean.productInfoVO.isMedicalRx = 0;
                        }
                    }).setUnEditUI(!isAdd));
        }
        // Title, required, limited to 60 characters; each change is written straight into
        // chineseName.
        list.add(new AddGoodsItemBean(1).setsTitle("商品标题")
                .setContentHint("请输入商品标题")
                .setNecessary(true)
                .setNeedMaxLength(true)
                .setMaxLength(60)
                .setEditTextEnable(canEdit)
                .setContent(goodsDetailBean.productInfoVO.chineseName)
                .setCommonTypeListener(type -> {
                    goodsDetailBean.productInfoVO.chineseName = type;
                }).setUnEditUI(!canEdit));
        // Category is required and can only be picked in add mode; the chosen value comes back
        // through backCategorySel.
        list.add(new AddGoodsItemBean(1).setsTitle("商品类目")
                .setContentHint("请选择商品类目")
                .setNecessary(true)
                .setNeedRightPic(true)
                .setContent(goodsDetailBean.productInfoVO.categoryFullNamePath)
                .setAddGoodsItemClickListener((view, addGoodsItemBean) -> {
                    if (isAdd)
                        selBackCategoryClick();
                })
                .setUnEditUI(!isAdd));
        // An empty or null artNo is displayed as an empty string.
        String internalNo = "";
        if (!TextUtil.isEmpty(goodsDetailBean.productInfoVO.artNo)) {
            internalNo = goodsDetailBean.productInfoVO.artNo;
        }
        String finalInternalNo = internalNo;
        list.add(new AddGoodsItemBean(1).setsTitle("店内码/货号")
                .setContentHint("请输入店内码或货号")
                .setEditTextEnable(canEdit)
                .setNeedLine(true)
                .setContent(finalInternalNo)
                .setCommonTypeListener(type -> {
                    // Typed text is stored only when at least one barcode-price row exists; empty
                    // text clears artNo to null rather than an empty string.
                    if (goodsDetailBean.barcodePriceVOS.size() > 0) {
                        if (TextUtil.isEmpty(type)) {
                            goodsDetailBean.productInfoVO.artNo = null;
                        } else {
                            goodsDetailBean.productInfoVO.artNo = type;
                        }
                    }
                }));
        // Brand is optional; tapping fetches the brand list, and only in add mode.
        list.add(new AddGoodsItemBean(1).setsTitle("商品品牌")
                .setContentHint("请选择商品品牌")
                .setNeedRightPic(true)
                .setContent(goodsDetailBean.productInfoVO.brandName)
                .setAddGoodsItemClickListener((view, addGoodsItemBean) -> {
                    if (isAdd)
                        selBrandClick();
                })
                .setUnEditUI(!isAdd));
        // Unit is required; tapping fetches the unit list, and only in add mode.
        list.add(new AddGoodsItemBean(1).setsTitle("主计量单位")
                .setContentHint("请选择计量单位")
                .setNecessary(true)
                .setNeedRightPic(true)
                .setContent(goodsDetailBean.productInfoVO.mainUnitName)
                .setAddGoodsItemClickListener((view, addGoodsItemBean) -> {
                    if (isAdd)
                        selUnitClick();
                })
                .setUnEditUI(!isAdd));
        list.add(new AddGoodsItemBean(1).setsTitle("产地")
                .setContentHint("请输入商品产地")
                .setEditTextEnable(canEdit)
                .setContent(goodsDetailBean.productInfoVO.placeOriginName)
                .setCommonTypeListener(type -> {
                    goodsDetailBean.productInfoVO.placeOriginName = type;
                }).setUnEditUI(!canEdit));
        list.add(new AddGoodsItemBean(1).setsTitle("副标题")
                .setContentHint("请输入副标题")
                .setNeedMaxLength(true)
                .setMaxLength(100)
                .setEditTextEnable(canEdit)
                .setContent(goodsDetailBean.productInfoVO.subtitle)
                .setCommonTypeListener(type -> {
                    goodsDetailBean.productInfoVO.subtitle = type;
                }).setUnEditUI(!canEdit));
        //商品图片
        list.add(new AddGoodsItemBean(2)
                .setPicTypeId(1)
                .setsTitle("商品图片")
                .setNecessary(true)
                .setMaxPicNum(goodsPicsMax)
                .setMaxVideoNum(0)
                .setUploadAdapter(goodsPicsAdapter)
                .setUploadTip("图片建议使用1:1(800x800px)，最多上传十张图片。")
                .setUnEditUI(!canEdit));
        //封面视频
        list.add(new AddGoodsItemBean(2)
                .setPicTypeId(2)
                .setsTitle("封面视频")
                .setMaxPicNum(0)
                .setMaxVideoNum(goodsVideosMax)
                .setUploadAdapter(goodsVideoAdapter)
                .setUploadTip("上传视频支持MP4、AVI格式，视频大小不超过50M。")
                .setUnEditUI(!canEdit));
        //商品属性
        String goodsAttributes = initGoodsAttributes();
        list.add(new AddGoodsItemBean(1).setsTitle("商品属性")
                .setContent(goodsAttributes)
                .setContentHint("添加属性（如：鞋码、颜色、款式）")
                .setContentHintColor(Color.parseColor("#FF4050"))
                .setAddGoodsItemClickListener((view, addGoodsItemBean) -> {
                    selGoodsAttributes();
                })
                .setNeedLine(false)
                .setNeedRightPic(true));
        list.add(new AddGoodsItemBean(0).setTitle("售卖信息"));
        //商家端
        if (mView.isStore()) {
            boolean canSale = true;
            for (GoodsDetailBean.MpBarcodePriceEditVO mpBarcodePriceEditVO : goodsDetailBean.barcodePriceVOS) {
                if (mpBarcodePriceEditVO.canSale == 0) {
                    canSale = false;
                    break;
                }
            }
            list.add(new AddGoodsItemBean(5).setsTitle("上下架状态")
                    .setEditTextEnable(true)
                    .setCheck(canSale)
                    .setCheckedStr("上架")
                    .setUnCheckedStr("下架")
                    .setCheckTypeListener(canSale1 -> {
                        if (goodsDetailBean.barcodePriceVOS != null) {
                            for (GoodsDetailBean.MpBarcodePriceEditVO barcodePriceVO : goodsDetailBean.barcodePriceVOS) {
                                if (canSale1) {
                                    barcodePriceVO.canSale = 1;
                                } else {
                                    barcodePriceVO.canSale = 0;
                                }
                            }
                        }
                    }));
        }
        // Summary of checked spec values; a non-empty one forces multi-spec mode below.
        String saleAttributes = initSaleAttributes();
        if (!TextUtil.isEmpty(saleAttributes)) {
            // Any checked sale-attribute value switches the product to multi-spec (type 3). A new
            // category, which clears the specs, sets the type back to 0.
            goodsDetailBean.productVO.typeOfProduct = 3;
        }
        // needLine stays true unless typeOfProduct is 3. True means single-spec mode with barcode,
        // weight and price fields on the page; false means one summary row per spec.
        boolean needLine = true;
        if (goodsDetailBean.productVO.typeOfProduct == 0 || goodsDetailBean.productVO.typeOfProduct != 3) {
            needLine = true;
        } else {
            needLine = false;
        }
        // The spec row appears only after the category's sale attributes have been loaded, and
        // only add mode can open the spec picker.
        if (goodsDetailBean.saleAttributeEditVOS.size() > 0) {
            list.add(new AddGoodsItemBean(1).setsTitle("商品规格")
                    .setContentHint("请选择商品规格")
                    .setNeedRightPic(true)
                    .setNeedLine(needLine)
                    .setContent(saleAttributes)
                    .setAddGoodsItemClickListener((view, addGoodsItemBean) -> {
                        if (isAdd)
                            selSaleAttributes();
                    })
                    .setUnEditUI(!isAdd));
        }
        // Single-spec fields always edit barcodePriceVOS index 0; an empty list gets a new
        // sellable row (canSale 1) so the listeners and the validation have a target.
        GoodsDetailBean.MpBarcodePriceEditVO barcodePriceVO = null;
        if (needLine) {
            if (goodsDetailBean.barcodePriceVOS.size() > 0) {
                barcodePriceVO = goodsDetailBean.barcodePriceVOS.get(0);
            } else {
                barcodePriceVO = new GoodsDetailBean.MpBarcodePriceEditVO();
                barcodePriceVO.canSale = 1;
                goodsDetailBean.barcodePriceVOS.add(barcodePriceVO);
            }
            String barcode = "";
            // Only the first barcode is shown; for barcodes [A, B] the text is A, because the loop
            // breaks after the first assignment.
            if (barcodePriceVO.barcodes != null)
                for (GoodsDetailBean.MpBarcodePriceEditVO.MpBarcodePriceEditBarcodeVO barcodeVO : barcodePriceVO.barcodes) {
                    if (TextUtil.isEmpty(barcode)) {
                        barcode = barcodeVO.barcode;
                        break;
                    }
                }
            //条形码
            list.add(new AddGoodsItemBean(1).setsTitle("条形码")
                    .setContentHint("请输入条形码或扫码")
                    .setEditTextEnable(canEdit)
                    .setNeedRightPic(true)
                    .setRightPicId(R.mipmap.scan_pic)
                    .setContent(barcode)
                    .setAddGoodsRightIconClickListener((view, addGoodsItemBean) -> {
                        if (canEdit)
                            barCodeScanClick();
                    })
                    .setCommonTypeListener(type -> {
                        if (goodsDetailBean.barcodePriceVOS.size() > 0) {
                            if (goodsDetailBean.barcodePriceVOS.get(0).barcodes == null) {
                                goodsDetailBean.barcodePriceVOS.get(0).barcodes = new ArrayList<>();
                            }
                            goodsDetailBean.barcodePriceVOS.get(0).barcodes.clear();
                            GoodsDetailBean.MpBarcodePriceEditVO.MpBarcodePriceEditBarcodeVO barcodeVO = new GoodsDetailBean.MpBarcodePriceEditVO.MpBarcodePriceEditBarcodeVO();
                            barcodeVO.barcode = type;
                            goodsDetailBean.barcodePriceVOS.get(0).barcodes.add(barcodeVO);
                        }
                    }));
            //重量
            String weight = "";
            // The stored weight floor is shown as its BigDecimal string; null shows empty.
            if (barcodePriceVO.weightFloor != null && !TextUtil.isEmpty(barcodePriceVO.weightFloor.toString())) {
                weight = barcodePriceVO.weightFloor.toString();
            }
            list.add(new AddGoodsItemBean(1).setsTitle("重量")
                    .setContentHint("请输入")
                    .setNumType(true)
                    .setEditTextEnable(canEdit)
                    .setNecessary(true)
                    .setNeedRightText(true)
                    .setRightText("克（g）")
                    .setContent(weight)
                    .setCommonTypeListener(type -> {
                        if (goodsDetailBean.barcodePriceVOS.size() > 0) {
                            if (TextUtil.isEmpty(type)) {
                                goodsDetailBean.barcodePriceVOS.get(0).weightFloor = null;
                                goodsDetailBean.barcodePriceVOS.get(0).weightCeiling = null;
                            } else {
                                goodsDetailBean.barcodePriceVOS.get(0).weightFloor = new BigDecimal(type);
                                goodsDetailBean.barcodePriceVOS.get(0).weightCeiling = new BigDecimal(type);
                            }
                        }
                    }));
            //零售价格
            String marketPrice = "";
            if (barcodePriceVO.salePrice != null && !TextUtil.isEmpty(barcodePriceVO.salePrice.toString())) {
                marketPrice = barcodePriceVO.salePrice.toString();
            }
            // The retail price accepts input even when canEdit is false, unlike the other price
            // fields.
            list.add(new AddGoodsItemBean(1).setsTitle("零售价")
                    .setContentHint("请输入零售价")
                    .setNumType(true)
                    .setEditTextEnable(true)
                    .setNecessary(true)
                    .setContent(marketPrice)
                    .setPiceType(true)
                    .setCommonTypeListener(type -> {
                        if (goodsDetailBean.barcodePriceVOS.size() > 0) {
                            if (TextUtil.isEmpty(type)) {
                                goodsDetailBean.barcodePriceVOS.get(0).salePrice = null;
                            } else {
                                goodsDetailBean.barcodePriceVOS.get(0).salePrice = new BigDecimal(type);
                            }
                        }
                    }));
            // Market and purchase prices are shown only without at-home rights; at-home accounts
            // get the packaging fee row instead.
            if (!mApplicationRepository.hasAtHomeRights()) {
                //市场价格
                String salePrice = "";
                if (barcodePriceVO.marketPrice != null && !TextUtil.isEmpty(barcodePriceVO.marketPrice.toString())) {
                    salePrice = barcodePriceVO.marketPrice.toString();
                }
                list.add(new AddGoodsItemBean(1).setsTitle("市场价")
                        .setContentHint("请输入市场价")
                        .setPiceType(true)
                        .setNumType(true)
                        .setEditTextEnable(canEdit)
                        .setContent(salePrice)
                        .setCommonTypeListener(type -> {
                            if (goodsDetailBean.barcodePriceVOS.size() > 0) {
                                if (TextUtil.isEmpty(type)) {
                                    goodsDetailBean.barcodePriceVOS.get(0).marketPrice = null;
                                } else {
                                    goodsDetailBean.barcodePriceVOS.get(0).marketPrice = new BigDecimal(type);
                                }
                            }
                        }));
                //采购价格
                String purchasePrice = "";
                if (barcodePriceVO.purchasePrice != null && !TextUtil.isEmpty(barcodePriceVO.purchasePrice.toString())) {
                    purchasePrice = barcodePriceVO.purchasePrice.toString();
                }
                list.add(new AddGoodsItemBean(1).setsTitle("采购价")
                        .setContentHint("请输入采购价")
                        .setPiceType(true)
                        .setNumType(true)
                        .setEditTextEnable(canEdit)
                        .setContent(purchasePrice)
                        .setCommonTypeListener(type -> {
                            if (goodsDetailBean.barcodePriceVOS.size() > 0) {
                                if (TextUtil.isEmpty(type)) {
                                    goodsDetailBean.barcodePriceVOS.get(0).purchasePrice = null;
                                } else {
                                    goodsDetailBean.barcodePriceVOS.get(0).purchasePrice = new BigDecimal(type);
                                }
                            }
                        }));
            }
            // Packaging fee, at-home accounts only, written to packagePrice on row 0.
            if (mApplicationRepository.hasAtHomeRights()) {
                //包装费
                String cost = "";
                if (barcodePriceVO.packagePrice != null && !TextUtil.isEmpty(barcodePriceVO.packagePrice.toString())) {
                    cost = barcodePriceVO.packagePrice.toString();
                }
                list.add(new AddGoodsItemBean(1).setsTitle("包装费")
                        .setContentHint("请输入包装费")
                        .setPiceType(true)
                        .setNumType(true)
                        .setEditTextEnable(canEdit)
                        .setContent(cost)
                        .setNeedRightText(true)
                        .setRightText("元")
                        .setNeedLine(false)
                        .setCommonTypeListener(type -> {
                            if (goodsDetailBean.barcodePriceVOS.size() > 0) {
                                if (TextUtil.isEmpty(type)) {
                                    goodsDetailBean.barcodePriceVOS.get(0).packagePrice = null;
                                } else {
                                    goodsDetailBean.barcodePriceVOS.get(0).packagePrice = new BigDecimal(type);
                                }
                            }
                        }).setUnEditUI(!canEdit));
            }
        } else {
            // Multi-spec mode: one read-only summary per barcode-price row. Its name joins the
            // saleAttrs values with "/", so values 红 and XL in the first row give "规格1：红/XL";
            // prices appear only when set.
            for (int i = 0; i < goodsDetailBean.barcodePriceVOS.size(); i++) {
                String attributeName = "";
                if (goodsDetailBean.barcodePriceVOS.get(i).saleAttrs != null) {
                    for (GoodsDetailBean.MpBarcodePriceEditVO.MpAttributeItemVO item : goodsDetailBean.barcodePriceVOS.get(i).saleAttrs) {
                        if (TextUtil.isEmpty(attributeName)) {
                            attributeName = item.itemValue;
                        } else {
                            attributeName = attributeName + "/" + item.itemValue;
                        }
                    }
                }
                AddGoodsItemBean goodsItemBean = new AddGoodsItemBean(6)
                        .setAttributeName("规格" + (i + 1) + "：" + attributeName);
                if (goodsDetailBean.barcodePriceVOS.get(i).salePrice != null
                        && !TextUtil.isEmpty(goodsDetailBean.barcodePriceVOS.get(i).salePrice.toString())) {
                    goodsItemBean.setSalePrice("零售价：" + NumberUtils.getDecimals(
                            goodsDetailBean.barcodePriceVOS.get(i).salePrice.toString()));
                }
                // At-home accounts see the packaging fee in each summary, others see market and
                // purchase prices.
                if (mApplicationRepository.hasAtHomeRights()) {
                    if (goodsDetailBean.barcodePriceVOS.get(i).packagePrice != null
                            && !TextUtil.isEmpty(goodsDetailBean.barcodePriceVOS.get(i).packagePrice.toString())) {
                        goodsItemBean.setPackagePrice("包装费：" + NumberUtils.getDecimals(
                                goodsDetailBean.barcodePriceVOS.get(i).packagePrice.toString()) + "元");
                    }
                } else {
                    if (goodsDetailBean.barcodePriceVOS.get(i).marketPrice != null
                            && !TextUtil.isEmpty(goodsDetailBean.barcodePriceVOS.get(i).marketPrice.toString())) {
                        goodsItemBean.setMarketPrice("市场价：" + NumberUtils.getDecimals(
                                goodsDetailBean.barcodePriceVOS.get(i).marketPrice.toString()));
                    }
                    if (goodsDetailBean.barcodePriceVOS.get(i).purchasePrice != null
                            && !TextUtil.isEmpty(goodsDetailBean.barcodePriceVOS.get(i).purchasePrice.toString())) {
                        goodsItemBean.setPurchasePrice("采购价：" + NumberUtils.getDecimals(
                                goodsDetailBean.barcodePriceVOS.get(i).purchasePrice.toString()));
                    }
                }
                // Tapping any spec summary opens the editor for all specs at once.
                goodsItemBean.setAttributeTypeListener(() -> saleAttributeItemClick());
                list.add(goodsItemBean);
            }
        }
        list.add(new AddGoodsItemBean(0).setTitle("其他信息"));
        //可售时间 / 商品保障
        if (mApplicationRepository.hasAtHomeRights()) {
            // Its text comes from initSaleTimeStr, which also normalizes timeLimit and the day and
            // slot lists; tapping opens setTimeClick.
            list.add(new AddGoodsItemBean(1).setsTitle("可售时间")
                    .setContentHint("全时段售卖")
                    .setNecessary(true)
                    .setNeedRightPic(true)
                    .setNeedLine(false)
                    .setContent(initSaleTimeStr())
                    .setAddGoodsItemClickListener((view, addGoodsItemBean) -> setTimeClick())
                    .setUnEditUI(true));
        } else {
            // Securities are selectable only in add mode and are required by
            // checkNotNull4GoodsDetailBean for non-at-home accounts.
            list.add(new AddGoodsItemBean(3).setsTitle("商品保障")
                    .setNecessary(true)
                    .setSelectBeans(prodSecurityLists)
                    .setNeedLine(false)
                    .setMultipleCanCheck(isAdd)
                    .setMultipleSelectTypeListener(selectBeans -> {
                        // relationPOS is rebuilt from the current selection, one relation per
                        // selected id; a null selection leaves it empty. clear() relies on
                        // relationPOS being non-null here.
                        goodsDetailBean.relationPOS.clear();
                        if (selectBeans != null) {
                            for (SelectBean selectBean : selectBeans) {
                                GoodsDetailBean.MerchantSecurityRelationPO bean = new GoodsDetailBean.MerchantSecurityRelationPO();
                                bean.securityId = selectBean.getSelectId();
                                goodsDetailBean.relationPOS.add(bean);
                            }
                        }
                    })
                    .setUnEditUI(!isAdd));
            // The label depends on the rights, but both variants write the same
            // afterSalePO.content.
            if (mApplicationRepository.hasCommonRights() || mApplicationRepository.hasCrossbusBusinessRights()) {
                list.add(new AddGoodsItemBean(1).setsTitle("售后服务")
                        .setContentHint("请输入文字描述")
                        .setEditTextEnable(canEdit)
                        .setNeedLine(false)
                        .setContent(goodsDetailBean.afterSalePO.content)
                        .setCommonTypeListener(new AddGoodsItemBean.CommonTypeListener() {
                            @Override
                            public void change(String type) {
                                goodsDetailBean.afterSalePO.content = type;
                            }
                        })
                        .setUnEditUI(!canEdit));
            } else {
                list.add(new AddGoodsItemBean(1).setsTitle("购买须知")
                        .setContentHint("请输入文字描述")
                        .setEditTextEnable(canEdit)
                        .setNeedLine(false)
                        .setContent(goodsDetailBean.afterSalePO.content)
                        .setCommonTypeListener(new AddGoodsItemBean.CommonTypeListener() {
                            @Override
                            public void change(String type) {
                                goodsDetailBean.afterSalePO.content = type;
                            }
                        })
                        .setUnEditUI(!canEdit));
            }
        }
    }

    /**
     * Offers three units that write 1, 2 or 3 to both the validity row and productInfoVO, redraw,
     * then close the dialog.
     */
    private void showDayUnit() {
        bottomClickBeans.clear();
        bottomClickBeans.add(new BottomClickBean().setName("日").setClickListener(() -> {
            serviceSetTime.setExpiryDateUnit(1);
            goodsDetailBean.productInfoVO.expiryDateUnit = 1;
            mView.refreshGoodsDetailView();
            mView.dismissBottomClickDialog();
        }));
        bottomClickBeans.add(new BottomClickBean().setName("月").setClickListener(() -> {
            serviceSetTime.setExpiryDateUnit(2);
            goodsDetailBean.productInfoVO.expiryDateUnit = 2;
            mView.refreshGoodsDetailView();
            mView.dismissBottomClickDialog();
        }));
        bottomClickBeans.add(new BottomClickBean().setName("年").setClickListener(() -> {
            serviceSetTime.setExpiryDateUnit(3);
            goodsDetailBean.productInfoVO.expiryDateUnit = 3;
            mView.refreshGoodsDetailView();
            mView.dismissBottomClickDialog();
        }));
        mView.showBottomClickDialog(bottomClickBeans);
    }

    /**
     * Stores the expiry moment in epoch milliseconds; startDate is not used.
     */
    @Override
    public void datePickerListener(Date startDate, Date expiryDate) {
        goodsDetailBean.productInfoVO.expiryDateTime = expiryDate.getTime();
    }

    /**
     * Replaces the date half. Only when both halves are non-empty is expiryDateTime recomputed by
     * parsing "date time" with getFormatD2HMDate, so a date picked before any time is shown but
     * not yet stored.
     */
    @Override
    public void serviceSetTimeSingleDatePickerChange(Date startDate) {
        serviceSetTime.setExpiryDateTime1(DateUtils.getFormatDate2D(startDate));
        if (!TextUtil.isEmpty(serviceSetTime.getExpiryDateTime1()) && !TextUtil.isEmpty(serviceSetTime.getExpiryDateTime2())) {
            Date date = DateUtils.getFormatD2HMDate(serviceSetTime.getExpiryDateTime1() + " " + serviceSetTime.getExpiryDateTime2());
            goodsDetailBean.productInfoVO.expiryDateTime = date.getTime();
        }
        mView.refreshGoodsDetailView();
    }

    /**
     * Replaces the time half, with the same recombination rule as the date picker.
     */
    @Override
    public void serviceSetTimerPickerChange(String szTime) {
        serviceSetTime.setExpiryDateTime2(szTime);
        if (!TextUtil.isEmpty(serviceSetTime.getExpiryDateTime1()) && !TextUtil.isEmpty(serviceSetTime.getExpiryDateTime2())) {
            Date date = DateUtils.getFormatD2HMDate(serviceSetTime.getExpiryDateTime1() + " " + serviceSetTime.getExpiryDateTime2());
            goodsDetailBean.productInfoVO.expiryDateTime = date.getTime();
        }
        mView.refreshGoodsDetailView();
    }

    /**
     * A new product closes immediately, while an edit asks for confirmation through the view's
     * dialog.
     */
    @Override
    public void backClick() {
        if (isAdd) {
            mView.closeCurrentPage();
        } else {
            mView.showBackDialog();
        }
    }

    /**
     * Builds the sale-time settings page from the bean. All seven days start selected, with the
     * last entry using day number 0. With no start or end the page opens in full-time mode;
     * otherwise it opens in limited mode with the stored dates, days and slots.
     */
    private void setTimeClick() {
        SaleTimeBean saleTimeBean = new SaleTimeBean();
        List<DayOfWeek> dayOfWeeks = new ArrayList<>();
        dayOfWeeks.add(new DayOfWeek().setDayofweek(1).setDayofweekName("周一").setSel(true));
        dayOfWeeks.add(new DayOfWeek().setDayofweek(2).setDayofweekName("周二").setSel(true));
        dayOfWeeks.add(new DayOfWeek().setDayofweek(3).setDayofweekName("周三").setSel(true));
        dayOfWeeks.add(new DayOfWeek().setDayofweek(4).setDayofweekName("周四").setSel(true));
        dayOfWeeks.add(new DayOfWeek().setDayofweek(5).setDayofweekName("周五").setSel(true));
        dayOfWeeks.add(new DayOfWeek().setDayofweek(6).setDayofweekName("周六").setSel(true));
        dayOfWeeks.add(new DayOfWeek().setDayofweek(0).setDayofweekName("周日").setSel(true));
        saleTimeBean.setDayOfWeek(dayOfWeeks);
        if (goodsDetailBean.productInfoVO.saleTimeStart == null && goodsDetailBean.productInfoVO.saleTimeEnd == null) {
            saleTimeBean.setFullTimeSale(true);
            saleTimeBean.setLimitedTimeSale(false);
        } else {
            saleTimeBean.setFullTimeSale(false);
            saleTimeBean.setLimitedTimeSale(true);
            if (goodsDetailBean.productInfoVO.saleTimeStart != null)
                saleTimeBean.setStartDate(DateUtils.getFormatDate2D(new Date(goodsDetailBean.productInfoVO.saleTimeStart)));
            if (goodsDetailBean.productInfoVO.saleTimeEnd != null)
                saleTimeBean.setEndDate(DateUtils.getFormatDate2D(new Date(goodsDetailBean.productInfoVO.saleTimeEnd)));
            // A non-empty weekDayTemp narrows the selection to the stored days; for example [1, 3]
            // leaves only the first and third entries selected.
            if (goodsDetailBean.productInfoVO.weekDayTemp.size() > 0) {
                for (DayOfWeek d : saleTimeBean.getDayOfWeek()) {
                    d.setSel(false);
                    if (goodsDetailBean.productInfoVO.weekDayTemp.contains(d.getDayofweek())) {
                        d.setSel(true);
                    }
                }
            }
            // No stored slots means all-day sale inside the date range; otherwise each slot
            // becomes an AppointTime.
            if (goodsDetailBean.productInfoVO.timeSlotTemp.size() <= 0) {
                saleTimeBean.setAllDaySale(true);
                saleTimeBean.setAppointTimeSale(false);
            } else {
                saleTimeBean.setAllDaySale(false);
                saleTimeBean.setAppointTimeSale(true);
                List<AppointTime> list = new ArrayList<>();
                for (GoodsDetailBean.ProductInfoVO.TimeSlotTemp timeSlotTemp : goodsDetailBean.productInfoVO.timeSlotTemp) {
                    AppointTime appointTime = new AppointTime();
                    appointTime.setStartTime(timeSlotTemp.startTime);
                    appointTime.setEndTime(timeSlotTemp.endTime);
                    list.add(appointTime);
                }
                saleTimeBean.setSaleTimes(list);
            }
        }
        mView.openSaleTimeSettingPage(saleTimeBean);
    }

    /**
     * Builds the sale-time text. timeLimit 0 or null gives the full-time label; otherwise it gives
     * "<start>至<end>", then a line of weekdays joined by "、", then a line of slots or the all-day
     * label. For example days [1, 2] and slot 09:00-12:00 give
     * "<start>至<end>\n周一、周二\n09:00-12:00".
     */
    private String initSaleTimeStr() {
        // Null is normalized to 0, so the bean leaves here with a concrete timeLimit.
        if (goodsDetailBean.productInfoVO.timeLimit == null) {
            goodsDetailBean.productInfoVO.timeLimit = 0L;
        }
        String endStr = "";
        if (goodsDetailBean.productInfoVO.timeLimit == 0L) {
            endStr = "全时段售卖";
        } else {
            String startDate = "";
            if (goodsDetailBean.productInfoVO.saleTimeStart != null) {
                startDate = DateUtils.getFormatDate2MD(new Date(goodsDetailBean.productInfoVO.saleTimeStart));
            }
            if (goodsDetailBean.productInfoVO.saleTimeEnd != null) {
                startDate = startDate + "至" + DateUtils.getFormatDate2MD(new Date(goodsDetailBean.productInfoVO.saleTimeEnd));
            }
            endStr = startDate;
            // Null day and slot lists are replaced with empty ones, and the replacements stay on
            // the bean for later calls.
            if (goodsDetailBean.productInfoVO.weekDayTemp == null) {
                goodsDetailBean.productInfoVO.weekDayTemp = new ArrayList<>();
            }
            if (goodsDetailBean.productInfoVO.weekDayTemp.size() > 0) {
                endStr = endStr + "\n";
                for (int i = 0; i < goodsDetailBean.productInfoVO.weekDayTemp.size(); i++) {
                    switch (goodsDetailBean.productInfoVO.weekDayTemp.get(i)) {
                        case 1:
                            endStr = endStr + "周一、";
                            break;
                        case 2:
                            endStr = endStr + "周二、";
                            break;
                        case 3:
                            endStr = endStr + "周三、";
                            break;
                        case 4:
                            endStr = endStr + "周四、";
                            break;
                        case 5:
                            endStr = endStr + "周五、";
                            break;
                        case 6:
                            endStr = endStr + "周六、";
                            break;
                        case 0:
                            endStr = endStr + "周日、";
                            break;
                        default:
                            break;
                    }
                }
                // Drops the last character, normally the trailing "、"; if every day number falls
                // into the default branch, the "\n" added above is removed instead.
                endStr = endStr.substring(0, endStr.length() - 1);
            }
            if (goodsDetailBean.productInfoVO.timeSlotTemp == null) {
                goodsDetailBean.productInfoVO.timeSlotTemp = new ArrayList<>();
            }
            if (goodsDetailBean.productInfoVO.timeSlotTemp.size() <= 0) {
                endStr = endStr + "\n全天售卖";
            } else {
                endStr = endStr + "\n";
                for (GoodsDetailBean.ProductInfoVO.TimeSlotTemp timeSlotTemp : goodsDetailBean.productInfoVO.timeSlotTemp) {
                    endStr = endStr + timeSlotTemp.startTime + "-" + timeSlotTemp.endTime + "、";
                }
                // Drops the "、" after the last slot.
                endStr = endStr.substring(0, endStr.length() - 1);
            }
        }
        return endStr;
    }

    /**
     * Writes the settings page result back to the bean and redraws. Full-time sets timeLimit 0 and
     * clears dates, days and slots; limited sets timeLimit 1, parses both date strings, keeps the
     * selected day numbers and rebuilds the slots.
     */
    @Override
    public void backSaleTime(SaleTimeBean saleTimeBean) {
        if (goodsDetailBean.productInfoVO.weekDayTemp == null) {
            goodsDetailBean.productInfoVO.weekDayTemp = new ArrayList<>();
        }
        if (goodsDetailBean.productInfoVO.timeSlotTemp == null) {
            goodsDetailBean.productInfoVO.timeSlotTemp = new ArrayList<>();
        }
        goodsDetailBean.productInfoVO.timeLimit = saleTimeBean.isFullTimeSale() ? 0L : 1L;
        if (saleTimeBean.isFullTimeSale()) {
            goodsDetailBean.productInfoVO.saleTimeStart = null;
            goodsDetailBean.productInfoVO.saleTimeEnd = null;
            goodsDetailBean.productInfoVO.weekDayTemp.clear();
            goodsDetailBean.productInfoVO.timeSlotTemp.clear();
        } else {
            goodsDetailBean.productInfoVO.saleTimeStart = null;
            goodsDetailBean.productInfoVO.saleTimeEnd = null;
            goodsDetailBean.productInfoVO.weekDayTemp.clear();
            // Both date strings must parse with getFormatD2Date; the previous values were cleared
            // just above.
            goodsDetailBean.productInfoVO.saleTimeStart = DateUtils.getFormatD2Date(saleTimeBean.getStartDate()).getTime();
            goodsDetailBean.productInfoVO.saleTimeEnd = DateUtils.getFormatD2Date(saleTimeBean.getEndDate()).getTime();
            for (DayOfWeek dayOfWeek : saleTimeBean.getDayOfWeek()) {
                if (dayOfWeek.isSel()) {
                    goodsDetailBean.productInfoVO.weekDayTemp.add(dayOfWeek.getDayofweek());
                }
            }
            // All-day sale within the range is recorded with no slots.
            if (saleTimeBean.isAllDaySale()) {
                goodsDetailBean.productInfoVO.timeSlotTemp.clear();
            } else {
                goodsDetailBean.productInfoVO.timeSlotTemp.clear();
                for (AppointTime appointTime : saleTimeBean.getSaleTimes()) {
                    GoodsDetailBean.ProductInfoVO.TimeSlotTemp timeSlotTemp = new GoodsDetailBean.ProductInfoVO.TimeSlotTemp();
                    // A slot is kept only when both its start and its end are non-empty;
                    // half-filled slots are dropped.
                    if (!TextUtil.isEmpty(appointTime.getStartTime()) && !TextUtil.isEmpty(appointTime.getEndTime())) {
                        timeSlotTemp.startTime = appointTime.getStartTime();
                        timeSlotTemp.endTime = appointTime.getEndTime();
                        goodsDetailBean.productInfoVO.timeSlotTemp.add(timeSlotTemp);
                    }
                }
            }
        }
        initAddOrEditDate();
    }

    /**
     * The scanned value comes back through backBarCode.
     */
    private void barCodeScanClick() {
        mView.openScanBarCodePage();
    }

    /**
     * An empty scan result is ignored. Otherwise row 0's barcodes become a single entry holding
     * the scanned code, but only if row 0 exists, and the form redraws so the barcode field shows
     * it.
     */
    @Override
    public void backBarCode(String type) {
        if (!TextUtil.isEmpty(type)) {
            if (goodsDetailBean.barcodePriceVOS.size() > 0) {
                GoodsDetailBean.MpBarcodePriceEditVO.MpBarcodePriceEditBarcodeVO barcodeVO = new GoodsDetailBean.MpBarcodePriceEditVO.MpBarcodePriceEditBarcodeVO();
                barcodeVO.barcode = type;
                if (goodsDetailBean.barcodePriceVOS.get(0).barcodes == null) {
                    goodsDetailBean.barcodePriceVOS.get(0).barcodes = new ArrayList<>();
                }
                goodsDetailBean.barcodePriceVOS.get(0).barcodes.clear();
                goodsDetailBean.barcodePriceVOS.get(0).barcodes.add(barcodeVO);
                initAddOrEditDate();
            }
        }
    }

    /**
     * Passes the current full id path so the picker can mark the present category.
     */
    private void selBackCategoryClick() {
        mView.openSelBackCategoryPage(goodsDetailBean.productInfoVO.categoryFullIdPath);
    }

    /**
     * A new category invalidates everything tied to the old one: attributes, specs and barcode
     * prices are cleared and typeOfProduct goes back to 0. The immediate redraw recreates a
     * default single-spec row; getSaleAttributes then loads the new category's specs and redraws
     * again.
     */
    @Override
    public void backCategorySel(BackCategoryBean backCategoryBean) {
        goodsDetailBean.productInfoVO.categoryId = backCategoryBean.getCategoryId();
        goodsDetailBean.productInfoVO.categoryFullIdPath = backCategoryBean.getCategoryFullIdPath();
        goodsDetailBean.productInfoVO.categoryFullNamePath = backCategoryBean.getCategoryFullNamePath();
        goodsDetailBean.attributeEditVOS.clear();
        goodsDetailBean.saleAttributeEditVOS.clear();
        goodsDetailBean.barcodePriceVOS.clear();
        goodsDetailBean.productVO.typeOfProduct = 0;
        initAddOrEditDate();
        getSaleAttributes();
    }

    /**
     * Fetches brands and shows them with the current brandId preselected; picking one closes the
     * dialog, stores id and name, and redraws. A null list shows no dialog.
     */
    private void selBrandClick() {
        mGoodsRepository.getBrand()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<GetBrandResult>(mView) {
                    @Override
                    protected void onResponse(GetBrandResult response) {
                        if (response.getListObj() != null) {
                            bottomSelBeans.clear();
                            for (GetBrandResult.ListObjBean bean : response.getListObj()) {
                                boolean isSel = false;
                                if (goodsDetailBean.productInfoVO.brandId != null && goodsDetailBean.productInfoVO.brandId == bean.getId()) {
                                    isSel = true;
                                }
                                bottomSelBeans.add(new BottomSelBean()
                                        .setName(bean.getName())
                                        .setSel(isSel)
                                        .setClickListener(() -> {
                                            mView.dismissBottomSelDialog();
                                            goodsDetailBean.productInfoVO.brandId = bean.getId();
                                            goodsDetailBean.productInfoVO.brandName = bean.getName();
                                            initAddOrEditDate();
                                        }));
                            }
                            mView.showBottomSelDialog("请选择商品品牌", bottomSelBeans);
                        }
                    }
                });
    }

    /**
     * Same flow as the brand dialog for units; a pick also stores the unit code alongside its id
     * and name.
     */
    private void selUnitClick() {
        mGoodsRepository.getUnit()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<GetUnitResult>(mView) {
                    @Override
                    protected void onResponse(GetUnitResult response) {
                        if (response.getListObj() != null) {
                            bottomSelBeans.clear();
                            for (GetUnitResult.ListObjBean bean : response.getListObj()) {
                                boolean isSel = false;
                                if (goodsDetailBean.productInfoVO.mainUnitId != null && goodsDetailBean.productInfoVO.mainUnitId == bean.getId()) {
                                    isSel = true;
                                }
                                bottomSelBeans.add(new BottomSelBean().setName(bean.getCalculationUnitName())
                                        .setSel(isSel)
                                        .setNeedRightPic(true)
                                        .setClickListener(() -> {
                                            mView.dismissBottomSelDialog();
                                            goodsDetailBean.productInfoVO.mainUnitId = bean.getId();
                                            goodsDetailBean.productInfoVO.mainUnitCode = bean.getCalculationUnitCode();
                                            goodsDetailBean.productInfoVO.mainUnitName = bean.getCalculationUnitName();
                                            initAddOrEditDate();
                                        }));
                            }
                            mView.showBottomSelDialog("请选择计量单位", bottomSelBeans);
                        }
                    }
                });
    }

    /**
     * Needs a category first. An already-loaded attributeEditVOS is reopened as is, so checked
     * values survive; otherwise the category's attributes are fetched, cached on the bean and
     * opened.
     */
    private void selGoodsAttributes() {
        if (goodsDetailBean.productInfoVO.categoryId == null) {
            mView.showMessage("请先选择一个后台类目");
        } else {
            if (goodsDetailBean.attributeEditVOS.size() > 0) {
                mView.openGoodsAttributesPage(goodsDetailBean.attributeEditVOS);
            } else {
                AttributesRequestParam param = new AttributesRequestParam();
                param.setCategoryId(goodsDetailBean.productInfoVO.categoryId);
                mGoodsRepository.getGoodsAttributes(param)
                        .subscribeOn(mSchedulerProvider.io())
                        .observeOn(mSchedulerProvider.ui())
                        .subscribe(new OnceLoadingObserver<List<GoodsDetailBean.MpAttributeEditVO>>(mView) {
                            @Override
                            protected void onResponse(List<GoodsDetailBean.MpAttributeEditVO> response) {
                                goodsDetailBean.attributeEditVOS.clear();
                                goodsDetailBean.attributeEditVOS.addAll(response);
                                mView.openGoodsAttributesPage(goodsDetailBean.attributeEditVOS);
                            }
                        });
            }
        }
    }

    /**
     * Replaces the attribute list with the page's result and redraws so the summary updates.
     */
    @Override
    public void backGoodsAttributes(List<GoodsDetailBean.MpAttributeEditVO> mpAttributeEditVOS) {
        goodsDetailBean.attributeEditVOS.clear();
        goodsDetailBean.attributeEditVOS.addAll(mpAttributeEditVOS);
        initAddOrEditDate();
    }

    /**
     * Joins every checked value across all attributes with "、"; for example checked 红 and 38 give
     * "红、38". Attributes with null or empty items are skipped, and nothing checked gives an empty
     * string.
     */
    private String initGoodsAttributes() {
        String str = "";
        for (GoodsDetailBean.MpAttributeEditVO mpAttributeEditVO : goodsDetailBean.attributeEditVOS) {
            if (mpAttributeEditVO.items != null && mpAttributeEditVO.items.size() > 0) {
                for (int i = 0; i < mpAttributeEditVO.items.size(); i++) {
                    if (mpAttributeEditVO.items.get(i).checked) {
                        if (TextUtil.isEmpty(str)) {
                            str = mpAttributeEditVO.items.get(i).value;
                        } else {
                            str = str + "、" + mpAttributeEditVO.items.get(i).value;
                        }
                    }
                }
            }
        }
        return str;
    }

    /**
     * Opens the spec picker with the product info and the current spec list; the result returns
     * through backSaleAttributes.
     */
    private void selSaleAttributes() {
        mView.openSaleAttributesPage(goodsDetailBean.productInfoVO, goodsDetailBean.saleAttributeEditVOS);
    }

    /**
     * Uses the categoryId just set by backCategorySel, then replaces the spec list and redraws.
     */
    private void getSaleAttributes() {
        AttributesRequestParam param = new AttributesRequestParam();
        param.setCategoryId(goodsDetailBean.productInfoVO.categoryId);
        mGoodsRepository.getSaleAttributes(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<GoodsDetailBean.MpAttributeEditVO>>(mView) {
                    @Override
                    protected void onResponse(List<GoodsDetailBean.MpAttributeEditVO> response) {
                        goodsDetailBean.saleAttributeEditVOS.clear();
                        goodsDetailBean.saleAttributeEditVOS.addAll(response);
                        initAddOrEditDate();
                    }
                });
    }

    /**
     * Replaces both the spec list and the barcode-price rows with the picker's result; null or
     * empty parts leave them empty. On the redraw, any checked spec value switches the product to
     * multi-spec.
     */
    @Override
    public void backSaleAttributes(SaleAttributeReturnBean saleAttributeReturnBean) {
        goodsDetailBean.saleAttributeEditVOS.clear();
        goodsDetailBean.barcodePriceVOS.clear();
        if (saleAttributeReturnBean.getSaleAttributes() != null
                && saleAttributeReturnBean.getSaleAttributes().size() > 0) {
            goodsDetailBean.saleAttributeEditVOS.addAll(saleAttributeReturnBean.getSaleAttributes());
        }
        if (saleAttributeReturnBean.getBarcodePriceEditVOS() != null
                && saleAttributeReturnBean.getBarcodePriceEditVOS().size() > 0) {
            goodsDetailBean.barcodePriceVOS.addAll(saleAttributeReturnBean.getBarcodePriceEditVOS());
        }
        initAddOrEditDate();
    }

    /**
     * Same joining rule as initGoodsAttributes, applied to spec values.
     */
    private String initSaleAttributes() {
        String str = "";
        for (GoodsDetailBean.MpAttributeEditVO mpAttributeEditVO : goodsDetailBean.saleAttributeEditVOS) {
            if (mpAttributeEditVO.items != null && mpAttributeEditVO.items.size() > 0) {
                for (int i = 0; i < mpAttributeEditVO.items.size(); i++) {
                    if (mpAttributeEditVO.items.get(i).checked) {
                        if (TextUtil.isEmpty(str)) {
                            str = mpAttributeEditVO.items.get(i).value;
                        } else {
                            str = str + "、" + mpAttributeEditVO.items.get(i).value;
                        }
                    }
                }
            }
        }
        return str;
    }

    /**
     * Opens the editor for all specs' prices together.
     */
    private void saleAttributeItemClick() {
        mView.openEditSaleAttributesPage(goodsDetailBean.saleAttributeEditVOS, goodsDetailBean.barcodePriceVOS);
    }

    /**
     * The free slots are the limit minus the real entries, where size() - 1 skips the placeholder;
     * for example placeholder plus 3 pictures gives 10 - 3 = 7. Unknown picTypeId values do
     * nothing.
     */
    @Override
    public void uploadFilesClick(int picTypeId, int position) {
        switch (picTypeId) {
            case 1:
                uploadPicClick(picTypeId, position, goodsPicsMax - (goodsPics.size() - 1));
                break;
            case 2:
                uploadVideoClick(picTypeId, position, goodsVideosMax - (goodsVideos.size() - 1));
                break;
            case 3:
                uploadPicClick(picTypeId, position, goodsDesPicsMax - (goodsDesPics.size() - 1));
                break;
        }
    }

    /**
     * Offers camera or album for video, passing on the free-slot count. The callback objects carry
     * this presenter, the list id and the position, so results return to the upload methods below.
     */
    private void uploadVideoClick(int picTypeId, int position, int maxSelectNum) {
        bottomClickBeans.clear();
        bottomClickBeans.add(new BottomClickBean().setName("自由拍摄").setClickListener(() -> {
            AlbumUtils.openCameraVideo(mView.getCurContext(), maxSelectNum, new AddOrEditGoodsPresenterVideoCallback(this, picTypeId, position));
        }));
        bottomClickBeans.add(new BottomClickBean().setName("本地上传").setClickListener(() -> {
            AlbumUtils.openAlbumVideo(mView.getCurContext(), maxSelectNum, new AddOrEditGoodsPresenterAlbumVideoCallback(this, picTypeId, position));
        }));
        mView.showBottomClickDialog(bottomClickBeans);
    }

    /**
     * Same choice for pictures, using the album utilities that take a picture or pick from the
     * gallery with a crop step.
     */
    private void uploadPicClick(int picTypeId, int position, int maxSelectNum) {
        bottomClickBeans.clear();
        bottomClickBeans.add(new BottomClickBean().setName("拍照").setClickListener(() -> {
            AlbumUtils.openCameraAndCut(mView.getCurContext(), maxSelectNum, new AddOrEditGoodsPresenterFileCallback(this, picTypeId, position));
        }));
        bottomClickBeans.add(new BottomClickBean().setName("从相册选择").setClickListener(() -> {
            AlbumUtils.openAlbumAndCut(mView.getCurContext(), maxSelectNum, new AddOrEditGoodsPresenterAlbumFileCallback(this, picTypeId, position));
        }));
        mView.showBottomClickDialog(bottomClickBeans);
    }

    /**
     * Uploads one picked picture. The real path is preferred over the plain path, and an empty
     * path or missing file skips the upload. The loading indicator is shown first, and it is
     * hidden only when refreshPicOrVideoUI runs.
     */
    final void uploadingFiles(int picTypeId, int position, LocalMedia result) {
        mView.showUploadLoading();
        String image_path = "";
        if (!TextUtil.isEmpty(result.getRealPath())) {
            image_path = result.getRealPath();
        } else if (!TextUtil.isEmpty(result.getPath())) {
            image_path = result.getPath();
        }
        if (!TextUtil.isEmpty(image_path)) {
            File file = new File(image_path);
            if (!file.exists()) {
                mView.showMessage("文件不存在");
            } else {
                mUpdateRepository.fileUploadToKsy(file)
                        .subscribeOn(mSchedulerProvider.io())
                        .observeOn(mSchedulerProvider.ui())
                        .subscribe(new OnceObserver<FileUploadToKsyResult>() {
                            @Override
                            protected void onResponse(FileUploadToKsyResult response) {
                                // Each response decrements uploadNum, and only a non-empty URL
                                // adds an entry. When the count reaches 0, for example after the
                                // third response of a batch of 3, the whole batch is merged at
                                // once.
                                uploadNum--;
                                if (!TextUtil.isEmpty(response.getUrl())) {
                                    UploadBean uploadBean = new UploadBean().setPictureUrl(response.getUrl())
                                            .setFileName(result.getFileName())
                                            .setFileSize(String.valueOf(result.getSize()))
                                            .setFileType(result.getMimeType())
                                            .setVideo(false);
                                    uploadBeans.add(uploadBean);
                                }
                                if (uploadNum == 0) {
                                    refreshPicOrVideoUI(picTypeId, position, uploadBeans);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors still decrement the count, so one failed file does not
                                // stop the batch from finishing.
                                e.printStackTrace();
                                uploadNum--;
                                if (uploadNum == 0) {
                                    refreshPicOrVideoUI(picTypeId, position, uploadBeans);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Same flow as uploadingFiles, but through the media upload endpoint, and entries are flagged
     * as video.
     */
    final void uploadingVideoFiles(int picTypeId, int position, LocalMedia result) {
        mView.showUploadLoading();
        String image_path = "";
        if (!TextUtil.isEmpty(result.getRealPath())) {
            image_path = result.getRealPath();
        } else if (!TextUtil.isEmpty(result.getPath())) {
            image_path = result.getPath();
        }
        if (!TextUtil.isEmpty(image_path)) {
            File file = new File(image_path);
            if (!file.exists()) {
                mView.showMessage("文件不存在");
            } else {
                mUpdateRepository.fileUploadMedia(file)
                        .subscribeOn(mSchedulerProvider.io())
                        .observeOn(mSchedulerProvider.ui())
                        .subscribe(new OnceObserver<FileUploadMediaResult>() {
                            @Override
                            protected void onResponse(FileUploadMediaResult response) {
                                uploadNum--;
                                if (!TextUtil.isEmpty(response.getUrl())) {
                                    UploadBean uploadBean = new UploadBean().setPictureUrl(response.getUrl())
                                            .setFileName(result.getFileName())
                                            .setFileSize(String.valueOf(result.getSize()))
                                            .setFileType(result.getMimeType())
                                            .setVideo(true);
                                    uploadBeans.add(uploadBean);
                                }
                                if (uploadNum == 0) {
                                    refreshPicOrVideoUI(picTypeId, position, uploadBeans);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                uploadNum--;
                                if (uploadNum == 0) {
                                    refreshPicOrVideoUI(picTypeId, position, uploadBeans);
                                }
                            }
                        });
            }
        }
    }

    /**
     * 刷新图片或视频列表
     */
    private void refreshPicOrVideoUI(int picTypeId, int position, List<UploadBean> uploadBeans) {
        // Appends the batch after the existing entries. When the real count hits the limit
        // exactly, the placeholder at index 0 is removed; for example placeholder plus 8 plus 2
        // gives size 11, and 11 - 1 == 10 removes it.
        mView.hideUploadLoading();
        switch (picTypeId) {
            case 1:
                goodsPics.addAll(uploadBeans);
                if (goodsPics.size() - 1 == goodsPicsMax) {
                    goodsPics.remove(0);
                }
                goodsPicsAdapter.notifyDataSetChanged();
                break;
            case 2:
                goodsVideos.addAll(uploadBeans);
                if (goodsVideos.size() - 1 == goodsVideosMax) {
                    goodsVideos.remove(0);
                }
                goodsVideoAdapter.notifyDataSetChanged();
                break;
            case 3:
                goodsDesPics.addAll(uploadBeans);
                if (goodsDesPics.size() - 1 == goodsDesPicsMax) {
                    goodsDesPics.remove(0);
                }
                goodsDesPicsAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * position indexes the same list the adapter shows, placeholder included; a position out of
     * range makes remove() throw. After removal a placeholder is put back at index 0 if the first
     * entry is real; for example a full list of 10 becomes 9 plus a placeholder.
     */
    @Override
    public void deleteFileClick(int picTypeId, int position) {
        switch (picTypeId) {
            case 1:
                if (goodsPics.size() > 0) {
                    goodsPics.remove(position);
                    // With a limit of 1 the placeholder is always re-added, since removing the
                    // only entry leaves the list below the limit.
                    if (goodsPicsMax == 1) {
                        goodsPics.add(0, new UploadBean().setAddUI(true).setVideo(false));
                    } else {
                        if (goodsPics.size() > 0 && !(goodsPics.get(0).isAddUI())) {
                            goodsPics.add(0, new UploadBean().setAddUI(true).setVideo(false));
                        }
                    }
                }
                goodsPicsAdapter.notifyDataSetChanged();
                break;
            case 2:
                if (goodsVideos.size() > 0) {
                    goodsVideos.remove(position);
                    if (goodsVideosMax == 1) {
                        goodsVideos.add(0, new UploadBean().setAddUI(true).setVideo(true));
                    } else {
                        if (goodsVideos.size() > 0 && !(goodsVideos.get(0).isAddUI())) {
                            goodsVideos.add(0, new UploadBean().setAddUI(true).setVideo(true));
                        }
                    }
                }
                goodsVideoAdapter.notifyDataSetChanged();
                break;
            case 3:
                if (goodsDesPics.size() > 0) {
                    goodsDesPics.remove(position);
                    if (goodsDesPicsMax == 1) {
                        goodsDesPics.add(0, new UploadBean().setAddUI(true).setVideo(false));
                    } else {
                        if (goodsDesPics.size() > 0 && !(goodsDesPics.get(0).isAddUI())) {
                            goodsDesPics.add(0, new UploadBean().setAddUI(true).setVideo(false));
                        }
                    }
                }
                goodsDesPicsAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Splits the loaded media by type: 0 goes to pictures and anything else to video. Once the
     * real count reaches the limit, index 0 is removed; the first time that is the placeholder,
     * for example placeholder plus 1 video. Each further entry past the limit removes the earliest
     * real entry.
     */
    private void convertMedia2UploadBean() {
        if (goodsDetailBean.mediaList == null) {
            goodsDetailBean.mediaList = new ArrayList<>();
        }
        for (GoodsDetailBean.MerchantProdMediaVO mediaVO : goodsDetailBean.mediaList) {
            UploadBean bean = new UploadBean();
            bean.setPictureUrl(mediaVO.pictureUrl);
            bean.setFileType(mediaVO.fileType);
            bean.setFileName(mediaVO.fileName);
            bean.setFileSize(mediaVO.fileSize);
            if (mediaVO.type == 0) {
                bean.setVideo(false);
                goodsPics.add(bean);
                if (goodsPics.size() - 1 >= goodsPicsMax) {
                    goodsPics.remove(0);
                }
            } else {
                bean.setVideo(true);
                goodsVideos.add(bean);
                if (goodsVideos.size() - 1 >= goodsVideosMax) {
                    goodsVideos.remove(0);
                }
            }
        }
    }

    /**
     * Rebuilds mediaList from scratch, pictures first and then videos, skipping placeholders.
     * sortValue is the running position and only the first picture is the main one; for example 2
     * pictures and 1 video give sortValue 0, 1, 2 and isMainPicture 1, 0, 0.
     */
    private void convertUploadBean2Media() {
        if (goodsDetailBean.mediaList == null) {
            goodsDetailBean.mediaList = new ArrayList<>();
        } else {
            goodsDetailBean.mediaList.clear();
        }
        for (UploadBean bean : goodsPics) {
            if (!bean.isAddUI()) {
                GoodsDetailBean.MerchantProdMediaVO mediaVO = new GoodsDetailBean.MerchantProdMediaVO();
                mediaVO.fileName = bean.getFileName();
                mediaVO.fileSize = bean.getFileSize();
                mediaVO.fileType = bean.getFileType();
                mediaVO.sortValue = goodsDetailBean.mediaList.size();
                mediaVO.pictureUrl = bean.getPictureUrl();
                mediaVO.url = bean.getPictureUrl();
                mediaVO.type = 0;
                if (goodsDetailBean.mediaList.size() == 0) {
                    mediaVO.isMainPicture = 1;
                } else {
                    mediaVO.isMainPicture = 0;
                }
                goodsDetailBean.mediaList.add(mediaVO);
            }
        }
        for (UploadBean bean : goodsVideos) {
            if (!bean.isAddUI()) {
                GoodsDetailBean.MerchantProdMediaVO mediaVO = new GoodsDetailBean.MerchantProdMediaVO();
                mediaVO.fileName = bean.getFileName();
                mediaVO.fileSize = bean.getFileSize();
                mediaVO.fileType = bean.getFileType();
                mediaVO.sortValue = goodsDetailBean.mediaList.size();
                mediaVO.pictureUrl = bean.getPictureUrl();
                mediaVO.url = bean.getPictureUrl();
                mediaVO.type = 1;
                mediaVO.isMainPicture = 0;
                goodsDetailBean.mediaList.add(mediaVO);
            }
        }
    }

    /**
     * Prepares and submits the bean. Media are converted first because validation looks for a main
     * picture in mediaList. In add mode type is set only while still null, so the first matching
     * right decides it, while operateType is overwritten by each matching right; for example
     * service plus common rights give type 37 and operateType 1.
     */
    @Override
    public void confirmClick() {
        convertUploadBean2Media();
        if (isAdd) {
            if (mApplicationRepository.hasServiceRights()) {
                if (goodsDetailBean.productInfoVO.type == null)
                    goodsDetailBean.productInfoVO.type = 37;
                goodsDetailBean.productInfoVO.operateType = 3;
            }
            if (mApplicationRepository.hasCommonRights()) {
                if (goodsDetailBean.productInfoVO.type == null)
                    goodsDetailBean.productInfoVO.type = 1;
                goodsDetailBean.productInfoVO.operateType = 1;
            }
            if (mApplicationRepository.hasCrossbusBusinessRights()) {
                if (goodsDetailBean.productInfoVO.type == null)
                    goodsDetailBean.productInfoVO.type = 1;
                goodsDetailBean.productInfoVO.operateType = 2;
            }
            if (mApplicationRepository.hasAtHomeRights()) {
                if (goodsDetailBean.productInfoVO.type == null) {
                    // For stores with operation type "3", an unanswered prescription choice is
                    // sent as 0.
                    if (!TextUtil.isEmpty(curStore.getTypeOfOperation())
                            && curStore.getTypeOfOperation().equals("3")
                            && goodsDetailBean.productInfoVO.isMedicalRx == null) {
                        goodsDetailBean.productInfoVO.isMedicalRx = 0;
                    }
                    goodsDetailBean.productInfoVO.type = 32;
                }
                goodsDetailBean.productInfoVO.operateType = 0;
            }
        }
        // Applied to both add and edit: a fixed request channel, and a purchase-control object,
        // created if absent, stamped with the merchant id.
        goodsDetailBean.requestChannel = 2;
        if (goodsDetailBean.controlPO == null) {
            goodsDetailBean.controlPO = new GoodsDetailBean.MpPurchaseControlVO();
        }
        goodsDetailBean.controlPO.merchantId = mApplicationRepository.getMerchantId();
        // With more than one barcode-price row, the product is sellable if any row is; for example
        // row values [0, 1, 0] give 1. A single row leaves productVO.canSale unchanged.
        if (goodsDetailBean.barcodePriceVOS != null && goodsDetailBean.barcodePriceVOS.size() > 1) {
            goodsDetailBean.productVO.canSale = 0;
            for (GoodsDetailBean.MpBarcodePriceEditVO item : goodsDetailBean.barcodePriceVOS) {
                if (item.canSale == 1) {
                    goodsDetailBean.productVO.canSale = 1;
                    break;
                }
            }
        }
        // Validation runs before the in-flight guard, so repeated taps still show the validation
        // messages but cannot send a second request.
        if (checkNotNull4GoodsDetailBean()) {
            if (isAdding) {
                return;
            }
            isAdding = true;
            mGoodsRepository.addOrEditGoods(goodsDetailBean)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            // On success the page sends bus event 27 and closes; a failed response
                            // shows the server message and keeps the form open.
                            if (response.isSuccessful()) {
                                mView.showMessage("发布成功");
                                RxBusUtil.send(27);
                                mView.closeCurrentPage();
                            } else {
                                mView.showMessage(response.getMessage());
                            }
                            // The guard is released two seconds after either outcome. The Handler
                            // is created inside the UI-thread callback, so it posts to that
                            // looper.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isAdding = false;
                                }
                            }, 2000);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isAdding = false;
                                }
                            }, 2000);
                        }
                    });
        }
    }


    /**
     * Checks fields in a fixed order and shows the first problem's message, returning false. Some
     * defaults are filled as a side effect: a missing validity type becomes 1, and a missing unit
     * for type 2 becomes 1. A true result means everything required is present.
     */
    private boolean checkNotNull4GoodsDetailBean() {
        if (mApplicationRepository.hasServiceRights()) {
            if (goodsDetailBean.productInfoVO.expiryDateType == null) {
                goodsDetailBean.productInfoVO.expiryDateType = 1;
            }
            if (goodsDetailBean.productInfoVO.expiryDateType == 2) {
                if (goodsDetailBean.productInfoVO.expiryDateUnit == null) {
                    goodsDetailBean.productInfoVO.expiryDateUnit = 1;
                }
                // Type 2 needs a positive day count, since dayListener stores 0 or less as null.
                if (goodsDetailBean.productInfoVO.expiryDateValue == null) {
                    mView.showMessage("请输入服务有效期");
                    return false;
                }
            } else if (goodsDetailBean.productInfoVO.expiryDateType == 3) {
                if (goodsDetailBean.productInfoVO.expiryDateTime == null) {
                    mView.showMessage("请选择服务有效期");
                    return false;
                }
            }
        }
        if (TextUtil.isEmpty(goodsDetailBean.productInfoVO.chineseName)) {
            mView.showMessage("请输入商品标题");
            return false;
        }
        if (TextUtil.isEmpty(goodsDetailBean.productInfoVO.categoryFullIdPath)) {
            mView.showMessage("请选择商品类目");
            return false;
        }
        if (goodsDetailBean.productInfoVO.mainUnitId == null) {
            mView.showMessage("请选择主计量单位");
            return false;
        }
        if (goodsDetailBean.productInfoVO.mainUnitId == null) {
            mView.showMessage("请选择主计量单位");
            return false;
        }
        boolean isNull4Main = true;
        // A main picture exists only if convertUploadBean2Media found at least one real picture,
        // which confirmClick runs just before.
        for (GoodsDetailBean.MerchantProdMediaVO mediaVO : goodsDetailBean.mediaList) {
            if (mediaVO.isMainPicture == 1) {
                isNull4Main = false;
            }
        }
        if (isNull4Main) {
            mView.showMessage("请上传商品图片");
            return false;
        }
        // The single-spec branch of initCommonData normally adds a default row, so an empty list
        // here usually means a multi-spec result with no rows.
        if (goodsDetailBean.barcodePriceVOS.size() <= 0) {
            mView.showMessage("请填写售卖信息");
            return false;
        }
        boolean isWeightFloor = false;//重量
        boolean isSelePrice = false;//销售价
        // Only sellable rows (canSale 1) are checked, weight before price in each row. The first
        // row missing either value stops the scan, so a row missing weight hides later missing
        // prices until it is fixed.
        for (GoodsDetailBean.MpBarcodePriceEditVO mpBarcodePriceEditVO : goodsDetailBean.barcodePriceVOS) {
            if (mpBarcodePriceEditVO.canSale == 1) {
                if (mpBarcodePriceEditVO.weightFloor == null || TextUtils.isEmpty(mpBarcodePriceEditVO.weightFloor.toString())) {
                    isWeightFloor = true;
                    break;
                }
                if (mpBarcodePriceEditVO.salePrice == null || TextUtils.isEmpty(mpBarcodePriceEditVO.salePrice.toString())) {
                    isSelePrice = true;
                    break;
                }
            }
        }
        if (isWeightFloor) {
            mView.showMessage("请填写重量");
            return false;
        }
        if (isSelePrice) {
            mView.showMessage("请填写零售价");
            return false;
        }
        // Accounts without at-home rights must pick at least one security; relationPOS is expected
        // to be non-null here.
        if (!mApplicationRepository.hasAtHomeRights()) {
            if (goodsDetailBean.relationPOS.size() <= 0) {
                mView.showMessage("请选择商品保障");
                return false;
            }
        }

        return true;
    }

}
