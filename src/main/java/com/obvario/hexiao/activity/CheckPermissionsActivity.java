/*
 * Fixes the start-up order of the older write-off screens and keeps one piece of permission state.
 * onCreate prepares apiService and loadingView before the subclass hooks run. needCheck is shared
 * between onResume, which requests missing permissions, and the result callback, which turns it
 * off after a refusal.
 */
package com.obvario.hexiao.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obvario.hexiao.R;
import com.obvario.hexiao.api.ApiService;
import com.obvario.hexiao.application.AndroidApplication;
import com.obvario.hexiao.common.loading.LoadingView;
import com.obvario.hexiao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the older write-off screens: sets the layout, then runs initViews, initData and
 * setListeners; holds the write-off API on the app's server address and the loading dialog; and
 * asks for the permissions the screens need (the camera for scanning) while any is missing.
 */
public abstract class CheckPermissionsActivity extends AppCompatActivity {

    /**
     * The result callback checks this code, so answers to other permission requests are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * Protected and not final, so a subclass can replace the list before onResume runs the check.
     */
    protected String[] needPermissions = {Manifest.permission.CAMERA};

    /** Turned off once the user refused, so the request does not come back on every resume. */
    private boolean needCheck = true;

    protected ApiService apiService;
    private LoadingView loadingView;

    public abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void setListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Built before initViews, so the subclass hooks can already call apiService. The base URL
        // is read only here, so a later change of server address takes effect only when the screen
        // is created again.
        apiService = ApiService.create(AndroidApplication.getAndroidApplication()
                .getApplicationComponent().getApplicationRepository().getBaseUrl());
        // Created before the hooks, because showLoading and hideLoading dereference loadingView.
        loadingView = new LoadingView(this);
        initViews();
        initData();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needCheck) {
            checkPermissions(needPermissions);
        }
    }

    private void checkPermissions(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When everything is granted, no request is made and onResume does only the checks.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // An empty grantResults, as from an interrupted request, leaves needCheck true, so the
        // next onResume asks again.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // Closing the permission dialog resumes the activity; without clearing this flag,
                // a refusal would bring the request back at once.
                needCheck = false;
                ToastUtils.show(R.string.request_permissions_setting);
                return;
            }
        }
    }

    protected void showLoading() {
        loadingView.showLoadingDialog(false);
    }

    protected void hideLoading() {
        loadingView.hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the window goes away, so a dialog that is still showing is
        // not left attached to a destroyed activity.
        hideLoading();
        super.onDestroy();
    }
}
