/*
 * Runs a paged onboarding walkthrough built from a config read from local settings, then routes
 * the user home, optionally with an action. onCreate injects dependencies, closes the screen when
 * the config has no items, and sets up the preferences, pager and GIF loader. The inner adapter
 * inflates one page per config item, styles its texts and button, loads its image and wires its
 * buttons. Each exit goes through finishWalkthrough or finishWithAction, which record the config's
 * updatedAt and write preferences before opening home. Injection must come before any read of
 * walkThroughConfig, because the lazy initializer reads localSetting.
 */
package com.sylavel.theaustralian.ui.walkthrough

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.news.screens.models.styles.Padding
import com.news.screens.ui.Router
import com.news.screens.util.Util
import com.news.screens.util.styles.TextStyleHelper
import com.sylavel.newskit.NKAppConfig
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.TAUSRouter
import com.sylavel.theaustralian.di.helper.LocalSettings
import com.sylavel.theaustralian.di.helper.SubscriptionManager
import com.sylavel.theaustralian.extensions.applyStyle
import com.sylavel.theaustralian.model.ImageType
import com.sylavel.theaustralian.model.TausImage
import com.sylavel.theaustralian.model.WalkThroughConfig
import com.sylavel.theaustralian.utils.GifImageLoader
import com.sylavel.theaustralian.utils.StringUtils
import com.squareup.picasso.Picasso
import javax.inject.Inject

class WalkthroughActivity : AppCompatActivity() {

    /**
     * Lazy, so it is only read from localSetting on first access; that access must follow the
     * inject call in onCreate, or the lateinit localSetting throws
     * UninitializedPropertyAccessException.
     */
    private val walkThroughConfig: WalkThroughConfig by lazy {
        localSetting.getWalkThroughConfig()
    }

    @Inject
    lateinit var localSetting: LocalSettings

    @Inject
    lateinit var appConfig: NKAppConfig

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    @Inject
    lateinit var textStyleHelper: TextStyleHelper

    @Inject
    lateinit var router: Router

    /**
     * Stays null until onCreate looks it up; goToNextPage does nothing while it is null.
     */
    private var pager: ViewPager? = null

    /**
     * Assigned only inside the let block in onCreate; both finish methods write to it.
     */
    private lateinit var prefs: SharedPreferences
    private lateinit var gifImageLoader: GifImageLoader

    private fun goToNextPage() {
        with(pager) {
            if (this != null) {
                // With 3 items, a tap on page index 2 (size - 1) ends the walkthrough, while a tap
                // on index 0 moves to index 1.
                if (currentItem == (walkThroughConfig.items.size - 1)) {
                    finishWalkthrough()
                } else {
                    setCurrentItem(currentItem + 1)
                }
            }
        }
    }

    /**
     * The action strings are matched case-insensitively against the config's actionButton action;
     * SKIP corresponds to "none".
     */
    enum class CallToAction(val action: String) {
        CRICKET("cricket"), BRIEFING("briefing"), BREAKING_NEWS("breaking_news"), SKIP("none")
    }

    private fun finishWalkthrough() {
        // Stores the updatedAt of the config that was shown, before leaving.
        localSetting.setWalkThroughUpdatedAt(walkThroughConfig.updatedAt)
        prefs.edit().putBoolean("Login_preference",false).apply()
        (router as TAUSRouter).openHome(this)
        finish()
    }

