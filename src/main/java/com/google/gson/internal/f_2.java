/*
 * The app's own language-choice helpers, which R8 merged into a class in Gson's package: whether
 * the user may pick a language (c), the list of choices offered (d), and the record of a switch
 * from one language code to another (e) that precedes BaseFragment.setLanguage.
 */
package com.google.gson.internal;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    private f_2() {
    }

    // A choice exists only when the user's plan supports more than one language.
    public static boolean c(Context context, List<String> languages) {
        return languages != null && languages.size() > 1;
    }

    public static ArrayList<String> d(Context context, List<String> languages) {
        return languages == null ? new ArrayList<>() : new ArrayList<>(languages);
    }

    // Only logs the switch; the caller applies the new language itself right after.
    public static void e(Context context, String currentCode, String newCode, Boolean fromProfile) {
        Log.d("Language", "Language " + currentCode + " -> " + newCode + " (profile: " + fromProfile + ")");
    }
}
