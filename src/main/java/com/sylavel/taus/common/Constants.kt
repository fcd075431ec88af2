/*
 * Shared string keys and values for content types, navigation targets, intent extras, tabs and
 * screen names.
 */
package com.sylavel.taus.common

object Constants {
    /**
     * A List cannot be const, so this is the one value built when the object initializes; its
     * strings are upper case and any lookup in it is case-sensitive.
     */
    val RED_BOLD_KICKER = listOf("EXCLUSIVE", "BREAKING")

    /**
     * The const values below are inlined into callers at compile time, so changing a value means
     * every module using it must be rebuilt.
     */
    const val APP_SHOP_FRONT_CONTENT_TYPE = "appshopfront"
    const val BREACH_FEATURE_CONTENT_TYPE = "breachfeature"
    const val BREACH_ARTICLE = "breacharticle"

    const val TARGET_SUBSCRIBE_NOW_SETTINGS = "target_subscribe_now_settings"
    const val TARGET_CONNECT_ACCOUNT = "target_connect_account"
    const val TARGET_VERTICAL_VIDEO = "target_vertical_video"
    const val EXTRA_TARGET_TYPE = "target_type"
    const val TARGET_SCREEN = "target_screen"
    const val TODAYS_PAPER_TAB = "todaysPaperTab"
    const val PODCAST_TAB = "podcastTab"
    const val SETTINGS_TAB = "settingsTab"
    const val MIND_GAMES_TAB = "mindGamesTab"

    /**
     * These routes carry the "app-route" prefix that getCustomAdParams in ArticleMrecAdsViewModel
     * drops, so ARTICLE_SCREEN yields the single ad parameter sec1=article.
     */
    const val HOME_SCREEN = "app-route/home"
    const val INDEX_SCREEN = "app-route/index"
    const val ARTICLE_SCREEN = "app-route/article"
    const val ARTICLE_INDEX = "articleIndex"
    const val TARGET_MY_COMMENTS = "target_my_comments"
    const val TARGET_SAVED_STORIES = "target_saved_stories"
    const val TARGET_READ_OFFLINE = "target_read_offline"
    const val TARGET_RECENTLY_VIEWED = "target_recently_viewed"
    const val TARGET_TODAY_PAPER = "target_today_paper"


    const val EXTRA_TARGET_JSON = "extra_target_json"

    const val EXTRA_IS_SUBSCRIBED = "extra_is_subscribed"

    const val ARTICLE_BREACH_SCREEN = "Article breach screen"
    const val FEATURE_BREACH_SCREEN = "Feature breach screen"
    const val APP_SHOP_FRONT = "App shopfront"
    const val ENTRY = "breach"

    const val EXTRA_ENTRY = "extra_entry"

    const val TARGET_ARTICLE = "target_article"

    const val TARGET_MIND_GAMES = "target_mind_games"

    const val TARGET_PODCAST = "target_podcast"

    const val TARGET_PODCAST_CATEGORY = "target_podcast_category"

    const val TARGET_PODCAST_EPISODE_ITEM = "target_podcast_with_continue_episode_item"

    const val TARGET_PODCAST_PLAY = "target_podcast_play"

    const val MIND_GAMES = "mindGames"



}
