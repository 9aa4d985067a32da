/*
 * Holds one choice in a list of order cancellation causes: an id string, a title and a selection
 * flag. The setters return this so that items can be built in one chain.
 */
package com.obvario.hexiao.bean;

public class CancelOrderCauseBean {

    private String cancleCauseId;
    private String cancleResonTitle;
    /**
     * Starts unselected; a list UI turns it on through setCauseSel.
     */
    private boolean isCauseSel=false;

    public String getCancleCauseId() {
        return cancleCauseId;
    }

    public CancelOrderCauseBean setCancleCauseId(String cancleCauseId) {
        this.cancleCauseId = cancleCauseId;
        return this;
    }

    public String getCancleResonTitle() {
        return cancleResonTitle;
    }

    public CancelOrderCauseBean setCancleResonTitle(String cancleResonTitle) {
        this.cancleResonTitle = cancleResonTitle;
        return this;
    }

    public boolean isCauseSel() {
        return isCauseSel;
    }

    public CancelOrderCauseBean setCauseSel(boolean causeSel) {
        isCauseSel = causeSel;
        return this;
    }
}
