/*
 * Backs the gallery detail screen with a list of images taken from its navigation arguments. The
 * list is parsed once, when the view model is built. The screen state stays Initial, because
 * incoming events change nothing.
 */
package com.sylavel.article

import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.taus.common.BaseViewModel
import app.article.navigation.ImageDetailNavArgs
import app.player.ui.MarkerEvent
import app.player.ui.ScreenEffect
import com.sylavel.article.uIstate.GalleryImageViewState.UIState as ScreenState
import app.web.StringRewriter

class GalleryDetailsScreenViewModel (
    savedStateHandle: SavedStateHandle,
    stringDecoder : StringRewriter,

    ): BaseViewModel<MarkerEvent, ScreenState, ScreenEffect>() {

    private val argsSource = ImageDetailNavArgs(savedStateHandle,stringDecoder)

    /**
     * Gson reads commentsArgs as a JSON array of Image, and asList gives a fixed-size list view
     * over that array.
     */
    val images = Gson().fromJson(argsSource.commentsArgs, Array<Image>::class.java).asList()
    /**
     * Provide the initial state of the screen
     */
    override fun createInitialState(): ScreenState {
        return ScreenState.Initial
    }

    /**
     * Events are ignored
     */
    override fun handleEvent(event: MarkerEvent) {

    }

}
