/*
 * Lists goods filter options, with a check mark and highlight color on selected entries. The
 * constructor stores the caller's list reference, so changing an item's isSelected flag and then
 * rebinding changes what is drawn. Taps are passed to FilterItemClickListener with the row
 * position.
 */
package com.obvario.hexiao.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.QueryGoodsResponse;
import com.obvario.hexiao.utils.ItemListener;

import java.util.ArrayList;

public class FilterListAdapter extends RecyclerView.Adapter {

    private final Context context;
    private ArrayList<QueryGoodsResponse.Item> items;
    ItemListener clickListener;

    private class FilterViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameTextView;
        private final ImageView checkedImageView;
        private final View dividerView;

        public FilterViewHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.name);
            checkedImageView = (ImageView) itemView.findViewById(R.id.checked);
            dividerView = itemView.findViewById(R.id.divider);
        }
    }

    public FilterListAdapter(Context context, ArrayList items, ItemListener itemListener) {
        this.context = context;
        this.items = items;
        clickListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(context).inflate(R.layout.order_filter_listitem, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        QueryGoodsResponse.Item goodsItem = items.get(position);
        viewHolder.nameTextView.setText(goodsItem.title);

        // Both branches set the color and the check mark's visibility because holders are
        // recycled. Setting only one case would leave a previous row's look in place.
        if (goodsItem.isSelected) {
            ((FilterViewHolder) holder).nameTextView.setTextColor(Color.parseColor("#1fb5ad"));
            ((FilterViewHolder) holder).checkedImageView.setVisibility(View.VISIBLE);
        } else {
            ((FilterViewHolder) holder).nameTextView.setTextColor(Color.parseColor("#333333"));
            ((FilterViewHolder) holder).checkedImageView.setVisibility(View.GONE);
        }

        // Only the last row hides its divider. All other rows show it again, which undoes a hidden
        // divider left on a recycled holder.
        if (position == getItemCount() - 1) {
            ((FilterViewHolder) holder).dividerView.setVisibility(View.GONE);
        }else {
            ((FilterViewHolder) holder).dividerView.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new FilterItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
