/*
 * Adds integer event codes to those inherited from EventCodeConstant, so senders and receivers can
 * tell events apart by number. The codes here run from 16 to 37 with no gaps or repeats, plus 101.
 * A new code should not reuse any of these values, or handlers would mistake one event for
 * another.
 */
package com.obvario.hexiao.constant;

import com.base.library.common.EventCodeConstant;

public class BaseEventCodeConstant extends EventCodeConstant {
    public static final int CODE_ON_UPDATE_DOWNLOAD_PROGRESS = 16;

    public static final int CODE_ON_REFRESH_GOODS_CATEGORY = 17;
    public static final int CODE_ON_REFRESH_POSTER_GOODS = 18;

    public static final int CODE_ON_CLOSR_SELECT_GOODS = 19;
    public static final int CODE_ON_SALE_ATTRIBUTES_RETURN = 20;
    public static final int CODE_ON_ATTRIBUTES_CLOSE_PAGE = 21;

    public static final int CODE_ON_REFRESH_ORDER_SETTING = 22;
    public static final int CODE_NO_ORDER_TO_PRINTER = 23;
    public static final int CODE_NO_CLOSE_PRE_PARE = 24;
    public static final int CODE_NO_CLOSE_PACKAGE_PAGE = 25;

    public static final int CODE_NO_REFRESH_ORDER_LIST = 26;
    public static final int CODE_NO_REFRESH_GOODS_LIST = 27;
    public static final int CODE_NO_OPEN_BILL_FRAGMENT = 28;
    public static final int CODE_SHOW_AFTER_NUMBER = 29;
    public static final int CODE_NO_CLOSE_REGRESSIONPAGE = 30;
    public static final int CODE_NO_OPEN_ORDER_PAGE = 31;
    /**
     * Its value, 32, is separate from CODE_NO_ORDER_TO_PRINTER's 23, so handlers can tell the two
     * events apart.
     */
    public static final int CODE_NO_ORDER_TO_PRINTER_STEP2 = 32;
    public static final int CODE_NO_PRINTER_STATUS_CHANGE = 33;// 广播改变打印机连接状态
    public static final int CODE_NO_TRY_2_CONNECT_PRINT = 34;// 打印机无法连接 广播出去 处理是否断开 打印机
    public static final int CODE_GET_NEW_SN = 35;//获取 新的 sn 打印机 code信息

    /**
     * The two page-turn codes take 36 and 37, the last values of the run.
     */
    public static final int CODE_ON_POSTER_NUM_1 = 36;//翻页1
    public static final int CODE_ON_POSTER_NUM_2 = 37;//翻页2

    /**
     * Placed at 101, well clear of the 16 to 37 run.
     */
    public static final int CODE_PUSH_MESSAGE = 101; //收到 uniapp 消息
}
