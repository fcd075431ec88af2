package app.views

import android.content.Context
import android.util.TypedValue
import android.widget.ImageButton
import app.resources2.Drawable2

/** Small view helpers of the video players. */
object ViewHelper {
    /** Shows the muted or the sound-on icon on a player's mute button. */
    fun setMuteState(button: ImageButton, enabled: Boolean, context: Context) {
        button.setImageDrawable(
            context.getDrawable(if (enabled) Drawable2.ic_volume_mute else Drawable2.ic_volume_unmute)
        )
    }

    /** dp in pixels, rounded down. */
    fun dp(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
