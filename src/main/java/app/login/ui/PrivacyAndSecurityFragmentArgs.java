/*
 * Holds the single privacyStatus flag passed to the privacy and security screen and rebuilds it
 * from a Bundle. A missing key yields false, the same value the no-argument constructor gives.
 */
package app.login.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import accounts.BundleChecks;

public final class PrivacyAndSecurityFragmentArgs implements NavArgs {
    public final boolean privacyStatus;

    public PrivacyAndSecurityFragmentArgs() {
        this(false);
    }

    public PrivacyAndSecurityFragmentArgs(boolean z) {
        this.privacyStatus = z;
    }

    public static final PrivacyAndSecurityFragmentArgs fromBundle(Bundle bundle) {
        boolean z;
        // containsArgument gets the bundle, its parameter name, this class and the key; when it
        // reports false the flag falls back to false instead of reading the Bundle.
        if (BundleChecks.containsArgument(bundle, "bundle", PrivacyAndSecurityFragmentArgs.class, "privacyStatus")) {
            z = bundle.getBoolean("privacyStatus");
        } else {
            z = false;
        }
        return new PrivacyAndSecurityFragmentArgs(z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacyAndSecurityFragmentArgs)) {
            return false;
        }
        return this.privacyStatus == ((PrivacyAndSecurityFragmentArgs) other).privacyStatus;
    }

    @Override
    public final int hashCode() {
        boolean z = this.privacyStatus;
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
        return "PrivacyAndSecurityFragmentArgs(privacyStatus=" + this.privacyStatus + ')';
    }
}
