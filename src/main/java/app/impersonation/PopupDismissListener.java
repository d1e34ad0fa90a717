/*
 * Runs when the impersonation popup closes. It turns the fragment's arrow icon back to 0 degrees
 * over 300 ms, which undoes the 180-degree turn made when ImpersonationTouchListener opened the
 * popup.
 */
package app.impersonation;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.PopupWindow;

import app.binding.FieldBinding;

import com.zenrador.fismobile.fragment.impersonation.ImpersonationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final ImpersonationFragment fragment;

    public PopupDismissListener(ImpersonationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // чтение нужно только для инициализации класса
        int classInit = ImpersonationFragment.CLASS_INIT;
        ImpersonationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FieldBinding binding = fragment.binding;
        // A cleared binding or a missing arrow view skips the animation without failing.
        if (binding != null) {
            View arrow = binding.arrowIcon;
            if (arrow != null) {
                ViewPropertyAnimator animate = arrow.animate();
                if (animate != null) {
                    // возвращает стрелку в исходное положение
                    ViewPropertyAnimator rotation = animate.rotation(0.0f);
                    if (rotation != null) {
                        ViewPropertyAnimator duration = rotation.setDuration(300L);
                        if (duration != null) {
                            duration.start();
                        }
                    }
                }
            }
        }
    }

}
