/*
 * Pauses the ad and drops the container's hardware layer the first time the host view leaves the
 * window, then unregisters so later detaches do nothing.
 */
package advertise

import android.view.View
import android.widget.LinearLayout

import com.google.android.gms.ads.AdView

class LayoutPauseOnDetach(private val hostView: View, private val adView: AdView, private val layout: LinearLayout) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        hostView.removeOnAttachStateChangeListener(this)

        adView.pause()
        layout.setLayerType(View.LAYER_TYPE_NONE, null) // Release the hardware layer
    }
}
