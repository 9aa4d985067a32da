/*
 * Keeps the logged-in shop's summary and session values, backed by CacheUtil storage. A single
 * static ShopInfo is loaded lazily from the cached object the first time sharedShopInfo is called.
 * It is filled from server JSON with setObject and written back with save. The auth code is
 * memoized in a static field in front of preferences, while shop style, account and shop type are
 * read from and written to preferences on every call. logout drops both static copies and removes
 * the shop, shop type and auth code entries.
 */
package com.obvario.hexiao.shop.model;

import android.content.Context;

import com.melteno.library.util.CacheUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class ShopInfo implements Serializable {


    /**
     * Fixed serialization id for the instances stored through CacheUtil.saveObject.
     */
    private static final long serialVersionUID = -7893894224487539480L;

    public String shopName;

    public String shopType;

    public String shopTypeName;

    public String shopIcon;

    public String entityShopLogo;

    public String todaySales;

    public int    todayOrderCount;

    public String todayOrderMoney;

    public String payPrice;

    public String validationPrice;

    public String expressOrdersCount;

    public String pickupOrdersCount;

    public String aftersalesCount;

    public String salesAmount;

    public String salesNums;

    /**
     * Becomes true once data arrives through setObject or is restored from the cache. It is false
     * only on the empty object sharedShopInfo creates when nothing usable was cached.
     */
    public boolean isLoad;



    /**
     * Copies server keys into fields. Key and field names do not always match: for example,
     * todayOrderMoney reads "todaySalesNums" and todaySales reads "todaySalesPice".
     */
    public void setObject(JSONObject object) {
        shopName = object.optString("shop_name");
        shopType = object.optString("shop_type");
        shopTypeName = object.optString("shoptype");
        todayOrderCount = object.optInt("todayOrderNums");
        todaySales = object.optString("todaySalesPice");
        shopIcon = object.optString("shopIconUrl");
        todayOrderMoney = object.optString("todaySalesNums");
        payPrice = object.optString("payPice");
        validationPrice = object.optString("validationPice");
        entityShopLogo = object.optString("shop_logo");
        expressOrdersCount = object.optString("expressOrdersCount");
        pickupOrdersCount = object.optString("pickupOrdersCount");
        aftersalesCount = object.optString("aftersalesCount");
        salesAmount = object.optString("salesAmount");
        salesNums=object.optString("salesNums");
        isLoad = true;
    }

    private static ShopInfo mShopInfo = null;

    private static String mAuthCode = null;


    /**
     * Returns the same instance until logout clears it. A cache miss, or a cached object of
     * another type, gives a new empty instance with isLoad false.
     */
    public static ShopInfo sharedShopInfo(Context context) {
        if (mShopInfo == null) {
            mShopInfo = getShopInfo(context);
            if (mShopInfo == null) {
                mShopInfo = new ShopInfo();
            } else {
                mShopInfo.isLoad = true;
            }
        }

        return mShopInfo;
    }


    public void save(Context context) {
        CacheUtil.saveObject(context, "shopInfo", this);
    }

    private static ShopInfo getShopInfo(Context context) {
        Object obj = CacheUtil.getObject(context, "shopInfo");
        if (obj instanceof ShopInfo) {
            return (ShopInfo) obj;
        }
        return null;
    }

    /**
     * If no code is stored, mAuthCode stays null, so preferences are read again on every call.
     */
    public static String getAuthCode(Context context) {
        if (mAuthCode == null) {
            mAuthCode = CacheUtil.loadPrefsString(context, "authCode", null);
        }
        return mAuthCode;
    }

    /**
     * Updating the memory copy too lets getAuthCode return the new value without rereading
     * preferences.
     */
    public static void setAuthCode(Context context, String authCode) {
        mAuthCode = authCode;
        CacheUtil.savePrefs(context, "authCode", authCode);
    }


    /***
     * 店铺类型
     */
    public static void setShopStyle(Context context, String shopStyle) {
        CacheUtil.savePrefs(context, "shopStyle", shopStyle);
    }

    public static String getShopStyle(Context context){
        return CacheUtil.loadPrefsString(context,"shopStyle",null);
    }

    public static void setUserName(Context context,String useName){
        CacheUtil.savePrefs(context,"account",useName);
    }

    public static String getUserName(Context context){
        return CacheUtil.loadPrefsString(context,"account",null);
    }


    public static void setShopType(Context context,String shopType){
        CacheUtil.savePrefs(context,"shopType",shopType);
    }

    public static String getShopType(Context context){
        return CacheUtil.loadPrefsString(context,"shopType",null);
    }


    /**
     * The "account" and "shopStyle" preferences are left in place, so getUserName still returns
     * the last account after logout.
     */
    public static void logout(Context context) {
        mShopInfo = null;
        mAuthCode = null;
        CacheUtil.removePrefs(context, "shopInfo");
        CacheUtil.removePrefs(context, "shopType");
        CacheUtil.removePrefs(context, "authCode");
    }


}
