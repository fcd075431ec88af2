package com.sylavel.newskit.frame

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.R
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.ads.providers.AdProvider
import com.sylavel.newskit.data.api.model.AdFrameParams
import timber.log.Timber

/**
 * The base for an ad frame.
 */
open class AdFrame(context: Context, params: AdFrameParams) : Frame<AdFrameParams>(context, params) {

    override val viewType: String = VIEW_TYPE_AD

    override fun setFrameTextStyle() {
    }

    /* A ViewHolder that loads the ad, trying each provider in turn. */
    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<AdFrame>(itemView), AdLoadListener {
        // FrameLayout of the view tree.
        protected val container = itemView as FrameLayout

        protected val adUnits= mutableListOf<AdUnit>()
        private var currentProviderIndex = 0

        protected var adProvider: AdProvider<*>? = null
        protected var adView : View? = null

        /**
         * Override to provide a custom implementation of ad loading. An unknown provider or a
         * missing size is handled like a load error.
         */
        open protected fun loadAd(frame: AdFrame) {
            // Releases and drops any view added by a previous provider before this provider's view is added.
            val previousAdView = this.adView
            val previousProvider = this.adProvider
            if (previousAdView != null && previousProvider != null) {
                previousProvider.cleanupAd(previousAdView)
            }
            this.adProvider = null
            this.adView = null
            container.removeAllViews()

            val adUnit = adUnits[currentProviderIndex]
            val providerName = adUnit.name
            val adSize = adUnit.size
            val appConfig = frame.appConfig as NKAppConfig

            // A null name is looked up as an empty string, and a result that is not an AdProvider
            // becomes null, so both end up in the error branch below.
            val provider = appConfig.adManager.getProvider(providerName ?: "") as? AdProvider<AdUnit>
            if (providerName.isNullOrBlank() || adSize.isNullOrBlank() || provider == null) {
                Timber.e("Unknown provider: %s, and/or size: %s", providerName, adSize)
                // onError moves to the next unit and calls loadAd again, so a run of bad units
                // recurses at most once per remaining unit before the frame is torn down.
                onError()
                return
            }
            // The holder itself is the listener, so onSuccess or onError reports the outcome for
            // this unit.
            val adView =  provider.loadAd(itemView.context as Activity, adUnit, this)
            setupView(adView, provider, adSize)

            this.adProvider = provider
            this.adView = adView
        }

        /**
         * Override to provide a custom implementation of view display.
         */
        protected open fun setupView(adView: View, adProvider: AdProvider<*>, size: String) {
            val adLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adLayoutParams.gravity = (Gravity.CENTER)
            adView.apply {
                tag = "ad_frame_tag"
                layoutParams = adLayoutParams
            }

            container.apply {
                setBackgroundColor(Color.TRANSPARENT)
                background = adProvider.getPlaceholderResource(size)
                addView(adView)
            }
        }

        /**
         * Cleans up any views, if necessary.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            tearDownAdFrame()
        }

        /**
         * Called if there is an error while loading the ad. Attempts to load the next provider.
         * If all providers are exhausted, this frame's view will be torn down.
         */
        override fun onError() {
            Timber.e("Error loading ad with provider: %s", adUnits[currentProviderIndex].name)

            when {
                // Advances only while a later unit exists. With three units, failures at index 0
                // and 1 retry, and a failure at index 2 hides the frame.
                currentProviderIndex < adUnits.size - 1 -> {
                    currentProviderIndex++
                    frame?.let { loadAd(it) }
                }
                else -> tearDownAdFrame()
            }
        }

        /**
         * Shows [container] and replaces its placeholder background with the frame's background color.
         */
        override fun onSuccess() {
            container.visibility = View.VISIBLE

            val frame = frame
            if (frame == null) {
                Timber.w("onSuccess called with a null frame, skipping.")
                return
            }
            val bgColor = colorStyleHelper.obtainColor(frame.params.backgroundColor, frame.params.backgroundColorID, colorStyles)

            // With no configured background color, the default ad container color resource is
            // used.
            if (bgColor == null) {
                container.background = ContextCompat.getDrawable(container.context, R.color.ad_container_color)
            } else {
                container.background = null
                container.setBackgroundColor(bgColor)
            }

            Timber.d("Ad successfully loaded with provider: %s", adUnits[currentProviderIndex].name)
        }

        /**
         * Removes the ad view from the hierarchy and resets any related state to the pre-binding style.
         */
        protected fun tearDownAdFrame() {
            val adView = this.adView
            val adProvider = this.adProvider

            if (adView != null && adProvider != null) {
                adProvider.cleanupAd(adView)
            }

            container.apply {
                removeAllViews()
                background = null
                setBackgroundColor(Color.TRANSPARENT)
                // GONE rather than INVISIBLE, so a frame with no ad takes no layout space.
                visibility = View.GONE
            }
        }

        override fun unbind() {
            super.unbind()

            tearDownAdFrame()
            // Nulled after teardown so a later tearDownAdFrame, such as from onDestroyView, skips
            // cleanupAd for an ad already cleaned up.
            adProvider = null
            adView = null
        }

        /**
         * Loads the ad from the frame's providers, if there are any.
         */
        override fun bind(frame: AdFrame) {
            super.bind(frame)

            // A null or empty provider list loads nothing and leaves the container as it was.
            frame.params.providers?.takeIf { it.isNotEmpty() }?.let {
                // Replaces, rather than appends to, the units from any earlier bind of this
                // holder, and restarts failover from the first unit.
                adUnits.clear()
                adUnits.addAll(it)
                currentProviderIndex = 0

                container.visibility = View.VISIBLE

                loadAd(frame)
            }
        }

        override fun needsLifeCycle(): Boolean = true
    }

    class Factory : FrameFactory<AdFrameParams> {
        override fun paramClass(): Class<AdFrameParams> = AdFrameParams::class.java

        override fun make(context: Context, params: AdFrameParams): AdFrame {
            return AdFrame(context, params)
        }

        override fun typeKey(): String {
            return "ad"
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_AD)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val view = inflater.inflate(R.layout.ad_frame, parent, false)
            return ViewHolder(view)
        }

    }

    companion object {
        const val VIEW_TYPE_AD = "AdFrame.VIEW_TYPE_AD"
    }
}
