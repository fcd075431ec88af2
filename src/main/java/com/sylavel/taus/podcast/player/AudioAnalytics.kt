package com.sylavel.taus.podcast.player

import analytics.ArticleAnalyticsEvent

// The podcast player's analytics records: one episode, the show it belongs to and the page it was
// played from. start adds the session ids sent with the first play.

fun ArticleAnalyticsEvent.Companion.create(
    action: String,
    episodeType: String?,
    episodeName: String,
    episodeId: String,
    itunesCategory: String?,
    episodeDuration: String,
    contentType: String,
    channelTitle: String,
    pageName: String
) = ArticleAnalyticsEvent(
    action = action,
    type = episodeType,
    title = episodeName,
    contentId = episodeId,
    section = itunesCategory,
    label = episodeDuration,
    pageType = contentType,
    name = channelTitle,
    pageName = pageName
)

fun ArticleAnalyticsEvent.Companion.start(
    action: String,
    episodeType: String?,
    episodeName: String,
    episodeId: String,
    itunesCategory: String?,
    episodeDuration: String,
    contentType: String,
    channelTitle: String,
    pageName: String,
    thinkId: String?,
    omcWebbySession: String?,
    omcDigitalId: String?,
    isLoggedIn: Boolean
) = create(
    action, episodeType, episodeName, episodeId, itunesCategory, episodeDuration, contentType,
    channelTitle, pageName
).copy(thinkId = thinkId, sourceId = omcWebbySession, originId = omcDigitalId, isLoggedIn = isLoggedIn)
