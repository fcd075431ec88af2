/*
 * Builds the bookmarks screen from stored article metadata, showing one bookmark frame per stored
 * item or a single empty-state frame when there are none. Bookmarks are kept as JSON in the user
 * preferences under getPreferenceKey(): saveBookmarks writes that entry and clearSavedBookmarks
 * removes it. The base BookmarkManager reads the entry back through readDataFromList. Both the
 * full collection and the single frames the base class asks for through
 * createBookmarkedFrameFromMetadata are built by buildBookmarkFrameParams, so every bookmark frame
 * has the same shape.
 */
package com.sylavel.theaustralian.ui.bookmark

import com.google.gson.Gson
import com.news.screens.events.EventBus
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.Height
import com.news.screens.models.styles.Text
import com.news.screens.user.UserManager
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.sylavel.theaustralian.frames.params.TAUSBookmarkFrameParams
import com.sylavel.theaustralian.ui.DefaultStyleParam
import com.sylavel.theaustralian.utils.TextUtils
import timber.log.Timber

class TAUSBookmarkManager(private val gson: Gson, private val userManager: UserManager, appConfig: NKAppConfig, eventBus: EventBus) : BookmarkManager(
    StoredArticleMetadata::class.java,
    gson, userManager, appConfig, eventBus
){
    override fun getBookmarkCollection(): Collection {
        Timber.i("getBookmarkCollection")
        return Collection().apply {
            container = buildContainerParams {
                // Read once, so the empty check and the frame list below work from the same
                // snapshot of stored bookmarks.
                val dataFromPreference = readDataFromList()
                framesDivider = buildFramesDivider {
                    enable = true
                    color = "#FFE5E7E9"
                    strokeSize = 1
                }
                // Each id from localDataIds is cast to String.
                screenIds = localDataIds().map { it as String }
                // With no stored bookmarks the container holds only the empty-state frame; with
                // three it holds three taus-bookmark frames in stored order.
                frames = when {
                    dataFromPreference.isEmpty() -> listOf(buildEmptyBookmarksFrame())
                    else -> dataFromPreference.asSequence()
                        .map { buildBookmarkFrameParams(it) }.toList()
                }
            }
        }
    }

    override fun getLocalDataCollectionScreen(): CollectionScreen<*> {
        val localDataCollectionScreen = super.getLocalDataCollectionScreen()
        // The base screen is kept as built unless nothing is stored, in which case its frames are
        // replaced by the empty-state frame.
        if (readDataFromList().isEmpty()) {
            localDataCollectionScreen.frames = listOf(buildEmptyBookmarksFrame())
        }
        return localDataCollectionScreen
    }

    fun clearSavedBookmarks(){
       // Removing the key is the only way shown here to empty the stored list, since saveBookmarks
       // ignores empty lists.
       userManager.getUserPreferences().edit().remove(getPreferenceKey()).apply()
    }

    // Only non-empty lists are written to the preferences.
    fun saveBookmarks(updatedBookmarks: List<StoredArticleMetadata>?) {
        // A null or empty list leaves any existing stored value unchanged.
        updatedBookmarks?.takeIf { it.isNotEmpty() }?.let{
                userManager.getUserPreferences().edit().putString(getPreferenceKey(), gson.toJson(it)).apply()
        }
    }

    private fun buildEmptyBookmarksFrame() = FrameParams().apply {
        type = "empty_bookmarks"
        height = Height("100ch")
    }

    private fun buildBookmarkFrameParams(it: StoredArticleMetadata) =
        TAUSBookmarkFrameParams().apply {
            id = it.id
            // The author list is joined into one string before styling.
            authorText = TextUtils.join(it.authors)
                .createStyledText(DefaultStyleParam.AUTHOR)
            // A null title or excerpt becomes an empty string, so the frame always carries Text
            // objects.
            titleText = (it.title ?: "").createStyledText(DefaultStyleParam.TITLE)
            excerptText = (it.excerpt ?: "").createStyledText(DefaultStyleParam.BRIEF)
            type = "taus-bookmark"
        }

    // Creates a Text with this content, copying style, line limit and alignment from the given default.
    private fun String.createStyledText(myStyle: Text): Text {
        return Text(this).also {
            it.text = this
            it.textStyle = myStyle.textStyle
            it.maxNumberOfLines = myStyle.maxNumberOfLines
            it.textAlignment = myStyle.textAlignment
        }
    }

    private fun buildContainerParams(block: ContainerParams.() -> Unit): ContainerParams {
        return ContainerParams().apply(block)
    }

    private fun buildFramesDivider(block: FramesDivider.() -> Unit): FramesDivider {
        return FramesDivider().apply(block)
    }

    override fun readDataFromList(): List<StoredArticleMetadata> {
        // The base result is cast to the concrete metadata type without checking its elements.
        return super.readDataFromList() as List<StoredArticleMetadata>
    }

    /**
     * Single frames requested by the base class use the same builder as the full collection.
     */
    override fun createBookmarkedFrameFromMetadata(articleMetadata: StoredArticleMetadata): FrameParams?
    =  buildBookmarkFrameParams(articleMetadata)
}
