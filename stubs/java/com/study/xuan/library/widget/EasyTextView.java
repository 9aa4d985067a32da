/* Stand-in for EasyTextView (com.study.xuan.library.widget, not served by any registry): the
 * callers use it as a plain TextView. */
package com.study.xuan.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EasyTextView extends AppCompatTextView {

    public EasyTextView(Context context) {
        super(context);
    }

    public EasyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
