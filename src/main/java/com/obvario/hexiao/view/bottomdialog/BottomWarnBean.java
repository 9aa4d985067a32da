/*
 * Holds one warning for BottomWarnDialog: a title, body text and a listener with separate
 * callbacks for its handle and ignore actions. Setters return the bean for chaining.
 */
package com.obvario.hexiao.view.bottomdialog;

public class BottomWarnBean {

    private String title;
    private String content;
    private ClickListener clickListener;

    public String getTitle() {
        return title;
    }

    public BottomWarnBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public BottomWarnBean setContent(String content) {
        this.content = content;
        return this;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public BottomWarnBean setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Each callback receives no arguments, so an implementation has to capture the bean or its
     * position itself if it needs them.
     */
    public interface ClickListener{

        void handleClick();
        void ignoreClick();
    }

}
