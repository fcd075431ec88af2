/*
 * Hosts a theater's screens in a ViewPager and keeps that pager, a progress bar, tabs and an
 * optional bottom persisted-screen child fragment in step with a TheaterViewModel. Dependencies
 * are filled into an Injected holder and the view model is built in onAttach, so both exist before
 * any view callback. onViewCreated then subscribes to the view model's LiveData, and each data
 * emission builds a fresh adapter through the abstract getScreenPagerAdapter. Page changes flow
 * back through updateViewPagerIndexSelected. The persisted screen is observed only between
 * onResume and onPause, and only when SKAppConfig enables it.
 */
package com.news.screens.ui.theater.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.news.screens.util.extensions.lazyNotThreadSafe

import javax.inject.Inject


/**
 * A fragment that shows the screens of a [Theater] in a pager, backed by a [BaseScreenPagerAdapter].
 */
abstract class BaseTheaterFragment(@LayoutRes val layoutId: Int = R.layout.fragment_theater) : Fragment(layoutId) {

    companion object {
        /**
         * Bundle key under which withArguments stores the TheaterFragmentParams that params reads
         * back.
         */
        const val ARG_THEATER_FRAGMENT_PARAMS = "ARG_THEATER_FRAGMENT_PARAMS"
    }

    // The views of the layout that the theater uses (R.layout.fragment_theater by default).
    private val screenPager: ViewPager get() = requireView().findViewById<ViewPager>(R.id.screenPager)!!
    private val progressBar: View get() = requireView().findViewById<View>(R.id.progressBar)!!
    private val root: ViewGroup get() = requireView().findViewById<ViewGroup>(R.id.root)!!

    /**
     * Assigned once in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TheaterViewModel
        private set

    /**
     * Parsed on first use, which is initViewModel during onAttach, so arguments must already be
     * set. A missing bundle or a value of another type throws IllegalArgumentException.
     */
    protected val params by lazyNotThreadSafe {
        arguments?.getSerializable(ARG_THEATER_FRAGMENT_PARAMS) as? TheaterFragmentParams
                ?: throw IllegalArgumentException("TheaterFragment arguments must contain valid TheaterFragmentParams")
    }

