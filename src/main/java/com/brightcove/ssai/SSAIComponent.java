/*
 * Root SSAI component that holds the ad state and the sub-modules and tears them down.
 * removeListeners resets the ad state and then, for each sub-module that is set, detaches it and
 * drops the reference. Because the fields are nulled, a second call skips the modules that were
 * already released. The timeline and the live orchestrator also have their handler sets cleared
 * before they are detached.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;
import com.brightcove.ssai.live.LiveVideoOrchestrator;
import com.brightcove.ssai.seek.SeekManager;
import com.brightcove.ssai.timeline.TimelineManager;
import com.brightcove.ssai.tracking.ui.UiTimedTracker;
import com.brightcove.ssai.ui.UIManager;

import adstate.ResettableAdState;

@Emits(
        events = {
                "adDataReady",
                "adError",
                "error",
                "registerPlugin"
        }
)
@ListensFor(
        events = {
                "didSelectSource",
                "didSetSource",
                "startAdBreak"
        }
)
public class SSAIComponent extends AbstractComponent {

    public ResettableAdState adState;
    public TimelineManager timelineManager;
    public SeekManager seekManager;
    public UIManager uiManager;
    public LiveVideoOrchestrator liveVideoOrchestrator;
    public UiTimedTracker uiTimedTracker;

    public StartEndLinearEmitter startEndLinearEmitter;
    public StartEndAdEmitter startEndAdEmitter;
    public StartEndAdBreakEmitter startEndAdBreakEmitter;

    public EventHandler eventHandler;

    @SuppressWarnings("unused")
    protected SSAIComponent() {
        super(null);
    }

    /**
     * Resets the ad state and makes calls to {@code removeListeners()} for any sub-modules
     */
    @Override
    public void removeListeners() {

        // adState has no null check, so it must be assigned before removeListeners runs.
        adState.reset();

        // Each block follows the same rule: detach the module and then null the field, so a
        // repeated teardown does not detach it twice.
        if (uiTimedTracker != null) {
            uiTimedTracker.removeListeners();
            uiTimedTracker = null;
        }

        if (startEndLinearEmitter != null) {
            startEndLinearEmitter.removeListeners();
            startEndLinearEmitter = null;
        }

        if (startEndAdEmitter != null) {
            startEndAdEmitter.removeListeners();
            startEndAdEmitter = null;
        }

        if (startEndAdBreakEmitter != null) {
            startEndAdBreakEmitter.removeListeners();
            startEndAdBreakEmitter = null;
        }

        // The timeline is reset and detached. Its reset also clears its ad break handlers.
        if (timelineManager != null) {
            timelineManager.reset();
            timelineManager.removeListeners();
            timelineManager = null;
        }

        if (uiManager != null) {
            uiManager.removeListeners();
            uiManager = null;
        }

        if (eventHandler != null) {
            eventHandler.removeListeners();
            eventHandler = null;
        }

        if (seekManager != null) {
            seekManager.removeListeners();
            seekManager = null;
        }

        // The duration and stop handler sets are emptied before the base listeners are removed;
        // both sets must be non-null or clear throws.
        if (liveVideoOrchestrator != null) {
            liveVideoOrchestrator.clearDurationHandlers();
            liveVideoOrchestrator.clearStopHandlers();
            liveVideoOrchestrator.removeListeners();
            liveVideoOrchestrator = null;
        }

    }

}
