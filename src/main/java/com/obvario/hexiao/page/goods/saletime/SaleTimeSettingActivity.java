/*
 * Screen for editing a product's sale-time settings: full-time or limited-time sale and, for
 * limited time, the weekdays on which it sells. It also holds either all-day sale or up to three
 * specific time slots, plus a start and end date range. Clicks and picker results are forwarded to
 * the presenter, which calls back into the View methods here to redraw. The screen can be opened
 * plainly, with a SaleTimeBean for a result (request code 100), or with a goods list, and the
 * presenter reads these through getIntentSaleTime and getIntentGoods. Confirming ends in
 * closeCurrentPageWithResult, which returns the bean under "SaleTimeBean" with result code 100.
 */
package com.obvario.hexiao.page.goods.saletime;

import android.app.Activity;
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
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.SaleTimeBean;
import com.obvario.hexiao.page.goods.saletime.adapter.DayOfWeekAdapter;
import com.obvario.hexiao.page.goods.saletime.adapter.SaleTimeAdapter;
import com.obvario.hexiao.util.DateUtils;
import com.obvario.hexiao.util.FullyGridLayoutManager;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.view.datepicker.DateDialog;
import com.obvario.hexiao.view.timepicker.TimePickerDialog;

import java.io.Serializable;
import java.util.List;

public class SaleTimeSettingActivity extends BaseActivity<SaleTimeSettingPresenter> implements SaleTimeSettingContract.View {

    @BindView(R.id.head)
    RelativeLayout head;

    /**
     * These two fields are not bound by annotation; initTitle looks them up inside the included
     * head layout.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;
    @BindView(R.id.iv_full_time_sale)
    ImageView iv_full_time_sale;
    @BindView(R.id.iv_limited_time_sale)
    ImageView iv_limited_time_sale;
    @BindView(R.id.ll_limited_time_sale)
    LinearLayout ll_limited_time_sale;
    @BindView(R.id.iv_all_day_sale)
    ImageView iv_all_day_sale;
    @BindView(R.id.iv_appoint_time_sale)
    ImageView iv_appoint_time_sale;
    @BindView(R.id.ll_appoint_time_sale)
    LinearLayout ll_appoint_time_sale;

    @BindView(R.id.rv_sale_days)
    RecyclerView rv_sale_days;
    @BindView(R.id.rv_sale_times)
    RecyclerView rv_sale_times;
    @BindView(R.id.ll_add_sale_time)
    LinearLayout ll_add_sale_time;
    @BindView(R.id.tv_add_sale_time)
    TextView tv_add_sale_time;

    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;

    /**
     * The dialogs and adapters are created lazily on first use and kept, so later calls can
     * refresh them or detect that a dialog is already showing.
     */
    DateDialog dateDialog;
    DayOfWeekAdapter dayOfWeekAdapter;
    SaleTimeAdapter saleTimeAdapter;
    TimePickerDialog timePickerDialog;

    /**
     * Opens the screen with no extras, so getIntentSaleTime and getIntentGoods both return null.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SaleTimeSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param saleTimeBean
     * 带时间设置对象跳转到设置时段界面
     */
    public static void startForResult(Activity context, SaleTimeBean saleTimeBean) {
        Intent intent = new Intent(context, SaleTimeSettingActivity.class);
        intent.putExtra("SaleTime", saleTimeBean);
        // The caller receives the edited bean in onActivityResult under the key "SaleTimeBean",
        // not under "SaleTime".
        context.startActivityForResult(intent, 100);
    }

