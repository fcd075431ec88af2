/*
 * An extension that adds ad providers to the app config builder, using the given Context.
 */
package com.sylavel.newskit.extensions

import android.content.Context
import com.sylavel.newskit.NKAppConfig

interface NewskitAdExtension : NewskitExtension {
    fun registerAdProviders(context: Context, appConfigBuilder: NKAppConfig.Builder<*>)
}
