/*
 * Screen for editing a TimeLimitBean: a limit2Top switch, a start and end date, weekday choices,
 * and a choice between all-day and up to three specific time ranges. Each tap goes through onClick
 * to mPresenter, which changes its bean and calls back one of the show methods to redraw only the
 * affected views. The two RecyclerView adapters and the two dialogs are created lazily and kept in
 * fields, so later redraws reuse them instead of rebuilding.
 */
package com.obvario.hexiao.page.category;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.AppointTime;
import com.obvario.hexiao.bean.TimeLimitBean;
import com.obvario.hexiao.page.goods.saletime.adapter.DayOfWeekAdapter;
import com.obvario.hexiao.page.goods.saletime.adapter.SaleTimeAdapter;
import com.obvario.hexiao.util.DateUtils;
import com.obvario.hexiao.util.FullyGridLayoutManager;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.view.datepicker.DateDialog;
import com.obvario.hexiao.view.timepicker.TimePickerDialog;

public class SetTimeLimitTopActivity extends BaseActivity<SetTimeLimitTopPresenter> implements SetTimeLimitTopContract.View {
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.iv_set_limit)
    ImageView iv_set_limit;
    @BindView(R.id.ll_set_limit_top)
    LinearLayout ll_set_limit_top;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.rv_set_days)
    RecyclerView rv_set_days;
    @BindView(R.id.iv_all_day_top)
    ImageView iv_all_day_top;
    @BindView(R.id.iv_appoint_time_top)
    ImageView iv_appoint_time_top;
    @BindView(R.id.ll_appoint_time_top)
    LinearLayout ll_appoint_time_top;
    @BindView(R.id.rv_top_times)
    RecyclerView rv_top_times;
    @BindView(R.id.ll_add_top_time)
    LinearLayout ll_add_top_time;
    @BindView(R.id.tv_add_top_time)
    TextView tv_add_top_time;


    /**
     * Looked up inside head by initTitle rather than bound by annotation, so these stay null until
     * initTitle has run.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;
    /**
     * Kept so a second tap while a dialog is showing can be ignored, and so each adapter is built
     * once and afterwards only notified.
     */
    DateDialog dateDialog;
    DayOfWeekAdapter dayOfWeekAdapter;
    SaleTimeAdapter saleTimeAdapter;
    TimePickerDialog timePickerDialog;

    /**
     * Starts the screen with no extras; the bean it edits is created by the presenter in onStart.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SetTimeLimitTopActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_timelimittop;
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    /**
     * Requires head to be bound already, since both lookups search inside it; the back area closes
     * the page without asking the presenter.
     */
    private void initTitle() {
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        tv_name = (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.set_timelimittop_str);
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
    }

    /**
     * One handler for six views; both date fields lead to the same picker because the dialog edits
     * start and end together.
     */
    @OnClick({R.id.iv_set_limit, R.id.tv_start_date, R.id.tv_end_date, R.id.rl_all_day_top, R.id.rl_appoint_time_top, R.id.ll_add_top_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_set_limit:
                mPresenter.setIvSetLimitClick();
                break;
            case R.id.tv_start_date:
            case R.id.tv_end_date:
                mPresenter.datePickerClick();
                break;
            case R.id.rl_all_day_top:
                mPresenter.allDayTopClick();
                break;
            case R.id.rl_appoint_time_top:
                mPresenter.appointTimeTopClick();
                break;
            case R.id.ll_add_top_time:
                mPresenter.addTopTimeClick();
                break;
        }
    }

    @Override
    public void showWeekDaysView(TimeLimitBean timeLimitBean) {
        // The first call creates a five-column grid and an adapter over the bean's weekday list;
        // later calls only notify, so the adapter keeps showing the list object it was built with.
        // Checkbox changes go to the presenter, which updates the bean and calls back here.
        if (dayOfWeekAdapter == null) {
            rv_set_days.setLayoutManager(new FullyGridLayoutManager(mContext, 5));
            dayOfWeekAdapter = new DayOfWeekAdapter(timeLimitBean.getDayOfWeek());
            dayOfWeekAdapter.setSelListener((sel, position, item) -> mPresenter.dayOfWeekSelChangeListener(sel, position, item));
            rv_set_days.setAdapter(dayOfWeekAdapter);
        } else {
            dayOfWeekAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showLimit2TopView(TimeLimitBean timeLimitBean) {

        // GONE rather than INVISIBLE, so the hidden settings block takes no space.
        if (timeLimitBean.isLimit2Top()) {
            ll_set_limit_top.setVisibility(View.VISIBLE);
            iv_set_limit.setImageResource(R.mipmap.checked);
        } else {
            ll_set_limit_top.setVisibility(View.GONE);
            iv_set_limit.setImageResource(R.mipmap.unchecked);
        }
    }

    @Override
    public void showDatePicker(String startDate, String endDate) {
        // A second tap while the picker is open is ignored; a closed dialog is replaced by a new
        // one on the next tap.
        if (dateDialog != null && dateDialog.isShowing()) return;
        dateDialog = new DateDialog(mContext);
        // An empty string means no date chosen yet, so the dialog keeps its own default; otherwise
        // the stored text is parsed back into a Date by DateUtils.
        if (!TextUtils.isEmpty(startDate))
            dateDialog.setStartDate(DateUtils.getFormatD2Date(startDate));
        if (!TextUtils.isEmpty(endDate))
            dateDialog.setEndDate(DateUtils.getFormatD2Date(endDate));
        // Chosen dates go back to the presenter, which formats them into the bean and calls
        // showDateView.
        dateDialog.setDatePickerListener((startTime, endTime) -> mPresenter.datePickerChange(startTime, endTime));
        dateDialog.show();
    }

    @Override
    public void showTopTimeSettingViews(TimeLimitBean timeLimitBean) {
        // All-day wins when both flags are set; when neither is set, all three views keep their
        // current visibility.
        if (timeLimitBean.isAllDay2Top()) {
            iv_all_day_top.setVisibility(View.VISIBLE);
            iv_appoint_time_top.setVisibility(View.GONE);
            ll_appoint_time_top.setVisibility(View.GONE);
        } else if (timeLimitBean.isAppointTime2Top()) {
            iv_all_day_top.setVisibility(View.GONE);
            iv_appoint_time_top.setVisibility(View.VISIBLE);
            ll_appoint_time_top.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showTopTimeView(TimeLimitBean timeLimitBean) {
        // Built once over the bean's topTimes list; a tap on a row opens the time picker and a
        // delete tap removes the row, both through the presenter, which then calls this method
        // again.
        if (saleTimeAdapter == null) {
            rv_top_times.setLayoutManager(new FullyLinearLayoutManager(mContext));
            saleTimeAdapter = new SaleTimeAdapter(timeLimitBean.getTopTimes());
            saleTimeAdapter.setTimeClickListener(new SaleTimeAdapter.TimeClickListener() {
                @Override
                public void click(int position, AppointTime appointTime) {
                    mPresenter.topTimeChoiceClick(position, appointTime);
                }

                @Override
                public void delClick(int position, AppointTime appointTime) {
                    mPresenter.topTimeDelClick(position, appointTime);
                }
            });
            rv_top_times.setAdapter(saleTimeAdapter);
        } else {
            saleTimeAdapter.notifyDataSetChanged();
        }
        // At three ranges the add row is hidden, the same cap addTopTimeClick enforces; below that
        // the label shows the current count, e.g. with one range the format argument is 1.
        if (timeLimitBean.getTopTimes().size() >= 3) {
            ll_add_top_time.setVisibility(View.GONE);
        } else {
            ll_add_top_time.setVisibility(View.VISIBLE);
            tv_add_top_time.setText(String.format(getString(R.string.add_more_time_str, timeLimitBean.getTopTimes().size())));
        }
    }

    @Override
    public void showTopTimeChoiceDialog(int position, AppointTime appointTime) {
        // The position is captured in the listener, so the picked start and end times are written
        // to that row through timeChange.
        if (timePickerDialog != null && timePickerDialog.isShowing()) return;
        timePickerDialog = new TimePickerDialog(mContext);
        timePickerDialog.setTimePickerListener((startTime, endTime) -> mPresenter.timeChange(position, startTime, endTime));
        timePickerDialog.show();
    }

    @Override
    public void showDateView(TimeLimitBean timeLimitBean) {
        // Start and end are handled separately: a set date is shown in the darker color, and an
        // empty one is cleared and shown in the lighter color.
        if (!TextUtils.isEmpty(timeLimitBean.getStartDate())) {
            tv_start_date.setText(timeLimitBean.getStartDate());
            tv_start_date.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            tv_start_date.setText("");
            tv_start_date.setTextColor(getResources().getColor(R.color.color_999999));
        }
        if (!TextUtils.isEmpty(timeLimitBean.getEndDate())) {
            tv_end_date.setText(timeLimitBean.getEndDate());
            tv_end_date.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            tv_end_date.setText("");
            tv_end_date.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }
}
