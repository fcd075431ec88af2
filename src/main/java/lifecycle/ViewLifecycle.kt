package lifecycle

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Runs [onPause] each time [owner] pauses, while this view is in use. */
fun View.bindOnPause(owner: LifecycleOwner, onPause: () -> Unit) {
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            onPause()
        }
    })
}
