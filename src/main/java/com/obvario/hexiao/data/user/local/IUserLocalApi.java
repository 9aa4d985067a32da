package com.obvario.hexiao.data.user.local;

import com.obvario.hexiao.model.OrderSettingModel;
import com.obvario.hexiao.model.PrintSettingModel;
import com.obvario.hexiao.model.PromptToneModel;
import com.obvario.hexiao.model.User;

/**
 * Local persistence for the single signed-in user and that user's settings.
 */
public interface IUserLocalApi {

    /**
     * 保存本地用户
     * @param user
     */
    void saveUser(User user);

    /**
     * 获取本地用户
     * @return
     */
    User getCurrentUser();

    /**
     * 删除本地用户
     * @param user
     */
    void deleteUser(User user);

    /**
     * 获取提示音设置
     * @return
     */
    PromptToneModel getPromptToneSetting();

    /**
     * 保存提示音设置
     * @param model
     * @return
     */
    boolean savePromptToneSetting(PromptToneModel model);

    /**
     * 获取订单设置
     * @return
     */
    OrderSettingModel getOrderSetting();

    /**
     * 保存订单设置
     * @param model
     * @return
     */
    boolean saveOrderSetting(OrderSettingModel model);

    /**
     * 获取打印设置
     * @return
     */
    PrintSettingModel getPrintSetting();


    /**
     * 保存打印设置
     * @param model
     * @return
     */
    boolean savePrintSetting(PrintSettingModel model);
}
