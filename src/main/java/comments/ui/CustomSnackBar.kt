/*
 * Shows a full-width row with an icon and a message that hides itself after a fixed delay. A
 * remembered flag drives the visibility. A one-shot effect clears that flag and then calls the
 * dismiss callback, so the caller is told only after the row starts hiding.
 */
package comments.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import designsystem.AppText as SKLTextView
import kotlinx.coroutines.delay
import com.sylavel.comments.design.LocalDesignToken as LocalFonts

@Composable
fun CommentsPostSuccessfulNotification(
    @DrawableRes iconId: Int,
    message: String,
    onDismissCallback: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Starts true so the row shows on first composition. Remember keeps it across recompositions,
    // and only the effect below sets it false.
    var flag by remember { mutableStateOf(true) }

    // Auto-dismiss after 6 seconds
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once for each entry into composition. If the row leaves
        // composition before 6000 ms, the effect is cancelled and the callback is never called.
        delay(6000)
        flag = false
        onDismissCallback()
    }

    AnimatedVisibility(
        visible = flag
    ){
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = MaterialTheme.colorScheme.inverseSurface
                )
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null contentDescription, accessibility services skip the icon and read only
            // the message.
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
            // This padding-only Spacer puts a 12 dp gap between the icon and the text.
            Spacer(modifier = Modifier.padding(end = 12.dp))
            SKLTextView(
                text = message,
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = LocalFonts.current.fontFamily,
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier
            )
        }
    }
}
