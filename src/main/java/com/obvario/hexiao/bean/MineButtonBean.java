/*
 * Describes one row of the "mine" page: an icon, left and right texts, two display flags, and the
 * callback to run on a tap.
 */
package com.obvario.hexiao.bean;

/**
 * “我的”页面的一行按钮
 */
public class MineButtonBean {

    /** 图标资源 id */
    private int picId;
    /** 左侧文字（也用来识别按钮） */
    private String leftText;
    /** 右侧文字 */
    private String rightText;
    /** 是否显示右侧文字 */
    private boolean needRightText;
    /** 是否显示右箭头 */
    private boolean needArraw;
    private ClickListener clickListener;

    /**
     * Every value is fixed here except rightText, which setRightText can replace later; the two
     * flags decide whether the right text and the arrow are drawn at all.
     */
    public MineButtonBean(int picId, String leftText, String rightText, boolean needRightText, boolean needArraw,
                         ClickListener clickListener) {
        this.picId = picId;
        this.leftText = leftText;
        this.rightText = rightText;
        this.needRightText = needRightText;
        this.needArraw = needArraw;
        this.clickListener = clickListener;
    }

    public int getPicId() {
        return picId;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    /**
     * Changes only the stored text; the row shows the new text only when it is drawn again.
     */
    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    /**
     * When false, the right text is not shown even if one is set.
     */
    public boolean isNeedRightText() {
        return needRightText;
    }

    public boolean isNeedArraw() {
        return needArraw;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    /**
     * 按钮点击
     */
    public interface ClickListener {
        void onClick();
    }
}
