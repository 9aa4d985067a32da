/*
 * Binds each poster item to a store_poster_item row: cover image, name, goods count and show-time
 * range. An empty field falls back to a default picture or blank text, so a recycled row does not
 * keep an earlier item's values. Delete and edit taps on a row are forwarded, with that row's
 * item, to the single ClickListener held by the adapter. With no listener set, the taps do
 * nothing.
 */
package com.obvario.hexiao.page.store.decoration.posterlist;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dcloud.android.widget.RoundAngleImageView;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.StorePosterListBean;
import com.obvario.hexiao.util.ImageUtils;

import java.util.List;

public class PosterListAdapter extends BaseQuickAdapter<StorePosterListBean, BaseViewHolder> {
    public ClickListener clickListener;

    public PosterListAdapter(List<StorePosterListBean> data) {

        super(R.layout.store_poster_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StorePosterListBean item) {
        RoundAngleImageView posterPic = helper.getView(R.id.iv_poster_pic);
        TextView title = helper.getView(R.id.tv_poster_title);
        TextView productNum = helper.getView(R.id.tv_poster_productnum);
        TextView time = helper.getView(R.id.tv_poster_time);
        LinearLayout delect = helper.getView(R.id.ll_poster_delect);
        LinearLayout edit = helper.getView(R.id.ll_poster_edit);
        if (!TextUtils.isEmpty(item.getPosterPic())) {
            // The default picture is passed as the placeholder for the load, and is set directly
            // when there is no URL.
            ImageUtils.loadImage(mContext,item.getPosterPic() , R.mipmap.pic_default_19, posterPic);
        }else {
            posterPic.setImageResource(R.mipmap.pic_default_19);
        }
        if (!TextUtils.isEmpty(item.getPosterName())) {
            title.setText(item.getPosterName());
        }else {
            title.setText("");
        }
        if (!TextUtils.isEmpty(item.getPosterGoodsCount())) {
            productNum.setText(item.getPosterGoodsCount());
        }else {
            productNum.setText("");
        }
        // Only the start time decides whether the range is shown; the end time is appended as it
        // is.
        if (!TextUtils.isEmpty(item.getPostShowStartTime())) {
            time.setText(item.getPostShowStartTime()+" 至 "+item.getPostShowEndTime());
        }else {
            time.setText("");
        }
        // New listeners are set on every bind, so each one captures the current item and not the
        // one the recycled row held before.
        delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null){
                    clickListener.delectPosterClick(item);
                }
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null){
                    clickListener.editPosterClick(item);
                }
            }
        });

    }
    /**
     * Callback set that the fragment installs; both methods receive the bean of the tapped row.
     */
    public interface ClickListener{
        void delectPosterClick(StorePosterListBean bean);
        void editPosterClick(StorePosterListBean bean);

    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
