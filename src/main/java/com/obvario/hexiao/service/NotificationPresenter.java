/*
 * Runs the notification side of the app: it obtains a speech SN, turns push messages into spoken
 * prompts and order actions, and manages one Bluetooth receipt printer. A push is parsed in
 * onPushMessageArrived and spoken through speakContent. Depending on its type, it may auto-accept
 * a new order or fetch the detail of a cancelled order or a pre-order. Fetched order details are
 * published on the RxBus as event 23. Printer state (printSettingModel, bluethoothAdress,
 * isConnected and slot id in DeviceConnFactoryManager's array) is shared by connectPrinter,
 * connectBle, connect, printerStatus and order2Print. connectPrinter has to run first, because it
 * loads printSettingModel, which the cancel-order branch and order2Print read. Network calls
 * subscribe on the io scheduler and deliver on the ui scheduler.
 */
package com.obvario.hexiao.service;

import android.util.Log;

import com.base.library.base.LibraryBaseRxJavaPresenter;
import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.StringUtils;
import com.base.library.util.TextUtil;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.google.gson.JsonSyntaxException;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.OrderListBean;
import com.obvario.hexiao.bean.PrintBean;
import com.obvario.hexiao.bean.PushModel;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.baidu.IBaiduApi;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.order.request.AutoUpdateStatusRequestParam;
import com.obvario.hexiao.data.order.request.OrderListSoRequestParam;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.data.user.request.BaiduSNRequestParam;
import com.obvario.hexiao.data.user.response.BaiduSNResult;
import com.obvario.hexiao.model.OrderSettingModel;
import com.obvario.hexiao.model.PrintSettingModel;
import com.obvario.hexiao.model.PromptToneModel;
import com.obvario.hexiao.util.bluetooth.DeviceConnFactoryManager;
import com.obvario.hexiao.util.bluetooth.PrintOrderContent;
import com.obvario.hexiao.util.bluetooth.ThreadPool;

import javax.inject.Inject;

