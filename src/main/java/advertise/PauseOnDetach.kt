/*
 * Pauses the AdView and releases its hardware layer on the host view's first detach, then
 * unregisters itself.
 */
package advertise

import android.view.View

import com.google.android.gms.ads.AdView

class PauseOnDetach(private val hostView: View, private val adView: AdView) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        hostView.removeOnAttachStateChangeListener(this)

        adView.pause()
        adView.setLayerType(View.LAYER_TYPE_NONE, null) // Release the hardware layer
    }
}
