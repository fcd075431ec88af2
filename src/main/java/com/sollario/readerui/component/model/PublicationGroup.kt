package com.sollario.readerui.component.model

import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.component.`object`.content.ReaderPublication

/**
 * A group's publications as the paper shows them: the main publication's newest edition leads,
 * its older editions form the archive, and each other publication's newest edition is a magazine.
 */
open class PublicationGroup(publications: List<ReaderPublication>, mainPublicationId: String?) {
    open var mMainPublication: ReaderEdition? = null
    open var mArchive: List<ReaderEdition>? = null
    open var mMagazines: List<ReaderEdition>? = null

    init {
        val main = publications.firstOrNull { it.publicationId.equals(mainPublicationId, ignoreCase = true) }
            ?: publications.firstOrNull()
        mMainPublication = main?.editions?.firstOrNull()
        mArchive = main?.editions?.drop(1) ?: emptyList()
        mMagazines = publications.filter { it !== main }.mapNotNull { it.editions.firstOrNull() }
    }
}
