/*
 * Broadcasts auth navigation actions by emitting into a private flow that collectors read as
 * read-only.
 */
package com.sylavel.taus.common.util

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AuthNavigationDataSourceImpl : AuthNavigationDataSource {

    /**
     * With no replay or buffer, emit suspends until each current subscriber takes the value, and a
     * value emitted while nobody collects is dropped.
     */
    private var _navigateToAuthScreen = MutableSharedFlow<AuthNavigationActions>()
    override val navigateToAuthScreen = _navigateToAuthScreen.asSharedFlow()

    override suspend fun setAuthScreenNavigation(destination: AuthNavigationActions) =
        _navigateToAuthScreen.emit(destination)
}
