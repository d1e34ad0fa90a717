/*
 * Carries two resource ids for the insurance provider screen: a navigation destination to return
 * to and a string resource for a button title. It rebuilds them from a Bundle, falling back to
 * main_graph and home, and equals and hashCode compare both ints, so two instances with the same
 * ids are equal.
 */
package app.opportunities.ui;

import android.os.Bundle;

import com.igoe.fismobile.R;

import accounts.ArgsBundleHelper;

import u1.e_2;

public final class InsuranceProviderFragmentArgs implements e_2 {

    /**
     * Both fields hold resource ids, not indexes or counts, and fromBundle and the no-argument
     * constructor use the same defaults.
     */
    public final int returnDirection, buttonTitle;

    public InsuranceProviderFragmentArgs() {
        this(R.id.main_graph, R.string.home);
    }

    public InsuranceProviderFragmentArgs(int returnDirection, int buttonTitle) {
        this.returnDirection = returnDirection;
        this.buttonTitle = buttonTitle;
    }

    /**
     * Each key is read on its own, so a bundle with only buttonTitle yields main_graph plus the
     * stored title. ArgsBundleHelper.hasArgument decides whether returnDirection is read, while
     * buttonTitle uses Bundle.containsKey.
     */
    public static final InsuranceProviderFragmentArgs fromBundle(Bundle bundle) {
        int returnDirection, buttonTitle;
        if (ArgsBundleHelper.hasArgument(bundle, "bundle", InsuranceProviderFragmentArgs.class, "returnDirection"))
            returnDirection = bundle.getInt("returnDirection");
        else returnDirection = R.id.main_graph;
        if (bundle.containsKey("buttonTitle")) buttonTitle = bundle.getInt("buttonTitle");
        else buttonTitle = R.string.home;
        return new InsuranceProviderFragmentArgs(returnDirection, buttonTitle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InsuranceProviderFragmentArgs) {
                InsuranceProviderFragmentArgs other = (InsuranceProviderFragmentArgs) obj;
                return returnDirection == other.returnDirection && buttonTitle == other.buttonTitle;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31*h(returnDirection)+h(buttonTitle), which agrees with equals; since
        // Integer.hashCode returns the value itself, (2, 3) hashes to 65.
        return Integer.hashCode(returnDirection) * 31 + Integer.hashCode(buttonTitle);
    }

    @Override
    public String toString() {
        return "InsuranceProviderFragmentArgs(returnDirection=" + returnDirection + ", buttonTitle=" + buttonTitle + ")";
    }
}
