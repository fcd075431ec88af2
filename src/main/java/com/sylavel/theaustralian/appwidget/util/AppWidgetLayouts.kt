package com.sylavel.theaustralian.appwidget.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.sylavel.theaustralian.appwidget.GlanceTheme

/**
 * The widget's background: the theme's container colour with rounded corners, marked as the
 * app widget's background for the launcher.
 */
fun GlanceModifier.appWidgetBackgroundCornerRadius(): GlanceModifier =
    appWidgetBackground().cornerRadius(16.dp)

/** A box filling the widget on its background, its content aligned as given. */
@Composable
fun AppWidgetBox(
    modifier: GlanceModifier = GlanceModifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = appWidgetModifier(modifier),
        contentAlignment = contentAlignment,
        content = content,
    )
}

/** A column filling the widget on its background. */
@Composable
fun AppWidgetColumn(
    modifier: GlanceModifier = GlanceModifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = appWidgetModifier(modifier),
        verticalAlignment = verticalAlignment,
        horizontalAlignment = horizontalAlignment,
        content = content,
    )
}

/** A line of the widget's text in the theme's primary text colour. */
@Composable
fun AppWidgetText(text: String, modifier: GlanceModifier = GlanceModifier) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(color = GlanceTheme.colors.textColorPrimary, fontSize = 14.sp),
    )
}

@Composable
private fun appWidgetModifier(modifier: GlanceModifier): GlanceModifier =
    GlanceModifier.fillMaxSize()
        .background(GlanceTheme.colors.primaryContainer)
        .appWidgetBackgroundCornerRadius()
        .padding(16.dp)
        .then(modifier)
