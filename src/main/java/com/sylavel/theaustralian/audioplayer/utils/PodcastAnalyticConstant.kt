/*
 * Key strings for podcast analytics events and their fields, kept as compile-time constants.
 */
package com.sylavel.theaustralian.audioplayer.utils

object PodcastAnalyticConstant {
    const val PODCAST = "podcast"
    const val MASTHEAD = "masthead"
    /**
     * Contains a %s placeholder, so it must be formatted with a value before it is used as a key.
     */
    const val APP_SECTION2 = "pageinfo.section%s"

    const val AUDIO_SAVE = "audio.save"
    const val AUDIO_START = "audio.start"
    const val AUDIO_PAUSE = "audio.pause"
    const val AUDIO_END = "audio.end"
    const val AUDIO_TYPE = "audio.type"
    const val AUDIO_EP_TYPE = "audio.ep.type"
    const val AUDIO_EP_NAME = "audio.ep.name"
    const val AUDIO_EP_ID = "audio.ep.id"
    const val AUDIO_CHANNEL = "audio.channel"
    const val AUDIO_CATEGORY = "audio.category"
    const val AUDIO_LENGTH = "audio.length"
    const val AUDIO_DOWNLOAD = "audio.download"

    /**
     * AUDIO_ERROR and AUDIO_ERROR_VAL hold the same string.
     */
    const val AUDIO_ERROR = "audio.error"
    const val AUDIO_ERROR_VAL = "audio.error"

}
