/*
 * Screen that shows PermissionsPresenter's permission rows and answers its questions about the
 * system. The presenter builds the rows in onStart and passes them once to setPermissionsView.
 * Each onResume asks it to recheck: it reads every state through isPermissionGranted and then
 * calls refreshPermissionsView. Row taps go to the presenter, which answers by calling
 * openAppSettingsPage.
 */
package com.obvario.hexiao.page.permissions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.data.app.IApplicationRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 权限设置: the runtime permissions the app asks for with their current state; tapping a row opens
 * the app's page in the system settings, and the state is read again on return.
 */
public class PermissionsActivity extends BaseActivity<PermissionsPresenter> implements PermissionsContract.View {

    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    RelativeLayout rl_big_back;
    TextView tv_name;

    /**
     * Filled by PermissionsActivity_MembersInjector at the same time as the presenter.
     */
    @Inject
    IApplicationRepository mApplicationRepository;

    /**
     * Null until setPermissionsView runs; refreshPermissionsView allows for that.
     */
    private PermissionAdapter permissionAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_permissions;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.permissions_title_str);
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
    }

    /**
     * The state may have been changed in the system settings meanwhile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // If the rows are not built yet, updateGranted loops over an empty list and
        // refreshPermissionsView finds no adapter, so nothing happens.
        if (mPresenter != null) {
            mPresenter.refreshPermissions();
        }
    }

    @Override
    public boolean isPermissionGranted(String permission) {
        // Checks this app's own grant at this moment; only PERMISSION_GRANTED counts, and any
        // other result reads as not granted.
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void setPermissionsView(List<PermissionBean> permissions) {
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        permissionAdapter = new PermissionAdapter(permissions);
        // The presenter receives the tapped row's bean, although its handling is the same for
        // every row.
        permissionAdapter.setOnItemClickListener((adapter, view, position) ->
                mPresenter.permissionItemClick((PermissionBean) adapter.getItem(position)));
        rv_list.setAdapter(permissionAdapter);
    }

    @Override
    public void refreshPermissionsView() {
        if (permissionAdapter != null) {
            permissionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openAppSettingsPage() {
        // The package URI built from this app's package name selects this app's page in the system
        // settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Some systems have no per-app page; the general settings are the closest.
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /**
     * Not static, because convert reads the activity's resources for the status colors.
     */
    private class PermissionAdapter extends BaseQuickAdapter<PermissionBean, BaseViewHolder> {

        PermissionAdapter(List<PermissionBean> data) {
            super(R.layout.permission_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PermissionBean item) {
            helper.setText(R.id.tv_title, item.getName());
            helper.setText(R.id.tv_des, item.getDescription());
            TextView tv_status = helper.getView(R.id.tv_status);
            // Text and color both change with the state, so a recycled row never keeps the color
            // of the other state.
            if (item.isGranted()) {
                tv_status.setText(R.string.permissions_granted_str);
                tv_status.setTextColor(getResources().getColor(R.color.color_999999));
            } else {
                tv_status.setText(R.string.permissions_denied_str);
                tv_status.setTextColor(getResources().getColor(R.color.color_FF4050));
            }
            // No divider under the last row.
            helper.getView(R.id.view_line).setVisibility(
                    mData.size() == helper.getAdapterPosition() + 1 ? View.GONE : View.VISIBLE);
        }
    }
}
