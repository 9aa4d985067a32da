/*
 * Describes one row of a goods-editing form. The type passed to the constructor is returned by
 * getItemType, which a BaseRecyclerViewAdapterHelper multi-item adapter reads to choose the row's
 * layout. The other fields hold that row's text, limits, upload settings, selection state, prices
 * or service-time values. The grouped field comments show which fields belong to which kind of
 * row, and fields a row does not use keep their defaults. Most setters return this, so a row can
 * be built in one chained expression. Each listener field holds one of the callback interfaces
 * declared here, and its method carries the changed value of that kind of row.
 */
package com.obvario.hexiao.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obvario.hexiao.view.UploadAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements MultiItemEntity so that the row's type, not its Java class, decides how it is shown;
 * every row kind is this same class.
 */
public class AddGoodsItemBean implements MultiItemEntity, Serializable {
    /**
     * Row kinds returned by getItemType, numbered 0 to 7 without gaps; a new kind needs a number
     * not already used in this set.
     */
    public static final int TITLE_TYPE = 0;
    public static final int COMMON_TYPE = 1;
    public static final int UPLOAD_TYPE = 2;
    public static final int MULTIPLE_SELECT_TYPE = 3;
    public static final int SINGLE_SELECT_TYPE = 4;
    public static final int CHECK_TYPE = 5;
    public static final int ATTRIBUTES_TYPE = 6;
    public static final int SERVICE_SET_TIME_TYPE = 7;

    /**
     * A separate numbering from the row kinds: 1 and 2 here share values with COMMON_TYPE and
     * UPLOAD_TYPE, so read a value against the field it came from and never compare across the two
     * sets.
     */
    public static final int PIC_TYPE = 1;
    public static final int VIDEO_TYPE = 2;
    public static final int PIC_DES_TYPE = 3;
    //公共的属性
    private String title;
    /**
     * With these defaults a row is optional, has no length cap (needMaxLength false, maxLength 0),
     * has no right-hand icon or text, and keeps needLine true until told otherwise.
     */
    private boolean isNecessary = false;
    private String sTitle;
    private String contentHint;
    private int contentHintColor;
    private String content;
    private boolean needMaxLength = false;
    private int maxLength = 0;
    private boolean needRightPic = false;
    private int rightPicId;
    private boolean needRightText = false;
    private String rightText;
    private boolean needLine = true;
    private boolean unEditUI = false;
    //上传类型需要的属性
    private int picTypeId;
    /**
     * Upload rows default to one picture and no video, so a row that accepts video must raise
     * maxVideoNum.
     */
    private int maxPicNum = 1;
    private int maxVideoNum = 0;
    private String uploadTip;
    /**
     * Held per row, so each upload row keeps its own adapter instance.
     */
    private UploadAdapter uploadAdapter;
    //多选/单选类型需要的属性
    private List<SelectBean> selectBeans = new ArrayList<>();
    private boolean isCheck = false;
    /**
     * Both labels start empty rather than null.
     */
    private String checkedStr = "";
    private String unCheckedStr = "";
    private boolean isEditTextEnable = false;

    //属性类型需要的字段
    private String attributeName; // 规格名称
    private boolean numType; // 库存类型0/1
    private String marketPrice; // 市场价格
    private String purchasePrice; // 会员价格
    private String salePrice; // 销售价
    private String packagePrice; // 到店自取价
    private boolean piceType; //   false为比价,true为业务员
    private boolean isMultipleCanCheck; //  多选是否能选
    private boolean isSingleCanCheck; //单选是否能选

    //服务设置类型
    private int expiryDateType = 1;   // 1自定义日期,2自定义时间
    private int expiryDateUnit = 1;   // 1天,2月,3年
    private int expiryDateValue;      // 自定义日期或时间 值
    private int autoRefund;    // 过期自动退款 0/1
    private String expiryDateTime1;   // 自定义日期 yyyy-MM-dd 00:00:00
    private String expiryDateTime2;   // 自定义时间 如08:00

