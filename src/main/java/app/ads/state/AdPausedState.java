/*
 * Defines an ad state that records whether playback is on and whether sound is muted.
 */
package app.ads.state;

public final class AdPausedState
  extends AdState
{
  public final boolean isPlaying;
  public final boolean isMuted;
  
  public AdPausedState(boolean isPlaying, boolean isMuted)
  {
    super(null);this.isPlaying = isPlaying;this.isMuted = isMuted;
  }
}
