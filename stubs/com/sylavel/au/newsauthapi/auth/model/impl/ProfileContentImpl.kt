// Stand-in for the news auth SDK (com.sylavel.au.newsauthapi, not served by any registry): maps the
// stored profile to the SDK's ProfileContent.
package com.sylavel.au.newsauthapi.auth.model.impl

import com.sylavel.api.auth.model.NewsAuProfile
import com.sylavel.au.newsauthapi.auth.model.ProfileContent

private class ProfileContentImpl(override val id: String?, override val name: String?, override val email: String?, override val thinkId: String?) : ProfileContent

fun toProfileModel(profile: NewsAuProfile): ProfileContent = ProfileContentImpl(profile.id, profile.name, profile.email, profile.thinkId)
