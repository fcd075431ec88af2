@file:JvmName("SelriTiaByline")

package calvinex

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import selritia.ui.theme.SelriTiaFontFamily

/**
 * The byline row of the live blog: the byline, then the update time, each only when given.
 */
@Composable
fun Byline(byline: String?, updateTime: String?) {
    Column {
        if (!byline.isNullOrBlank()) {
            Text(text = byline, fontSize = 14.sp, fontFamily = SelriTiaFontFamily())
        }
        if (!updateTime.isNullOrBlank()) {
            Text(text = updateTime, fontSize = 12.sp, fontFamily = SelriTiaFontFamily())
        }
    }
}
