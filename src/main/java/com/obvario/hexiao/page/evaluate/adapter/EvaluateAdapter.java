/*
 * Binds one EvaluateBean per row of evaluate_item, choosing what appears from which of its text
 * fields are empty. Each picture list gets a nested four-column PicAdapter grid. Replies are not
 * handled here: the two buttons pass the row position and bean to the ClickListener the owner
 * sets. The expanded-detail flag lives on the bean, so it survives view recycling.
 */
package com.obvario.hexiao.page.evaluate.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.EvaluateBean;
import com.obvario.hexiao.util.ImageUtils;

import java.util.List;

/**
 * Customer evaluations of the store: who, stars, time, text and pictures, the goods (tap to show
 * in full), the merchant's reply, the follow-up evaluation and the reply to it. An evaluation
 * without reply shows the reply button, a follow-up without reply the add-reply button.
 */
public class EvaluateAdapter extends BaseQuickAdapter<EvaluateBean, BaseViewHolder> {

    /**
     * Optional: while null, taps on the reply buttons do nothing.
     */
    private ClickListener clickListener;

    public EvaluateAdapter(@Nullable List<EvaluateBean> data) {
        super(R.layout.evaluate_item, data);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        // A null or empty head URL shows the placeholder directly, without starting a load.
        if (!TextUtils.isEmpty(item.getHeadUrl())) {
            ImageUtils.loadImage(mContext, item.getHeadUrl(), R.mipmap.pic_default_19, iv_head);
        } else {
            iv_head.setImageResource(R.mipmap.pic_default_19);
        }
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getEvaluateTime());
        ((RatingBar) helper.getView(R.id.rb_star)).setRating(item.getRating());

        TextView tv_evaluate = helper.getView(R.id.tv_evaluate);
        tv_evaluate.setText(item.getEvaluate());
        tv_evaluate.setVisibility(TextUtils.isEmpty(item.getEvaluate()) ? View.GONE : View.VISIBLE);
        setPicsView(helper.getView(R.id.rv_pics), item.getEvaluatePics());

        // Goods name and spec: one line until tapped.
        TextView tv_goods_detail = helper.getView(R.id.tv_goods_detail);
        tv_goods_detail.setText(item.getGoodsDetail());
        tv_goods_detail.setVisibility(TextUtils.isEmpty(item.getGoodsDetail()) ? View.GONE : View.VISIBLE);
        // Integer.MAX_VALUE lifts the line limit when expanded.
        tv_goods_detail.setMaxLines(item.isShowAllDetail() ? Integer.MAX_VALUE : 1);
        tv_goods_detail.setOnClickListener(v -> {
            // Storing the flag on the bean keeps a recycled view from carrying it to another row;
            // notifyItemChanged reruns convert to apply the new line count.
            item.setShowAllDetail(!item.isShowAllDetail());
            notifyItemChanged(helper.getAdapterPosition());
        });

        boolean hasReply = !TextUtils.isEmpty(item.getReply());
        TextView tv_reply = helper.getView(R.id.tv_reply);
        tv_reply.setVisibility(hasReply ? View.VISIBLE : View.GONE);
        // The prefix is always written; with no reply the view is hidden anyway.
        tv_reply.setText(mContext.getString(R.string.merchant_reply_str) + (hasReply ? item.getReply() : ""));

        boolean hasAddEvaluate = !TextUtils.isEmpty(item.getAddEvaluate());
        boolean hasAddReply = !TextUtils.isEmpty(item.getAddReply());
        // The follow-up block appears only when there is follow-up text; its days label, text and
        // pictures are still bound when hidden.
        helper.getView(R.id.ll_add_evaluate).setVisibility(hasAddEvaluate ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_add_days, item.getAddReplyDays());
        helper.setText(R.id.tv_add_evaluate, item.getAddEvaluate());
        // Follow-up pictures come from getReplyPics.
        setPicsView(helper.getView(R.id.rv_add_pics), item.getReplyPics());
        TextView tv_add_reply = helper.getView(R.id.tv_add_reply);
        // Needs both texts: a reply without a follow-up stays hidden.
        tv_add_reply.setVisibility(hasAddEvaluate && hasAddReply ? View.VISIBLE : View.GONE);
        tv_add_reply.setText(mContext.getString(R.string.merchant_add_reply_str) + (hasAddReply ? item.getAddReply() : ""));

        TextView tv_reply_btn = helper.getView(R.id.tv_reply_btn);
        // Exactly one of the reply text and the reply button is visible.
        tv_reply_btn.setVisibility(hasReply ? View.GONE : View.VISIBLE);
        tv_reply_btn.setOnClickListener(v -> {
            if (clickListener != null) {
                // getAdapterPosition is read at tap time, so it follows moves since binding; it is
                // -1 while the row is being removed.
                clickListener.replyClick(helper.getAdapterPosition(), item);
            }
        });
        TextView tv_add_reply_btn = helper.getView(R.id.tv_add_reply_btn);
        // Shown only for a follow-up not yet answered; with no follow-up both the add-reply text
        // and its button stay hidden.
        tv_add_reply_btn.setVisibility(hasAddEvaluate && !hasAddReply ? View.VISIBLE : View.GONE);
        tv_add_reply_btn.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.addReplyClick(helper.getAdapterPosition(), item);
            }
        });
    }

    private void setPicsView(RecyclerView recyclerView, List<String> pics) {
        // Null and empty lists both hide the grid.
        if (pics == null || pics.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        // A new manager and adapter are set on each bind, since the nested list differs per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(new PicAdapter(pics));
    }

    public interface ClickListener {
        /**
         * 回复评价
         */
        void replyClick(int position, EvaluateBean evaluateBean);

        /**
         * 回复追评
         */
        void addReplyClick(int position, EvaluateBean evaluateBean);
    }

    /**
     * Static, so it holds no reference to the outer adapter; each cell loads one URL with the
     * shared placeholder.
     */
    private static class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        PicAdapter(List<String> data) {
            super(R.layout.evaluate_pic_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageUtils.loadImage(mContext, item, R.mipmap.pic_default_19, helper.getView(R.id.iv_pic));
        }
    }
}
