/*
 * Supplies home-screen widgets with top stories for the first section of the site map. The init
 * block keeps configs and routeName current from two observed configuration streams, and each
 * fetch call reads them. Without a loaded Firebase config, a fetch returns an empty Available
 * state. Otherwise it loads that route's news through fetchMainSectionNews, which runs
 * fetchSectionsNews and stores the list in the route's entry from getSectionNews. The fetch
 * methods then cut the cached stories to four or two widget items.
 */
package com.sylavel.theaustralian.appwidget.repo

import android.app.Application
import app.content.NewsSource
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.config.model.sitemap.SiteMap
import com.sylavel.taus.common.models.config.ConfigSection
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.home.models.HomeScreenConfig
import com.sylavel.taus.home.models.HomeSectionNewsData
import com.sylavel.taus.home.models.SectionNews
import com.sylavel.theaustralian.appwidget.state.TopStoriesFInfo
import com.sylavel.theaustralian.appwidget.state.TopStoriesFInfoData
import com.sylavel.theaustralian.appwidget.state.TopStoriesTInfo
import com.sylavel.theaustralian.appwidget.state.TopStoriesTInfoData
import config.LocalConfigDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import logging.Logger
import network.ConfigResult
import network.ConfigResult.ConfigError
import network.ConfigResult.ConfigFailure
import network.ConfigResult.ConfigSuccess

//This class fetches the data from the API
class TopStoriesRepo(
    private val localConfigDataStorage: LocalConfigDataStorage,
    val newsRepo: NewsSource,
    val app: Application
) {
    /**
     * Null until both configuration streams have emitted non-null values, and set back to null
     * whenever either stream later emits null.
     */
    internal  var configs: HomeScreenConfig? = null
    /**
     * First section of the site map. Both fetch methods load its route, and a missing route
     * becomes an empty string, which fetchSectionsNews filters out.
     */
    internal var routeName: Section? = null

    init {
        // Collection runs in the background, so configs may still be null when a fetch is first
        // called.
        CoroutineScope(Dispatchers.Default).launch {
            combine(
                localConfigDataStorage.observe(FirebaseConfig::class.java),
                localConfigDataStorage.observe(SiteMap::class.java)
            ) { firebaseConfig: FirebaseConfig?, sitemap: SiteMap? ->
                if (firebaseConfig == null || sitemap == null) return@combine null
                HomeScreenConfig(firebaseConfig, sitemap)
            }.collect { config ->
                configs = config
                routeName = configs?.siteMap?.sections?.firstOrNull()
            }
        }
    }


    /**
     * Per-route results, found or created by getSectionNews. Entries are never removed, so the
     * fetch methods walk every route fetched so far.
     */
    private val sectionNews = mutableListOf<HomeSectionNewsData>()


    /**
     * A count of 3 with 10 results keeps the first 3, and a null count keeps all. Error and
     * failure results are logged and turned into null.
     */
    internal fun asSectionNewsOrNull(result: ConfigResult<ContentResponse>, section: ConfigSection): SectionNews? {
        return when (result) {
            is ConfigSuccess -> SectionNews(
                section,
                result.value.results?.take(section.articleCounts ?: Int.MAX_VALUE),
                result.value.layout
            )

            is ConfigError -> {
                Logger.error("Error fetching news stories: ${result.error}")
                null
            }

            is ConfigFailure -> {
                Logger.error("Error fetching news stories: ${result.error}")
                null
            }
            else -> null
        }
    }


    private suspend fun fetchMainSectionNews(route: String) = coroutineScope {
        // The returned flow emits one list, which replaces mainNews for this route. A blank route
        // therefore leaves an empty list.
        fetchSectionsNews(listOf(ConfigSection(route))).collect { sectionNews ->
            getSectionNews(route).apply {
                mainNews = sectionNews
            }
        }
    }

    private suspend fun fetchSectionsNews(sections: List<ConfigSection>) = coroutineScope {
        val result = mutableListOf<SectionNews>()
        // Null or blank routes are skipped. Each remaining route is collected in its own child
        // coroutine, and every non-null SectionNews it emits is appended as it arrives.
        val r = sections.filter { it.route.isNullOrBlank().not() }.map { section ->
            async {
                newsRepo.getNewsByRoute(section.route!!, false).collect {
                    (asSectionNewsOrNull(it, section))?.let { result.add(it) }
                }
            }
        }
        // Sorting must wait until every route flow has completed.
        r.awaitAll()
        // Restore the order in which the sections were requested
        val orderBy = sections.withIndex().associate { it.value to it.index }
        // Requested sections [A, B] that finish as B then A map to indices 1 and 0, which puts A
        // first again.
        if (result.size > 1) result.sortBy { sectionNews -> orderBy[sectionNews.section] }

        // The copy is emitted once to each collector.
        flow { emit(result.toList()) }
    }


    /**
     * Checking before adding keeps at most one entry per route.
     */
    internal fun getSectionNews(route: String): HomeSectionNewsData {
        var data = sectionNews.firstOrNull { it.route == route }
        if (data == null) {
            data = HomeSectionNewsData(route)
            sectionNews.add(data)
        }
        return data
    }

    private fun updateUiState(topStoriesData: List<TopStoriesFInfoData>): TopStoriesFInfo {
        return TopStoriesFInfo.Available(topStoriesData)
    }
    /**
     * The assignment inside the loops is overwritten on each pass, so the last SectionNews of the
     * last cached entry decides the result. Its first four stories become items, with a missing
     * id, image link or headline replaced by an empty string.
     */
    suspend fun fetchNews(): TopStoriesFInfo {
        var topStoriesData: List<TopStoriesFInfoData> = emptyList()
        if (configs?.firebaseConfig != null) {
            CoroutineScope(Dispatchers.Default).async {
                fetchMainSectionNews(routeName?.route ?: "")
            }.await()
            sectionNews.forEach { sectionNewsData ->
                sectionNewsData.mainNews.forEach { topNews ->
                    topStoriesData = topNews.news
                        ?.take(4)
                        ?.map {
                            TopStoriesFInfoData(
                                it.id ?: "",
                                it.images?.primary?.link ?: "",
                                it.headline ?: ""
                            )
                        } ?: emptyList()
                }
            }
        }
        return updateUiState(topStoriesData = topStoriesData)
    }


    /**
     * Works like fetchNews but keeps at most two stories for the two-item widget state.
     */
    suspend fun fetchNewsForTwoWidgets(): TopStoriesTInfo {
        var topStoriesDataT: List<TopStoriesTInfoData> = emptyList()
        if (configs?.firebaseConfig != null) {
            CoroutineScope(Dispatchers.Default).async {
                fetchMainSectionNews(routeName?.route ?: "")
            }.await()
            sectionNews.forEach { sectionNewsData ->
                sectionNewsData.mainNews.forEach { topNews ->
                    topStoriesDataT = topNews.news
                        ?.take(2)
                        ?.map {
                            TopStoriesTInfoData(
                                it.id ?: "",
                                it.images?.primary?.link ?: "",
                                it.headline ?: ""
                            )
                        } ?: emptyList()
                }
            }
        }
        return TopStoriesTInfo.Available(topStoriesData = topStoriesDataT)
    }

}
