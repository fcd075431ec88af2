/*
 * Turns analytics events plus their metadata into typed tracking records and exposes them as hot
 * shared flows through the OnBoardCallbacks interface. trackEvent picks a record class by
 * comparing the event with Event constants, then pushes the result into recordChannel2, which
 * feeds recordFlow through receiveAsFlow and shareIn in the given scope. Both channels are
 * unbuffered and both flows are shared without replay, so a value reaches only subscribers present
 * when it is sent.
 */
package analytics2

import com.sylavel.nca.analytics.model.AllCommentsClickEvent
import com.sylavel.nca.analytics.model.Event
import com.sylavel.nca.analytics.model.MyCommentsClickEvent
import com.sylavel.nca.analytics.model.NewsAuEvent
import com.sylavel.nca.analytics.model.NewsAuEventRecord
import com.sylavel.nca.analytics.model.PodcastAudioEventRecord
import com.sylavel.nca.analytics.model.TopStoriesEvent
import com.sylavel.nca.analytics.model.TopStoryCarousel
import com.sylavel.nca.analytics.model.VideoPlayEvent
import com.sylavel.nca.analytics.model.ViewDiscussionClickEvent
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData
import com.sylavel.taus.common.data.tracking.PodcastMetaData
import com.sylavel.taus.common.data.tracking.TopStoryMetaData
import com.sylavel.taus.common.data.tracking.VideoPlayEventMetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

class AnalyticsTracker(
    private val coroutineScope: CoroutineScope,
) : OnBoardCallbacks {

    /**
     * Unbuffered channel backing eventFlow and getPrimaryFlow.
     */
    private val recordChannel = Channel<NewsAuEvent?>()
    /**
     * Unbuffered channel carrying every record built in trackEvent, nulls included.
     */
    private val recordChannel2 = Channel<NewsAuEventRecord?>()
    /**
     * WhileSubscribed starts collecting the channel when the first subscriber arrives and stops
     * when the last one leaves; with no replay, late subscribers see only later values.
     */
    private val eventFlow: SharedFlow<NewsAuEvent?> = recordChannel.receiveAsFlow().shareIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
    )

    /**
     * Same sharing rules as eventFlow; this is the flow that receives trackEvent output.
     */
    private val recordFlow: SharedFlow<NewsAuEventRecord?> = recordChannel2.receiveAsFlow().shareIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
    )


    override fun getPrimaryFlow(): SharedFlow<NewsAuEvent?> = eventFlow
    override fun getSecondaryFlow(): SharedFlow<NewsAuEventRecord?> = recordFlow

    /**
     * Maps the event and its metadata to a tracking record and emits it; unknown events emit null.
     */
    override fun trackEvent(event: NewsAuEvent, data: Any?) {
        timber.log.Timber.d("DTC: $event, $data")
        var record: NewsAuEventRecord? = null
        // These branches cast data with a plain cast, so null or metadata of another type throws
        // instead of producing a record.
        if (event == Event.TOP_STORIES) {
            record = TopStoriesEvent(
                event,
                data as TopStoryMetaData
            )
        } else if (event == Event.TOPSTORY_CAROUSEL) {
            record = TopStoryCarousel(
                event,
                data as TopStoryMetaData
            )
        } else if (event == Event.PODCASTS_PAUSE || event == Event.PODCASTS_COMPLETE || event == Event.PODCASTS_ERROR) {
            // The three podcast events share one record type and use a safe cast, so missing or
            // mismatched metadata gives a record with null metadata rather than an exception.
            record = PodcastAudioEventRecord(
                event,
                data as? PodcastMetaData?
            )
        } else if (event == Event.VIDEO_PLAY) {
            record = VideoPlayEvent(
                event,
                data as VideoPlayEventMetaData
            )
        } else if (event == Event.ALL_COMMENTS_CLICK) {
            record = AllCommentsClickEvent(
                event,
                data as ArticleTrackingMetaData
            )
        } else if (event == Event.MY_ACTIVITY_CLICK) {
            record = MyCommentsClickEvent(
                event,
                data as ArticleTrackingMetaData
            )
        } else if (event == Event.COMMENT_VIEW_DISCUSSION) {
            record = ViewDiscussionClickEvent(
                event,
                data as ArticleTrackingMetaData
            )
        }
        timber.log.Timber.d("DTC: emitting $record")
        // trySend never suspends the caller; on an unbuffered channel it delivers only when the
        // sharing coroutine is waiting to receive, otherwise the record is discarded.
        recordChannel2.trySend(record)
    }
}
