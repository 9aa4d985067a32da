/*
 * A TextView whose extra drawable states come from a list of custom attribute ids such as
 * STATE_TODAY and STATE_DISABLED, so a selector can style each cell. Callers clear and add states,
 * and onCreateDrawableState merges the list into the view's state set. touchEnable reads the same
 * list to decide whether the cell takes clicks. Changing the list does not refresh drawable state
 * by itself; callers need refreshDrawableState for a change to show.
 */
package com.obvario.hexiao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obvario.hexiao.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 自定义的TextView
 */

public class CellView extends TextView {

    public static final int STATE_TODAY = R.attr.state_date_today;
    public static final int STATE_SELECTED = R.attr.state_date_selected;
    public static final int STATE_DISABLED = R.attr.state_date_disabled;
    public static final int STATE_PREV_NEXT_MONTH = R.attr.state_date_prev_next_month;

    private ArrayList<Integer> stateList = new ArrayList<>();

    public CellView(Context context) {
        super(context);
    }

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ensureStateList();
    }

    public CellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ensureStateList();
    }

    private void ensureStateList() {
        if(stateList == null ){
            stateList = new ArrayList<>();
        }
    }

    /**
     * 清除日期状态
     * */
    public void clearStates(){
        stateList.clear();
    }
    /**
     * 添加日期状态
     * */
    public void addState(int state){
        // Duplicates are ignored, so each state appears once and the count passed to the super
        // call stays exact.
        if(! stateList.contains(state)){
            stateList.add(state);
        }
    }
    public void resetCustomStates(){
        clearStates();
    }

    public void addCustomState(int state){
        addState(state);
    }

    /**
     * 填充格和不可选日期不响应点击
     * */
    public boolean touchEnable(){
        // Returns false for cells marked as adjacent-month or disabled.
        return !stateList.contains(STATE_PREV_NEXT_MONTH) && !stateList.contains(STATE_DISABLED);
    }
    /**
     * @param additionalStateCount 附加额外状态个数
     */
    @Override
    protected int[] onCreateDrawableState(int additionalStateCount) {
        // The super constructor can call this before field initializers run, while stateList is
        // still null.
        ensureStateList();
        int count = stateList.size();
        if(count>0){
            // Reserves count extra slots for mergeDrawableStates to append into. Two states with
            // no additional count leave two free slots after the base states.
            final int[] drawableStates = super.onCreateDrawableState(additionalStateCount + count);
            final int[] ss = new int[count];
            Iterator<Integer> iterator = stateList.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                ss[i] = iterator.next();
                i++;
            }
            mergeDrawableStates(drawableStates, ss);
            return drawableStates;
        }else {
            return super.onCreateDrawableState(additionalStateCount);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passes w as the new height, so size handling sees a square cell.
        super.onSizeChanged(w, w, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for the height too, so the measured cell is square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
