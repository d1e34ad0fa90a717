/*
 * Receives the dialog result for AcknowledgeCheckedListener. Choice 1 enables the setting and any
 * other value disables it; the outcome and the button are then passed to $updateState. The
 * j(FALSE) before that call and the j(TRUE) after it match the gate at the top of the listener.
 * The final j(TRUE) also ends the FALSE the listener left when it opened the dialog.
 */
package app.util2;

import android.widget.CompoundButton;

import app.viewmodel.user.ToggleViewModel;

public final class ActionCallback extends uf.k_2 implements tf.l_2 {
    public final CompoundButton $buttonView;
    public final tf.p_2<Boolean, CompoundButton, if_.b0_2> $updateState;
    public final ToggleViewModel $viewModel;

    public ActionCallback(ToggleViewModel toggleViewModel, tf.p_2<? super Boolean, ? super CompoundButton, if_.b0_2> updateState, CompoundButton compoundButton) {
        super(1);
        this.$viewModel = toggleViewModel;
        this.$updateState = (tf.p_2<Boolean, CompoundButton, if_.b0_2>) updateState;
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
        androidx.lifecycle.a0_2<Boolean> enabledState = toggleViewModel.enabledLiveData;
        enabledState.j(Boolean.FALSE);
        tf.p_2<Boolean, CompoundButton, if_.b0_2> updateState = this.$updateState;
        Boolean acceptedValue = Boolean.valueOf(accepted);
        CompoundButton compoundButton = this.$buttonView;
        uf.j_2.e(compoundButton, "buttonView");
        updateState.h(acceptedValue, compoundButton);
        enabledState.j(Boolean.TRUE);
        return if_.b0_2.a;
    }
}
