package selritia.ui.component

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest

/** A picture fetched from its address and scaled into the modifier's bounds. */
@Composable
fun RemoteImage(
    context: Context,
    modifier: Modifier,
    source: String,
    contentScale: ContentScale,
    contentDescription: String? = null,
) {
    AsyncImage(
        model = ImageRequest.Builder(context).data(source).build(),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
    )
}
