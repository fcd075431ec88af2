/*
 * Gives the AdView a hardware layer and resumes it on the host view's first attach, unregistering
 * itself so it runs once.
 */
package advertise

import android.view.View

import com.google.android.gms.ads.AdView

class ResumeOnAttach(private val hostView: View, private val adView: AdView) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        hostView.removeOnAttachStateChangeListener(this)

        adView.setLayerType(View.LAYER_TYPE_HARDWARE, null) // Hardware acceleration
        adView.resume()
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
