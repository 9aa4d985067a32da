/*
 * Describes one item in an upload list: a picture address, the isAddUI and isVideo flags, and the
 * file's type, name and size. Setters return this for chaining. Both flags start false and the
 * strings start null.
 */
package com.obvario.hexiao.bean;

public class UploadBean {

    private String pictureUrl;
    /**
     * Defaults to false, like isVideo.
     */
    private boolean isAddUI;
    private boolean isVideo = false;
    private String fileType;
    private String fileName;
    /**
     * The size is kept as text, so any size-limit check must parse it first.
     */
    private String fileSize;


    public String getPictureUrl() {
        return pictureUrl;
    }

    public UploadBean setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
        return this;
    }

    public boolean isAddUI() {
        return isAddUI;
    }

    public UploadBean setAddUI(boolean addUI) {
        isAddUI = addUI;
        return this;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public UploadBean setVideo(boolean video) {
        isVideo = video;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public UploadBean setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getFileSize() {
        return fileSize;
    }

    public UploadBean setFileSize(String fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public String getFileType() {
        return fileType;
    }

    public UploadBean setFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }
}
