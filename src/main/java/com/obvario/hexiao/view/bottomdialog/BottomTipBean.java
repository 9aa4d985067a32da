/*
 * Carries the content for BottomTipDialog: a title and an ordered list of TipBean rows. Each row
 * is shown either as a left/right pair with optional note lines under it, or as a money total. The
 * choice depends only on whether total is empty. Setters return the object for chaining.
 */
package com.obvario.hexiao.view.bottomdialog;

import java.util.List;

public class BottomTipBean {

    private String title;
    /**
     * A null or empty list leaves the dialog showing the title alone.
     */
    private List<TipBean> tipBeans;

    public String getTitle() {
        return title;
    }

    public BottomTipBean setTitle(String title) {
        this.title = title;
        return this;
    }


    public List<TipBean> getTipBeans() {
        return tipBeans;
    }

    public BottomTipBean setTipBeans(List<TipBean> tipBeans) {
        this.tipBeans = tipBeans;
        return this;
    }


    /**
     * A row of BottomTipDialog. When total is null or empty, left, right and tips are shown. When
     * total is set, only the total is shown and the other fields are ignored.
     */
    public static class TipBean{
        private String left;
        private String right;
        /**
         * Kept as text and parsed as a double when shown; unparsable text is shown as 0.
         */
        private String total;
        /**
         * Shown as one block, one line per entry in list order.
         */
        private List<String> tips;

        public String getLeft() {
            return left;
        }

        public TipBean setLeft(String left) {
            this.left = left;
            return  this;
        }

        public String getRight() {
            return right;
        }

        public TipBean setRight(String right) {
            this.right = right;
            return  this;
        }

        public String getTotal() {
            return total;
        }

        public TipBean setTotal(String total) {
            this.total = total;
            return  this;
        }

        public List<String> getTips() {
            return tips;
        }

        public TipBean setTips(List<String> tips) {
            this.tips = tips;
            return this;
        }
    }
}
