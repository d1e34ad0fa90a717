/*
 * Stands for the old support library's android.support.v4.widget.ViewDragHelper (not served here;
 * the served swipe layout, com.daimajia.swipe.SwipeLayout, is built against it). Only the members
 * the swipe layout calls, handed on to AndroidX's androidx.customview.widget.ViewDragHelper.
 */
package android.support.v4.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class ViewDragHelper {
    private final androidx.customview.widget.ViewDragHelper helper;

    private ViewDragHelper(ViewGroup parent, final Callback callback) {
        // Only these seven callbacks reach the given Callback. The support library's helper also
        // calls onViewCaptured, onViewDragStateChanged, onEdgeTouched, onEdgeDragStarted,
        // onEdgeLock and getOrderedChildIndex on its Callback; here those calls go to AndroidX's
        // own defaults.
        helper = androidx.customview.widget.ViewDragHelper.create(parent, new androidx.customview.widget.ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return callback.tryCaptureView(child, pointerId);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return callback.clampViewPositionHorizontal(child, left, dx);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return callback.clampViewPositionVertical(child, top, dy);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return callback.getViewHorizontalDragRange(child);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return callback.getViewVerticalDragRange(child);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                callback.onViewReleased(releasedChild, xvel, yvel);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                callback.onViewPositionChanged(changedView, left, top, dx, dy);
            }
        });
    }

    public static ViewDragHelper create(ViewGroup forParent, Callback cb) {
        return new ViewDragHelper(forParent, cb);
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    public float getMinVelocity() {
        return helper.getMinVelocity();
    }

    public void processTouchEvent(MotionEvent ev) {
        helper.processTouchEvent(ev);
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        return helper.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    public abstract static class Callback {
        public abstract boolean tryCaptureView(View child, int pointerId);

        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        public int getViewVerticalDragRange(View child) {
            return 0;
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }
    }
}
