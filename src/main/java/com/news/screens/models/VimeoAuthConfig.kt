/*
 * Serializable holder for a single Vimeo access token, built empty, from a token, or copied from
 * another config.
 */
package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class VimeoAuthConfig() : Serializable, Verifiable {

    /**
     * Unset after the no-arg constructor; reading it before assignment throws.
     */
    lateinit var accessToken: String

    constructor(accessToken: String) : this() {
        this.accessToken = accessToken
    }

    constructor(from: VimeoAuthConfig) : this() {
        accessToken = from.accessToken
    }
}
