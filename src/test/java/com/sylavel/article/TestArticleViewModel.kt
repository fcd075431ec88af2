package com.sylavel.article

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.auth3.RecommendationStoreImpl
import app.sports.data.SportsRepository
import com.sylavel.api.sports.v2.api.SportsApi
import app.di.NetworkModule
import okhttp3.OkHttpClient
import app.comment.RepositoryFactory
import app.content.NewsSource
import app.di.SelriTiaComposableToken
import app.media.playback.MediaEventSink
import app.web.StringRewriter
import config.LocalConfigDataStorage
import eu.SelriTiaColors
import eu.SelriTiaTypography
import selritia.SelriTiaPaddingValues

/**
 * The article view model with the live-blog tokens the app module gives it (app.di.AppModule waits
 * on the start path): default fonts and zero colours and sizes, for pages that show no live blog; its
 * scores client asks the server set for the run (taus.server.url).
 */
fun testArticleViewModel(
    handle: SavedStateHandle, rewriter: StringRewriter, news: NewsSource, events: MediaEventSink,
    config: LocalConfigDataStorage, comments: RepositoryFactory,
) = ArticleViewModel(
    handle, rewriter, news, events, config, comments,
    tokens(SelriTiaColors::class.java), SelriTiaComposableToken(), SelriTiaPaddingValues(16f, 0f, 16f, 64f, 192f), tokens(SelriTiaTypography::class.java),
    ApplicationProvider.getApplicationContext(), SportsRepository(NetworkModule.INSTANCE.createRetrofitFromUrl(OkHttpClient(), "http://api.scores.example/3.0/api/").create(SportsApi::class.java)), RecommendationStoreImpl(),
)

private fun <T> tokens(type: Class<T>): T = type.cast(type.constructors.single().let { c ->
    c.newInstance(*c.parameterTypes.map {
        when (it) { TextStyle::class.java -> TextStyle.Default; FontFamily::class.java -> FontFamily.Default; Int::class.javaPrimitiveType -> 0; else -> 0L }
    }.toTypedArray())
})
