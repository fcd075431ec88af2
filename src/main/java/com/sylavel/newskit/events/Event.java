/*
 * Base for all bus events; each instance stamps its creation time in epoch milliseconds.
 */
package com.sylavel.newskit.events;

public abstract class Event {
  public long timestamp = System.currentTimeMillis();
}
