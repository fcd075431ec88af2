// Stand-in for the Google IMA SDK (an ad service; not served by any registry): only what the app calls. It requests no ads.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;
import java.util.Collection;

/** Where ads are shown: the ad player, its view and the companion slots. */
public class AdDisplayContainer {
    private VideoAdPlayer player;
    private ViewGroup adContainer;
    private Collection<CompanionAdSlot> companionSlots = new ArrayList<>();

    public void setPlayer(VideoAdPlayer player) {
        this.player = player;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public void setCompanionSlots(Collection<CompanionAdSlot> companionSlots) {
        this.companionSlots = companionSlots;
    }
}