    protected open fun configureViewPager() {

        // Forwards every selected page index to the view model; the two scroll callbacks do
        // nothing.
        screenPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                viewModel.updateViewPagerIndexSelected(position)
            }
        })
    }

    abstract fun getScreenPagerAdapter(): BaseScreenPagerAdapter

    /**
     * Holder whose lateinit fields the component fills in inject(); the getters below throw until
     * that has run.
     */
    private val injected = Injected()

    protected val errorHandler: TheaterErrorHandler
        get() = injected.errorHandler

    protected val persistedScreenManager: PersistedScreenManager
        get() = injected.persistedScreenManager

    protected val skAppConfig: SKAppConfig
        get() = injected.appConfig

    protected val theaterViewModelFactoryProvider: TheaterViewModelFactoryProvider
        get() = injected.theaterViewModelFactoryProvider

    protected open fun initViewModel(): TheaterViewModel {
        // Building the factory reads params and so triggers its lazy parse.
        val factory =  theaterViewModelFactoryProvider.get(params)

        // Scoping to this fragment's own viewModelStore makes the view model survive configuration
        // changes and be cleared with this fragment, instead of being shared with the activity or
        // sibling fragments.
        return ViewModelProvider(viewModelStore, factory).let {
            it[TheaterViewModel::class.java]
        }

    }

    protected open fun inject() {
        (requireContext().applicationContext as HasScreenKitComponent).screenKitComponent
            .inject(injected)
    }

    protected open fun makeAdapter(app: App<*>,
                                   theater: Theater<*, *>,
                                   colorStyles: Map<String, ColorStyle>): PagerAdapter {
        val adapter = getScreenPagerAdapter()
        adapter.theater = theater
        adapter.colorStyles = colorStyles
        // A theater whose screens are null yields an empty id list, so the pager shows no pages;
        // screens with ids a and b give [a, b].
        adapter.screenIds = theater.screens?.map { it.id } ?: emptyList()
        return adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, because initViewModel reads theaterViewModelFactoryProvider
        // from the injected holder.
        inject()
        viewModel = initViewModel()
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            // requireView() cannot work yet because the view has not been returned, so the root is
            // looked up on the freshly inflated view. Passing no PersistedScreen only makes sure
            // the bottom container exists.
            if (skAppConfig.persistedScreensEnabled) {
                persistedScreenManager.getContainer(it.findViewById<ViewGroup>(R.id.root)!!)
            }
        }
    }

    protected open fun onDataLoaded(app: App<*>, theater: Theater<*, *>) {
        // Runs on every data emission and replaces the whole adapter rather than updating the
        // existing one.
        screenPager.adapter = makeAdapter(app, theater, params.colorStyles)
    }

    @CallSuper
    override fun onPause() {
        // observeForever is not tied to a lifecycle, so the observer must be removed by hand.
        // Removing an observer that was never added, as when the feature is off, does nothing.
        viewModel.persistedScreen.removeObserver(persistedScreenObserver)
        // The child fragment is dropped on every pause and rebuilt by the observer after the next
        // resume.
        removePersistedScreen()
        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        if (skAppConfig.persistedScreensEnabled)
            viewModel.persistedScreen.observeForever(persistedScreenObserver)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()

        configureViewPager()
    }

    protected open fun registerObservers() {
        with(viewModel) {
            progress.observe(viewLifecycleOwner, Observer {
                // true shows the spinner; false removes it from layout entirely.
                progressBar.visibility = if (it) VISIBLE else GONE
            })

            data.observe(viewLifecycleOwner, Observer {
                // first is the App, second the Theater.
                onDataLoaded(it.first, it.second)
            })

            viewPagerIndexSelected.observe(viewLifecycleOwner, Observer {

                // Only move the pager when the selected index differs from the current page
                if (screenPager.currentItem != it)
                    // Passing false jumps straight to the page without a smooth-scroll animation.
                    screenPager.setCurrentItem(it, false)
            })

            error.observe(viewLifecycleOwner, Observer { showError(it) })

            tabsTitles.observe(viewLifecycleOwner, Observer {
                setupTabs(it)
            })

        }
    }

    protected open val persistedScreenObserver = Observer<TheaterViewModel.PersistedScreen> {
        setupPersistedScreen(it)
    }

    protected open fun removePersistedScreen() {
        // Does nothing when no child fragment carries the manager's tag.
        childFragmentManager.findFragmentByTag(persistedScreenManager.tag)?.also { fragment ->
            childFragmentManager.beginTransaction().also {
                it.remove(fragment)
                it.commit()
            }
        }
    }

    protected open fun setupPersistedScreen(persistedScreen: TheaterViewModel.PersistedScreen) {
        // The container and the pager constraints for the mode are applied even before data has
        // loaded. The fragment itself is created only once data holds an App and a Theater.
        val container = persistedScreenManager.getContainer(root, persistedScreen)
        viewModel.data.value?.let {
            val tag = persistedScreenManager.tag
            // Any earlier fragment with this tag is removed first, then the new one replaces
            // whatever sits in the container under the same tag.
            removePersistedScreen()
            val fragment = persistedScreenManager.createPersistedScreenFragment(it.first, it.second, persistedScreen.screen)
            childFragmentManager.beginTransaction().also {
                it.replace(container.id, fragment, tag)
                it.commit()
            }
        }
    }

    protected open fun setupTabs(tabsTitles: List<String>) {

        // A layout without the tab id, or a call after the view is gone, gives null and skips tab
        // setup.
        tabLayout()?.apply {
            visibility = VISIBLE

            setupWithViewPager(screenPager)
            setupWithTitles(tabsTitles)
        }
    }

    protected open fun showError(message: String) {
        errorHandler.show(this, getString(R.string.error_loading_content))
    }

    /**
     * Searches the whole activity rather than this fragment's view, and throws if the fragment is
     * not attached.
     */
    open fun toolbar(@IdRes id: Int = R.id.toolbar) = requireActivity().findViewById<Toolbar>(id)

    open fun tabLayout(@IdRes id: Int = R.id.collectionTabLayout): TabLayoutStyleableText? = view?.findViewById<TabLayoutStyleableText>(id)

    class Injected {
        @Inject
        lateinit var errorHandler: TheaterErrorHandler

        @Inject
        lateinit var persistedScreenManager: PersistedScreenManager

        @Inject
        lateinit var appConfig: SKAppConfig

        @Inject
        lateinit var theaterViewModelFactoryProvider: TheaterViewModelFactoryProvider
    }
}
