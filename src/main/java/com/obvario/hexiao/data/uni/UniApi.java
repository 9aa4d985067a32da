/*
 * Answers events from a uni mini program over the DCUniMP bridge by reading or saving three
 * settings held by UserRepository: prompt tone, order taking and printing. onUniMPEventReceive
 * matches the event name and passes the raw data and callback to one private handler. Getters
 * serialize the stored model with the injected IJsonHandler. Setters parse the data into a model,
 * save it and reply with a serialized ResultJson. Every reply goes through callback(), which logs
 * it before delivering it.
 */
package com.obvario.hexiao.data.uni;

import com.base.library.util.LogUtil;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.rxbus.RxBusUtil;
import com.google.gson.JsonSyntaxException;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.OrderSettingModel;
import com.obvario.hexiao.model.PrintSettingModel;
import com.obvario.hexiao.model.PromptToneModel;

import io.dcloud.feature.sdk.DCUniMPJSCallback;

import javax.inject.Inject;

/**
 * @Description: uni服务
 */
public class UniApi implements IUniApi {
    private static final String TAG = "UniApi";
    /**
     * 获取提示音设置接口
     */
    private static final String EVENT_GET_PROMPT_TONE_SETTING = "getPromptToneSetting";
    /**
     * 设置提示音设置接口
     */
    private static final String EVENT_SET_PROMPT_TONE_SETTING = "setPromptToneSetting";
    /**
     * 获取接单设置接口
     */
    private static final String EVENT_GET_ORDER_SETTING = "getOrderSetting";
    /**
     * 设置接单设置接口
     */
    private static final String EVENT_SET_ORDER_SETTING = "setOrderSetting";
    /**
     * 获取打印设置接口
     */
    private static final String EVENT_GET_PRINT_SETTING = "getPrintSetting";
    /**
     * 设置打印设置接口
     */
    private static final String EVENT_SET_PRINT_SETTING = "setPrintSetting";

    /**
     * Parses incoming settings and serializes both the stored settings and the ResultJson replies,
     * so the text the mini program receives is whatever this handler produces.
     */
    private IJsonHandler mJsonHandler;
    /**
     * Holds all three settings; its save methods return whether the write succeeded, and that
     * result alone sets the success flag of a setter's reply.
     */
    private UserRepository mUserRepository;

    @Inject
    public UniApi(IJsonHandler jsonHandler, UserRepository userRepository) {
        this.mJsonHandler = jsonHandler;
        this.mUserRepository = userRepository;
    }

    /**
     * 回调
     *
     * @param callback 回调
     * @param data     回调数据
     */
    private void callback(DCUniMPJSCallback callback, Object data) {
        // Logged before the null check, so a reply is recorded even when there is no callback to
        // deliver it to.
        LogUtil.i(TAG, "uni callback = " + data);
        if (callback == null) {
            return;
        }
        // Only point where a reply leaves this class; each handler reaches it exactly once per
        // event.
        callback.invoke(data);
    }

    @Override
    public void onUniMPEventReceive(String event, Object data, DCUniMPJSCallback callback) {
        LogUtil.i(TAG, "uni event = " + event + " and data = " + data);
        // Names are compared with equals, so matching is exact and case-sensitive:
        // "setOrderSetting" reaches setOrderSetting, but "SetOrderSetting" or a null event matches
        // no branch. Such an event is only logged, and its callback is never invoked.
        if (EVENT_GET_PROMPT_TONE_SETTING.equals(event)) {
            getPromptToneSetting(data, callback);
        } else if (EVENT_SET_PROMPT_TONE_SETTING.equals(event)) {
            setPromptToneSetting(data, callback);
        } else if (EVENT_GET_ORDER_SETTING.equals(event)) {
            getOrderSetting(data, callback);
        } else if (EVENT_SET_ORDER_SETTING.equals(event)) {
            setOrderSetting(data, callback);
        } else if (EVENT_GET_PRINT_SETTING.equals(event)) {
            getPrintSetting(data, callback);
        } else if (EVENT_SET_PRINT_SETTING.equals(event)) {
            setPrintSetting(data, callback);
        }
    }

