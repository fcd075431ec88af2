package app.ads.state;

import p40.DefaultConstructorMarker;

public abstract class AdState
{
  /**
   * The marker is ignored and construction delegates to the no-argument form.
   */
  public AdState(DefaultConstructorMarker marker)
  {
    this();
  }
  
  public AdState() {}
}
