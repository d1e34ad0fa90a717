/*
 * Carries the missing ApiFeature. Each getMessage call builds "Missing " plus the feature's string
 * form, which gives "Missing null" for a null feature.
 */
package services.api;

/**
 * An UnsupportedOperationException that names a missing feature.
 */
public final class MissingFeatureException extends UnsupportedOperationException {
  public final apicommon.ApiFeature feature;

  public MissingFeatureException(apicommon.ApiFeature feature) {
    this.feature = feature;
  }

  @Override
  public final String getMessage() {
    return "Missing " + String.valueOf(feature);
  }
}
