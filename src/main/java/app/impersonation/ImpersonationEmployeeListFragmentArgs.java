/*
 * Carries the two optional search strings handed to the employee list screen through navigation.
 * It rebuilds them from a Bundle and compares instances by value. Either field stays null when its
 * key is missing.
 */
package app.impersonation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import accounts.ArgsBundleHelper;

import app.callbacks.TextJoiner;

import kotlin.jvm.internal.Intrinsics;

public final class ImpersonationEmployeeListFragmentArgs implements NavArgs {
    public final String searchBy;
    public final String searchFor;

    /**
     * Gives both fields null, which matches what fromBundle returns for a bundle that holds
     * neither key.
     */
    public ImpersonationEmployeeListFragmentArgs() {
        this(null, null);
    }

    public ImpersonationEmployeeListFragmentArgs(String searchBy, String searchFor) {
        this.searchBy = searchBy;
        this.searchFor = searchFor;
    }
    /**
     * Each key is read only when present, so an absent key leaves its field null rather than
     * failing.
     */
    public static final ImpersonationEmployeeListFragmentArgs fromBundle(Bundle bundle) {
        String searchBy = null;
        // searchBy is gated by ArgsBundleHelper.hasArgument, while searchFor below uses a plain
        // containsKey check.
        if (ArgsBundleHelper.hasArgument(bundle, "bundle", ImpersonationEmployeeListFragmentArgs.class, "searchBy")) {
            searchBy = bundle.getString("searchBy");
        }

        String searchFor = null;
        if (bundle.containsKey("searchFor")) {
            searchFor = bundle.getString("searchFor");
        }
        return new ImpersonationEmployeeListFragmentArgs(searchBy, searchFor);
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImpersonationEmployeeListFragmentArgs)) {
            return false;
        }
        ImpersonationEmployeeListFragmentArgs other = (ImpersonationEmployeeListFragmentArgs) object;
        if (!Intrinsics.areEqual(this.searchBy, other.searchBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchFor, other.searchFor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(searchBy) + hash(searchFor), with a null field counting as 0. Two
        // null fields give 0, so equal instances always hash alike.
        int hashCode = this.searchBy == null ? 0 : this.searchBy.hashCode();
        int result = hashCode * 31;
        String str = this.searchFor;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Produces data-class style text. searchBy goes through StringBuilder.append, so an unset
        // value prints as null.
        return TextJoiner.appendEnd(new StringBuilder().append("ImpersonationEmployeeListFragmentArgs(searchBy=").append(this.searchBy).append(", searchFor="), this.searchFor, ")");
    }
}
