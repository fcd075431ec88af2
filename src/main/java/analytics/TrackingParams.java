package analytics;

import java.util.Map;

/**
 * Tracking parameters that can be sent as a flat key-value map.
 */
public interface TrackingParams {
    Map toMap();
}
