/*
 * Lists the screens whose views can be recorded, each one a ScreenViewedEvent; NewsAuScreenRecord
 * subclasses fix one of them, so HomeScreenRecord uses HOME_PAGE_VIEWED and TopStoryScreenRecord
 * uses TOP_STORY_PAGE_VIEW.
 */
package com.sylavel.nca.analytics.model

enum class Screen : ScreenViewedEvent{
    HOME_PAGE_VIEWED,
    EXPLORE_PAGE_VIEWED,
    ARTICLE_PAGE_VIEWED,
    ONBOARDING_EVENT,
    TOP_STORY_PAGE_VIEW,
    JUST_IN_PAGE_VIEW,
    EDITION_LOADED,
    COMMENTS_PAGE_VIEWED,
    FULL_SCREEN_IMAGE_PAGE_VIEWED,
    INDEX_PAGE_VIEWED,
    TODAY_PAPER_VIEWED,
    PRIVACY_POLICY_VIEWED,
    SEARCH_LANDING_PAGE_VIEWED,
    SETTINGS_PAGE_VIEWED,
    MIND_GAME_INDEX_PAGE_VIEWED
}
