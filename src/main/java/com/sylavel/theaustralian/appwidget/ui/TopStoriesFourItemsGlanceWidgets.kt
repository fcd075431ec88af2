/*
 * Renders a home-screen app widget that shows up to four top stories taken from the widget's
 * stored state. provideGlance gives Glance the Content composable. Content reads the current
 * TopStoriesFInfo and shows a spinner for Loading, TopStoriesView for Available, and an
 * unavailable message for anything else. TopStoriesView wraps TopStoriesFourItemsCompose in a
 * rounded-corner column. The header and items appear only when IoDispatcher.isOnline(context) is
 * true and at least one story exists.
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
import com.sylavel.theaustralian.appwidget.state.TopStoriesFInfo
import com.sylavel.theaustralian.appwidget.state.TopStoriesInfoFStateDefinition
import com.sylavel.theaustralian.appwidget.ui.common.TopStoriesFourItemView
import com.sylavel.theaustralian.appwidget.ui.common.TopStoriesHeaderView
import com.sylavel.theaustralian.appwidget.util.AppWidgetBox
import com.sylavel.theaustralian.appwidget.util.AppWidgetColumn
import com.sylavel.theaustralian.appwidget.util.AppWidgetText
import com.sylavel.theaustralian.appwidget.util.appWidgetBackgroundCornerRadius
import network.IoDispatcher

class TopStoriesFourItemsGlanceWidgets : GlanceAppWidget() {

    /**
     * currentState in Content returns the TopStoriesFInfo stored through this definition.
     */
    override val stateDefinition = TopStoriesInfoFStateDefinition
    /**
     * With Exact, Glance composes the content for the exact size the host reports.
     */
    override val sizeMode: SizeMode
        get() = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) = provideContent { Content() }

    @Composable
    fun Content() {
        val topStoriesInfo = currentState<TopStoriesFInfo>()

        GlanceTheme {
            when (topStoriesInfo) {
                is TopStoriesFInfo.Loading -> {
                    AppWidgetBox(
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }

                is TopStoriesFInfo.Available -> TopStoriesView(topStoriesInfo)
                else -> {
                    // Covers any state other than Loading or Available, and shows the same text as
                    // the offline or empty case below.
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
    fun TopStoriesFourItemsCompose(topStoriesInfo: TopStoriesFInfo.Available) {
        // take(4) keeps at most the first four stories in list order: six stories give four rows,
        // two give two, and an empty list gives none, so the message is shown.
        val topStories = topStoriesInfo.topStoriesData.take(4)
        val context = LocalContext.current
        // Both checks must pass, so stored stories are hidden while offline even if the list has
        // items.
        if (
            IoDispatcher.isOnline(context) &&
            topStories.isNotEmpty()
        ) {
            TopStoriesHeaderView()

            topStories.forEach { TopStoriesFourItemView(item = it) }
        } else {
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
        topStoriesInfo: TopStoriesFInfo.Available,
    ) {
        // Holds the header and rows left-aligned inside the rounded background.
        AppWidgetColumn(
            modifier = GlanceModifier
                .appWidgetBackgroundCornerRadius(),
            horizontalAlignment = Alignment.Start,
            content = {
                TopStoriesFourItemsCompose(topStoriesInfo)
            },
        )
    }
}
