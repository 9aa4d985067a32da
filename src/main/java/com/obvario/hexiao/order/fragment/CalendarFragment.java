/*
 * A dialog that shows one month at a time as a 7-column grid of days and reports a picked day to a
 * listener. The Calendar field holds the displayed month, the arrow handlers move it by one month,
 * and initData rebuilds the 42-cell list each time. The inner adapter then styles each cell as
 * blank, selected, disabled or today. Bounds and the highlighted date come from setters, and
 * setMaxDate only sticks if called after onCreate, which resets it to the current time.
 */
package com.obvario.hexiao.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melteno.library.util.SizeUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.widget.CellView;
import com.obvario.hexiao.widget.CornerLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarFragment extends DialogFragment {

    /**
     * Cached so that a second onCreateView reuses the inflated tree and init runs only once per
     * fragment instance.
     */
    private View rootView;
    private RecyclerView mListView;
    private CalendarListAdapter mAdapter;

    /**
     * Cells of the displayed month: leading nulls for weekdays before the 1st, the month's days,
     * then trailing nulls up to 42.
     */
    private ArrayList<Date> mData;
    private TextView mCurrMonthTextView;
    /**
     * Displayed month; after initData it rests on the last day of that month, not on the 1st.
     */
    private Calendar calendar;
    private ImageView mPrev, mNext;
    /**
     * Inclusive day bounds used by the adapter's enable check; a null bound is not applied.
     */
    private Date mMaxDate,mMinDate;
    private CalendarSelectedListener mListener;
    /**
     * currentDate is the highlighted day; mToday is set only by setDate, so the today style is
     * never applied until setDate runs.
     */
    private Date currentDate,mToday;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.order_calendar_fragment, container, false);
            init();
        } else {
            // A view can have only one parent, so the cached tree is detached from the old
            // container before it is returned again.
            if (rootView.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) rootView.getParent();
                viewGroup.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
        // Defaults the upper bound to the moment of creation, so days after today render as
        // disabled unless setMaxDate is called later.
        mMaxDate = new Date();

    }
    public void setMaxDate(Date maxDate){
        mMaxDate = maxDate;
    }

    public void setMinDate(Date minDate){
        mMinDate = minDate;
    }

    /**
     * Before the view is built, calendar is null and the date is only stored; the first render
     * starts at the current month but still highlights this date.
     */
    public void setDate(Date date) {
        currentDate = date;
        mToday = new Date();
        if(calendar!=null){
            calendar.setTime(currentDate == null?mToday:currentDate);
            initData();
       }
    }

    void init() {
        ((CornerLinearLayout) rootView).setCorner(SizeUtil.pxFormDip(10, getContext()));
        mListView = rootView.findViewById(R.id.list);
        mPrev = rootView.findViewById(R.id.calendar_left_arrow);
        mNext = rootView.findViewById(R.id.calendar_right_arrow);
        mCurrMonthTextView = rootView.findViewById(R.id.month_text);
        // Starts at the current month regardless of any date given earlier through setDate.
        calendar = Calendar.getInstance();
        mData = new ArrayList<>();
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar clamps the day, so moving from a 31st into a shorter month lands on its
                // last day; initData then resets it to the 1st.
                calendar.add(Calendar.MONTH, 1);
                initData();
            }
        });
        mPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.add(Calendar.MONTH, -1);
                initData();
            }
        });

        // The fragment's own check is independent of mMinDate and mMaxDate: it compares yyyyMMdd
        // integers, so any time on today still passes.
        mAdapter = new CalendarListAdapter(getActivity(), new ItemClickListener() {
            @Override
            public void click(int position) {
                // Position indexes mData directly, so leading padding cells give null here and are
                // ignored.
                Date d = mData.get(position);
                Date today = new Date();
                // only days up to today can be selected
                if(mListener!=null && d != null && Integer.valueOf(new SimpleDateFormat("yyyyMMdd").format(d)) <= Integer.valueOf(new SimpleDateFormat("yyyyMMdd").format(today))) {
                    mListener.selected(d);
                }
            }
        });
        // Seven spans match the seven weekday columns that the leading null padding lines up with.
        final StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL);
        mListView.setLayoutManager(gridLayoutManager);
        mListView.setAdapter(mAdapter);
        initData();
    }

    public void setListener(CalendarSelectedListener listener) {
        mListener = listener;
    }


    void initData() {
        mCurrMonthTextView.setText(new SimpleDateFormat("yyyy年M月").format(calendar.getTime()));
        Calendar tempCalendar = Calendar.getInstance();
        // Hides the next arrow once the displayed year and month are both at or past the current
        // ones.
        if (calendar.get(Calendar.YEAR) >= tempCalendar.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) >= tempCalendar.get(Calendar.MONTH)) {
            mNext.setVisibility(View.INVISIBLE);
        } else {
            mNext.setVisibility(View.VISIBLE);
        }
        // Shifts the reference back one year, so the previous arrow hides at the month twelve
        // months before now.
        tempCalendar.add(Calendar.YEAR, -1);
        if (calendar.get(Calendar.YEAR) <= tempCalendar.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) <= tempCalendar.get(Calendar.MONTH)) {
            mPrev.setVisibility(View.INVISIBLE);
        } else {
            mPrev.setVisibility(View.VISIBLE);
        }
        // Read before moving to the 1st, while calendar still points into the month being shown.
        int curDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int preDays = 0;
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK counts from Sunday as 1, so a month starting on a Wednesday (4) gets 3
        // leading blanks and Sunday is the first column.
        preDays = week - 1;
        mData = new ArrayList<>();
        for (int i = 1; i <= curDays; i++) {
            mData.add(calendar.getTime());
            // Stops advancing on the last day so the month does not roll over; calendar stays
            // inside the displayed month.
            if (i < curDays) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        if (preDays > 0) {
            for (int i = 1; i <= preDays; i++) {
                mData.add(0, null);
            }
        }
        // pad the grid to a fixed 6 rows of 7 cells
        int len = mData.size();
        // The leading blanks are at most 6 and the days at most 31, so the list never exceeds 42
        // and this always fills it to exactly 42, e.g. 3 + 31 = 34 plus 8 blanks.
        if (mData.size() < 42) {
            int size = len;
            for (int i = size; i < 42; i++) {
                mData.add(i, null);
            }
        }
        // Passes the list itself rather than a copy; the adapter reads whatever mData holds at
        // bind time.
        mAdapter.setDate(currentDate, mData);
        mAdapter.notifyDataSetChanged();
    }

    public interface CalendarSelectedListener {
        void selected(Date date);

    }

    /**
     * Reads the fragment's mMinDate, mMaxDate and mToday directly, so changes to those fields take
     * effect on the next bind.
     */
    class CalendarListAdapter extends RecyclerView.Adapter {
        private Date mCurrentDate;
        private final Context mContext;
        private ArrayList<Date> mData = new ArrayList<>();
        private ItemClickListener mClickListener;

        public CalendarListAdapter(Context mContext, ItemClickListener listener) {
            this.mContext = mContext;
            mClickListener = listener;
        }


        public void setDate(Date currentDate, ArrayList data) {
            mCurrentDate = currentDate;
            mData = data;

        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The listener is set once per holder and looks up the position at click time, because
            // recycled holders change positions.
            final ItemHolder holder = new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.order_calendar_cell, parent, false));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CellView cellView = (CellView) v;
                    // Clicks are dropped whenever the cell reports it cannot be touched, before
                    // the fragment's checks run.
                    if (!cellView.touchEnable()) {
                        return;
                    }
                    int position = holder.getAdapterPosition();
                    mClickListener.click(position);
                }
            });

            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CellView itemView = (CellView) holder.itemView;
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // Makes every cell square by copying its width into its height.
            params.height = params.width;
            Date date = mData.get(position);
            // Clears states left over from a recycled cell before the new ones are added.
            itemView.resetCustomStates();
            if (date == null) {
                itemView.addCustomState(R.attr.state_date_prev_next_month);
            } else {
                // The selected style takes precedence over disabled, so a highlighted day outside
                // the bounds still shows as selected.
                if (equal(date, mCurrentDate)) {
                    itemView.setText(String.valueOf(date.getDate()));
                    itemView.addCustomState(R.attr.state_date_selected);
                } else if (!enable(date)) {
                    itemView.setText(String.valueOf(date.getDate()));
                    itemView.addCustomState(R.attr.state_date_disabled);
                } else {
                    itemView.setText(String.valueOf(date.getDate()));
                }
                // Checked separately, so today can also be selected or disabled; it replaces the
                // day number with a today label.
                if (equal(date, mToday)) {
                    itemView.setText("今天");
                    itemView.addCustomState(R.attr.state_date_today);
                }
            }
            itemView.refreshDrawableState();
        }

        boolean enable(Date date) {
            boolean ret = true;
            // Compares year, month and day fields only, so a day equal to mMinDate with an earlier
            // time of day still passes.
            if(mMinDate!=null)
                ret = date.getYear() > mMinDate.getYear() || (date.getYear() == mMinDate.getYear() && (date.getMonth() > mMinDate.getMonth() || date.getMonth()== mMinDate.getMonth() && date.getDate() >= mMinDate.getDate()));
            // The upper check runs only if the lower one passed, and both bounds are inclusive.
            if(ret && mMaxDate!=null)
                ret = date.getYear() < mMaxDate.getYear() || (date.getYear() == mMaxDate.getYear() && (date.getMonth() < mMaxDate.getMonth() || date.getMonth()== mMaxDate.getMonth() && date.getDate() <= mMaxDate.getDate())) ;
            return ret;
        }

        boolean equal(Date date1, Date date2) {
            // The instanceof test is false for null, so a missing date on either side, such as
            // mToday before setDate, never matches.
            if (date1 instanceof Date && date2 instanceof Date) {
                if (date1.getYear() == date2.getYear() && date1.getMonth() == date2.getMonth()) {
                    if (date1.getDate() == date2.getDate()) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public int getItemCount() {
            // After initData this is always 42; before the first setDate call it is the empty list
            // made in the field initializer.
            return mData.size();
        }


        private class ItemHolder extends RecyclerView.ViewHolder {
            public ItemHolder(View itemView) {
                super(itemView);
            }
        }
    }

    public interface ItemClickListener {
        void click(int position);
    }

}
