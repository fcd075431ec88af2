/*
 * Lets a coroutine wait until a Lifecycle reaches STARTED, by registering a one-shot observer
 * whose onStart resumes the suspended call.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the lifecycle reaches STARTED; the temporary observer is always removed afterwards.
suspend fun Lifecycle.whenStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    // Declared outside the suspend block so the finally clause can remove it whether the coroutine
    // resumes or is cancelled.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }.also(::addObserver)
        }
    } finally {
        observer?.let { removeObserver(it) }
    }
}
