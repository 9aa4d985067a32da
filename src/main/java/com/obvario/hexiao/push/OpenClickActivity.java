/*
 * Handles a tap on a push notification. It reads the notification payload from the intent's data
 * URI or, failing that, from the "JMessageExtra" extra, and parses it as JSON. It then posts the
 * extras string on the RxBus, starts MainActivity, finishes itself, and reports the open to JPush
 * with the message id and source SDK code. getPushSDKName turns that code into a readable label
 * for the summary string.
 */
package com.obvario.hexiao.push;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.base.library.util.rxbus.RxBusUtil;
import com.obvario.hexiao.page.main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户点击"打开"后会打开 Activity
 */

public class OpenClickActivity extends Activity {

  private static final String TAG = "OpenClickActivity";

  private static final String KEY_MSGID = "msg_id";
  private static final String KEY_WHICH_PUSH_SDK = "rom_type";
  private static final String KEY_TITLE = "n_title";
  private static final String KEY_CONTENT = "n_content";
  private static final String KEY_EXTRAS = "n_extras";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(new TextView(this));
    handleOpenClick();
  }

  /**
   * 处理点击事件
   */
  private void handleOpenClick() {
    Log.d(TAG, "用户点击打开了通知");

    // The intent data URI takes priority; the extras bundle is read only when the URI is absent or
    // gives an empty string.
    String data = null;
    //获取跳转数据
    if (null != getIntent().getData()) {
      data = getIntent().getData().toString();
    }
    //获取自定义数据
    if (TextUtils.isEmpty(data))
      if (null != getIntent().getExtras()) {
        data = getIntent().getExtras().getString("JMessageExtra");
      }

    Log.w(TAG, "msg content is " + data);
    // When neither source yields a payload, nothing is posted, MainActivity is not started and
    // this activity stays open.
    if (TextUtils.isEmpty(data)) {
      return;
    }

    try {
      JSONObject obj = new JSONObject(data);

      String msgId = obj.optString(KEY_MSGID);
      // optInt gives 0 when rom_type is missing, which maps to "jpush" in getPushSDKName; the byte
      // cast matches the value passed to reportNotificationOpened.
      byte whichPushSDK = (byte) obj.optInt(KEY_WHICH_PUSH_SDK);
      String title = obj.optString(KEY_TITLE);
      String content = obj.optString(KEY_CONTENT);
      String extras = obj.optString(KEY_EXTRAS);

      String stringBuilder = "msgId:" + msgId + "\n"
          + "title:" + title + "\n"
          + "content:" + content + "\n"
          + "extras:" + extras + "\n"
          + "platform:" + getPushSDKName(whichPushSDK);
      // Event code 101 carries the raw extras string to RxBus subscribers; it is an empty string
      // when n_extras is absent.
      RxBusUtil.send(101, extras);
      MainActivity.start(this);
      // finish() only marks the activity to close, so the open report below still runs.
      finish();
      // 上报通知被打开
      JPushInterface.reportNotificationOpened(this, msgId, whichPushSDK);
    } catch (JSONException e) {
      // A malformed payload skips posting, navigation and the open report alike.
      Log.w(TAG, "parse notification error");
    }
  }

  private String getPushSDKName(byte type) {

    String name;
    // Example: code 4 gives "oppo", while 0 or any code not listed, such as 7, gives "jpush".
    switch (type) {
      case 1:
        name = "xiaomi";
        break;
      case 2:
        name = "huawei";
        break;
      case 8:
        name = "fcm";
        break;
      case 6:
        name = "asus";
        break;
      case 4:
        name = "oppo";
        break;
      case 5:
        name = "vivo";
        break;
      case 3:
        name = "meizu";
        break;
      default:
        name = "jpush";
    }

    return name;
  }

}
