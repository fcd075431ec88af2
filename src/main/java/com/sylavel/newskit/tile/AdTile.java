/*
 * Shows one ad inside a tile by trying an ordered list of ad units in turn. initView inflates an
 * empty container and calls loadAd, which looks up the provider named by the current unit and adds
 * the view that provider returns. The provider then reports back through onSuccess or onError.
 * Each failure advances currentProviderIndex and tries again, and once the last unit fails the
 * whole tile wrapper is hidden. onDestroyView releases the ad and nulls the container, which the
 * load and success paths check.
 */
package com.sylavel.newskit.tile;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.R;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.ads.providers.AdProvider;
import com.sylavel.newskit.data.api.model.AdTileParams;

import java.util.List;

import timber.log.Timber;

public class AdTile extends Tile<AdTileParams> implements AdLoadListener {

  private static final String TAG = AdTile.class.getSimpleName();

  private AdProvider adProvider;
  private View adView;
  private FrameLayout container;
  private AdManager adManager;

  private List<AdUnit> adUnits;
  /**
   * Position in adUnits of the unit being tried. It only moves forward and survives view
   * recreation, so a rebuilt view resumes from the unit that was current.
   */
  private int currentProviderIndex = 0;

  public AdTile(Context context, AdTileParams params) {
    super(context, params);
    adManager = ((NKApp) context.getApplicationContext()).component().adManager();

    adUnits = params.providers;
  }

  @Override
  protected View initView() {
    container = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.ad_tile, null);
    // With a null or empty provider list nothing loads, and the tile shows the bare container.
    if (adUnits != null && adUnits.size() > 0) {
      loadAd();
    }
    return container;
  }

  public void loadAd() {
    // A null container means initView has not run yet or onDestroyView has cleared it, so a late
    // retry does nothing.
    if (container != null) {
      container.removeAllViews();

      AdUnit unit = adUnits.get(currentProviderIndex);
      adProvider = adManager.getProvider(unit.getName());
      if (adProvider != null) {
        // The provider returns its view at once and reports the outcome later through this tile as
        // its listener.
        adView = adProvider.loadAd((Activity) container.getContext(), unit, this);
        FrameLayout.LayoutParams params =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        adView.setLayoutParams(params);
        container.addView(adView);
      } else {
        Timber.e("Unknown provider: " + unit.getName());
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
    // Example with three units: a failure at index 0 moves on to 1, then to 2; a failure at 2
    // hides wrapperView instead.
    if (currentProviderIndex < adUnits.size() - 1) {
      currentProviderIndex++;
      loadAd();
    } else {
      wrapperView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onSuccess() {
    // After onDestroyView the container is null, so a success that arrives late changes nothing.
    if (container != null) {
      container.setVisibility(View.VISIBLE);
      Timber.d("Ad successfully loaded with provider: " + adUnits.get(currentProviderIndex).getName());
    }
  }

  public static class Factory implements TileFactory<AdTileParams> {
    @Override
    public Tile make(Context context, AdTileParams params) {
      return new AdTile(context, params);
    }

    @Override
    public String typeKey() {
      return "ad";
    }

    @Override
    public Class<AdTileParams> paramClass() {
      return AdTileParams.class;
    }
  }
}
