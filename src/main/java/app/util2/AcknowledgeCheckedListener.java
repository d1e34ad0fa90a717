/*
 * Guards turning a setting on behind a confirmation dialog. A check event is reverted at once, and
 * $showDialog opens a dialog with an ActionCallback that later decides the final state. Unchecking
 * simply disables the setting. enabledLiveData acts as a gate: this listener does nothing while
 * getValue() reads FALSE. This listener and ActionCallback bracket their own programmatic changes with
 * setValue(FALSE) and setValue(TRUE).
 */
package app.util2;

import android.widget.CompoundButton;

import app.viewmodel.user.ToggleViewModel;

public final class AcknowledgeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleViewModel $acknowledgeViewModel;
    public final String $acknowledgeMessage;
    public final String $acknowledgeTitle;
    public final String $agreeText;
    public final String $cancelText;
    public final tf.s_2 $showDialog;
    public final tf.p_2 $updateState;

    public AcknowledgeCheckedListener(ToggleViewModel toggleViewModel, tf.s_2 showDialog, String acknowledgeMessage, String acknowledgeTitle, String cancelText, String agreeText, tf.p_2 updateState) {
        this.$acknowledgeViewModel = toggleViewModel;
        this.$showDialog = showDialog;
        this.$acknowledgeMessage = acknowledgeMessage;
        this.$acknowledgeTitle = acknowledgeTitle;
        this.$cancelText = cancelText;
        this.$agreeText = agreeText;
        this.$updateState = updateState;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ToggleViewModel toggleViewModel = this.$acknowledgeViewModel;
        uf.j_2.f(toggleViewModel, "$acknowledgeViewModel");
        tf.s_2 showDialog = this.$showDialog;
        uf.j_2.f(showDialog, "$showDialog");
        String acknowledgeMessage = this.$acknowledgeMessage;
        uf.j_2.f(acknowledgeMessage, "$acknowledgeMessage");
        String acknowledgeTitle = this.$acknowledgeTitle;
        uf.j_2.f(acknowledgeTitle, "$acknowledgeTitle");
        String cancelText = this.$cancelText;
        uf.j_2.f(cancelText, "$cancelText");
        String agreeText = this.$agreeText;
        uf.j_2.f(agreeText, "$agreeText");
        tf.p_2 updateState = this.$updateState;
        uf.j_2.f(updateState, "$updateState");
        androidx.lifecycle.MutableLiveData<Boolean> enabledState = toggleViewModel.enabledLiveData;
        Boolean listening = enabledState.getValue();
        // An unset value counts as TRUE, so events are handled before anything has been stored.
        if (listening == null) {
            listening = Boolean.TRUE;
        }
        if (listening.booleanValue()) {
            if (isChecked) {
                Boolean alreadyEnabled = toggleViewModel.enabledObservable.get();
                // Checking while enabledObservable already holds TRUE turns the setting off
                // without asking; a null value counts as FALSE.
                if (alreadyEnabled != null ? alreadyEnabled.booleanValue() : false) {
                    enabledState.setValue(Boolean.FALSE);
                    compoundButton.setChecked(false);
                    toggleViewModel.setEnabled(false);
                    enabledState.setValue(Boolean.TRUE);
                    return;
                }
            }
            // Unchecking needs no confirmation: the setting is disabled and no dialog is shown.
            if (!isChecked) {
                toggleViewModel.setEnabled(false);
                return;
            }
            // The box is unchecked before the dialog opens. No setValue(TRUE) follows here, so the FALSE
            // stays in place until ActionCallback calls setValue(TRUE).
            enabledState.setValue(Boolean.FALSE);
            compoundButton.setChecked(false);
            showDialog.invoke(acknowledgeMessage, acknowledgeTitle, cancelText, agreeText, new ActionCallback(toggleViewModel, updateState, compoundButton));
        }
    }
}
