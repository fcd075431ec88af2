/*
 * Draws the fixed header above the top-stories list: a small icon, a 4 dp gap and the bold "TOP
 * STORIES" label. The label takes its colour from GlanceTheme's primary text colour, while the
 * story rows use the secondary colour.
 */
package com.sylavel.theaustralian.appwidget.ui.common

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.appwidget.GlanceTheme

/**
 * Takes no parameters, so it renders the same way in every widget layout that calls it.
 */
@Composable
fun TopStoriesHeaderView() {
    // The 8 dp bottom padding separates the header from the first story row, which adds its own 8
    // dp top padding.
    Row(modifier = GlanceModifier
        .fillMaxWidth()
        .padding(bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            val textColor = GlanceTheme.colors.textColorPrimary
            Image(
                provider = ImageProvider(R.drawable.top_stories_icon),
                contentDescription = "",
                modifier = GlanceModifier.size(width = 12.dp, height = 14.dp)

            )
            Spacer(modifier = GlanceModifier.width(4.dp))
            Text(
                text = "TOP STORIES",
                modifier = GlanceModifier,
                style = TextStyle(
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    )
}
