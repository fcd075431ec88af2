/*
 * Defines the closed set of auth navigation actions as singletons, so a when can cover every case.
 */
package com.sylavel.taus.common.util

sealed class AuthNavigationActions {
    object None : AuthNavigationActions()
    object ConnectAccount : AuthNavigationActions()
    object LogoutSuccess : AuthNavigationActions()
}
