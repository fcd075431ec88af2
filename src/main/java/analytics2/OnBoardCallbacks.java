package analytics2;

import p70.b0_2;

/**
 * Analytics tracker that also exposes a primary and a secondary b0_2 value.
 */
public interface OnBoardCallbacks extends AnalyticsTracker2 {

    /**
     * Implementers must also supply trackEvent, inherited from AnalyticsTracker2.
     */
    public b0_2 getPrimaryFlow();

    public b0_2 getSecondaryFlow();
}
