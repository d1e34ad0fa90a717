/*
 * Holds an NDC code, annual savings and coordinates for a pharmacy event;
 * AnalyticsTracker.trackPharmacy turns them into string properties, and the screen always reaches
 * the base as null.
 */
package app.analytics;

public final class PharmacyParams extends AnalyticsParams2 {

    public final String ndc;

    public final Double annualSavings;

    public final Double latitude;

    public final Double longitude;

    // Bit 0x10 of i drops str in favour of null.
    public PharmacyParams(String ndc, Double annualSavings, Double latitude, Double longitude, String str, int i) {
        super((i & 16) != 0 ? null : str, (AnalyticsScreen) null);
        this.ndc = ndc;
        this.annualSavings = annualSavings;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
