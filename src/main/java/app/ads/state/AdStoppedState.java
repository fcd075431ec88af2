package app.ads.state;

/**
 * The ad has stopped.
 */
public final class AdStoppedState
  extends AdState
{
  public AdStoppedState()
  {
    super(null);
  }
}
