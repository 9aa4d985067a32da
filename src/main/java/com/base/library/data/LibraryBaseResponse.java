/*
 * Holds the code and message that every server reply carries, filled in by field name.
 * isSuccessful() accepts the fixed code "0" and then asks the isSuccessfulOther() hook, so a
 * subclass can accept more codes without any change to its callers.
 */
package com.base.library.data;

/**
 * 接口返回的公共信封：只含 code 与 message。
 * <p>
 * 子类按各自接口声明 data、success、total 等字段，所以这里不能再声明同名字段
 * （Gson 遇到父子类同名字段会直接报错）。
 */
public class LibraryBaseResponse {

    /**
     * 服务端表示成功的 code
     */
    public static final String CODE_SUCCESS = "0";

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 请求是否成功：code 为成功码，或子类认定的其它成功情况
     */
    public boolean isSuccessful() {
        // A null code never matches, because equals is called on the constant; such a reply is
        // successful only if the hook says so.
        return CODE_SUCCESS.equals(code) || isSuccessfulOther();
    }

    /**
     * 子类可覆盖，把某些非成功码也视为成功（例如校验验证码接口的 "-1"）
     */
    public boolean isSuccessfulOther() {
        return false;
    }
}
