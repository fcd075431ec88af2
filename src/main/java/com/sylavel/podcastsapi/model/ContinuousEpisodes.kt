package com.sylavel.podcastsapi.model

/** The continue-listening entries of the data server's answer go by this name too. */
typealias ContinuousEpisodes = ContinueEpisodeItem
