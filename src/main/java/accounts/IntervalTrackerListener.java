package accounts;

import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo;

/**
 * Receives the interval tracker entry picked by a selection.
 */
public interface IntervalTrackerListener {
    void onTrackerSelected(ApiIntervalTrackerInfo apiIntervalTrackerInfo);
}
