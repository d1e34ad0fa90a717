/*
 * Stands for androidx.recyclerview.widget.DiffUtil under the short name that R8 gave it.
 */
package androidx.recyclerview.widget;

public final class p_2 {
    private p_2() {
    }

    /** DiffUtil.calculateDiff(Callback). */
    public static DiffUtil.DiffResult a(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }
}
