/*
 * Click listener that passes its stored string to a callback. The type chosen at construction
 * picks one of two variants of that behavior.
 */
package app.util2;

import android.view.View;

import app.quanotix.PhonesAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final String value;

    public final tf.l_2 listener;

    public final int type;

    public ItemClickListener(String value, int i, tf.l_2 callback2) {
        this.type = i;
        this.listener = callback2;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        int i = this.type;
        tf.l_2 callback2 = this.listener;
        String str = this.value;
        // Type 0 tolerates a null callback and then ignores the click. Any other type expects a
        // callback and always invokes it with the value.
        switch (i) {
            case 0: {
                uf.j_2.f(str, "$value");
                if (callback2 != null) {
                    callback2.invoke(str);
                    return;
                }
                return;
            }
            default: {
                int viewType = PhonesAdapter.PhoneViewHolder.viewType;
                uf.j_2.f(callback2, "$onClick");
                callback2.invoke(str);
                return;
            }
        }
    }
}
