/*
 * Creates view models by matching the requested class against the initializers passed in. The
 * matching initializer runs with the given extras.
 */
package app.viewmodel;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.r0_2;

import uf.j_2;

public final class ViewModelFactory implements r0_2.b_2 {
    public final ViewModelInitializer<?>[] initializers;
    public ViewModelFactory(ViewModelInitializer<?> ... viewModelInitializers) {
        this.initializers = viewModelInitializers;
    }

    @Override
    public final p0_2 b(Class modelClass, MutableCreationExtras extras){
        p0_2 viewModel = null;
        // The loop never breaks, so the last matching initializer wins. A later match that returns
        // a non-p0_2 result resets viewModel to null.
        for (ViewModelInitializer initializer : initializers) {
            if (!j_2.a((Class)initializer.viewModelClass, modelClass)) continue;
            Object t2 = initializer.initializer.invoke(extras);
            if (!(t2 instanceof p0_2)) {
                t2 = null;
            }
            viewModel = (p0_2)t2;
        }
        // Also reached with null when the only matches produced something other than a p0_2.
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }

}
