/*
 * Subclass of the JPush SDK's JCommonService that adds no behaviour of its own.
 */
package com.obvario.hexiao.features.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
