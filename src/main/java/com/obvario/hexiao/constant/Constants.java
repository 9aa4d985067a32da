/*
 * Holds app-wide constants: the SMS verification-code types and the folder for saved images.
 * IMAGEPATH is computed once when the class is first loaded and then reused without asking storage
 * again.
 */
package com.obvario.hexiao.constant;

import android.os.Environment;

import java.io.File;

public class Constants {
    /**
     * 短信验证码类型，以字符串形式（{@code TYPE + ""}）作为 type 提交给发送 / 校验验证码接口。
     * The server's own codes are not known; these are plain distinct values, and the backend has
     * to use the same ones.
     */
    public static final int LOGIN_TYPE = 1;//登录
    /**
     * Each type must stay distinct from the others, because the value alone tells the server which
     * flow the code belongs to.
     */
    public static final int REGISTER_TYPE = 2;//注册
    public static final int FIND_PWD_TYPE = 3;//找回密码
    public static final int UPDATE_MOBILE_TYPE = 4;//修改 / 绑定手机号

    /**
     * 保存图片（门店收款码等）的目录：外部存储公共图片目录下的 hexiao 文件夹，不以分隔符结尾
     */
    public static final String IMAGEPATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .getAbsolutePath() + File.separator + "hexiao";
}
