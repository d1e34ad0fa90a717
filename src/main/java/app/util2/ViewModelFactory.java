/*
 * Creates ScopeHolderViewModel from the stored provider for every requested class, so the cast to
 * T holds only when callers ask for that type or a supertype.
 */
package app.util2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final org.koin.core.scope.Scope provider;

    public ViewModelFactory(org.koin.core.scope.Scope provider) {
        this.provider = provider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        uf.j_2.f(modelClass, "modelClass");
        return (T) new ScopeHolderViewModel(provider);
    }
}
