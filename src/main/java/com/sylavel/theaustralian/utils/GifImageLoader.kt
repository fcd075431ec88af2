package com.sylavel.theaustralian.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.bumptech.glide.Glide
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.transformer.ImageUriTransformer
import com.sylavel.theaustralian.TAUSApp
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import pl.droidsonroids.gif.AnimationListener
import pl.droidsonroids.gif.GifDrawable
import timber.log.Timber

/**
 * This class provides a way to set a gif image onto an image view by using a URL.
 *
 * @param context The [Context] associated with this instance.
 * @param lifecycle (Optional) If this class is provided with a [lifecycle] it will add itself and
 * subsequently offer lifecycle management of the gif being displayed/stopped etc.
 */
class GifImageLoader(
    private val context: Context
) : AnimationListener,
    LifecycleObserver {

    constructor(context: Context, lifecycle: Lifecycle) : this(context) {
        lifecycle.addObserver(this)
    }

    private val dependencies: GifImageLoaderDependencies = GifImageLoaderDependencies()
    private var gifDrawable: GifDrawable? = null
    private var imageView: ImageView? = null
    private val animationCompleted = MutableLiveData<Boolean>()

    /*
    This is usually disposed of when the app or screens is killed with no real way to dispose
     of the subscriptions other than on destruction.
     */
    private val disposables = CompositeDisposable()
    private var isActive = false
    private var isLooping = false

    /**
     * The context must be the TAUSApp instance, or the cast throws. Both dependencies are
     * lateinit, so injection must finish before loadGif reads them.
     */
    init {
        (context as TAUSApp).injection.inject(dependencies)
    }

    private fun setGifDrawable(gifDrawable: GifDrawable) {
        this.gifDrawable = gifDrawable
        imageView?.setImageDrawable(gifDrawable)
        // Decided at delivery time. An inactive drawable is still set on the view but held
        // stopped.
        when (isActive) {
            true -> {
                if (isLooping) {
                    this.gifDrawable?.setLoopCount(0)
                } else {
                    this.gifDrawable?.setLoopCount(1)
                    this.gifDrawable?.addAnimationListener(this)
                }
                start()
            }
            false -> {
                stop()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun stop() {
        gifDrawable?.stop() ?: Timber.w("stop called but gifDrawable is null, not stopping.")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cleanUP() {
        imageView?.setImageDrawable(null)
        // Once this CompositeDisposable is disposed, any subscription added later is disposed at
        // once. A loadGif after cleanUP never delivers a drawable.
        disposables.dispose()
    }

    /**
     * Asynchronously loads a GIF from url, and sets the Drawable the provided [imageView].
     * @param imageView (User) The [ImageView] to set the drawable onto.
     * @param imageUrl (User) The URL of the GIF asset to be loaded.
     */
    fun loadGif(
        imageView: ImageView,
        imageUrl: String?,
        isActive: Boolean,
        isLooping: Boolean
    ) {
        // Stored even for a blank URL. setGifDrawable reads these when a load finishes, so values
        // from the latest call apply.
        this.imageView = imageView
        this.isActive = isActive
        this.isLooping = isLooping
        if (imageUrl.isNullOrBlank()) {
            Timber.i("Url is null or empty skipping")
            return
        }
        // Glide's get() blocks until the file is ready, so the work runs on the high-priority
        // scheduler. The result comes back on the main thread because setGifDrawable touches the
        // view.
        val gifDrawable: Single<GifDrawable> =
            GifSingleFactory.getInstance().fetchGifSingle(
                imageUrl,
                imageView,
                dependencies.imageUriTransformer
            ).subscribeOn(dependencies.schedulersProvider.highPriorityScheduler())
                .observeOn((AndroidSchedulers.mainThread()))

        val gifObserver = GifObserver()
        disposables.add(
            gifDrawable.subscribe(
                { gifObserver.onSuccess(it) },
                { gifObserver.onError(it) }
            )
        )
    }

    /**
     * Asynchronously loads a GIF from url, and sets the Drawable the provided [imageView].
     * @param imageView (User) The [ImageView] to set the drawable onto.
     * @param imageUrl (User) The URL of the GIF asset to be loaded.
     * @param observeAnimationCompletion (User)* An unit function to allow the user of this method to
     * observe whether or not the animation has in fact completed.
     */
    fun loadGifWithCallback(
        imageView: ImageView,
        imageUrl: String?,
        isActive: Boolean = false,
        isLooping: Boolean = false,
        observeAnimationCompletion: (MutableLiveData<Boolean>) -> Unit
    ) {
        loadGif(imageView, imageUrl, isActive, isLooping)
        // Every call passes the same LiveData instance, so a value posted by an earlier load is
        // still held.
        observeAnimationCompletion(animationCompleted)
    }

    override fun onAnimationCompleted(loopNumber: Int) {
        // An inactive gif is stopped after each completed run. postValue can be called from any
        // thread.
        if (!isActive) stop()
        val spiral = "\uD83D\uDD7A"
        Timber.d("TAUS: ${spiral}onAnimationCompleted()-> Animation completed!")
        animationCompleted.postValue(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        gifDrawable?.pause() ?: Timber.w("pause called but gifDrawable is null, not pausing.")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        gifDrawable?.start() ?: Timber.w("start called but gifDrawable is null, not starting.")
    }

    /**
     * Sets a successfully loaded GIF onto the image view and logs load errors.
     */
    private inner class GifObserver : SingleObserver<GifDrawable> {
        /**
         * Left empty because subscribe() gets lambdas that call onSuccess and onError directly.
         * This observer is never subscribed itself.
         */
        override fun onSubscribe(disposable: Disposable) {
        }

        override fun onSuccess(gif: GifDrawable) {
            setGifDrawable(gif)
        }

        override fun onError(t: Throwable) {
            Timber.e(t, "Error loading gif")
        }
    }

    /**
     * Shared single instance that creates [Single]s which download a GIF file and
     * decode it into a [GifDrawable].
     */
    private class GifSingleFactory {

        fun fetchGifSingle(
            imageUrl: String,
            itemView: View,
            imageUriTransformer: ImageUriTransformer
        ): Single<GifDrawable> {
            return Single.create { subscriber: SingleEmitter<GifDrawable> ->
                val finalGifFile: File = Glide.with(itemView).downloadOnly()
                    .load(
                        imageUriTransformer.transform(
                            imageUrl,
                            0,
                            0
                        )
                    ).submit()
                    .get()
                // The blocking download may outlast the subscription. Skip delivery if it was
                // disposed meanwhile.
                if (!subscriber.isDisposed) {
                    subscriber.onSuccess(GifDrawable(finalGifFile))
                }
            }
        }

        companion object {
            /**
             * One instance is shared by all loaders. It holds no state, so each call just builds
             * an independent Single.
             */
            private val instance: GifSingleFactory = GifSingleFactory()
            fun getInstance(): GifSingleFactory {
                return instance
            }
        }
    }

    /**
     * This class will hold all of the dependencies used by this class. It is public so that it can
     * be injected into.
     */
    class GifImageLoaderDependencies {
        // Add module dependencies here
        lateinit var schedulersProvider: SchedulersProvider
        lateinit var imageUriTransformer: ImageUriTransformer
    }
}
