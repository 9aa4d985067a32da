/*
 * Holds one user's prompt-tone settings, volume and vibration, tied to a user by userId; setters
 * chain by returning this.
 */
package com.obvario.hexiao.model;

import com.obvario.hexiao.data.base.BaseSQLiteData;

/**
 * 提示音设置
 */
public class PromptToneModel extends BaseSQLiteData {

    public static final String KEY_USER_ID = "userId";
    private long userId;

    private int volume = 100;//提示音音量
    private boolean shock = true;//震动

    public long getUserId() {
        return userId;
    }

    public PromptToneModel setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public int getVolume() {
        // Reads are clamped to 0..15 although the stored value is not. With the default of 100
        // this returns 15, and a stored -3 returns 0.
        if (volume < 0) {
            return 0;
        }

        return Math.min(volume, 15);
    }

    public PromptToneModel setVolume(int volume) {
        this.volume = volume;
        return this;
    }

    public boolean isShock() {
        return shock;
    }

    public PromptToneModel setShock(boolean shock) {
        this.shock = shock;
        return this;
    }
}
