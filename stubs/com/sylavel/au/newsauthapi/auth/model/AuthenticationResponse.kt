// Stand-in for the news auth SDK (com.sylavel.au.newsauthapi, not served by any registry): the
// outcome of a browser sign-in: the Auth0 credentials on success, the error text otherwise.
package com.sylavel.au.newsauthapi.auth.model

import com.auth0.android.result.Credentials

class AuthenticationResponse(val credential: Credentials?, val isSuccess: Boolean, val error: String?) {
    val errorMessage: String?
        get() = error
}
