/*
 * These singleton composable lambdas serve the two-story widget. One takes only a composer and
 * change bits, and may be skipped when nothing changed. Two take a y5.d_2 argument they never use
 * and render an error message followed by a retry label. Both error lambdas pull the Context from
 * the composition, resolve StringRes texts, and take colours from GlanceTheme: primary text for
 * the message and the error colour for the label. The label's modifier is built around the
 * TwoItemsRetryActionCallBack class.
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
 * Every field holds a composableLambdaInstance created with a fixed key. That same key opens the
 * lambda's trace section, which ties trace output to the right lambda.
 */
object `ComposableSingletons$TopStoriesTwoItemsGlanceWidgetKt` {
    // Progress indicator shown while the stories load
    internal var loadingContent: Function2<*, *, *> = ComposableLambdaKt.composableLambdaInstance(
        845678470,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // When the masked change bits equal 2 and the composer is skipping, no input
                // changed. The group is skipped, and no trace event is emitted.
                composer.skipToGroupEnd()
            } else {
                // The tracing check runs once before the start call and once before the end call,
                // so start and end are emitted only while tracing is active.
                if (isTraceInProgress()) {
                    traceEventStart(
                        845678470,
                        changed,
                        -1,
                        "com.sylavel.theaustralian.appwidget.ui.ComposableSingletons\$TopStoriesTwoItemsGlanceWidgetKt.lambda-1.<anonymous> (TopStoriesTwoItemsGlanceWidget.kt:45)"
                    )
                }
                // This call, with two nulls, is all the lambda draws, so its output is the same
                // for every widget state.
                i_2.a(null, null, composer, 0, 3)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    )

    // Error message and a retry button, placed in an AppWidgetColumn
    internal var appWidgetColumnErrorContent: Function3<*, *, *, *> = ComposableLambdaKt.composableLambdaInstance(
        1233515799,
        false,
        { _: y5.d_2, composer: Composer, changed: Int ->
            if (isTraceInProgress()) {
                // This lambda has no skip check, so it traces and emits both texts on every call.
                traceEventStart(
                    1233515799,
                    changed,
                    -1,
                    "com.sylavel.theaustralian.appwidget.ui.ComposableSingletons\$TopStoriesTwoItemsGlanceWidgetKt.lambda-2.<anonymous> (TopStoriesTwoItemsGlanceWidget.kt:56)"
                )
            }
            // The Context is taken from the composition value keyed by g_2.a(), and a non-Context
            // value makes the cast throw.
            val context = composer.consume(g_2.a()) as Context
            // The message text has no modifier and uses the theme's primary text colour at 14 sp.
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
            // The Context is consumed a second time through the same key for the retry label.
            val retryContext = composer.consume(g_2.a()) as Context
            // The retry label uses the theme's error colour at 14 sp. Its modifier joins
            // s5.l_2.a_5 with an action built from TwoItemsRetryActionCallBack, then passes 8 dp
            // to m_2.d in the second float position, with zeros elsewhere.
            f_2.a(
                retryContext.getString(StringRes.retry_widgets),
                m_2.d(
                    b_2.a(
                        s5.l_2.a_5,
                        h_2.a(TwoItemsRetryActionCallBack::class.java, e_2.a())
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
            // This ends the trace section begun above, and only when tracing is on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    )

    // Error message and a retry button, placed in a Column
    internal var columnErrorContent: Function3<*, *, *, *> = ComposableLambdaKt.composableLambdaInstance(
        -164881422,
        false,
        { _: y5.d_2, composer: Composer, changed: Int ->
            if (isTraceInProgress()) {
                // The texts, colours and sizes repeat appWidgetColumnErrorContent, but the retry
                // modifier is built another way.
                traceEventStart(
                    -164881422,
                    changed,
                    -1,
                    "com.sylavel.theaustralian.appwidget.ui.ComposableSingletons\$TopStoriesTwoItemsGlanceWidgetKt.lambda-3.<anonymous> (TopStoriesTwoItemsGlanceWidget.kt:112)"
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
            // The 8 dp value is handed alone to m_2.b, not set among zeros in m_2.d as in the
            // other error lambda.
            f_2.a(
                retryContext.getString(StringRes.retry_widgets),
                m_2.b(
                    b_2.a(
                        s5.l_2.a_5,
                        h_2.a(TwoItemsRetryActionCallBack::class.java, e_2.a())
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
            // This closes the trace section if tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    )
}
