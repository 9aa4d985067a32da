/*
 * Holds one option for BottomSelDialog: its text, whether it is the selected one, whether a
 * right-side icon appears when it is selected, and a tap callback. Setters return the bean for
 * chaining.
 */
package com.obvario.hexiao.view.bottomdialog;

public class BottomSelBean {

    /**
     * Set by the caller for the starting choice; BottomSelDialog clears it on every bean and sets
     * it on the tapped one.
     */
    private boolean isSel=false;
    /**
     * Only has an effect while isSel is true.
     */
    private boolean needRightPic=false;
    private String name;
    private ClickListener clickListener;

    public interface ClickListener{
        void click();
    }

    public boolean isNeedRightPic() {
        return needRightPic;
    }

    public BottomSelBean setNeedRightPic(boolean needRightPic) {
        this.needRightPic = needRightPic;
        return this;
    }

    public boolean isSel() {
        return isSel;
    }

    public BottomSelBean setSel(boolean sel) {
        isSel = sel;
        return this;
    }

    public String getName() {
        return name;
    }

    public BottomSelBean setName(String name) {
        this.name = name;
        return this;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public BottomSelBean setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
