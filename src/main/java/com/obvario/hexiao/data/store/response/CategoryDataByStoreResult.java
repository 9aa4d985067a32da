/*
 * Holds one business-category record in the shape of the sample JSON below, with plain getters and
 * setters. The sample is a level 1 record with parentId 0, isLeaves 0 and fullIdPath "4", which
 * matches its own id. Several numeric-looking values are Strings and several flags are ints, so
 * their types must match the JSON for the mapping to hold.
 */
package com.obvario.hexiao.data.store.response;

public class CategoryDataByStoreResult {

    /**
     * {
     * "categoryCode": "04",
     * "firstCategoryId": 4,
     * "fullIdPath": "4",
     * "fullNamePath": "生活",
     * "id": 4,
     * "isHighlight": null,
     * "isLeaves": 0,
     * "isVisible": 1,
     * "level": 1,
     * "listSort": 4,
     * "name": "生活",
     * "parentId": 0,
     * "pictureUrl": null,
     * "thirdCode": "04",
     * "type": 2
     * }
     */

    private String categoryCode;
    private long firstCategoryId;
    /**
     * fullIdPath and fullNamePath hold the path as text; the sample level 1 record has just its
     * own id, "4", and name.
     */
    private String fullIdPath;
    private String fullNamePath;
    private long id;
    /**
     * Typed as Object because the sample only shows null.
     */
    private Object isHighlight;
    /**
     * isLeaves and isVisible are ints, not booleans; in the sample they are 0 and 1.
     */
    private int isLeaves;
    private int isVisible;
    private int level;
    private int listSort;
    private String name;
    /**
     * Primitive long, so a record with no parent reads 0, as in the sample.
     */
    private long parentId;
    private String pictureUrl;
    private String thirdCode;
    private int type;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public long getFirstCategoryId() {
        return firstCategoryId;
    }

    public void setFirstCategoryId(long firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
