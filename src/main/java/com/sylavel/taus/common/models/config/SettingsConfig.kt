/*
 * Holds nine optional settings strings, mostly link targets, each null when its snake_case JSON
 * key is missing.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

data class SettingsConfig(
    @SerializedName("terms_conditions")
    val termsConditions: String? = null,

    @SerializedName("contact_url")
    val contact: String? = null,

    @SerializedName("privacy")
    val privacyPolicy: String? = null,

    @SerializedName("feedback_url")
    val feedback: String? = null,

    @SerializedName("profile_url")
    val profileUrl: String? = null,

    @SerializedName("play_store_url")
    val playStoreUrl: String? = null,

    @SerializedName("faq_url")
    val faqURL: String? = null,

    @SerializedName("my_comments_url")
    val myCommentsUrl: String? = null,

    @SerializedName("comment_guideline")
    val commentGuidelineUrl: String? = null
)
