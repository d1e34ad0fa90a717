/*
 * Carries the optional arguments of the sign-up screen: a password and a verification code to
 * prefill. Missing keys read as null.
 */
package signupscreen;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import accounts.ArgsBundleHelper;

public final class SignUpFragmentArgs implements NavArgs {
    public final String employeePassword;
    public final String verificationCode;

    public SignUpFragmentArgs(String employeePassword, String verificationCode) {
        this.employeePassword = employeePassword;
        this.verificationCode = verificationCode;
    }

    public static SignUpFragmentArgs fromBundle(Bundle bundle) {
        // Both keys are optional, and a missing key reads as null, so fromBundle never throws for
        // this screen. Callers must handle null in both fields.
        String employeePassword = ArgsBundleHelper.hasArgument(bundle, "bundle", SignUpFragmentArgs.class, "employeePassword") ? bundle.getString("employeePassword") : null;
        String verificationCode = bundle.containsKey("verificationCode") ? bundle.getString("verificationCode") : null;
        return new SignUpFragmentArgs(employeePassword, verificationCode);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // toBundle always writes both keys, even when a value is null, so the bundle it returns
        // holds exactly these two entries.
        bundle.putString("employeePassword", this.employeePassword);
        bundle.putString("verificationCode", this.verificationCode);
        return bundle;
    }
}
