/*
 * Shows and edits a store's business hours in one of two modes: one list of time ranges for all
 * days, or a list of weekdays where each day can be switched on and given its own ranges. The
 * activity only renders and forwards: taps on the mode rows, save, time rows and weekday toggles
 * go to StoreBusinessTimePresenter, and the time picker reports choices to it too. The store
 * detail arrives through the intent built by start. Both list adapters are created on the first
 * render and only notified afterwards, so the presenter must keep editing the same lists.
 */
package com.obvario.hexiao.page.store;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.BusinessTimeBean;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.view.timepicker.TimePickerDialog;

import java.util.List;

/**
 * 门店营业时间
 */
public class StoreBusinessTimeActivity extends BaseActivity<StoreBusinessTimePresenter> implements StoreBusinessTimeContract.View {

    /**
     * Not bound by ButterKnife: these two live inside the included head layout and are looked up
     * from it in initTitle.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;
    @BindView(R.id.head)
    RelativeLayout head;

    @BindView(R.id.iv_all_day)
    ImageView iv_all_day;
    @BindView(R.id.iv_appoint_day)
    ImageView iv_appoint_day;

    @BindView(R.id.rl_all_day)
    RelativeLayout rl_all_day;
    @BindView(R.id.rl_appoint_day)
    RelativeLayout rl_appoint_day;

    @BindView(R.id.rv_all_day)
    RecyclerView rv_all_day;
    @BindView(R.id.rv_appoint_day)
    RecyclerView rv_appoint_day;

    /**
     * The picker last opened, kept so a tap while it is still showing does not stack a second
     * dialog.
     */
    TimePickerDialog timePickerDialog;

    /**
     * Created on the first render of each mode and reused after that; see refreshAllDay and
     * refreshAppointDay.
     */
    TimeAdapter allDayTimeAdapter;
    DayAdapter appointDayAdapter;


    /**
     * Stores the detail under the key that getIntentData reads back, so both must change together.
     */
    public static void start(Context context, StoreDetailResult busiBean) {
        Intent starter = new Intent(context, StoreBusinessTimeActivity.class);
        starter.putExtra("StoreDetail", busiBean);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_business_time;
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
     * Finds the back row and title inside the head view, sets the page title (edit business hours)
     * and makes the back row close the page.
     */
    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText("修改营业时间");

        rl_big_back.setOnClickListener(v -> closeCurrentPage());
    }


