/*
 * Wraps a material Button in a pill shape with a fill colour and text style chosen by the caller,
 * and passes the tap straight to onClick.
 */
package components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.sylavel.theaustralian.R

/** The live blog's "New posts" pill over the top of the list; a tap loads the new posts. */
@Composable
fun NewPostsButton(
    backgroundColor: Color,
    textStyle: TextStyle,
    onClick: () -> Unit,
) {
    // RoundedCornerShape(50) takes a percent of the shorter side, so 50 gives round ends: a 40 dp
    // tall button gets 20 dp corners. The 8 dp top padding keeps it off the top edge.
    Button(
        onClick = onClick,
        modifier = Modifier.padding(top = 8.dp),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
    ) {
        // The label comes from a string resource. No colour is set, so the text takes the button's
        // content colour.
        Text(text = stringResource(R.string.live_blog_new_posts), style = textStyle)
    }
}
