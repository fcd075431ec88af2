/*
 * Keeps the URL-encoded JSON comments argument in the SavedStateHandle, so it survives process
 * recreation, and exposes a CommentsArgumentsState stream built from it. A SetCommentsArgument
 * action only stores the string. The state changes only when a ClearCommentsArgument action reads
 * it back, decodes it and parses it into CommentsArgs, so the store must happen first for the
 * state to carry real arguments.
 */
package com.sylavel.comments.ui

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.sylavel.comments.models.CommentsArgs
import tr.CommentArgumentAction
import tr.CommentsArgumentsState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CommentViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle): ViewModel() {

    /**
     * Until a ClearCommentsArgument action runs, collectors see this default: no encoded string,
     * an empty terms URL and a fixed guideline URL.
     */
    private val mutableState: MutableStateFlow<CommentsArgumentsState> = MutableStateFlow(
        CommentsArgumentsState(null, CommentsArgs(termsConditionUrl = "", guidelineUrl ="https://www.publisher.example/commenting-guidelines")))

    val state: StateFlow<CommentsArgumentsState> = mutableState.asStateFlow()

    fun onEvent(commentsArgumentAction: CommentArgumentAction){
        when(commentsArgumentAction){
            is CommentArgumentAction.SetCommentsArgument -> {
                setEncodedComments(commentsArgumentAction.encodeStringArg)
            }
            is CommentArgumentAction.ClearCommentsArgument -> {
                val encodeComments = getEncodedComments()
                // Undoes the encoding in two steps: Uri.decode restores the JSON text, then Gson
                // parses it into CommentsArgs.
                val args = Gson().fromJson(
                    Uri.decode(encodeComments),
                    CommentsArgs::class.java)
                mutableState.update {
                    it.copy(encodeComments, args)
                }
            }
        }
    }

    fun getEncodedComments(): String? {
        return savedStateHandle.get<String>(ARGS_ENCODE_COMMENTS)
    }

    fun setEncodedComments(encodedComments: String?) {
        savedStateHandle[ARGS_ENCODE_COMMENTS] = encodedComments
    }

    companion object{
        private const val ARGS_ENCODE_COMMENTS = "arg_encode_comments"
    }
}
