package com.sylavel.theaustralian.helpers

import com.sylavel.newskit.data.api.model.ManifestItem

/**
 * The keys a manifest's collection is fetched and stored under.
 */
object ManifestItemKeys {
    /**
     * The collection's id, empty when the manifest gives none.
     */
    @JvmStatic
    fun collectionId(item: ManifestItem): String = item.id.orEmpty()
}
