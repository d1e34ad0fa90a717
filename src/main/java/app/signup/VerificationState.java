/*
 * Tracks the verification-code step: the chosen method, the entered email and SMS codes,
 * visibility flags and the list of available codes. From these it derives whether the SMS code is
 * complete and whether the step may proceed. smsCodeComplete recomputes from smsCode on every
 * read. canRequestCode and isValid read the current fields when called, and isValid clears
 * emailCode in one branch.
 */
package app.signup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.List;

import runtime.Checks;
import app.text.StringsJvm;

public final class VerificationState {

    /**
     * Both methods start as NONE. Only verificationMethod is read here, by canRequestCode.
     */
    public VerificationMethod previousMethod;

    public VerificationMethod verificationMethod;

    public final ObservableField<String> emailCode;

    public final ObservableField<String> smsCode;

    /**
     * These boxed Booleans start as null, and while smsVisible is null, isValid returns false.
     */
    public final ObservableField<Boolean> emailVisible;

    public final ObservableField<Boolean> smsVisible;

    public final ObservableBoolean smsCodeComplete;
    public final ObservableField<List<String>> availableCodes;

    public final ObservableInt validationTrigger;

    public final ObservableField<String> errorMessage;
    public String emailAddress;
    public String phoneNumber;
    public final ObservableField<String> statusText;

    public VerificationState() {
        this.verificationMethod = VerificationMethod.NONE;
        this.previousMethod = VerificationMethod.NONE;
        this.emailCode = new ObservableField<>();
        this.smsCode = new ObservableField<>();

        this.emailVisible = new ObservableField<>();
        this.smsVisible = new ObservableField<>();

        Observable[] vars3 = new Observable[1];
        vars3[0] = this.smsCode;

        final ObservableField<String> obs2 = this.smsCode;

        // True only for exactly six characters: null, "12345" and "1234567" all give false. The
        // characters themselves are not checked, so "abcdef" gives true.
        this.smsCodeComplete = new ObservableBoolean(vars3) {

            @Override
            public final boolean get() {
                String str = obs2.get();
                boolean flag = false;
                if (str != null) {
                    if (str.length() == 6) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                }
                return flag;
            }
        };

        this.availableCodes = new ObservableField<>();
        this.validationTrigger = new ObservableInt(0);

        this.errorMessage = new ObservableField<>();
        this.emailAddress = "";
        this.phoneNumber = "";
        this.statusText = new ObservableField<>();
    }

    /**
     * With EMAIL or BOTH, a non-blank emailCode returns true at once. Otherwise SMS or BOTH needs
     * a non-empty availableCodes list, where blank entries still count. For example, BOTH with
     * emailCode " " and availableCodes [""] returns true, EMAIL with a blank code returns false,
     * and NONE always returns false.
     */
    public final boolean canRequestCode() {
        VerificationMethod method = this.verificationMethod;
        if (method == VerificationMethod.EMAIL || method == VerificationMethod.BOTH) {
            CharSequence charSequence = this.emailCode.get();
            if (charSequence != null && !StringsJvm.isBlank(charSequence)) {
                return true;
            }
        }
        method = this.verificationMethod;
        if (method != VerificationMethod.SMS && method != VerificationMethod.BOTH) {
            return false;
        }
        List<String> codes = this.availableCodes.get();
        return codes != null && !codes.isEmpty();
    }

    public final boolean isValid() {
        ObservableField<Boolean> smsVisibleObj = this.smsVisible;
        ObservableField<String> emailCodeObj = this.emailCode;
        ObservableField<List<String>> codeListObj = this.availableCodes;
        // When SMS is shown, any non-blank entry in availableCodes makes the step valid. If there
        // is none, the FALSE test below also fails, so the method returns false.
        if (Checks.areEqual(smsVisibleObj.get(), Boolean.TRUE)) {
            List<String> codes = codeListObj.get();
            boolean hasCode = false;
            if (codes != null) {
                for (String code : codes) {
                    if (!StringsJvm.isBlank(code)) {
                        hasCode = true;
                        break;
                    }
                }
            }
            if (hasCode) {
                // Side effect: passing on the SMS path wipes any entered email code and notifies
                // its observers.
                emailCodeObj.set("");
                return true;
            }
        }
        // When SMS is hidden, a non-blank entry in availableCodes or a non-blank emailCode is
        // enough. For example, codes null with emailCode "123456" gives true, while codes [" "]
        // with emailCode null gives false.
        if (Checks.areEqual(smsVisibleObj.get(), Boolean.FALSE)) {
            List<String> codes = codeListObj.get();
            boolean hasCode = false;
            if (codes != null) {
                for (String code : codes) {
                    if (!StringsJvm.isBlank(code)) {
                        hasCode = true;
                        break;
                    }
                }
            }
            if (!hasCode) {
                CharSequence charSequence = emailCodeObj.get();
                if (charSequence == null || StringsJvm.isBlank(charSequence)) {
                    return false;
                }
            }
            return true;
        }
        // Reached when smsVisible is null, or when it is TRUE without a non-blank code.
        return false;
    }
}
