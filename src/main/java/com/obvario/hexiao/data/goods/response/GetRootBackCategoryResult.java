/*
 * Holds one category record: two paging values plus the category's own attributes, with getters
 * and setters and no other logic. Unlike the other category results here, it does not extend
 * LibraryBaseResponse. Many fields are typed Object because the sample had null for them. Each
 * getter returns the stored value unchanged.
 */
package com.obvario.hexiao.data.goods.response;

public class GetRootBackCategoryResult {

    /**
     * currentPage : 1
     * itemsPerPage : 200
     * id : 4
     * isAvailable : null
     * createUsername : null
     * createTime : null
     * updateUsername : null
     * updateTime : null
     * companyId : null
     * authStoreIds : null
     * authMerchantIds : null
     * authWarehouseIds : null
     * bucklePoint : null
     * categoryCode : 50
     * code : null
     * description : null
     * fullIdPath : 4
     * fullNamePath : 百货类 百货
     * fullNamePathLan2 : null
     * isHighlight : null
     * isLeaves : 0
     * isVisible : 1
     * level : 1
     * listSort : 0
     * merchantId : null
     * name : 百货
     * nameLan2 : null
     * parentId : 0
     * pictureUrl : null
     * taxRate : null
     * thirdCode : null
     * type : 2
     * firstCategoryId : 0
     * refId : 0
     * storeId : null
     * enableAddAtt : 0
     * highPrice : 0.0
     * lowPrice : 0.0
     * startItem : 0
     */

    private int currentPage;
    private int itemsPerPage;
    private long id;
    /**
     * Object-typed fields accept any value, and their getters return it uncast, so a caller must
     * check its type before casting it or using it as a string or number.
     */
    private Object isAvailable;
    private Object createUsername;
    private Object createTime;
    private Object updateUsername;
    private Object updateTime;
    private Object companyId;
    private Object authStoreIds;
    private Object authMerchantIds;
    private Object authWarehouseIds;
    private Object bucklePoint;
    /**
     * Kept as a String even though the sample value is all digits, so leading zeros would survive.
     */
    private String categoryCode;
    private Object code;
    private Object description;
    /**
     * Text, not a number; in the sample level-1 record it holds just the record's own id, "4".
     */
    private String fullIdPath;
    private String fullNamePath;
    private String fullNamePathLan2;
    private Object isHighlight;
    /**
     * These four ints default to 0 when no value arrives, so a 0 here cannot be told apart from a
     * missing value.
     */
    private int isLeaves;
    private int isVisible;
    private int level;
    private int listSort;
    /**
     * Object here, while GetParentCategoryResult holds merchantId as a long, so code reading both
     * must convert this one first.
     */
    private Object merchantId;
    private String name;
    private String nameLan2;
    /**
     * An int while id is a long, so comparing parentId with another record's id widens it to long;
     * the sample level-1 record has parentId 0.
     */
    private int parentId;
    /**
     * Object here but String in the other category and stock results; a null here stays null
     * through getPictureUrl.
     */
    private Object pictureUrl;
    private Object taxRate;
    private Object thirdCode;
    private int type;
    /**
     * A long like id, unlike parentId and refId, which are ints.
     */
    private long firstCategoryId;
    private int refId;
    private Object storeId;
    private int enableAddAtt;
    /**
     * Both prices are doubles that read 0.0 when absent, as in the sample.
     */
    private double highPrice;
    private double lowPrice;
    private int startItem;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(int itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Object getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Object isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Object getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(Object createUsername) {
        this.createUsername = createUsername;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(Object updateUsername) {
        this.updateUsername = updateUsername;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public Object getAuthStoreIds() {
        return authStoreIds;
    }

    public void setAuthStoreIds(Object authStoreIds) {
        this.authStoreIds = authStoreIds;
    }

    public Object getAuthMerchantIds() {
        return authMerchantIds;
    }

    public void setAuthMerchantIds(Object authMerchantIds) {
        this.authMerchantIds = authMerchantIds;
    }

    public Object getAuthWarehouseIds() {
        return authWarehouseIds;
    }

    public void setAuthWarehouseIds(Object authWarehouseIds) {
        this.authWarehouseIds = authWarehouseIds;
    }

    public Object getBucklePoint() {
        return bucklePoint;
    }

    public void setBucklePoint(Object bucklePoint) {
        this.bucklePoint = bucklePoint;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public String getFullIdPath() {
        return fullIdPath;
    }

    public void setFullIdPath(String fullIdPath) {
        this.fullIdPath = fullIdPath;
    }

    public String getFullNamePath() {
        return fullNamePath;
    }

    public void setFullNamePath(String fullNamePath) {
        this.fullNamePath = fullNamePath;
    }

    public String getFullNamePathLan2() {
        return fullNamePathLan2;
    }

    public void setFullNamePathLan2(String fullNamePathLan2) {
        this.fullNamePathLan2 = fullNamePathLan2;
    }

    public Object getIsHighlight() {
        return isHighlight;
    }

    public void setIsHighlight(Object isHighlight) {
        this.isHighlight = isHighlight;
    }

    public int getIsLeaves() {
        return isLeaves;
    }

    public void setIsLeaves(int isLeaves) {
        this.isLeaves = isLeaves;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getListSort() {
        return listSort;
    }

    public void setListSort(int listSort) {
        this.listSort = listSort;
    }

    /**
     * Returns Object, so a caller cannot compare it with a long merchant id without converting it.
     */
    public Object getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameLan2() {
        return nameLan2;
    }

    public void setNameLan2(String nameLan2) {
        this.nameLan2 = nameLan2;
    }

    /**
     * Returns an int; for the sample root this is 0.
     */
    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * Returns Object, not String, so using it as an image address needs a type check first.
     */
    public Object getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(Object pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public Object getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(Object taxRate) {
        this.taxRate = taxRate;
    }

    public Object getThirdCode() {
        return thirdCode;
    }

    public void setThirdCode(Object thirdCode) {
        this.thirdCode = thirdCode;
    }

    /**
     * The sample holds 2 here; the code gives the value no meaning of its own and just stores it.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getFirstCategoryId() {
        return firstCategoryId;
    }

    public void setFirstCategoryId(long firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    public int getRefId() {
        return refId;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }

    public Object getStoreId() {
        return storeId;
    }

    public void setStoreId(Object storeId) {
        this.storeId = storeId;
    }

    public int getEnableAddAtt() {
        return enableAddAtt;
    }

    public void setEnableAddAtt(int enableAddAtt) {
        this.enableAddAtt = enableAddAtt;
    }

    public double getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(double highPrice) {
        this.highPrice = highPrice;
    }

    public double getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(double lowPrice) {
        this.lowPrice = lowPrice;
    }

    /**
     * A primitive int, so it reads 0 when absent, as in the sample.
     */
    public int getStartItem() {
        return startItem;
    }

    public void setStartItem(int startItem) {
        this.startItem = startItem;
    }
}
