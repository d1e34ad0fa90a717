/*
 * Stands for the old support library's android.support.v4.view.ViewCompat (not served here; the
 * served swipe layout is built against it): the two members it calls, handed on to the platform.
 */
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
