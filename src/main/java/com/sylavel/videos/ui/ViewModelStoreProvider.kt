/*
 * Returns the activity's ViewModelStore each time it is invoked, as a () -> ViewModelStore object.
 */
package com.sylavel.videos.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
