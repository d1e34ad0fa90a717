/*
 * Abstract result holder whose only member is a completion callback interface.
 */
package services.api;

public abstract class PendingResult<R extends FlexAccountIdsContinuation> {
  public interface StatusCallback {
    void onComplete();
  }
}
