/*
 * Registers with androidx Startup to build and discard a ComposeView once at app startup. This
 * runs only after ProcessLifecycleInitializer, which dependencies lists as a prerequisite.
 */
package com.sylavel.theaustralian.helpers

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.Initializer

class ComposeInitializer : Initializer<Unit> {

    override fun create(context: Context) = initializeComposeView(context)

    override fun dependencies(): List<Class<out Initializer<*>?>?> =
        listOf(ProcessLifecycleInitializer::class.java)

    private fun initializeComposeView(context: Context) {
        // Instantiates a ComposeView once at startup; the instance itself is discarded.
        ComposeView(context)
    }
}
