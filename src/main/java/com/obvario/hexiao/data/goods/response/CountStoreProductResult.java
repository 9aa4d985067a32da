/*
 * Reads the store product counts returned under numeric JSON keys into four int fields, one count
 * per product state.
 */
package com.obvario.hexiao.data.goods.response;

import com.google.gson.annotations.SerializedName;

/**
 * 门店商品数统计（LibraryBaseResult 的 data），JSON 键为 "0"~"3"。
 */
public class CountStoreProductResult {

    /** 全部 */
    @SerializedName("0")
    private int _$0;
    /** 已下架 */
    @SerializedName("1")
    private int _$1;
    /** 已售罄 */
    @SerializedName("2")
    private int _$2;
    /** 在售 */
    @SerializedName("3")
    private int _$3;

    /**
     * The getter names follow the key digits, so callers pick a count by its key. A key missing
     * from the JSON leaves its count at 0, because the fields are primitives.
     */
    public int get_$0() {
        return _$0;
    }

    public void set_$0(int _$0) {
        this._$0 = _$0;
    }

    public int get_$1() {
        return _$1;
    }

    public void set_$1(int _$1) {
        this._$1 = _$1;
    }

    public int get_$2() {
        return _$2;
    }

    public void set_$2(int _$2) {
        this._$2 = _$2;
    }

    public int get_$3() {
        return _$3;
    }

    public void set_$3(int _$3) {
        this._$3 = _$3;
    }
}
