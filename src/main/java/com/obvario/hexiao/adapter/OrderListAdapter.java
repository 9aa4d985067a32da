/*
 * Shows write-off order records with two-decimal amounts and a text label for each numeric
 * order_status. setItems replaces the list and triggers a full rebind. Taps are passed to
 * OrderItemClickListener with the row position.
 */
package com.obvario.hexiao.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.QueryOrderListResponse;
import com.obvario.hexiao.utils.ItemListener;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrderListAdapter extends RecyclerView.Adapter {

    private final Context context;
    private ArrayList<QueryOrderListResponse.Item> items = new ArrayList<>();
    ItemListener clickListener;

    private class OrderViewHolder extends RecyclerView.ViewHolder {
        private final TextView codeTextView;
        private final TextView statusTextView;
        private final TextView nameTextView;
        private final TextView priceTextView;
        private final TextView payTextView;
        private final TextView numTextView;

        public OrderViewHolder(View itemView) {
            super(itemView);
            codeTextView = (TextView) itemView.findViewById(R.id.code);
            statusTextView = (TextView) itemView.findViewById(R.id.status);
            nameTextView = (TextView) itemView.findViewById(R.id.name);
            priceTextView = (TextView) itemView.findViewById(R.id.price);
            payTextView = (TextView) itemView.findViewById(R.id.pay);
            numTextView = (TextView) itemView.findViewById(R.id.num);
        }
    }

    /**
     * Replaces the default empty list with the caller's list, keeping the same reference rather
     * than making a copy.
     */
    public OrderListAdapter(Context context, ArrayList items, ItemListener itemListener) {
        this.items = items;
        this.context = context;
        clickListener = itemListener;
    }

    /**
     * Rebinds every row, because no finer-grained change notification is used.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(this.context).inflate(R.layout.order_list_listitem, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OrderViewHolder viewHolder = (OrderViewHolder) holder;
        QueryOrderListResponse.Item orderItem = this.items.get(position);
        viewHolder.codeTextView.setText(orderItem.consume_code);
        viewHolder.nameTextView.setText(orderItem.good_name);
        // par_value and real_pay are strings parsed with Float.valueOf, so a value that is not
        // numeric throws NumberFormatException during bind. Example: "3" becomes "3.00" and "12.5"
        // becomes "12.50".
        viewHolder.priceTextView.setText(new DecimalFormat("0.00").format(Float.valueOf(orderItem.par_value)));
        viewHolder.payTextView.setText(new DecimalFormat("0.00").format(Float.valueOf(orderItem.real_pay)));
        viewHolder.numTextView.setText(orderItem.order_number);

        // 1 means written off, 2 means pending, 3 means refunded and 4 means expired. Any other
        // value is labeled unknown.
        switch (orderItem.order_status){
            case 1:
                viewHolder.statusTextView.setText("已核销");
                break;
            case 2:
                viewHolder.statusTextView.setText("待核销");
                // Overwrites the code set above, so a pending code is never shown in the list.
                viewHolder.codeTextView.setText("************");
                break;
            case 3:
                viewHolder.statusTextView.setText("已退款");
                break;
            case 4:
                viewHolder.statusTextView.setText("已过期");
                break;
            default:
                viewHolder.statusTextView.setText("未知");
        }

        // A new listener is created on every bind so that it captures this row's current position.
        holder.itemView.setOnClickListener(new OrderItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
