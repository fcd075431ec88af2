package com.sylavel.theaustralian.appwidget.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ContentScale
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.wrapContentSize
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import com.sylavel.theaustralian.appwidget.GlanceTheme
import com.sylavel.theaustralian.ui.main.MainActivity
import app.core.di.DrawableRes
import app.core.di.StringRes

// Small logo that opens the app when tapped.
internal val topStoriesHeaderLogo: @Composable () -> Unit = {
    Image(
        provider = ImageProvider(DrawableRes.ic_taus_logo_small),
        contentDescription = "",
        modifier = GlanceModifier.wrapContentSize().clickable(
            actionStartActivity<MainActivity>()
        ),
        contentScale = ContentScale.Fit,
    )
}

// Header row: title, an empty secondary text and the logo aligned to the end.
internal val topStoriesHeaderRowContent: @Composable RowScope.() -> Unit = {
    val context = LocalContext.current
    Text(
        text = context.getString(StringRes.widget_header_text),
        modifier = GlanceModifier.wrapContentWidth(),
        style = TextStyle(
            color = GlanceTheme.colors.error,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
        ),
    )
    Text(
        text = "",
        modifier = GlanceModifier.wrapContentWidth(),
        style = TextStyle(
            color = GlanceTheme.colors.error,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
        ),
    )
    Box(
        modifier = GlanceModifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd,
        content = topStoriesHeaderLogo,
    )
}
