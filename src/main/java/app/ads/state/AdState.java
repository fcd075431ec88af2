/*
 * Base type for ad states; the marker constructor just delegates to the no-argument one.
 */
package app.ads.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AdState
{
  public AdState(DefaultConstructorMarker marker)
  {
    this();
  }
  
  public AdState() {}
}
