/*
 * Returns the extras from the given producer when there is one, and otherwise the activity's
 * default creation extras.
 */
package com.sylavel.videos.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
