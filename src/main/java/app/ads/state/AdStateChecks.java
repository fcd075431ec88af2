/*
 * Classifies ad states: playing or paused counts as active, and paused or stopped counts as not
 * playing. A null state matches neither check, so both return false.
 */
package app.ads.state;

public abstract class AdStateChecks
{
  public static final boolean isActive(AdState state)
  {
    return ((state instanceof AdPlayingState)) || ((state instanceof AdPausedState));
  }
  
  public static final boolean isNotPlaying(AdState state)
  {
    return ((state instanceof AdPausedState)) || ((state instanceof AdStoppedState));
  }
}
