package com.sylavel.videos.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import helpers.VideoCommentsHelper
import kotlinx.coroutines.launch
import app.video.brightcove.MediaParams

/**
 * ViewModel for managing vertical video details and comments.
 *
 * This ViewModel handles the video metadata such as title, thumbnail, CAPI ID, and user context.
 * It also loads comments related to the video.
 *
 * @param savedStateHandle Handle for saving UI-related state.
 * @param videoCommentsHelper Helper to fetch video comments.
 */
class VerticalVideoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val videoCommentsHelper: VideoCommentsHelper
) : ViewModel() {
    /**
     * Stores the current video details for playback and tracking purposes.
     */
    internal var videoDetails: MediaParams? = null


    /**
     * Updates the [videoDetails] state when a new video is selected for playback.
     *
     * This method initializes a new [MediaParams] object using the provided parameters.
     *
     * @param id Unique identifier for the video.
     * @param title Title of the video.
     * @param description Full description of the video content.
     * @param shortDescription Brief description for display purposes.
     * @param posterUrl URL for the video poster image.
     * @param thumbnailUrl URL for the video thumbnail image.
     * @param contentType Content type.
     * @param mediaFormat Format of the media.
     * @param contentKeyword Keywords associated with the content.
     * @param ctaRelatedLinkTxt Text for the related call-to-action link.
     * @param ctaRelatedLinkURL URL for the related call-to-action link.
     * @param duration Duration of the video.
     * @param modified Timestamp indicating when the video was last modified.
     * @param created Timestamp indicating when the video was created.
     * @param accessType Access type.
     * @param videoUrl The URL of the video stream.
     * @param referenceId Reference identifier for the video.
     * @param capiId Content API ID for the video.
     */
    fun updateVideoDetails(
        id: String?,
        title: String?,
        description: String?,
        shortDescription: String?,
        posterUrl: String?,
        thumbnailUrl: String?,
        contentType: String,
        mediaFormat: String,
        contentKeyword: String,
        ctaRelatedLinkTxt: String,
        ctaRelatedLinkURL: String,
        duration: String,
        modified: Long,
        created: Long,
        accessType: String,
        videoUrl: String?,
        referenceId: String?,
        capiId: String

    ) {
        // This replaces any previous details entirely. A null id is stored as an empty string.
        // Arguments up to accessType are positional, and created is passed before modified, which
        // is the reverse of this method's parameter order. Keep that mapping if either signature
        // changes. capiId, videoUrl and referenceId are passed by name, so their position does not
        // matter.
        this.videoDetails = MediaParams(
            "",
            null,
            id ?: "",
            true,
            null,
            null,
            title,
            description,
            shortDescription,
            posterUrl,
            thumbnailUrl,
            contentType,
            mediaFormat,
            contentKeyword,
            ctaRelatedLinkTxt,
            ctaRelatedLinkURL,
            duration,
            created,
            modified,
            accessType,
            capiId = capiId,
            videoUrl = videoUrl,
            referenceId = referenceId,
        )
    }

    /**
     * Loads video comments using the provided user ID and CAPI ID.
     *
     * This method launches a coroutine to fetch comments and passes the result to the provided callback.
     *
     * @param userId The ID of the user for fetching user-specific comments.
     * @param capiId The CAPI ID of the video for which comments are being loaded.
     * @param callback A callback function invoked with a boolean result from the helper.
     * @see VideoCommentsHelper.fetchComments for fetching comments using a callback mechanism.
     */
    fun loadComments(userId: String, capiId: String, callback: (Boolean) -> Unit) {
        // Launch a coroutine in the viewModelScope to fetch comments asynchronously
        viewModelScope.launch {
            // Call the helper and pass the callback to handle the result
            videoCommentsHelper.fetchComments(userId, capiId) { success ->
                // Invoke the callback with the success result
                callback(success)
            }
        }
    }

    /**
     * Called when the ViewModel is cleared and destroyed.
     *
     * This method is automatically invoked when the ViewModel is no longer needed.
     */
    override fun onCleared() {
        // viewModelScope is cancelled when the ViewModel is cleared, so a loadComments coroutine
        // still in progress is cancelled at that point. Nothing else held here is released.
        super.onCleared()
    }
}
