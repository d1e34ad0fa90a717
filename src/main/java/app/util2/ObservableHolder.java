/*
 * Wraps a data-binding observable and subscribes to its property changes. On each change it passes
 * the current value getValue() back into setValue, so in-place changes reach this holder's observers too.
 */
package app.util2;

public final class ObservableHolder<T extends androidx.databinding.BaseObservable> extends androidx.lifecycle.MutableLiveData<T> {
    public ObservableHolder(T t) {
        super(t);
        t.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                ObservableHolder.this.setValue(ObservableHolder.this.getValue());
            }
        });
    }
}
