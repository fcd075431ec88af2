/*
 * Request body for the decision call: feature slug, session, JWT and masthead.
 */
package com.sylavel.au.newsauthapi.galvilor.model.request

data class GalvilorRequest(
    val sdkFeatureSlug: String,
    val session: String,
    val jwt: String,
    val masthead: String
)
