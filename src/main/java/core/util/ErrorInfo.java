/*
 * Holds an error's code, reason, description and an attached detail object. The constructor checks
 * errorCode, and toString renders code, reason and description in brackets, leaving details out.
 */
package core.util;

import runtime.Checks;

import com.google.gson.annotations.SerializedName;

public final class ErrorInfo {
    public String errorCode;
    public String reason;
    /**
     * Gson reads and writes this field under the JSON key "error" rather than under its field
     * name.
     */
    @SerializedName("error")
    private String description;
    public Object details;

    public ErrorInfo(String errorCode, String errorDetails, String errorDescription, Object embeddedError) {
        Checks.checkParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
        this.reason = errorDetails;
        this.description = errorDescription;
        this.details = embeddedError;
    }

    @Override
    public String toString() {
        // Create a StringBuilder object and append the elements to it
        return StringAppender.append(new StringBuilder().append("errorCode: [").append(this.errorCode).append("], reason: [").append(this.reason).append("], description: ["), this.description, ']');
    }
}
