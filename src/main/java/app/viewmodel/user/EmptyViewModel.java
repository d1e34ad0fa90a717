package app.viewmodel.user;

import androidx.lifecycle.ViewModel;

/**
 * Adds no state or behaviour to ViewModel.
 */
public final class EmptyViewModel extends ViewModel {
}
