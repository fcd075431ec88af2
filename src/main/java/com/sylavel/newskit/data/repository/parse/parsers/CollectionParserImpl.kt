/*
 * Turns a JSON theater document into Collection objects, reading the stream as UTF-8 into the
 * theater class given at construction. parse and parseList reject a missing or empty screen list
 * and null theater styles or layouts with IllegalStateException. Both cast the theater metadata
 * once and pass it to collectionScreenToCollection for every screen. That method builds the
 * container from the screen, using theater styles and layouts as fallbacks, and collects the child
 * screen ids from the frames. parse keeps only the first screen, while parseList maps every screen
 * in order.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.api.model.SearchResultCursors
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * theaterType is the concrete class Gson deserializes the whole input into.
 */
open class CollectionParserImpl(gson: Gson, open val theaterType: Class<out BaseCollectionTheater<*, *>>)
    : BaseParser<Collection>(gson), CollectionParser {
    override val type: Class<Collection> = Collection::class.java

    override fun parseList(input: InputStream): List<Collection> {
        val theater = gson.fromJson(
            InputStreamReader(input, StandardCharsets.UTF_8),
            theaterType
        )
        val screen = theater.screens
        if (null == screen || screen.isEmpty()) {
            throw IllegalStateException("No screen found, empty.")
        }
        val styles = theater.styles ?: throw IllegalStateException("Null styles found.")
        val layouts = theater.layouts ?: throw IllegalStateException("Null layouts found.")
        // Cast once and shared by every Collection built from this input.
        val theaterMetadata = theater.metadata as CollectionTheaterMetadata?
        return screen.map {
            @Suppress("UNCHECKED_CAST")
            collectionScreenToCollection(
                it as CollectionScreen<out CollectionScreenMetadata?>,
                theaterMetadata,
                styles,
                layouts
            )
        }
    }

    /**
     * Only the first screen becomes the result; further screens are ignored.
     */
    override fun parse(input: InputStream): Collection {
        val theater = gson.fromJson(
            InputStreamReader(input, StandardCharsets.UTF_8),
            theaterType
        )

        val screen = theater.screens
        if (null == screen || screen.isEmpty()) {
            throw IllegalStateException("No screen found, empty.")
        }
        val styles = theater.styles ?: throw IllegalStateException("Null styles found.")
        val layouts = theater.layouts ?: throw IllegalStateException("Null layouts found.")
        val theaterMetadata = theater.metadata as CollectionTheaterMetadata?
        @Suppress("UNCHECKED_CAST")
        return collectionScreenToCollection(
            screen.first() as CollectionScreen<out CollectionScreenMetadata?>,
            theaterMetadata,
            styles,
            layouts
        )
    }

    /**
     * Only frames that implement ScreenOwner contribute, and their screenIds are joined in frame
     * order with duplicates kept. For example, owner A with [x, y], a plain frame B and owner C
     * with [z] give [x, y, z].
     */
    private fun getContentsFromFrames(frames: List<FrameParams>): List<String> {
        val screenOwners = frames.mapNotNull { it as? ScreenOwner }
        return screenOwners.map { it.screenIds }.flatten()
    }

    /**
     * Open so that subclasses can change how a screen maps to a Collection.
     */
    open fun collectionScreenToCollection(
        screen: CollectionScreen<out CollectionScreenMetadata>,
        theaterMetadata: CollectionTheaterMetadata?,
        theaterStyle: Style,
        theaterLayouts: Layouts
    ): Collection {

        val container = ContainerParams()
        // The ids come from the same frames that are assigned to the container below.
        container.screenIds = getContentsFromFrames(screen.frames)
        container.frameLayouts = screen.layouts?.frameLayouts ?: theaterLayouts.frameLayouts
        // The screen's own style wins; the theater style is used only when the screen has none.
        container.style = screen.styles ?: theaterStyle
        // Unlike the other container fields, the background colour has no theater fallback and
        // stays null without screen metadata.
        container.backgroundColor = screen.metadata?.backgroundColor
        container.backgroundColorID = screen.metadata?.backgroundColorID
        container.portraitLayout = screen.layouts?.portraitLayout ?: theaterLayouts.portraitLayout
        container.landscapeLayout = screen.layouts?.landscapeLayout ?: theaterLayouts.landscapeLayout
        container.frames = screen.frames
        container.framesDivider = screen.layouts?.framesDivider ?: theaterLayouts.framesDivider

        val collection = Collection()
        collection.id = screen.id
        // obj comes from the screen metadata and is null when the metadata is missing.
        collection.obj = screen.metadata?.obj
        // vendorExtensions falls back from the screen metadata to the theater metadata.
        collection.vendorExtensions = screen.metadata?.vendorExtensions ?: theaterMetadata?.vendorExtensions
        collection.name = screen.metadata?.name
        collection.metadata = screen.metadata
        collection.theaterMetadata = theaterMetadata
        collection.container = container
        // cursors is never null; after holds the screen's nextPage, which may itself be null.
        collection.cursors = SearchResultCursors().apply {
            after = screen.nextPage
        }

        return collection
    }
}
