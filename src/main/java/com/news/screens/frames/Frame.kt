package com.news.screens.frames

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.view.ViewGroup

import com.news.screens.SKAppConfig
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.EventBus
import com.news.screens.events.FrameEvent
import com.news.screens.frames.network.CallStartWithCached
import com.news.screens.frames.network.GenerateCachedAndNetworkRequest
import com.news.screens.frames.states.RuntimeFrameStateManager
import com.news.screens.models.Image
import com.news.screens.models.base.Action
import com.news.screens.models.base.App
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Height
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import com.news.screens.repository.Repository
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.Router
import com.news.screens.ui.container.Container
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.DeviceUtils
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.extensions.orientation
import com.news.screens.util.extensions.isInPortraitOrientation

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Location for setting up an abstract/generic frame that specific frame should extend.
 */
abstract class Frame<P : FrameParams> (val context: Context, val params: P) : CoroutineScope{
	companion object {
		const val DEFAULT_ID = "no-id"
		private const val DEFAULT_COLUMN_SPAN = 1
	}

	/**
	 * Supervisor job: a failing child coroutine does not cancel its siblings or the frame's scope.
	 * Only close() cancels them all.
	 */
	private val job = SupervisorJob()
	// dispatchers used by the frame's coroutines, open so they can be replaced
	protected open val mainDispatcher = Dispatchers.Main
	protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
	/**
	 * Coroutines launched from the frame run on mainDispatcher unless they switch, for example to
	 * backgroundDispatcher.
	 */
	override val coroutineContext: CoroutineContext
		get() = mainDispatcher + job

	val disposable: CompositeDisposable = CompositeDisposable()

	private val frameId = params.id
	/**
	 * Container to forward layout events to
	 */
	open var container : Container? = null
	/**
	 * Should be overridden by all frames. This needs to be constant
	 */
	abstract val viewType: String

	/**
	 * Layout the can be used by all frames, if no other layout is provided by app module.
	 */
	val defaultLayout: FrameLayout = FrameLayout().apply {
			this.id = params.id ?: DEFAULT_ID
			this.height = params.height ?: Height.intrinsic()
			this.columnStart = params.columnStart
			// A column span of 0 is treated as unset and becomes 1. Any other value is kept as
			// given.
			this.columnSpan = if (params.columnSpan == 0) DEFAULT_COLUMN_SPAN else params.columnSpan
			this.isIgnoresContainerMargin = params.ignoreContainerMargin
			this.isIgnoreContainerGutter = params.ignoreContainerGutter
			this.isTuckingEnabled = true
	}

	val margin = params.margin ?: Margin()

	/**
	 * Margins start as the params values converted from dp to pixels. setStyle later replaces all
	 * four with the style's margins.
	 */
	var topMargin = context.dpToPx(margin.top)
	var bottomMargin = context.dpToPx(margin.bottom)
	var leftMargin = context.dpToPx(margin.left)
	var rightMargin = context.dpToPx(margin.right)

	/**
	 * Both orientations share the defaultLayout instance until setLayouts replaces one of them.
	 */
	var portraitLayout = defaultLayout
	var landscapeLayout = defaultLayout
	open var actions : Map<String, Action> = mapOf()
	// used to cache a height we returned for a specific width
	var cachedHeight: Int = 0
	var widthOfCachedHeight: Int = 0

	/**
	 * Styles to be applied to the frame. These can be overwritten by the app module.
	 */
	open var textStyles: Map<String, FrameTextStyle> = mapOf()
	abstract fun setFrameTextStyle()
	open var barStyles: List<BarStyle> = listOf()
	open var colorStyles: Map<String, ColorStyle> = mapOf()

	// Injection
	private val injected = FrameInjected()
	/**
	 * This must stay above httpClient and any other read of injected, because property
	 * initializers and init blocks run in declaration order. The application context must
	 * implement HasScreenKitComponent, otherwise the cast throws.
	 */
	init {
		((context.applicationContext) as HasScreenKitComponent).screenKitComponent.inject(injected)
	}

	protected open val httpClient: OkHttpClient = injected.httpClient

	// Access to injected objects that Frames need (add to FrameInjected as necessary)
	val imageLoader: ImageLoader
		get() = injected.imageLoader

	val router: Router
		get() = injected.router

	val eventBus: EventBus
		get() = injected.eventBus

	val appRepository: Repository<App<*>>
		get() = injected.appRepository

	// Repository state storage
	val runtimeStateManager: RuntimeFrameStateManager
		get() = injected.stateManager

	val appConfig: SKAppConfig
		get() = injected.appConfig

	val id: String?
		get() = frameId

	open fun logEvent(frameEvent: FrameEvent) {
		// Copies the event with this frame's containerInfo, replacing whatever container info the
		// caller supplied.
		eventBus.send(FrameEvent(frameEvent.event, frameEvent.category, frameEvent.action, frameEvent.label, frameEvent.value, containerInfo))
	}

	/**
	 * getHeightForWidth
	 * returns a previously cached height for the specified width
	 * or returns WRAP_CONTENT (-2) for not matched widthOfCachedHeight
	 * @param width matched width
	 * @return height for the specified width
	 * @see WRAP_CONTENT
	 */
	fun getHeightForWidth(width: Int): Int {
		// Only one width is cached. After setCachedHeight(300, 1080), width 1080 gives 300 and
		// width 720 gives WRAP_CONTENT (-2). Before any call, width 0 matches the initial cache
		// and gives 0.
		return if(widthOfCachedHeight == width) {
			cachedHeight
		} else {
			ViewGroup.LayoutParams.WRAP_CONTENT
		}
	}

