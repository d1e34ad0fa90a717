/*
 * Holds the single termsStatus flag passed to the terms and conditions screen and rebuilds it from
 * a Bundle. A missing key yields false, the same value the no-argument constructor gives.
 */
package app.login.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import accounts.BundleChecks;

public final class TermsAndConditionsFragmentArgs implements NavArgs {
    public final boolean termsStatus;

    public TermsAndConditionsFragmentArgs() {
        this(false);
    }

    public TermsAndConditionsFragmentArgs(boolean z) {
        this.termsStatus = z;
    }

    public static final TermsAndConditionsFragmentArgs fromBundle(Bundle bundle) {
        boolean z;
        // containsArgument gets the bundle, its parameter name, this class and the key; when it
        // reports false the flag falls back to false instead of reading the Bundle.
        if (BundleChecks.containsArgument(bundle, "bundle", TermsAndConditionsFragmentArgs.class, "termsStatus")) {
            z = bundle.getBoolean("termsStatus");
        } else {
            z = false;
        }
        return new TermsAndConditionsFragmentArgs(z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TermsAndConditionsFragmentArgs)) {
            return false;
        }
        return this.termsStatus == ((TermsAndConditionsFragmentArgs) other).termsStatus;
    }

    @Override
    public final int hashCode() {
        boolean z = this.termsStatus;
        // The hash is 1 for true and 0 for false, which agrees with equals comparing only the
        // flag.
        int i5 = z ? 1 : 0;
        if (z) {
            return 1;
        }
        return i5;
    }

    @Override
    public final String toString() {
        return "TermsAndConditionsFragmentArgs(termsStatus=" + this.termsStatus + ')';
    }
}
