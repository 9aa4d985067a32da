/*
 * Holds one row for BottomClickDialog: the text it shows and the callback run when that row is
 * tapped. Setters return the bean so a row can be built in one chained expression.
 */
package com.obvario.hexiao.view.bottomdialog;

public class BottomClickBean {

    private String name;
    private ClickListener clickListener;

    public interface ClickListener{
        void click();
    }

    public String getName() {
        return name;
    }

    public BottomClickBean setName(String name) {
        this.name = name;
        return this;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public BottomClickBean setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
