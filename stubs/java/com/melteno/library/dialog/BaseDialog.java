/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): BaseDialog. */
package com.melteno.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.melteno.library.widget.AppBaseContainer;

/**
 * Dialog framed like a page: a navigation bar (if showNavigationBar) over the content view a
 * subclass builds. Both are built in the constructor, then onConfigure sizes and places the window.
 */
public abstract class BaseDialog extends Dialog {
    protected Context mContext;
    private final AppBaseContainer mContainer;

    public BaseDialog(Context context) {
        super(context, com.obvario.hexiao.R.style.Dialog);
        mContext = context;
        mContainer = new AppBaseContainer(context);
        mContainer.setBackgroundColor(Color.WHITE);
        mContainer.setShowNavigationBar(showNavigationBar());
        View content = getContentView(mContainer);
        mContainer.setContentView(content);
        setContentView(mContainer);
        onConfigure(getWindow(), (RelativeLayout.LayoutParams) content.getLayoutParams());
    }

    public AppBaseContainer getContainer() {
        return mContainer;
    }

    public boolean showNavigationBar() {
        return true;
    }

    public abstract View getContentView(AppBaseContainer container);

    /** Sets the window's size, gravity and animation; params are the content's layout params. */
    public abstract void onConfigure(Window window, RelativeLayout.LayoutParams params);
}
