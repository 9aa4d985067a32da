/*
 * Extends the adapter library's view holder with chainable setters that each look up a child view
 * by id and apply one change to it. Price setters pass the value through PriceUtils before setting
 * text, and the strike-out variants also add the strike-through paint flag. Image methods hand a
 * URL to Glide, web methods load a URL or an HTML fragment into a WebView, and the drawable
 * methods put a resource drawable on one side of a TextView chosen by the position constants. Each
 * setter returns this so calls can be chained on one holder.
 */
package com.obvario.hexiao.widget.recyclerView.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.utils.PriceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseViewHolderExt extends BaseViewHolder {


    /**
     * Source-retained marker for int parameters that take one of the four position constants; it
     * is dropped at compile time and does not restrict the values passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Position {
    }

    /**
     * Position values read only by the switches below; they are not the index order of
     * getCompoundDrawables, which is left, top, right, bottom.
     */
    public static final int TOP = 0;
    public static final int RIGHT = 1;
    public static final int BOTTOM = 2;
    public static final int LEFT = 3;

    public BaseViewHolderExt(View view) {
        super(view);
    }

    /**
     * 文本金额格式化
     */
    public BaseViewHolderExt setTextFormatPrice(int viewId, CharSequence value) {
        ((TextView) getView(viewId)).setText(PriceUtils.formatPrice(value + ""));
        // The CharSequence was turned into a String with + "", so a null value reaches formatPrice
        // as the text "null".
        return this;
    }

    /**
     * 文本金额格式化、带符号
     */
    public BaseViewHolderExt setTextFormatPriceWithSymbol(int viewId, double value, String symbol) {
        ((TextView) getView(viewId)).setText(PriceUtils.formatPriceWithSymbol(value, symbol));
        return this;
    }

    /**
     * 文本金额格式化，带删除线
     */
    public BaseViewHolderExt setTextFormatPriceStrickout(int viewId, CharSequence value) {
        // The strike-through flag is OR-ed into the existing paint flags, so other flags are kept,
        // and it stays on the view after this call because none of the setters here clear it.
        TextView view = getView(viewId);
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        view.setText(PriceUtils.formatPrice(value + ""));
        return this;
    }

    /**
     * 文本金额格式化
     */
    public BaseViewHolderExt setTextFormatPrice(int viewId, double value) {
        ((TextView) getView(viewId)).setText(PriceUtils.formatPrice(value));
        return this;
    }

    /**
     * 文本金额格式化，带删除线
     */
    public BaseViewHolderExt setTextFormatPriceStrickout(int viewId, double value) {
        TextView view = getView(viewId);
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        view.setText(PriceUtils.formatPrice(value));
        return this;
    }

    public BaseViewHolderExt setTextStrickout(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        view.setText(value);
        return this;
    }

    /**
     * Formats with String.format in the default locale; format + "" turns the CharSequence into a
     * plain String, so any spans in the format are dropped.
     */
    public BaseViewHolderExt setTextExt(int viewId, CharSequence format, Object... args) {
        ((TextView) getView(viewId)).setText(String.format(format + "", args));
        return this;
    }

    public BaseViewHolderExt setTextColorRes(int viewId, int textColorRes) {
        TextView view = getView(viewId);
        // Resolves the colour resource id to a colour int through the view's own resources before
        // applying it.
        view.setTextColor(view.getResources().getColor(textColorRes));
        return this;
    }

    public BaseViewHolderExt setGoneWithParent(int viewId, boolean visible) {
        // Shows or hides the view's direct parent rather than the view itself; false gives GONE,
        // so the parent and all its children take no layout space.
        View parent = (View) getView(viewId).getParent();
        parent.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }


    public BaseViewHolderExt setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public boolean isChecked(int viewId) {
        View view = getView(viewId);
        // Views that are not Checkable report false, so a false result cannot tell an unchecked
        // view from one that is not checkable.
        if (view instanceof Checkable) {
            return ((Checkable) view).isChecked();
        }
        return false;
    }

    public BaseViewHolderExt loadImage(int viewId, Context context, String url) {
        ImageView view = getView(viewId);
        // Glide.with(context) ties the request to that context's lifecycle; fitCenter scales the
        // image to fit inside the view while keeping its aspect ratio.
        Glide.with(context)
                .load(url)
                .fitCenter()
                .into(view);
        return this;
    }

    public BaseViewHolderExt loadImageWithPlaceHolder(int viewId, Context context, String url) {
        ImageView view = getView(viewId);
        // Same as loadImage, except the launcher icon is shown while the URL loads.
        Glide.with(context)
                .load(url)
                .fitCenter()
                .placeholder(R.drawable.ic_launcher)
                .into(view);
        return this;
    }

    public BaseViewHolderExt loadWeb(int viewId, String url) {
        WebView view = getView(viewId);
        view.loadUrl(url);
        return this;
    }

    public BaseViewHolderExt loadWebData(int viewId, String data) {
        WebView view = getView(viewId);
        // The prepended style rule caps every img at the WebView's width and keeps its aspect
        // ratio, so wide images in the fragment do not force horizontal scrolling.
        String html = "<style>img{ max-width:100%; height:auto }</style>" + data;
        // With a null base URL the page loads as about:blank, so relative links in the fragment
        // have no site to resolve against.
        view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        return this;
    }

    public BaseViewHolderExt setTextDrawable(int viewId, int image, @Position int position) {
        TextView view = getView(viewId);
        Drawable drawable = null;
        // An image id of 0 leaves drawable null, which clears the chosen side.
        if (image != 0) drawable = view.getContext().getResources().getDrawable(image);
        // The current drawables are read back so the other three sides are passed in unchanged;
        // for example RIGHT (1) replaces index 2 and keeps indexes 0, 1 and 3.
        Drawable[] compoundDrawables = view.getCompoundDrawables();
        // The IntrinsicBounds setter sizes each drawable to its own width and height; a position
        // outside the four constants matches no case and changes nothing.
        switch (position) {
            case TOP:
                view.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], drawable, compoundDrawables[2], compoundDrawables[3]);
                break;
            case RIGHT:
                view.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3]);
                break;
            case BOTTOM:
                view.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], drawable);
                break;
            case LEFT:
                view.setCompoundDrawablesWithIntrinsicBounds(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
                break;
        }

        return this;
    }

    public BaseViewHolderExt setTextBoundsDrawable(int viewId, int image, int w, int h, @Position int position) {
        TextView view = getView(viewId);
        Drawable drawable = view.getResources().getDrawable(image);
        // Bounds are set on this local drawable, which the switch passes to the view, so it draws
        // at w by h.
        drawable.setBounds(0, 0, w, h);
        // Unlike setTextDrawable, each case passes null for the other three sides and so clears
        // them; a position outside the constants builds the drawable but sets nothing.
        switch (position) {
            case TOP:
                view.setCompoundDrawables(null, drawable, null, null);
                break;
            case RIGHT:
                view.setCompoundDrawables(null, null, drawable, null);
                break;
            case BOTTOM:
                view.setCompoundDrawables(null, null, null, drawable);
                break;
            case LEFT:
                view.setCompoundDrawables(drawable, null, null, null);
                break;
        }

        return this;
    }
}
