/*
 * Three composable lambdas are built once and kept as singletons for the four-story widget. One
 * takes only a composer and change bits, and can be skipped. The other two take a y5.d_2 argument
 * they ignore and draw an error message above a retry label. Both error lambdas read the Android
 * Context from the composition, load their text through StringRes, and colour it from GlanceTheme.
 * The retry label's modifier is built with the FourItemsRetryActionCallBack class, whose onAction
 * enqueues TopStoriesFourWidgetWork again.
 */
package com.sylavel.theaustralian.appwidget.ui

import a6.c_2
import a6.f_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.sylavel.theaustralian.appwidget.GlanceTheme
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.unit.TextUnitKt
import app.core.di.StringRes
import s5.g_2
import t5.b_2
import t5.e_2
import u5.i_2
import v5.h_2
import y5.m_2
import app.compose.bridge.ComposeBridge

/**
 * Each field is a var holding a lambda from ComposableLambdaKt.composableLambdaInstance with a
 * fixed key. Each lambda passes its own key to traceEventStart, so each trace section matches the
 * lambda that opened it.
 */
object `ComposableSingletons$TopStoriesFourItemsGlanceWidgetKt` {
    // Progress indicator shown while the stories load
    internal var loadingContent: Function2<*, *, *> = ComposableLambdaKt.composableLambdaInstance(
        595052796,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // In Compose, a masked change value of 2 together with a skipping composer means
                // no input changed. The whole group is then skipped, and neither trace call below
                // is reached.
                composer.skipToGroupEnd()
            } else {
                // Tracing is checked here and again before the end call, so a section is opened
                // only while tracing runs and is closed by the matching check.
                if (isTraceInProgress()) {
                    traceEventStart(
                        595052796,
                        changed,
                        -1,
                        "com.sylavel.theaustralian.appwidget.ui.ComposableSingletons\$TopStoriesFourItemsGlanceWidgetKt.lambda-1.<anonymous> (TopStoriesFourItemsGlanceWidget.kt:46)"
                    )
                }
                // This single call, made with two null arguments, is the lambda's only content, so
                // nothing it shows depends on widget data.
                i_2.a(null, null, composer, 0, 3)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    )

    // Error message and a retry button, placed in an AppWidgetColumn
    internal var appWidgetColumnErrorContent: Function3<*, *, *, *> = ComposableLambdaKt.composableLambdaInstance(
        589010317,
        false,
        { _: y5.d_2, composer: Composer, changed: Int ->
            if (isTraceInProgress()) {
                // This lambda has no skip check, so each invocation traces and redraws both texts
                // from scratch.
                traceEventStart(
                    589010317,
                    changed,
                    -1,
                    "com.sylavel.theaustralian.appwidget.ui.ComposableSingletons\$TopStoriesFourItemsGlanceWidgetKt.lambda-2.<anonymous> (TopStoriesFourItemsGlanceWidget.kt:57)"
                )
            }
            // The Context comes from the composition value supplied for g_2.a(). The cast throws
            // ClassCastException if that value is not a Context.
            val context = composer.consume(g_2.a()) as Context
            // The first text is the error message, with no modifier (null), in the theme's primary
            // text colour at 14 sp.
            f_2.a(
                context.getString(StringRes.widgets_error_message),
                null,
                a6.g_2(
                    GlanceTheme.getColors(composer, 6).textColorPrimary,
                    androidx.compose.ui.unit.TextUnit.b(TextUnitKt.getSp(14)),
                    c_2.d(c_2.b.a()),
                    null,
                    a6.d_2.f(a6.d_2.b.e()),
                    null
                ),
                0,
                composer,
                0,
                10
            )
            // The Context is read again through the same key before the retry label is built.
            val retryContext = composer.consume(g_2.a()) as Context
            // The second text is the retry label in the theme's error colour at 14 sp. Its
            // modifier combines s5.l_2.a_5 with an action made from FourItemsRetryActionCallBack,
            // then passes 8 dp to m_2.d as the second of four float values, with the other three
            // at zero.
            f_2.a(
                retryContext.getString(StringRes.retry_widgets),
                m_2.d(
                    b_2.a(
                        s5.l_2.a_5,
                        h_2.a(FourItemsRetryActionCallBack::class.java, e_2.a())
                    ),
                    0.0f,
                    ComposeBridge.dp(8),
                    0.0f,
                    0.0f,
                    13,
                    null
                ),
                a6.g_2(
                    GlanceTheme.getColors(composer, 6).error,
                    androidx.compose.ui.unit.TextUnit.b(TextUnitKt.getSp(14)),
                    c_2.d(c_2.b.a()),
                    null,
                    a6.d_2.f(a6.d_2.b.e()),
                    null
                ),
                0,
                composer,
                0,
                8
            )
            // This closes the section opened at the top of the lambda when tracing is on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    )

    // Error message and a retry button, placed in a Column
    internal var columnErrorContent: Function3<*, *, *, *> = ComposableLambdaKt.composableLambdaInstance(
        1610297190,
        false,
        { _: y5.d_2, composer: Composer, changed: Int ->
            if (isTraceInProgress()) {
                // The strings, colours and 14 sp sizes match appWidgetColumnErrorContent; only the
                // retry modifier differs.
                traceEventStart(
                    1610297190,
                    changed,
                    -1,
                    "com.sylavel.theaustralian.appwidget.ui.ComposableSingletons\$TopStoriesFourItemsGlanceWidgetKt.lambda-3.<anonymous> (TopStoriesFourItemsGlanceWidget.kt:115)"
                )
            }
            val context = composer.consume(g_2.a()) as Context
            f_2.a(
                context.getString(StringRes.widgets_error_message),
                null,
                a6.g_2(
                    GlanceTheme.getColors(composer, 6).textColorPrimary,
                    androidx.compose.ui.unit.TextUnit.b(TextUnitKt.getSp(14)),
                    c_2.d(c_2.b.a()),
                    null,
                    a6.d_2.f(a6.d_2.b.e()),
                    null
                ),
                0,
                composer,
                0,
                10
            )
            val retryContext = composer.consume(g_2.a()) as Context
            // Here the 8 dp value goes alone to m_2.b, while the other error lambda places it
            // among zeros in m_2.d.
            f_2.a(
                retryContext.getString(StringRes.retry_widgets),
                m_2.b(
                    b_2.a(
                        s5.l_2.a_5,
                        h_2.a(FourItemsRetryActionCallBack::class.java, e_2.a())
                    ),
                    ComposeBridge.dp(8)
                ),
                a6.g_2(
                    GlanceTheme.getColors(composer, 6).error,
                    androidx.compose.ui.unit.TextUnit.b(TextUnitKt.getSp(14)),
                    c_2.d(c_2.b.a()),
                    null,
                    a6.d_2.f(a6.d_2.b.e()),
                    null
                ),
                0,
                composer,
                0,
                8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    )
}
