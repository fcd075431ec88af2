package com.sylavel.theaustralian.frames.params

/**
 * Extended from TausBaseFollowFrameParams.
 */
class PodcastFollowFrameParams : TausBaseFollowFrameParams()
