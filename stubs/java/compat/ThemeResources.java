/*
 * Stands for androidx.core.content.ContextCompat under a half-cleaned name. lock is the class's
 * lock object; the nested holders stand for its per-API helpers (colors, drawables, the main
 * executor), which hand on to ContextCompat's public methods.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class ThemeResources {
    private ThemeResources() {
    }

    public static final Object lock = new Object();

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class ExecutorHelper {
        public static Executor mainExecutor(Context context) {
            return ContextCompat.getMainExecutor(context);
        }
    }

    public static final class Colors {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class ColorApi {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class ColorResolver {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class DividerHelper {
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
