/* Stand-in for the AMap map SDK (com.amap.api.maps, not served by any registry): MapView. No tiles are loaded; the view draws its AMap's markers and polygons on a plain background. */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Map view. The hosting activity forwards its lifecycle (onCreate, onResume, onPause,
 * onSaveInstanceState, onDestroy); {@link #getMap()} gives the map controller. A tap is reported
 * to the map's click listener with the tapped point.
 */
public class MapView extends FrameLayout {

    private static final String TAG = "MapView";

    private final AMap map;
    private final float touchSlop;
    private float downX;
    private float downY;
    private boolean tapCandidate;
    private String state = "new";

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MapsInitializer.initialize(context);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        // The saved bundle is ignored, so no map state is restored. The onSaveInstanceState,
        // onResume and onPause calls below also only record or log, where AMap's MapView saves and
        // restores map state and pauses or resumes its rendering.
        setState("created");
    }

    public void onResume() {
        setState("resumed");
    }

    public void onPause() {
        setState("paused");
    }

    public void onSaveInstanceState(Bundle outState) {
        Log.i(TAG, "map stand-in: save instance state");
    }

    public void onDestroy() {
        map.destroy();
        setState("destroyed");
    }

    private void setState(String state) {
        this.state = state;
        Log.i(TAG, "map stand-in: " + state);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!"destroyed".equals(state)) {
            map.draw(canvas, getWidth(), getHeight(), getResources().getDisplayMetrics().density);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapCandidate = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    tapCandidate = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (tapCandidate) {
                    tapCandidate = false;
                    performClick();
                    map.onTap(event.getX(), event.getY(), getWidth(), getHeight(),
                            getResources().getDisplayMetrics().density);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                tapCandidate = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
