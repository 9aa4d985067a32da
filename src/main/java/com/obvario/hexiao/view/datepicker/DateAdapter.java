/*
 * Renders a scrolling list of months, each bound to a seven-column grid of day cells, and turns
 * taps on those cells into a start/end date selection. The outer adapter binds one DateBean per
 * row and gives each row a new inner DateDAdapter over its day list. The inner adapter reads the
 * outer instance's startDate, endDate and option flags to colour cells, draw the range band and
 * update the selection. Each accepted tap rewrites startDate/endDate on the outer adapter and
 * reports both through DateClickListener. The adapter triggers no redraw itself, so new highlights
 * appear only when the listener rebinds the list.
 */
package com.obvario.hexiao.view.datepicker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.util.DateUtils;
import com.obvario.hexiao.util.FullyGridLayoutManager;

import java.util.Date;
import java.util.List;

public class DateAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {

    public DateAdapter(List<DateBean> data, Date startDate, Date endDate) {
        super(R.layout.date_item, data);
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Current selection; either may be null. The constructor seeds it and the day-cell click
     * handler then rewrites it, so after the first tap it no longer matches the values the caller
     * passed in.
     */
    private Date startDate;
    private Date endDate;

    public DateClickListener dateClickListener;

    public void setDateClickListener(DateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }

    public interface DateClickListener {
        /**
         * Called after every accepted tap with the updated pair; endDate is null while a range is
         * half picked.
         */
        void click(Date startDate, Date endDate);
    }

    /**
     * When false, the band halves behind in-range days always stay hidden.
     */
    boolean needBg = true;
    public void setNeedBg(boolean needBg) {
        this.needBg = needBg;
    }

    boolean singleSel = false;

    public void setSingleSel(boolean singleSel) {
        this.singleSel = singleSel;
    }

    /**
     * Chooses which days are disabled: future days when true, days before
     * DateUtils.getBeforeDay(now) when false.
     */
    boolean isReverse = false;
    /**
     * When true, no day is greyed out or blocked from taps, overriding the isReverse rule.
     */
    boolean noNeedUnablePoint = false;

    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }

    public void setNoNeedUnablePoint(boolean noNeedUnablePoint) {
        this.noNeedUnablePoint = noNeedUnablePoint;
    }

    @Override
    protected void convert(BaseViewHolder helper, DateBean item) {
        helper.setText(R.id.tv_yyyy_mm,item.getDateYM());

        // A new grid manager and inner adapter are built on every bind, so a recycled row does not
        // keep the previous month's cells.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(mContext, 7);
        RecyclerView rv_data_day = helper.getView(R.id.rv_data_day);
        rv_data_day.setLayoutManager(fullyGridLayoutManager);
        rv_data_day.setAdapter(new DateDAdapter(item.getDataDs()));
    }

