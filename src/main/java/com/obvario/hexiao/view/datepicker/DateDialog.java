/*
 * Shows a bottom-anchored dialog for picking one date or a date range from a vertically scrolling
 * list of months. The constructor fills dateList with lastM months forward from the current month,
 * while reverseDate and init2020to2040Date rebuild it backwards or over a fixed span; each walks a
 * Calendar month by month and pads each month's cells by its first weekday. Dialog.onCreate runs
 * on first show and hands the list, preset dates and flags to a DateAdapter, so all setup calls
 * must come before show. Taps come back through the adapter, are stored here, forwarded to
 * DatePickerListener, and rebind the list.
 */
package com.obvario.hexiao.view.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.util.DateUtils;
import com.obvario.hexiao.util.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateDialog extends Dialog {
    Context mContext;
    private Date startDate;
    private Date endDate;

    boolean needBg = true;

    public void setNeedBg(boolean needBg) {
        this.needBg = needBg;
    }


    boolean singleSel = false;
    public void setSingleSel(boolean singleSel) {
        this.singleSel = singleSel;
    }

    /**
     * Set by reverseDate and cleared by initDate; onCreate copies it into the adapter to choose
     * which days are disabled.
     */
    boolean isReverse = false;
    /**
     * Rebuilds dateList newest month first, from the current month back over lastM months (48
     * unless init2020to2040Date changed it). The calendar starts on the first of next month and
     * each pass steps it back one month. Each month therefore spans from its own first day up to
     * the previous pass's start.
     */
    public void reverseDate() {
        isReverse = true;
        dateList.clear();
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        Date startDay, endDay;
        //获取月的第一天
        calendar.setTimeInMillis(System.currentTimeMillis());

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //获取下个月的第一天
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);

        startDay = new Date(calendar.getTimeInMillis());
        Date endDay1 = null;

        // Calendar is lenient by default, so setting the month to 0 minus 1 rolls into December of
        // the prior year.
        for (int i = 0; i < lastM; i++) {
            DateBean dateBean = new DateBean();
            if (endDay1 != null)
                startDay = endDay1;
            //获取上个月的第一天
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);

            endDay = new Date(calendar.getTimeInMillis());
            endDay1 = endDay;
            dateBean.setDateYM(DateUtils.getFormatDate2M(endDay));

            // Arguments are ordered earlier, later; every entry but the last becomes a day cell.
            List<Date> dates = DateUtils.getTimeList(endDay, startDay);
            for (int j = 0; j < dates.size() - 1; j++) {
                DateBean.DateD dateD = new DateBean.DateD();
                calendar1.setTime(dates.get(j));
                dateD.setDateD(calendar1.get(Calendar.DATE));
                // Only the month's first date sets fdayOfWeek, which drives the padding below.
                if (j == 0) {
                    int fdayOfWeek = calendar1.get(Calendar.DAY_OF_WEEK);
                    dateBean.setFdayOfWeek(fdayOfWeek);
                }
                dateD.setFormatDate(DateUtils.getFormatDate2D(calendar1.getTime()));
                dateD.setCurentDate(calendar1.getTime());
                dateBean.getDataDs().add(dateD);
            }

            int fdayOfWeek = dateBean.getFdayOfWeek();

            // Calendar.DAY_OF_WEEK runs 1 to 7, so fdayOfWeek minus 1 blanks are inserted at the
            // front to push day 1 under its weekday column. For example, a month whose first day
            // has DAY_OF_WEEK 4 gets three blanks.
            for (int k = 1; k < fdayOfWeek; k++) {
                DateBean.DateD dateD = new DateBean.DateD();
                dateBean.getDataDs().add(0, dateD);
            }

            dateList.add(dateBean);
        }
    }
    /**
     * Number of months built: 48 by default, set to 492 by init2020to2040Date and kept for any
     * later rebuild.
     */
    int lastM = 48;

    /**
     * 2000-01 ~ 2040-12
     */
    public void init2020to2040Date() {
        // Builds months forward from the first of the month parsed from "2000-01-01". 492 months
        // is 41 years, which ends at 2040-12.
        dateList.clear();
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        Date startDay;
        Date endDay;
        Date endDay1 = null;

        calendar.setTime(DateUtils.getFormatD2Date("2000-01-01"));
        lastM = 492;
        startDay = new Date(calendar.getTimeInMillis());

        for (int i = 0; i < lastM; i++) {
            DateBean dateBean = new DateBean();
            if (endDay1 != null)
                startDay = endDay1;
            dateBean.setDateYM(DateUtils.getFormatDate2M(startDay));

            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
            //获取下个月的第一天
            endDay = new Date(calendar.getTimeInMillis());
            endDay1 = endDay;

            List<Date> dates = DateUtils.getTimeList(startDay, endDay);
            for (int j = 0; j < dates.size() - 1; j++) {
                DateBean.DateD dateD = new DateBean.DateD();
                calendar1.setTime(dates.get(j));
                dateD.setDateD(calendar1.get(Calendar.DATE));
                if (j == 0) {
                    int fdayOfWeek = calendar1.get(Calendar.DAY_OF_WEEK);
                    dateBean.setFdayOfWeek(fdayOfWeek);
                }
                dateD.setFormatDate(DateUtils.getFormatDate2D(calendar1.getTime()));
                dateD.setCurentDate(calendar1.getTime());
                dateBean.getDataDs().add(dateD);
            }

            int fdayOfWeek = dateBean.getFdayOfWeek();

            for (int k = 1; k < fdayOfWeek; k++) {
                DateBean.DateD dateD = new DateBean.DateD();
                dateBean.getDataDs().add(0, dateD);
            }

            dateList.add(dateBean);
        }

        // startPosition counts the months before the one whose label matches the current month's,
        // giving the row onCreate scrolls to. If no label matches, it ends equal to the list size.
        for (DateBean dateBean : dateList) {
            if (dateBean.getDateYM().equals(DateUtils.getFormatDate2M(new Date())))
                break;
            startPosition++;
        }
    }

    /**
     * Adapter position of the current month; 0 means onCreate does no scroll.
     */
    private int startPosition = 0;
    /**
     * Each build method refills this list in place; onCreate passes it to the DateAdapter.
     */
    private List<DateBean> dateList = new ArrayList<>();

    /**
     * Default build from the constructor: lastM months forward from the first of the current
     * month, each running from one month start to the next.
     */
    private void initDate() {
        isReverse = false;
        dateList.clear();
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        Date startDay, endDay;

        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        startDay = new Date(calendar.getTimeInMillis());

        Date endDay1 = null;

        for (int i = 0; i < lastM; i++) {
            DateBean dateBean = new DateBean();
            if (endDay1 != null)
                startDay = endDay1;
            dateBean.setDateYM(DateUtils.getFormatDate2M(startDay));

            //获取下个月的第一天
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
            endDay = new Date(calendar.getTimeInMillis());
            endDay1 = endDay;

            List<Date> dates = DateUtils.getTimeList(startDay, endDay);
            for (int j = 0; j < dates.size() - 1; j++) {
                DateBean.DateD dateD = new DateBean.DateD();
                calendar1.setTime(dates.get(j));
                dateD.setDateD(calendar1.get(Calendar.DATE));
                if (j == 0) {
                    int fdayOfWeek = calendar1.get(Calendar.DAY_OF_WEEK);
                    dateBean.setFdayOfWeek(fdayOfWeek);
                }
                dateD.setFormatDate(DateUtils.getFormatDate2D(calendar1.getTime()));
                dateD.setCurentDate(calendar1.getTime());
                dateBean.getDataDs().add(dateD);
            }

            int fdayOfWeek = dateBean.getFdayOfWeek();

            for (int j = 1; j < fdayOfWeek; j++) {
                DateBean.DateD dateD = new DateBean.DateD();
                dateBean.getDataDs().add(0, dateD);
            }

            dateList.add(dateBean);
        }
    }

    public void setDatePickerListener(DatePickerListener datePickerListener) {
        this.datePickerListener = datePickerListener;
    }

    public DatePickerListener datePickerListener;

    /**
     * Preset selection, read once in onCreate, so it must be set before the dialog is first shown.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public interface DatePickerListener {
        void change(Date start, Date end);
    }

    /**
     * The month list exists before any caller setter runs, so reverseDate or init2020to2040Date
     * can replace it before show.
     */
    public DateDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        initDate();
    }

    boolean noNeedUnablePoint = false;

    public void setNoNeedUnablePoint(boolean noNeedUnablePoint) {
        this.noNeedUnablePoint = noNeedUnablePoint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.date_picker_dialog, null);
        setContentView(view);

        Window dialogWindow = this.getWindow();
        //显示的位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        //添加动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //宽度铺满，高度自适应
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            dismiss();
        });

        RecyclerView rv_data_day_title = view.findViewById(R.id.rv_data_day_title);
        // Header grid with the same seven columns as each month's day grid.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(mContext, 7);
        rv_data_day_title.setLayoutManager(fullyGridLayoutManager);
        List<String> daysList = new ArrayList<>();
        daysList.add("日");
        daysList.add("一");
        daysList.add("二");
        daysList.add("三");
        daysList.add("四");
        daysList.add("五");
        daysList.add("六");
        rv_data_day_title.setAdapter(new DateDTitleAdapter(daysList));

        RecyclerView rv_date = view.findViewById(R.id.rv_date);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        rv_date.setLayoutManager(linearLayoutManager);
        // Flags are copied into the adapter here, so changing them on the dialog after it is shown
        // has no effect on the adapter.
        DateAdapter dateAdapter = new DateAdapter(dateList, startDate, endDate);
        dateAdapter.setReverse(isReverse);
        dateAdapter.setNeedBg(needBg);
        dateAdapter.setSingleSel(singleSel);
        dateAdapter.setNoNeedUnablePoint(noNeedUnablePoint);
        rv_date.setAdapter(dateAdapter);


        if (startPosition != 0)
            rv_date.scrollToPosition(startPosition);


        TextView tv_yyyy_mm_title = view.findViewById(R.id.tv_yyyy_mm_title);
        // Keeps the title on the month of the topmost visible row, read from the first child's
        // adapter position. The bounds check skips a child that has no position (a negative value)
        // while items change.
        rv_date.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View childAt;
                if (recyclerView != null && recyclerView.getChildCount() > 0) {
                    childAt = recyclerView.getChildAt(0);
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                    int viewAdapterPosition = layoutParams.getViewAdapterPosition();
                    if (viewAdapterPosition >= 0 && viewAdapterPosition < dateList.size()) {
                        tv_yyyy_mm_title.setText(dateList.get(viewAdapterPosition).getDateYM());
                    }
                }
            }
        });

        // The initial title is the first month in the list.
        if (dateList!=null&&dateList.size()>0) {
            tv_yyyy_mm_title.setText(dateList.get(0).getDateYM());
            tv_yyyy_mm_title.setVisibility(View.VISIBLE);
        }else {
            tv_yyyy_mm_title.setVisibility(View.GONE);
        }

        // Mirrors the adapter's selection here so later reads of startDate/endDate see it, then
        // rebinds every row so highlights and the range band redraw.
        dateAdapter.setDateClickListener((startDate1, endDate1) -> {
            startDate = startDate1;
            endDate = endDate1;

            if (datePickerListener != null) {
                datePickerListener.change(startDate, endDate);
            }

            dateAdapter.notifyDataSetChanged();
        });
    }


    public class DateDTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public DateDTitleAdapter(List<String> data) {
            super(R.layout.date_d_t_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tv_dd = helper.getView(R.id.tv_dd);

            // The first and last of the seven header cells get the accent colour; positions follow
            // the daysList order.
            if (helper.getAdapterPosition() == 0 || helper.getAdapterPosition() == 6) {
                tv_dd.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
            } else {
                tv_dd.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }

            helper.setText(R.id.tv_dd, item + "");
        }
    }
}