    /**
     * 设置打印设置
     *
     * @param data     数据
     * @param callback 返回
     */
    private void setPrintSetting(Object data, DCUniMPJSCallback callback) {
        try {
            // The data is turned into text with toString and parsed as a PrintSettingModel; a
            // JsonSyntaxException skips the save and produces the parse-failure reply.
            PrintSettingModel printSetting = mJsonHandler.fromJson(data.toString(),
                    PrintSettingModel.class);
            // true gives the success reply and false the save-failed message, so the caller can
            // tell a failed save from bad input.
            if (mUserRepository.savePrintSetting(printSetting)) {
                //打印设置更新
                RxBusUtil.send(34);
                // The bus event goes out before the reply, and only after a save that parsed and
                // succeeded.
                callback(callback, getSuccessResultJson());
            } else {
                callback(callback, getResultJson(false, "保存失败"));
            }
        } catch (JsonSyntaxException e) {
            callback(callback, getResultJson(false, "数据解析失败"));
        }
    }

    /**
     * 获取打印设置
     *
     * @param data     数据
     * @param callback 返回
     */
    private void getPrintSetting(Object data, DCUniMPJSCallback callback) {
        // When no print setting is stored, the reply is whatever toJson produces for null, like
        // the other getters which always reply.
        PrintSettingModel printSetting = mUserRepository.getPrintSetting();
        if (printSetting != null) {
            callback(callback, mJsonHandler.toJson(printSetting));
        } else {
            callback(callback, mJsonHandler.toJson(null));
        }

    }


    /**
     * 设置接单设置
     *
     * @param data     数据
     * @param callback 返回
     */
    private void setOrderSetting(Object data, DCUniMPJSCallback callback) {
        try {
            // Same parse, save and reply steps as setPrintSetting, but no bus event follows a
            // successful save.
            OrderSettingModel orderSetting = mJsonHandler.fromJson(data.toString(),
                    OrderSettingModel.class);
            if (mUserRepository.saveOrderSetting(orderSetting)) {
                callback(callback, getSuccessResultJson());
            } else {
                callback(callback, getResultJson(false, "保存失败"));
            }
        } catch (JsonSyntaxException e) {
            callback(callback, getResultJson(false, "数据解析失败"));
        }
    }

    /**
     * 获取接单设置接口
     *
     * @param data     数据
     * @param callback 返回
     */
    private void getOrderSetting(Object data, DCUniMPJSCallback callback) {
        // Unlike getPrintSetting there is no null branch; whatever the repository returns is
        // passed straight to toJson.
        OrderSettingModel orderSettingModel = mUserRepository.getOrderSetting();
        callback(callback, mJsonHandler.toJson(orderSettingModel));
    }

    /**
     * 设置提示音设置接口
     *
     * @param data     数据
     * @param callback 回调对象
     */
    private void setPromptToneSetting(Object data, DCUniMPJSCallback callback) {
        try {
            // Parsed as a PromptToneModel; a failed save and a parse error send different
            // messages.
            PromptToneModel promptToneSetting = mJsonHandler.fromJson(data.toString(),
                    PromptToneModel.class);
            if (mUserRepository.savePromptToneSetting(promptToneSetting)) {
                callback(callback, getSuccessResultJson());
            } else {
                callback(callback, getResultJson(false, "保存失败"));
            }
        } catch (JsonSyntaxException e) {
            callback(callback, getResultJson(false, "数据解析失败"));
        }
    }

    /**
     * 获取提示音设置接口
     *
     * @param data     数据
     * @param callback 回调对象
     */
    private void getPromptToneSetting(Object data, DCUniMPJSCallback callback) {
        PromptToneModel promptToneSetting = mUserRepository.getPromptToneSetting();
        callback(callback, mJsonHandler.toJson(promptToneSetting));
    }

    /**
     * 获取返回成功的字符串
     *
     * @return 成功的字符串
     */
    private String getSuccessResultJson() {
        // A successful reply carries an empty message rather than a null one.
        return getResultJson(true, "");
    }

    /**
     * 获取结果字符串
     *
     * @param success 是否成功
     * @param message 返回信息
     * @return json信息
     */
    private String getResultJson(boolean success, String message) {
        // Gives every setter reply one shape. For example, a parse error becomes the handler's
        // JSON form of success false with the message "数据解析失败".
        ResultJson resultJson = new ResultJson(success, message);
        return mJsonHandler.toJson(resultJson);
    }

    /**
     * Reply body for setter events only; getters send the setting model itself. The one-argument
     * constructor leaves message null, and setMessage returns this so calls can be chained.
     */
    public static class ResultJson {
        private boolean success;
        private String message;

        public ResultJson(boolean success) {
            this.success = success;
        }

        public ResultJson(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }

        public ResultJson setMessage(String message) {
            this.message = message;
            return this;
        }
    }

}
