/*
 * Carries a user id, a password and an analysis status from the sign-in screen to the sign-up
 * graph as navigation directions. getActionId names the fixed action, and getArguments packs the
 * three values into a Bundle under the keys userId, password and analyzeStatus. equals, hashCode
 * and toString treat an instance as a value over those three fields.
 */
package app.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus;
import com.igoe.fismobile.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSignInFragmentToSignUpGraphArgs implements NavDirections {
    public final AnalyzeRequestStatus analyzeStatus;

    /**
     * Fixed action id, so every instance navigates along the same sign-in to sign-up action.
     */
    public final int actionId = R.id.action_sign_in_fragment_to_sign_up_graph;

    public final String password;

    public final String userId;

    public ActionSignInFragmentToSignUpGraphArgs(String str, String str2, AnalyzeRequestStatus analyzeRequestStatus) {
        this.userId = str;
        this.password = str2;
        this.analyzeStatus = analyzeRequestStatus;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("userId", this.userId);
        bundle.putString("password", this.password);
        // The check runs on the declared class, not on the value, so every call takes the same
        // branch: Parcelable first, then Serializable, and a class that is neither makes
        // getArguments throw.
        if (Parcelable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
            bundle.putParcelable("analyzeStatus", (Parcelable) (Object) this.analyzeStatus);
        } else {
            if (Serializable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
                bundle.putSerializable("analyzeStatus", this.analyzeStatus);
            } else {
                throw new UnsupportedOperationException(AnalyzeRequestStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionSignInFragmentToSignUpGraphArgs)) {
            return false;
        }
        ActionSignInFragmentToSignUpGraphArgs actionSignInFragmentToSignUpGraphArgs = (ActionSignInFragmentToSignUpGraphArgs) other;
        // The two strings compare by value and allow null; the status compares by reference.
        return Intrinsics.areEqual(this.userId, actionSignInFragmentToSignUpGraphArgs.userId) && Intrinsics.areEqual(this.password, actionSignInFragmentToSignUpGraphArgs.password) && this.analyzeStatus == actionSignInFragmentToSignUpGraphArgs.analyzeStatus;
    }

    @Override
    public final int hashCode() {
        String str = this.userId;
        int i5 = 0;
        // A null string hashes as 0 and the fields fold in with multiplier 31, e.g. userId hash 2,
        // password null and status hash 5 give (2*31+0)*31+5 = 1927.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.password;
        if (str2 != null) {
            i5 = str2.hashCode();
        }
        return ((hashCode + i5) * 31) + this.analyzeStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionSignInFragmentToSignUpGraph(userId=" + this.userId + ", password=" + this.password + ", analyzeStatus=" + this.analyzeStatus + ')';
    }
}