	/**
	 * setCachedHeight
	 * sets up cached height for specified width
	 * @param cachedHeight height of the view for the specified width
	 * @param widthOfCachedHeight matching width
	 */
	fun setCachedHeight(cachedHeight: Int, widthOfCachedHeight: Int) {
		this.cachedHeight = cachedHeight
		this.widthOfCachedHeight = widthOfCachedHeight
	}

	fun requestLayout(){
		container?.requestLayout()
	}

	/**
	 * setLayout
	 * sets up default layouts for this frame
	 * @param frameLayouts a set of provided frame layouts, either default or provided overrides
	 */
	open fun setLayouts(frameLayouts: Map<String, FrameLayout>) {
		// Default to default if custom object wasn't set up in the app module
		frameLayouts[params.portraitLayoutID]?.let { portraitLayout = it }
		// An ID missing from the map leaves the current layout for that orientation unchanged.
		frameLayouts[params.landscapeLayoutID]?.let { landscapeLayout = it }
	}

	/**
	 * setLayouts
	 * sets up specific portrait and landscape frame layouts
	 * @param portrait layout for portrait mode
	 * @param landscape layout for landscape mode
	 */
	private fun setLayouts(portrait: FrameLayout, landscape: FrameLayout) {
		portraitLayout = portrait
		landscapeLayout = landscape
	}

	/**
	 * getLayoutByOrientation
	 * returns a corresponding frame layout for the orientation
	 * @param orientation of the device
	 * @return Layout assigned for this frame associated with the provided orientation
	 * @see Configuration.ORIENTATION_PORTRAIT
	 * @see Configuration.ORIENTATION_LANDSCAPE
	 * @see FrameLayout
	 */
	fun getLayoutByOrientation(orientation: Int): FrameLayout {
		// Every value other than portrait, including undefined, selects the landscape layout.
		return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			portraitLayout
		} else {
			landscapeLayout
		}
	}

	/**
	 * setStyle
	 * applies the frame style matching the style id of the params
	 * - background color
	 * - top, right, bottom and left margin
	 * @param frameStyles a set of provided styles
	 * @see FrameStyle
	 */
	open fun setStyle(frameStyles: Map<String, FrameStyle>) {
		val frameStyle = frameStyles[params.styleID]
		setStyle(frameStyle)
	}

	private fun setStyle(frameStyle: FrameStyle?) {
		// Values come from the orientation at the time of the call. A missing style clears both
		// background fields and sets all margins to 0.
		params.backgroundColor = frameStyle?.getBackgroundColor(context.orientation)
		params.backgroundColorID = frameStyle?.getBackgroundColorID(context.orientation)
		val margin = frameStyle?.getMargins(context.orientation) ?: Margin()
		topMargin = margin.top
		rightMargin = margin.right
		bottomMargin = margin.bottom
		leftMargin = margin.left
	}

	protected open fun applyTextStylesToText(text: Text?, styles: Map<String, FrameTextStyle>){
		text?.setFrameTextStyleFromMap(styles)
	}

	/**
	 * disposes all disposables and cancels the frame's coroutines
	 */
	fun close() {
		// After this, the composite disposes anything later added to it. The cancelled job makes
		// new coroutines in this scope cancel at once.
		disposable.dispose()
		coroutineContext.cancel()
	}

	protected open fun fetchUrl(url: String): Observable<Response> {
		// Builds cached and network variants of the same request. CallStartWithCached joins them
		// into one stream, subscribed on the high-priority scheduler.
		val request = GenerateCachedAndNetworkRequest.call(httpClient, url)
		return CallStartWithCached().callOkHttp(request.network, request.cached)
			.subscribeOn(schedulersProvider.highPriorityScheduler())
	}

	protected open fun fetchUrlAsString(url: String): Observable<StringResponse> {
		return fetchUrl(url)
			.map { response ->
				try {
					val responseBody =
						response.body ?: throw IllegalStateException("Null body received")
					// string() reads the whole body into memory and closes it, so the body can be
					// read only once.
					StringResponse(response, responseBody.string())
				} catch (e: IOException) {
					// Subscribers receive a RuntimeException whose cause is the IOException.
					throw RuntimeException(e)
				}
			}
			.observeOn(AndroidSchedulers.mainThread(), true)
	}

	/**
	 * Keeps the Response for status and headers. Its body has already been consumed into body.
	 */
	open class StringResponse(val response: Response, val body: String)

	fun resolveImageUri(image: Image, width: Int, height: Int): Uri {
		return resolveImageUri(image.url, width, height)
	}

	fun resolveImageUri(uri: String, width: Int, height: Int): Uri {
		return imageUriTransformer.transform(uri, width, height)
	}

	val imageUriTransformer: ImageUriTransformer
		get() = injected.imageUriTransformer
	val intentHelper: IntentHelper
		get() = injected.intentHelper
	val schedulersProvider: SchedulersProvider
		get() = injected.schedulersProvider
	open var containerInfo: ContainerInfo? = null
	val isOnTabletDevice: Boolean
		get() = DeviceUtils.DeviceType.DEVICE_TYPE_TABLET == DeviceUtils.getDeviceType(context)
	val isInPortraitMode: Boolean
		get() = context.isInPortraitOrientation

}
