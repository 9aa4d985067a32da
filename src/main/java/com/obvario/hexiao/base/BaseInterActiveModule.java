/*
 * Base Weex module that lets script code open native screens. The navigation overloads build an
 * Intent to the target Activity, copy any string map entries into extras, and start it from the
 * instance's context. The for-result variants use REQUEST_CODE, and subclasses handle the reply in
 * onActivityResult and supply their own result method.
 */
package com.obvario.hexiao.base;

import android.app.Activity;
import android.content.Intent;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.Map;

public abstract class BaseInterActiveModule extends WXModule {

    public static final String TAG = "BaseInterActiveModule";

    protected static final int REQUEST_CODE = 1000;
    protected static final int RESULT_CODE = 2000;

    @JSMethod
    public abstract void getNativePageForResult(final JSCallback callback);

    @JSMethod
    public void toNativePage(Class<? extends Activity> cls) {
        toNativePage(cls, null);
    }

    @JSMethod
    public void toNativePage(Class<? extends Activity> cls, Map<String, String> map) {
        // Does nothing when there is no instance or its context is not an Activity, because only
        // an Activity is used to start the new screen here.
        if (mWXSDKInstance != null && mWXSDKInstance.getContext() instanceof Activity) {
            Intent intent = getIntent(cls, map);
            ((Activity) mWXSDKInstance.getContext()).startActivity(intent);
        }
    }

    private Intent getIntent(Class<? extends Activity> cls, Map<String, String> map) {
        Intent intent = new Intent(mWXSDKInstance.getContext(), cls);
        // A null or empty map gives an Intent with no extras; each entry becomes a string extra
        // under its own key.
        if (map != null && map.size() > 0) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        return intent;
    }

    @JSMethod
    public void toNativePageForResult(Class<? extends Activity> cls) {
        toNativePageForResult(cls, null);
    }

    @JSMethod
    public void toNativePageForResult(Class<? extends Activity> cls, Map<String, String> map) {
        if (mWXSDKInstance != null && mWXSDKInstance.getContext() instanceof Activity) {
            Intent intent = getIntent(cls, map);
            ((Activity) mWXSDKInstance.getContext()).startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

}
