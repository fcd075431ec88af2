/*
 * Renders one top-stories entry for the four-item widget as a row with an optional thumbnail
 * fetched from item.icon, followed by the item's description. Any failure while fetching or
 * decoding the image leaves it null, and then the Image is simply dropped. Both children carry one
 * click action that runs FWRedirectToArticlePage with item.id stored under
 * actionWidgetArticleIdKey.
 */
package com.sylavel.theaustralian.appwidget.ui.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.text.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.theaustralian.appwidget.GlanceTheme
import com.sylavel.theaustralian.appwidget.state.TopStoriesFInfoData
import com.sylavel.theaustralian.appwidget.util.BitmapUtil
import java.net.URL

/**
 * Key for the article id passed to the redirect callbacks; the two-item view in this package sends
 * item.id under it too, so a callback must read the id through this same key.
 */
val actionWidgetArticleIdKey = ActionParameters.Key<String>("action-widget-article-id-key")

@Composable
fun TopStoriesFourItemView(item: TopStoriesFInfoData) {
    Row(
        modifier = GlanceModifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
        verticalAlignment = Alignment.Vertical.CenterVertically,
    ) {
        // Thumbnail is downloaded synchronously while composing the widget
        val bitmap: Bitmap? = runCatching {
            // runCatching turns any exception from the URL, the connection or the read into null,
            // and decodeStream also gives null for data it cannot decode; use closes the stream in
            // every case.
            URL(item.icon).openConnection().inputStream.use { BitmapFactory.decodeStream(it) }
        }.getOrNull()

        // Resized only when decoding succeeded; the result is shown in a 77 by 51 dp box with
        // Crop, so it is scaled and trimmed to fill it.
        val resizedBitmap =
            bitmap?.let { BitmapUtil.getResizedBitmap(it, 90, 70) }

        // With no bitmap the row holds only the text, which keeps its 8 dp start padding.
        if (resizedBitmap != null) Image(
            provider = ImageProvider(resizedBitmap),
            contentDescription = "",
            modifier = GlanceModifier
                .size(width = 77.dp, height = 51.dp)
                .clickable(actionRunCallback<FWRedirectToArticlePage>
                    (actionParametersOf(actionWidgetArticleIdKey
                            to
                            item.id
                    ))
                ),
            contentScale = ContentScale.Crop
        )

        // Carries the same callback and id as the thumbnail, so tapping either one opens the same
        // article; descriptions longer than two lines are cut.
        Text(
            text = item.description,
            modifier = GlanceModifier
                .wrapContentWidth()
                .padding(start = 8.dp)
                .clickable(actionRunCallback<FWRedirectToArticlePage>
                    (actionParametersOf(actionWidgetArticleIdKey
                            to
                            item.id
                    ))
                ),
            style = TextStyle(
                color = GlanceTheme.colors.textColorSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            ),
            maxLines = 2
        )
    }
}
