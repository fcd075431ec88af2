/*
 * Renders one top-stories entry for the two-item widget as a row with an optional thumbnail
 * fetched from item.icon, followed by the item's description. Only IOException is turned into a
 * missing image here, and a null bitmap drops the Image so the text still shows. Both children run
 * TWRedirectToArticlePage with item.id under actionWidgetArticleIdKey, which is declared in the
 * four-item view file in this package.
 */
package com.sylavel.theaustralian.appwidget.ui.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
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
import com.sylavel.theaustralian.appwidget.state.TopStoriesTInfoData
import com.sylavel.theaustralian.appwidget.util.BitmapUtil
import java.io.IOException
import java.net.URL

@Composable
fun TopStoriesTwoItemView(item: TopStoriesTInfoData) {
    Row(
        modifier = GlanceModifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
        verticalAlignment = Alignment.Vertical.CenterVertically,
    ) {
        // Thumbnail is downloaded synchronously while composing the widget
        val bitmap: Bitmap? = try {
            // use closes the stream whether decoding succeeds or throws; decodeStream returns null
            // instead of throwing when the bytes are not a decodable image.
            URL(item.icon).openConnection().inputStream.use { stream ->
                BitmapFactory.decodeStream(stream)
            }
        } catch (e: IOException) {
            // Reached for IOException, which includes MalformedURLException for a bad icon string;
            // any other exception leaves the composable.
            null
        }

        // Resized only when a bitmap was decoded; it is then shown in an 87 by 61 dp box with
        // Crop, slightly larger than the four-item thumbnail.
        val resizedBitmap =
            bitmap?.let { BitmapUtil.getResizedBitmap(it, 90, 70) }

        // When the bitmap is null, no image node is emitted and the text row stands alone.
        if (resizedBitmap != null) Image(
            provider = ImageProvider(resizedBitmap),
            contentDescription = "",
            modifier = GlanceModifier
                .size(width = 87.dp, height = 61.dp)
                .clickable((actionRunCallback<TWRedirectToArticlePage>
                (actionParametersOf(actionWidgetArticleIdKey to item.id))

                    )
                ),
            contentScale = ContentScale.Crop
        )

        // Uses the same callback and id as the thumbnail, so either tap opens the same article;
        // the text stops at two lines.
        Text(
            text = item.description,
            modifier = GlanceModifier
                .wrapContentWidth()
                .padding(start = 8.dp)
                .clickable(actionRunCallback<TWRedirectToArticlePage>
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
