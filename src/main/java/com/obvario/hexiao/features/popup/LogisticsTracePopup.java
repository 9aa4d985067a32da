/*
 * Shows a bottom popup that loads an order's delivery record and then its tracking history, and
 * fills a header and a list with them. The constructor builds the views first and only then starts
 * the request, because the request callbacks write into those views and the adapter. Two API calls
 * are chained: the order detail supplies the carrier code and tracking number that the second call
 * needs, and the header is filled between the two calls. The nested adapter draws each tracking
 * entry and marks the first one as the current state.
 */
package com.obvario.hexiao.features.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melteno.library.util.DateUtil;
import com.melteno.library.util.DialogUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.vo.LogisticsTrackVO;
import com.obvario.hexiao.bean.vo.LogisticsVO;
import com.obvario.hexiao.bean.vo.TrackerVO;
import com.obvario.hexiao.features.network.RetrofitClient;
import com.obvario.hexiao.features.network.transform.ResultTransformFunction;
import com.obvario.hexiao.widget.YJGEmptyView;
import com.obvario.hexiao.widget.recyclerView.itemdecoration.HorizontalDividerItemDecoration;
import com.obvario.hexiao.widget.recyclerView.viewholder.BaseViewHolderExt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

import timber.log.Timber;

public class LogisticsTracePopup extends BasePopupWindow {

    TextView mOrderNoTV;
    TextView mExpressStateTV;

    TextView mExpressCompanyTV;
    TextView mExpressNoTV;
    TextView mDeliveryTimeTV;

    LogisticsStateAdapter mLogisticsStateAdapter;
    RecyclerView mLogisticsStateRV;

    /**
     * Only the close icon is handled, and it is the only view this listener is attached to.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close:
                    LogisticsTracePopup.this.dismiss();
                    break;
            }
        }
    };


    public LogisticsTracePopup(Context context, String orderId) {
        super(context);

        setOutSideDismiss(true);
        setPopupGravity(Gravity.BOTTOM);

        initViews();

        getLogisticsTrackInfo(orderId);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_logistics_track);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Translates vertically from 1 to 0 over 400 ms, and the dismiss animation runs the same
        // move in reverse.
        return SimpleAnimationUtils.getTranslateVerticalAnimation(1, 0, 400);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1, 400);
    }

    private void initViews() {
        mOrderNoTV = findViewById(R.id.tv_order_no);
        mExpressStateTV = findViewById(R.id.tv_express_state);

        mExpressCompanyTV = findViewById(R.id.tv_express_company);
        mExpressNoTV = findViewById(R.id.tv_express_no);
        mDeliveryTimeTV = findViewById(R.id.tv_delivery_time);

        // The adapter starts with no data, so the empty view shows until trackers arrive and stays
        // if none come.
        mLogisticsStateAdapter = new LogisticsStateAdapter(null);
        mLogisticsStateAdapter.setEmptyView(new YJGEmptyView(getContext(), YJGEmptyView.TYPE_LOGISTICS));
        mLogisticsStateRV = findViewById(R.id.rv_logistics_track);
        // Adds a transparent divider decoration of zero size, with the first divider enabled.
        mLogisticsStateRV.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .showFirstDivider(R.dimen.dp_10)
                .colorResId(R.color.color_transparent)
                .sizeResId(R.dimen.dp_0)
                .build());
        mLogisticsStateRV.setAdapter(mLogisticsStateAdapter);

        findViewById(R.id.iv_close).setOnClickListener(onClickListener);
    }

    private void getLogisticsTrackInfo(String orderId) {
        // Both the success and the error callback dismiss this loading dialog, so every outcome of
        // the chain closes it.
        DialogUtil.showLoadingDialog(getContext());

        RetrofitClient.getInstance().getApiService()
                .getOrderDetail(orderId)
                .map(new ResultTransformFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(order -> {
                    // The observeOn above makes this flatMap run on the main thread, which is why
                    // it can set the header text views directly.
                    LogisticsVO logisticsVO = order.getDelivery_info();
                    // Without delivery info there is nothing to track, so the thrown exception
                    // skips the second call and goes to the error callback, which only logs it.
                    if (logisticsVO == null) {
                        throw new RuntimeException("未查询到物流信息");
                    }

                    String corpCode = logisticsVO.getCorp_code();
                    String logiNo = logisticsVO.getLogi_no();

                    // The order number shown is the id passed to the constructor, not a value from
                    // the response.
                    mOrderNoTV.setText(orderId);
                    mExpressCompanyTV.setText(logisticsVO.getLogi_name());
                    mExpressNoTV.setText(logiNo);
                    mDeliveryTimeTV.setText(DateUtil.formatTime(logisticsVO.getConsign_time(), "yyyy-MM-dd HH:mm:ss"));

                    // The second request is keyed by the carrier code and tracking number from the
                    // first, and its result is what the subscribe callback receives.
                    return RetrofitClient.getInstance().getApiService()
                            .getOrderLogistics(corpCode, logiNo)
                            .map(new ResultTransformFunction<>())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .subscribe(logisticsTrackVO -> {
                    DialogUtil.dismissLoadingDialog();

                    LogisticsTrackVO.TrackBean track = logisticsTrackVO.getTrack();
                    List<TrackerVO> trackers = track.getTracker();

                    // A null or empty tracker list leaves the state label unset and the adapter
                    // empty, so the empty view remains.
                    if (trackers == null || trackers.isEmpty()) {
                        return;
                    }

                    mExpressStateTV.setText(track.getStateDesc());
                    // Replaces the adapter's list, keeping the order the server returned, and
                    // convert treats index 0 as the current state.
                    mLogisticsStateAdapter.setNewData(trackers);
                }, throwable -> {
                    DialogUtil.dismissLoadingDialog();
                    // Failures are only logged, and no message is shown to the user.
                    Timber.e(throwable, throwable.getMessage());
                });
    }


    class LogisticsStateAdapter extends BaseQuickAdapter<TrackerVO, BaseViewHolderExt> {

        public LogisticsStateAdapter(List<TrackerVO> data) {
            super(R.layout.popup_logistics_track_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolderExt helper, TrackerVO item) {
            // The position decides the styling. With three entries, position 0 is active (red
            // text, selected dot), position 2 is last and hides its connector line, and position 1
            // gets neither. A single entry is both active and last.
            int layoutPosition = helper.getLayoutPosition();

            boolean isActive = layoutPosition == 0;
            boolean last = layoutPosition == getItemCount() - 1;


            int color = isActive ? R.color.color_ff101b : R.color.color_666666;
            // Turns the colour resource id into a colour value, which is then applied to both text
            // views.
            color = LogisticsTracePopup.this.getContext().getResources().getColor(color);


            helper.setImageResource(R.id.iv_state, isActive ? R.drawable.logistics_point_s : R.drawable.logistics_point_n)
                    .setText(R.id.tv_time, item.getAcceptTime()).setTextColor(R.id.tv_time, color)
                    .setText(R.id.tv_state_desc, item.getAcceptStation()).setTextColor(R.id.tv_state_desc, color)
                    .setVisible(R.id.ly_bottom_line, !last);
        }
    }
}
