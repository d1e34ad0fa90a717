/*
 * Holds a ReimbursementMethodFragment and, on invoke, returns what l yields for the edit-profile
 * reimbursement graph id on the object y_2.a returns for that fragment.
 */
package com.zenrador.fismobile.fragment.profile;

import androidx.biometric.y_2;

import com.igoe.fismobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReimbursementMethodNavControllerProvider extends Lambda implements Function0 {
    public final ReimbursementMethodFragment fragment;

    public ReimbursementMethodNavControllerProvider(ReimbursementMethodFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Looked up again on each call and never stored, so every call reflects the fragment's
        // current state.
        return y_2.a(this.fragment).getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
