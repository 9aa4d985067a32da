/*
 * Verifies a self-pickup order by its pickup code, either typed in or passed in after a scan, and
 * then marks the code as used. A text watcher enables the write-off button only while the field
 * holds text. doWriteOff looks up the code, checks that it belongs to the order given through
 * setOrderNo, and only then submits the write-off. The listener is told when the user asks to scan
 * and when a write-off succeeds, and the popup dismisses itself in both cases.
 */
package com.obvario.hexiao.features.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import com.melteno.library.util.DialogUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.features.network.RetrofitClient;
import com.obvario.hexiao.features.network.transform.ResultTransformFunction;
import com.obvario.hexiao.widget.StateButton;
import com.obvario.hexiao.widget.listener.OnSimpleTextWatch;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.yokeyword.fragmentation.SupportFragment;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

import timber.log.Timber;

/**
 * 自提核销
 */

public class PickUpWriteOffPopup extends BasePopupWindow {

    SupportFragment mFragment;
    String orderNo;
    OnWriteOffListener mWriteOffListener;

    EditText mPickupCodeET;
    StateButton mWriteOffBtn;

    /**
     * The scan case notifies the listener before dismissing, so the caller can start a scan while
     * the popup closes.
     */
    View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;

            case R.id.btn_write_off:
                doWriteOff();
                break;

            case R.id.tv_scan:
                if (mWriteOffListener != null) {
                    mWriteOffListener.onScan();
                }
                dismiss();
                break;
        }
    };


    public PickUpWriteOffPopup(Context context, SupportFragment fragment) {
        super(context);

        mFragment = fragment;

        setOutSideDismiss(true);
        setPopupGravity(Gravity.BOTTOM);

        initViews();
    }

    /**
     * This must be set before a write-off, because if it stays null the order check below fails
     * with the mismatch error.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Setting the text fires the watcher, so a non-empty code also enables the write-off button.
     */
    public void setPickupCode(String pickupCode) {
        mPickupCodeET.setText(pickupCode);
    }

    public void setWriteOffListener(OnWriteOffListener writeOffListener) {
        this.mWriteOffListener = writeOffListener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_pick_up_verify);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return SimpleAnimationUtils.getTranslateVerticalAnimation(1, 0, 400);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1, 400);
    }

    private void initViews() {
        mPickupCodeET = findViewById(R.id.et_pick_up_code);
        // The watcher uses mWriteOffBtn, which is assigned a few lines below. No text changes in
        // between, so the button is set before the watcher can run.
        mPickupCodeET.addTextChangedListener(new OnSimpleTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The check uses the untrimmed text, so a field holding only spaces enables the
                // button. doWriteOff trims the text and rejects that case.
                mWriteOffBtn.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        findViewById(R.id.tv_scan).setOnClickListener(clickListener);
        findViewById(R.id.btn_cancel).setOnClickListener(clickListener);

        mWriteOffBtn = findViewById(R.id.btn_write_off);
        mWriteOffBtn.setOnClickListener(clickListener);
    }

    private void doWriteOff() {
        String pickupCode = mPickupCodeET.getText().toString().trim();

        if (TextUtils.isEmpty(pickupCode)) {
            // The field's hint text is reused as the prompt message.
            Run.alert(getContext(), mPickupCodeET.getHint().toString());
            return;
        }

        DialogUtil.showLoadingDialog(getContext());

        // subscribeOn covers the whole chain and no observeOn comes before the flatMap, so the
        // lookup, the order check and the write-off request all run on an io thread. Only the two
        // callbacks below run on the main thread.
        RetrofitClient.getInstance().getApiService()
                .searchPickupCode(pickupCode)
                .map(new ResultTransformFunction<>())
                .flatMap(pickupVo -> {
                    // The code's order id must equal orderNo exactly. Otherwise the thrown
                    // exception skips the write-off call and the error callback shows its message.
                    if (!pickupVo.getTid().equals(orderNo)) {
                        throw new RuntimeException("核销码与订单不符");
                    }
                    return RetrofitClient.getInstance().getApiService()
                            .writeOffPickupCode(pickupCode);
                })
                .map(new ResultTransformFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(writeOffTicketResult -> {
                    DialogUtil.dismissLoadingDialog();

                    Run.alert(getContext(), "核销成功");

                    // The listener is notified after the success alert and before the popup
                    // dismisses.
                    if (mWriteOffListener != null) {
                        mWriteOffListener.onWriteOffSuccess();
                    }

                    dismiss();
                }, throwable -> {
                    DialogUtil.dismissLoadingDialog();
                    Timber.e(throwable, throwable.getMessage());
                    // Shows the throwable's message to the user, which for a failed order check is
                    // the mismatch text thrown above.
                    Run.alert(getContext(), throwable.getMessage());
                });
    }


    public interface OnWriteOffListener {

        void onScan();

        void onWriteOffSuccess();
    }
}
