/*
 * Shows a comments screen in a Material bottom sheet dialog. The sheet opens half-expanded with a
 * peek height given by the caller, expands fully once loading ends, and closes when dragged down
 * to collapsed. onCreate passes the basic-info argument to the shared CommentViewModel, and
 * onCreateView hosts the Compose comments route inside the sheet. When the dialog is shown,
 * onCreateDialog's show listener sets up the sheet behavior and pins a comment input bar to the
 * bottom of the dialog's content frame. The bar's visibility follows the page view model's loading
 * flow, and the close paths remove the bar through removeOverlayViewNow.
 */
package com.sylavel.videos.ui.fragment

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.ui.CommentViewModel
import com.sylavel.videos.viewmodels.VideoListActivityViewModel
import commentstyle.CommentsSpacing as CommentFontSizes
import commentstyle.CommentsDefaultSpacing as CommentScreenPadding
import commentstyle.CommentsConfig as CommentsDesignToken
import com.sylavel.comments.design.LocalDesignToken as LocalDT
import com.sylavel.comments.design.LocalFontSizes as LocalFZ
import com.sylavel.comments.design.LocalScreenPadding as LocalPD
import app.theme3.TausTheme
import androidx.compose.foundation.layout.imePadding
import input.CommentInputBar
import javax.inject.Inject
import kotlinx.coroutines.launch
import tr.CommentArgumentAction
import com.sylavel.comments.TrackingEvent as PageEvent
import com.sylavel.comments.navigation.CommentsRoute
import tr.CommentsUiState
import app.resources2.Dimen
import app.resources2.Id
import app.resources2.Layout2
import androidx.compose.ui.zIndex
import app.comments2.CommentTrackingListener
import app.comments2.TrackingEvent

/**
 * Create it through newInstance. The lazy argument fields call requireArguments, which throws when
 * no arguments bundle was set. The three view models are activity-scoped, so the hosting activity
 * and other fragments share them.
 */
