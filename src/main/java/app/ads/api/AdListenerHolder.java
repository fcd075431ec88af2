/*
 * Declares an interface for attaching a list of listeners and removing them again.
 */
package app.ads.api;

import java.util.List;

public abstract interface AdListenerHolder
{
  public abstract void addListeners(List listeners);
  
  public abstract void removeListeners();
}
