package app.viewmodel.user;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public final class ToggleViewModel extends KoinBaseViewModel {
	public final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<Boolean>();
	public final ObservableField<Boolean> enabledObservable = new ObservableField<>();

	/**
	 * Updates only the observable field. enabledLiveData is never changed here, so the two values
	 * can differ.
	 */
	public final void setEnabled(boolean enabled) {
		this.enabledObservable.set(enabled);
	}

	/** Whether the observable field holds TRUE; an unset field counts as not enabled. */
	public final boolean isEnabled() {
		return Boolean.TRUE.equals(this.enabledObservable.get());
	}

	public ToggleViewModel() {
		this.enabledLiveData.setValue(Boolean.TRUE);
	}
}
