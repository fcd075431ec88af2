/*
 * Renders an ad tile that tries a list of ad units in order and falls back to the next one
 * whenever the current one fails. Each attempt clears the container, looks up the provider
 * registered in the app's AdManager under the unit's name, and adds the view that provider
 * returns. The tile passes itself to the provider, so results come back through onSuccess or
 * onError. currentProviderIndex is the shared cursor: loadAd reads it, onError advances it, and
 * once the last unit fails the whole wrapper view is hidden.
 */
package com.sylavel.theaustralian.tiles;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.ads.providers.AdProvider;
import com.sylavel.newskit.data.api.model.AdTileParams;
import com.sylavel.newskit.tile.AdTile;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.ads.TAUSDFPAdUnit;
import com.sylavel.theaustralian.ui.article.TAUSArticleActivity;

import java.util.List;

import timber.log.Timber;

public class TAUSAdTile extends com.sylavel.newskit.tile.AdTile {
    private static final String TAG = AdTile.class.getSimpleName();

    private AdManager adManager;

    private View adView;

    private FrameLayout container;

    private AdProvider adProvider;

    private List<AdUnit> adUnits;

    /**
     * Index into adUnits of the unit being tried; nothing here decreases it, and only onError
     * moves it forward.
     */
    private int currentProviderIndex = 0;

    /**
     * Section value for DFP units: the collection key when the context is a TAUSArticleActivity,
     * otherwise an empty string.
     */
    private String getSecValue()
    {
        return (this.context instanceof TAUSArticleActivity) ? ((TAUSArticleActivity) context).getCollectionKey() : "";
    }

    public TAUSAdTile(Context context, AdTileParams params) {
        super(context, params);

        adManager = ((NKApp) context.getApplicationContext()).component().adManager();
        // The order of the units in params is the order in which they are tried.
        adUnits = params.providers;
    }

    @Override
    protected View initView() {
        container = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.view_tile_ad, null);
        // Ads are requested only when at least one unit exists, because loadAd indexes into
        // adUnits without checking.
        if(this.adUnits != null && this.adUnits.size() > 0) loadAd();
        return container;
    }

    @Override
    public void loadAd() {

        // After onDestroyView the container is null, so a late loadAd call does nothing.
        if (container != null) {
            container.removeAllViews();

            AdUnit adUnit = adUnits.get(currentProviderIndex);

            // Only DFP units get the section value, and it is set right before each load.
            if(adUnit instanceof TAUSDFPAdUnit)
                ((TAUSDFPAdUnit)adUnit).sectionValue = getSecValue();

            adProvider = adManager.getProvider(adUnit.getName());
            if (adProvider != null) {
                // The cast requires the container's context to be an Activity.
                adView = adProvider.loadAd((Activity) container.getContext(), adUnit, this);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                adView.setLayoutParams(layoutParams);
                container.addView(adView);
            } else {
                // A unit with no registered provider counts as a failed load, so onError moves on
                // to the next unit.
                Timber.e("Unknown provider: " + adUnit.getName());
                onError();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (adProvider != null) {
            adProvider.cleanupAd(adView);
        }

        if (container != null) {
            container.removeAllViews();
        }

        adProvider = null;
        adView = null;
        container = null;
    }

    @Override
    public void onError() {
        Timber.e("Error loading ad with provider: " + adUnits.get(currentProviderIndex).getName());

        // Fall back to the next provider; hide the tile once none are left
        if (currentProviderIndex < adUnits.size() - 1) {
            // Example with three units: a failure at index 0 loads index 1, a failure at 1 loads
            // index 2, and a failure at 2 (equal to size minus one) hides the wrapper.
            currentProviderIndex++;
            loadAd();
        } else {
            wrapperView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess() {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
            Timber.d("Ad successfully loaded with provider: " + adUnits.get(currentProviderIndex).getName());
        }
    }

    public static class Factory implements TileFactory<AdTileParams> {

        @Override
        public Tile make(Context context, AdTileParams params) {
            return new TAUSAdTile(context, params);
        }

        @Override
        public Class<AdTileParams> paramClass() {
            return AdTileParams.class;
        }

        @Override
        public String typeKey() {
            return "ad";
        }
    }
}