    /**
     * Routes the save button and the two mode rows to the presenter, which decides what each tap
     * does.
     */
    @OnClick({R.id.rl_save_, R.id.rl_all_day, R.id.rl_appoint_day})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_save_:
                mPresenter.saveClick();
                break;
            case R.id.rl_all_day:
                mPresenter.allDayClick();
                break;
            case R.id.rl_appoint_day:
                mPresenter.appointDayClick();
                break;
        }
    }

    @Override
    public StoreDetailResult getIntentData() {
        // Gives null if the activity was started without this extra.
        return (StoreDetailResult) getIntent().getSerializableExtra("StoreDetail");
    }

    @Override
    public void setBusinessTimeView(BusinessTimeBean businessTimeBean) {
        if (businessTimeBean.isAllDay()) {
            iv_all_day.setVisibility(View.VISIBLE);
            iv_appoint_day.setVisibility(View.GONE);
            rv_all_day.setVisibility(View.VISIBLE);
            rv_appoint_day.setVisibility(View.GONE);
            refreshAllDay(businessTimeBean.getAllDayTimes());
        } else if (businessTimeBean.isAppointDay()) {
            iv_all_day.setVisibility(View.GONE);
            iv_appoint_day.setVisibility(View.VISIBLE);
            rv_all_day.setVisibility(View.GONE);
            rv_appoint_day.setVisibility(View.VISIBLE);
            refreshAppointDay(businessTimeBean.getAppointTimes());
        }
    }

    @Override
    public void showSaleTimeChoiceDialog(int positon) {
        if (timePickerDialog != null) {
            if (timePickerDialog.isShowing()) {
                return;
            }
        }
        timePickerDialog = new TimePickerDialog(mContext);
        timePickerDialog.setTimePickerListener((name, id) ->
                mPresenter.timeChange(positon, name, id));
        timePickerDialog.show();
    }

    @Override
    public void showSaleTimeChoiceDialog(int dayIndex, int positon) {
        if (timePickerDialog != null) {
            if (timePickerDialog.isShowing()) {
                return;
            }
        }
        timePickerDialog = new TimePickerDialog(mContext);
        timePickerDialog.setTimePickerListener((name, id) ->
                mPresenter.timeChange(dayIndex, positon, name, id));
        timePickerDialog.show();
    }

    /**
     * The first call binds the adapter to allDayTimes; later calls ignore the argument and only
     * notify, so changes appear only if the presenter edits that same list in place.
     */
    private void refreshAllDay(List<BusinessTimeBean.TimeBean> allDayTimes) {
        if (allDayTimeAdapter == null) {
            rv_all_day.setLayoutManager(new FullyLinearLayoutManager(mContext));
            allDayTimeAdapter = new TimeAdapter(allDayTimes);
            allDayTimeAdapter.setClickListener(new TimeAdapter.ClickListener() {
                @Override
                public void selTimeClick(int position) {
                    mPresenter.allDaySelTimeClick(position);
                }

                @Override
                public void addTimeClick(int position) {
                    mPresenter.allDayAddTimeClick(position);
                }

                @Override
                public void delTimeClick(int position) {
                    mPresenter.allDayDelTimeClick(position);
                }
            });
            rv_all_day.setAdapter(allDayTimeAdapter);
        } else {
            allDayTimeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same lazy setup as refreshAllDay for the weekday list; nested clicks arrive with both the
     * weekday row and the time row index.
     */
    private void refreshAppointDay(List<BusinessTimeBean.DayBean> appointTimes) {
        if (appointDayAdapter == null) {
            rv_appoint_day.setLayoutManager(new FullyLinearLayoutManager(mContext));
            appointDayAdapter = new DayAdapter(appointTimes);
            appointDayAdapter.setClickListener(new DayAdapter.ClickListener() {
                @Override
                public void saleChange(int position) {
                    mPresenter.appointDaySaleChange(position);
                }

                @Override
                public void selTimeClick(int dayPosition, int timePosition) {
                    mPresenter.appointDaySelTimeClick(dayPosition, timePosition);
                }

                @Override
                public void addTimeClick(int dayPosition, int timePosition) {
                    mPresenter.appointDayAddTimeClick(dayPosition, timePosition);
                }

                @Override
                public void delTimeClick(int dayPosition, int timePosition) {
                    mPresenter.appointDayDelTimeClick(dayPosition, timePosition);
                }
            });
            rv_appoint_day.setAdapter(appointDayAdapter);
        } else {
            appointDayAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Lists time ranges. Row 0 is the only row with an add button and never has delete; every
     * other row has delete only. Each click reports helper.getAdapterPosition() read at click
     * time, not at bind time.
     */
    public static class TimeAdapter extends BaseQuickAdapter<BusinessTimeBean.TimeBean, BaseViewHolder> {


        private ClickListener clickListener;

        public interface ClickListener {
            void selTimeClick(int position);

            void addTimeClick(int position);

            void delTimeClick(int position);
        }

        public TimeAdapter(List<BusinessTimeBean.TimeBean> data) {
            super(R.layout.time_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BusinessTimeBean.TimeBean item) {
            LinearLayout ll_start_end_time = (LinearLayout) helper.getView(R.id.ll_start_end_time);
            TextView tv_start_time = (TextView) helper.getView(R.id.tv_start_time);
            TextView tv_end_time = (TextView) helper.getView(R.id.tv_end_time);

            TextView tv_add = (TextView) helper.getView(R.id.tv_add);
            TextView tv_del = (TextView) helper.getView(R.id.tv_del);
            // Add is hidden once there are three or more rows: with 2 rows row 0 shows add, with 3
            // it does not.
            if (helper.getAdapterPosition() == 0) {
                if (mData.size() >= 3) {
                    tv_add.setVisibility(View.GONE);
                } else {
                    tv_add.setVisibility(View.VISIBLE);
                }
                tv_del.setVisibility(View.GONE);
            } else {
                tv_add.setVisibility(View.GONE);
                tv_del.setVisibility(View.VISIBLE);
            }

            // Null or empty times are written as blank so a reused row does not keep an earlier
            // value.
            if (!TextUtils.isEmpty(item.getBeginTime())) {
                tv_start_time.setText(item.getBeginTime());
            } else {
                tv_start_time.setText("");
            }

            if (!TextUtils.isEmpty(item.getEndTime())) {
                tv_end_time.setText(item.getEndTime());
            } else {
                tv_end_time.setText("");
            }

            ll_start_end_time.setOnClickListener(v -> {
                if (getClickListener() != null) {
                    getClickListener().selTimeClick(helper.getAdapterPosition());
                }
            });

            tv_add.setOnClickListener(v -> {
                if (getClickListener() != null) {
                    getClickListener().addTimeClick(helper.getAdapterPosition());
                }
            });

            tv_del.setOnClickListener(v -> {
                if (getClickListener() != null) {
                    getClickListener().delTimeClick(helper.getAdapterPosition());
                }
            });


            // The divider is hidden only under the last row; with a single row, row 0 is also last
            // and has none.
            View view_line = helper.getView(R.id.view_line);
            if (helper.getAdapterPosition() == mData.size() - 1) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }

        }


        public ClickListener getClickListener() {
            return clickListener;
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }


    /**
     * Lists weekdays: each row shows the day label, a sale toggle and a nested TimeAdapter for
     * that day's ranges, and the nested list is visible only while the day is on sale.
     */
    public static class DayAdapter extends BaseQuickAdapter<BusinessTimeBean.DayBean, BaseViewHolder> {


        private ClickListener clickListener;

        public interface ClickListener {

            void saleChange(int dayPosition);

            void selTimeClick(int dayPosition, int timePosition);

            void addTimeClick(int dayPosition, int timePosition);

            void delTimeClick(int dayPosition, int timePosition);
        }

        public DayAdapter(List<BusinessTimeBean.DayBean> data) {
            super(R.layout.day_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BusinessTimeBean.DayBean item) {
            TextView tv_day_week = (TextView) helper.getView(R.id.tv_day_week);
            // Week codes "1" to "7" become Monday to Sunday labels; any other value sets no text.
            switch (item.getWeek()) {
                case "1":
                    tv_day_week.setText("周一");
                    break;
                case "2":
                    tv_day_week.setText("周二");
                    break;
                case "3":
                    tv_day_week.setText("周三");
                    break;
                case "4":
                    tv_day_week.setText("周四");
                    break;
                case "5":
                    tv_day_week.setText("周五");
                    break;
                case "6":
                    tv_day_week.setText("周六");
                    break;
                case "7":
                    tv_day_week.setText("周日");
                    break;
                default:
                    break;
            }

            ImageView iv_sel = (ImageView) helper.getView(R.id.iv_sel);

            // The toggle only reports the weekday row; the icon and list change when the row is
            // bound again with a new isSale.
            iv_sel.setOnClickListener(v -> {
                if (getClickListener() != null) {
                    getClickListener().saleChange(helper.getAdapterPosition());
                }
            });

            RecyclerView rv_time = (RecyclerView) helper.getView(R.id.rv_time);

            if (item.isSale()) {
                iv_sel.setImageResource(R.mipmap.checked);
                rv_time.setVisibility(View.VISIBLE);
            } else {
                iv_sel.setImageResource(R.mipmap.unchecked);
                rv_time.setVisibility(View.GONE);
            }

            // A new layout manager and TimeAdapter are built on every bind, so the nested list
            // follows this day's current times list.
            rv_time.setLayoutManager(new FullyLinearLayoutManager(mContext));

            TimeAdapter timeAdapter = new TimeAdapter(item.getTimes());

            // Adds this weekday's row index, read at click time, to each nested click so the
            // activity gets both positions.
            timeAdapter.setClickListener(new TimeAdapter.ClickListener() {
                @Override
                public void selTimeClick(int timePosition) {
                    if (getClickListener() != null) {
                        getClickListener().selTimeClick(helper.getAdapterPosition(), timePosition);
                    }
                }

                @Override
                public void addTimeClick(int timePosition) {
                    if (getClickListener() != null) {
                        getClickListener().addTimeClick(helper.getAdapterPosition(), timePosition);
                    }
                }

                @Override
                public void delTimeClick(int timePosition) {
                    if (getClickListener() != null) {
                        getClickListener().delTimeClick(helper.getAdapterPosition(), timePosition);
                    }
                }
            });

            rv_time.setAdapter(timeAdapter);
        }


        public ClickListener getClickListener() {
            return clickListener;
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }
}
