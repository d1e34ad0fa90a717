package services.api;

import com.google.android.gms.common.api.Status;

/**
 * Exception type for API level error.
 */
public class ApiException2 extends Exception {
  @Deprecated
  public final Status status;

  public ApiException2(Status status) {
    // The message is the status code, a colon, then the status message, or nothing after the colon
    // when the message is null; with no status at all there is no message.
    super(status == null ? null : status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
    this.status = status;
  }
}
