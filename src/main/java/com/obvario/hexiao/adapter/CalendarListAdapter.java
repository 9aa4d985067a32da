/*
 * Draws a month grid of CellView cells for a RecyclerView. setDates supplies the selected date and
 * the list of days, where null entries are filler cells from the neighboring months. Each bind
 * clears the cell's states and then adds the selected, future-disabled or today state along with
 * the day text. Taps are passed to CalendarItemClickListener with the cell's position.
 */
package com.obvario.hexiao.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvario.hexiao.R;
import com.obvario.hexiao.utils.ItemListener;
import com.obvario.hexiao.widget.CellView;

import java.util.ArrayList;
import java.util.Date;

public class CalendarListAdapter extends RecyclerView.Adapter {

    private final Context context;
    private ArrayList<Date> dates = new ArrayList<>();
    private Date selectedDate;
    ItemListener clickListener;

    private class CalendarViewHolder extends RecyclerView.ViewHolder {

        public CalendarViewHolder(View itemView) {
            super(itemView);
        }
    }

    public CalendarListAdapter(Context context, ItemListener itemListener) {
        this.context = context;
        clickListener = itemListener;
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the view after calling it.
     * selectedDate must be non-null whenever the list holds a non-null day, because binding reads
     * its fields.
     */
    public void setDates(Date selectedDate, ArrayList items) {
        this.selectedDate = selectedDate;
        this.dates = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CalendarViewHolder(LayoutInflater.from(context).inflate(R.layout.order_calendar_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CellView cellView = (CellView) holder.itemView;
        ViewGroup.LayoutParams params = cellView.getLayoutParams();
        // Sets the height from the layout params width, which keeps each cell square.
        params.height = params.width;
        Date day = dates.get(position);
        // Clears the states first because cells are recycled, and a reused cell would otherwise
        // keep the states from its previous day.
        cellView.clearStates();
        Date currentDate = new Date();
        if (day == null) {
            cellView.addState(R.attr.state_date_prev_next_month);
        } else {
            // Compares the year, month and day fields only, so the time of day does not matter.
            // The selected check comes first, so a selected day never gets the disabled state.
            if (day.getYear() == selectedDate.getYear() && day.getMonth() == selectedDate.getMonth() && day.getDate() == selectedDate.getDate()) {
                cellView.setText(String.valueOf(day.getDate()));
                cellView.addState(R.attr.state_date_selected);
            } else if (day.getYear() > currentDate.getYear()
                    || (day.getYear() == currentDate.getYear() && (day.getMonth() > currentDate.getMonth()
                    || (day.getMonth() == currentDate.getMonth() && day.getDate() > currentDate.getDate())))) {
                cellView.setText(String.valueOf(day.getDate()));
                cellView.addState(R.attr.state_date_disabled);
            } else {
                cellView.setText(String.valueOf(day.getDate()));
            }
            // Runs after the branch above, so today's cell shows "今天" in place of the number. If
            // today is also the selected day, it carries both the selected and today states.
            if(day.getYear() == currentDate.getYear() && day.getMonth() == currentDate.getMonth() && day.getDate() == currentDate.getDate()){
                cellView.setText("今天");
                cellView.addState(R.attr.state_date_today);
            }
        }
        // Without this refresh, the drawable would keep showing the states the cell had before
        // they were cleared.
        cellView.refreshDrawableState();
        holder.itemView.setOnClickListener(new CalendarItemClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return dates.size();
    }
}
