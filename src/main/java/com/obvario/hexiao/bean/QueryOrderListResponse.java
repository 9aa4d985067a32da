/*
 * Result carrying a list of order rows: ids and numbers, consume code, goods name, par value, real
 * payment and an integer status.
 */
package com.obvario.hexiao.bean;

import java.util.ArrayList;

public class QueryOrderListResponse extends ResultBase {
    public static class Item {
        /** 订单编号 */
        public String order_id;
        public String order_number;
        public String consume_code;
        public String good_name;
        public String par_value;
        public String real_pay;
        public int order_status;
    }

    public ArrayList<Item> list;
}
