/*
 * Renders a home-screen app widget that lists up to two top stories from its stored
 * TopStoriesTInfo state. Glance calls provideGlance, which supplies Content. Content picks a
 * progress spinner for Loading, TopStoriesView for Available, and a centred unavailable message
 * for every other state. TopStoriesView places TopStoriesTwoItemsCompose in a column with rounded
 * background corners. The header and stories appear only if IoDispatcher.isOnline(context) is true
 * and the trimmed list is not empty.
 */
package com.sylavel.theaustralian.appwidget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.appwidget.GlanceTheme
import com.sylavel.theaustralian.appwidget.state.TopStoriesInfoTStateDefinition
import com.sylavel.theaustralian.appwidget.state.TopStoriesTInfo
import com.sylavel.theaustralian.appwidget.ui.common.TopStoriesHeaderView
import com.sylavel.theaustralian.appwidget.ui.common.TopStoriesTwoItemView
import com.sylavel.theaustralian.appwidget.util.AppWidgetBox
import com.sylavel.theaustralian.appwidget.util.AppWidgetColumn
import com.sylavel.theaustralian.appwidget.util.AppWidgetText
import com.sylavel.theaustralian.appwidget.util.appWidgetBackgroundCornerRadius
import network.IoDispatcher

class TopStoriesTwoItemsWidgets : GlanceAppWidget() {

    /**
     * Exact makes Glance compose for the precise size the host gives the widget.
     */
    override val sizeMode: SizeMode
        get() = SizeMode.Exact
    /**
     * currentState<TopStoriesTInfo>() in Content reads the state kept through this definition.
     */
    override val stateDefinition = TopStoriesInfoTStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) = provideContent { Content() }

    @Composable
    fun Content() {
        val topStoriesInfo = currentState<TopStoriesTInfo>()
        GlanceTheme {
            when (topStoriesInfo) {
                is TopStoriesTInfo.Loading -> {
                    AppWidgetBox(
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }

                is TopStoriesTInfo.Available -> TopStoriesView(topStoriesInfo)
                else -> {
                    // Used for states that are neither Loading nor Available, and shows the same
                    // text as the offline or empty case.
                    AppWidgetColumn(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AppWidgetText(text = LocalContext.current.getString(R.string.top_stories_unavailable))
                    }
                }
            }
        }
    }

    @Composable
    fun TopStoriesTwoItemsCompose(topStoriesInfo: TopStoriesTInfo.Available) {
        val context = LocalContext.current
        // take(2) keeps the first two stories at most: five stories give two rows, one gives one,
        // and none falls to the message branch.
        val topStories = topStoriesInfo.topStoriesData.take(2)
        // Being offline shows the message even when stories are stored.
        if (IoDispatcher.isOnline(context) &&
            topStories.isNotEmpty()) {
            TopStoriesHeaderView()

            topStories.forEach { TopStoriesTwoItemView(item = it) }
        } else {
            // Fills the whole widget so the message sits in its centre.
            Column(
                modifier = GlanceModifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AppWidgetText(text = LocalContext.current.getString(R.string.top_stories_unavailable))
            }
        }

    }

    @Composable
    fun TopStoriesView(
        topStoriesInfo: TopStoriesTInfo.Available,
    ) {
        // Keeps rows aligned to the start edge within the rounded background.
        AppWidgetColumn(
            modifier = GlanceModifier
                .appWidgetBackgroundCornerRadius(),
            horizontalAlignment = Alignment.Start,
            content = {
                TopStoriesTwoItemsCompose(topStoriesInfo)
            },
        )
    }
}
