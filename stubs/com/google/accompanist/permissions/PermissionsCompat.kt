// Stands for the accompanist-permissions API before 0.24 (hasPermission, shouldShowRationale,
// permissionRequested, PermissionRequired; no registry serves those versions): hands on to the
// served 0.32 API (PermissionState.status). A request counts as made once the state's status has
// changed while PermissionRequired watched it.
package com.google.accompanist.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.WeakHashMap

@OptIn(ExperimentalPermissionsApi::class)
private val requested = WeakHashMap<PermissionState, Boolean>()

@ExperimentalPermissionsApi
val PermissionState.hasPermission: Boolean get() = status.isGranted

@ExperimentalPermissionsApi
val PermissionState.shouldShowRationale: Boolean get() = status.shouldShowRationale

@ExperimentalPermissionsApi
val PermissionState.permissionRequested: Boolean get() = requested[this] == true

@ExperimentalPermissionsApi
@Composable
fun PermissionRequired(
    permissionState: PermissionState,
    permissionNotGrantedContent: @Composable () -> Unit,
    permissionNotAvailableContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val first = remember(permissionState) { permissionState.status }
    if (permissionState.status != first) requested[permissionState] = true
    when {
        permissionState.hasPermission -> content()
        permissionState.permissionRequested && !permissionState.shouldShowRationale -> permissionNotAvailableContent()
        else -> permissionNotGrantedContent()
    }
}