public class NotificationPresenter extends BaseRxJavaPresenter<NotificationContract.View> implements NotificationContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private OrderRepository mOrderRepository;
    private StoreRepository mStoreRepository;
    private IJsonHandler mJsonHandler;
    private IBaiduApi mBaiduApi;

    @Inject
    public NotificationPresenter(IApplicationRepository applicationRepository,
                                 ISchedulerProvider schedulerProvider,
                                 UserRepository userRepository,
                                 OrderRepository orderRepository,
                                 StoreRepository storeRepository,
                                 IJsonHandler jsonHandler,
                                 IBaiduApi baiduApi) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
        mJsonHandler = Preconditions.checkNotNull(jsonHandler, "jsonHandler cannot be null");
        mBaiduApi = Preconditions.checkNotNull(baiduApi, "baiduApi cannot be null");
    }

    @Override
    public void onStart() {

    }

    @Override
    public void try2GetSn() {
        // The SN request is made only while the speech API reports it is not initialised, so once
        // initialisation succeeds, later calls do nothing.
        if (!mBaiduApi.isInit()) {
            getBaiduSN();
        }
    }

    @Override
    public void try2ConnectPrint() {
        connectPrinter();
    }


    @Override
    public void netWorkDisconnect() {
        // The notification is always shown, but the spoken warning is dropped without notice when
        // the speech API is not initialised (see speakContent).
        mView.createNetWorkErrorNotification();
        speakContent("网络连接断开，请检查网络");
    }

    private void getBaiduSN() {
        // The request is keyed by device id and store id. Only a non-empty sn is saved and
        // followed by init; an empty sn leaves the API uninitialised, so speech stays silent until
        // a later try2GetSn succeeds.
        mUserRepository.getBaiduSN(new BaiduSNRequestParam(mApplicationRepository.getDeviceId(), mApplicationRepository.getStoreId()))
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceObserver<BaiduSNResult>() {
                    @Override
                    protected void onResponse(BaiduSNResult result) {
                        if (!TextUtil.isEmpty(result.sn)) {
                            mApplicationRepository.saveBaiduSN(result.sn);
                            initBaiduApi();
                        }
                    }
                });
    }

    private void initBaiduApi() {
        // Any exception from init is printed and swallowed, so a failed init only shows up as
        // isInit staying false.
        try {
            mBaiduApi.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 推送消息回调
     */
    @Override
    public void onPushMessageArrived(String message) {
        Log.d("TAG", "onPushMessageArrived: " + message);
        PushModel pushModel = null;
        try {
            // The message is parsed in two steps: the outer PushModel, then its extra string as
            // ExtraDTO. A push with an empty extra is logged but neither spoken nor acted on, and
            // malformed JSON at either step is printed and ignored.
            pushModel = mJsonHandler.fromJson(message, PushModel.class);
            if (!TextUtil.isEmpty(pushModel.extra)) {
                PushModel.ExtraDTO dto = mJsonHandler.fromJson(pushModel.extra, PushModel.ExtraDTO.class);
                operationForPush(dto);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    private void operationForPush(PushModel.ExtraDTO model) {
        // The content is spoken useCount times; for example, useCount 3 makes three speak calls
        // with the same text. A useCount of 0 or less skips speech, but the order handling below
        // still runs.
        if (model.useCount > 0 && !TextUtil.isEmpty(model.content)) {
            for (int i = 0; i < model.useCount; i++) {
                speakContent(model.content);
            }
        }
        OrderSettingModel mOrderSettingModel = mUserRepository.getOrderSetting();
        // The branches are exclusive and tested in this order. A new order needs only the
        // auto-take setting (its orderCode is not checked). A cancel needs a non-empty code, a
        // printSettingModel already loaded by connectPrinter and cancel printing enabled. A
        // pre-order needs a code and the advance-print setting.
        if (model.isTypeNewOrder() && mOrderSettingModel.isAutoTakeOrder()) {
            autoOrder(model.orderCode);
        } else if (model.isTypeCancelOrder() && !TextUtil.isEmpty(model.orderCode) && printSettingModel != null && printSettingModel.isCancelOrderPrintEnable()) {
            getCancelOrderByCode(model.orderCode);
        } else if (model.isTypePreOrder() && !TextUtil.isEmpty(model.orderCode) && mOrderSettingModel.isAdvanceOrderPrint()) {
            getOrderByCode(model.orderCode);
        }
    }

    private void speakContent(String content) {
        if (TextUtil.isEmpty(content)) {
            return;
        }
        if (!mBaiduApi.isInit()){
            return;
        }
        // When the shock setting is on, a 500 ms vibration follows the speak call. An exception
        // from either call is printed and swallowed.
        PromptToneModel mPromptToneSetting = mUserRepository.getPromptToneSetting();
        try {
            mBaiduApi.speak(content);
            if (mPromptToneSetting.isShock()){
                mBaiduApi.vibrate(500L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自动接单
     *
     * @param orderCode 订单编号
     */
    private void autoOrder(String orderCode) {
        // The request carries the order code and the device alias. On success, RxBus event 26 is
        // sent and the detail is then fetched, so the accepted order also goes out as event 23. On
        // failure nothing is sent from here.
        AutoUpdateStatusRequestParam mRequestParam = AutoUpdateStatusRequestParam.getAutoOrderParam(orderCode, mApplicationRepository.getDeviceAlias());
        mOrderRepository.autoUpdateStatus(mRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceObserver<LibraryBaseResponse>() {
                    @Override
                    protected void onResponse(LibraryBaseResponse result) {
                        RxBusUtil.send(26);
                        getOrderByCode(orderCode);
                    }
                });
    }

    private void getOrderByCode(String code) {
        // Shared by the auto-accept and pre-order paths: the detail returned for the code is
        // published unchanged as RxBus event 23.
        mOrderRepository.getOrderDetailByCode(code)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<OrderBean>(mView) {

                    @Override
                    protected void onResponse(OrderBean model) {
                        RxBusUtil.send(23, model);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取取消订单的详情
     */
    private void getCancelOrderByCode(String code) {
        mOrderRepository.getOrderDetailByCode(code)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<OrderBean>(mView) {
                    @Override
                    protected void onResponse(OrderBean model) {
                        // Without at-home rights, the detail is dropped. Otherwise its status is
                        // forced to 9000, which order2Print treats as a cancel receipt. If no
                        // return time is present, it is looked up first, so event 23 is sent
                        // exactly once on either path.
                        if (mApplicationRepository.hasAtHomeRights()) {
                            model.setOrderStatus(9000);
                            if (TextUtil.isEmpty(model.getReturnTime())) {
                                getReturnOrderTime(model);
                            } else {
                                RxBusUtil.send(23, model);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询取消订单的退货单获取退货时间
     *
     * @param model 订单详情
     */
    private void getReturnOrderTime(OrderBean model) {
        // Queries page 1, with up to 10 return records, filtered by this order code; only the
        // first record's return time is used.
        OrderListSoRequestParam param = new OrderListSoRequestParam();
        param.setLimit(10);
        param.setPage(1);
        param.getFilters().setOrderCode(model.getOrderCode());
        mOrderRepository.listSoReturnPage(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceObserver<OrderListBean>() {


                    @Override
                    protected void onResponse(OrderListBean result) {
                        if (result.getOrderBeanList() != null && result.getOrderBeanList().size() > 0
                                && result.getOrderBeanList().get(0) != null && !TextUtil.isEmpty(result.getOrderBeanList().get(0).getReturnTime())) {
                            model.setReturnTime(((OrderBean) result.getOrderBeanList().get(0)).getReturnTime());
                        }
                        // Event 23 is sent whether or not a return time was found, and onError
                        // sends it too, so an empty or failed lookup still publishes the order,
                        // just without a return time.
                        RxBusUtil.send(23, model);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        RxBusUtil.send(23, model);
                    }
                });
    }


    //蓝牙连接相关
    PrintSettingModel printSettingModel;

    @Override
    public void printerStatus() {
        // Event 33 is sent on every call. The disconnect notification and spoken warning are given
        // only with at-home rights, and only when slot id has no manager or its manager is not
        // connected.
        RxBusUtil.send(33);
        if (mApplicationRepository.hasAtHomeRights()) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                mView.createBLeErrorNotification();
                speakContent("打印机连接已断开，请检查");
            }
        }
    }

    @Override
    public PrintSettingModel getPrintSettingModel() {
        return printSettingModel;
    }

    /**
     * Holds the ThreadPool singleton last used for a print or connect task, so that onDestroy can
     * stop it.
     */
    private ThreadPool threadPool;

    /**
     * Address of the printer last chosen; empty means no printer has been chosen yet.
     */
    private String bluethoothAdress = "";

    /**
     * Set only by a successful openPort in connect, and reset whenever the configured address
     * changes.
     */
    private boolean isConnected = false;//标识是否已连接

    public void connectPrinter() {
        // A first address or a changed one resets isConnected, forcing a reconnect. Example: the
        // stored address is A and the setting now says B, so isConnected becomes false, the
        // address becomes B and connectBle runs. If the setting's id turns empty, the address
        // becomes empty too and unConnectBle runs instead.
        printSettingModel = mUserRepository.getPrintSetting();
        if (printSettingModel != null) {
            if (TextUtil.isEmpty(bluethoothAdress)) {
                isConnected = false;
                bluethoothAdress = printSettingModel.getPrinterDeviceId();
            } else {
                if (!TextUtil.isEmpty(bluethoothAdress) && !bluethoothAdress.equals(printSettingModel.getPrinterDeviceId())) {
                    isConnected = false;
                    bluethoothAdress = printSettingModel.getPrinterDeviceId();
                }
            }
            if (!TextUtil.isEmpty(bluethoothAdress)) {
                if (!isConnected || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                        || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    connectBle();
                }
            } else {
                unConnectBle();
            }
        } else {
            unConnectBle();
        }
        printerStatus();
    }


    public void connectBle() {
        //关闭端口
        if (printSettingModel == null || StringUtils.isEmpty(printSettingModel.getPrinterDeviceId())) {
            return;
        }
        // Any port already in slot id is closed before a new manager is built. The built manager
        // is not kept here; connect looks it up by id in the shared array.
        closeport();
        //开启端口
        String bluedeviceAddress = printSettingModel.getPrinterDeviceId();
        new DeviceConnFactoryManager.Build()
                .setId(id)
                //设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                //设置连接的蓝牙mac地址
                .setMacAddress(bluedeviceAddress)
                .build();
        //打开端口
        connect();
    }

    private void connect() {
        // openPort runs as a task queued on the pool instead of on the calling thread. If it
        // throws, connect queues another attempt, so attempts continue until openPort succeeds;
        // isConnected is set only after success.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addSerialTask(new Runnable() {
            @Override
            public void run() {
                try {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                    isConnected = true;
                } catch (Exception e) {
                    connect();
                    e.printStackTrace();
                }
            }
        });
    }

    private void closeport() {
        // Acts only when both the manager and its raw port exist. It closes the port directly and
        // clears mPort, unlike unConnectBle, which calls closePort(id) only while the manager
        // reports it is connected.
        if (null != DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] && null != DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    public void unConnectBle() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
        }
    }

    /**
     * Index into DeviceConnFactoryManager's shared manager array; fixed at 0, so a single printer
     * slot is used throughout.
     */
    private int id = 0;

    @Override
    public void onDestroy() {
        // Releases the speech API, closes every port and stops the pool only if a connect or print
        // task ever created it.
        mBaiduApi.destroy();

        DeviceConnFactoryManager.closeAllPort();
        if (threadPool != null) {
            threadPool.stopThreadPool();
        }
    }

    /**
     * 打印
     */
    @Override
    public void order2Print(OrderBean orderBean) {
        // Printing needs a connected manager in slot id, otherwise a prompt is shown. For status
        // 9000 (cancel) receipts: if cancel printing is off, a prompt is shown; with delivery
        // method "23", a set delivery start time skips printing without notice; otherwise printing
        // is skipped when the first package status is 3020 or more (3019 prints, 3020 does not).
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            if (orderBean.getOrderStatus() == 9000 &&
                    !printSettingModel.isCancelOrderPrintEnable()) {
                mView.showMessage("请到打印设置中打开取消单设置");
                return;
            }
            if (orderBean.getOrderStatus() == 9000) {
                if (orderBean.getOrderDeliveryMethodId().equals("23")) {
                    if (!TextUtil.isEmpty(orderBean.getOrderDeliveryStartTime())) {
                        return ;
                    }
                } else {
                    if (orderBean.getLogisticsBeans() != null && orderBean.getLogisticsBeans().size() > 0) {
                        if (orderBean.getLogisticsBeans().get(0).getPackageStatus() >= 3020) {
                            return ;
                        }
                    }
                }
            }
            // The receipt is built and sent on a pool task. An empty return time is replaced with
            // "" before the command is built, and the store name is read from the current store at
            // send time.
            threadPool = ThreadPool.getInstantiation();
            threadPool.addSerialTask(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < 1; i++) {
                        PrintBean printBean = new PrintBean();
                        printBean.setOrderBean(orderBean);
                        if (TextUtil.isEmpty(orderBean.getReturnTime())) {
                            orderBean.setReturnTime("");
                        }
                        printBean.setPrintSettingModel(printSettingModel);
                        printBean.setStoreName( mStoreRepository.getCurrentStore().getStoreName());
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                                .sendDataImmediately(PrintOrderContent.
                                        getOrderReceiptCommand(printBean.getOrderBean(), printBean.getPrintSettingModel(), printBean.getStoreName()));
                    }
                }
            });

        } else {

            mView.showMessage("请先连接打印机");
        }
    }
}
