/*
 * Makes a group of options backed by VerificationState act as a single choice. When an option is
 * checked, its listener stores its index in validationTrigger and copies the matching
 * availableCodes entry into errorMessage. Index 0 has no entry and clears errorMessage, while
 * index n reads list position n-1. The action field selects one of two branches that run identical
 * steps.
 */
package app.opportunities.ui;

import android.widget.CompoundButton;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.signup.VerificationState;

import java.util.List;

public final class SelectCodeDeliveryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final int index;
    public final VerificationState form;

    public SelectCodeDeliveryCheckListener(VerificationState form, int index, int action) {
        this.action = action;
        this.form = form;
        this.index = index;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        String code;
        int action = this.action;
        int index = this.index;
        VerificationState form = this.form;
        switch (action) {
            case 0:
                ObservableInt validationTrigger = form.validationTrigger;
                // Read before any change so that the uncheck path can tell whether this option was
                // the selected one.
                int prev = validationTrigger.get();
                if (z) {
                    validationTrigger.set(index);
                    ObservableField<String> errorMessage = form.errorMessage;
                    // For example, index 2 reads availableCodes position 1, and a null list gives
                    // null.
                    if (index != 0) {
                        List<String> list = form.availableCodes.get();
                        code = list != null ? (String) jf.u_2.n0(index - 1, list) : null;
                    } else {
                        code = null;
                    }
                    errorMessage.set(code);
                } else if (prev == index) {
                    compoundButton.setChecked(true);
                }
                break;
            default:
                ObservableInt validationTrigger2 = form.validationTrigger;
                int prev2 = validationTrigger2.get();
                if (z) {
                    validationTrigger2.set(index);
                    ObservableField<String> errorMessage = form.errorMessage;
                    if (index != 0) {
                        List<String> list = form.availableCodes.get();
                        code = list != null ? (String) jf.u_2.n0(index - 1, list) : null;
                    } else {
                        code = null;
                    }
                    errorMessage.set(code);
                } else if (prev2 == index) {
                    compoundButton.setChecked(true);
                }
                break;
        }
    }
}
