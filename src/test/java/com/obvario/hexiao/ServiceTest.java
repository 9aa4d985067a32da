/*
 * Drives the app's two background services under Robolectric against the in-process backend, and
 * checks their effects from outside: what the speech synthesizer recorded, the bytes the Bluetooth
 * port wrote, backend rows, notifications and toasts. setUp clears recorded speech and printer
 * output, starts the app through the driver, and then builds each service from the start intent
 * the app itself sent, so every test begins with both services running. A typical test logs in,
 * waits for the speech serial, saves settings through the mini-program event bus, and then taps a
 * push, taps an order card or fires network callbacks. Speech and printer assertions compare only
 * what came after a recorded baseline, because earlier steps may already have spoken or printed.
 */
package com.obvario.hexiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.tts.client.SpeechSynthesizer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.gprinter.io.BluetoothPort;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.order.fragment.ListOrderFragment;
import com.obvario.hexiao.push.OpenClickActivity;
import com.obvario.hexiao.push.PushService;
import com.obvario.hexiao.service.NotificationService;
import com.obvario.hexiao.util.bluetooth.DeviceConnFactoryManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetwork;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import io.dcloud.feature.sdk.DCUniMPSDK;
import stub.backend.BackendServer;

/** The background service (push, speech, auto-accept, receipts, network loss), each job from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    /**
     * Store indexes passed to d.logInTo; the tests that check shop id 2002 and its receipts use
     * AT_HOME.
     */
    private static final int COMMON = 0;
    private static final int AT_HOME = 1;
    /**
     * Serves both as the printer device id saved in the print settings and as the key for the
     * output file the Bluetooth port writes, so printed() reads what this printer received.
     */
    private static final String PRINTER = "DC:0D:30:12:34:56";
    private static final String NEW_ORDER = "您有新的订单，请及时处理";

    private AppDriver d;
    /**
     * The controllers are kept so that tearDown destroys the same instances that startedService
     * built.
     */
    private ServiceController<NotificationService> service;
    private ServiceController<PushService> pushService;
    /**
     * Counts tapPush calls so each push gets a distinct msg_id; the first tap in a test is msg-1,
     * which the JPush open-report check expects.
     */
    private int pushes;

    @Before
    public void setUp() {
        // The synthesizer keeps spoken texts in a static list, so without this a test would see
        // the previous test's speech.
        SpeechSynthesizer.clearSpokenTexts();
        BluetoothPort.getOutputFile(PRINTER).delete();
        // The services are looked up only after the driver has started the app, because
        // startedService searches the start intents that the app sent.
        d = AppDriver.withBackend();
        // NotificationService is built first; if either service was never started, startedService
        // throws and setUp fails.
        service = startedService(NotificationService.class);
        pushService = startedService(PushService.class);
    }

    @After
    public void tearDown() {
        // a service left running would keep answering the bus in the next tests
        if (pushService != null) {
            pushService.destroy();
        }
        if (service != null) {
            service.destroy();
        }
        d.stop();
    }

    // ------------------------------------------------------------------ S1, S5 the services run

    @Test
    public void bothWorkersRunFromTheStartAndTheVoiceGetsTheSerialOfThisDeviceAndTheChosenStore() {
        // The arguments are null and zeros; this only checks that the worker reports itself
        // running right after start.
        assertTrue(pushService.get().isWorkRunning(null, 0, 0));
        // Before login the table must be empty, so the serial request is tied to logging in.
        assertEquals("before log-in no serial is issued", 0, d.backend.table("voiceSerials").size());
        d.logInTo(AT_HOME);
        JsonObject serial = serial();
        // macId must equal the device id stored in the "AndroidApplication" preferences, with ""
        // as the fallback.
        assertEquals(d.app.getSharedPreferences("AndroidApplication", 0).getString("KEY_DEVICE_ID", ""),
                serial.get("macId").getAsString());
        assertEquals(2002, serial.get("shopId").getAsLong());
        assertEquals(2, serial.get("platform").getAsInt());
        // The issued sn must reach both the stored preference and the synthesizer's auth
        // parameter.
        String sn = serial.get("sn").getAsString();
        assertEquals(sn, d.app.getSharedPreferences("AndroidApplication", 0).getString("KEY_BAIDU_SN", ""));
        assertEquals(sn, SpeechSynthesizer.getInstance().getParam(SpeechSynthesizer.PARAM_AUTH_SN));
        assertEquals("15", SpeechSynthesizer.getInstance().getParam(SpeechSynthesizer.PARAM_VOLUME));
    }

    // ------------------------------------------------------------------ S2 pushes

    @Test
    public void newOrderPushesAreSpokenAsOftenAsTheySayAcceptedAndPrintedAndAnUnknownOrderIsOnlySpoken() {
        d.logInTo(AT_HOME);
        serial();
        miniProgramSaves("setPrintSetting", "{\"printerName\":\"GP-58\",\"printerDeviceId\":\"" + PRINTER + "\"}");
        miniProgramSaves("setOrderSetting", "{\"autoTakeOrder\":true,\"advanceOrderPrintTimeType\":0}");
        String alias = d.app.getSharedPreferences("AndroidApplication", 0).getString("KEY_DEVICE_ALIAS", "");

        // Baseline index: login and setup may already have spoken, so only entries from here on
        // are compared.
        int spoken = spoken().size();
        tapPush(2, 2, NEW_ORDER, "SO2002001");
        // The receipt can arrive after tapPush returns, so this polls instead of asserting once.
        d.waitFor("receipt of SO2002001", () -> printed().contains("SO2002001"));
        assertEquals(List.of(NEW_ORDER, NEW_ORDER), spoken().subList(spoken, spoken().size()));
        JsonObject accepted = order("SO2002001");
        assertEquals(1050, accepted.get("orderStatus").getAsInt());
        assertEquals(0, accepted.get("acceptType").getAsInt());
        // The accepting device alias must match the alias this device stored in its preferences.
        assertEquals(alias, accepted.get("acceptDeviceAlias").getAsString());
        assertTrue(printed().contains("滨江到家店") && printed().contains("宫保鸡丁") && printed().contains("不要辣"));
        // After the tap, the current activity is fetched as MainActivity, and JPush must have
        // recorded the open report for msg-1 with rom_type 0.
        d.current(MainActivity.class);
        assertTrue(JPushInterface.getRecordedCalls().contains("reportNotificationOpened(msg-1, 0)"));

        tapPush(2, 1, NEW_ORDER, "SO2002002");
        d.waitFor("receipt of SO2002002", () -> printed().contains("SO2002002"));
        assertEquals(1050, order("SO2002002").get("orderStatus").getAsInt());

        // Both speech and printer bytes are re-baselined, so the unknown order's effects are
        // measured alone.
        spoken = spoken().size();
        int printedBytes = printed().length();
        // SO2002999 is not in the backend: it is spoken once, adds no printer bytes, and order()
        // returns null.
        tapPush(2, 1, NEW_ORDER, "SO2002999");
        assertEquals(List.of(NEW_ORDER), spoken().subList(spoken, spoken().size()));
        assertEquals(printedBytes, printed().length());
        assertEquals(null, order("SO2002999"));
    }

    @Test
    public void cancelledAndPreOrderPushesArePrintedOnlyWhenTheSettingsSaySoAndNoAutoAcceptLeavesTheOrder() {
        d.logInTo(AT_HOME);
        serial();
        // No order setting is saved in this test, so the new-order push below is asserted right
        // away to leave status 1020 unchanged.
        miniProgramSaves("setPrintSetting", "{\"printerDeviceId\":\"" + PRINTER + "\",\"cancelOrderPrintEnable\":true}");
        tapPush(4, 1, "您有订单已取消", "SO2002008");
        d.waitFor("cancel receipt", () -> printed().contains("该订单已取消"));
        assertTrue(printed().contains("#8"));
        tapPush(1, 1, "您有新的预订单", "SO2002007");
        d.waitFor("pre-order receipt", () -> printed().contains("SO2002007"));
        tapPush(2, 1, NEW_ORDER, "SO2002001");
        assertEquals(1020, order("SO2002001").get("orderStatus").getAsInt());

        // With cancel printing off and advanceOrderPrintTimeType 1, neither the type 5 nor the
        // type 1 push may add bytes, though both are still spoken.
        miniProgramSaves("setPrintSetting", "{\"printerDeviceId\":\"" + PRINTER + "\",\"cancelOrderPrintEnable\":false}");
        miniProgramSaves("setOrderSetting", "{\"autoTakeOrder\":false,\"advanceOrderPrintTimeType\":1}");
        int printedBytes = printed().length();
        tapPush(5, 1, "您有订单已退款", "SO2002008");
        tapPush(1, 1, "您有新的预订单", "SO2002007");
        assertEquals(printedBytes, printed().length());
        // The last two spoken entries must be these two contents, in push order.
        assertEquals(List.of("您有订单已退款", "您有新的预订单"), spoken().subList(spoken().size() - 2, spoken().size()));
    }

    // ------------------------------------------------------------------ S3 receipts from the orders tab

    @Test
    public void theOrdersTabPrintsAReceiptOnlyWithAPrinterAndAMissingPrinterIsRaisedAndSpoken() {
        d.logInTo(AT_HOME);
        serial();
        // Saving an empty printer id must raise notification 1002 and speak its own line as the
        // latest entry.
        miniProgramSaves("setPrintSetting", "{\"printerDeviceId\":\"\"}");
        assertEquals("打印机连接已断开", notificationTitle(1002));
        assertEquals("打印机连接已断开，请检查", spoken().get(spoken().size() - 1));
        // With no printer, tapping print shows the toast and leaves the output file absent, so
        // printed() is "".
        tapPrint("SO2002003");
        assertEquals("请先连接打印机", d.lastToast());
        assertEquals("", printed());

        miniProgramSaves("setPrintSetting", "{\"printerDeviceId\":\"" + PRINTER + "\",\"merchantCustomMessage\":\"欢迎再次光临\"}");
        // Waits until the first connection manager reports connected, so the next tap runs with a
        // printer attached.
        d.waitFor("printer connected", this::connected);
        tapPrint("SO2002003");
        d.waitFor("receipt of SO2002003", () -> printed().contains("SO2002003"));
        assertTrue(printed().contains("蛋炒饭") && printed().contains("欢迎再次光临") && printed().contains("滨江到家店"));
    }

    // ------------------------------------------------------------------ S4 network lost

    @Test
    public void losingTheNetworkRaisesTheNotificationAndIsSpokenOncePerLoss() {
        d.logInTo(COMMON);
        serial();
        int spoken = spoken().size();
        ConnectivityManager cm = (ConnectivityManager) d.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored before the simulated reconnect.
        android.net.NetworkInfo wifi = cm.getActiveNetworkInfo();
        // The active network is cleared before onLost fires, so any connectivity check made by the
        // service sees no network.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // Two onLost calls for the same loss must produce one notification and one spoken line.
        networkLost(cm);
        networkLost(cm);
        assertEquals("网络连接断开", notificationTitle(1001));
        assertEquals(List.of("网络连接断开，请检查网络"), spoken().subList(spoken, spoken().size()));

        // Restoring the network and calling onAvailable ends the loss, so the next onLost counts
        // as a new one and the total reaches 2.
        Shadows.shadowOf(cm).setActiveNetworkInfo(wifi);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        networkLost(cm);
        assertEquals(2, spoken().subList(spoken, spoken().size()).size());
    }

    // ------------------------------------------------------------------ refusals

    @Test
    public void aRefusedSerialLeavesTheVoiceSilentWhileThePushStillAcceptsTheOrderAndAsksForAPrinter() {
        // Every serial request fails, so no sn is ever stored or given to the synthesizer.
        d.backend.route("ouser-web/baiduVoice/findSn", r -> {
            throw BackendServer.fail("语音授权已用完");
        });
        d.logInTo(AT_HOME);
        // No printer is saved here, so auto-accept still happens while printing falls back to the
        // no-printer toast.
        miniProgramSaves("setOrderSetting", "{\"autoTakeOrder\":true}");
        tapPush(2, 3, NEW_ORDER, "SO2002001");
        d.waitFor("accepted", () -> order("SO2002001").get("orderStatus").getAsInt() == 1050);
        // The whole list is compared, not a tail, since setUp cleared it and nothing may be spoken
        // at all.
        assertEquals(List.of(), spoken());
        assertEquals("", d.app.getSharedPreferences("AndroidApplication", 0).getString("KEY_BAIDU_SN", ""));
        d.waitFor("no printer", () -> "请先连接打印机".equals(d.lastToast()));
    }

    // ------------------------------------------------------------------ helpers

    /** Android creates and starts a service the app started (HelloDaemon starts and binds it at the app's start). */
    private <T extends Service> ServiceController<T> startedService(Class<T> type) {
        // Services are matched by component class name among every intent the app passed to
        // startService.
        for (Intent intent : Shadows.shadowOf(d.app).getAllStartedServices()) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                // The app's own intent is reused so the service sees the same extras; startCommand
                // passes flags 0 and startId 1, and settle lets work posted during start run.
                ServiceController<T> controller = Robolectric.buildService(type, intent).create().startCommand(0, 1);
                d.settle();
                return controller;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** The one serial the backend issued, once the service has asked for it. */
    private JsonObject serial() {
        // Waits until exactly one row exists; a second serial request would make this wait fail.
        d.waitFor("speech serial", () -> d.backend.table("voiceSerials").size() == 1);
        d.settle();
        return d.backend.table("voiceSerials").get(0).getAsJsonObject();
    }

    /** The mini-program setting page saves its form (the page itself runs in the uni-app host). */
    private void miniProgramSaves(String event, String json) {
        // The event must be delivered (true); settle then lets the app's handlers apply the saved
        // form.
        assertTrue(DCUniMPSDK.getInstance().sendUniMPEvent(event, json, null));
        d.settle();
    }

    /** The person taps JPush's notification of a push: JPush opens OpenClickActivity with the message. */
    private void tapPush(int type, int useCount, String content, String orderCode) {
        JsonObject extra = new JsonObject();
        extra.addProperty("type", type);
        extra.addProperty("useCount", useCount);
        extra.addProperty("content", content);
        extra.addProperty("orderCode", orderCode);
        JsonObject extras = new JsonObject();
        extras.addProperty("msgType", "ORDER");
        // The extra object is nested as a JSON string, not an object, inside n_extras.
        extras.addProperty("extra", extra.toString());
        JsonObject message = new JsonObject();
        // Prefix increment: the first call in a test sends msg-1, the second msg-2.
        message.addProperty("msg_id", "msg-" + ++pushes);
        message.addProperty("rom_type", 0);
        message.addProperty("n_title", "订单提醒");
        message.addProperty("n_content", content);
        message.add("n_extras", extras);
        d.start(new Intent(d.app, OpenClickActivity.class).putExtra("JMessageExtra", message.toString()));
    }

    /** Taps the print button on the order's card in the first page of the orders tab. */
    @SuppressWarnings("unchecked")
    private void tapPrint(String orderCode) {
        ((ViewPager) d.view("vp_order")).setCurrentItem(0);
        d.settle();
        for (Fragment f : d.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            // Only the page 0 fragment qualifies; a ViewPager fragment adapter tags its fragments
            // with the page position at the end, hence ":0".
            if (f instanceof ListOrderFragment && f.getView() != null && f.getTag().endsWith(":0")) {
                RecyclerView rv = f.getView().findViewById(R.id.rv_order);
                List<OrderBean> orders = ((BaseQuickAdapter<OrderBean, ?>) rv.getAdapter()).getData();
                for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i).getOrderCode().equals(orderCode)) {
                        // Laying out 1080 wide and up to 200000 tall gives every row a view
                        // holder, so findViewHolderForAdapterPosition does not return null for a
                        // row off screen.
                        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.AT_MOST));
                        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
                        View print = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_print);
                        // isShown also requires visible ancestors; performClick must report a
                        // listener handled the click.
                        assertTrue(print.isShown() && print.performClick());
                        d.settle();
                        return;
                    }
                }
            }
        }
        // Reached when no page 0 list holds the order, including when that fragment has no view
        // yet.
        throw new AssertionError(orderCode + " not listed");
    }

    private void networkLost(ConnectivityManager cm) {
        // onLost is delivered to every registered callback, mirroring how the platform notifies
        // all listeners.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        d.settle();
    }

    private boolean connected() {
        // Only slot 0 of the managers array is checked; an empty slot counts as not connected.
        DeviceConnFactoryManager m = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        return m != null && m.getConnState();
    }

    private String notificationTitle(int id) {
        NotificationManager nm = (NotificationManager) d.app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = Shadows.shadowOf(nm).getNotification(id);
        // Returns null when no notification with that id has been posted.
        return n == null ? null : n.extras.getString(Notification.EXTRA_TITLE);
    }

    private static List<String> spoken() {
        return SpeechSynthesizer.getSpokenTexts();
    }

    /** What the printer has printed so far (its ESC/POS bytes read as GBK text). */
    private static String printed() {
        File file = BluetoothPort.getOutputFile(PRINTER);
        try {
            // A missing file means nothing was printed yet and yields "", matching setUp's
            // deletion.
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), Charset.forName("GBK")) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonObject order(String code) {
        // Null when the backend has no order with that code, as for SO2002999.
        return d.backend.find("orders", "orderCode", code);
    }
}
