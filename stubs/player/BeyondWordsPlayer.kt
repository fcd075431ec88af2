// Stands for the audio-article player view of the article audio SDK (not served), under the name the
// code gives it: a view that keeps the settings it was loaded with; it fetches and plays nothing.
package player

import android.content.Context
import android.widget.FrameLayout
import io.quasarel.player.PlayerSettings

class BeyondWordsPlayer(context: Context, val contentDuration: Float) : FrameLayout(context) {

    var settings: PlayerSettings? = null
        private set

    fun load(settings: PlayerSettings) {
        this.settings = settings
    }

    fun refresh() {
        invalidate()
    }
}
