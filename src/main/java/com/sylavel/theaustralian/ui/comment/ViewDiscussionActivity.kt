/*
 * Hosts a Compose screen for a comment discussion, built from string extras read from the launch
 * intent in onCreate. One text size scale object is both provided to the composition and updated
 * from the view model's renderState while the activity is started. Because the collector writes
 * into the MutableState that object wraps, composables reading it recompose with each new scale.
 * Missing extras become empty strings or fixed defaults, except the terms URL, which stays
 * nullable.
 */
package com.sylavel.theaustralian.ui.comment

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import comments.MyActivityViewDiscussionRoute
import com.sylavel.comments.CommentsViewDiscussionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import components.LocalTextSizeScale
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import scorecard.TextSizeScaleUnit
import app.theme3.TausTheme

@AndroidEntryPoint
class ViewDiscussionActivity : Hilt_ViewDiscussionActivity() {
    /**
     * Starts at scale 1f until renderState emits; the instance is never replaced, so the provider
     * and the collector share it.
     */
    private var state: TextSizeScaleUnit = TextSizeScaleUnit(mutableStateOf(1f))
    private val viewModel by viewModels<CommentsViewDiscussionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each extra is read once here and is null if the launcher did not supply it.
        val articleTitle = intent.getStringExtra("article_title")
        val commentId = intent.getStringExtra("comment_id")
        val articleId = intent.getStringExtra("article_id")
        val articleUrl = intent.getStringExtra("article_url")
        val route = intent.getStringExtra("route")
        val articleType = intent.getStringExtra("content_type")
        val termsAndConditionUrl = intent.getStringExtra("terms_and_condition_url")
        
        // Keeps the provided text size scale in sync with the view model while started
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so scale updates apply only
            // while the screen is started.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The cast depends on scale holding the state created by mutableStateOf in the
                // field initializer.
                @Suppress("UNCHECKED_CAST")
                viewModel.renderState.collect { (state.scale as MutableState<Float>).value = it }
            }
        }
        
        setContent {
            CompositionLocalProvider(LocalTextSizeScale provides state) {
                TausTheme {
                    // A null route falls back to "settings/my comments" and a null content type to
                    // "index"; navigating up finishes the activity.
                    MyActivityViewDiscussionRoute(
                        onNavigateUp = { finish() },
                        articleTitle = articleTitle.orEmpty(),
                        commentId = commentId.orEmpty(),
                        articleId = articleId.orEmpty(),
                        articleUrl = articleUrl.orEmpty(),
                        route = route ?: "settings/my comments",
                        contentType = articleType ?: "index",
                        termsAndCondition = termsAndConditionUrl
                    )
                }
            }
        }
    }

    companion object
}
