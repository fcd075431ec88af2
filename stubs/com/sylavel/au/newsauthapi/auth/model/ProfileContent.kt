// Stand-in for the news auth SDK (com.sylavel.au.newsauthapi, not served by any registry): the
// signed-in reader's profile as the app reads it.
package com.sylavel.au.newsauthapi.auth.model

interface ProfileContent {
    val id: String?
    val name: String?
    val email: String?
    val thinkId: String?
}
