/*
 * An ApiException2 built with no status, so its message is null.
 */
package services.api;

public final class UnknownStatusException extends ApiException2 {
  protected UnknownStatusException() {
    super(null);
  }
}
