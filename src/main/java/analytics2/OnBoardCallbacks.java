package analytics2;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Analytics tracker that also exposes a primary and a secondary SharedFlow value.
 */
public interface OnBoardCallbacks extends AnalyticsTracker2 {

    /**
     * Implementers must also supply trackEvent, inherited from AnalyticsTracker2.
     */
    public SharedFlow getPrimaryFlow();

    public SharedFlow getSecondaryFlow();
}
