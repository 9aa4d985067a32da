/*
 * Launches uni-app mini-program pages from a .wgt package kept in the app's external cache
 * directory. On start the presenter pushes the user token, which showUtView prints together with
 * that cache path. The Go button goes through the presenter, which calls back openUniPage with the
 * token. The three settings buttons call openUniPage1 directly with a fixed base path plus session
 * values read from the repository. Both launch paths first release the package named by the app id
 * field, then start that app at the built URL once the release reports success.
 */
package com.obvario.hexiao.page;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.constant.UniConstants;
import com.obvario.hexiao.data.app.IApplicationRepository;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.DCUniMPSDK;

import javax.inject.Inject;

public class UNITestActivity extends BaseActivity<UNITestPresenter> implements UNITestContract.View {

    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * Not bound by annotation; initTitle finds these inside head, so it must run after head has
     * been bound.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;
    @BindView(R.id.tv_ut)
    TextView tv_ut;
    @BindView(R.id.et_input_appid)
    EditText et_input_appid;
    @BindView(R.id.et_input_url)
    EditText et_input_url;
    @BindView(R.id.btn_go)
    Button btn_go;

    @Inject
    IApplicationRepository mApplicationRepository;

    public static void start(Context context) {
        Intent intent = new Intent(context, UNITestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_uni_test;
    }

    @Override
    protected void initEvent() {
        initTitle();
        // Pre-fills the app id and page path so Go works without typing; both fields are read
        // again on every launch, so edits take effect on the next click.
        et_input_appid.setText("__UNI__13A321E");
        et_input_url.setText("/pages/single-promotion/list/index");
    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText("UNI测试页");

        rl_big_back.setOnClickListener(view ->
                closeCurrentPage()
        );
    }


    @Override
    public void showUtView(String ut) {
        // For token abc this shows UT:abc, then on a second line the cache directory where the
        // .wgt package is looked for.
        tv_ut.setText("UT:" + ut + "\n" + mContext.getExternalCacheDir().getPath());
    }


    @OnClick({R.id.btn_go, R.id.btn_order_setting, R.id.btn_print_setting, R.id.btn_music_setting})
    public void onClick(View view) {
        // Go goes through the presenter to get the token, while the settings buttons skip it
        // because openUniPage1 reads the token itself.
        switch (view.getId()) {
            case R.id.btn_go:
                mPresenter.btnGoClick();
                break;
            case R.id.btn_order_setting:
                openUniPage1(UniConstants.ORDER_SETTING_URL);
                break;
            case R.id.btn_print_setting:
                openUniPage1(UniConstants.PRINT_SETTING_URL);
                break;
            case R.id.btn_music_setting:
                openUniPage1(UniConstants.TIP_MUSIC_SETTING_URL);
                break;
        }
    }

    private void openUniPage1(String basePath) {
        final String url;
        // Appends token, store id, merchant id and login operate type as query parameters in that
        // order, concatenating each value as returned without encoding.
        url = basePath
                + "?ut=" + mApplicationRepository.getUserToken()
                + "&storeId=" + mApplicationRepository.getStoreId()
                + "&merchantId=" + mApplicationRepository.getMerchantId()
                + "&operateType=" + mApplicationRepository.getCurrentLoginOperateType();

        //wgt 文件路径
        String wgtPath = mContext.getExternalCacheDir().getPath() + "/" + this.et_input_appid.getText().toString() + ".wgt";

        //uni-app 应用Id
        DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(this.et_input_appid.getText().toString(), wgtPath, new ICallBack() {
            // The release outcome arrives through this callback: only code 1 goes on to startApp,
            // and any other code shows a toast instead.
            @Override
            public Object onCallBack(int code, Object pArgs) {
                //1代表资源释放成功
                if (code == 1) {
                    // An exception from startApp is caught and only logged, so the user sees no
                    // toast in that case.
                    try {
                        //跳转到指定页面
                        DCUniMPSDK.getInstance().startApp(mContext, UNITestActivity.this.et_input_appid.getText().toString(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(mContext, "资源释放失败", Toast.LENGTH_SHORT).show();
                }
                return null;
            }
        });
    }

    @Override
    public void openUniPage(String ut) {
        final String url;
        // Unlike openUniPage1, the path comes from the URL field and only the token is appended;
        // for example /pages/x with token abc gives /pages/x?ut=abc.
        url = this.et_input_url.getText().toString() + "?ut=" + ut;

        //wgt 文件路径
        String wgtPath = mContext.getExternalCacheDir().getPath() + "/" + this.et_input_appid.getText().toString() + ".wgt";

        //uni-app 应用Id
        DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(this.et_input_appid.getText().toString(), wgtPath, new ICallBack() {
            // Same release-then-start handling as in openUniPage1: code 1 starts the app, anything
            // else shows a toast.
            @Override
            public Object onCallBack(int code, Object pArgs) {
                //1代表资源释放成功
                if (code == 1) {
                    try {
                        //跳转到指定页面
                        DCUniMPSDK.getInstance().startApp(mContext, UNITestActivity.this.et_input_appid.getText().toString(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(mContext, "资源释放失败", Toast.LENGTH_SHORT).show();
                }
                return null;
            }
        });
    }
}
