package app.activity

import android.app.Activity
import androidx.compose.runtime.Composable

/**
 * Called by the article top bar with the screen's activity. Neither the caller, the name nor a
 * neighbour tells what it does with the activity; it does nothing here.
 */
@Composable
fun ActivityEffect(activity: Activity) {
}
