/*
 * Ad overlay component that tracks the overlay state and view, its control bar handler and the
 * video view it is drawn over. It emits click, skip and resume-content events in response to ad
 * progress, ad data and control-bar creation.
 */
package com.brightcove.ssai.ui;

import android.view.View;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.view.BaseVideoView;

import ads.AdOverlayState;

@Emits(events = {
        "clickLinearCreative",
        "skipAd",
        "willResumeContent"
})
@ListensFor(
        events = {
                "adProgress",
                "adDataReady",
                "controlBarCreated"
        }
)
public class AdOverlayHandler extends AbstractComponent {

    public AdOverlayState overlayState;
    public View overlayView;
    public ControlBarHandler controlBarHandler;
    public BaseVideoView videoView;

    @SuppressWarnings("unused")
    protected AdOverlayHandler() {
        super(null);
    }

    // Detaches this component, then the control bar handler, then takes the overlay view out of
    // the video view; controlBarHandler and videoView have no null checks.
    @Override
    public void removeListeners() {
        super.removeListeners();
        controlBarHandler.removeListeners();
        videoView.removeView(overlayView);
    }
}
