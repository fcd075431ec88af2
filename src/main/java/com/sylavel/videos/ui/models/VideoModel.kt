package com.sylavel.videos.ui.models

/**
 * A video of the full-screen list; VideoGsonProvider picks the kind from the JSON "type" field.
 */
sealed class VideoModel
