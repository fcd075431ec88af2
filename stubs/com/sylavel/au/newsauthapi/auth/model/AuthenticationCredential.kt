// Stand-in for the news auth SDK's AuthenticationCredential (com.sylavel.au.newsauthapi, not
// served by any registry): the Auth0 client id and domain of one environment.
package com.sylavel.au.newsauthapi.auth.model

data class AuthenticationCredential(val clientId: String, val domain: String)
