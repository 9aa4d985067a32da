/*
 * Month-view date picker shown as a dialog. The date from newInstance sets the starting month, and
 * updateCalendar lays that month out as 42 cells for a seven-column grid, with null cells padding
 * before the 1st and after the last day. The Calendar field is the shared cursor and is left on
 * the month's last day after each refresh. The arrow and date-selection callbacks are each given
 * this fragment.
 */
package com.obvario.hexiao.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvario.hexiao.R;
import com.obvario.hexiao.adapter.CalendarListAdapter;
import com.obvario.hexiao.utils.FileUtils;
import com.obvario.hexiao.widget.CornerLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarFragment extends DialogFragment {

    Calendar calendar;
    ArrayList<Date> dates;
    private RecyclerView recyclerView;
    private CalendarListAdapter adapter;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private TextView monthText;
    private View view;

    private Date date;

    OnDateSelectedListener listener;

    /**
     * initViews reads this back under the same "date" key, so the two must change together.
     */
    public static CalendarFragment newInstance(Date date) {
        Bundle args = new Bundle();
        args.putSerializable("date", date);

        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.order_calendar_fragment, container, false);
        initViews();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog style must be set in onCreate, before the dialog and its view are built.
        setStyle(STYLE_NO_TITLE, R.style.dialog);
    }

    /**
     * Needs the arguments from newInstance and a CornerLinearLayout as the layout root, or the
     * argument lookup or the cast fails.
     */
    void initViews() {
        Bundle args = getArguments();

        ((CornerLinearLayout) view).setCorner(FileUtils.dp2px(getContext(), 10.0F));

        date = (Date) args.getSerializable("date");

        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        leftArrow = (ImageView) view.findViewById(R.id.calendar_left_arrow);
        rightArrow = (ImageView) view.findViewById(R.id.calendar_right_arrow);
        monthText = (TextView) view.findViewById(R.id.month_text);

        calendar = Calendar.getInstance();
        calendar.setTime(date);
        dates = new ArrayList<>();

        // 绑定左右箭头点击事件
        rightArrow.setOnClickListener(new NextMonthClickListener(this));
        leftArrow.setOnClickListener(new PrevMonthClickListener(this));

        adapter = new CalendarListAdapter(getActivity(), new DateSelectCallback(this));

        // Seven spans give one column per weekday, so 42 cells make six rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        updateCalendar();
    }

    public void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 更新日历
     */
    void updateCalendar() {
        int totalCount;
        int startPos;
        int length;

        // 显示月份
        monthText.setText((new SimpleDateFormat("yyyy年M月")).format(calendar.getTime()));

        // 获取当前日期
        Calendar now = Calendar.getInstance();

        // 如果比当前时间大，不能检索
        if (calendar.get(Calendar.YEAR) >= now.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) >= now.get(Calendar.MONTH)) {
            // Hidden when the shown year and the shown month index are each at or past today's;
            // the two fields are compared separately.
            rightArrow.setVisibility(View.INVISIBLE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
        }

        // 如果比一年前，不能检索
        now.add(Calendar.YEAR, -1);

        // now has moved back a year, so the left arrow hides when the shown year and month are
        // each at or before that month last year.
        if (calendar.get(Calendar.YEAR) <= now.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) <= now.get(Calendar.MONTH)) {
            leftArrow.setVisibility(View.INVISIBLE);
        } else {
            leftArrow.setVisibility(View.VISIBLE);
        }

        // 获得当前月天数
        totalCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 设置起始日期为1号
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // 获取1号是星期几
        startPos = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        // The calendar now sits on the 1st, and DAY_OF_WEEK counts Sunday as 1, so startPos is the
        // number of blank leading cells; e.g. a month starting on Wednesday gives 4 - 1 = 3.
        dates = new ArrayList<>();

        // 生成所有日期元素
        for (length = 1; length <= totalCount; length++) {
            dates.add(calendar.getTime());
            // Skipping the last step leaves the calendar on the month's last day rather than on
            // the next month's 1st.
            if (length < totalCount) {
                calendar.add(Calendar.DATE, 1);
            }
        }

        // 在头部添加空元素
        if (startPos > 0) {
            for (int i = 0; i < startPos; i++) {
                dates.add(0, null);
            }
        }

        length = dates.size();

        // 在尾部添加空元素
        if (dates.size() < 42) {
            // At most 6 + 31 = 37 cells exist here, so the list always ends at exactly 42; e.g. 3
            // blanks plus 31 days is 34, padded with 8 nulls.
            for (int i = length; i < 42; i++) {
                dates.add(i, null);
            }
        }

        // Passes the date given at creation, not the shown month, along with the cells.
        adapter.setDates(date, dates);
        adapter.notifyDataSetChanged();
    }

    /**
     * 日期改变事件
     */
    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }
}
