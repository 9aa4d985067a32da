/*
 * Stores the user and three per-user setting records in a LitePal database, and clears the JPush
 * alias when deleting a user who has one. The current user is whatever row LitePal finds first.
 * Each setting getter looks up its record by that user's userId and returns a fresh unsaved object
 * when no user or record exists. Each save method stamps the model with the current userId,
 * deletes the saved record the matching getter finds, then saves the new one, so that record is
 * replaced rather than duplicated.
 */
package com.obvario.hexiao.data.user.local;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.base.library.util.TextUtil;
import com.obvario.hexiao.model.OrderSettingModel;
import com.obvario.hexiao.model.PrintSettingModel;
import com.obvario.hexiao.model.PromptToneModel;
import com.obvario.hexiao.model.User;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.litepal.LitePal;

@Singleton
public class UserLocalApi implements IUserLocalApi {

    /**
     * Used only for the JPush alias call in deleteUser.
     */
    private final Context mContext;

    @Inject
    public UserLocalApi(Context context) {
        mContext = checkNotNull(context, "context cannot be null");
    }

    @Override
    public void saveUser(User user) {
        user.save();
    }

    @Override
    public User getCurrentUser() {
        // Returns null when the table is empty, which every caller here checks.
        User user = LitePal.findFirst(User.class);
        return user;
    }


    @Override
    public void deleteUser(User user) {

        // Alias removal is skipped for users without a device alias; the row is deleted either
        // way.
        if (!TextUtil.isEmpty(user.getDeviceAlias())){
            JPushInterface.deleteAlias(mContext, 1);
        }
        user.delete();
    }

    @Override
    public PromptToneModel getPromptToneSetting() {
        User user = getCurrentUser();
        if (user == null){
            return new PromptToneModel();
        }
        // userId is turned into a string to fill the placeholder in the where clause.
        String userId = String.valueOf(user.getUserId());
        // Passing true to findFirst asks LitePal to load associated models eagerly.
        PromptToneModel model = LitePal.where("userId = ?", userId)
                .findFirst(PromptToneModel.class, true);

        // The default carries the user's id, so saving it later links it to that user.
        if (model == null){
            model = new PromptToneModel();
            model.setUserId(user.getUserId());
        }

        return model;
    }

    @Override
    public boolean savePromptToneSetting(PromptToneModel model) {
        User user = getCurrentUser();
        if (user == null){
            return false;
        }

        // Whatever userId the caller set is overwritten with the current user's.
        model.setUserId(user.getUserId());

        // The getter returns either the stored row or an unsaved default; isSaved tells them
        // apart, so only a real stored row is deleted before the new one is saved.
        PromptToneModel oldModel = getPromptToneSetting();
        if (oldModel != null && oldModel.isSaved()){
            // 若此时数据库中已存在该用户的设置项，则删除
            oldModel.delete();
        }

        // Returns LitePal's save result, so false means the new record was not written even if the
        // old one was already deleted.
        return model.save();
    }

    @Override
    public OrderSettingModel getOrderSetting() {
        User user = getCurrentUser();
        if (user == null){
            return new OrderSettingModel();
        }
        String userId = String.valueOf(user.getUserId());
        OrderSettingModel model = LitePal.where("userId = ?", userId)
                .findFirst(OrderSettingModel.class, true);
        if (model == null){
            model = new OrderSettingModel();
            model.setUserId(user.getUserId());
        }
        return model;
    }

    @Override
    public boolean saveOrderSetting(OrderSettingModel model) {
        User user = getCurrentUser();
        if (user == null){
            return false;
        }

        model.setUserId(user.getUserId());
        OrderSettingModel oldModel = getOrderSetting();
        if (oldModel != null && oldModel.isSaved()){
            // 若此时数据库中已存在该用户的设置项，则删除
            oldModel.delete();
        }

        return model.save();
    }

    @Override
    public PrintSettingModel getPrintSetting() {
        // Unlike the other two getters, any exception here is caught and printed, and null is
        // returned, which the oldModel null check in savePrintSetting allows for.
        try {
            User user = getCurrentUser();
            if (user == null){
                return new PrintSettingModel();
            }
            String userId = String.valueOf(user.getUserId());
            PrintSettingModel model = LitePal.where("userId = ?", userId)
                    .findFirst(PrintSettingModel.class, true);
            if (model == null){
                model = new PrintSettingModel();
                model.setUserId(user.getUserId());
            }
            return model;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean savePrintSetting(PrintSettingModel model) {
        User user = getCurrentUser();
        if (user == null){
            return false;
        }
        model.setUserId(user.getUserId());

        // Same replace step as the other saves: delete the stored row if there is one, then save.
        PrintSettingModel oldModel = getPrintSetting();
        if (oldModel != null && oldModel.isSaved()){
            // 若此时数据库中已存在该用户的设置项，则删除
            oldModel.delete();
        }
        return model.save();
    }
}
