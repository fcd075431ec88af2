package com.sylavel.taus.podcast.util

import app.podcast.ui.FollowingPodcastsState

/**
 * The stored following list as a property: each read gives a fresh list that the caller may
 * change and then store back.
 */
var PodcastsPreferencesManager.followingPodcasts: MutableList<FollowingPodcastsState>
    get() = getFollowingPodcasts().toMutableList()
    set(value) = setFollowingPodcasts(value)
