/*
 * Builds a profile for Gson by copying fields from an Auth0 UserProfile. The source is marked
 * transient so it is not serialized. thinkId is filled during construction from the source's extra
 * info.
 */
package com.sylavel.api.auth.model

import android.webkit.URLUtil
import com.auth0.android.result.UserProfile
import com.google.gson.annotations.SerializedName

data class Profile(@Transient val userProfile: UserProfile) {

    @SerializedName("id")
    var id: String? = userProfile.getId()

    @SerializedName("thinkId")
    var thinkId: String?

    @SerializedName("name")
    var name: String? = userProfile.name

    @SerializedName("nickname")
    var nickname: String? = userProfile.nickname

    @SerializedName("pictureURL")
    var pictureURL: String? = userProfile.pictureURL

    @SerializedName("email")
    var email: String? = userProfile.email

    @SerializedName("givenName")
    var givenName: String? = userProfile.givenName

    @SerializedName("familyName")
    var familyName: String? = userProfile.familyName

    /**
     * Runs after the property initializers above, so thinkId is set once the other fields are
     * copied.
     */
    init {
        thinkId = retrieveThinkId(userProfile)
    }

    /**
     * Checks every extra-info entry. One counts only if its key is a valid URL containing
     * "profile" and its value is a map. Returns null when nothing matches.
     */
    private fun retrieveThinkId(userProfile: UserProfile): String? {
        var value: String? = null
        userProfile.getExtraInfo().forEach {
            val fragmentKey = it.key
            val fragmentValue = it.value
            if (URLUtil.isValidUrl(fragmentKey) && fragmentKey.contains("profile") && fragmentValue is Map<*, *>) {
               // the last matching profile entry with a `think_id` wins
               fragmentValue["think_id"]?.run {
                   value = this.toString()
               }
            }
        }
        return value
    }
}
