/* Stand-in for BasePopup 2.x (razerdp.util, not served by any registry): SimpleAnimationUtils. */
package razerdp.util;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Ready-made show and dismiss animations for popups.
 */
public class SimpleAnimationUtils {

    private static final int DEFAULT_SCALE_DURATION = 300;

    /**
     * Slides the view vertically; positions are fractions of the view's own height (1 = one height
     * below its place, 0 = in place).
     */
    public static Animation getTranslateVerticalAnimation(float fromY, float toY, int durationMillis) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(durationMillis);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    /**
     * Grows the view from its centre ({@code in}) or shrinks it to its centre.
     */
    public static Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0f : 1f;
        float to = in ? 1f : 0f;
        Animation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(DEFAULT_SCALE_DURATION);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }
}
