package app.ads.state;

/**
 * The reader has no access to the ad-supported content.
 */
public final class AdNoAccess
  extends AdState
{
  public AdNoAccess()
  {
    super(null);
  }
}
