/*
 * Shows the comments screen inside a ComposeView. newInstance stores a basic-info string in the
 * arguments bundle, onCreate passes it to the view model, and the composed UI renders
 * CommentsRoute once the view model's state carries arguments. The token fields and
 * trackingContext are lateinit and are read inside the composition, so they must be assigned
 * before the view is composed. Between attach and detach the fragment observes the host activity's
 * lifecycle.
 */
package com.sylavel.comments.ui

import android.app.UiModeManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import app.comments2.CommentTrackingListener
import app.comments2.TrackingEvent
import tr.CommentArgumentAction
import commentstyle.CommentsSpacing as CommentFontSizes
import commentstyle.CommentsDefaultSpacing as CommentScreenPadding
import commentstyle.CommentsConfig as CommentsDesignToken
import com.sylavel.comments.design.LocalDesignToken
import com.sylavel.comments.design.LocalFontSizes
import com.sylavel.comments.design.LocalScreenPadding
import com.sylavel.comments.navigation.CommentsRoute

/**
 * A [BaseCommentsFragment] implementation to display comments for a content.
 *
 * [newInstance] takes the basic info string containing the required fields to get comments for a content.
 *
 * [closeCallback] Optional callback to be executed when the comments screen is closed.
 *
 */
class CommentsFragment : BaseCommentsFragment(), DefaultLifecycleObserver {

    /**
     * Set in onViewCreated; true only when the system night mode is exactly MODE_NIGHT_YES, so
     * MODE_NIGHT_AUTO gives false.
     */
    private var darkMode: Boolean = false

    /**
     * When null, the back action finishes the host activity instead.
     */
    var closeCallback: (() -> Unit)? = null

    private val commentViewModel by viewModels<CommentViewModel>()

    /**
     * Read only when back is pressed; if it is still unassigned at that point, the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trackingContext: CommentTrackingListener

    // Token values
    lateinit var commentsDesignToken: CommentsDesignToken

    lateinit var commentFontSizes: CommentFontSizes

    lateinit var commentScreenPadding: CommentScreenPadding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().lifecycle.addObserver(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseCommentsFragment>.onCreate(savedInstanceState)

        // Key must match the one written by newInstance. A missing or blank value skips both
        // events, so the view model keeps whatever arguments it already holds.
        val commentsArgs = arguments?.getString("basic_info_extra")
        if (!commentsArgs.isNullOrBlank()) {
            commentViewModel.onEvent(CommentArgumentAction.SetCommentsArgument(commentsArgs))
            commentViewModel.onEvent(CommentArgumentAction.ClearCommentsArgument.INSTANCE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment view's lifecycle rather than to window detachment, so
            // the composition lives exactly as long as this view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by commentViewModel.state.collectAsState()

                CompositionLocalProvider(
                    LocalDesignToken provides commentsDesignToken,
                    LocalFontSizes provides commentFontSizes,
                    LocalScreenPadding provides commentScreenPadding
                ) {
                    val commentsArguments = state.arguments

                    // While arguments are null, nothing is drawn.
                    commentsArguments?.let {
                        CommentsRoute(
                            onBackButtonClicked = {
                                if (closeCallback != null) {
                                    closeCallback?.invoke()
                                } else {
                                    activity?.finish()
                                }
                                trackingContext.onCommentUntracked(TrackingEvent.OPEN_COMMENTING_CLOSE)
                            },
                            commentsArguments = commentsArguments
                        )
                    }
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        requireActivity().lifecycle.removeObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Emptying the bundle here means a recreated fragment finds no basic-info string in
        // onCreate and skips both events.
        arguments?.clear()
        val uiModeManager = requireActivity().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val nightMode = uiModeManager.nightMode
        darkMode = nightMode != UiModeManager.MODE_NIGHT_NO && nightMode == UiModeManager.MODE_NIGHT_YES
    }

    companion object {

        /**
         * For example, newInstance("x") yields a fragment whose arguments map "basic_info_extra"
         * to "x".
         */
        fun newInstance(basicInfo: String): CommentsFragment {
            return CommentsFragment().apply {
                arguments = Bundle().apply {
                    putString("basic_info_extra", basicInfo)
                }
            }
        }

        val TAG = "CommentsFragment"
    }
}
