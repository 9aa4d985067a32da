/*
 * Holds one area record in the shape shown by the sample JSON below. Most fields pass straight
 * through their getters and setters. code and parentCode are ints, while getAreaData takes
 * parentCode as a String, so a caller must convert between them. In the sample, a level 1 record
 * has parentCode 110000, the same as its own code, so an equal parentCode does not mark a missing
 * parent.
 */
package com.obvario.hexiao.data.store.response;

public class AreaResult {

    /**
     * {
     * "abbreviation": "北京市",
     * "children": null,
     * "code": 110000,
     * "extField1": null,
     * "extField2": null,
     * "extField3": null,
     * "extField4": null,
     * "extField5": null,
     * "id": 1,
     * "level": 1,
     * "name": "北京市",
     * "parentCode": 110000,
     * "postcode": null,
     * "tag": null
     * }
     */

    private String abbreviation;
    /**
     * Typed as Object because the sample only shows null, so any JSON shape it may hold is left
     * unparsed.
     */
    private Object children;
    /**
     * Primitive int, so an unset value reads 0 rather than null; the same holds for id, level and
     * parentCode.
     */
    private int code;
    /**
     * The five extension fields are untyped Object and are null in the sample.
     */
    private Object extField1;
    private Object extField2;
    private Object extField3;
    private Object extField4;
    private Object extField5;
    private long id;
    private int level;
    private String name;
    private int parentCode;
    /**
     * postcode and tag are Object and null in the sample, so callers must check their type before
     * use.
     */
    private Object postcode;
    private Object tag;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public Object getChildren() {
        return children;
    }

    public void setChildren(Object children) {
        this.children = children;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getExtField1() {
        return extField1;
    }

    public void setExtField1(Object extField1) {
        this.extField1 = extField1;
    }

    public Object getExtField2() {
        return extField2;
    }

    public void setExtField2(Object extField2) {
        this.extField2 = extField2;
    }

    public Object getExtField3() {
        return extField3;
    }

    public void setExtField3(Object extField3) {
        this.extField3 = extField3;
    }

    public Object getExtField4() {
        return extField4;
    }

    public void setExtField4(Object extField4) {
        this.extField4 = extField4;
    }

    public Object getExtField5() {
        return extField5;
    }

    public void setExtField5(Object extField5) {
        this.extField5 = extField5;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentCode() {
        return parentCode;
    }

    public void setParentCode(int parentCode) {
        this.parentCode = parentCode;
    }

    public Object getPostcode() {
        return postcode;
    }

    public void setPostcode(Object postcode) {
        this.postcode = postcode;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
