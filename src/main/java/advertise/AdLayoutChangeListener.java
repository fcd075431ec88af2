/*
 * Loads an ad into an AdView once its host view next lays out. The updater in AdvertiserViewKt
 * registers this listener when the AdView isn't laid out yet. On the first layout change, the
 * listener unregisters itself and sends one AdMob request. That request carries the ad position
 * and, only when pageTypeSet is false, the "story" page type.
 */
package advertise;

import android.os.Bundle;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class AdLayoutChangeListener implements View.OnLayoutChangeListener {

    public final String position;
    public final boolean pageTypeSet;
    public final AdView adView;

    public AdLayoutChangeListener(String position, boolean pageTypeSet, AdView adView) {
        this.position = position;
        this.pageTypeSet = pageTypeSet;
        this.adView = adView;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);

        Bundle extras = new Bundle();
        extras.putString("ad_position", position);
        if (!pageTypeSet) {
            extras.putString("pagetype", "story");
        }

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");

        adView.loadAd(adRequest);
    }

}