    private fun finishWithAction(action: String) {
        localSetting.setWalkThroughUpdatedAt(walkThroughConfig.updatedAt)
        prefs.edit().putBoolean("Login_preference",false).apply()
        // Only the action path sets Walkthrough_first_preference; both paths reset
        // Login_preference to false.
        prefs.edit().putBoolean("Walkthrough_first_preference",true).apply()
        (router as TAUSRouter).openHomeWithAction(this, action)
        // Closes this activity after home is opened, so Back does not return to the walkthrough.
        finish()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun lockPortraitOrientation() {
        // The SuppressLint annotation silences the lint warning about a fixed orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_walkthrough)

        if (applicationContext is TAUSApp) {
            (applicationContext as TAUSApp).getAppComponent().inject(this)
        } else {
            throw IllegalStateException(
                "WalkthroughActivity needs a valid TAUSApp instance, " +
                    "received: $this"
            )
        }

        // finish() does not return from onCreate, so the setup below still runs.
        if (walkThroughConfig.items.isNullOrEmpty()) {
            finish()
        }

        if (resources.getBoolean(R.bool.portrait_only)) {
            lockPortraitOrientation()
        }

        subscriptionManager.ensureSubscribed(this)
        (getSharedPreferences("walkthrough-sp", Context.MODE_PRIVATE))?. let {
            prefs = it

            pager = findViewById(R.id.pager)

            val adapter = WalkthroughPagerAdapter()
            with(pager) {
                if (this != null) {
                    // A limit equal to the item count keeps every page in memory. For example,
                    // with 4 items no page is destroyed when swiping, and instantiateItem runs
                    // once per item.
                    offscreenPageLimit = walkThroughConfig.items.size
                    setAdapter(adapter)
                }
            }

            // gifImageLoader is assigned only after setAdapter, and bindImage reads it when pages
            // are instantiated, so no page may be built before this line.
            this.gifImageLoader = GifImageLoader(applicationContext, lifecycle)
        }
    }

    /**
     * An inner class so that it can read the activity's config, textStyleHelper and
     * gifImageLoader.
     */
    private inner class WalkthroughPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = walkThroughConfig.items.size

        /**
         * The key object returned by instantiateItem is the page layout itself, so identity
         * comparison is enough.
         */
        override fun isViewFromObject(view: View, any: Any) = view === any

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(this@WalkthroughActivity)
            // It is not attached at inflation; it is added to the collection explicitly at the
            // end.
            val layout: ViewGroup = inflater.inflate(
                R.layout.item_walkthrough_phone,
                collection,
                false
            ) as ViewGroup

            val tvTitle: TextView = layout.findViewById(R.id.tvTitle)
            val btnContinue: TextView = layout.findViewById(R.id.btnContinue)
            val tvDescription: TextView = layout.findViewById(R.id.tvDescription)
            val imageView: ImageView = layout.findViewById(R.id.image)
            val btnAction: TextView = layout.findViewById(R.id.btnAction)

            val layoutBackground: View = layout.findViewById(R.id.ly)

            // Color.parseColor throws IllegalArgumentException for an unparseable string, and this
            // runs for every page.
            val colour = Color.parseColor(walkThroughConfig.backgroundColor)
            layoutBackground.setBackgroundColor(colour)

            with(walkThroughConfig.items[position]) {
                title?.also {
                    it.applyStyle(
                            tvTitle,
                            textStyleHelper = textStyleHelper,
                            colorStyles = emptyMap()
                    )
                }
                description?.also {
                    it.applyStyle(
                            tvDescription,
                            textStyleHelper = textStyleHelper,
                            colorStyles = emptyMap()
                    )
                }

                skipButton?.also {
                    it.applyStyle(
                            btnContinue,
                            textStyleHelper = textStyleHelper,
                            colorStyles = emptyMap()
                    )
                }

                actionButton?.also {
                    // This colour passes through Util.shortColorTransform before parsing, unlike
                    // the page background colour.
                    it.backgroundColor?.let { bgColor ->
                        setButtonColor(btnAction, Color.parseColor(Util.shortColorTransform(bgColor)))
                    }

                    // A fixed inset of 10 on every side replaces any inset from the config; it
                    // must be set before applyStyle so that the style uses it.
                    val insets = Padding()
                    insets.left = 10
                    insets.right = 10
                    insets.top = 10
                    insets.bottom = 10

                    it.textInset = insets

                    it.applyStyle(btnAction, textStyleHelper = textStyleHelper, colorStyles = emptyMap())
                }

                // The continue button gets a listener only when the skip button's action is
                // non-empty; otherwise tapping it does nothing.
                if (!StringUtils.isEmpty(skipButton?.action)) {
                    btnContinue.setOnClickListener {
                        goToNextPage()
                    }
                }

                // The listener is attached even when actionButton is null. A null or unknown
                // action matches no branch and ends the walkthrough. Because the comparison
                // ignores case, "Cricket" leads to finishWithAction("cricket").
                btnAction.setOnClickListener {
                    when {
                        CallToAction.CRICKET.action.equals(actionButton?.action, true) -> finishWithAction("cricket")
                        CallToAction.BREAKING_NEWS.action.equals(actionButton?.action, true) -> finishWithAction("breaking_news")
                        CallToAction.BRIEFING.action.equals(actionButton?.action, true) -> finishWithAction("briefing")
                        CallToAction.SKIP.action.equals(actionButton?.action, true) -> finishWalkthrough()
                        else -> finishWalkthrough()
                    }
                }

                bindImage(walkthroughImage, imageView)
            }

            collection.addView(layout)
            return layout
        }

        // Tints the second state drawable of the button's state list background
        fun setButtonColor(button: TextView, color: Int) {
            // The casts require the background to be a StateListDrawable whose second child is a
            // GradientDrawable; any other drawable throws ClassCastException or an index error.
            val stateListDrawable: StateListDrawable = button.background as StateListDrawable
            val drawableContainerState = stateListDrawable.constantState as DrawableContainer.DrawableContainerState

            val children = drawableContainerState.children
            val selectedItem: GradientDrawable = children[1] as GradientDrawable
            selectedItem.setColor(color)
        }

         /**
          * Does nothing when the URL is null or blank; fit() with centerInside scales the image
          * down to fit within the ImageView's size.
          */
         private fun loadImage(image: TausImage, imageView: ImageView) {
             image.url?.let {
                 if (it.isNotBlank()) {
                     with(Picasso.with(this@WalkthroughActivity)
                             .load(image.url)) {
                         fit()
                         centerInside()
                         into(imageView)
                     }
                 }
             }
         }

        /**
         * GIFs go to gifImageLoader with the image's autoplay and looping flags, and plain images
         * go to Picasso; a null image or any other type leaves the ImageView untouched.
         */
        fun bindImage(image: TausImage?, imageView: ImageView) {
            image?.let {
                when (it.type) {
                    ImageType.Gif -> this@WalkthroughActivity.gifImageLoader
                                                                .loadGif(
                                                                        imageView = imageView,
                                                                        imageUrl = it.url,
                                                                        isActive = it.autoplay,
                                                                        isLooping = it.looping
                                                                )

                    ImageType.Image -> loadImage(image, imageView)
                    else -> Unit
                }
            }
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            view: Any
        ) {
            if (view is View) {
                // Removes the layout that instantiateItem added to the container.
                container.removeView(view)
            }
        }
    }
}
