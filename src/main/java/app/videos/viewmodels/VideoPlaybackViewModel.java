/*
 * Tracks playback progress per video id and the id of the current video, exposing both only as
 * read-only StateFlows. savePlaybackState writes into an internal insertion-ordered map and then
 * publishes a copy of it, so collectors never hold the live map. updateCurrentVideoId publishes a
 * new id only when it differs from the current one.
 */
package app.videos.viewmodels;

import androidx.lifecycle.ViewModel;

import kotlin.collections.MapsKt;

import com.sylavel.videos.models.VideoPlaybackState;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VideoPlaybackViewModel extends ViewModel {
    public static final int STABLE = 8;

    /**
     * Insertion-ordered working store: saving "a", then "b", then "a" again replaces a's entry but
     * keeps it first.
     */
    public final Map playbackStateMap = new LinkedHashMap();

    /**
     * Starts as null, meaning no current video until updateCurrentVideoId is called.
     */
    public final MutableStateFlow currentVideoIdFlow = StateFlowKt.MutableStateFlow(null);

    public final StateFlow currentVideoIdState;
    public final MutableStateFlow playbackStatesFlow;
    public final StateFlow<Map<String, VideoPlaybackState>> playbackStatesState;

    public VideoPlaybackViewModel() {
        currentVideoIdState = FlowKt.asStateFlow(currentVideoIdFlow);
        playbackStatesFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        playbackStatesState = FlowKt.asStateFlow(playbackStatesFlow);

    }


    public final StateFlow getCurrentVideoIdState() {
        return currentVideoIdState;
    }

    public final StateFlow<Map<String, VideoPlaybackState>> getPlaybackStatesState() {
        return playbackStatesState;
    }


    public final void savePlaybackState(String videoId, long currentPosition, boolean isCompleted) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        playbackStateMap.put(videoId, new VideoPlaybackState(videoId, (int) currentPosition, isCompleted));

        // Update the exposed state
        playbackStatesFlow.setValue(MapsKt.toMap(playbackStateMap));
    }

    public final void updateCurrentVideoId(String videoId) {
        if (!Intrinsics.areEqual(currentVideoIdFlow.getValue(), videoId)) {
            currentVideoIdFlow.setValue(videoId);
        }
    }
}
