/*
 * Stands for androidx.navigation.Navigation under the short name that R8 gave it (R8 placed it in
 * a Firebase package).
 */
package com.google.firebase.crashlytics.internal.common;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class a0_2 {
    private a0_2() {
    }

    /** Navigation.findNavController(Activity, int). */
    public static NavController d(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
