/*
 * Immutable pair of registration user info and an optional outTransition value, with equality,
 * hashing and text form based on both fields.
 */
package app.profile;

import com.zenrador.fismobile.repository.model.signup.RegUserInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFaUserInfoResponse {
    public final RegUserInfo userInfo;
    public final Integer outTransition;

    public TwoFaUserInfoResponse(RegUserInfo userInfo, Integer outTransition) {
        super();
        this.userInfo = userInfo;
        this.outTransition = outTransition;
    }


    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // A reference match returns true at once; another TwoFaUserInfoResponse is equal only when
        // both fields match under null-aware equality, and any other type gives false.
        if (this == other) {
            equal = true;
        } else if (other instanceof TwoFaUserInfoResponse) {
            TwoFaUserInfoResponse response = (TwoFaUserInfoResponse) other;
            if (Intrinsics.areEqual(this.userInfo, response.userInfo)) {
                if (Intrinsics.areEqual(this.outTransition, response.outTransition)) {
                    equal = true;
                    return equal;
                }
            }
            equal = false;
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Combines as userInfo hash times 31 plus the outTransition hash, or plus 0 when
        // outTransition is null; hashes 10 and 3 give 313.
        int result = this.userInfo.hashCode() * 31;
        return result + (this.outTransition == null ? 0 : this.outTransition.hashCode());
    }

    @Override
    public final String toString() {
        return "TwoFaUserinfoResponseInfo(userinfo=" + this.userInfo + ", outTransition=" + this.outTransition + ")";
    }
}
