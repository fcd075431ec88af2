/*
 * Display helpers over content models: a story counts as video only when contentType is exactly
 * "VIDEO", and durations are formatted from milliseconds by DateTimeUtil.
 */
package com.sylavel.taus.common.util.extentions

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.taus.common.data.settings.DateTimeUtil

private const val TIME_ZONE_AUSTRALIA = "Australia/Sydney"

fun NewsStory.isVideoContent(): Boolean {
    return this.contentType == "VIDEO"
}

/**
 * A duration of 0 shows "LIVE"; a null duration is not 0, so it is formatted as 0 ms.
 */
fun Video.getDurationOrLiveCaption(): String {
    return if (this.duration != 0L) DateTimeUtil.convertMillisToDurationString(this.duration ?: 0L) else "LIVE"
}

fun NewsStory.getDurationIfVideoContent(): String? {
    return if (this.isVideoContent()) {
        this.primaryVideo?.duration?.let {
            DateTimeUtil.convertMillisToDurationString(it)
        }
    } else {
        null
    }
}

/**
 * standFirst wins even when empty; only a null value falls back.
 */
fun NewsStory.getStandFirstElseExtendedHeadline(): String? {
    return this.standFirst ?: this.extendedHeadline
}
