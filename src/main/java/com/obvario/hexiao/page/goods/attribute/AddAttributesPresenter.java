/*
 * Holds the list of values being entered and builds the attribute from it when the user saves.
 * onStart reads the mode, draws titles and hands the list to the view's adapter. Every add or
 * delete changes that same list in place and asks the view to redraw. Saving needs a non-empty
 * name and at least one value, then returns an attribute whose attType is 1 for product attributes
 * and 2 for specifications.
 */
package com.obvario.hexiao.page.goods.attribute;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class AddAttributesPresenter extends BaseRxJavaPresenter<AddAttributesContract.View>
        implements AddAttributesContract.Presenter{

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private GoodsRepository mGoodsRepository;

    /**
     * Shared with the adapter by reference, so it must be changed in place and never reassigned,
     * or the screen stops following it.
     */
    private List<GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO> subItems=new ArrayList<>();

    private GoodsDetailBean.MpAttributeEditVO item;

    @Inject
    public AddAttributesPresenter(
            IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
            UserRepository userRepository, GoodsRepository goodsRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Order matters: the page type has to be read before initTitle and intViews check the
        // mode.
        mView.getIntentPageType();
        mView.initTitle();
        mView.intViews();
        mView.setSubAttributesView(subItems);
    }

    @Override
    public void saveBtnClick() {

        String title=mView.getEdContentTitle();

        if (TextUtil.isEmpty(title)){
            mView.showMessage("请填写属性名称");
            return;
        }

        // With zero values saving stops here, so a returned attribute always has at least one
        // item.
        if (subItems.size()==0){
            mView.showMessage("请添加属性值");
            return;
        }

        item=new GoodsDetailBean.MpAttributeEditVO();
        item.isAdded=true;
        item.enableAdd=1;
        if (mView.isGoodsAttributes()){
            item.attType=1;
        } else {
            item.attType=2;
        }

        item.attName=title;
        item.inputType=1;
        // The attribute holds the same list object the adapter shows, not a copy.
        item.items=subItems;

        mView.closeCurrentPageWithResult(item);

    }

    @Override
    public void addSubItemBtnClick() {

        String subValue=mView.getEdContentValue();

        if (TextUtil.isEmpty(subValue)){
            mView.showMessage("请填写属性值");
            return;
        }

        GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO item=new GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO();
        item.value=subValue;
        item.checked=false;
        // A random UUID gives each value its own code even when two values have identical text.
        item.code = UUID.randomUUID().toString();
        // Setting isAdded to 1 is what makes the adapter show the delete icon for this value.
        item.isAdded=1;

        subItems.add(item);

        mView.refreshSubAttributesView();

        mView.resetEdContentValue();
    }

    @Override
    public void subDelClick(int position) {
        // With 3 values, a position of 3 or more shows no dialog.
        if (subItems.size()>position){
            mView.showSubDelDialog(position);
        }
    }

    @Override
    public void subDeleteDialogConfirmClick(int position) {
        // The size is checked again at confirm time so that a position past the end never reaches
        // remove.
        if (subItems.size()>position) {
            subItems.remove(position);
            mView.refreshSubAttributesView();
        }
    }
}
