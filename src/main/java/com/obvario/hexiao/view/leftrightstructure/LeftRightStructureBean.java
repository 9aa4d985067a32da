/*
 * Data row for the left-right list: an int type that the adapter uses to pick a layout, plus a
 * title, left and right texts, and a list of child rows. The factory methods fix the type, and
 * every setter returns the same object so several fields can be set in one chained expression.
 */
package com.obvario.hexiao.view.leftrightstructure;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class LeftRightStructureBean implements MultiItemEntity {
    public static final int TITLE_TYPE = 0;
    public static final int COMMON_TYPE = 1;

    private int type;

    /**
     * Leaves type at its default of 0, which equals TITLE_TYPE, so a bean built this way renders
     * as a title row.
     */
    public LeftRightStructureBean() {
    }

    public LeftRightStructureBean(int type) {
        this.type = type;
    }

    public static LeftRightStructureBean newTitleInstance() {
        return new LeftRightStructureBean(TITLE_TYPE);
    }

    public static LeftRightStructureBean newInstance() {
        return new LeftRightStructureBean(COMMON_TYPE);
    }

    @Override
    public int getItemType() {
        return type;
    }

    private String title;
    private String left;
    private String right;
    /**
     * Starts as an empty list rather than null; setSubList can still store null, which the adapter
     * treats the same as an empty list.
     */
    private List<LeftRightStructureBean> subList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public LeftRightStructureBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getLeft() {
        return left;
    }

    public LeftRightStructureBean setLeft(String left) {
        this.left = left;
        return this;
    }

    public String getRight() {
        return right;
    }

    public LeftRightStructureBean setRight(String right) {
        this.right = right;
        return this;
    }

    public List<LeftRightStructureBean> getSubList() {
        return subList;
    }

    public LeftRightStructureBean setSubList(List<LeftRightStructureBean> subList) {
        this.subList = subList;
        return this;
    }
}
