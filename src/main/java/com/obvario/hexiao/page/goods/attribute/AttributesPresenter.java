/*
 * Holds the attribute list being edited and applies every change the screen asks for. onStart
 * fills the list from the intent extras for the current mode and hands it to the view. Click
 * handlers check positions against the list size and ask for confirm dialogs; the matching confirm
 * callbacks then change the list in place and request a refresh. In goods mode save returns the
 * list to the caller. In sale mode next forms every combination of each attribute's checked values
 * and opens the sale edit page with one price entry per combination.
 */
package com.obvario.hexiao.page.goods.attribute;

import com.base.library.util.Preconditions;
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

public class AttributesPresenter extends BaseRxJavaPresenter<AttributesContract.View> implements AttributesContract.Presenter {

    @Inject
    public AttributesPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, GoodsRepository goodsRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
    }

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private GoodsRepository mGoodsRepository;


    /**
     * Set only in sale mode, from the ProductInfoVO extra; it may stay null.
     */
    private GoodsDetailBean.ProductInfoVO info;
    /**
     * The single working list shown by the adapter. It is cleared and refilled on each onStart,
     * never replaced.
     */
    private List<GoodsDetailBean.MpAttributeEditVO> list = new ArrayList<>();

    private List<GoodsDetailBean.MpBarcodePriceEditVO> barcodePriceEditVOS = new ArrayList<>();

    @Override
    public void onStart() {

        // The mode is read first, because the title, the labels and the choice of extras all
        // depend on it.
        mView.getIntentPageType();

        mView.initTitle();
        mView.initViews();
        // Clearing before refilling keeps a repeated onStart from duplicating the attributes; a
        // missing extra leaves the list empty.
        list.clear();
        List<GoodsDetailBean.MpAttributeEditVO> attrs;
        if (mView.isGoodsAttributes()) {
            attrs = ((AttributesContract.View) mView).getGoodsAttributesByIntent();
        } else {
            attrs = ((AttributesContract.View) mView).getSaleAttributesByIntent();
            info = mView.getSaleAttributesInfoByIntent();
        }

        if (attrs != null) {
            list.addAll(attrs);
        }

        initGoodsAttributes();
    }

    private void initGoodsAttributes() {

        ((AttributesContract.View) mView).setAttributesView(list);
    }


    @Override
    public void saveBtnClick() {
        ((AttributesContract.View) mView).closeCurrentPageWithResult(list);
    }

    @Override
    public void addClick(int position) {
        // Only a position below the list size opens the dialog; delClick and subDelClick use the
        // same check.
        if (list.size() > position) {
            mView.showAddDialog(position);
        }
    }

    @Override
    public void delClick(int position) {
        if (list.size() > position) {
            mView.showDelDialog(position);
        }
    }

    @Override
    public void subDelClick(int position, int subPosition) {
        if (list.size() > position) {
            mView.showSubDelDialog(position, subPosition);
        }
    }

    @Override
    public void addDialogConfirmClick(int position, String content) {
        // The new value starts unchecked and marked as added, with a random UUID as its code. The
        // position is not checked again here, and the attribute's items must be non-null.
        GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO item = new GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO();
        item.isAdded = 1;
        item.value = content;
        item.checked = false;
        item.code = UUID.randomUUID().toString();

        list.get(position).items.add(item);
        ((AttributesContract.View) mView).refreshAttributesView();
    }

    @Override
    public void deleteDialogConfirmClick(int position) {
        // position is an int, so this calls List.remove(int), which removes by index.
        list.remove(position);
        ((AttributesContract.View) mView).refreshAttributesView();
    }

    @Override
    public void subDeleteDialogConfirmClick(int position, int subPosition) {
        // Only the value index is checked here; position was checked in subDelClick.
        if (list.get(position).items.size() > subPosition) {
            list.get(position).items.remove(subPosition);
            ((AttributesContract.View) mView).refreshAttributesView();
        }
    }

    @Override
    public void subSelClick(int position, int subPosition) {
        if (list.size() > position) {
            GoodsDetailBean.MpAttributeEditVO attr = list.get(position);
            if (attr.items.size() > subPosition) {
                // A null checked flag counts as unchecked, so the first tap checks the value.
                boolean isChecked = !Boolean.TRUE.equals(attr.items.get(subPosition).checked);

                //单选
                if (isChecked && attr.inputType == 2) {
                    // When checking a value of an attribute with inputType 2, all values are
                    // cleared first, so only the tapped one stays checked; unchecking leaves the
                    // others alone. Example: A checked and B not, tap B: both are cleared, then B
                    // is set. With any other inputType, A and B both stay checked.
                    for (GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO it : attr.items) {
                        it.checked = false;
                    }
                }

                attr.items.get(subPosition).checked = isChecked;
                ((AttributesContract.View) mView).refreshAttributesView();
            }
        }
    }

    @Override
    public void addAttrBtnClick() {
        if (mView.isGoodsAttributes()){
            mView.openAddGoodsAttributesPage();
        }else{
            mView.openAddSaleAttributesPage();
        }

    }

    @Override
    public void backGoodsAttributes(GoodsDetailBean.MpAttributeEditVO attr) {
        list.add(attr);
        ((AttributesContract.View) mView).refreshAttributesView();
    }

    @Override
    public void nextBtnClick() {
        // Cleared so that repeated taps do not add to the combinations built last time.
        barcodePriceEditVOS.clear();
        // 每个属性中已选中的值，再做笛卡尔积生成各规格组合
        List<List<GoodsDetailBean.MpBarcodePriceEditVO.MpAttributeItemVO>> lists = new ArrayList<>();

        // Each attribute yields a list of its checked values, tagged with the attribute's id and
        // name. An attribute with no checked value, or with null items, adds no list, so it does
        // not block the other combinations.
        for (GoodsDetailBean.MpAttributeEditVO att : list) {
            List<GoodsDetailBean.MpBarcodePriceEditVO.MpAttributeItemVO> li = new ArrayList<>();
            if (att.items != null) {
                for (GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO item : att.items) {
                    GoodsDetailBean.MpBarcodePriceEditVO.MpAttributeItemVO so = new GoodsDetailBean.MpBarcodePriceEditVO.MpAttributeItemVO();
                    so.attrId = att.attId;
                    so.attrName = att.attName;

                    if (item.checked != null && item.checked) {
                        so.itemCode = item.code;
                        so.itemValue = item.value;
                        li.add(so);
                    }
                }
            }
            if (li.size() > 0) {
                lists.add(li);
            }

        }

        // Example: Color with Red and Blue checked, Size with M checked and Weight with none
        // checked give lists [[Red, Blue], [M]] and results [[Red, M], [Blue, M]]. That makes two
        // entries, each saleable and given the product's main unit when info is set.
        if (lists.size() > 0) {

            List<List<GoodsDetailBean.MpBarcodePriceEditVO.MpAttributeItemVO>> results= new ArrayList<>();
            descartes(lists, results, 0, new ArrayList<GoodsDetailBean.MpBarcodePriceEditVO.MpAttributeItemVO>());

            for (List<GoodsDetailBean.MpBarcodePriceEditVO.MpAttributeItemVO> attrs : results) {
                GoodsDetailBean.MpBarcodePriceEditVO mpBar = new GoodsDetailBean.MpBarcodePriceEditVO();
                mpBar.canSale = 1;

                if (info != null) {
                    mpBar.saleCalcUnitId = info.mainUnitId;
                    mpBar.saleCalcUnitName = info.mainUnitName;
                }

                mpBar.saleAttrs = attrs;
                barcodePriceEditVOS.add(mpBar);
            }
        }

        // If nothing is checked anywhere, no entry is made and the user gets a prompt instead of
        // moving to the next page.
        if (barcodePriceEditVOS.size() > 0) {
            ((AttributesContract.View) mView).openEditSaleAttributesPage(list, barcodePriceEditVOS);
        } else {
            mView.showMessage("请选择规格");
        }

    }


    /**
     * Builds every combination depth-first, taking one element from each list in order, and adds
     * each full combination to results. result is the prefix chosen so far and is copied before
     * each append, so sibling branches never share a list. An empty list in the middle is skipped,
     * an empty last list adds the prefix unchanged, and an empty lists argument adds nothing. The
     * number of results is the product of the sizes of the non-empty lists.
     */
    public void descartes(List<List<GoodsDetailBean.MpBarcodePriceEditVO.MpAttributeItemVO>> lists, List<List<GoodsDetailBean.MpBarcodePriceEditVO.MpAttributeItemVO>> results, int index, List<GoodsDetailBean.MpBarcodePriceEditVO.MpAttributeItemVO> result) {
        int sum = lists.size() - 1;
        //还未到最后一个list时
        if (index < sum) {
            int size = lists.get(index).size();

            //当前list为空时，跳过，处理下一个list
            if (size == 0) {
                descartes(lists,
                        results,
                        index + 1,
                        result);

            } else {
                for (int i = 0; i < lists.get(index).size(); i++) {
                    List<GoodsDetailBean.MpBarcodePriceEditVO.MpAttributeItemVO> list = new ArrayList<>(result);
                    list.add(lists.get(index).get(i));

                    descartes(lists,
                            results,
                            index + 1,
                            list);
                }
            }

        } else if (index == lists.size() - 1) {

            //最底层list为空时，直接把result作为最终结果放入results
            int size = lists.get(index).size();

            if (size == 0) {
                results.add(result);
            } else {
                // At the last list, each element completes one combination; for example, prefix
                // [Red] with last list [M, L] adds [Red, M] and [Red, L].
                for (int i = 0; i < lists.get(index).size(); i++) {
                    List<GoodsDetailBean.MpBarcodePriceEditVO.MpAttributeItemVO> list = new ArrayList<>(result);
                    list.add(lists.get(index).get(i));
                    results.add(list);
                }
            }
        }
    }

}
