/*
 * Lists enrollment states, each with a fixed integer code from -1 to 6, which getCode returns
 * unchanged.
 */
package app.util3;

public enum EnrollmentStatus {
    UNKNONW(-1),
    ALL(0),
    NEW(1),
    ACTIVE(2),
    TEMP_INACTIVE(3),
    PERM_INACTIVE(4),
    TERMINATED(5),
    ENROLLMENT(6);

    private final int code;

    EnrollmentStatus(int value) {
        this.code = value;
    }

    public final int getCode() {
        return code;
    }
}
