/*
 * Holds a ProfileWithdrawalAccountFragment and, on invoke, returns what l yields for the
 * edit-profile reimbursement graph id on the object y_2.a returns for that fragment.
 */
package com.zenrador.fismobile.fragment.profile;

import androidx.biometric.y_2;

import com.igoe.fismobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileWithdrawalNavControllerProvider extends Lambda implements Function0 {
    public final ProfileWithdrawalAccountFragment fragment;

    public ProfileWithdrawalNavControllerProvider(ProfileWithdrawalAccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The result is looked up again on every call and is not cached, so it follows the
        // fragment's state at call time.
        return y_2.a(this.fragment).getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
