/*
 * Drives a screen that adds or edits a goods category. onStart reads the launch values from the
 * view and picks a mode: it loads the picture of a category being edited, seeds a blank bean with
 * the id of the category to add under, or asks the server for the merchant's root category id. The
 * single category bean is shared state. The click handlers write status and picture URL into it,
 * and submitClick reads it to build one of three requests: merchant update, store update or add.
 * Every server call subscribes on the io scheduler and delivers on the ui scheduler, and only a
 * successful add or update closes the page.
 */
package com.obvario.hexiao.page.category;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.request.AddCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.GetCategoryDetailRequsetParam;
import com.obvario.hexiao.data.goods.request.GetRootCategoryRequstParam;
import com.obvario.hexiao.data.goods.request.UpdateCategoryRequestParam;
import com.obvario.hexiao.data.goods.request.UpdateStoreCategoryRequestParam;
import com.obvario.hexiao.data.goods.response.AddCategoryResult;
import com.obvario.hexiao.data.goods.response.GetCategoryDetailResult;
import com.obvario.hexiao.data.goods.response.GetRootCategoryResult;
import com.obvario.hexiao.data.goods.response.UpdateCategoryResult;
import com.obvario.hexiao.data.goods.response.UpdateStoreCategoryResult;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.updata.result.FileUploadToKsyResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.util.album.AlbumUtils;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddOrEditCategoryPresenter extends BaseRxJavaPresenter<AddOrEditCategoryContract.View>
        implements AddOrEditCategoryContract.Presenter {

    /**
     * Set once in the constructor, where each one is checked for null.
     */
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private UpdateRepository mUpdateRepository;
    private GoodsRepository mGoodsRepository;

    /**
     * Read from the view in onStart; submitClick uses it to choose between the update requests and
     * the add request.
     */
    private boolean isEdit;//是否是编辑分类
    /**
     * Only passed to showParentOrSubTitleView; no other code here reads it.
     */
    private boolean isParent;//是否是父分类
    /**
     * Working copy of the category, null until onStart runs. Every onStart branch leaves it
     * non-null, so the click handlers depend on onStart having run first.
     */
    private CategoryManageBean category;

    /**
     * Shared by both bottom dialogs, so each handler clears it before adding its two options.
     */
    List<BottomClickBean> bottomClickBeans = new ArrayList<>();

    /**
     * Each argument passes through Preconditions.checkNotNull with a message naming it, so a
     * missing dependency surfaces at construction rather than on first use.
     */
    @Inject
    public AddOrEditCategoryPresenter(IApplicationRepository applicationRepository,
                               ISchedulerProvider schedulerProvider,
                               UserRepository userRepository,
                               UpdateRepository updateRepository,
                               GoodsRepository goodsRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mUpdateRepository = Preconditions.checkNotNull(updateRepository, "updateRepository cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
    }

    @Override
    public void onStart() {
        mView.getIntentData();
        isEdit = mView.getIntentIsEdit();
        isParent = mView.getIntentIsParent();
        category = mView.getIntentCategory();

        // The title is set before any request starts, so the mode shows even if a later call
        // fails.
        mView.showParentOrSubTitleView(isEdit,isParent);
        // A non-null intent category means either an edit or a category to add under; only edit
        // mode loads its details, and a sub-category to add starts with only its parent's id.
        // With no intent category, a fresh bean is created and filled with the root id below.
        if (null != category) {
            if (isEdit) {
                mView.setEditName(category);//先填入列表上的原始数据，再获取图片
                getCategoryDetail();
            } else {
                // Only the id of the passed bean is kept; its other fields are dropped, so nothing
                // from that category leaks into the new one.
                category = new CategoryManageBean().setId(category.getId());
            }
        } else {
            category = new CategoryManageBean();
            // The root id arrives asynchronously, and the fresh bean has no id until the response
            // below stores it.
            getRootCategoryId();
        }
    }

    /**
     * 查询商家类目根节点，作为新增分类的父id
     */
    private void getRootCategoryId() {
        GetRootCategoryRequstParam param = new GetRootCategoryRequstParam();
        param.setMerchantId(mApplicationRepository.getMerchantId());
        mGoodsRepository.getRootCategoryByMerchantId(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<GetRootCategoryResult>(mView) {
                    @Override
                    protected void onResponse(GetRootCategoryResult result) {
                        // A successful reply with no data or no id is handled like a failed one: a
                        // message is shown and the page closes, because there is no parent id to
                        // add under.
                        if (result.isSuccessful()) {
                            if (null == result.getData() || result.getData().getId() == null) {
                                mView.showMessage("请维护商家类目根节点信息");
                                mView.closeCurrentPage();
                            } else {
                                category.setId(result.getData().getId());
                            }
                        } else {
                            mView.showMessage("查询根节点出错，请稍后重试~");
                            mView.closeCurrentPage();
                        }
                    }
                });
    }

    /**
     * 商家查询分类详情以获取分类图片，门店直接使用已有图片
     */
    private void getCategoryDetail() {
        if (mView.isMerchant()) {
            GetCategoryDetailRequsetParam param = new GetCategoryDetailRequsetParam();
            param.setId(category.getId());
            mGoodsRepository.getCategoryDetail(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GetCategoryDetailResult>(mView) {
                        @Override
                        protected void onResponse(GetCategoryDetailResult result) {
                            if (result.isSuccessful()) {
                                // A missing or empty picture leaves the view as onStart filled it.
                                // Nothing further is done here on a failed response.
                                if (null != result.getData() && !TextUtil.isEmpty(result.getData().getPictureUrl())) {
                                    category.setPicUrl(result.getData().getPictureUrl());
                                    mView.setCategoryPic(category);
                                }
                            }
                        }
                    });
        } else {
            //category已经自带此属性
            mView.setCategoryPic(category);
        }
    }

    /******************************    VIEW OPERATE    ******************************/

    @Override
    public void categoryStatusClick() {
        // Cleared first because addPicClick fills the same list; without this, options would pile
        // up on each open.
        bottomClickBeans.clear();
        bottomClickBeans.add(new BottomClickBean().setName("显示").setClickListener(() -> {
            changeCategoryStatus(1);
        }));
        bottomClickBeans.add(new BottomClickBean().setName("不显示").setClickListener(() -> {
            changeCategoryStatus(0);
        }));
        mView.showBottomClickDialog(bottomClickBeans);
    }

    /**
     * Sets the chosen status (1 显示, 0 不显示), also as the isVisible that submitClick sends.
     */
    private void changeCategoryStatus(int status){
        mView.closeBottomClickDialog();
        category.setCategoryStatus(status);
        // Example: choosing 不显示 sets categoryStatus to 0 and isVisible to "0", then refreshes the
        // status shown.
        category.setIsVisible(String.valueOf(status));
        mView.setCategoryStatus(category);
    }


    @Override
    public void addPicClick() {
        bottomClickBeans.clear();
        bottomClickBeans.add(new BottomClickBean().setName("拍照").setClickListener(() -> {
            //打开拍照，只选择1张
            AlbumUtils.openCameraAndCut(mView.getCurContext(), 1, new AlbumUtils.OnResultCallBack() {
                @Override
                public void success(List<String> list) {
                    mView.closeBottomClickDialog();
                    // A null or empty result, or an empty first path, only closes the dialog and
                    // uploads nothing.
                    if (list == null || list.isEmpty() || TextUtil.isEmpty(list.get(0))) {
                        return;
                    }
                    uploadingPhotos(list.get(0));
                }

                @Override
                public void successDetail(List<LocalMedia> list) {
                }
            });
        }));
        bottomClickBeans.add(new BottomClickBean().setName("从相册选择").setClickListener(() -> {
            //打开相册，只选择1张
            AlbumUtils.openAlbumAndCut(mView.getCurContext(), 1, new AlbumUtils.OnResultCallBack() {
                @Override
                public void success(List<String> list) {
                    mView.closeBottomClickDialog();
                    if (list == null || list.isEmpty() || TextUtil.isEmpty(list.get(0))) {
                        return;
                    }
                    uploadingPhotos(list.get(0));
                }

                @Override
                public void successDetail(List<LocalMedia> list) {
                }
            });
        }));
        mView.showBottomClickDialog(bottomClickBeans);
    }

    @Override
    public void delPicClick() {
        // An empty string rather than null is stored, so a later submit sends an empty pictureUrl.
        category.setPicUrl("");
        mView.setCategoryPic(category);
    }

    @Override
    public void uploadingPhotos(String filePath) {
        // The local file is checked before uploading, so a missing file gets a message and no
        // request is made.
        File file = new File(filePath);
        if (!file.exists()) {
            mView.showMessage("文件不存在");
            return;
        }
        mUpdateRepository.fileUploadToKsy(file)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<FileUploadToKsyResult>(mView) {
                    @Override
                    protected void onResponse(FileUploadToKsyResult result) {
                        // An empty URL is treated as a failure, like a stream error. In both cases
                        // the bean keeps its previous picture.
                        if (!TextUtil.isEmpty(result.getUrl())) {
                            category.setPicUrl(result.getUrl());
                            mView.setCategoryPic(category);
                        } else {
                            mView.showMessage("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showMessage("图片上传失败");
                    }
                });
    }

    @Override
    public void timeLimitTopClick() {
        // Only opens the other page; no state here changes.
        mView.openSetTimeLimitTopPage();
    }

    @Override
    public void submitClick() {
        // The name is read fresh from the input field, not from the bean. An empty name stops the
        // submit before any request is built.
        if (TextUtil.isEmpty(mView.getEditName())) {
            mView.showMessage("分类不能为空");
            return;
        }

        if (isEdit) {//编辑接口不同
            // Merchant edits send the bean's visibility, type, code, parent and add-attribute flag
            // along with the new name and picture. Store edits send only id, name, picture, code
            // and a fixed type of 6.
            if (mView.isMerchant()) {
                UpdateCategoryRequestParam param = new UpdateCategoryRequestParam();
                param.setId(category.getId());//编辑Id
                param.setEnableAddAtt(category.getEnableAddAtt());
                param.setIsVisible(category.getIsVisible());
                param.setType(category.getType());
                param.setCategoryCode(category.getCategoryCode());
                param.setParentId(category.getParentId());
                param.setName(mView.getEditName());
                param.setPictureUrl(category.getPicUrl());//图片修改
                mGoodsRepository.updateCategory(param)
                        .subscribeOn(mSchedulerProvider.io())
                        .observeOn(mSchedulerProvider.ui())
                        .subscribe(new OnceLoadingObserver<UpdateCategoryResult>(mView) {
                            @Override
                            protected void onResponse(UpdateCategoryResult result) {
                                // Only a successful result shows the message and closes the page;
                                // otherwise the page stays open and the user can submit again.
                                if (result.isSuccessful()) {
                                    mView.showMessage("修改成功");
                                    mView.closeCurrentPage();
                                }
                            }
                        });
            } else {
                UpdateStoreCategoryRequestParam param = new UpdateStoreCategoryRequestParam();
                param.setId(category.getId());//编辑Id
                param.setName(mView.getEditName());
                param.setPictureUrl(category.getPicUrl());
                param.setType(6);
                param.setCategoryCode(category.getCategoryCode());
                mGoodsRepository.updateStoreCategory(param)
                        .subscribeOn(mSchedulerProvider.io())
                        .observeOn(mSchedulerProvider.ui())
                        .subscribe(new OnceLoadingObserver<UpdateStoreCategoryResult>(mView) {
                            @Override
                            protected void onResponse(UpdateStoreCategoryResult result) {
                                if (result.isSuccessful()) {
                                    mView.showMessage("修改成功");
                                    mView.closeCurrentPage();
                                }
                            }
                        });
            }
        } else {//添加分类
            AddCategoryRequestParam param = new AddCategoryRequestParam();
            // These three values come straight from the bean. For a new category they hold
            // whatever the new bean starts with, unless changeCategoryStatus has set the
            // visibility.
            param.setEnableAddAtt(category.getEnableAddAtt());
            param.setIsVisible(category.getIsVisible());
            param.setType(category.getType());
            param.setName(mView.getEditName());
            // In add mode category holds no real category: onStart created an empty bean with the
            // parent's id, or getRootCategoryId stored the merchant root id in its id field, so that
            // id is sent as the parent of the new category.
            param.setParentId(category.getId());//新增分类，parentId记录设置此分类的Id
            param.setPictureUrl(category.getPicUrl());//可空
            mGoodsRepository.addCategory(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<AddCategoryResult>(mView) {
                        @Override
                        protected void onResponse(AddCategoryResult result) {
                            // As with the updates, the page closes only on success.
                            if (result.isSuccessful()) {
                                mView.showMessage("添加成功");
                                mView.closeCurrentPage();
                            }
                        }
                    });
        }
    }

}
