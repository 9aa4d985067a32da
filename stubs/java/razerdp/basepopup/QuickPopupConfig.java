/* Stand-in for BasePopup 2.x (razerdp.basepopup, not served by any registry): QuickPopupConfig. */
package razerdp.basepopup;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import java.util.LinkedHashMap;
import java.util.Map;

import razerdp.util.SimpleAnimationUtils;

/**
 * What a {@link QuickPopup} is made with: animations, gravity, outside-dismiss and the click
 * handlers of views in its content. Setters return this for chaining.
 */
public class QuickPopupConfig {

    private Animation mShowAnimation;
    private Animation mDismissAnimation;
    private int mGravity = Gravity.CENTER;
    private boolean mDismissOnOutSideTouch = true;
    private final Map<Integer, Click> mClicks = new LinkedHashMap<>();

    /**
     * A config that grows the content in from its centre and shrinks it out, in the middle of the
     * window, dismissed by an outside tap.
     */
    public static QuickPopupConfig generateDefault() {
        return new QuickPopupConfig()
                .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false));
    }

    public QuickPopupConfig withShowAnimation(Animation showAnimation) {
        mShowAnimation = showAnimation;
        return this;
    }

    public QuickPopupConfig withDismissAnimation(Animation dismissAnimation) {
        mDismissAnimation = dismissAnimation;
        return this;
    }

    /**
     * A tap on view {@code viewId} of the content calls {@code listener} (may be null) and then,
     * when {@code dismissWhenClick}, dismisses the popup.
     */
    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
        mClicks.put(viewId, new Click(listener, dismissWhenClick));
        return this;
    }

    public QuickPopupConfig gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public QuickPopupConfig dismissOnOutSideTouch(boolean dismissOnOutSideTouch) {
        mDismissOnOutSideTouch = dismissOnOutSideTouch;
        return this;
    }

    Animation getShowAnimation() {
        return mShowAnimation;
    }

    Animation getDismissAnimation() {
        return mDismissAnimation;
    }

    int getGravity() {
        return mGravity;
    }

    boolean isDismissOnOutSideTouch() {
        return mDismissOnOutSideTouch;
    }

    Map<Integer, Click> getClicks() {
        return mClicks;
    }

    static final class Click {
        final View.OnClickListener listener;
        final boolean dismiss;

        Click(View.OnClickListener listener, boolean dismiss) {
            this.listener = listener;
            this.dismiss = dismiss;
        }
    }
}
