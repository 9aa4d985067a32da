/* Stand-in for BasePopup 2.x (razerdp.basepopup, not served by any registry): QuickPopup. */
package razerdp.basepopup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import java.util.Map;

/**
 * Popup made by {@link QuickPopupBuilder} from a layout and a {@link QuickPopupConfig}.
 */
public class QuickPopup extends BasePopupWindow {

    private final QuickPopupConfig mConfig;

    QuickPopup(Context context, View contentView, QuickPopupConfig config) {
        super(context, contentView);
        mConfig = config;
        setPopupGravity(config.getGravity());
        setOutSideDismiss(config.isDismissOnOutSideTouch());
        for (Map.Entry<Integer, QuickPopupConfig.Click> entry : config.getClicks().entrySet()) {
            View view = findViewById(entry.getKey());
            if (view == null) {
                continue;
            }
            QuickPopupConfig.Click click = entry.getValue();
            view.setOnClickListener(v -> {
                if (click.listener != null) {
                    click.listener.onClick(v);
                }
                if (click.dismiss) {
                    dismiss();
                }
            });
        }
    }

    /**
     * The content comes from the builder's layout.
     */
    @Override
    public View onCreateContentView() {
        // The null here is never shown because QuickPopupBuilder always passes an inflated view to
        // the constructor; BasePopup's QuickPopup inflates the configured layout in this method.
        return null;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return mConfig.getShowAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return mConfig.getDismissAnimation();
    }
}
