/* Stand-in for BasePopup 2.x (razerdp.basepopup, not served by any registry): BasePopupWindow, on Android's PopupWindow. */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Popup over the whole activity window: the content view (from {@link #onCreateContentView()},
 * made in the constructor, so subclasses can look up its views right after {@code super}) sits at
 * the popup gravity on a dimmed layer. A tap on the layer outside the content dismisses the popup
 * when outside-dismiss is on; the show and dismiss animations play on the content.
 */
public abstract class BasePopupWindow {

    private static final String TAG = "BasePopupWindow";
    private static final int DIM_COLOR = 0x80000000;

    private final Context mContext;
    private final View mContentView;
    private final FrameLayout mRootView;
    private final PopupWindow mPopupWindow;

    private int mPopupGravity = Gravity.CENTER;
    private boolean mOutSideDismiss = true;
    private boolean mDismissing;

    public BasePopupWindow(Context context) {
        this(context, null);
    }

    /**
     * With a content view made by the caller; null asks {@link #onCreateContentView()}.
     */
    BasePopupWindow(Context context, View contentView) {
        mContext = context;
        mContentView = contentView != null ? contentView : onCreateContentView();
        mRootView = new FrameLayout(context);
        mRootView.setBackgroundColor(DIM_COLOR);
        mRootView.setOnClickListener(v -> {
            if (mOutSideDismiss) {
                dismiss();
            }
        });
        // taps on the content stay there
        mContentView.setClickable(true);
        mRootView.addView(mContentView, contentLayoutParams(mContentView));
        // With focusable true, a back press is handled by the platform PopupWindow, which closes
        // at once: it skips dismiss() and its dismiss animation, unlike BasePopup, which sends
        // back presses through dismiss().
        mPopupWindow = new PopupWindow(mRootView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(() -> {
            mDismissing = false;
            mContentView.clearAnimation();
        });
    }

    public abstract View onCreateContentView();

    /**
     * Inflates the layout as popup content, keeping the size its root declares.
     */
    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
        return this;
    }

    /**
     * Where the content sits in the window, as a {@link Gravity} value.
     */
    public BasePopupWindow setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    public void showPopupWindow() {
        if (mPopupWindow.isShowing()) {
            return;
        }
        Activity activity = findActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            Log.w(TAG, "no activity window to show " + getClass().getName() + " in");
            return;
        }
        ((FrameLayout.LayoutParams) mContentView.getLayoutParams()).gravity = mPopupGravity;
        mDismissing = false;
        View anchor = activity.getWindow().getDecorView();
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    /**
     * Plays the dismiss animation, then closes the popup.
     */
    public void dismiss() {
        if (!mPopupWindow.isShowing() || mDismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            mPopupWindow.dismiss();
            return;
        }
        mDismissing = true;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // not from inside the animation pass
                mRootView.post(mPopupWindow::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        mContentView.startAnimation(animation);
    }

    private static FrameLayout.LayoutParams contentLayoutParams(View content) {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
        }
        if (params != null) {
            return new FrameLayout.LayoutParams(params);
        }
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
