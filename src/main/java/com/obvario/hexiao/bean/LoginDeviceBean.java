/*
 * Describes one logged-in device whose kind is fixed when it is created. The private constructor
 * is reached only through the two factory methods, which pass 0 for phone and 1 for PC, and no
 * setter changes the type afterwards. The other setters return the instance, so details can be
 * chained onto the factory call.
 */
package com.obvario.hexiao.bean;

/**
 * @Description 已登录的设备
 */
public class LoginDeviceBean {

    private int     type; //0=手机端,1=PC端
    private String deviceId;//设备id号
    private String deviceName; //设备品牌
    private String loginTime; //登录时间
    private boolean isOnline; //当前是否在线
    private boolean isCurDevice;//是当前设备

    //手机端
    public static LoginDeviceBean newPhoneLoginDevice() {
        return new LoginDeviceBean(0);
    }

    //PC端
    public static LoginDeviceBean newPCLoginDevice() {
        return new LoginDeviceBean(1);
    }

    private LoginDeviceBean(int type) {
        this.type = type;
    }

    /**
     * Exactly one of isPhone and isPC is true, because the factories only ever produce 0 or 1.
     */
    public boolean isPhone() {
        return type == 0;
    }

    public boolean isPC() {
        return type == 1;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public LoginDeviceBean setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public LoginDeviceBean setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public String getLoginTime() {
        return loginTime;
    }

    /**
     * Login time is stored as text, so no parsing or ordering is applied here.
     */
    public LoginDeviceBean setLoginTime(String loginTime) {
        this.loginTime = loginTime;
        return this;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public LoginDeviceBean setOnline(boolean online) {
        isOnline = online;
        return this;
    }

    public boolean isCurDevice() {
        return isCurDevice;
    }

    public LoginDeviceBean setCurDevice(boolean curDevice) {
        isCurDevice = curDevice;
        return this;
    }

}
