/*
 * The state flow starts from the stored float, or 1.0 when nothing is stored. setValue queues the
 * disk write with apply and then updates the flow at once. Both flow getters expose the same
 * read-only state. A StateFlow emits only changed values, so storing the current value again emits
 * nothing.
 */
package app.taus

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import state.DisplayScaleDataSource
import state.FloatStateHolder

/**
 * The reader's display (text) scale, kept in the app's preferences; [getFlow] and
 * [getDisplayScale] emit each value that [setValue] stores.
 */
class RendererPreferenceStore(context: Context) : FloatStateHolder, DisplayScaleDataSource {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val scale = MutableStateFlow(preferences.getFloat(KEY_DISPLAY_SCALE, DEFAULT_SCALE))

    override fun getFlow(): Flow<Float> = scale.asStateFlow()

    override fun getDisplayScale(): Flow<Float> = scale.asStateFlow()

    override fun getValue(): Float = scale.value

    override fun setValue(value: Float) {
        preferences.edit().putFloat(KEY_DISPLAY_SCALE, value).apply()
        scale.value = value
    }

    private companion object {
        const val PREFERENCES_NAME = "render_preferences"
        const val KEY_DISPLAY_SCALE = "display_scale"
        const val DEFAULT_SCALE = 1.0f
    }
}
