/*
 * Receives the dialog result for AcknowledgeCheckedListener. Choice 1 enables the setting and any
 * other value disables it; the outcome and the button are then passed to $updateState. The
 * setValue(FALSE) before that call and the setValue(TRUE) after it match the gate at the top of the listener.
 * The final setValue(TRUE) also ends the FALSE the listener left when it opened the dialog.
 */
package app.util2;

import android.widget.CompoundButton;

import app.viewmodel.user.ToggleViewModel;

public final class ActionCallback extends uf.k_2 implements tf.l_2 {
    public final CompoundButton $buttonView;
    public final tf.p_2<Boolean, CompoundButton, kotlin.Unit> $updateState;
    public final ToggleViewModel $viewModel;

    public ActionCallback(ToggleViewModel toggleViewModel, tf.p_2<? super Boolean, ? super CompoundButton, kotlin.Unit> updateState, CompoundButton compoundButton) {
        super(1);
        this.$viewModel = toggleViewModel;
        this.$updateState = (tf.p_2<Boolean, CompoundButton, kotlin.Unit>) updateState;
        this.$buttonView = compoundButton;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean accepted;
        int choice = ((Number) obj).intValue();
        ToggleViewModel toggleViewModel = this.$viewModel;
        if (choice == 1) {
            accepted = true;
        } else {
            accepted = false;
        }
        toggleViewModel.setEnabled(accepted);
        androidx.lifecycle.MutableLiveData<Boolean> enabledState = toggleViewModel.enabledLiveData;
        enabledState.setValue(Boolean.FALSE);
        tf.p_2<Boolean, CompoundButton, kotlin.Unit> updateState = this.$updateState;
        Boolean acceptedValue = Boolean.valueOf(accepted);
        CompoundButton compoundButton = this.$buttonView;
        uf.j_2.e(compoundButton, "buttonView");
        updateState.invoke(acceptedValue, compoundButton);
        enabledState.setValue(Boolean.TRUE);
        return if_.b0_2.a;
    }
}
