/*
 * Builds printer command byte lists for order receipts, either as rasterized images drawn by
 * OrderBitmap (getOrderReceipt) or as text, barcode and print-mode commands
 * (getOrderReceiptCommand). Both static builders take an order, a print-setting model and a
 * print-number string, fill a fresh EscCommand, and return its command vector. When the order
 * status is 9000 they produce a single slip. Otherwise they produce one receipt copy for each unit
 * of the merchant, customer and stock-up print counts in the settings. Output always starts with
 * initialize and cut, and ends with a feed and a cut. The text builder uses the static pay_str
 * field as scratch space while it assembles the payment line.
 */
package com.obvario.hexiao.util.bluetooth;

import android.app.Activity;

import com.base.library.util.StringUtils;
import com.base.library.util.TextUtil;
import com.gprinter.command.EscCommand;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.model.PrintSettingModel;
import com.obvario.hexiao.page.order.print.OrderBitmap;
import com.obvario.hexiao.util.BarcodeCreater;
import com.obvario.hexiao.util.DesensitizedUtils;
import com.obvario.hexiao.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class PrintOrderContent {
    public static final int MAX_GOODS_NAME_LENGTH = 66;

    private static final String PRINT_LINE = "--------------------------------";
    public static final short PRINT_POSITION_0 = 0;
    public static final short PRINT_POSITION_1 = 78;
    public static final short PRINT_POSITION_2 = 96;
    public static final short PRINT_POSITION_3 = 126;

    public static final short PRINT_UNIT = 43;
    public static final int PRINT_TOTAL_LENGTH = 144;
    private PrintSettingModel printerSettingModel = null;

    /**
     * Gives the horizontal position, in dots, at which right-aligned text starts: 384 minus 12
     * dots per character of the first argument; the second argument is not read. For a 3-character
     * string the offset is 384 - 36 = 348.
     */
    private static short getRightOffset(String str1, String str2) {
        int len = str1.length() * 12;
        len = 384 - len;
        return (short) len;
    }

    /**
     * Same as getRightOffset but at 16 dots per character, used for the wider glyphs of the
     * cancellation line. For the 6-character text "该订单已取消" the offset is 384 - 6*16 = 288.
     */
    private static short getRightOffset2(String str1, String str2) {
        int len = str1.length() * 16;
        len = 384 - len;
        return (short) len;
    }

    public void setPrinterSettingModel(PrintSettingModel model) {
        printerSettingModel = model;
    }

    /**
     * Image-based variant: each receipt is rendered to a bitmap by a new OrderBitmap and sent with
     * addRastBitImage at width 384, the same width the offset helpers subtract from.
     */
    public static Vector<Byte> getOrderReceipt(Activity activity, OrderBean orderData ,PrintSettingModel settingModel,String printNum) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addCutPaper();
        esc.addSetLineSpacing((byte) 45);

        // Status 9000 prints one image regardless of the configured print counts.
        if (orderData.getOrderStatus() == 9000) {
            OrderBitmap orderBitmap = new OrderBitmap(activity);
            esc.addRastBitImage(orderBitmap.setData(orderData,settingModel,printNum,""), 384, 0);
        } else {
            // One list entry per requested copy, so the list size is merchant + customer +
            // stock-up counts; with counts 1, 1, 0 the loop below renders two receipts, and with
            // all counts zero only the feed and cut are sent.
            List<String> printStrings = new ArrayList<String>();
            for (int i = 0; i < settingModel.getMerchantPrintCount(); i++) {
                printStrings.add("");
            }
            for (int i = 0; i < settingModel.getCustomerPrintCount(); i++) {
                printStrings.add("");
            }

            for (int i = 0; i < settingModel.getStockUpPrintCount(); i++) {
                printStrings.add("");
            }

            for (int i = 0; i < printStrings.size(); i++) {
                // A fresh OrderBitmap is created for every copy so that no drawing state carries
                // over between copies.
                OrderBitmap orderBitmap = new OrderBitmap(activity);
                esc.addRastBitImage(orderBitmap.setData(orderData,settingModel,printNum,printStrings.get(i)), 384, 0);
            }
        }
        esc.addPrintAndFeedLines((byte) 4);
        esc.addCutPaper();
        byte[] command = {};
        esc.addUserCommand(command);
        return esc.getCommand();
    }

    /**
     * Text-command variant that lays out the receipt line by line with justification, fonts and
     * absolute positions. It returns the same kind of vector as getOrderReceipt, so callers can
     * send either one.
     */
    public static Vector<Byte> getOrderReceiptCommand(OrderBean orderData ,PrintSettingModel settingModel,String printNum) {
        EscCommand esc = new EscCommand();

        esc.addInitializePrinter();
        esc.addCutPaper();
        esc.addSetLineSpacing((byte) 60);

        // The status-9000 slip carries only the order number, the print number, the cancellation
        // text with the return time, and a closing banner.
        if (orderData.getOrderStatus() == 9000) {

            esc.addPrintAndFeedLines((byte) 4);

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("");
            esc.addPrintAndLineFeed();

            esc.addSelectCharacterFont(EscCommand.FONT.FONTB);
            // Enlarged font-B mode for the order number; the next addSelectPrintModes call returns
            // to plain mode so that later lines are not enlarged.
            esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            esc.addText("#" + orderData.getNo() + ""); //订单编号
            esc.addPrintAndLineFeed();

            esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

            esc.addPrintAndLineFeed();
            esc.addText("" + printNum);
            esc.addPrintAndLineFeed();

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText(PRINT_LINE);
            esc.addPrintAndLineFeed();
            esc.addText("该订单已取消");       //取消时间1
            // Moves the return time to a fixed column computed from the 6 cancellation characters,
            // leaving it 288 dots from the left edge.
            esc.addSetAbsolutePrintPosition(getRightOffset2("该订单已取消", orderData.getReturnTime() + ""));
            esc.addText(orderData.getReturnTime() + "");     //取消时间2
            esc.addPrintAndLineFeed();

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText(PRINT_LINE);
            esc.addPrintAndLineFeed();
            esc.addText("*********" + " #" + orderData.getNo() + " **********");
            esc.addPrintAndFeedLines((byte) 2);

        } else {
            List<String> printStrings = new ArrayList<String>();
            for (int i = 0; i < settingModel.getMerchantPrintCount(); i++) {
                printStrings.add("");
            }
            for (int i = 0; i < settingModel.getCustomerPrintCount(); i++) {
                printStrings.add("");
            }

            for (int i = 0; i < settingModel.getStockUpPrintCount(); i++) {
                printStrings.add("");
            }

            // Each pass emits one complete receipt; the entry printStrings.get(i) is printed in
            // the top and bottom banners of that copy.
            for (int i = 0; i < printStrings.size(); i++) {

                esc.addPrintAndFeedLines((byte) 4);

                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                esc.addText( "*********" + printStrings.get(i) + "**********");
                esc.addPrintAndLineFeed();
                esc.addText("***");
                esc.addSelectCharacterFont(EscCommand.FONT.FONTB);
                esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                esc.addText("#" + orderData.getNo() + ""); //订单编号
                esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                esc.addText(" ***");
                esc.addPrintAndLineFeed();
                esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                esc.addText("" + printNum);
                esc.addPrintAndLineFeed();

                // The pickup code is printed only when enabled; style 0 adds a 350x80 barcode
                // image above the plain-text code.
                if (settingModel.isOrderCodeEnable()) {
                    if (settingModel.getOrderCodeStyle() == 0) {
                        // A barcode generation failure is caught and logged, so that copy loses
                        // only the image while the text code is still printed.
                        try {
                            esc.addRastBitImage(BarcodeCreater.creatBarcode(orderData.getOrderCode(), 350, 80), 384, 0);
                            esc.addPrintAndLineFeed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    esc.addText((orderData.getOrderCode() + ""));   //取货码
                    esc.addPrintAndLineFeed();
                }


                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText("期望送达时间：" + orderData.getArrivalTime());
                esc.addPrintAndLineFeed();

                esc.addText(PRINT_LINE);
                esc.addSetLineSpacing((byte) 60);
                esc.addPrintAndLineFeed();

                if (!StringUtils.isEmpty(orderData.getBuyerRemark()) && settingModel.isCustomerRemarkEnable()) {
                    // 客户备注
                    if (settingModel.getCustomerRemarkTextSize() == 0) {
                        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    } else {
                        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    }
                    esc.addText(orderData.getBuyerRemark() + ""); // 客户备注
                    esc.addPrintAndLineFeed();
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    esc.addText(PRINT_LINE);
                }
                // Plain font B for the submit time, address and name block; only the phone number
                // in between is enlarged.
                esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                esc.addPrintAndLineFeed();
                esc.addText(orderData.getSubmitOrderTime() + "");     //时间
                esc.addPrintAndLineFeed();

                esc.addText("" + orderData.getBuyerAddress());   //地址
                esc.addPrintAndLineFeed();

                esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                // The phone number goes through DesensitizedUtils before printing instead of being
                // printed as stored.
                esc.addText(DesensitizedUtils.desensitizedPhoneNumber(orderData.getBuyerPhone()));     //手机号
                esc.addPrintAndLineFeed();
                esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

                esc.addText(orderData.getBuyerName());  //地址名字
                esc.addPrintAndLineFeed();

                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                esc.addText(PRINT_LINE);
                esc.addPrintAndLineFeed();

                /**
                 * 商品明细
                 */
                if (orderData.getGoods() != null && orderData.getGoods().size() > 0) {
                    // The goods section, including the totals, is skipped entirely when the goods
                    // list is null or empty.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

                    /*
                     * 商品
                     */
                    for (int goodsIndex = 0; goodsIndex < orderData.getGoods().size(); goodsIndex++) {
                        // For each item the receipt prints its name, then its specification if
                        // present, then a right-aligned price-and-quantity line, then the optional
                        // barcode lines.
                        OrderBean.Goods goods = orderData.getGoods().get(goodsIndex);

                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        esc.addText(goods.getName());
                        esc.addPrintAndLineFeed();

                        if (!TextUtil.isEmpty(goods.getSpecifications())) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                            esc.addText(goods.getSpecifications());
                            esc.addPrintAndLineFeed();
                        }

                        esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
                        // Price and quantity are joined with no separator, so a price of 3.5 and a
                        // quantity of 2 print as "3.52".
                        esc.addText(goods.getProductPriceOriginal() + "" + goods.getNum());
                        esc.addPrintAndLineFeed();

                        // 条码
                        if (!StringUtils.isEmpty(goods.getBarCode()) && settingModel.isProductBarcodeEnable()) {
                            // A product barcode image is drawn only when the item has a barcode
                            // and product barcodes are enabled. Unlike the order-code barcode,
                            // this call has no try/catch, so any exception thrown here leaves the
                            // whole method.
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                            esc.addSelectPrintingPositionForHRICharacters(EscCommand.HRI_POSITION.NO_PRINT);
                            if (!StringUtils.isEmpty(goods.getBarCode())) {
                                esc.addRastBitImage(BarcodeCreater.creatBarcode(goods.getBarCode(), 350, 80), 384, 0);
                                esc.addPrintAndLineFeed();
                            }

                            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        }

                        // The barcode digits are printed as text whenever the item has one, even
                        // when the barcode image setting is off.
                        if (!TextUtil.isEmpty(goods.getBarCode())) {
                            esc.addText("" + goods.getBarCode());
                            esc.addPrintAndLineFeed();
                        }

                        if (!TextUtil.isEmpty(goods.getArticleNumber())) {
                            esc.addText("" + goods.getArticleNumber());
                            esc.addPrintAndLineFeed();
                        }
                    }

                    //计算商品数量和总价
                    if (orderData.getGoods() != null) {
                        // Totals are recomputed from the goods list rather than read from the
                        // order: quantity is the sum of num, and price is the sum of num times the
                        // original unit price. For items (2 at 3.5) and (1 at 10), that gives 3
                        // and 17.0.
                        int totalNum = 0;
                        double totalPrice = 0.00;
                        for (OrderBean.Goods goods : orderData.getGoods()) {
                            totalNum += goods.getNum();
                            totalPrice += (goods.getNum() * goods.getProductPriceOriginal());
                        }
                        esc.addText("");
                        esc.addSetAbsolutePrintPosition(getRightOffset("", totalNum + ""));
                        esc.addText(totalNum + "");
                        esc.addPrintAndLineFeed();

                        esc.addText("");
                        esc.addSetAbsolutePrintPosition(getRightOffset("", totalPrice + ""));
                        // totalPrice is printed with default double formatting, while the fee
                        // lines below format their positioning values through
                        // NumberUtils.getDecimals.
                        esc.addText(totalPrice + "");
                    }
                }

                esc.addPrintAndLineFeed();
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                esc.addText("");
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addPrintAndLineFeed();

                esc.addText("");
                esc.addSetAbsolutePrintPosition(getRightOffset("", NumberUtils.getDecimals(orderData.getPackingFee()) + ""));
                esc.addText(orderData.getPackingFee() + "");  //包装费
                esc.addPrintAndLineFeed();

                esc.addText("");
                esc.addSetAbsolutePrintPosition(getRightOffset("", NumberUtils.getDecimals(orderData.getOrderDeliveryFee()) + ""));
                esc.addText(orderData.getOrderDeliveryFee() + "");   //配送费
                esc.addPrintAndLineFeed();

                // The promotion line appears only for a positive discount and is printed with a
                // leading minus sign.
                if (orderData.getOrderPromotionDiscount() > 0) {
                    esc.addText("");
                    esc.addSetAbsolutePrintPosition(getRightOffset("", NumberUtils.getDecimals(orderData.getOrderPromotionDiscount()) + ""));
                    esc.addText("-" + orderData.getOrderPromotionDiscount());   //订单优惠
                    esc.addPrintAndLineFeed();
                }

                // 线
                {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    esc.addText(PRINT_LINE);
                    esc.addPrintAndLineFeed();
                }

                // The paid amount comes from the order itself, not from the goods total computed
                // above.
                esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
                esc.addText(NumberUtils.getDecimals(orderData.getOrderAmount()) + "");     //实付金额
                esc.addPrintAndLineFeed();
                //付款信息
                if (orderData.getPayList() != null && orderData.getPayList().size() > 0) {
                    // pay_str is static and shared across calls, so it is reset here before this
                    // receipt's payments are appended.
                    pay_str = "";
                    for (int j = 0; j < orderData.getPayList().size(); j++) {
                        // Entries are concatenated with no separator, so two payments print as
                        // "NameA(x)NameB(y)" on one line; an empty or null pay list prints only a
                        // blank line.
                        pay_str += orderData.getPayList().get(j).getPayName() + "(" + NumberUtils.getDecimals(orderData.getPayList().get(j).getPayMoney()) + ")";
                    }
                    esc.addText(pay_str);
                }
                esc.addPrintAndLineFeed();

                esc.addText(orderData.getOrderGivePoints() + "");
                esc.addPrintAndLineFeed();

                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                esc.addText(PRINT_LINE);
                esc.addPrintAndLineFeed();

                // The merchant message needs both the enable flag and non-empty text; text size 0
                // selects normal font A, and any other value selects the enlarged font-B mode.
                if (settingModel.isMerchantCustomMessageEnable()) {
                    if (!StringUtils.isEmpty(settingModel.getMerchantCustomMessage())) {
                        if (settingModel.getMerchantCustomMessageTextSize() == 0) {
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                        } else {
                            esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                        }
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        esc.addText(settingModel.getMerchantCustomMessage());
                        esc.addPrintAndLineFeed();
                    }
                }

                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                esc.addText("********* # " + orderData.getNo() + " *********");

                esc.addPrintAndLineFeed();
                esc.addSetLineSpacing((byte) 60);
                // The closing banner repeats this copy's list entry, matching the opening banner
                // of the same copy.
                esc.addText("*********" + printStrings.get(i) + "**********");
                esc.addPrintAndFeedLines((byte) 2);
            }
        }
        // Runs once after all copies, so the paper is cut only at the very end, not between
        // copies.
        esc.addPrintAndFeedLines((byte) 2);
        esc.addCutPaper();
        byte[] command = {};
        esc.addUserCommand(command);

        return esc.getCommand();
    }

    /**
     * Scratch buffer for the payment line in getOrderReceiptCommand; it is static, so every call
     * writes to the same field.
     */
    static String pay_str;
}
