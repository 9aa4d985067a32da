/*
 * Screen for choosing which weekdays and which time slots a poster entry shows at. It draws the
 * state held by the presenter and forwards every click to it. startActivityForResult packs the
 * days, the slots and the full-show flag into extras, and the presenter reads them back through
 * getweekDays, gettimeAppoint and isFullShow. The list adapters are created on the first draw and
 * reused afterwards, with later draws only calling notifyDataSetChanged. Confirm sends the choices
 * back under separate result keys with result code 1000, then closes the screen.
 */
package com.obvario.hexiao.page.store.decoration.entrytime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.obvario.hexiao.bean.DayOfWeek;
import com.obvario.hexiao.bean.SaleTimeBean;
import com.obvario.hexiao.page.goods.saletime.adapter.DayOfWeekAdapter;
import com.obvario.hexiao.page.goods.saletime.adapter.SaleTimeAdapter;
import com.obvario.hexiao.util.FullyGridLayoutManager;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.view.timepicker.TimePickerDialog;

import java.io.Serializable;
import java.util.List;

public class PosterEntryTimeActivity extends BaseActivity<PosterEntryTimePresenter> implements PosterEntryTimeContract.View {
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.rv_poster_days)
    RecyclerView rv_poster_days;
    @BindView(R.id.rv_poster_times)
    RecyclerView rv_poster_times;
    @BindView(R.id.ll_add_poster_time)
    LinearLayout ll_add_poster_time;
    @BindView(R.id.tv_add_poster_time)
    TextView tv_add_poster_time;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.iv_all_day_poster)
    ImageView iv_all_day_poster;
    @BindView(R.id.iv_appoint_time_poster)
    ImageView iv_appoint_time_poster;
    @BindView(R.id.ll_appoint_time_poster)
    LinearLayout ll_appoint_time_poster;
    /**
     * Both adapters are built lazily by the show methods and are never handed a new list after
     * that. Any change has to be made to the bean's existing lists and then followed by a redraw.
     */
    DayOfWeekAdapter dayOfWeekAdapter;
    SaleTimeAdapter saleTimeAdapter;
    RelativeLayout rl_big_back;
    TextView tv_name;

    /**
     * Kept so that a second picker is not opened while one is still showing.
     */
    TimePickerDialog timePickerDialog;


    /**
     * Uses request code 1000. Both lists are cast to Serializable, so the List implementations
     * passed in must be serializable or the cast throws ClassCastException.
     */
    public static void startActivityForResult(Activity context, List<DayOfWeek> weekdays,
                                              List<AppointTime> solttime,boolean isFullshow) {
        Intent intent = new Intent(context, PosterEntryTimeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("weekdays", (Serializable) weekdays);
        bundle.putSerializable("solttime", (Serializable) solttime);
        bundle.putBoolean("isFullShow", isFullshow);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, 1000);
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
        // The back button and the title live inside the shared header view, so they are looked up
        // from head rather than bound by field.
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> {
            closeCurrentPage();
        });

        tv_name = (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.tv_poster_entryday);
    }

    /**
     * Each id maps to one presenter action. The presenter updates its bean and calls back into the
     * show methods below.
     */
    @OnClick({R.id.rl_all_day_poster, R.id.rl_appoint_time_poster, R.id.ll_add_poster_time, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_all_day_poster:
                mPresenter.allDaySaleClick();
                break;
            case R.id.rl_appoint_time_poster:
                mPresenter.appointTimeSaleClick();
                break;
            case R.id.ll_add_poster_time:
                mPresenter.addSaleTimeClick();
                break;
            case R.id.tv_confirm:
                mPresenter.confirBtnClick();
                break;
        }
    }

    @Override
    public void showWeekDaysView(SaleTimeBean saleTimeBean) {
        // The first call sets up a five-column grid over the bean's day list. Later calls, which
        // come from the presenter after a selection changes, only refresh it.
        if (dayOfWeekAdapter == null) {
            rv_poster_days.setLayoutManager(new FullyGridLayoutManager(mContext, 5));
            dayOfWeekAdapter = new DayOfWeekAdapter(saleTimeBean.getDayOfWeek());
            // A toggle goes to the presenter, which records it in the bean and calls this method
            // again, reaching the refresh branch.
            dayOfWeekAdapter.setSelListener((isSel, postion, dayOfWeek) ->
                    mPresenter.dayOfWeekSelChangeListener(isSel, postion, dayOfWeek));
            rv_poster_days.setAdapter(dayOfWeekAdapter);
        } else {
            dayOfWeekAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSaleTimeSettingViews(SaleTimeBean saleTimeBean) {
        // The day grid is refreshed in both modes.
        showWeekDaysView(saleTimeBean);
        // Only the all-day branch also refreshes the slot list here. In the appointed branch, the
        // slot list is redrawn by separate showSaleTimeView calls from the presenter.
        if (saleTimeBean.isAllDaySale()) {
            showAllDayOrAppointView(true);
            showSaleTimeView(saleTimeBean);
        } else {
            showAllDayOrAppointView(false);
        }
    }

    /**
     * The two check marks are mutually exclusive, and the slot panel is visible only in appointed
     * mode.
     */
    private void showAllDayOrAppointView(boolean isAllDay) {
        if (isAllDay) {
            iv_all_day_poster.setVisibility(View.VISIBLE);
            ll_appoint_time_poster.setVisibility(View.GONE);
            iv_appoint_time_poster.setVisibility(View.GONE);
        } else {
            iv_all_day_poster.setVisibility(View.GONE);
            ll_appoint_time_poster.setVisibility(View.VISIBLE);
            iv_appoint_time_poster.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSaleTimeView(SaleTimeBean saleTimeBean) {
        // The adapter is created only once the list holds at least one slot. With an empty list
        // nothing is bound, and the first added slot creates the adapter on the next call.
        if (saleTimeAdapter == null && saleTimeBean.getSaleTimes().size() > 0) {
            rv_poster_times.setLayoutManager(new FullyLinearLayoutManager(mContext));
            saleTimeAdapter = new SaleTimeAdapter(saleTimeBean.getSaleTimes());
            saleTimeAdapter.setTimeClickListener(new SaleTimeAdapter.TimeClickListener() {
                @Override
                public void click(int postion, AppointTime appointTime) {
                    mPresenter.saleTimeChoiceClick(postion, appointTime);
                }

                @Override
                public void delClick(int postion, AppointTime appointTime) {
                    mPresenter.saleTimeDelClick(postion, appointTime);
                }
            });
            rv_poster_times.setAdapter(saleTimeAdapter);
            saleTimeAdapter.notifyDataSetChanged();
        } else {
            if (saleTimeAdapter != null) {
                saleTimeAdapter.notifyDataSetChanged();
            }
        }

        // Caps the list at three slots, the same limit addSaleTimeClick enforces. For example,
        // with 2 slots the add row stays visible and its label gets the count 2; with 3 slots the
        // row is hidden.
        if (saleTimeBean.getSaleTimes().size() >= 3) {
            ll_add_poster_time.setVisibility(View.GONE);
        } else {
            ll_add_poster_time.setVisibility(View.VISIBLE);
            tv_add_poster_time.setText(String.format(getString(R.string.add_more_time_str, saleTimeBean.getSaleTimes().size())));

        }
    }

    @Override
    public void showSaleTimeChoiceDialog(int postion, AppointTime appointTime) {
        // If a picker is already open, the tap is ignored and nothing changes.
        if (timePickerDialog != null && timePickerDialog.isShowing()) {
            return;
        }
        timePickerDialog = new TimePickerDialog(mContext);
        // The listener captures postion, so the chosen start and end times are written back to
        // that slot through the presenter.
        timePickerDialog.setTimePickerListener((startTime, endTime) -> mPresenter.timeChange(postion, startTime, endTime));
        timePickerDialog.show();
    }

    @Override
    public void confirBtnClickFinsh(List<DayOfWeek> selectDays, List<AppointTime> selectShowTimes, boolean isFullShow) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("weekdaysResult", (Serializable) selectDays);
        bundle.putSerializable("solttimeResult", (Serializable) selectShowTimes);
        bundle.putBoolean("isFullShowResult", isFullShow);
        intent.putExtras(bundle);
        setResult(1000, intent);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_poster_entryday;
    }

    @Override
    public List<DayOfWeek> getweekDays() {
        // Unchecked cast of the launch extra. It returns null when the screen was opened without
        // that extra.
        return (List<DayOfWeek>) getIntent().getSerializableExtra("weekdays");
    }

    @Override
    public List<AppointTime> gettimeAppoint() {
        return (List<AppointTime>) getIntent().getSerializableExtra("solttime");
    }

    @Override
    public boolean isFullShow() {
        // Falls back to false when the launch extra is missing.
        return getIntent().getBooleanExtra("isFullShow", false);
    }
}
