/*
 * Lets the user type or scan a consume code, then looks the ticket up and writes it off with the
 * same code, showing a loading indicator while the requests run. Views are bound by annotation,
 * and clicks on back, scan and check all go to onClick. Scanning writes the code into the field
 * before the lookup, so the field and the request always agree. onLazyInitView enables the check
 * button only while the field has text and gives the list an empty adapter. The request chain is
 * tied to the view lifecycle, so it is disposed when the view is destroyed.
 */
package com.obvario.hexiao.features.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.vo.TicketVO;
import com.obvario.hexiao.features.base.BaseFragment;
import com.obvario.hexiao.features.network.RetrofitClient;
import com.obvario.hexiao.features.network.transform.ResultTransformFunction;
import com.obvario.hexiao.features.scan.ScanFragment;
import com.obvario.hexiao.widget.StateButton;
import com.obvario.hexiao.widget.YJGEmptyView;
import com.obvario.hexiao.widget.listener.OnSimpleTextWatch;
import com.obvario.hexiao.widget.recyclerView.viewholder.BaseViewHolderExt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

@Deprecated
public class OrderWriteOffFragment extends BaseFragment {

    @BindView(R.id.et_consume_code)
    EditText mConsumeCodeET;
    @BindView(R.id.btn_check_code)
    StateButton mCheckCodeBtn;
    @BindView(R.id.rv_order_list)
    RecyclerView mOrderListRV;
    @BindView(R.id.btn_write_off)
    StateButton mWriteOffTicketBtn;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_goback, R.id.tv_scan, R.id.btn_check_code})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_goback:
                pop();
                break;
            case R.id.tv_scan:
                // The scan callback ignores an empty result; a non-empty code fills the field and
                // starts the same lookup as the check button, so no extra press is needed.
                start(ScanFragment.newInstance(s -> {
                    if (!TextUtils.isEmpty(s)) {
                        mConsumeCodeET.setText(s);
                        queryCheckCode(s);
                    }
                }));
                break;
            case R.id.btn_check_code:
                // Trimmed so surrounding spaces from typing or pasting are not sent; the button is
                // enabled on the untrimmed text, so a whitespace-only entry reaches here as an
                // empty string.
                queryCheckCode(mConsumeCodeET.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Runs on every visibility change, so the status bar colour and title bar offset are set
        // again when returning from another fragment such as the scanner.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.ly_title_bar)
                .statusBarColor(R.color.color_22262e)
                .init();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_write_off;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        mConsumeCodeET.addTextChangedListener(new OnSimpleTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked on every edit, so clearing the field disables the check button again.
                mCheckCodeBtn.setEnabled(!TextUtils.isEmpty(s));
            }
        });

        // Starts with no data, so the list shows the consume-order empty view.
        TicketItemAdapter mTicketItemAdapter = new TicketItemAdapter(null);
        mTicketItemAdapter.setEmptyView(new YJGEmptyView(getContext(), YJGEmptyView.TYPE_CONSUME_ORDER));
        mOrderListRV.setAdapter(mTicketItemAdapter);
    }

    /**
     * Each row uses the fragment_shop_func_item layout, and convert binds nothing to it.
     */
    class TicketItemAdapter extends BaseQuickAdapter<TicketVO, BaseViewHolderExt> {

        public TicketItemAdapter(List<TicketVO> data) {
            super(R.layout.fragment_shop_func_item, data);
        }

        @Override
        protected void convert(BaseViewHolderExt helper, TicketVO item) {

        }
    }

    /**
     * The write-off runs only after searchTicket emits, through flatMap, and both raw responses
     * pass through ResultTransformFunction before their values move on. Network calls run on the
     * io scheduler, and results come back on the main thread.
     */
    private void queryCheckCode(String couponCode) {

        showLoading();
        Observable<TicketVO> consumerCodeObservable;


        // look the ticket up first, then write it off with the same code
        consumerCodeObservable = RetrofitClient.getInstance().getApiService()
                .searchTicket(couponCode)
                .map(new ResultTransformFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(vo -> RetrofitClient.getInstance().getApiService()
                        .writeOffTicket(couponCode, "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new ResultTransformFunction<>()));
        // bindUntilEvent ends the chain at DESTROY_VIEW, so callbacks do not reach views that were
        // already unbound. Errors from either request reach one handler, which hides the loader,
        // shows the message as a toast and logs it.
        consumerCodeObservable.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    hideLoading();

                }, throwable -> {
                    hideLoading();
                    showToast(throwable.getMessage());
                    Timber.e(throwable);
                });


    }

}
