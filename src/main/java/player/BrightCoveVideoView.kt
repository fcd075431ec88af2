package player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.sylavel.video.viewmodel.NAVideoViewModel

/**
 * The Brightcove player of the video screen: the view model's default video component, built
 * once per view model, shows the video the view model requests.
 */
@Composable
fun BrightCoveVideoView(
    modifier: Modifier = Modifier,
    viewModel: NAVideoViewModel,
    onShowToolbar: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val component = remember(viewModel) { viewModel.createDefaultVideoComponent(context, null) }
    AndroidView(factory = { component.videoView }, modifier = modifier)
}
