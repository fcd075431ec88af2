// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.model;

/** How a source is delivered. */
public enum DeliveryType { HLS, MP4, DASH, UNKNOWN }
