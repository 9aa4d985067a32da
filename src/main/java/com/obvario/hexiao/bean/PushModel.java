package com.obvario.hexiao.bean;

public class PushModel {


    /**
     * msgType : MERCHANT_DYNAMIC
     * extra : {"type":2,"useCount":0,"content":"示例商品仅剩余1件，请您密切关注后台操作下架商品","orderCode":""}
     */
    public String msgType;
    /**
     * Arrives as a JSON string, not an object; parse it into ExtraDTO before reading type.
     */
    public String extra;

    public static class ExtraDTO {
        /**
         * 0：推广类
         * 1：预告订单、预约订单
         * 2：新订单
         * 3：待配货,待收货
         * 4:取消订单
         * 5:訂單退款
         * 6:待处理
         */
        public int type;
        public int useCount;  //  系统公告 必须参数  红点或者不带红点的小铃铛
        public String content;  // 内容  如果是0 的情况有文本可展示
        public String orderCode;   //  扩展参数 订单号  or 其他参数

        /**
         * Type 2 is a new order.
         */
        public boolean isTypeNewOrder() {
            return 2 == type;
        }

        /**
         * Both type 4 and type 5 count as cancellation, so refund pushes take the cancel path.
         */
        public boolean isTypeCancelOrder() {
            return 5 == type || 4 == type;
        }

        public boolean isTypePreOrder() {
            return 1 == type;
        }

    }
}
