/*
 * Holds the current recommendation UI state plus a stream of one-shot user actions on it. State
 * starts Hidden, becomes Shown through showRecommendation, and returns to Hidden on reset or
 * dismissal. Selections and dismissals go out as events, and callers see only the read-only views
 * from getState and getEvents.
 */
package app.auth3;

import recommendation.RecommendationStore;

import recommendation.Recommendation;
import recommendationdata.RecommendationEvent;

import recommendationstate.RecommendationState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RecommendationStoreImpl implements RecommendationStore {
    /**
     * A state flow always holds a value. Setting a value equal to the current one emits nothing to
     * collectors.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(RecommendationState.Hidden.INSTANCE);
    public final StateFlow readonlyState = stateFlow;
    /**
     * No replay, one buffer slot, and DROP_OLDEST mean tryEmit never fails. A slow collector sees
     * only the latest pending event, and events emitted while nobody collects are lost.
     */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final SharedFlow readonlyEvents = eventFlow;

    @Override
    public void reset() {
        stateFlow.setValue(RecommendationState.Hidden.INSTANCE);
    }

    @Override
    public SharedFlow getEvents() {
        return this.readonlyEvents;
    }

    @Override
    public StateFlow getState() {
        return this.readonlyState;
    }

    @Override
    public void onRecommendationSelected(Recommendation recommendation) {
        Intrinsics.checkNotNullParameter(recommendation, "recommendation");
        eventFlow.tryEmit(new RecommendationEvent.Selected(recommendation));
    }

    @Override
    public void onRecommendationDismissed(Recommendation recommendation) {
        Intrinsics.checkNotNullParameter(recommendation, "recommendation");
        // The Dismissed event goes out before reset hides the recommendation, so the dismissal is
        // published even though the state is cleared right after.
        eventFlow.tryEmit(new RecommendationEvent.Dismissed(recommendation));
        reset();
    }

    @Override
    public void showRecommendation(Recommendation recommendation) {
        Intrinsics.checkNotNullParameter(recommendation, "recommendation");
        stateFlow.setValue(new RecommendationState.Shown(recommendation));
    }
}
