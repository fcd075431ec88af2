package cz

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.google.gson.reflect.TypeToken
import com.sylavel.video.navigation.VideoViewArgs
import com.sylavel.video.ui.BrightCoveParentActivity
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.util.VideoGsonProvider

/**
 * Video from the main screen's graph. Both players are activities, so these start them from the
 * nav host's context rather than navigating to a route: one video opens the player by its id, a
 * playlist (the videos' JSON and the index to start at) opens the full-screen video list.
 */
fun NavController.navigateToVideo(args: VideoViewArgs) {
    context.startActivity(Intent(context, BrightCoveParentActivity::class.java).putExtra("videoId", args.id))
}

fun NavController.navigateToVideoPlaylist(list: String, index: Int) {
    val gson = VideoGsonProvider.INSTANCE.getGson()
    val videos: List<VideoModel> = gson.fromJson(list, object : TypeToken<List<VideoModel>>() {}.type)
    context.startActivity(
        Intent(context, VideosListActivity::class.java)
            .putExtra("videoListMetadata", Uri.encode(gson.toJson(VideoArguments(index, videos, true))))
            .putExtra("videoSource", "home")
    )
}
