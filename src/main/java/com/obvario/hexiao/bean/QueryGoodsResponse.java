/*
 * Goods list result; each item has an id, a title and an unselected-by-default flag.
 */
package com.obvario.hexiao.bean;

import java.util.ArrayList;

public class QueryGoodsResponse extends ResultBase {
    public static class Item {
        public int item_id;
        public String title;
        public boolean isSelected = false;
    }

    public ArrayList<Item> list;
}
