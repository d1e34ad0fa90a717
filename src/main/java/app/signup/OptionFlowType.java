/*
 * Names the two flow variants that SignUpViewModel tracks and search results carry.
 */
package app.signup;

public enum OptionFlowType {
    PRIMARY,
    MODIFIED
}
