package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

/**
 * Configuration object for [SoundCloudFrame]
 * @param url Sound cloud song url (i.e. https://soundcloud.com/someSong)
 */
open class SoundCloudFrameParams : FrameParams {
    /**
     * Reading url before it is set throws, because the no-arg constructor leaves it unset.
     */
    lateinit var url: String

    constructor()

    constructor(url: String): super() {
        this.url = url
    }

    constructor(from: SoundCloudFrameParams) : super(from) {
        url = from.url
    }
}
