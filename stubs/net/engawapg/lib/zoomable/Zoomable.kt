// Stands for the Zoomable library (net.engawapg.lib:zoomable, not served): a ZoomState that keeps
// the scale, rememberZoomState and Modifier.zoomable, which scales the content by pinch between 1x
// and the state's maxScale. No pan, fling or double-tap.
package net.engawapg.lib.zoomable

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

class ZoomState(val maxScale: Float = 5f) {
    var scale by mutableFloatStateOf(1f)
        private set

    fun applyZoom(zoom: Float) {
        scale = (scale * zoom).coerceIn(1f, maxScale)
    }
}

@Composable
fun rememberZoomState(maxScale: Float = 5f): ZoomState = remember(maxScale) { ZoomState(maxScale) }

fun Modifier.zoomable(zoomState: ZoomState): Modifier =
    pointerInput(zoomState) { detectTransformGestures { _, _, zoom, _ -> zoomState.applyZoom(zoom) } }
        .graphicsLayer { scaleX = zoomState.scale; scaleY = zoomState.scale }
