package app.analytics;

import analytics.ArticleAnalyticsEvent;

/**
 * Session-wide analytics values. AnalyticsMapper copies the base event's platform, device, version
 * and user fields over every event it maps; nothing fills them in yet, so they stay empty.
 */
public final class AnalyticsState {
  public static final AnalyticsState INSTANCE = new AnalyticsState();

  private final ArticleAnalyticsEvent baseEvent = new ArticleAnalyticsEvent();

  private AnalyticsState() {
  }

  public final ArticleAnalyticsEvent getBaseEvent() {
    return baseEvent;
  }
}
