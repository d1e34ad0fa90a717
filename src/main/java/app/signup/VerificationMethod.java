package app.signup;

/**
 * BOTH passes both the SMS and EMAIL checks in canRequestCode; NONE passes neither.
 */
public enum VerificationMethod {
    SMS,
    EMAIL,
    BOTH,
    NONE
}
