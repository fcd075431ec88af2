/*
 * Abstract holder for ad data whose fields are fixed at construction, with subclasses supplying
 * the abstract accessors.
 */
package app.video.brightcove;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents data for an Ad
 */

public abstract class AdsConfig2 {
      public final String id;
      public final String title;
      public final String url;
      public final boolean enabled;
      /**
       * A boxed Long, so null is allowed here.
       */
      public final Long durationMillis;
      public final BaseBrightcoveConfig config;

   /**
    * This marker overload only forwards to the main constructor, and the marker is unused.
    */
   public AdsConfig2(String id, String title, String url, boolean enabled, Long durationMillis, BaseBrightcoveConfig config, DefaultConstructorMarker marker) {
      this(id, title, url, enabled, durationMillis, config);
   }

   public AdsConfig2(String id, String title, String url, boolean enabled, Long durationMillis, BaseBrightcoveConfig config) {
      this.id = id;
      this.title = title;
      this.url = url;
      this.enabled = enabled;
      this.durationMillis = durationMillis;
      this.config = config;
   }

      public abstract String getId();

      public abstract String getTitle();

      public abstract String getUrl();

      public abstract boolean isEnabled();
   }
