/*
 * Binds each UploadBean of a caller-owned list to one upload_item tile, switching the tile between
 * the "+" layout and the thumbnail layout. Holders are recycled between the two kinds, so every
 * bind sets all visibilities and resets both click listeners. That way no tile keeps state from
 * the entry it showed before.
 */
package com.obvario.hexiao.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.UploadBean;
import com.obvario.hexiao.util.ImageUtils;

import java.util.List;

/**
 * Grid of uploaded pictures or videos of one form row (goods pictures, goods video, detail
 * pictures). An entry with isAddUI is drawn as the "+" tile; the others show their thumbnail
 * (the first frame for videos) and a delete badge. The list is owned by the caller, who changes it
 * and calls notifyDataSetChanged; clicks are only reported through {@link ClickListener}.
 */
public class UploadAdapter extends RecyclerView.Adapter<UploadAdapter.UploadViewHolder> {

    /**
     * Receives the clicks of the grid.
     */
    public interface ClickListener {
        /**
         * The "+" tile was clicked.
         */
        void addPicClick();

        /**
         * The delete badge of the entry at {@code pos} (index in the list, "+" tile included)
         * was clicked.
         */
        void delPicClick(int pos);
    }

    /**
     * This is the caller's list itself, not a copy, so its changes show up at the next bind.
     */
    private final List<UploadBean> mData;
    private ClickListener mClickListener;

    public UploadAdapter(List<UploadBean> data) {
        mData = data;
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public UploadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upload_item, parent, false);
        return new UploadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UploadViewHolder holder, int position) {
        UploadBean bean = mData.get(position);
        Context context = holder.itemView.getContext();
        if (bean.isAddUI()) {
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.ivPic.setVisibility(View.GONE);
            holder.tvDel.setVisibility(View.GONE);
            holder.tvVideoFlag.setVisibility(View.GONE);
            holder.tvAdd.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.addPicClick();
                }
            });
            // Clears a delete listener left over from when this holder showed a picture.
            holder.tvDel.setOnClickListener(null);
            return;
        }
        holder.tvAdd.setVisibility(View.GONE);
        // The same reset in the other direction, for a holder that last showed the "+" tile.
        holder.tvAdd.setOnClickListener(null);
        holder.ivPic.setVisibility(View.VISIBLE);
        holder.tvDel.setVisibility(View.VISIBLE);
        // Decided on every bind, because a recycled tile may last have shown a video.
        holder.tvVideoFlag.setVisibility(bean.isVideo() ? View.VISIBLE : View.GONE);
        // Cleared first: the loaders leave the view alone for an empty url, and a recycled tile
        // must not keep the previous entry's picture.
        holder.ivPic.setImageResource(R.mipmap.pic_default_19);
        if (!TextUtils.isEmpty(bean.getPictureUrl())) {
            if (bean.isVideo()) {
                ImageUtils.loadVideoImage(context, bean.getPictureUrl(), holder.ivPic);
            } else {
                ImageUtils.loadImage(context, bean.getPictureUrl(), R.mipmap.pic_default_19, holder.ivPic);
            }
        }
        holder.tvDel.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so the reported
            // index stays current after items are inserted or removed. NO_POSITION, meaning an
            // update is pending, is ignored.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && mClickListener != null) {
                mClickListener.delPicClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up the four views once per holder so that binds can reuse them.
     */
    static class UploadViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;
        final TextView tvAdd;
        final TextView tvDel;
        final TextView tvVideoFlag;

        UploadViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvAdd = itemView.findViewById(R.id.tv_add);
            tvDel = itemView.findViewById(R.id.tv_del);
            tvVideoFlag = itemView.findViewById(R.id.tv_video_flag);
        }
    }
}
