/*
 * Defers placing an AdView into its container until the container's first layout change. It then
 * either re-adds the ad at once or hides both views, waits one second, shows them again and
 * reports the article and placement key.
 */
package advertise

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.gms.ads.AdView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddAdAfterLayout(
    private val delayShow: Boolean,
    private val layout: LinearLayout, private val adView: AdView, private val scope: CoroutineScope,
    private val onAdsFirstTimeLoaded: (String, Boolean) -> Unit,
    private val articleId: String,
    private val placement: AdPlacement
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregisters itself first so the work runs on one layout pass only, even though later
        // layouts would call it again.
        v.removeOnLayoutChangeListener(this)

        if (delayShow) {
            layout.visibility = View.GONE
            adView.visibility = View.GONE

            layout.removeView(adView)

            // Show the ad again after a short delay
            scope.launch(Dispatchers.Main) {
                // Suspends on the main dispatcher; if the scope is cancelled during this second,
                // the code below never runs and the ad stays removed and hidden.
                delay(1000)

                var isAd = false

                (adView.parent as? ViewGroup)?.removeView(adView)
                // Detaches the ad from any other parent first, since addView rejects a child that
                // already has one.
                layout.addView(adView)
                layout.visibility = View.VISIBLE
                adView.visibility = View.VISIBLE

                layout.rootView.requestLayout()
                // The key is the article id followed by the text of placement.toString().
                onAdsFirstTimeLoaded(articleId + placement.toString(), isAd)
            }
        } else {
            layout.removeView(adView)
            layout.addView(adView)
        }
    }
}
