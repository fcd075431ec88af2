package app.video.source

import app.video.brightcove.VideoContentResult
import kotlinx.coroutines.flow.Flow

/** Where the full-screen video list loads its next page of videos from. */
interface VideoContentSource {
    suspend fun fetchVideos(): Flow<VideoContentResult>
}
