/*
 * Navigation arguments for the historical tax forms screen: an optional flexAccountId string and a
 * spinnerPosition that defaults to 0. fromBundle reads them from a Bundle. equals and hashCode
 * compare both fields.
 */
package accounts;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class HistoricalTaxFormsFragmentArgs implements NavArgs {
    public final String flexAccountId;
    public final int spinnerPosition;

    public HistoricalTaxFormsFragmentArgs() {
        this(null, 0);
    }

    public HistoricalTaxFormsFragmentArgs(String str, int i) {
        this.flexAccountId = str;
        this.spinnerPosition = i;
    }

    public static final HistoricalTaxFormsFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // hasArgument throws on a null bundle and sets the bundle's class loader; an absent key
        // gives a null id.
        if (ArgsBundleHelper.hasArgument(bundle, "bundle", HistoricalTaxFormsFragmentArgs.class, "flexAccountId")) {
            string = bundle.getString("flexAccountId");
        } else {
            string = null;
        }
        // An absent spinnerPosition falls back to 0, matching the no-argument constructor.
        return new HistoricalTaxFormsFragmentArgs(string, bundle.containsKey("spinnerPosition") ? bundle.getInt("spinnerPosition") : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoricalTaxFormsFragmentArgs)) {
            return false;
        }
        HistoricalTaxFormsFragmentArgs historicalTaxFormsFragmentArgs = (HistoricalTaxFormsFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.flexAccountId, historicalTaxFormsFragmentArgs.flexAccountId) || this.spinnerPosition != historicalTaxFormsFragmentArgs.spinnerPosition) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.flexAccountId;
        // Integer.hashCode returns the int itself. For example, a null id and position 2 hash to 2
        // + 0 * 31 = 2.
        return Integer.hashCode(this.spinnerPosition) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "HistoricalTaxFormsFragmentArgs(flexAccountId=" + this.flexAccountId + ", spinnerPosition=" + this.spinnerPosition + ")";
    }
}
