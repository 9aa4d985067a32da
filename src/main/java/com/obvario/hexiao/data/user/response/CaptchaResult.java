package com.obvario.hexiao.data.user.response;

import com.base.library.data.LibraryBaseResponse;

/**
 * 图形验证码（checkImageForm，目前没有调用方）；除公共信封外没有读取任何字段。
 */
public class CaptchaResult extends LibraryBaseResponse {
}
