/*
 * Describes one bottom button: a name, a selected flag, a pair of icons and a click callback. One
 * constructor fills the icons as int resource ids and the other as URL strings, so the pair that
 * was not passed stays 0 or null. A view can test which pair is set to choose between them. All
 * setters return this for chaining.
 */
package com.obvario.hexiao.bean;

/**
 * 底部按钮Bean
 */

public class BtmButtonBean {
    private String name;
    private int noSelPicId;
    private int selPicId;
    /**
     * Selects which of the two icons applies.
     */
    private boolean isSel;

    private String noSelPicUrl;
    private String selPicUrl;

    public ClickListener getClickListener() {
        return clickListener;
    }

    public BtmButtonBean setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Null until setClickListener is called, so a caller must check for null before invoking it.
     */
    private ClickListener clickListener;

    /**
     * The callback receives an int position rather than the bean, so the caller must map that
     * position back to a button.
     */
    public interface ClickListener {
        void onClick(int position);
    }

    /**
     * Leaves every field at its default: null name and URLs, 0 ids, false selection.
     */
    public BtmButtonBean() {

    }

    public BtmButtonBean(String name, int noSelPicId, int selPicId, boolean isSel) {
        this.name = name;
        this.noSelPicId = noSelPicId;
        this.selPicId = selPicId;
        this.isSel = isSel;
    }

    public BtmButtonBean(String name, String noSelPicUrl, String selPicUrl, boolean isSel) {
        this.name = name;
        this.isSel = isSel;
        this.noSelPicUrl = noSelPicUrl;
        this.selPicUrl = selPicUrl;
    }

    public String getName() {
        return name;
    }

    public BtmButtonBean setName(String name) {
        this.name = name;
        return this;
    }

    public int getNoSelPicId() {
        return noSelPicId;
    }

    public BtmButtonBean setNoSelPicId(int noSelPicId) {
        this.noSelPicId = noSelPicId;
        return this;
    }

    public int getSelPicId() {
        return selPicId;
    }

    public BtmButtonBean setSelPicId(int selPicId) {
        this.selPicId = selPicId;
        return this;
    }

    public boolean isSel() {
        return isSel;
    }

    public BtmButtonBean setSel(boolean sel) {
        isSel = sel;
        return this;
    }

    public String getNoSelPicUrl() {
        return noSelPicUrl;
    }

    public BtmButtonBean setNoSelPicUrl(String noSelPicUrl) {
        this.noSelPicUrl = noSelPicUrl;
        return this;
    }

    public String getSelPicUrl() {
        return selPicUrl;
    }

    public BtmButtonBean setSelPicUrl(String selPicUrl) {
        this.selPicUrl = selPicUrl;
        return this;
    }
}
