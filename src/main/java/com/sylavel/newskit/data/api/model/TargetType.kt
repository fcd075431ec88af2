package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Represents the action to be taken for a link.
 *
 * 'external' will cause link target URL to be opened outside of the app
 * 'embedded' will cause link target URL to be opened inside the app (typically within a WebView)
 * 'file' will cause link file artifact to be opened
 */
enum class TargetType: Serializable {
    /**
     * Java serializes enum constants by name, so renaming one breaks deserialization of stored
     * values.
     */
    @c("EXTERNAL")
    EXTERNAL,
    @c("EMBEDDED")
    EMBEDDED,
    @c("FILE")
    FILE
}
