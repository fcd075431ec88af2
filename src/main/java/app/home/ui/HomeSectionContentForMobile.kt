package app.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.home.HomeItem
import app.home.SectionCarouselItem
import app.home.SectionListItem
import coil.compose.AsyncImage
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.displayImage
import com.sylavel.api.content.model.newscontent.title
import com.sylavel.taus.common.util.model.OnboardingTarget
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import com.sylavel.taus.podcast.player.PlayerViewModel

/**
 * The stories of a home section on a phone, one list: each story shows its image and title, and a
 * tap hands the story, the section route and its position to [onValsaRaClick].
 */
@Composable
fun HomeSectionContentForMobile(
    displayItem: List<HomeItem>,
    playerViewModel: PlayerViewModel,
    viewModel: HomeSectionViewModel,
    onboardingLauncher: ((OnboardingTarget) -> Unit)? = null,
    onValsaRaClick: (NewsStory, String?, Int, Boolean, String?, Boolean) -> Unit,
    onWebViewPreferenceClicked: (OnboardingTarget) -> Unit,
    windowsSizeClass: WindowSizeClass,
    pageName: String,
    onVideoViewClicked: (List<NewsStory>?, Int, String, Boolean) -> Unit,
    adUnitId: String? = null,
    adPosition: String? = null,
) {
    val stories = displayItem.flatMap {
        when (it) {
            is SectionListItem -> it.sectionNews.news.orEmpty()
            is SectionCarouselItem -> it.sectionNews.news.orEmpty()
            else -> emptyList()
        }
    }
    LazyColumn(modifier = Modifier.fillMaxSize().testTag("homeSectionContentList")) {
        itemsIndexed(stories) { index, story ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onValsaRaClick(story, pageName, index, false, null, false) }
                    .padding(16.dp)
            ) {
                story.images?.displayImage?.link?.let {
                    AsyncImage(
                        model = it,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().height(200.dp).padding(bottom = 8.dp)
                    )
                }
                Text(text = story.title ?: "", style = MaterialTheme.typography.titleMedium)
            }
            HorizontalDivider()
        }
    }
}
