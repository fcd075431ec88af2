/*
 * Ad listener that copies the AdView's load result into a Compose MutableState, logging each
 * outcome: true after a successful load and false after a failure. AdvertiserViewKt passes in its
 * remembered isAdLoaded state and reads it to decide whether to draw the advertisement label.
 */
package advertise;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class AdvertiserAdListener extends AdListener {

    public final MutableState loadedState;

    public AdvertiserAdListener(MutableState loadedState) {
        this.loadedState = loadedState;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        super.onAdFailedToLoad(error);
        Logger.instance.log("AdvertiserView: Ads Not Loaded");
        loadedState.setValue(Boolean.FALSE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Logger.instance.log("AdvertiserView: Ads Loaded");
        loadedState.setValue(Boolean.TRUE);
    }
}
