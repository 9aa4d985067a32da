/*
 * A RelativeLayout that shows an empty-content screen, with an image, an optional warning line, a
 * description and an action button. It inflates a shared layout and fills it from the EmptyType
 * preset given at construction. The static presets are shared mutable objects, so calling their
 * setters changes every view built from them later. After construction, the chained setters act
 * directly on the inflated child views.
 */
package com.obvario.hexiao.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvario.hexiao.R;

/**
 * <p>Title: YJGEmptyView</p>
 * <p>Description: 空视图</p>
 *
 * <p> 页面: YJGEmptyView</p>
 */
public class YJGEmptyView extends RelativeLayout {
    /*#默认空界面#*/
    public static final EmptyType TYPE_DEFAULT = new EmptyType(R.drawable.img_empty_not_found, "没有发现内容呀");
    /*#物流空界面#*/
    public static final EmptyType TYPE_LOGISTICS = new EmptyType(R.drawable.img_empty_not_found, "暂未查询到物流信息");
    /*#空订单界面#*/
    public static final EmptyType TYPE_ORDER = new EmptyType(R.drawable.img_empty_not_found, "没有查询到订单！");
    /**
     * This is the one shown preset that uses a different drawable. Its text is passed as the
     * description, so the warning line stays empty.
     */
    public static final EmptyType TYPE_CONSUME_ORDER = new EmptyType(R.drawable.order_empty, "暂无相关订单！");

    /**
     * If this is null, initViews skips filling the children, and they keep whatever the layout
     * file gives them.
     */
    EmptyType mEmptyType;

    ImageView mEmptyImageIV;
    TextView mRegretTV;
    TextView mEmptyDescriptionTV;
    StateButton mEmptyAction;

    public YJGEmptyView(Context context) {
        this(context, TYPE_DEFAULT);
    }

    public YJGEmptyView(Context context, EmptyType emptyType) {
        super(context);
        mEmptyType = emptyType;
        // The setters below dereference the child fields, so those fields must be found here
        // first.
        initViews();
    }

    /**
     * description:初始化View
     *
     */
    private void initViews(){
        // Passing this as the root attaches the layout's children to this view, which is why
        // findViewById on this view finds them.
        View.inflate(getContext(), R.layout.layout_global_empty, this);
        mEmptyImageIV = (ImageView) findViewById(R.id.iv_empty_image);
        mRegretTV = (TextView) findViewById(R.id.tv_regret);
        mEmptyDescriptionTV = (TextView) findViewById(R.id.tv_empty_description);
        mEmptyAction = (StateButton) findViewById(R.id.btn_empty_action);

        if (mEmptyType != null) {
            mEmptyImageIV.setImageResource(mEmptyType.getImageRes());
            // The warning line is hidden when it is null or empty. The two-argument EmptyType
            // constructor leaves it null, so every shown preset hides it.
            mRegretTV.setVisibility(TextUtils.isEmpty(mEmptyType.getRegret()) ? GONE : VISIBLE);
            mRegretTV.setText(mEmptyType.getRegret());
            mEmptyDescriptionTV.setVisibility(!TextUtils.isEmpty(mEmptyType.getDescription()) ? VISIBLE : GONE);
            mEmptyDescriptionTV.setText(mEmptyType.getDescription());
        }
    }

    /**
     * description:设置空内容界面图片
     *
     * @param resId: R.drawable.xxxx
     */
    public YJGEmptyView setEmptyImage(int resId) {
        mEmptyImageIV.setImageResource(resId);
        return this;
    }

    /**
     * description:设置空内容界面文字
     *
     * @param description:
     */
    public YJGEmptyView setEmptyDescription(CharSequence description) {
        // Visibility is not changed here. If the preset's description was empty, the text view
        // stays GONE and this new text will not appear.
        mEmptyDescriptionTV.setText(description);
        return this;
    }

    /**
     * description:设置空内容界面按钮是否显示
     *
     * @param canEnable:
     */
    public YJGEmptyView setEmptyActionEnable(boolean canEnable) {
        // Until this is called, the button's visibility comes only from the layout file.
        mEmptyAction.setVisibility(canEnable ? VISIBLE : GONE);
        return this;
    }

    /**
     * description:设置空内容界面按钮文字
     *
     * @param actionName
     */
    public YJGEmptyView setEmptyActionText(CharSequence actionName) {
        mEmptyAction.setText(actionName);
        return this;
    }

    /**
     * description:设置空内容界面按钮点击事件
     *
     * @param listener
     */
    public YJGEmptyView setEmptyActionListener(View.OnClickListener listener) {
        mEmptyAction.setOnClickListener(listener);
        // Setting a listener also shows the button, so to hide it, call
        // setEmptyActionEnable(false) after this.
        mEmptyAction.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Holds the content for one empty screen: an image resource, an optional warning line and a
     * description.
     */
    public static class EmptyType {
        private int imageRes;//图形
        private String regret;//警示性文字
        private String description;//描述

        public EmptyType(int imageRes, String description) {
            this.imageRes = imageRes;
            this.description = description;
        }

        public EmptyType(int imageRes, String regret, String description) {
            this.imageRes = imageRes;
            this.regret = regret;
            this.description = description;
        }

        public int getImageRes() {
            return imageRes;
        }

        public void setImageRes(int imageRes) {
            this.imageRes = imageRes;
        }

        public String getRegret() {
            return regret;
        }

        public void setRegret(String regret) {
            this.regret = regret;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
