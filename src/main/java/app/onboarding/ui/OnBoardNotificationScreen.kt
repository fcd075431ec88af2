/*
 * Runs the onboarding step that asks the user to enable notifications, lists per-topic
 * notification toggles and ends the step through caller callbacks. On Android 13 and later the
 * screen holds the POST_NOTIFICATIONS permission state, and both the skip text button and the
 * enable button branch on it. Granted finishes the step, a request with no rationale opens the
 * app's notification settings, and anything else launches the system request. Below 13 that state
 * stays null and both buttons finish at once. The view model supplies the toggle list through its
 * subscription state, takes toggle events back, and its isSubscribed() value is passed to every
 * finishing callback.
 */
package app.onboarding.ui

import NotificationView
import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources3.Strings
import app.typography2.Typography
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionRequired
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.hasPermission
import com.google.accompanist.permissions.permissionRequested
import com.google.accompanist.permissions.shouldShowRationale
import com.google.accompanist.permissions.rememberPermissionState
import com.sylavel.taus.common.data.settings.NotificationsPreferenceItem
import com.sylavel.taus.common.data.settings.SettingCategory
import app.ui.subscription.SubscriptionState
import app.ui.subscription.SubscriptionEvent
import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel
import designsystem.AppButton
import designsystem.AppButtonDefaults
import designsystem.AppText
import designtoken.color.DesignTokenColors
import design.token.DesignUtil

