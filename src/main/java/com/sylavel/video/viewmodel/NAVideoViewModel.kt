/*
 * Holds the state of a Brightcove video screen and builds its player views. Playback calls such as
 * play are forwarded to the player from the injected BrightcoveCompose. Each createVideoComponent
 * call instead builds its own BrightcoveCompose from the given config. Toolbar visibility, title
 * and picture-in-picture flags sit in MutableStateFlows that are exposed read-only.
 */
package com.sylavel.video.viewmodel

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.TrackingContext
import com.brightcove.player.view.BaseVideoView
import com.google.gson.Gson
import dv.MediaConfig
import dv.MediaRequest
import fp.Decoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import vu.BrightcoveCompose
import vu.R
import xu.VideoComponent
import xu.VideoPlayer
import yu.PlayerConfig

/**
 * The VideoPlayer delegate is taken from brightcoveCompose.videoPlayer() once, when the view model
 * is constructed.
 */
class NAVideoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val decoder: Decoder,
    private val gson: Gson,
    private val brightcoveCompose: BrightcoveCompose,
    private val defaultConfigBuilder: PlayerConfig.Builder,
    private val trackingContext: TrackingContext
) : ViewModel(), VideoPlayer by brightcoveCompose.videoPlayer() {
    private val pipEnabledState = MutableStateFlow(false)
    private val pipEnabledFlow = pipEnabledState.asStateFlow()

    private val videoIdState = MutableStateFlow("")
    private val videoIdFlow = videoIdState.asStateFlow()

    private val showToolbarState = MutableStateFlow(true)
    val showToolbar = showToolbarState.asStateFlow()

    private val titleState = MutableStateFlow("")
    val title = titleState.asStateFlow()

    fun setShowToolbar(show: Boolean) {
        showToolbarState.value = show
    }

    fun createVideoComponent(
        context: Context,
        config: PlayerConfig,
        onPipPermissionNeeded: (() -> Unit)?,
        mediaConfig: MediaConfig? = null
    ): VideoComponent {
        // Inflating with a null parent applies no container layout params, and the cast throws if
        // the layout's root is not a BaseVideoView.
        val spanningView =
            (LayoutInflater.from(context).inflate(R.layout.view_brightcove, null) as BaseVideoView)

        // This local shadows the constructor property, so the component uses the passed config and
        // does not share the delegated player.
        val brightcoveCompose: BrightcoveCompose = BrightcoveCompose(config)

        return brightcoveCompose.compose(
            spanningView,
            onPipPermissionNeeded,
            mediaConfig
        )
    }

    /**
     * Each call builds a new config from defaultConfigBuilder and passes no mediaConfig.
     */
    fun createDefaultVideoComponent(
        context: Context,
        onPipPermissionNeeded: (() -> Unit)?,
    ): VideoComponent = createVideoComponent(
        context,
        defaultConfigBuilder.build(),
        onPipPermissionNeeded,
    )


    fun observePipEnabled() = pipEnabledFlow

    fun observeVideoId() = videoIdFlow

    fun requestVideo(id: String) {
        play(
            MediaRequest("", null, id, true, null, null)
        )
    }

    /**
     * A StateFlow ignores a value equal to its current one, so emitting the same flag twice
     * notifies observers only once.
     */
    fun setPipEnabled(enabled: Boolean) = viewModelScope.launch {
        pipEnabledState.emit(enabled)
    }
}
