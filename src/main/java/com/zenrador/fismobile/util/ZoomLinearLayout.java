/*
 * A layout whose single content view can be pinch-zoomed and, once zoomed in, dragged. The touch
 * handling lives in app.util2.ZoomTouchListener, which keeps its state in the public fields here;
 * this layout is the scale listener and keeps the scale between 1 and 4.
 */
package com.zenrador.fismobile.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;

public class ZoomLinearLayout extends LinearLayout implements ScaleGestureDetector.OnScaleGestureListener {

    public enum TouchMode {
        NONE,
        DRAG,
        ZOOM
    }

    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 4.0f;

    public TouchMode touchMode = TouchMode.NONE;
    public float scale = 1.0f;
    public float dragOffsetX;
    public float dragOffsetY;
    public float translateX;
    public float translateY;
    public float savedTranslationX;
    public float savedTranslationY;

    public ZoomLinearLayout(Context context) {
        super(context);
    }

    public ZoomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view that is zoomed: the first child of the layout.
     */
    public View getContent() {
        return getChildAt(0);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        scale = Math.max(MIN_SCALE, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