    /**
     * Fixed at construction with no setter, so changing a row's kind means creating a new bean.
     */
    private int type;

    /**
     * Expects one of the *_TYPE row constants; the value is not checked, so any other number
     * reaches getItemType unchanged.
     */
    public AddGoodsItemBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public UploadAdapter getUploadAdapter() {
        return uploadAdapter;
    }

    public AddGoodsItemBean setUploadAdapter(UploadAdapter uploadAdapter) {
        this.uploadAdapter = uploadAdapter;
        return this;
    }

    public int getExpiryDateType() {
        return expiryDateType;
    }

    /**
     * Unlike most setters here, the expiry and auto-refund setters return void and cannot be
     * chained.
     */
    public void setExpiryDateType(int expiryDateType) {
        this.expiryDateType = expiryDateType;
    }

    public int getExpiryDateUnit() {
        return expiryDateUnit;
    }

    public void setExpiryDateUnit(int expiryDateUnit) {
        this.expiryDateUnit = expiryDateUnit;
    }

    public int getExpiryDateValue() {
        return expiryDateValue;
    }

    public void setExpiryDateValue(int expiryDateValue) {
        this.expiryDateValue = expiryDateValue;
    }

    public String getExpiryDateTime1() {
        return expiryDateTime1;
    }

    public void setExpiryDateTime1(String expiryDateTime1) {
        this.expiryDateTime1 = expiryDateTime1;
    }

    public String getExpiryDateTime2() {
        return expiryDateTime2;
    }

    public void setExpiryDateTime2(String expiryDateTime2) {
        this.expiryDateTime2 = expiryDateTime2;
    }

    public int getAutoRefund() {
        return autoRefund;
    }

    public void setAutoRefund(int autoRefund) {
        this.autoRefund = autoRefund;
    }

    public boolean isNumType() {
        return numType;
    }

    public AddGoodsItemBean setNumType(boolean numType) {
        this.numType = numType;
        return this;
    }

    public boolean isPiceType() {
        return piceType;
    }

    public AddGoodsItemBean setPiceType(boolean piceType) {
        this.piceType = piceType;
        return this;
    }

    public boolean isMultipleCanCheck() {
        return isMultipleCanCheck;
    }

    public AddGoodsItemBean setMultipleCanCheck(boolean multipleCanCheck) {
        isMultipleCanCheck = multipleCanCheck;
        return this;
    }

    public boolean isSingleCanCheck() {
        return isSingleCanCheck;
    }

