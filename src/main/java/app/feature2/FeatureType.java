package app.feature2;

/**
 * The features onboarding presents to explore.
 */
public enum FeatureType {
    UNLOCK_BENEFITS,
    TODAYS_PAPER,
    ARTICLE_GIFTING,
    MIND_GAMES,
    LISTEN_TO_ARTICLES,
    SUBSCRIBER_NEWSLETTER,
    AUSTRALIAN_PLUS,
    WALL_STREET_JOURNAL
}
