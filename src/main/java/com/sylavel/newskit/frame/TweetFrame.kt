/*
 * Shows one tweet inside a content stream. Factory builds a TweetFrame from params under the
 * "tweet" key, and ViewHolderFactory gives it an empty FrameLayout holder. On bind, the holder
 * copies style, theme and text styles from the params. It then loads the tweet by id through
 * TweetUtils, wrapped in an RxJava Single, and on the main thread fills the container with either
 * a styled tweet view or an error layout. Subclasses support the CUSTOM style by overriding two
 * hooks.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.TextStyle
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.TweetFrameParams
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.BaseTweetView
import com.twitter.sdk.android.tweetui.CompactTweetView
import com.twitter.sdk.android.tweetui.TweetUtils
import com.twitter.sdk.android.tweetui.TweetView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * Displays a Tweet inside the content stream.
 *
 * @param context Context
 * @param params tweet frame params
 */
open class TweetFrame(
    context: Context,
    params: TweetFrameParams
) : Frame<TweetFrameParams>(context, params) {

    companion object {
        private const val VIEW_TYPE_TWEET = "TweetFrame.VIEW_TYPE_TWEET"
        /**
         * Set on every tweet view added by addTweetView; error views never get this tag, so it
         * separates the two kinds of child.
         */
        protected const val TWEET_FRAME_TAG = "tweet_frame_tag"
    }

    /**
     * Same constant that ViewHolderFactory.getViewTypes returns.
     */
    override val viewType: String = VIEW_TYPE_TWEET

    /**
     * This key must match the one in ViewHolderFactory.getViewTypes for the frame to be paired
     * with its holder.
     */
    // getViewType is the viewType property above
    override fun setFrameTextStyle() {
        // no op, handled in VH
    }

    /**
     * CUSTOM works only if a ViewHolder subclass overrides both getCustomStyleResId and
     * getCustomTweetView; otherwise bind ends up showing the error view.
     */
    enum class TweetStyle {
        REGULAR,
        CUSTOM,
        COMPACT
    }

    /**
     * Chooses between the light and dark tw__ styles; it has no effect when the style is CUSTOM.
     */
    enum class TweetTheme {
        LIGHT,
        DARK
    }

    open class Factory : FrameFactory<TweetFrameParams> {
        /**
         * The "tweet" key selects this factory, and paramClass gives the type the params are read
         * into.
         */
        override fun typeKey() = "tweet"
        override fun paramClass() = TweetFrameParams::class.java

        override fun make(
            context: Context,
            params: TweetFrameParams
        ): TweetFrame = TweetFrame(
            context,
            params
        )
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes() = arrayOf(VIEW_TYPE_TWEET)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {

            // The holder starts as an empty FrameLayout and viewTypeId is ignored; bind fills it
            // once the tweet has loaded.
            val view = FrameLayout(parent.context)
            return ViewHolder(view)
        }
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<TweetFrame>(itemView) {

        /**
         * The cast holds because ViewHolderFactory always passes a FrameLayout; any other
         * non-ViewGroup view would throw ClassCastException here.
         */
        protected val view: ViewGroup = itemView as ViewGroup

        /**
         * bind sets these before any load starts, so addTweetView can read them; reading them
         * before the first bind throws.
         */
        protected lateinit var style: TweetStyle
        protected lateinit var theme: TweetTheme
        protected var showActionButtons = false

        protected var primaryTextStyle: TextStyle? = null
        protected var authorTextStyle: TextStyle? = null
        protected var linkTextStyle: TextStyle? = null

        /**
         * If implemented by the developer will return the style to apply to the [Tweet] View
         * Override this method when implementing the [TweetStyle.CUSTOM]
         */
        protected open fun getCustomStyleResId(tweet: Tweet): Int {
            // The throw reaches the success consumer in bind, which catches
            // UnsupportedOperationException and shows the error view instead of a tweet.
            return throw UnsupportedOperationException("Override method for getting 'styleResId' for 'CUSTOM' style")
        }

        /**
         * If implemented by the developer will return the [Tweet] View to be displayed in the Recycler View
         * Override this method when implementing the [TweetStyle.CUSTOM]
         */
        protected open fun getCustomTweetView(context: Context, tweet: Tweet, styleResId: Int): BaseTweetView {
            return throw UnsupportedOperationException("Override method for getting 'BaseTweetView' for 'CUSTOM' style")
        }

        /**
         * The same style value picks both the style resource and the view class. For example,
         * REGULAR with DARK and action buttons on gives tw__TweetDarkWithActionsStyle inside a
         * TweetView, while CUSTOM takes both from the overridable hooks.
         */
        protected open fun addTweetView(viewGroup: ViewGroup, result: Result<Tweet>) {
            val styleId = when (style) {
                TweetStyle.REGULAR, TweetStyle.COMPACT -> {
                    when (theme) {
                        TweetTheme.LIGHT -> {
                            if (showActionButtons) {
                                R.style.tw__TweetLightWithActionsStyle
                            } else {
                                R.style.tw__TweetLightStyle
                            }
                        }
                        TweetTheme.DARK -> {
                            if (showActionButtons) {
                                R.style.tw__TweetDarkWithActionsStyle
                            } else {
                                R.style.tw__TweetDarkStyle
                            }
                        }
                    }
                }
                TweetStyle.CUSTOM -> {
                    getCustomStyleResId(result.data)
                }
            }

            val tweetView = when (style) {
                TweetStyle.REGULAR -> TweetView(itemView.context, result.data, styleId)
                TweetStyle.COMPACT -> CompactTweetView(itemView.context, result.data, styleId)
                TweetStyle.CUSTOM -> getCustomTweetView(itemView.context, result.data, styleId)
            }
            applyStyles(tweetView)
            // Clearing first keeps exactly one child, which replaces an earlier tweet or error
            // view when the holder is bound again.
            viewGroup.removeAllViews()
            tweetView.tag = TWEET_FRAME_TAG
            viewGroup.addView(tweetView)
        }

        protected open fun applyStyles(tweetView: BaseTweetView) {
            // The lookup may return null, for example with a custom view that lacks this id; in
            // that case text styling is skipped and no error occurs.
            val tweetTextView: TextView? = tweetView.findViewById(R.id.tw__tweet_text)
            tweetTextView?.let { textView ->

                primaryTextStyle?.let {
                    // Runs only when both a primary text style and textScale exist; otherwise the
                    // tweet text keeps its theme styling.
                    textScale?.subscribe(textView, it, colorStyles)
                }

                // The link color comes from linkTextStyle's color or color id, resolved against
                // colorStyles; a null result leaves the theme's link color unchanged.
                colorStyleHelper.obtainColor(
                    linkTextStyle?.textColor,
                    linkTextStyle?.textColorID,
                    colorStyles
                )?.let {
                    textView.setLinkTextColor(it.toInt())
                }
            }

            val tweetAuthorTextView: TextView? = tweetView.findViewById(R.id.tw__tweet_author_screen_name)
            tweetAuthorTextView?.let { textView ->
                authorTextStyle?.let {
                    textScale?.subscribe(textView, it, colorStyles)
                }
            }
        }

        protected open fun addErrorView(viewGroup: ViewGroup) {
            val inflater = LayoutInflater.from(itemView.context)
            // Passing attachToRoot false applies the parent's layout params without attaching, so
            // the old children can be removed first.
            val errorView = inflater.inflate(R.layout.tweet_frame_error, viewGroup, false)
            viewGroup.removeAllViews()
            viewGroup.addView(errorView)
        }

        override fun bind(frame: TweetFrame) {
            super.bind(frame)

            val params = frame.params
            // When the params leave style or theme out, the holder falls back to REGULAR and
            // LIGHT.
            style = params.style ?: TweetStyle.REGULAR
            theme = params.theme ?: TweetTheme.LIGHT
            primaryTextStyle = params.primaryTextStyle
            authorTextStyle = params.authorTextStyle
            linkTextStyle = params.linkTextStyle
            showActionButtons = params.isShowActionButtons

            val tweet: TweetFrameParams.Tweet? = params.tweet

            if (tweet != null) {
                try {
                    // A null id throws the same exception as a non-numeric one such as "abc", so
                    // both are logged and end in the error view.
                    val tweetId = tweet.id?.toLong() ?: throw NumberFormatException()
                    // TweetUtils.loadTweet reports through a callback, so it is wrapped in a
                    // Single: success goes to onSuccess and failure goes to onError, which the
                    // error consumer below handles.
                    disposable.add(
                        Single.create<Result<Tweet>> { emitter ->
                            TweetUtils.loadTweet(
                                tweetId,
                                object : Callback<Tweet>() {
                                    override fun failure(exception: TwitterException) {
                                        timber.log.Timber.e(exception, "Failed to load tweet for id: ${tweet.id}")
                                        emitter.onError(exception)
                                    }

                                    override fun success(result: Result<Tweet>) {
                                        emitter.onSuccess(result)
                                    }
                                })
                        }
                            .subscribeOn(frame.schedulersProvider.highPriorityScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                Consumer { result ->
                                    try {
                                        addTweetView(view, result)
                                    } catch (e: UnsupportedOperationException) {
                                        addErrorView(view)
                                    }
                                },
                                Consumer {
                                    // Any load failure, including a TwitterException, replaces the
                                    // container's content with the error layout.
                                    addErrorView(view)
                                }
                            )
                    )
                } catch (e: NumberFormatException) {
                    timber.log.Timber.e(e, "Invalid tweet id: ${tweet.id}")
                    addErrorView(view)
                }
            } else {
                timber.log.Timber.w("Tweet frame had null tweet object")
                addErrorView(view)
            }
        }
    }
}