    public AddGoodsItemBean setSingleCanCheck(boolean singleCanCheck) {
        isSingleCanCheck = singleCanCheck;
        return this;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public AddGoodsItemBean setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
        return this;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public AddGoodsItemBean setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
        return this;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public AddGoodsItemBean setAttributeName(String attributeName) {
        this.attributeName = attributeName;
        return this;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public AddGoodsItemBean setSalePrice(String salePrice) {
        this.salePrice = salePrice;
        return this;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public AddGoodsItemBean setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AddGoodsItemBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean isNecessary() {
        return isNecessary;
    }

    public AddGoodsItemBean setNecessary(boolean necessary) {
        isNecessary = necessary;
        return this;
    }

    public String getsTitle() {
        return sTitle;
    }

    public AddGoodsItemBean setsTitle(String sTitle) {
        this.sTitle = sTitle;
        return this;
    }

    public String getContentHint() {
        return contentHint;
    }

    public AddGoodsItemBean setContentHint(String contentHint) {
        this.contentHint = contentHint;
        return this;
    }

    public int getContentHintColor() {
        return contentHintColor;
    }

    public AddGoodsItemBean setContentHintColor(int contentHintColor) {
        this.contentHintColor = contentHintColor;
        return this;
    }

    public String getContent() {
        return content;
    }

    public AddGoodsItemBean setContent(String content) {
        this.content = content;
        return this;
    }

    public boolean isNeedMaxLength() {
        return needMaxLength;
    }

    public AddGoodsItemBean setNeedMaxLength(boolean needMaxLength) {
        this.needMaxLength = needMaxLength;
        return this;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public AddGoodsItemBean setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public boolean isNeedRightPic() {
        return needRightPic;
    }

    public AddGoodsItemBean setNeedRightPic(boolean needRightPic) {
        this.needRightPic = needRightPic;
        return this;
    }

    public int getRightPicId() {
        return rightPicId;
    }

    public AddGoodsItemBean setRightPicId(int rightPicId) {
        this.rightPicId = rightPicId;
        return this;
    }

    public boolean isNeedRightText() {
        return needRightText;
    }

    public AddGoodsItemBean setNeedRightText(boolean needRightText) {
        this.needRightText = needRightText;
        return this;
    }

    public String getRightText() {
        return rightText;
    }

    public AddGoodsItemBean setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public int getPicTypeId() {
        return picTypeId;
    }

    public AddGoodsItemBean setPicTypeId(int picTypeId) {
        this.picTypeId = picTypeId;
        return this;
    }

    public int getMaxPicNum() {
        return maxPicNum;
    }

    public AddGoodsItemBean setMaxPicNum(int maxPicNum) {
        this.maxPicNum = maxPicNum;
        return this;
    }

    public int getMaxVideoNum() {
        return maxVideoNum;
    }

    public AddGoodsItemBean setMaxVideoNum(int maxVideoNum) {
        this.maxVideoNum = maxVideoNum;
        return this;
    }

    public String getUploadTip() {
        return uploadTip;
    }

    public AddGoodsItemBean setUploadTip(String uploadTip) {
        this.uploadTip = uploadTip;
        return this;
    }

    /**
     * Returns the live list, not a copy, so any change the caller makes shows up in this bean.
     */
    public List<SelectBean> getSelectBeans() {
        return selectBeans;
    }

    /**
     * Replaces the list reference, so passing null makes getSelectBeans return null from then on.
     */
    public AddGoodsItemBean setSelectBeans(List<SelectBean> selectBeans) {
        this.selectBeans = selectBeans;
        return this;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public AddGoodsItemBean setCheck(boolean check) {
        isCheck = check;
        return this;
    }

    public String getCheckedStr() {
        return checkedStr;
    }

    public AddGoodsItemBean setCheckedStr(String checkedStr) {
        this.checkedStr = checkedStr;
        return this;
    }

    public String getUnCheckedStr() {
        return unCheckedStr;
    }

    public AddGoodsItemBean setUnCheckedStr(String unCheckedStr) {
        this.unCheckedStr = unCheckedStr;
        return this;
    }

    public boolean isNeedLine() {
        return needLine;
    }

    public AddGoodsItemBean setNeedLine(boolean needLine) {
        this.needLine = needLine;
        return this;
    }

    public boolean isEditTextEnable() {
        return isEditTextEnable;
    }

    public AddGoodsItemBean setEditTextEnable(boolean editTextEnable) {
        isEditTextEnable = editTextEnable;
        return this;
    }

    /**
     * Callback for a tap on the whole row; its method receives the row position and this bean.
     */
    private AddGoodsItemClickListener addGoodsItemClickListener;

    public AddGoodsItemClickListener getAddGoodsItemClickListener() {
        return addGoodsItemClickListener;
    }

    public AddGoodsItemBean setAddGoodsItemClickListener(AddGoodsItemClickListener addGoodsItemClickListener) {
        this.addGoodsItemClickListener = addGoodsItemClickListener;
        return this;
    }

    /**
     * Separate from the row tap so that a tap on the right-hand icon can be handled on its own,
     * again with the position and bean.
     */
    private AddGoodsRightIconClickListener addGoodsRightIconClickListener;

    public AddGoodsRightIconClickListener getAddGoodsRightIconClickListener() {
        return addGoodsRightIconClickListener;
    }

    public AddGoodsItemBean setAddGoodsRightIconClickListener(AddGoodsRightIconClickListener addGoodsRightIconClickListener) {
        this.addGoodsRightIconClickListener = addGoodsRightIconClickListener;
        return this;
    }

    private CommonTypeListener commonTypeListener;

    public CommonTypeListener getCommonTypeListener() {
        return commonTypeListener;
    }

    public AddGoodsItemBean setCommonTypeListener(CommonTypeListener commonTypeListener) {
        this.commonTypeListener = commonTypeListener;
        return this;
    }

    private UploadTypeListener uploadTypeListener;

    public UploadTypeListener getUploadTypeListener() {
        return uploadTypeListener;
    }

    public AddGoodsItemBean setUploadTypeListener(UploadTypeListener uploadTypeListener) {
        this.uploadTypeListener = uploadTypeListener;
        return this;
    }

    private MultipleSelectTypeListener multipleSelectTypeListener;

    public MultipleSelectTypeListener getMultipleSelectTypeListener() {
        return multipleSelectTypeListener;
    }

    public AddGoodsItemBean setMultipleSelectTypeListener(MultipleSelectTypeListener multipleSelectTypeListener) {
        this.multipleSelectTypeListener = multipleSelectTypeListener;
        return this;
    }

    private SingleSelectTypeListener singleSelectTypeListener;

    public SingleSelectTypeListener getSingleSelectTypeListener() {
        return singleSelectTypeListener;
    }

    public AddGoodsItemBean setSingleSelectTypeListener(SingleSelectTypeListener singleSelectTypeListener) {
        this.singleSelectTypeListener = singleSelectTypeListener;
        return this;
    }

    private CheckTypeListener checkTypeListener;

    public CheckTypeListener getCheckTypeListener() {
        return checkTypeListener;
    }

    public AddGoodsItemBean setCheckTypeListener(CheckTypeListener checkTypeListener) {
        this.checkTypeListener = checkTypeListener;
        return this;
    }

    private AttributeTypeListener attributeTypeListener;

    public AttributeTypeListener getAttributeTypeListener() {
        return attributeTypeListener;
    }

    public AddGoodsItemBean setAttributeTypeListener(AttributeTypeListener attributeTypeListener) {
        this.attributeTypeListener = attributeTypeListener;
        return this;
    }

    /**
     * The interfaces below each carry one kind of row's change: the text of a common row, the
     * upload list, the list or single item chosen in a select row, the check state, and a bare
     * click for attribute rows.
     */
    public interface AddGoodsItemClickListener {
        void itemClick(int position, AddGoodsItemBean item);
    }

    public interface AddGoodsRightIconClickListener {
        void rightIconClick(int position, AddGoodsItemBean item);
    }

    public interface CommonTypeListener {
        void change(String content);
    }

    public interface UploadTypeListener {
        void change(List<UploadBean> uploadBeans);
    }

    public interface MultipleSelectTypeListener {
        void change(List<SelectBean> selectBeans);
    }

    public interface SingleSelectTypeListener {
        void change(SelectBean selectBean);
    }

    public interface CheckTypeListener {
        void change(boolean isChecked);
    }

    public interface AttributeTypeListener {
        void click();
    }

    private ServiceSetTimeTypeListener serviceSetTimeTypeListener;

    public ServiceSetTimeTypeListener getServiceSetTimeTypeListener() {
        return serviceSetTimeTypeListener;
    }

    /**
     * Returns void, unlike the other listener setters, so it must be called as its own statement
     * and not in a chain.
     */
    public void setServiceSetTimeTypeListener(ServiceSetTimeTypeListener serviceSetTimeTypeListener) {
        this.serviceSetTimeTypeListener = serviceSetTimeTypeListener;
    }

    /**
     * Service-time rows report each control separately: dayTypeClick and dayListener pass an int
     * value, while the other four methods take no argument.
     */
    public interface ServiceSetTimeTypeListener {
        void dayTypeClick(int value);

        void dayUnitClick();

        void dayListener(int value);

        void dateClick();

        void timeClick();

        void autoRefund();
    }

    public boolean isUnEditUI() {
        return unEditUI;
    }

    public AddGoodsItemBean setUnEditUI(boolean unEditUI) {
        this.unEditUI = unEditUI;
        return this;
    }

}
