/*
 * Draws home feed stories as plain rows. HomeStoryRow is the shared row: an optional cropped image
 * above the title. The three list composables only choose which stories to pass to it. Each of
 * them forwards taps through a single callback, so a row does not tell the callback its position.
 */
package app.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.home.BodyPlayerEvent
import app.home.HomeItem
import app.home.NewsBlock
import app.home.SectionCarouselItem
import app.home.SectionListItem
import app.home.StoryListItem
import app.home.TwoStoryListBlock
import coil.compose.AsyncImage
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.displayImage
import com.sylavel.api.content.model.newscontent.title
import com.sylavel.taus.common.models.config.HomeWebViewConfig
import com.sylavel.taus.home.viewmodel.IndexVideoPlayerViewModel
import com.sylavel.taus.podcast.player.PlayerViewModel

/** One story of the home feed: its image and title; a tap hands the story to [onClick]. */
@Composable
fun HomeStoryRow(story: NewsStory, onClick: (NewsStory) -> Unit) {
    // clickable is applied before padding, so the padded area also takes the tap.
    Column(modifier = Modifier.fillMaxWidth().clickable { onClick(story) }.padding(16.dp)) {
        // With no link there is no image and no reserved space, and the title sits at the top of
        // the row.
        story.images?.displayImage?.link?.let {
            AsyncImage(
                model = it,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(200.dp).padding(bottom = 8.dp)
            )
        }
        // A null title draws empty text, and the row stays tappable.
        Text(text = story.title ?: "", style = MaterialTheme.typography.titleMedium)
    }
}

/** The story of a story-list item. */
@Composable
fun StoryListContent(
    item: StoryListItem,
    sectionRoute: String,
    onStoryClicked: (NewsStory) -> Unit,
    subscribedUser: Boolean,
) {
    // A null story draws nothing.
    item.story?.let { HomeStoryRow(it, onStoryClicked) }
}

/** The two stories of a two-story block, one under the other. */
@Composable
fun TwoStoryListContent(
    item: TwoStoryListBlock,
    indexVideoPlayerViewModel: IndexVideoPlayerViewModel,
    playerViewModel: PlayerViewModel,
    onWebViewPreferenceClicked: (HomeWebViewConfig) -> Unit,
    onNewsClicked: ((NewsStory) -> Unit)?,
    onNewsStoryClick: (NewsStory) -> Unit,
    sectionRoute: String,
    subscribedUser: Boolean,
) {
    Column {
        // A missing story is dropped, and with both missing the column is empty; both rows share
        // one callback.
        listOfNotNull(item.story, item.secondStory).forEach { HomeStoryRow(it, onNewsStoryClick) }
    }
}

/** The stories of any other home item: a story block's story, or a section's list of stories. */
@Composable
fun StoryContent(
    item: HomeItem,
    indexVideoPlayerViewModel: IndexVideoPlayerViewModel,
    playerViewModel: PlayerViewModel,
    onWebViewPreferenceClicked: (HomeWebViewConfig) -> Unit,
    onNewsClicked: ((NewsStory) -> Unit)?,
    onStoryClicked: (NewsStory) -> Unit,
    onVideoEvent: (BodyPlayerEvent) -> Unit,
    nestedScrollRef: List<NestedScrollConnection>,
    sectionRoute: String,
    adsFirstLoaded: (String, Boolean) -> Unit,
    indexVideoPlayerEvent: (BodyPlayerEvent) -> Unit,
    subscribedUser: Boolean,
) {
    // Any other item type shows no stories, and a NewsBlock gives at most one.
    val stories = when (item) {
        is NewsBlock -> listOfNotNull(item.story)
        is SectionListItem -> item.sectionNews.news.orEmpty()
        is SectionCarouselItem -> item.sectionNews.news.orEmpty()
        else -> emptyList()
    }
    Column { stories.forEach { HomeStoryRow(it, onStoryClicked) } }
}
