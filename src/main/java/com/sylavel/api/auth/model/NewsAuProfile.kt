/*
 * Gson-mapped user profile. retrieveThinkId returns the thinkId field when it is non-blank.
 * Otherwise it searches extraInfo for a valid URL key containing "profile" whose value is a map,
 * and takes that map's think_id entry.
 */
package com.sylavel.api.auth.model

import android.webkit.URLUtil
import com.google.gson.annotations.SerializedName

data class NewsAuProfile(

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("thinkId")
        var thinkId: String?,

        @SerializedName("name")
        var name: String?,

        @SerializedName("nickname")
        var nickname: String?,

        @SerializedName("pictureURL")
        var pictureURL: String?,

        @SerializedName("email")
        var email: String?,

        @SerializedName("givenName")
        var givenName: String?,

        @SerializedName("familyName")
        var familyName: String?,

        @SerializedName("extraInfo")
        val extraInfo: Map<String, Any>?
) {
    fun retrieveThinkId(): String? {
        return when {
            // A thinkId of only spaces counts as blank and falls through to the extraInfo search.
            thinkId.isNullOrBlank().not() -> thinkId
            else -> {
                var value: String? = null
                // A null extraInfo skips the loop, so the result is null.
                extraInfo?.forEach {
                    val fragmentKey = it.key
                    val fragmentValue = it.value
                    // Example: a valid URL key containing "profile" whose map holds think_id 42
                    // yields "42" through toString. A non-URL key or a non-map value is ignored.
                    if (URLUtil.isValidUrl(fragmentKey) && fragmentKey.contains("profile") && fragmentValue is Map<*, *>) {
                        // the last matching profile entry with a `think_id` wins
                        fragmentValue["think_id"]?.run {
                            value = this.toString()
                        }
                    }
                }
                value
            }
        }
    }
}
