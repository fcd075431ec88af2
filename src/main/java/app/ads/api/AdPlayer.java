/*
 * Declares an ad player contract: release it, report an event as two strings, and ask whether an
 * ad is active.
 */
package app.ads.api;

public abstract interface AdPlayer
{
  public abstract void release();
  
  public abstract void reportEvent(String first, String second);
  
  public abstract boolean isAdActive();
}
