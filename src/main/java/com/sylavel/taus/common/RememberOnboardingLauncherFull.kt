/*
 * Returns a remembered function that starts the onboarding activity for a target. When that
 * activity returns, the result intent becomes an OnboardingFullResult passed to onResult. The
 * target_type extra decides which Parcelable args, if any, are read. A launching flag blocks new
 * launches while an activity is open.
 */
package com.sylavel.taus.common

import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.data.navargs.PodcastArgs
import com.sylavel.taus.common.util.extentions.buildOnboardingIntent
import com.sylavel.taus.common.util.model.OnboardingFullResult
import com.sylavel.taus.common.util.model.OnboardingTarget

@Composable
fun rememberOnboardingLauncherFull(
    onResult: (OnboardingFullResult) -> Unit
): (OnboardingTarget) -> Unit {
    val context = LocalContext.current
    // Held in remember, so it resets if the composable leaves and re-enters composition.
    var launching by remember { mutableStateOf(false) }

    // The callback clears launching for every result, canceled ones included, so the next call can
    // launch again.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { res ->
        launching = false

        val data = res.data
        // Null data or a missing extra both give false, because == true maps the nullable Boolean
        // to false.
        val subscribed = data?.getBooleanExtra("extra_is_subscribed", false) == true

        val targetTypeStr = data?.getStringExtra("target_type")

        // A null target_type, as with a result that has no data, or an unknown string falls to
        // else, so onResult is never called.
        when (targetTypeStr) {
            // Simple targets — no args
            "target_today_paper",
            "target_subscribe_now_settings",
            "target_saved_stories",
            "target_read_offline",
            "target_mind_games",
            "target_recently_viewed",
            "target_my_comments",
            "target_connect_account" -> {
                // These targets pass no args, so the args fields keep OnboardingFullResult's
                // defaults.
                onResult(
                    OnboardingFullResult(
                        isSubscribed = subscribed,
                        targetType = targetTypeStr
                    )
                )
            }

            "target_vertical_video",
            "target_article" -> {
                // API 33 and above use the typed lookup, and older versions use the deprecated
                // untyped Bundle lookup. A missing extra still yields null, which is passed on.
                val articleArgs: ArticleArgs? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getParcelableExtra("extra_target_json", ArticleArgs::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data?.extras?.getParcelable("extra_target_json")
                    }
                onResult(
                    OnboardingFullResult(
                        isSubscribed = subscribed,
                        targetType = targetTypeStr,
                        articleArgs = articleArgs
                    )
                )
            }

            "target_podcast" -> {
                // Uses the same extra key as the article case, but it is read as PodcastArgs
                // because of target_type.
                val podcastArgs: PodcastArgs? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getParcelableExtra("extra_target_json", PodcastArgs::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data?.extras?.getParcelable("extra_target_json")
                    }
                onResult(
                    OnboardingFullResult(
                        isSubscribed = subscribed,
                        targetType = targetTypeStr,
                        podcastArgs = podcastArgs
                    )
                )
            }

            else -> {
                // Canceled or unknown: do nothing.
            }
        }
    }

    // A new lambda is built only when launcher or context changes. It reads launching through
    // state, so it always sees the current value.
    return remember(launcher, context) {
        { target: OnboardingTarget ->
            if (!launching) {
                // Set before launching, so a second tap before the result arrives is ignored.
                launching = true
                launcher.launch(buildOnboardingIntent(context, target))
            }
        }
    }
}
