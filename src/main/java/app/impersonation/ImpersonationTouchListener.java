/*
 * Handles touches in one of two ways, chosen by mode, and reads target and extra as whatever types
 * that mode expects. Mode 0 serves the impersonation screen: it turns the fragment's arrow icon
 * half a turn, acts on the popup, and posts popup work onto the anchor view. PopupDismissListener
 * later turns the arrow back. Any other mode wires pinch zoom into a ZoomLinearLayout on the first
 * touch and then hands later touches to a ZoomTouchListener.
 */
package app.impersonation;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.ListPopupWindow;

import app.binding.FieldBinding;
import app.util2.ZoomTouchListener;

import com.zenrador.fismobile.fragment.impersonation.ImpersonationFragment;
import com.zenrador.fismobile.util.ZoomLinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ImpersonationTouchListener implements View.OnTouchListener {
    /**
     * Picks the branch in onTouch. Only 0 is special, and every other value takes the zoom branch.
     */
    public final int mode;
    // Единое поле, тип зависит от mode
    public final Object target;

    /**
     * In mode 0 this holds the ListPopupWindow popup. In every other mode it holds the Context used to build
     * the scale detector.
     */
    public final Object extra;

    public ImpersonationTouchListener(Object target, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // A mismatched mode and target pair fails with ClassCastException at the casts below.
        switch (this.mode) {

            case 0: { // поворачивает стрелку и показывает попап
                ImpersonationFragment fragment = (ImpersonationFragment) this.target;
                ListPopupWindow popupWindow = (ListPopupWindow) this.extra;
                // чтение нужно только для инициализации класса
                int classInit = ImpersonationFragment.CLASS_INIT;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");

                FieldBinding binding = fragment.binding;

                View arrow;
                ViewPropertyAnimator animate;
                ViewPropertyAnimator rotation;
                ViewPropertyAnimator duration;

                // Each step is null-checked, so a fragment whose binding is gone simply skips the
                // 300 ms turn to 180 degrees.
                if (binding != null && (arrow = binding.arrowIcon) != null
                        && (animate = arrow.animate()) != null
                        && (rotation = animate.rotation(180.0f)) != null
                        && (duration = rotation.setDuration(300L)) != null) {
                    duration.start();
                }

                popupWindow.show();

                FieldBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    View anchor = binding2.popupAnchor;
                    if (anchor != null) {
                        // Posting to the anchor's message queue shows the popup again on a later
                        // loop pass, after this touch has been handled, so it takes the anchor's
                        // final position and size.
                        anchor.post(popupWindow::show);
                    }
                }
                // Returning true consumes the touch.
                return true;
            }

            default: { // подключает масштабирование к макету
                ZoomLinearLayout zoomLayout = (ZoomLinearLayout) this.target;
                Context context = (Context) this.extra;

                Intrinsics.checkNotNull(context);
                // The layout itself is the scale listener, so its own callbacks receive the pinch
                // gestures.
                ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, zoomLayout);

                // Replaces this listener, so the zoom branch runs only once per view. It returns
                // false, which leaves the first touch unconsumed.
                zoomLayout.setOnTouchListener(new ZoomTouchListener(zoomLayout, scaleGestureDetector));
                return false;
            }
        }
    }
}
