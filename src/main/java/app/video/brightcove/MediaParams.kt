package app.video.brightcove

import com.sylavel.videos.ui.models.CommentsMetaData
import media.PreRollAds

/**
 * What a player screen knows of the video it plays: the ids the player loads it by, the texts and
 * source fields shown and tracked, and where playback stands. The analytics reads go through the
 * getters below the constructor.
 */
data class MediaParams(
    val id: String = "",
    val adId: String? = null,
    val videoId: String? = null,
    val isAutoPlay: Boolean = false,
    val contentCuePoints: Any? = null,
    val preRollAds: PreRollAds? = null,
    val videoTitle: String? = null,
    val videoDescription: String? = null,
    val link: String? = null,
    val originalSource: String? = null,
    val creditedSource: String? = null,
    val contentType: String? = null,
    val mediaFormat: String? = null,
    val contentKeyword: String? = null,
    val ctaRelatedLinkTxt: String? = null,
    val ctaRelatedLinkURL: String? = null,
    val duration: String? = null,
    val playPosition: Long = 0L,
    val durationInLong: Long? = null,
    val accessType: String? = null,
    val commentsMetaData: CommentsMetaData? = null,
    val capiId: String? = null,
    val route: String? = null,
    val aspectRatio: String? = null,
    val referenceId: String? = null,
    val videoUrl: String? = null,
    val accountId: String? = null,
    val playerId: String? = null,
    val category: String? = null,
    val section: String? = null,
    val playlistId: String? = null,
    val adsManagerParams: AdsManagerParams? = null,
    val muted: Boolean? = null,
) {
    val title: String? get() = videoTitle
    val durationSeconds: String? get() = duration
}
