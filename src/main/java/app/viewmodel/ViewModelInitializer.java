/*
 * Pairs a view model class with the factory that builds it. ViewModelFactory compares against that
 * class before invoking the factory.
 */
package app.viewmodel;

import androidx.lifecycle.k0_2$d;
import androidx.lifecycle.p0_2;

import tf.l_2;

public final class ViewModelInitializer<T extends p0_2> {
    public final Class<T> viewModelClass;
    public final l_2<CreationExtras, T> initializer;

    public ViewModelInitializer(Class clazz, k0_2$d factory) {
        this.viewModelClass = clazz;

        // An unchecked cast, so nothing checks the factory's result type here. ViewModelFactory
        // filters the result later with instanceof.
        this.initializer = (l_2<CreationExtras, T>) (l_2) factory;
    }
}
