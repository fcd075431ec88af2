// Stand-in for the Google IMA SDK (not served by any registry): only what the app calls; no ad is ever loaded.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import java.util.ArrayList;
import java.util.Collection;

/** Where ads would show: the player, the view group and the companion slots. */
public class AdDisplayContainer {
    private VideoAdPlayer player;
    private ViewGroup adContainer;
    private Collection<CompanionAdSlot> companionSlots = new ArrayList<>();

    public void setPlayer(VideoAdPlayer player) {
        this.player = player;
    }

    public VideoAdPlayer getPlayer() {
        return player;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public void setCompanionSlots(Collection<CompanionAdSlot> companionSlots) {
        this.companionSlots = companionSlots;
    }

    public Collection<CompanionAdSlot> getCompanionSlots() {
        return companionSlots;
    }
}
