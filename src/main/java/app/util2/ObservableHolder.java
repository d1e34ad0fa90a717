/*
 * Wraps a data-binding observable and subscribes to its property changes. On each change it passes
 * the current value d() back into j, so in-place changes reach this holder's observers too.
 */
package app.util2;

public final class ObservableHolder<T extends androidx.databinding.a_2> extends androidx.lifecycle.a0_2<T> {
    public ObservableHolder(T t) {
        super(t);
        t.addOnPropertyChangedCallback(new androidx.databinding.l_2.a_2() {
            @Override
            public void d(int propertyId, androidx.databinding.l_2 sender) {
                ObservableHolder.this.j(ObservableHolder.this.d());
            }
        });
    }
}
