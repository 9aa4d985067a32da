/*
 * Holds one version record as plain mutable fields, each with a getter and setter. Nothing is
 * checked or defaulted beyond Java's own defaults, so id starts at 0 and every string starts as
 * null.
 */
package com.obvario.hexiao.version;

public class VersionBean {

    private int id;
    private String appCode;
    private String version;
    private String comment;
    private String versionUrl;
    private String platform;
    /**
     * Kept as text rather than a boolean, so callers compare its string value instead of testing a
     * flag.
     */
    private String visible;
    /**
     * Stored as raw text; no date parsing or format checking happens here.
     */
    private String createTime;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getVisible() {
        return visible;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }
}
