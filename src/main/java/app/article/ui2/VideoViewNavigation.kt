/*
 * Navigates to the video view for one clip, handing onNavigate the video URL given at construction
 * together with the item's news story.
 */
package app.article.ui2

import app.article.body.ArticleListItem
import com.sylavel.video.navigation.VideoViewArgs

internal class VideoViewNavigation(
        private val onNavigate: (VideoViewArgs) -> Unit,
        private val videoUrl: String,
        private val item: ArticleListItem,
) : Function0<Unit> {
  /**
   * Only videoUrl and newsStory carry data; every other field, title and thumbnail included, is
   * sent as an empty string.
   */
  override fun invoke(): Unit = onNavigate(
          VideoViewArgs(
                  videoUrl = videoUrl,
                  videoTitle = "",
                  videoThumbnail = "",
                  videoExternalUrl = "",
                  storyId = "",
                  caption = "",
                  route = "",
                  logo = "",
                  tag = "",
                  adtype = "",
                  adunitstring = "",
                  tracking = "",
                  newsStory = item.newsStory,
          ),
  )
}