    public static void startWithGoods(Context context, List<GoodsBean> goods) {
        Intent intent = new Intent(context, SaleTimeSettingActivity.class);
        // putExtra needs a Serializable, so the list's runtime class must implement it; otherwise
        // this cast throws ClassCastException.
        intent.putExtra("goods", (Serializable) goods);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        // Supplies this activity's injected dependencies through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_saletime_setting;
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    private void initTitle() {
        // The title bar is an included layout, so its back button and title are looked up inside
        // head rather than in the whole window.
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name = (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.saletime_setting_str);
    }

    /**
     * The start-date and end-date fields share one handler, and both open the same range picker.
     */
    @OnClick({R.id.rl_full_time_sale, R.id.rl_limited_time_sale, R.id.rl_all_day_sale, R.id.rl_appoint_time_sale, R.id.tv_confirm, R.id.ll_add_sale_time,
            R.id.tv_start_date, R.id.tv_end_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_full_time_sale:
                mPresenter.fullTimeSaleClick();
                break;
            case R.id.rl_limited_time_sale:
                mPresenter.limitedTimeSaleClick();
                break;
            case R.id.rl_all_day_sale:
                mPresenter.allDaySaleClick();
                break;
            case R.id.rl_appoint_time_sale:
                mPresenter.appointTimeSaleClick();
                break;
            case R.id.ll_add_sale_time:
                mPresenter.addSaleTimeClick();
                break;
            case R.id.tv_start_date:
            case R.id.tv_end_date:
                mPresenter.dateSelClick();
                break;
            case R.id.tv_confirm:
                mPresenter.confirmClick();
                break;
        }
    }

    @Override
    public List<GoodsBean> getIntentGoods() {
        // This is an unchecked cast of the "goods" extra, and it is null when the screen was not
        // opened through startWithGoods.
        return (List<GoodsBean>) getIntent().getSerializableExtra("goods");
    }

    @Override
    public SaleTimeBean getIntentSaleTime() {
        // Null unless the screen was opened through startForResult.
        return (SaleTimeBean) getIntent().getSerializableExtra("SaleTime");
    }

    /**
     * Full time sale shows only the mode marker. Limited time also shows the weekday grid, and the
     * time-slot list is filled when set times are chosen, where its panel shows.
     */
    @Override
    public void showSaleTimeSettingViews(SaleTimeBean saleTimeBean) {
        // If the bean reports neither full-time nor limited-time sale, no view is changed.
        if (saleTimeBean.isFullTimeSale()) {
            showFullOrLimitView(true);
        } else if (saleTimeBean.isLimitedTimeSale()) {
            showFullOrLimitView(false);
            showWeekDaysView(saleTimeBean); //展示是周几可以销售
            if (saleTimeBean.isAllDaySale()) { //全天可售
                showAllDayOrAppointView(true);
            } else { //指定时间可售
                showAllDayOrAppointView(false);
                showSaleTimeView(saleTimeBean);
            }
        }
    }

    @Override
    public void showWeekDaysView(SaleTimeBean saleTimeBean) {
        // The first call builds the adapter over this bean's day list, and later calls only
        // refresh it. A different bean passed in later is therefore not picked up here; changes
        // must be made to the same list.
        if (dayOfWeekAdapter == null) {
            // The weekday grid is laid out in five columns.
            rv_sale_days.setLayoutManager(new FullyGridLayoutManager(mContext, 5));
            dayOfWeekAdapter = new DayOfWeekAdapter(saleTimeBean.getDayOfWeek());
            // Each toggle sends its new selected state, its position and the DayOfWeek to the
            // presenter, which owns the selection.
            dayOfWeekAdapter.setSelListener((isSelected, position, dayOfWeek) -> mPresenter.dayOfWeekSelChangeListener(isSelected, position, dayOfWeek));
            rv_sale_days.setAdapter(dayOfWeekAdapter);
        } else {
            dayOfWeekAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSaleTimeView(SaleTimeBean saleTimeBean) {
        // This follows the same create-once, refresh-later pattern as the weekday grid, bound to
        // the first bean's slot list.
        if (saleTimeAdapter == null) {
            rv_sale_times.setLayoutManager(new FullyLinearLayoutManager(mContext));
            saleTimeAdapter = new SaleTimeAdapter(saleTimeBean.getSaleTimes());
            saleTimeAdapter.setTimeClickListener(new SaleTimeAdapter.TimeClickListener() {
                @Override
                public void click(int position, AppointTime appointTime) {
                    mPresenter.saleTimeChoiceClick(position, appointTime);
                }

                @Override
                public void delClick(int position, AppointTime appointTime) {
                    mPresenter.saleTimeDelClick(position, appointTime);
                }
            });
            rv_sale_times.setAdapter(saleTimeAdapter);
        } else {
            saleTimeAdapter.notifyDataSetChanged();
        }
        if (saleTimeBean.getSaleTimes().size() >= 3) { //最多三个时段
            ll_add_sale_time.setVisibility(View.GONE);
        } else {
            ll_add_sale_time.setVisibility(View.VISIBLE);
            // getString fills in the current slot count; with two slots, for example, it receives
            // 2. The outer String.format then runs on the already filled text with no arguments.
            tv_add_sale_time.setText(String.format(getString(R.string.add_more_time_str, saleTimeBean.getSaleTimes().size())));
        }
    }

    @Override
    public void showSaleTimeChoiceDialog(int position, AppointTime saleTime) {
        // Taps that arrive while a picker is already open are ignored, so only one picker is
        // shown.
        if (timePickerDialog != null && timePickerDialog.isShowing())
            return;
        // A new picker is built each time, and the saleTime argument is not used to preset it.
        timePickerDialog = new TimePickerDialog(mContext);
        // The slot position is captured so the presenter knows which entry in the list the chosen
        // start and end times belong to.
        timePickerDialog.setTimePickerListener((startTime, endTime) -> mPresenter.timeChange(position, startTime, endTime));
        timePickerDialog.show();
    }

    @Override
    public void showStartDateAndEndDateView(SaleTimeBean saleTimeBean) {
        // A null or empty date leaves the current text as it is, so clearing a date in the bean
        // does not blank this field.
        if (!TextUtils.isEmpty(saleTimeBean.getStartDate())) {
            tv_start_date.setText(saleTimeBean.getStartDate());
        }
        if (!TextUtils.isEmpty(saleTimeBean.getEndDate())) {
            tv_end_date.setText(saleTimeBean.getEndDate());
        }
    }

    @Override
    public void showDatePicker(SaleTimeBean saleTimeBean) {
        if (dateDialog != null && dateDialog.isShowing())
            return;
        dateDialog = new DateDialog(mContext);
        // The picker is preset only for dates that exist, with each string parsed into a Date by
        // DateUtils.getFormatD2Date.
        if (!TextUtils.isEmpty(saleTimeBean.getStartDate()))
            dateDialog.setStartDate(DateUtils.getFormatD2Date(saleTimeBean.getStartDate()));
        if (!TextUtils.isEmpty(saleTimeBean.getEndDate()))
            dateDialog.setEndDate(DateUtils.getFormatD2Date(saleTimeBean.getEndDate()));
        // The picker reports both dates together, and they are passed to the presenter as start
        // then end.
        dateDialog.setDatePickerListener((startDate, endDate) -> mPresenter.dateChangeListener(startDate, endDate));
        dateDialog.show();
    }

    @Override
    public void closeCurrentPageWithResult(SaleTimeBean saleTimeBean) {
        // With a null bean no result is set, so the caller gets the platform default of
        // RESULT_CANCELED.
        if (saleTimeBean != null) {
            Intent intent = new Intent();
            intent.putExtra("SaleTimeBean", saleTimeBean);
            // The result code is 100, the same number as the request code, so callers must compare
            // resultCode with 100 and not with RESULT_OK.
            setResult(100, intent);
        }
        closeCurrentPage();
    }

    /**
     * The two modes exclude each other: full-time shows only its marker, while limited-time hides
     * that marker and shows its own marker and the settings panel.
     */
    private void showFullOrLimitView(boolean isFullSale) {
        if (isFullSale) {
            iv_full_time_sale.setVisibility(View.VISIBLE);
            ll_limited_time_sale.setVisibility(View.GONE);
            iv_limited_time_sale.setVisibility(View.GONE);
        } else {
            iv_full_time_sale.setVisibility(View.GONE);
            ll_limited_time_sale.setVisibility(View.VISIBLE);
            iv_limited_time_sale.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All-day and specified-time sale exclude each other in the same way, and the slot panel is
     * shown only for specified times.
     */
    private void showAllDayOrAppointView(boolean isAllDaySale) {
        if (isAllDaySale) {
            iv_all_day_sale.setVisibility(View.VISIBLE);
            ll_appoint_time_sale.setVisibility(View.GONE);
            iv_appoint_time_sale.setVisibility(View.GONE);
        } else {
            iv_all_day_sale.setVisibility(View.GONE);
            ll_appoint_time_sale.setVisibility(View.VISIBLE);
            iv_appoint_time_sale.setVisibility(View.VISIBLE);
        }
    }
}
