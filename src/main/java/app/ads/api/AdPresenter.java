/*
 * Declares an interface that stores and returns the current ad as a BaseBrightcoveConfig.
 */
package app.ads.api;

import app.video.brightcove.BaseBrightcoveConfig;

public abstract interface AdPresenter
{
  public abstract void setCurrentAd(BaseBrightcoveConfig currentAd);
  
  public abstract BaseBrightcoveConfig getCurrentAd();
}
