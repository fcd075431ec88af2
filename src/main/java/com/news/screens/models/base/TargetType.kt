package com.news.screens.models.base

import com.google.gson.annotations.SerializedName

/**
 * Target type
 */
enum class TargetType {
    /** External target */
    @SerializedName("external") EXTERNAL,
    /** Embedded target */
    @SerializedName("embedded") EMBEDDED
}