class CommentBottomSheetDialogFragment : Hilt_CommentBottomSheetDialogFragment(),
    LifecycleObserver {

    /**
     * Set in onViewCreated from UiModeManager and read only by the input bar's theme. The sheet
     * content uses isSystemInDarkTheme instead, so the two can pick different themes.
     */
    private var isDarkMode = false
    /**
     * The input bar lives in the dialog's android.R.id.content frame, not in this fragment's view.
     * Null means no bar is attached, and the show listener checks this so it never adds a second
     * bar.
     */
    private var overlayView: ComposeView? = null
    /**
     * Only whether this is null is checked, in the back handler. The lambda itself is never
     * invoked in this class.
     */
    var onCommentsCloseClicked: (() -> Unit)? = null

    @Inject
    lateinit var trackingContext: CommentTrackingListener

    @Inject
    lateinit var commentsDesignToken: CommentsDesignToken

    @Inject
    lateinit var commentFontSizes: CommentFontSizes

    @Inject
    lateinit var commentScreenPadding: CommentScreenPadding

    private val viewModel: CommentsPageViewModel by activityViewModels()

    /**
     * Stays null until the dialog is first shown, so before then every ?. access to it does
     * nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    private val basicInfo by lazy {
        requireArguments().getString("basic_info_extra").orEmpty()
    }

    /** Peek height (in px) passed in by the caller */
    private val initialPeekHeight by lazy {
        // If the key is missing, getInt returns 0, and that 0 becomes the peek height.
        requireArguments().getInt(ARG_PEEK_PX)
    }

    private val commentViewModel: CommentViewModel by activityViewModels()
    val vm: VideoListActivityViewModel by activityViewModels()

    companion object {
        val TAG = "CommentBottomSheetDialogFragment"
        private const val BASIC_INFO_EXTRA = "basic_info_extra"
        private const val ARG_PEEK_PX = "arg_peek_px"

        @JvmStatic
        fun newInstance(basicInfo: String, peekPx: Int): CommentBottomSheetDialogFragment =
            CommentBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    BASIC_INFO_EXTRA to basicInfo,
                    ARG_PEEK_PX to peekPx
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hand a non-blank basic info argument over to the comment view model
        arguments?.getString(BASIC_INFO_EXTRA)?.takeIf { it.isNotBlank() }?.let {
            commentViewModel.onEvent(CommentArgumentAction.SetCommentsArgument(it))
            // The clear event is sent right after the set event in the same call. A missing or
            // blank argument sends neither.
            commentViewModel.onEvent(CommentArgumentAction.ClearCommentsArgument.INSTANCE)
        }
    }

    /**
     * Builds a shape with only the top two corners rounded and fills it with colorSurface resolved
     * from the sheet's theme. It copies the sheet's elevation so the elevation overlay tints the
     * fill to match. The background tint is cleared first, so a tint from the sheet's style cannot
     * recolor the new drawable.
     */
    private fun applyRoundedSheetBackground(sheet: FrameLayout) {
        val radiusPx = resources.getDimension(Dimen.bs_corner_radius)
        val shapeModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radiusPx)
            .setTopRightCorner(CornerFamily.ROUNDED, radiusPx)
            .build()
        val colorSurface = MaterialColors.getColor(sheet, R.attr.colorSurface)
        val drawable = MaterialShapeDrawable(shapeModel).apply {
            initializeElevationOverlay(sheet.context)
            fillColor = ColorStateList.valueOf(colorSurface)
            elevation = ViewCompat.getElevation(sheet)
        }
        sheet.backgroundTintList = null
        ViewCompat.setBackground(sheet, drawable)
    }

    /**
     * The result is truncated toward zero. For example, 10 dp at density 2.625 gives 26.25, which
     * becomes 26 px.
     */
    private fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()


    /**
     * Can be called any number of times. Once the field is null, later calls remove nothing, which
     * matters because dismiss and onDismiss both call it in one close. Clearing the field lets the
     * next show build a fresh bar.
     */
    fun removeOverlayViewNow() {
        (dialog as? BottomSheetDialog)?.findViewById<ViewGroup>(android.R.id.content)
            ?.let { parent -> overlayView?.let(parent::removeView) }
        overlayView = null
    }

    /**
     * Only the reference is dropped here. The bar is not removed from the dialog's content frame.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        overlayView = null
    }


    override fun onCancel(dialog: DialogInterface) {
        // Cancel comes from a back press or a tap on the scrim. The refresh event is sent before
        // the bar is removed.
        vm.emitRefreshEvent()
        removeOverlayViewNow()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        removeOverlayViewNow()
        super.onDismiss(dialog)
    }


    override fun dismiss() {
        // Starting the hide does not wait for it to finish, because super.dismiss runs right
        // after. The STATE_HIDDEN callback also calls the superclass dismiss when the sheet
        // finishes hiding.
        if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        removeOverlayViewNow()
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        removeOverlayViewNow()
        // If the sheet is not yet hidden, this only starts the hide. The actual dismissal then
        // comes from the STATE_HIDDEN callback. Before the first show the behavior is null, so
        // this branch only removes the bar.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
            super.dismissAllowingStateLoss()
        } else {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers with the activity lifecycle. onDetach unregisters, which keeps the two calls
        // paired.
        requireActivity().lifecycle.addObserver(this)
    }

    override fun onDetach() {
        super.onDetach()
        requireActivity().lifecycle.removeObserver(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(Layout2.bs_comments_host, container, false)
        val composeContainer = root.findViewById<FrameLayout>(Id.comments_container)

        // The inflated layout must contain comments_container, or the !! throws.
        composeContainer!!.addView(
            ComposeView(requireContext()).apply {
                // The composition is disposed when the fragment's view lifecycle is destroyed, not
                // when the ComposeView is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Nothing is drawn in the sheet until state.arguments is non-null.
                    val state by commentViewModel.state.collectAsState()
                    TausTheme(useDarkTheme = isSystemInDarkTheme()) {
                        // Bottom sheet content
                        state.arguments?.let { arguments ->
                            CommentsRoute(
                                onBackButtonClicked = {
                                    if (onCommentsCloseClicked != null) {
                                        // When a close callback is set, this class's own dismiss
                                        // runs, which hides the sheet. Otherwise a parent
                                        // DialogFragment is dismissed if there is one, and this
                                        // fragment is dismissed if not.
                                        dismiss()
                                    } else {
                                        if (parentFragment is DialogFragment) {
                                            (parentFragment as DialogFragment).dismissAllowingStateLoss()
                                        } else {
                                            dismissAllowingStateLoss()
                                        }
                                    }
                                    trackingContext.onCommentUntracked(TrackingEvent.OPEN_COMMENTING_CLOSE)
                                },
                                arguments, viewModel)
                        }
                    }
                }
            },
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val em = requireActivity().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // MODE_NIGHT_AUTO, MODE_NIGHT_CUSTOM and any other value all fall through to false.
        isDarkMode = when (em.nightMode) {
            UiModeManager.MODE_NIGHT_YES -> true
            UiModeManager.MODE_NIGHT_NO -> false
            else -> false
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Lets a back press or a scrim tap cancel the dialog, which leads to onCancel.
        isCancelable = true // allow dismiss by scrim tap/back swipe
        // Do not dim the rest of the screen
        dlg.window?.apply {
            // Sets the dim amount to zero and clears the dim flag, so the screen behind the sheet
            // stays undimmed.
            setDimAmount(0f)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // Runs each time the dialog is shown. If the design_bottom_sheet view cannot be found,
        // neither the behavior nor the input bar is set up.
        dlg.setOnShowListener { dialogInterface ->
            val sheet = dlg.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            sheet.setPadding(0, 0, 0, 0)

            bottomSheetBehavior = BottomSheetBehavior.from(sheet).apply {
                // Rounded background from a shape drawable
                applyRoundedSheetBackground(sheet)
                // The posted call runs after the current frame. It rebuilds the drawable with
                // whatever elevation and theme the sheet has at that point.
                sheet.post { applyRoundedSheetBackground(sheet) }

                // Peek height passed in by the caller
                peekHeight = initialPeekHeight

                // With fit-to-contents off, the half-expanded state can be used. With a ratio of
                // 0.7, a 2400 px tall parent shows 1680 px of sheet when half-expanded.
                isFitToContents = false
                halfExpandedRatio = 0.7f
                skipCollapsed = false
                isDraggable = true
                isHideable = true
                state = BottomSheetBehavior.STATE_HALF_EXPANDED

                // Sends the peek height in pixels to vm.emitVideoIndexChanged.
                vm.emitVideoIndexChanged(initialPeekHeight)

                // callbacks for state
                var userDragging = false
                // userDragging is set to true on DRAGGING, EXPANDED and HALF_EXPANDED. So once the
                // sheet has been half or fully expanded, settling at COLLAPSED turns into HIDDEN,
                // and the dialog closes instead of resting at the peek height.
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_DRAGGING -> userDragging = true

                            BottomSheetBehavior.STATE_EXPANDED -> userDragging = true

                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                if (userDragging) {
                                    // Hide the sheet if the user dragged it down to collapsed
                                    this@CommentBottomSheetDialogFragment.bottomSheetBehavior?.state =
                                        BottomSheetBehavior.STATE_HIDDEN
                                }
                                userDragging = false
                            }

                            BottomSheetBehavior.STATE_HIDDEN -> {
                                removeOverlayViewNow()
                                vm.emitRefreshEvent()
                                // Calls DialogFragment.dismiss directly. This class's override
                                // would request STATE_HIDDEN again and remove the bar again.
                                super@CommentBottomSheetDialogFragment.dismiss()
                                userDragging = false
                            }

                            BottomSheetBehavior.STATE_HALF_EXPANDED -> userDragging = true

                            // Settling is an in-between state, so the flag is left unchanged until
                            // the sheet reaches its next stable state.
                            BottomSheetBehavior.STATE_SETTLING -> Unit

                            else -> userDragging = false
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // slideOffset runs from -1 to 0 between hidden and collapsed, and from 0
                        // to 1 between collapsed and expanded. bottomSheet.top is the sheet's top
                        // edge in pixels within its parent.
                        vm.updateScrollState(slideOffset, bottomSheet.top)
                    }
                })
            }

            // The bar is attached to the dialog's content frame, so it stays at the bottom while
            // the sheet is dragged or scrolled.
            val parent = dlg.findViewById<ViewGroup>(android.R.id.content) ?: return@setOnShowListener
            if (overlayView == null) {
                overlayView = ComposeView(requireContext()).apply {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        CompositionLocalProvider(
                            LocalDT provides commentsDesignToken,
                            LocalFZ provides commentFontSizes,
                            LocalPD provides commentScreenPadding,
                        ) {
                            TausTheme(useDarkTheme = isDarkMode) {
                                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                                // The state is cast to CommentsUiState, and the bar is hidden from
                                // the composition once isAssetClosed is true.
                                if (!(uiState as CommentsUiState).isAssetClosed) {
                                    Surface(
                                        modifier = Modifier.fillMaxWidth().imePadding().zIndex(2f),
                                        color = MaterialTheme.colorScheme.surface,
                                        contentColor = MaterialTheme.colorScheme.onSurface,
                                    ) {
                                        CommentInputBar(
                                            onClick = { viewModel.sendEvent(PageEvent.Post(it)) },
                                            initialText = null,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM // keep at the very bottom inside the Dialog window
                )
                // Gravity.BOTTOM together with WRAP_CONTENT height makes the bar only as tall as
                // its content, sitting at the bottom edge.
                parent.addView(overlayView, lp)
                // Uses the flow's current value, so the bar starts in the right visibility before
                // the first collect runs.
                overlayView?.visibility = if (viewModel.getLoadingFlow().value) View.GONE else View.VISIBLE

                // Drive its visibility from the loading flow
                viewLifecycleOwner.lifecycleScope.launch {
                    // Collection stops when the view drops below STARTED and starts again on
                    // return. On restart the current loading value is applied again, so the sheet
                    // can be expanded again.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.getLoadingFlow().collect { isLoading ->
                            overlayView?.visibility = if (isLoading) View.GONE else View.VISIBLE

                            // Fully expand ONLY after loading finished
                            val b = bottomSheetBehavior
                            // For example, while loading is true the bar is hidden and the sheet
                            // stays half-expanded. When loading turns false, the bar appears and
                            // the sheet moves to EXPANDED, which also sets userDragging.
                            if (!isLoading && b != null) {
                                if (b.state != BottomSheetBehavior.STATE_EXPANDED) {
                                    b.state = BottomSheetBehavior.STATE_EXPANDED
                                }
                            }
                        }
                    }
                }
            }
        }

        // Resize the window when the keyboard shows
        dlg.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // allow content behind the status/navigation bars
        WindowCompat.setDecorFitsSystemWindows(dlg.window!!, false)
        return dlg
    }
}
