package com.sylavel.theaustralian.model

import com.sylavel.newskit.data.screens.newskit.app.AppMetadata

/**
 * Metadata specifically for the app (as opposed to the home theater)
 */
class TAUSAppMetadata(
    var createdAt: String? = null,
    var updatedAt: String? = null
) : AppMetadata()
