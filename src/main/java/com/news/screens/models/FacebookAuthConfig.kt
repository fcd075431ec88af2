package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * The Facebook app's credentials that the Facebook frame makes its Graph API app token from
 * ("<app id>|<app secret>"). Written from its callers (NKAppConfig, FacebookFrame, the verifier).
 */
open class FacebookAuthConfig() : Serializable, Verifiable {

    lateinit var appId: String

    lateinit var appSecret: String

    constructor(appId: String, appSecret: String) : this() {
        this.appId = appId
        this.appSecret = appSecret
    }
}
