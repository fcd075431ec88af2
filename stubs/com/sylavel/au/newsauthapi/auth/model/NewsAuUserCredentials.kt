// Stand-in for the news auth SDK's NewsAuUserCredentials (com.sylavel.au.newsauthapi, not served by
// any registry): the Auth0 tokens of a finished sign-in, with the subscriber flag.
package com.sylavel.au.newsauthapi.auth.model

import java.util.Date

class NewsAuUserCredentials(
    val idToken: String,
    val accessToken: String,
    val type: String,
    val refreshToken: String?,
    val expiresAt: Date,
    val scope: String?,
    val isSubscriber: Boolean,
)
