/*
 * Toggles whether a podcast is followed through PodcastFollowSyncDataManager, using the values
 * held in FollowFrameMetaData. The asynchronous follow or unfollow result goes to an optional
 * FollowStatusListener. Before following, it sends a save analytics event when the context is an
 * article activity, and it builds PodcastFollowMetadata stamped with the current time.
 */
package com.sylavel.theaustralian.helpers

import android.content.Context
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.sylavel.theaustralian.model.AnalyticsEnum
import com.sylavel.theaustralian.model.follow.PodcastFollowMetadata
import com.sylavel.theaustralian.ui.story.TAUSArticleActivity
import java.io.Serializable

class TausPodcastFollowUiHelper(
    private val followManager: PodcastFollowSyncDataManager,
    private val params: FollowFrameMetaData,
    val listener: FollowStatusListener?,
    private val context: Context
) {


    /**
     * podcastName defaults to an empty string and is passed on as the screen id. A null or empty
     * podcastId makes toggleFollow do nothing.
     */
    class FollowFrameMetaData : Serializable {
        var podcastName: String = ""
        var podcastId: String? = null
        var image: Image? = null
        var category:Text? = null
        var channelName:Text?=null
    }

    interface FollowStatusListener {
        fun onFollowResult(success: Boolean, podcastId: String)
        fun onUnfollowResult(success: Boolean, podcastId: String)
    }

    /**
     * Builds the analytics map. Example: channel "News" with no category gives channel "News", and
     * both the category key and the section-2 key get "unknown". The section key comes from
     * formatting APP_SECTION2's context data with 2. Null data yields an empty map.
     */
    private fun buildAnalyticsData(data: FollowFrameMetaData?): HashMap<String, String> {
        val analyticsData: HashMap<String, String> = hashMapOf()

        data?.let {

            analyticsData[AnalyticsEnum.AUDIO_CHANNEL.getContextData()] = data.channelName?.text ?: "unknown"
            val category = data.category?.text ?: "unknown"
            analyticsData[AnalyticsEnum.AUDIO_CATEGORY.getContextData()] = category
            analyticsData[String.format(AnalyticsEnum.APP_SECTION2.getContextData(), 2)] = category

        }
        return analyticsData
    }

    private fun sendSaveAnalytics(context: Context) {

        // Any context other than TAUSArticleActivity skips the analytics without a message.
        if(context is TAUSArticleActivity) {

            val analyticsData = buildAnalyticsData(params)

            context.sendPodcastAction(analyticsData,
                AnalyticsEnum.AUDIO_SAVE.getContextData()
            )
        }
    }

    fun toggleFollow() {

        // Because of this guard, the let below always runs with a non-empty id.
        if (params.podcastId.isNullOrEmpty()) {
            timber.log.Timber.i("podcastId should not null skipping!!")
            return
        }

        params.podcastId?.let { podcastId ->

            var isFollowing = followManager.isFollowing(podcastId)

            if (isFollowing) {
                followManager.unFollowPodcast(podcastId){ success ->
                    listener?.onUnfollowResult(success, podcastId)
                    isFollowing = !success
                }
            } else {

                // The save event is sent before the follow result is known, so it is recorded even
                // when following fails.
                sendSaveAnalytics(context)

                // saveDate is the current epoch time in milliseconds.
                val metadata = PodcastFollowMetadata(
                    podcstId = podcastId,
                    podcstScreenId = params.podcastName,
                    imageUrl = params.image?.url,
                    saveDate = System.currentTimeMillis() // save followed datetime
                )

                followManager.followPodcast(podcastId, params.podcastName, metadata){ success ->
                    listener?.onFollowResult(success, podcastId)
                    isFollowing = success
                }
            }
        }

    }

}
