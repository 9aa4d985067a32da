/*
 * Robolectric tests of the orders tab that start from login through AppDriver and check both the
 * cards and the backend's orders and returns tables. tab() pages the ViewPager and finds the
 * ListOrderFragment by its pager tag; codes() reads order codes from the adapter's OrderBean data.
 * card() uses the index of a code in that data to lay out and return the matching row. Tests edit
 * backend rows between taps to play a buyer or server changing an order, and pullToRefresh and
 * idle let the list's refresh and load-more animations finish. Calls and navigation leave the app
 * as intents, read back from Robolectric's started-activity queue by tapForIntent.
 */
package com.obvario.hexiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obvario.hexiao.bean.OrderBean;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.order.CancelOrderActivity;
import com.obvario.hexiao.page.order.LocationActivity;
import com.obvario.hexiao.page.order.SomeGoodsRefundActivity;
import com.obvario.hexiao.page.order.OrderDeliveryActivity;
import com.obvario.hexiao.page.order.PackageInforActivity;
import com.obvario.hexiao.page.order.SearchOrderActivity;
import com.obvario.hexiao.page.order.fragment.ListOrderFragment;
import com.obvario.hexiao.view.datepicker.DateBean;
import com.obvario.hexiao.view.datepicker.DateDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stub.backend.BackendServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Orders tab: list, search and handle orders, each job from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Indexes of the two seeded logins passed to logInTo; their stores show different tab titles,
     * as the first two tests check.
     */
    private static final int COMMON = 0;
    private static final int AT_HOME = 1;

    /**
     * Rebuilt for every test, so edits to backend rows never leak between tests.
     */
    private AppDriver d;

    @Before
    public void setUp() {
        d = AppDriver.withBackend();
    }

    @After
    public void tearDown() {
        d.stop();
    }

    // ------------------------------------------------------------------ O1 list

    @Test
    public void commonStoreListsOrdersByTabAndChipWithCountsSortPagingDatesAndTheAfterSaleBadge() {
        // Four copies, SO2001013-1 to -4, are added so the all-orders tab has a second page to
        // load.
        copyOrder("SO2001013", 4);
        d.logInTo(COMMON);
        ViewPager pager = (ViewPager) d.view("vp_order");
        assertEquals("待处理,买单,全部订单,退款/售后", titles(pager));

        ListOrderFragment todo = tab(0);
        // Each chip reads name plus count, and a zero count is not shown.
        assertEquals("全部 待发货4 待自提1", chips(todo));
        assertEquals(List.of("SO2001001", "SO2001002", "SO2001004", "SO2001009"), codes(todo));
        tapChip(todo, 2);
        assertEquals(List.of("SO2001004"), codes(todo));
        tapChip(todo, 1);
        assertEquals(List.of("SO2001001", "SO2001002", "SO2001009"), codes(todo));
        // ll_sort turns the order of the three shipping orders around.
        tap(todo.getView(), "ll_sort");
        assertEquals(List.of("SO2001009", "SO2001002", "SO2001001"), codes(todo));

        ListOrderFragment payBill = tab(1);
        assertEquals(List.of("SO2001007", "SO2001008"), codes(payBill));
        assertEquals("已完成2单，预计收入232.28元", text(payBill.getView(), "tv_pay_bill_tips"));

        ListOrderFragment all = tab(2);
        // The first page holds 10 orders, and loading more brings the total, copies included, to
        // 16.
        assertEquals(10, codes(all).size());
        ((SmartRefreshLayout) find(all.getView(), "refresh_layout")).autoLoadMore();
        idle();
        assertEquals(16, codes(all).size());
        // The cancel is set on the server only, and the card shows it once the list is pulled to
        // refresh.
        order("SO2001002").addProperty("orderStatus", 9000);
        pullToRefresh(all);
        assertEquals("已取消", text(card(all, "SO2001002"), "tv_order_status"));
        // Chip 1 opens the date dialog, and picking a day filters the list to that day.
        tapChip(all, 1);
        pickDay(0);
        assertEquals(List.of("SO2001007", "SO2001001"), codes(all));
        tapChip(all, 1);
        pickDay(-1);                                            // the 买单 card's slot now shows SO2001002
        goodsShown(all);
        tapChip(all, 1);
        pickDay(-2);
        // The four copies carry SO2001013's date, so they are listed two days back with it.
        assertEquals(List.of("SO2001008", "SO2001004", "SO2001003", "SO2001013-4", "SO2001013-3", "SO2001013-2",
                "SO2001013-1", "SO2001013"), codes(all));
        assertTrue(chips(all).startsWith("近七日 ") && !chips(all).contains("选择日期"));

        ListOrderFragment returns = tab(3);
        // The returns tab badge reads 4 here with 3 pending and 1 done, and still 4 later with 1
        // pending and 3 done.
        assertEquals("待处理3 已处理1", chips(returns));
        assertEquals(3, codes(returns).size());
        SlidingTabLayout tabs = (SlidingTabLayout) d.view("order_tab");
        assertEquals("4", tabs.getMsgView(3).getText().toString());
        assertEquals(View.VISIBLE, tabs.getMsgView(3).getVisibility());
    }

    @Test
    public void atHomeStoreListsPreOrdersByDayOneDayOfAllOrdersAndOpensTheCards() {
        d.logInTo(AT_HOME);
        assertEquals("进行中,预订单,全部订单,退款/售后", titles((ViewPager) d.view("vp_order")));
        ListOrderFragment going = tab(0);
        // Seven orders are in progress, and chip 1 narrows them to two.
        assertEquals(7, codes(going).size());
        tapChip(going, 1);
        assertEquals(List.of("SO2002002", "SO2002001"), codes(going));
        // ll_pack_up expands the cards, showing each card's ll_open part, and its label turns to
        // 收起.
        tap(going.getView(), "ll_pack_up");
        assertEquals(View.VISIBLE, find(card(going, "SO2002001"), "ll_open").getVisibility());
        assertEquals("收起", text(going.getView(), "tv_pack_up"));

        ListOrderFragment pre = tab(1);
        // The first pre-order date has no orders, so the empty view shows; the second date row
        // lists SO2002007.
        assertEquals(List.of(), codes(pre));
        assertEquals(View.VISIBLE, find(pre.getView(), "ll_empty").getVisibility());
        clickRow((RecyclerView) find(pre.getView(), "rv_pre_dates"), 1, "ll_view");
        assertEquals(List.of("SO2002007"), codes(pre));

        ListOrderFragment all = tab(2);
        // The all-orders tab opens on 今天 with nine orders.
        assertEquals("今天", text(all.getView(), "tv_date"));
        assertEquals(9, codes(all).size());
        tapChip(all, 1);
        assertEquals(List.of("SO2002008"), codes(all));
        tapChip(all, 0);
        tap(all.getView(), "ll_date");
        pickDay(-1);
        assertEquals(List.of("SO2002010", "SO2002011"), codes(all));

        // the server fails the list: its message shows and the orders on screen stay
        d.backend.route("oms-web/so/listSoPage", r -> {
            throw BackendServer.fail("系统繁忙，请稍后再试");
        });
        pullToRefresh(all);
        assertEquals("系统繁忙，请稍后再试", d.lastToast());
        assertEquals(List.of("SO2002010", "SO2002011"), codes(all));
    }

    // ------------------------------------------------------------------ O2 search

    @Test
    public void searchFindsOrdersByBuyerOrGoodsAndReturnsByTheirCodeAndShowsEmptyWhenNothingMatches() {
        d.logInTo(COMMON);
        d.click("ll_order_search");
        d.current(SearchOrderActivity.class);
        assertEquals(List.of("SO2001001"), search("王小明"));
        // A goods name matches several orders, and the results come in the server's order.
        assertEquals(List.of("SO2001001", "SO2001003", "SO2001013", "SO2001009"), search("纯牛奶"));
        // A return code finds the order it belongs to, and the card shows that return code.
        assertEquals(List.of("SO2001011"), search("R2001011001"));
        assertEquals("售后单号：R2001011001", text(row((RecyclerView) d.view("rv_order"), 0), "tv_return_code"));
        assertEquals(List.of(), search("不存在的订单"));
        // No match leaves no card views and shows the empty layout.
        assertEquals(0, ((RecyclerView) d.view("rv_order")).getChildCount());
        assertEquals(View.VISIBLE, d.view("ll_empty").getVisibility());
    }

    @Test
    public void searchResultsReloadFromTheFirstPageAfterAnAction() {
        // Ten copies of SO2002003 plus the seeded one give 11 results for 严冬, so the search shows
        // 10 and loads 1 more.
        copyOrder("SO2002003", 10);
        d.logInTo(AT_HOME);
        d.click("ll_order_search");
        d.current(SearchOrderActivity.class);
        assertEquals(10, search("严冬").size());
        ((SmartRefreshLayout) d.view("refresh_layout")).autoLoadMore();
        idle();
        RecyclerView found = (RecyclerView) d.view("rv_order");
        assertEquals(11, found.getAdapter().getItemCount());
        // After the action the results are loaded again from page one, so the count drops back
        // from 11 to 10.
        tap(row(found, 0), "tv_btn_re_distribution");
        assertEquals("重新配送成功", d.lastToast());
        assertEquals(10, found.getAdapter().getItemCount());
        assertEquals("待骑手接单", text(row(found, 0), "tv_order_status"));
    }

    // ------------------------------------------------------------------ O3, O4 accept and stock up

    @Test
    public void acceptingNewOrdersStartsTheirStockUpAndStockUpDoneEndsIt() {
        copyOrder("SO2002001", 4);
        d.logInTo(AT_HOME);
        ListOrderFragment going = tab(0);
        assertEquals("新订单", text(card(going, "SO2002001"), "tv_order_status"));
        assertEquals(View.GONE, find(card(going, "SO2002001"), "ll_stock_up").getVisibility());
        // Accepting sets status 1050, stamps the device alias kept in the app's preferences and
        // starts the stock-up timer.
        tap(card(going, "SO2002001"), "tv_pick_order");
        JsonObject accepted = order("SO2002001");
        assertEquals(1050, accepted.get("orderStatus").getAsInt());
        assertEquals(d.app.getSharedPreferences("AndroidApplication", 0).getString("KEY_DEVICE_ALIAS", ""),
                accepted.get("acceptDeviceAlias").getAsString());
        View card = card(going, "SO2002001");
        assertEquals("待发起配送", text(card, "tv_order_status"));
        assertTrue(text(card, "tv_stock_up").startsWith("备货中  已用时00:00:0"));
        ((SmartRefreshLayout) find(going.getView(), "refresh_layout")).autoLoadMore();   // a second page
        idle();
        assertEquals(11, codes(going).size());
        tap(card(going, "SO2002001"), "tv_btn_stock_up");
        // Finishing stock-up sets prepareStatus 1, stops the timer text at its elapsed time and
        // hides the button.
        assertEquals(1, order("SO2002001").get("prepareStatus").getAsInt());
        assertTrue(text(card(going, "SO2002001"), "tv_stock_up").startsWith("备货完成  用时00:00:0"));
        assertEquals(View.GONE, find(card(going, "SO2002001"), "tv_btn_stock_up").getVisibility());
        // Printing only has to be shown and handled; tap asserts both.
        tap(card(going, "SO2002001"), "ll_print");

        // Accepting SO2002002 sets its dispatch status to 3000 and shows the start-delivery
        // button.
        tap(card(going, "SO2002002"), "tv_pick_order");
        assertEquals(3000, order("SO2002002").getAsJsonObject("doVO").get("dispatchStatus").getAsInt());
        assertTrue(find(card(going, "SO2002002"), "tv_btn_distribution").isShown());

        // the buyer cancelled before the tap: nothing is accepted and the refreshed tab drops the order
        order("SO2002001-1").addProperty("orderStatus", 9000);
        tap(card(going, "SO2002001-1"), "tv_pick_order");
        assertTrue(!codes(going).contains("SO2002001-1"));
        assertTrue(!order("SO2002001-1").has("orderConfirmTime"));
    }

    // ------------------------------------------------------------------ O6, O8, O9, O10 delivery, riders, maps, calls

    @Test
    public void merchantDeliveryWaitsForStockUpThenStartsAndItsArrivalIsConfirmed() {
        d.logInTo(AT_HOME);
        ListOrderFragment going = tab(0);
        // Starting delivery before stock-up is refused and the status stays 1050.
        tap(card(going, "SO2002009"), "tv_btn_distribution");
        assertEquals("请先完成备货再发起配送", d.lastToast());
        assertEquals(1050, order("SO2002009").get("orderStatus").getAsInt());
        tap(card(going, "SO2002009"), "tv_btn_stock_up");
        tap(card(going, "SO2002009"), "tv_btn_distribution");
        assertEquals("发起配送成功", d.lastToast());
        // With stock-up done, delivery starts and the status moves to 1060.
        assertEquals(1060, order("SO2002009").get("orderStatus").getAsInt());
        View card = card(going, "SO2002009");
        assertEquals("正在送货中", text(card, "tv_order_status"));
        assertTrue(text(card, "tv_rider_time").endsWith("已完成备货"));

        tap(card, "tv_rider_time");
        // The track lists events newest first.
        assertEquals(List.of("已完成备货", "商家已接单"), tracks("rv_location"));
        tap(card(going, "SO2002009"), "tv_btn_rider_confirm_arrive");
        assertEquals("确认送达成功", d.lastToast());
        // Arrival sets 1070, and the order leaves the in-progress tab.
        assertEquals(1070, order("SO2002009").get("orderStatus").getAsInt());
        assertTrue(!codes(going).contains("SO2002009"));
        tap(card(going, "SO2002005"), "tv_btn_rider_confirm_arrive");
        assertEquals(1070, order("SO2002005").get("orderStatus").getAsInt());

        // confirming again (a stale card) is refused by the server
        order("SO2002005").addProperty("orderStatus", 1060);
        ListOrderFragment all = tab(2);
        order("SO2002005").addProperty("orderStatus", 1070);
        tap(card(all, "SO2002005"), "tv_btn_rider_confirm_arrive");
        assertEquals("订单当前状态不能确认送达", d.lastToast());
    }

    @Test
    public void ridersAreCalledAndCalledAgainAndTheRiderIsTrackedPhonedAndShownOnTheMap() {
        d.logInTo(AT_HOME);
        ListOrderFragment going = tab(0);
        tap(card(going, "SO2002003"), "tv_btn_re_distribution");
        assertEquals("重新配送成功", d.lastToast());
        // Calling a rider again sets dispatch status 3010 and hides the button.
        assertEquals(3010, order("SO2002003").getAsJsonObject("doVO").get("dispatchStatus").getAsInt());
        assertEquals("待骑手接单", text(card(going, "SO2002003"), "tv_order_status"));
        assertEquals(View.GONE, find(card(going, "SO2002003"), "tv_btn_re_distribution").getVisibility());
        tap(card(going, "SO2002002"), "tv_pick_order");
        tap(card(going, "SO2002002"), "tv_btn_distribution");
        assertEquals("发起配送成功", d.lastToast());
        assertEquals(3010, order("SO2002002").getAsJsonObject("doVO").get("dispatchStatus").getAsInt());

        View rider = card(going, "SO2002004");
        assertEquals("骑手已取货", text(rider, "tv_order_status"));
        tap(rider, "tv_rider_time");
        // A rider's track lists five events, newest first, and the dialog names the rider.
        assertEquals(List.of("骑手已取货", "骑手已到店", "骑手已接单", "商家发起配送", "商家已接单"), tracks("rv_location"));
        assertEquals("骑手：李骑手", d.text("tv_name"));
        // The phone icon asks for confirmation, and only the confirm starts the dial intent.
        tap(dialogView(), "iv_phone");
        Intent call = tapForIntent(dialogView(), "tv_confirm");
        assertEquals("tel:13700000001", call.getData().toString());

        tap(card(going, "SO2002004"), "iv_rider_location");
        LocationActivity map = d.current(LocationActivity.class);
        List<Marker> markers = ((MapView) d.view("map_view")).getMap().getMapScreenMarkers();
        // The map shows three markers, and the checks cover the positions of markers 1 and 2.
        assertEquals(3, markers.size());
        assertEquals(new LatLng(30.1958, 120.2063), markers.get(2).getPosition());
        assertEquals(new LatLng(30.1893, 120.2011), markers.get(1).getPosition());
    }

    @Test
    public void theBuyerIsShownOnTheMapWithGaodeNavigationAndIsCalled() {
        d.logInTo(AT_HOME);
        ListOrderFragment going = tab(0);
        tap(card(going, "SO2002001"), "iv_location");
        d.current(LocationActivity.class);
        assertEquals("杭州市滨江区江南大道1000号星耀城1幢", d.text("tv_address"));
        // The buyer's map shows two markers and the buyer's address.
        assertEquals(2, ((MapView) d.view("map_view")).getMap().getMapScreenMarkers().size());
        d.click("tv_btn_navigation");
        clickRow((RecyclerView) d.view("rv_btns"), 0, "ll_view");
        // Without the Gaode package on the device the first navigation entry only shows a toast.
        assertEquals("没有安装高德地图客户端", d.lastToast());
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Installing a package of that name through the shadow package manager makes the app see
        // the map app as present.
        Shadows.shadowOf(d.app.getPackageManager()).installPackage(gaode);
        d.click("tv_btn_navigation");
        Intent route = tapForIntent(row((RecyclerView) d.view("rv_btns"), 0), "ll_view");
        // The route URI carries the start and destination coordinates.
        assertTrue(route.getDataString().startsWith("androidamap://route?sourceApplication=softname&slat=30.2084&slon=120.2126"));
        assertTrue(route.getDataString().contains("&dlat=30.2101&dlon=120.2159"));
        // The map page is closed so that tab(0) finds the main activity again.
        d.current().finish();
        d.settle();

        tap(card(tab(0), "SO2002001"), "iv_phone");
        Intent call = tapForIntent(dialogView(), "tv_confirm");
        assertEquals("tel:13822220001", call.getData().toString());
    }

    @Test
    public void commonOrderBuyersAreCalledAfterConfirming() {
        d.logInTo(COMMON);
        ListOrderFragment todo = tab(0);
        tap(card(todo, "SO2001002"), "iv_phone");
        // The confirm dialog shows the buyer's number; cancelling starts nothing.
        assertTrue(d.text("tv_title").contains("13911110002"));
        d.click("tv_cancel");
        assertEquals(null, Shadows.shadowOf(d.app).peekNextStartedActivity());
        tap(card(todo, "SO2001001"), "iv_phone");
        Intent call = tapForIntent(dialogView(), "tv_confirm");
        assertEquals("tel:13911110001", call.getData().toString());
    }

    // ------------------------------------------------------------------ O11, O12, O13 ship, change waybill, logistics

    @Test
    public void selectedGoodsAreShippedWithCarrierAndWaybillUntilNothingIsLeft() {
        d.logInTo(COMMON);
        tap(card(tab(0), "SO2001001"), "tv_deliver_goods");
        d.current(OrderDeliveryActivity.class);
        assertEquals(3, d.rows("rv_deliver_goods"));
        // Row 1 is selected and raised by one unit to 2, and row 2 is selected.
        d.clickItem("rv_deliver_goods", 1, "ll_select_deliver");
        d.clickItem("rv_deliver_goods", 1, "tv_num_add");
        d.clickItem("rv_deliver_goods", 2, "ll_select_deliver");
        assertEquals("2", text(d.item("rv_deliver_goods", 1), "tv_refund_num"));
        d.click("tv_confirm");
        d.current(PackageInforActivity.class);
        assertEquals("王小明", d.text("tv_receiving_name"));
        d.click("tv_confirm");
        // The carrier is asked for first and the waybill after it.
        assertEquals("请填写物流公司", d.lastToast());
        d.click("ll_package_logistics");
        assertEquals(3, d.rows("rv_btns"));
        d.clickItem("rv_btns", 1, "ll_view");
        assertEquals("顺丰速运", d.text("tv_package_logisticscode"));
        d.click("tv_confirm");
        assertEquals("请填写物流单号", d.lastToast());
        d.type("ed_nbar", "SF1234567890");
        d.click("tv_confirm");
        assertEquals("发货成功", d.lastToast());
        d.current(MainActivity.class);
        JsonObject shipped = order("SO2001001");
        // A part shipment keeps the order at 1050 and saves one package holding the two chosen
        // items.
        assertEquals(1050, shipped.get("orderStatus").getAsInt());
        JsonObject pkg = shipped.getAsJsonArray("soPackageList").get(0).getAsJsonObject();
        assertEquals("SF", pkg.get("deliveryCompanyId").getAsString());
        assertEquals("SF1234567890", pkg.get("deliveryExpressNbr").getAsString());
        assertEquals(2, pkg.getAsJsonArray("itemList").size());
        View card = card(tab(0), "SO2001001");
        assertEquals("顺丰速运", text(card, "tv_carrier_company"));

        tap(card, "tv_deliver_goods");
        // One row is left unshipped; shipping it with select-all moves the order to 1060 and out
        // of the to-do tab.
        assertEquals(1, d.rows("rv_deliver_goods"));
        d.click("ll_checked_all");
        d.click("tv_confirm");
        d.click("ll_package_logistics");
        d.clickItem("rv_btns", 0, "ll_view");
        d.type("ed_nbar", "YT5550001");
        d.click("tv_confirm");
        assertEquals(1060, order("SO2001001").get("orderStatus").getAsInt());
        assertTrue(!codes(tab(0)).contains("SO2001001"));
    }

    @Test
    public void aPackagesCarrierAndWaybillAreChangedAndItsLogisticsTrackIsShown() {
        d.logInTo(COMMON);
        ListOrderFragment all = tab(2);
        View pkg = row((RecyclerView) find(card(all, "SO2001003"), "rv_package"), 0);
        tap(pkg, "tv_check_logistics");
                // Logistics tracks come newest first, ending with the shipment event.
                assertEquals(List.of("快件已到达【上海浦东转运中心】", "快件已从【上海黄浦网点】发出", "商家已发货，圆通速递 YT9876543210"),
                tracks("rv_track"));
        d.dialog().dismiss();

        tap(row((RecyclerView) find(card(all, "SO2001003"), "rv_package"), 0), "tv_modify_");
        d.current(PackageInforActivity.class);
        assertEquals("刘洋", d.text("tv_receiving_name"));
        d.click("ll_package_logistics");
        d.clickItem("rv_btns", 2, "ll_view");
        d.type("ed_nbar", "ZT778899");
        d.click("tv_confirm");
        assertEquals("修改成功", d.lastToast());
        JsonObject changed = order("SO2001003").getAsJsonArray("soPackageList").get(0).getAsJsonObject();
        // Changing a package saves the new carrier name, and the new waybill number shows on the
        // card after reload.
        assertEquals("中通快递", changed.get("deliveryCompanyName").getAsString());
        assertEquals("ZT778899", text(row((RecyclerView) find(card(tab(2), "SO2001003"), "rv_package"), 0), "tv_waybill_number"));
        tap(row((RecyclerView) find(card(tab(2), "SO2001003"), "rv_package"), 0), "tv_check_logistics");
        assertEquals("运单信息已修改为 中通快递 ZT778899", tracks("rv_track").get(0));

        // once signed for, the package can no longer be changed
        d.dialog().dismiss();
        // A package with status 3040 is added to SO2001010, and changing it is refused with the
        // server's signed-for message.
        order("SO2001010").add("soPackageList", com.google.gson.JsonParser.parseString(
                "[{\"id\": 1001, \"packageCode\": \"PK-S\", \"packageStatus\": 3040, \"deliveryCompanyName\": \"圆通速递\"}]"));
        ListOrderFragment refreshed = tab(2);
        pullToRefresh(refreshed);
        tap(row((RecyclerView) find(card(refreshed, "SO2001010"), "rv_package"), 0), "tv_modify_");
        d.click("ll_package_logistics");
        d.clickItem("rv_btns", 0, "ll_view");
        d.type("ed_nbar", "YT1");
        d.click("tv_confirm");
        assertEquals("包裹已签收，不能修改物流信息", d.lastToast());
        d.current(PackageInforActivity.class);

        // a track opened from the search stays when the screen is rotated
        d.current().finish();
        d.settle();
        d.click("ll_order_search");
        List<String> found = search("纯牛奶");
        View card = row((RecyclerView) d.view("rv_order"), found.indexOf("SO2001003"));
        tap(row((RecyclerView) find(card, "rv_package"), 0), "tv_check_logistics");
        String packageName = ((SlidingTabLayout) d.view("tab_logistics")).getTitleView(0).getText().toString();
        d.recreate();
        assertEquals(packageName, ((SlidingTabLayout) d.view("tab_logistics")).getTitleView(0).getText().toString());
        assertEquals("运单信息已修改为 中通快递 ZT778899", tracks("rv_track").get(0));
    }

    // ------------------------------------------------------------------ O14, O15 cancel, part refund

    @Test
    public void aWholeOrderIsCancelledWithAReasonAndTheFreightRefunded() {
        d.logInTo(COMMON);
        tap(card(tab(0), "SO2001002"), "tv_cancel_order");
        d.current(CancelOrderActivity.class);
        assertEquals(View.VISIBLE, d.view("rl_refund_freight").getVisibility());
        assertEquals(4, d.rows("rv_cancle_cause"));
        // Confirming without a reason creates no return and keeps the page open.
        int returns = d.backend.table("returns").size();
        d.click("tv_confirm");
        d.current(CancelOrderActivity.class);
        assertEquals(returns, d.backend.table("returns").size());
        d.clickItem("rv_cancle_cause", 1, "ll_view");
        assertTrue(d.view("tv_confirm").isClickable());
        // The freight radio button adds the freight to the refund.
        d.view("rb_pay_freight").performClick();
        d.click("tv_confirm");
        assertEquals("取消订单成功", d.lastToast());
        d.current(MainActivity.class);
        assertEquals(9000, order("SO2001002").get("orderStatus").getAsInt());
        JsonObject ret = lastReturn();
        // A whole cancel saves a return with source 8; the part refund below saves 7.
        assertEquals("8", ret.get("source").getAsString());
        assertEquals("顾客要求取消", ret.get("returnReasonStr").getAsString());
        assertEquals(106.9, ret.get("returnTotalAmount").getAsDouble(), 0.001);
        assertTrue(!codes(tab(0)).contains("SO2001002"));

        // the buyer cancelled it meanwhile: the server refuses and the page stays
        tap(card(tab(0), "SO2001001"), "tv_cancel_order");
        // The order is cancelled on the server after the page opened, so the confirm is refused
        // and the page stays.
        order("SO2001001").addProperty("orderStatus", 9000);
        d.clickItem("rv_cancle_cause", 0, "ll_view");
        d.click("tv_confirm");
        assertEquals("订单当前状态不能取消", d.lastToast());
        d.current(CancelOrderActivity.class);
    }

    @Test
    public void partOfAnOrderIsRefundedAndRefundingAllThatIsLeftCancelsIt() {
        d.logInTo(COMMON);
        tap(card(tab(2), "SO2001005"), "tv_partial_refund");
        d.current(SomeGoodsRefundActivity.class);
        assertEquals(3, d.rows("rl_refund_goods"));
        d.clickItem("rl_refund_goods", 0, "ll_select_refund");
        // One unit of the first row refunds 59.90.
        assertEquals("¥59.90", d.text("tv_refund_amount"));
        d.click("tv_refund_infoexplain");
        String explained = d.text("tv_refund_price");
        // The activity is recreated while the explanation dialog shows, and the dialog's price
        // text must be the same after it.
        d.recreate();                                           // rotated while the explanation shows
        assertEquals(1, d.rows("rl_refund_goods"));
        assertEquals(explained, d.text("tv_refund_price"));
        d.dialog().dismiss();
        d.clickItem("rl_refund_goods", 0, "ll_select_refund");
        d.clickItem("rl_refund_goods", 0, "tv_num_add");
        // Two units at 59.90 make 119.80.
        assertEquals("¥119.80", d.text("tv_refund_amount"));
        // Confirm stays disabled until a reason is picked.
        assertTrue(!d.view("tv_confirm").isClickable());
        d.clickItem("rl_refund_good_cause", 2, "ll_view");
        assertTrue(d.view("tv_confirm").isClickable());
        d.type("et_content", "大米受潮");
        d.click("tv_confirm");
        assertEquals("退款成功", d.lastToast());
        d.current(MainActivity.class);
        JsonObject ret = lastReturn();
        assertEquals("7", ret.get("source").getAsString());
        assertEquals(119.8, ret.get("returnTotalAmount").getAsDouble(), 0.001);
        assertEquals("大米受潮", ret.get("returnRemark").getAsString());
        // After the part refund the order moves to 1999 and keeps two goods rows.
        assertEquals(1999, order("SO2001005").get("orderStatus").getAsInt());

        tap(card(tab(2), "SO2001005"), "tv_partial_refund");
        assertEquals(2, d.rows("rl_refund_goods"));
        d.clickItem("rl_refund_goods", 0, "ll_select_refund");
        d.clickItem("rl_refund_goods", 1, "ll_select_refund");
        for (int i = 0; i < 5; i++) {
            d.clickItem("rl_refund_goods", 1, "tv_num_add");
        }
        // Selecting both remaining rows and adding five units to row 1 gives 49.80.
        assertEquals("¥49.80", d.text("tv_refund_amount"));
        d.clickItem("rl_refund_good_cause", 0, "ll_view");
        d.click("tv_confirm");
        // Refunding everything left asks first, then saves a source-8 return and cancels the order
        // with 9000.
        assertTrue(d.text("tv_title").contains("您选择了全部商品退款"));
        d.click("tv_confirm");
        assertEquals("退款成功", d.lastToast());
        assertEquals("8", lastReturn().get("source").getAsString());
        assertEquals(9000, order("SO2001005").get("orderStatus").getAsInt());
    }

    // ------------------------------------------------------------------ O17, O18, O19 refund requests, returned goods

    @Test
    public void refundRequestsAreApprovedOrRefusedAndReturnedGoodsPassOrFailInspection() {
        d.logInTo(COMMON);
        ListOrderFragment returns = tab(3);
        assertEquals(List.of("SO2001010", "SO2001013", "SO2001011"), codes(returns));
        tap(card(returns, "SO2001013"), "tv_refuse_return");
        assertEquals("确定拒绝退款吗？", d.text("tv_title"));
        d.click("tv_confirm");
        assertEquals("拒绝成功", d.lastToast());
        // Refusing sets 4020.
        assertEquals(4020, returnOf("R2001013001").get("returnStatus").getAsInt());

        View pickUp = card(returns, "SO2001010");
        assertEquals("同意退货", text(pickUp, "tv_confirm_return"));
        // Approving a pick-up return sets 4010 and moves the card to the handled chip.
        tap(pickUp, "tv_confirm_return");
        assertEquals("退货成功", d.lastToast());
        assertEquals(4010, returnOf("R2001010001").get("returnStatus").getAsInt());
        assertEquals(List.of("SO2001011"), codes(returns));
        assertEquals("待处理1 已处理3", chips(returns));
        assertEquals("4", ((SlidingTabLayout) d.view("order_tab")).getMsgView(3).getText().toString());

        tap(card(returns, "SO2001011"), "tv_refuse_return");
        assertEquals("拒绝成功", d.lastToast());
        // This refusal sets 4041.
        assertEquals(4041, returnOf("R2001011001").get("returnStatus").getAsInt());

        // the buyer sent the goods of R2001010001 back: they pass inspection and the money goes back
        returnOf("R2001010001").addProperty("returnStatus", 4030);
        pullToRefresh(returns);
        tap(card(returns, "SO2001010"), "tv_confirm_return");
        assertEquals("退款成功", d.lastToast());
        JsonObject refunded = returnOf("R2001010001");
        assertEquals(4099, refunded.get("returnStatus").getAsInt());
        assertEquals("微信支付", refunded.getAsJsonArray("refundmentList").get(0).getAsJsonObject().get("channelStr").getAsString());
        assertEquals(9000, order("SO2001010").get("orderStatus").getAsInt());
        tapChip(returns, 1);
        assertEquals("已完成", text(card(returns, "SO2001010"), "tv_return_status"));
    }

    @Test
    public void atHomeRefundsShowTheirGoodsAndFeeDetailsAndAStaleApprovalIsRefused() {
        d.logInTo(AT_HOME);
        ListOrderFragment returns = tab(3);
        View refund = card(returns, "SO2002010");
        tap(row((RecyclerView) find(refund, "rv_return_progress"), 0), "tv_show_retruned_goods");
        assertEquals(1, d.rows("rv_goods"));
        assertEquals("宫保鸡丁", text(d.item("rv_goods", 0), "tv_goods_name"));
        assertEquals("¥32.00", d.text("tv_return_money"));
        d.click("tv_cancel");

        // The return is moved to 4020 on the server only, so approving the stale card is refused.
        // After setting it back to 4000, approving refunds it.
        returnOf("R2002010001").addProperty("returnStatus", 4020);
        tap(card(returns, "SO2002010"), "tv_confirm_return");
        assertEquals("售后单状态已变更，请刷新后重试", d.lastToast());
        returnOf("R2002010001").addProperty("returnStatus", 4000);
        tap(card(returns, "SO2002010"), "tv_confirm_return");
        assertEquals("退款成功", d.lastToast());
        assertEquals(4099, returnOf("R2002010001").get("returnStatus").getAsInt());

        ListOrderFragment all = tab(2);
        // Opening the card shows its fee list; the tip for row 1 shows the 5% deduction of 3.90.
        tap(card(all, "SO2002006"), "ll_open_close");
        RecyclerView fees = (RecyclerView) find(card(all, "SO2002006"), "rv_fee");
        assertEquals("销售扣点", text(row(fees, 1), "tv_fee_name"));
        tap(row(fees, 1), "iv_tips");
        assertEquals("销售扣点", d.text("tv_title"));
        assertEquals("销售扣点（5%）", text(d.item("rv_tips", 0), "tv_left"));
        assertEquals("3.90", text(d.item("rv_tips", 0), "tv_right"));
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject returnOf(String code) {
        return d.backend.find("returns", "returnCode", code);
    }

    private JsonObject lastReturn() {
        // The last element of the table is taken as the return made most recently.
        return d.backend.table("returns").get(d.backend.table("returns").size() - 1).getAsJsonObject();
    }

    private View dialogView() {
        return d.dialog().getWindow().getDecorView();
    }

    /** Taps the view and gives back the activity it started outside the app (dialer, maps). */
    private Intent tapForIntent(View root, String idName) {
        assertTrue(find(root, idName).performClick());
        // The intent is read before settling, right after the click; peeking leaves it in
        // Robolectric's queue.
        Intent started = Shadows.shadowOf(d.app).peekNextStartedActivity();
        d.settle();
        return started;
    }

    /** The texts of the track list idName in the showing dialog. */
    private List<String> tracks(String idName) {
        RecyclerView rv = (RecyclerView) d.view(idName);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each row's tv_content text, read in adapter order.
            texts.add(text(row(rv, i), "tv_content"));
        }
        return texts;
    }

    /** Types the keyword in the search page and presses the keyboard's search key; the codes of the cards found. */
    @SuppressWarnings("unchecked")
    private List<String> search(String keyWord) {
        EditText box = (EditText) d.view("et_input_search");
        box.setText(keyWord);
        // Setting the text and sending IME_ACTION_SEARCH plays the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        d.settle();
        List<String> codes = new ArrayList<>();
        // Codes come from the adapter's data, not from views, so rows off screen are counted too.
        for (OrderBean o : ((BaseQuickAdapter<OrderBean, ?>) ((RecyclerView) d.view("rv_order")).getAdapter()).getData()) {
            codes.add(o.getOrderCode());
        }
        return codes;
    }

    /** The tab page at index, made current. */
    private ListOrderFragment tab(int index) {
        ViewPager pager = (ViewPager) d.view("vp_order");
        pager.setCurrentItem(index);
        d.settle();
        for (Fragment f : d.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            // Pager pages carry tags ending in ":" and their position. A null view skips pages
            // that have been torn down.
            if (f instanceof ListOrderFragment && f.getView() != null && f.getTag().endsWith(":" + index)) {
                return (ListOrderFragment) f;
            }
        }
        throw new AssertionError("no tab " + index);
    }

    private static String titles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        return String.join(",", titles);
    }

    /** The chips of a tab as "name+count" separated by blanks. */
    private String chips(ListOrderFragment f) {
        RecyclerView rv = (RecyclerView) find(f.getView(), "rv_order_status");
        List<String> chips = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View chip = row(rv, i);
            TextView num = (TextView) find(chip, "tv_num");
            // A count is added only when its badge is visible, so "全部" shows with no number.
            chips.add(text(chip, "tv_name") + (num.getVisibility() == View.VISIBLE ? num.getText() : ""));
        }
        return String.join(" ", chips);
    }

    private void tapChip(ListOrderFragment f, int index) {
        clickRow((RecyclerView) find(f.getView(), "rv_order_status"), index, "ll_view");
    }

    @SuppressWarnings("unchecked")
    private List<String> codes(ListOrderFragment f) {
        List<String> codes = new ArrayList<>();
        RecyclerView rv = (RecyclerView) find(f.getView(), "rv_order");
        for (OrderBean o : ((BaseQuickAdapter<OrderBean, ?>) rv.getAdapter()).getData()) {
            codes.add(o.getOrderCode());
        }
        return codes;
    }

    /** Every card of an order with goods lists them, also in a card slot that showed a 买单 order before. */
    @SuppressWarnings("unchecked")
    private void goodsShown(ListOrderFragment f) {
        RecyclerView rv = (RecyclerView) find(f.getView(), "rv_order");
        // Orders with null or empty goods are skipped; every other card must show its goods list.
        List<OrderBean> orders = ((BaseQuickAdapter<OrderBean, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getGoods() != null && !orders.get(i).getGoods().isEmpty()) {
                assertTrue(orders.get(i).getOrderCode(), find(row(rv, i), "rv_goods").isShown());
            }
        }
    }

    /** The card of an order (the first, for an order with several return cards). */
    private View card(ListOrderFragment f, String orderCode) {
        // indexOf gives the first card of an order that has several.
        int i = codes(f).indexOf(orderCode);
        assertTrue(orderCode + " not listed", i >= 0);
        return row((RecyclerView) find(f.getView(), "rv_order"), i);
    }

    private View row(RecyclerView rv, int position) {
        // The list is measured 200000 pixels tall at most so that Robolectric lays out a view
        // holder for every row. Without it, findViewHolderForAdapterPosition returns null for rows
        // never laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    private void clickRow(RecyclerView rv, int position, String childId) {
        tap(row(rv, position), childId);
    }

    private View find(View root, String idName) {
        // Views are looked up by id name in the app's package, so tests name views as the layouts
        // do.
        View v = root.findViewById(d.app.getResources().getIdentifier(idName, "id", d.app.getPackageName()));
        if (v == null) {
            throw new AssertionError("no view " + idName);
        }
        return v;
    }

    /** Clicks a view the person can see. */
    private void tap(View root, String idName) {
        View v = find(root, idName);
        // Clicking a hidden view would pass where a person could not tap, so the view must be
        // shown and the click handled.
        assertTrue(idName + " is not shown", v.isShown());
        assertTrue("nothing handles " + idName, v.performClick());
        d.settle();
    }

    private String text(View root, String idName) {
        return ((TextView) find(root, idName)).getText().toString();
    }

    private void pullToRefresh(ListOrderFragment f) {
        ((SmartRefreshLayout) find(f.getView(), "refresh_layout")).autoRefresh();
        idle();
    }

    /** Lets the list's refresh / load-more animation run. */
    private void idle() {
        // Ten idles of 300 ms each give the animation three seconds of main-looper time.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
            d.settle();
        }
    }

    private static java.util.Date day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return c.getTime();
    }

    /** Taps the day (offset from today) in the open date picker. */
    @SuppressWarnings("unchecked")
    private void pickDay(int offset) {
        DateDialog dialog = (DateDialog) d.dialog();
        // The day is formatted in the same pattern as DateBean's formatted date, so the two
        // compare as strings.
        String wanted = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day(offset));
        RecyclerView months = (RecyclerView) find(dialog.getWindow().getDecorView(), "rv_date");
        List<DateBean> data = ((BaseQuickAdapter<DateBean, ?>) months.getAdapter()).getData();
        for (int m = 0; m < data.size(); m++) {
            List<DateBean.DateD> days = data.get(m).getDataDs();
            for (int i = 0; i < days.size(); i++) {
                if (wanted.equals(days.get(i).getFormatDate())) {
                    // The month row is scrolled to and laid out before its day cell is clicked.
                    months.scrollToPosition(m);
                    clickRow((RecyclerView) find(row(months, m), "rv_data_day"), i, "tv_dd");
                    return;
                }
            }
        }
        throw new AssertionError("no day " + wanted);
    }

    private JsonObject order(String code) {
        return d.backend.find("orders", "orderCode", code);
    }

    /** Adds n copies of a seeded order (new ids and codes) to the backend's state. */
    private void copyOrder(String code, int n) {
        for (int i = 1; i <= n; i++) {
            // deepCopy keeps edits to the copy off the seeded order.
            JsonObject copy = order(code).deepCopy();
            // Copies get ids 901 to 900+n and codes with -1 to -n added.
            copy.addProperty("id", 900 + i);
            copy.addProperty("orderCode", code + "-" + i);
            for (JsonElement item : copy.getAsJsonArray("soItemList")) {
                // Item ids become 9000 + 10×i + the last digit of the old id, so copy 2 of an item
                // with id 123 gets 9023.
                item.getAsJsonObject().addProperty("id", 9000 + i * 10 + item.getAsJsonObject().get("id").getAsLong() % 10);
            }
            d.backend.table("orders").add(copy);
        }
    }
}
