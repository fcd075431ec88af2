/*
 * Flattens the section items of a home section into one story list and shows it as a single
 * scrolling column, with a divider under each row. Only list and carousel sections contribute;
 * other home items are dropped. A click passes the page name as the route and the flattened
 * position as the index, with the other arguments fixed.
 */
package app.home.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.home.HomeItem
import app.home.SectionCarouselItem
import app.home.SectionListItem
import com.sylavel.api.content.model.newscontent.NewsStory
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
    // With a list section of 3 stories and a carousel of 2, stories holds 5 and the carousel's
    // first story is at index 3; a section with null news adds nothing.
    val stories = displayItem.flatMap {
        when (it) {
            is SectionListItem -> it.sectionNews.news.orEmpty()
            is SectionCarouselItem -> it.sectionNews.news.orEmpty()
            else -> emptyList()
        }
    }
    // The test tag lets UI tests find this list.
    LazyColumn(modifier = Modifier.fillMaxSize().testTag("homeSectionContentList")) {
        itemsIndexed(stories) { index, story ->
            HomeStoryRow(story) { onValsaRaClick(it, pageName, index, false, null, false) }
            // Drawn after every row, including the last one.
            HorizontalDivider()
        }
    }
}
