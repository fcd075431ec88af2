/*
 * Declares a shared stream of auth navigation actions and a suspending method that pushes one into
 * it.
 */
package com.sylavel.taus.common.util

import kotlinx.coroutines.flow.SharedFlow

interface AuthNavigationDataSource {
    val navigateToAuthScreen: SharedFlow<AuthNavigationActions>
    suspend fun setAuthScreenNavigation(destination: AuthNavigationActions)
}
