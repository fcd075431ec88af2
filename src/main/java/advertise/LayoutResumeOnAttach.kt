/*
 * Turns on a hardware layer for the container and resumes the ad the first time the host view is
 * attached, then removes itself so it acts once.
 */
package advertise

import android.view.View
import android.widget.LinearLayout

import com.google.android.gms.ads.AdView

class LayoutResumeOnAttach(private val hostView: View, private val layout: LinearLayout, private val adView: AdView) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        hostView.removeOnAttachStateChangeListener(this)

        layout.setLayerType(View.LAYER_TYPE_HARDWARE, null) // Hardware acceleration
        adView.resume()
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
