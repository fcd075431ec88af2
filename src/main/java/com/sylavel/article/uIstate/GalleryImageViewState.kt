package com.sylavel.article.uIstate

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.common.UiState

/** States of the image gallery screen: nothing yet, the gallery's story, or an error. */
class GalleryImageViewState {
    sealed class UIState : UiState {
        object Initial : UIState()

        class Success(private val data: NewsStory) : UIState() {
            fun data(): NewsStory = data
        }

        object Error : UIState()
    }
}