/**
 * Every callback is optional, and a null one turns its action into a no-op. onSkip is reached only
 * from the back arrow. onContinue comes from system back and the skip text button.
 * onNotificationComplete comes from the enable button, from a denied request, and from
 * PostNotificationPermission once permission is held.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OnBoardNotificationScreen(
    isTablet: Boolean = DesignUtil.INSTANCE.isTablet(currentComposer, 0),
    onSkip: (() -> Unit)? = null,
    onNotificationComplete: ((isUserSubscribed: Boolean) -> Unit)? = null,
    viewModel: OnBoardViewModel,
    onContinue: ((isNotificationSubscribed: Boolean) -> Unit)? = null
) {
    // Needed to read this app's package name and to start the settings activity from the button
    // handlers.
    val context = LocalContext.current

    // Only requested on Android 13+, stays null on older versions
    var postNotificationPermission: PermissionState? = null

    // rememberPermissionState is composable and sits inside a branch, but the SDK level never
    // changes while the app runs, so the call order stays the same on every composition.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        postNotificationPermission = rememberPermissionState(
            Manifest.permission.POST_NOTIFICATIONS
        )
        // Not from a click: once a request has been answered with a denial the flow is ended
        // with the current subscription state, a single time each time that state is entered.
        val permissionDenied = postNotificationPermission.permissionRequested && !postNotificationPermission.hasPermission
        // Keyed on the flag, so the effect restarts only when the flag flips. For example, false
        // to true after the user denies runs the body once, and true to false restarts it but the
        // guard skips the callback.
        LaunchedEffect(permissionDenied) {
            if (permissionDenied) {
                // isSubscribed() is read when the effect runs, not when the denial happened.
                onNotificationComplete?.invoke(viewModel.isSubscribed())
                Log.d("TAG", "OnBoardNotificationScreen:onNotificationFlowComplete:74 ")
            }
        }
        // Called on every composition on API 33 and later. isSubscribed is passed as the plain
        // value read in this composition.
        PostNotificationPermission(
            permissionState = postNotificationPermission,
            onComplete = onNotificationComplete,
            isSubscribed = viewModel.isSubscribed()
        )
    }

    // Collects only while the lifecycle is at least STARTED. Reading .value below makes this
    // composable recompose whenever the view model emits a new state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Runs once each time the screen enters composition: it records the screen name, then sends
    // the stop event before the retry event, then tracks the notification settings.
    LaunchedEffect(Unit) {
        viewModel.setCurrentScreen("onboard_notifications_screen")
        viewModel.setEvent(
            SubscriptionEvent.OnStopEvent.INSTANCE
        )
        viewModel.setEvent(
            SubscriptionEvent.OnRetryEvent.INSTANCE
        )
        viewModel.trackNotificationsSettings()
    }

    // Stays empty in every state except the loading-all-notifications one, so the list area
    // renders nothing until that state arrives.
    var notifications: List<NotificationsPreferenceItem> = emptyList()
    // Only LoadingAllNotificationsState carries a list, and its notifications are cast to
    // NotificationsPreferenceItem for the toggles below.
    if (uiState.value != SubscriptionState.IdleState.INSTANCE && uiState.value is SubscriptionState.LoadingAllNotificationsState) {
        notifications = (uiState.value as SubscriptionState.LoadingAllNotificationsState).notifications as List<NotificationsPreferenceItem>
    }

    // System back is treated as continuing with the current subscription value, not as skipping or
    // completing.
    BackHandler {
        onContinue?.invoke(viewModel.isSubscribed())
    }

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
        , horizontalAlignment = Alignment.CenterHorizontally) {
        // The top bar is 64dp tall on tablets and 48dp otherwise.
        Row(
            modifier = Modifier.fillMaxWidth().height(if (isTablet) 64.dp else 48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back arrow only calls onSkip and never looks at the permission state.
            IconButton(
                onClick = { onSkip?.invoke() },
                modifier = Modifier.padding(start = 5.dp, end = 5.dp).fillMaxHeight()
            ) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
            // Taking all the spare width, this pushes the skip text button to the far end of the
            // row.
            Spacer(modifier = Modifier.weight(1f))
            // Uses the same three-way permission branch as the enable button, but on a grant it
            // reports through onContinue rather than onNotificationComplete.
            TextButton(
                onClick = {
                    postNotificationPermission?.let { permissionState ->
                        when {
                            permissionState.hasPermission -> {
                                onContinue?.invoke(viewModel.isSubscribed())
                                Log.d("TAG", "OnBoardNotificationScreen:permissionState.hasPermission:74 ")
                            }
                            // A request was already made and the system will show no rationale, so
                            // another request would not show a dialog. The user is sent to
                            // settings instead. On first use permissionRequested is false, so the
                            // else branch launches the request.
                            permissionState.permissionRequested && !permissionState.shouldShowRationale -> {
                                //Settings activity code (Permission was denied)
                                val intent = Intent()
                                // This action together with EXTRA_APP_PACKAGE opens the
                                // notification settings page of this app specifically.
                                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                                context.startActivity(intent)
                            }
                            else -> permissionState.launchPermissionRequest()
                        }
                    } ?: run {
                        // Below Android 13 there is no runtime notification permission, so
                        // skipping continues straight away.
                        Log.d("TAG", "OnBoardNotificationScreen:Kotlin.run.74 ")
                        onContinue?.invoke(viewModel.isSubscribed())
                    }
                },
                modifier = Modifier.background(Color.Transparent).padding(start = 5.dp, end = 5.dp)
            ){
                // The label is 14sp on phones and 16sp on tablets.
                Text(
                    text = stringResource(Strings.skip),
                    color = DesignTokenColors.whiteWhenDarkElseRaisinBlack(),
                    fontSize = if (!isTablet) 14.sp else 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = Typography.timesTextFamily(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
        }
        // Main Content
        Column(
            modifier = Modifier.fillMaxWidth(if (isTablet) 0.5f else 0.68f).fillMaxHeight()
                .background(MaterialTheme.colorScheme.background)
        ) {
            // The title is 32sp with a 40sp line height on tablets, and 24sp with 30sp on phones.
            AppText(
                text = stringResource(Strings.stay_up_to_date_with_notifications),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                color = MaterialTheme.colorScheme.primaryContainer,
                fontSize = if (isTablet) 32.sp else 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Typography.getSfProBoldBody24(),
                textAlign = TextAlign.Center,
                lineHeight = if (isTablet) 40.sp else 30.sp,
                style = MaterialTheme.typography.headlineMedium
            )
            // The subtitle is 18sp with 23sp lines on tablets, and 13sp with 18sp lines on phones.
            // Its top gap is 24dp or 18dp.
            AppText(
                text = stringResource(Strings.onboard_notification_screen_subtitle),
                modifier = Modifier.padding(top = if (isTablet) 24.dp else 18.dp),
                color = DesignTokenColors.subtitleTextColor(),
                fontSize = if (isTablet) 18.sp else 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Typography.subtitleFontFamily(),
                textAlign = TextAlign.Center,
                lineHeight = (if (isTablet) 23 else 18).sp,
                style = MaterialTheme.typography.bodySmall,
            )
            // weight(1f) gives the list all the height left in the content column, which is 50% of
            // the screen width on tablets and 68% on phones. This keeps the enable button below it
            // on screen.
            LazyColumn(
                modifier = Modifier.padding(top = 20.dp).fillMaxWidth().weight(1f),
            ) {
                // Items whose category is not SettingCategory.Notification still take a slot but
                // emit no content.
                items(notifications) { item ->
                    if (item.category is SettingCategory.Notification) {
                        // The switch shows item.isToggledOn and does not change on its own. A
                        // toggle only sends the new checked value and the item key to the view
                        // model, and the switch moves only when a new list is emitted.
                        NotificationView(
                            title = item.title,
                            titleStyle = MaterialTheme.typography.bodyMedium,
                            titleColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                            subtitle = item.subtitle,
                            subtitleStyle = MaterialTheme.typography.labelMedium,
                            subtitleColor = MaterialTheme.colorScheme.surfaceContainerHighest,
                            paddingTop = 16.dp,
                            paddingBottom = 16.dp,
                            paddingStart = 16.dp,
                            paddingEnd = 16.dp,
                            backgroundColor = MaterialTheme.colorScheme.surfaceDim,
                            toggledOn = item.isToggledOn,
                            onToggle = { isChecked ->
                                viewModel.setEvent(
                                    SubscriptionEvent.NotificationToggleChangedEvent(
                                        isChecked,
                                        item.key
                                    )
                                )
                            }
                        )
                    }
                }
            }
            // Holds the primary button under the list, centred at the bottom.
            Box(contentAlignment = Alignment.BottomCenter){
                // The enable_notification test tag lets UI tests find this button.
                AppButton(
                    modifier = Modifier.padding(top = 20.dp, bottom = 30.dp).fillMaxWidth().height(48.dp)
                        .testTag("enable_notification"),
                    onClick = {
                        postNotificationPermission?.let { permissionState ->
                            when {
                                // Already granted, so the step finishes with the current
                                // subscription value.
                                permissionState.hasPermission -> onNotificationComplete?.invoke(viewModel.isSubscribed())
                                // This is the same settings fallback as the skip button, used when
                                // no system dialog would appear.
                                permissionState.permissionRequested && !permissionState.shouldShowRationale -> {
                                    //Settings activity code (Permission was denied)
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                                    context.startActivity(intent)
                                }
                                else -> permissionState.launchPermissionRequest()
                            }
                        } ?: run {
                            // On versions without the runtime permission, enabling finishes the
                            // step at once.
                            onNotificationComplete?.invoke(viewModel.isSubscribed())
                        }
                    },
                    cornerRadius = 40,
                    colors = AppButtonDefaults.buttonColors(
                        DesignTokenColors.buttonBackgroundColor(),
                        DesignTokenColors.buttonContentColor()
                    )
                ) {
                    // The button label comes from the enable_notifications string resource.
                    Text(text = stringResource(Strings.enable_notifications))
                }
            }
        }
    }
}

/**
 * Reports completion once the notification permission is held and draws nothing else. It uses
 * accompanist's PermissionRequired, whose granted slot hosts a one-shot effect.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PostNotificationPermission(
    permissionState: PermissionState,
    onComplete: ((isUserSubscribed: Boolean) -> Unit)? = null,
    isSubscribed: Boolean
) {
    // Repeats the caller's version check, so the function does nothing below API 33 whoever calls
    // it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The granted content fires onComplete once when it enters composition while the
        // permission is held; denied and unavailable states render nothing.
        PermissionRequired(
            permissionState = permissionState,
            permissionNotGrantedContent = {},
            permissionNotAvailableContent = {}
        ) {
            // Keyed on Unit, the effect runs again only if the granted content leaves and
            // re-enters composition, for example after the permission is revoked and granted
            // again.
            LaunchedEffect(Unit) {
                // Debug log written just before completion is reported.
                Log.d("TAG", "OnBoardNotificationScreen:PostNotificationPermission:74 ")
                // The lambda is captured on first run, so it reports the isSubscribed value from
                // that composition even if later recompositions pass a different one.
                onComplete?.invoke(isSubscribed)
            }
        }
    }
}
