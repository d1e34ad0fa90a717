/*
 * Stands for androidx.databinding.DataBindingUtil under the short name that R8 gave it. The
 * callers of inflate always pass null as the binding component (a type that the app writes), so
 * that parameter is typed Void and inflate uses DataBindingUtil's default component, which the
 * app does not set.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class h_2 {
    private h_2() {
    }

    /**
     * DataBindingUtil.getBinding(View); a binding layout's root inflated without its binding (a
     * fragment's layout given to its constructor) is bound here, as DataBindingUtil.bind does.
     */
    public static <T extends ViewDataBinding> T a(View view) {
        T binding = DataBindingUtil.getBinding(view);
        if (binding == null && view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
            binding = DataBindingUtil.bind(view);
        }
        return binding;
    }

    /** DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component = null). */
    public static <T extends ViewDataBinding> T d(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Void component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
