/*
 * Shows a shared AdView inside a 300 by 250 dp Compose slot, with an optional label below it, and
 * removes the whole slot once the ad reports a load failure. The AndroidView factory detaches the
 * AdView from any previous parent. It ties pause and resume to window attach and detach on both
 * the AdView and a new LinearLayout container. It then inserts the AdView into that container
 * after the container's first layout. With delayShow, the ad is hidden for one second before it is
 * shown, and the callback receives the article and placement key.
 */
package advertise

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.gms.ads.AdView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The same adView instance may arrive from earlier compositions, so the factory re-parents it
 * rather than assuming it is fresh. onAdsFirstTimeLoaded is called only on the delayShow path.
 */
@Composable
fun MrecAdvertiserView(
    articleId: String,
    modifier: Modifier = Modifier,
    placement: AdPlacement,
    adView: AdView,
    textStyle: TextStyle = LocalTextStyle.current,
    fontSize: TextUnit = TextUnit.Unspecified,
    color: Color = Color.Unspecified,
    showLabel: Boolean = true,
    delayShow: Boolean,
    onAdsFirstTimeLoaded: (String, Boolean) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Saved across recreation, so once a failure sets it to true the slot stays gone; nothing in
    // this function resets it to false.
    val adFailed = rememberSaveable { mutableStateOf(false) }

    // On failure, neither the ad nor the label is drawn.
    if (!adFailed.value) {
        Column(
            modifier
                .fillMaxWidth()
                .wrapContentWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The factory runs when the AndroidView node is created, not on each recomposition, so
            // the delayShow, scope and callback captured here are those from that first
            // composition.
            AndroidView(
                factory = { context ->

                    if (adView.parent != null) {
                        (adView.parent as ViewGroup).removeView(adView)
                    }

                    // Hides the whole view once the ad fails to load
                    adView.adListener = AdLoadListener(adFailed)

                    if (!adView.isAttachedToWindow) {
                        // In the detached case the ad is paused now and ResumeOnAttach resumes it
                        // later. The attached case does the reverse: it resumes now and pauses
                        // through PauseOnDetach, so each path registers one listener.
                        adView.pause()
                        adView.setLayerType(View.LAYER_TYPE_NONE, null) // Release the hardware layer
                    } else {
                        // Pause once the view is detached
                        adView.addOnAttachStateChangeListener(PauseOnDetach(adView, adView))
                    }

                    if (adView.isAttachedToWindow) {
                        adView.setLayerType(View.LAYER_TYPE_HARDWARE, null) // Hardware acceleration
                        adView.resume()
                    } else {
                        // Wait until the view is attached before resuming
                        adView.addOnAttachStateChangeListener(ResumeOnAttach(adView, adView))
                    }

                    LinearLayout(context).apply {
                        // Fills the width of the 300 dp slot and takes the height of the ad.
                        layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        orientation = LinearLayout.VERTICAL

                        // Used only by the immediate path below; it repeats what AddAdAfterLayout
                        // does once the container has been laid out.
                        val addAd: () -> Unit = {
                            if (delayShow) {
                                this.visibility = View.GONE
                                adView.visibility = View.GONE

                                this.removeView(adView)

                                // Show the ad again after a short delay
                                scope.launch(Dispatchers.Main) {
                                    delay(1000)

                                    var isAd = false

                                    (adView.parent as? ViewGroup)?.removeView(adView)
                                    this@apply.addView(adView)
                                    this@apply.visibility = View.VISIBLE
                                    adView.visibility = View.VISIBLE

                                    this@apply.rootView.requestLayout()
                                    onAdsFirstTimeLoaded(articleId + placement.toString(), isAd)
                                }
                            } else {
                                this.removeView(adView)
                                this.addView(adView)
                            }
                        }

                        // A LinearLayout created a moment ago has not been laid out yet, so the
                        // listener path is the one taken here.
                        if (this.isLaidOut && !isLayoutRequested) {
                            // The view is already laid out, so add the ad right away
                            addAd()
                        } else {
                            // Wait for layout to be complete before adding the ad
                            addOnLayoutChangeListener(
                                AddAdAfterLayout(
                                    delayShow, this, adView,
                                    scope, onAdsFirstTimeLoaded, articleId, placement
                                )
                            )
                        }

                        // Same attach handling as for the AdView above, but the hardware layer is
                        // set and released on the container instead.
                        if (!this.isAttachedToWindow) {
                            adView.pause()
                            this.setLayerType(View.LAYER_TYPE_NONE, null) // Release the hardware layer
                        } else {
                            // Pause once the view is detached
                            this.addOnAttachStateChangeListener(
                                LayoutPauseOnDetach(
                                    this, adView, this
                                )
                            )
                        }

                        if (this.isAttachedToWindow) {
                            this.setLayerType(
                                View.LAYER_TYPE_HARDWARE,
                                null
                            ) // Hardware acceleration
                            adView.resume()
                        } else {
                            // Wait until the view is attached before resuming
                            this.addOnAttachStateChangeListener(
                                LayoutResumeOnAttach(
                                    this, this, adView
                                )
                            )
                        }
                    }
                }, modifier = Modifier
                    .width(300.dp)
                    .height(250.dp)
                    .background(Color.Transparent)
            ) {}

            // The label sits 4 dp below the ad and uses the caller's text style, size and colour,
            // falling back to the ambient text style.
            if (showLabel) Text(
                text = "Advertisement",
                style = textStyle,
                color = color,
                fontSize = fontSize,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}
