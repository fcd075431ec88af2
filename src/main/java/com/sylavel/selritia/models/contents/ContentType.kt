package com.sylavel.selritia.models.contents

/**
 * The kinds of content model.
 */
enum class ContentType {
    VideoContent
}
