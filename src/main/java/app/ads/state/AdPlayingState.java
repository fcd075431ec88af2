package app.ads.state;

/**
 * An ad is playing.
 */
public final class AdPlayingState
  extends AdState
{
  public AdPlayingState()
  {
    super(null);
  }
}