    /**
     * Inner (non-static) class so each cell can read and write the outer adapter's selection and
     * flags.
     */
    public class DateDAdapter extends BaseQuickAdapter<DateBean.DateD, BaseViewHolder> {
        public DateDAdapter(List<DateBean.DateD> data) {
            super(R.layout.date_d_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DateBean.DateD item) {
            View view_left_bg = helper.getView(R.id.view_left_bg);
            View view_right_bg = helper.getView(R.id.view_right_bg);
            TextView tv_dd = helper.getView(R.id.tv_dd);
            // A day number of 0 marks a leading padding cell that shifts day 1 into its weekday
            // column; such a cell is hidden and gets no click handler.
            if (item.getDateD() != 0) {
                tv_dd.setText(item.getDateD() + "");
                tv_dd.setVisibility(View.VISIBLE);
                // Base text colour is grey for disabled days and dark otherwise. For example, with
                // isReverse false, a cell dated before getBeforeDay(now) turns grey.
                if (noNeedUnablePoint) {
                    tv_dd.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                } else {
                    if (isReverse) {
                        if (item.getCurentDate().after(new Date())) {
                            tv_dd.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
                        } else {
                            tv_dd.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        }
                    } else {
                        if (item.getCurentDate().before(DateUtils.getBeforeDay(new Date()))) {
                            tv_dd.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
                        } else {
                            tv_dd.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        }
                    }
                }

                // The background is reset before highlights are applied because cell views are
                // recycled and would otherwise keep an earlier selection's drawable.
                tv_dd.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));

                if (startDate != null) {
                    // Days are matched on the getFormatDate2D string, the same formatter
                    // DateDialog used to fill formatDate, rather than on Date instants. If start
                    // and end fall on the same day, the end styling below wins because it is
                    // applied last.
                    if (DateUtils.getFormatDate2D(startDate).equals(item.getFormatDate())) {
                        tv_dd.setTextColor(mContext.getResources().getColor(R.color.white));
                        tv_dd.setBackgroundResource(R.drawable.bg_color_99ff4050_radius_dp30);
                    }
                }

                if (endDate != null) {
                    if (DateUtils.getFormatDate2D(endDate).equals(item.getFormatDate())) {
                        tv_dd.setTextColor(mContext.getResources().getColor(R.color.white));
                        tv_dd.setBackgroundResource(R.drawable.bg_color_ff4050_radius_dp30);
                    }
                }


                if (needBg) {
                    if (startDate == null || endDate == null) {
                        view_left_bg.setVisibility(View.INVISIBLE);
                        view_right_bg.setVisibility(View.INVISIBLE);
                    } else {
                        // Both band halves show for days strictly between start and end. The two
                        // checks after this override the ends, so the start cell shows only its
                        // right half and the end cell only its left, joining the band to the
                        // circles.
                        if (item.getCurentDate().after(startDate) &&
                                item.getCurentDate().before(endDate)) {
                            view_left_bg.setVisibility(View.VISIBLE);
                            view_right_bg.setVisibility(View.VISIBLE);
                        } else {
                            view_left_bg.setVisibility(View.INVISIBLE);
                            view_right_bg.setVisibility(View.INVISIBLE);
                        }

                        if (DateUtils.getFormatDate2D(startDate).equals(item.getFormatDate())) {
                            view_left_bg.setVisibility(View.INVISIBLE);
                            view_right_bg.setVisibility(View.VISIBLE);
                        }

                        if (DateUtils.getFormatDate2D(endDate).equals(item.getFormatDate())) {
                            view_left_bg.setVisibility(View.VISIBLE);
                            view_right_bg.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    view_left_bg.setVisibility(View.INVISIBLE);
                    view_right_bg.setVisibility(View.INVISIBLE);
                }

                tv_dd.setOnClickListener(v -> {

                    // Same disabled rule as the colouring above, so greyed cells ignore taps.
                    if (!noNeedUnablePoint) {
                        if (isReverse) {
                            if (item.getCurentDate().after(new Date())) {
                                return;
                            }
                        } else {
                            if (item.getCurentDate().before(DateUtils.getBeforeDay(new Date()))) {
                                return;
                            }
                        }
                    }

                    // Single mode only replaces startDate; endDate is left as it was.
                    if (singleSel) {
                        startDate = item.getCurentDate();
                    } else {
                        // In range mode the first tap sets start. The second tap sets end unless
                        // it is the same instant as start, and a tap earlier than start instead
                        // restarts with that day as start. Example: with start on the 10th,
                        // tapping the 5th briefly sets end to the 5th, then start becomes the 5th
                        // and end null; tapping the 15th next makes end the 15th.
                        if (startDate == null) {
                            startDate = item.getCurentDate();
                        } else if (startDate != null && endDate == null) {
                            if (!item.getCurentDate().equals(startDate)) {
                                endDate = item.getCurentDate();
                            }
                            if (item.getCurentDate().before(startDate)) {
                                startDate = item.getCurentDate();
                                endDate = null;
                            }
                        } else if (startDate != null && endDate != null) {
                            // With a full range, tapping any day other than start begins a new
                            // selection from that day. Tapping start again changes nothing but
                            // still notifies.
                            if (!item.getCurentDate().equals(startDate)) {
                                startDate = item.getCurentDate();
                                endDate = null;
                            }
                        }
                    }

                    // No redraw happens here; the listener must rebind the list for the new
                    // highlights to show.
                    if (dateClickListener != null)
                        dateClickListener.click(startDate, endDate);
                });
            } else {
                tv_dd.setVisibility(View.INVISIBLE);
            }
        }
    }
}
