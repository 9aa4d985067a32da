/*
 * Shows the write-off entry screen with a title bar and three actions: scan, enter a code, and
 * history. Clicks go through onClick to the presenter, which calls back into openScanPage,
 * openEnterCodePage or openHistoryWriteOffPage to start the matching activity. The screen also
 * closes itself when bus event code 24 arrives on the UI thread.
 */
package com.obvario.hexiao.page.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;

public class WriteOffActivity extends BaseActivity<WriteOffPresenter> implements WriteOffContract.View {

    @BindView(R.id.head)
    RelativeLayout head;

    /**
     * Looked up inside head in initTitle rather than bound, so they are null until initEvent runs.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WriteOffActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_write_off;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    /**
     * head must already be bound; the back button closes the page and the title is set from a
     * string resource.
     */
    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> {
            closeCurrentPage();
        });
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.scaning_write_off_str);
    }

    @OnClick({R.id.iv_scan, R.id.tv_enter_code, R.id.tv_history})
    public void onClick(View view) {
        // Each id is forwarded to its own presenter method; other ids are ignored.
        switch (view.getId()) {
            case R.id.iv_scan:
                mPresenter.scanClick();
                break;
            case R.id.tv_enter_code:
                mPresenter.enterCodeClick();
                break;
            case R.id.tv_history:
                mPresenter.historyClick();
                break;
        }
    }


    @Override
    public void openScanPage() {
        ScanActivity.start(mContext);
    }

    @Override
    public void openEnterCodePage() {
        EnterCodeActivity.start(mContext);
    }

    @Override
    public void openHistoryWriteOffPage() {
        HistoryWriteOffActivity.start(mContext);

    }

    @OnSubscribe(code = 24, threadType = ThreadType.UI)
    public void onClosePageEvent() {
        closeCurrentPage();
    }
}
