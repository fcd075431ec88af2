// Bridge to Jetpack Compose functions whose JVM names Java cannot write (names with a hyphen:
// inline-class "-impl" functions and mangled names such as padding-3ABfNKs). The decompiled Java
// callers name these functions here; each one only hands on to the Compose function.
package app.compose.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object ComposeBridge {
    /** Updater.set: applies [block] to the node when [value] is new. */
    @JvmStatic
    fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater's constructor: the updater is the composer itself. */
    @JvmStatic
    fun updaterConstructor(composer: Composer): Composer = composer

    /** mutableStateOf with its default policy (the decompiled calls pass the $default mask). */
    @JvmStatic
    fun <T> mutableStateOfDefault(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
        mutableStateOf(value, if (mask and 2 != 0 || policy == null) structuralEqualityPolicy() else policy)
}
