package com.news.screens.ui.screen.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.news.screens.R
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.news.screens.util.extensions.lazyNotThreadSafe
import javax.inject.Inject

/**
 * Base fragment that will create a [BaseContainerView] to display a [Screen]. The selected [Screen] will
 * be determined by the [ScreenFragmentParams] container. When inherited, child classes must
 * implement [BaseContainerScreenFragment.buildScreenView] to retrieve a [BaseContainerView]
 * used to display aspects of the [Screen] such as [Component]s that make up
 * that screen.
 */
abstract class BaseContainerScreenFragment(@LayoutRes val layoutId: Int = R.layout.fragment_screen_container_view) : Fragment(layoutId) {
    class Injected {
        @Inject lateinit var screenViewModelFactoryProvider: ScreenViewModelFactoryProvider
    }
    companion object {
        const val ARG_SCREEN_FRAGMENT_PARAMS = "ARG_SCREEN_FRAGMENT_PARAMS"
        const val STATE_SCREEN_VIEW = "STATE_SCREEN_VIEW"
    }

    private val injected = Injected()

    /**
     * Read on first use, at the latest from initViewModel in onAttach, so arguments must be set
     * before attach; missing or non-ScreenFragmentParams arguments throw IllegalArgumentException.
     */
    protected val params: ScreenFragmentParams by lazyNotThreadSafe {
        this.arguments?.getSerializable(ARG_SCREEN_FRAGMENT_PARAMS) as? ScreenFragmentParams
                ?: throw IllegalArgumentException("ScreenFragment arguments must contain valid ScreenFragmentParams")
    }

    protected lateinit var viewModel: ScreenViewModel
        private set
    /**
     * A non-empty map in params wins; otherwise app styles keyed by identifier, or an empty map
     * when the parent theater has no data yet.
     */
    open val colorStyles: Map<String, ColorStyle> get() = params.colorStyles.ifEmpty { app?.styles?.colorStyles?.associateBy { it.identifier } ?: emptyMap() }
    protected open val containerView: BaseContainerView<*>? get() = view?.findViewById(R.id.screen_container_view_id)
    protected open val applicationHandler: ApplicationHandler? = null

    /**
     * A parent fragment, when present, must be a BaseTheaterFragment; any other parent makes this
     * cast throw.
     */
    val theaterFragment: BaseTheaterFragment? get() = if (parentFragment != null) parentFragment as BaseTheaterFragment else null
    val theater: Theater<*, *>? get() = parentViewModel?.data?.value?.second
    val app: App<*>? get() = parentViewModel?.data?.value?.first
    protected val parentViewModel: TheaterViewModel? get() = theaterFragment?.viewModel
    protected val screenViewModelFactoryProvider get() = injected.screenViewModelFactoryProvider

    /**
     * Used to construct and return screen views for the children of this fragment.
     * @param savedInstanceState a bundle in which a previous fragments state was saved.
     * Ensure the [BaseContainerScreenFragment.applicationHandler] is passed along
     * to the [BaseContainerView] as it controls [Component] handling.
     * @return the BaseContainerView that will represent the current [Screen]
     */
    abstract fun buildScreenView(savedInstanceState: Bundle?): View

    /**
     * Provides a way for child classes to provide the appropriate [ActionBar], whether it be that provided
     * by an activity, their own activity in the case of an embedded fragment, null if no such
     * action bar exists.
     */
    abstract val actionBar: ActionBar?

    /**
     * Key value that will be used to get specific [BarStyle] when
     * styling action bar elements of a [Screen].
     */
    abstract val barStyleKey: String

    /**
     * inject must run before initViewModel, because the factory provider is a lateinit filled by
     * injection.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        viewModel = initViewModel().also { lifecycleVm ->
            lifecycle.addObserver(lifecycleVm)
        }
    }

    protected open fun initViewModel(): ScreenViewModel = ViewModelProvider(viewModelStore,
            screenViewModelFactoryProvider.get(params)
    )[ScreenViewModel::class.java]

    protected open fun inject() {
        (requireContext().applicationContext as HasScreenKitComponent)
                .screenKitComponent
                .inject(injected)
    }

    /**
     * indexOf gives -1 for an unknown screenId, which never matches a pager index. With no parent
     * view model, both sides are null and the screen counts as visible.
     */
    protected open fun isCurrentVisibleScreen(): Boolean {
        return when (val localParams = params) {
            is ScreenFragmentParams.Simple ->
                parentViewModel?.viewPagerIndexSelected?.value == theater?.screensIds?.indexOf(localParams.screenId)
            else -> false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        viewModel.inflateMenu(menu, inflater, this)
    }

    /**
     * Only the visible screen stores its view state in the parent view model, so onViewCreated can
     * restore it when no saved bundle exists.
     */
    override fun onDestroyView() {
        if (isCurrentVisibleScreen()) {
            containerView?.takeIf { it.screen != null }?.let { parentViewModel?.screenState = bundleOf(
                STATE_SCREEN_VIEW to it.onSaveInstanceState()
            ) }
        }
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.handleMenuItemSelected(item)
        // The view model sees every item, and the default result is still returned so other
        // handlers can run.
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State is saved only once a screen has loaded into the container.
        containerView?.takeIf { it.screen != null }?.let { outState.putParcelable(STATE_SCREEN_VIEW, it.onSaveInstanceState()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<FrameLayout>(R.id.screen)!!.addView(
                buildScreenView(
                    when {
                        // A saved bundle always wins; parent state is used only for the visible
                        // screen on a fresh create.
                        isCurrentVisibleScreen() && savedInstanceState == null -> parentViewModel?.screenState
                        else -> savedInstanceState
                    }?.getParcelable(
                        STATE_SCREEN_VIEW
                    )
                ).apply {
                    // This id is what containerView looks up, so saving state depends on it.
                    id = R.id.screen_container_view_id
                }
        )
    }
}
