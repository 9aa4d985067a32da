/* Stand-in for BasePopup 2.x (razerdp.basepopup, not served by any registry): QuickPopupBuilder. */
package razerdp.basepopup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds a {@link QuickPopup} from a content layout and a config; the apply listener gets the
 * popup once the config is applied, to fill its views.
 */
public class QuickPopupBuilder {

    private final Context mContext;
    private int mContentViewId;
    private QuickPopupConfig mConfig = QuickPopupConfig.generateDefault();
    private OnConfigApplyListener mOnConfigApplyListener;

    private QuickPopupBuilder(Context context) {
        mContext = context;
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int layoutId) {
        mContentViewId = layoutId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        if (config != null) {
            mConfig = config;
        }
        return this;
    }

    public QuickPopupBuilder setOnConfigApplyListener(OnConfigApplyListener onConfigApplyListener) {
        mOnConfigApplyListener = onConfigApplyListener;
        return this;
    }

    public QuickPopup build() {
        View content = LayoutInflater.from(mContext)
                .inflate(mContentViewId, new FrameLayout(mContext), false);
        QuickPopup popup = new QuickPopup(mContext, content, mConfig);
        if (mOnConfigApplyListener != null) {
            mOnConfigApplyListener.onConfigApply(popup, mConfig);
        }
        return popup;
    }

    public QuickPopup show() {
        QuickPopup popup = build();
        popup.showPopupWindow();
        return popup;
    }

    public interface OnConfigApplyListener {
        void onConfigApply(QuickPopup popup, QuickPopupConfig config);
    }
}
