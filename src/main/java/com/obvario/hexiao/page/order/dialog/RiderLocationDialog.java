/*
 * Shows a rider's delivery progress in a centered dialog three quarters of the screen wide: the
 * delivery number, status, arrival time, rider name and a timeline of tracks. The location and
 * phone icons forward the rider's coordinates or phone number to ClickListener. Whether the rider
 * row appears depends on the order's delivery method id and its logistics list. The constructor
 * only keeps references, and onCreateView finds every view and then fills them in initViewData.
 */
package com.obvario.hexiao.page.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.RiderLocationBean;
import com.obvario.hexiao.bean.Track;

import java.util.List;

public class RiderLocationDialog extends DialogFragment {

    Context mContext;
    RiderLocationBean riderLocationBean;
    TextView tv_no, tv_status, tv_arrive_time, tv_name;
    ImageView iv_location, iv_phone, iv_close;
    LinearLayout ll_rider;
    RecyclerView rv_location;
    OrderBean orderBean;

    /**
     * No arguments Bundle is built, so the bean and the order live only in these fields.
     */
    public RiderLocationDialog(Context mContext, RiderLocationBean riderLocationBean,OrderBean orderBean) {
        this.mContext = mContext;
        this.riderLocationBean = riderLocationBean;
        this.orderBean = orderBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.rider_location_dialog, container, false);
        tv_no = view.findViewById(R.id.tv_no);
        tv_status = view.findViewById(R.id.tv_status);
        tv_arrive_time = view.findViewById(R.id.tv_arrive_time);
        tv_name = view.findViewById(R.id.tv_name);
        iv_location = view.findViewById(R.id.iv_location);
        iv_phone = view.findViewById(R.id.iv_phone);
        rv_location = view.findViewById(R.id.rv_location);
        iv_close = view.findViewById(R.id.iv_close);
        ll_rider = view.findViewById(R.id.ll_rider);
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
        // Runs last, since it writes into every view found above.
        initViewData();
        return view;
    }


    private void initViewData() {

        // With a null bean the texts keep their layout values, the icons get no listeners and no
        // timeline is built, but the rider row is still decided from the order below.
        if (riderLocationBean != null) {
            tv_no.setText(riderLocationBean.getNo());
            tv_status.setText(riderLocationBean.getStatus());
            tv_arrive_time.setText(riderLocationBean.getTime());
            tv_name.setText("骑手：" + riderLocationBean.getName());

            iv_location.setOnClickListener(v -> {
                if (getClickListener() != null) {
                    // The listener is read at tap time, so it may be set after the dialog is
                    // shown; with none set, the tap does nothing.
                    getClickListener().locationClick(riderLocationBean.getLatLng());
                }
            });
            iv_phone.setOnClickListener(v -> {
                if (getClickListener() != null) {
                    // An empty or null phone number is not passed on.
                    if (!TextUtils.isEmpty(riderLocationBean.getPhone())) {
                        getClickListener().phoneCallClick(riderLocationBean.getPhone());
                    }
                }
            });
            if (riderLocationBean.getTracks() != null && riderLocationBean.getTracks().size() > 0) {
                // The first track's content replaces the status set above, so a status of "A" with
                // a first track reading "B" shows "B".
                tv_status.setText(riderLocationBean.getTracks().get(0).getContent());
                rv_location.setLayoutManager(new LinearLayoutManager(mContext));
                TrackAdapter adapter = new TrackAdapter(riderLocationBean.getTracks());
                rv_location.setAdapter(adapter);
            }
        }
        // The order and its delivery method id must be non-null. The id "23" hides the rider row
        // whatever the logistics, and any other id shows it only when the order has at least one
        // logistics bean.
        if(orderBean.getOrderDeliveryMethodId().equals("23")){
            ll_rider.setVisibility(View.GONE);
        }else {
            if (orderBean.getLogisticsBeans()!= null && orderBean.getLogisticsBeans().size() > 0) {
                ll_rider.setVisibility(View.VISIBLE);
            }else {
                ll_rider.setVisibility(View.GONE);
            }
        }


    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.DialogTheme);    //设置窗口弹出动画
        //设置对话框大小
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // A 1080-pixel-wide screen gives an 810-pixel-wide dialog, and the height stays as the
        // window already has it.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.75f);
        window.setAttributes(params);
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Package-private and null until setClickListener is called.
     */
    ClickListener clickListener;

    public interface ClickListener {
        void locationClick(LatLng latLng);

        void phoneCallClick(String phone);
    }

    /**
     * Draws the tracks as a timeline in list order. The first row hides its upper line and uses
     * the start icon, the last row hides its lower line, and every other row shows its upper line
     * with the point icon. mData here is BaseQuickAdapter's own data list.
     */
    private class TrackAdapter extends BaseQuickAdapter<Track, BaseViewHolder> {


        public TrackAdapter(List<Track> data) {
            super(R.layout.rider_track_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Track item) {
            TextView tv_date = helper.getView(R.id.tv_date);
            TextView tv_time = helper.getView(R.id.tv_time);
            View view_top_line = helper.getView(R.id.view_top_line);
            View view_btm_line = helper.getView(R.id.view_btm_line);
            ImageView iv_point = helper.getView(R.id.iv_point);
            TextView tv_content = helper.getView(R.id.tv_content);

            tv_date.setText(item.getDate());
            tv_time.setText(item.getTime());
            tv_content.setText(item.getContent());
            // Position 0 is checked first, so a single track gets the start icon and keeps its
            // lower line; with three tracks, rows 0, 1 and 2 take the first, middle and last
            // branches.
            if (helper.getAdapterPosition() == 0) {
                view_top_line.setVisibility(View.INVISIBLE);
                iv_point.setImageResource(R.mipmap.return_start_icon);
            } else if (helper.getAdapterPosition() == mData.size() - 1) {
                view_btm_line.setVisibility(View.INVISIBLE);
                iv_point.setImageResource(R.mipmap.return_point_icon);
            } else {
                view_top_line.setVisibility(View.VISIBLE);
                iv_point.setImageResource(R.mipmap.return_point_icon);
            }

        }
    }
}
