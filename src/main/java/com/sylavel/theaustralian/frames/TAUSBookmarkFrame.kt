/*
 * Shows one saved story in a bookmark list. Its title, author and excerpt are styled and bound to
 * the view. Tapping the item opens the article, and the remove button deletes the saved story. The
 * factory builds the frame from its params, and the view-holder factory inflates the bookmark
 * layout for the frame's view type. When the frame is built, its init registers a small holder
 * with the app component, and the remove action later reads the sync data manager from that
 * holder.
 */
package com.sylavel.theaustralian.frames

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.TAUSRouter
import com.sylavel.theaustralian.R.id as ViewIds
import com.sylavel.theaustralian.frames.params.TAUSBookmarkFrameParams
import com.sylavel.theaustralian.helpers.SaveStorySyncDataManager
import com.sylavel.theaustralian.model.event.AnalyticActionRemoveBookmarkEvent
import com.sylavel.theaustralian.extensions.bindClick
import com.sylavel.theaustralian.extensions.hide
import com.sylavel.theaustralian.extensions.show
import com.sylavel.theaustralian.utils.DensityUtils
import com.sylavel.theaustralian.utils.StringUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class TAUSBookmarkFrame constructor(context: Context, params: TAUSBookmarkFrameParams) : Frame<TAUSBookmarkFrameParams>(context, params) {

    class ViewHolder(view: View) : FrameViewHolderRegistry.FrameViewHolder<TAUSBookmarkFrame>(view) {

        /**
         * The analytic event, tagged with the title text, is sent before the id check, so it is
         * also sent when the id is null.
         */
        private fun bindRemoveButton(frame: TAUSBookmarkFrame) {
            val btnRemove = itemView.findViewById<TextView>(ViewIds.btnRemove)
            btnRemove.bindClick {
                val progressBar = itemView.findViewById<ProgressBar>(ViewIds.progressBar)
                progressBar.show()
                frame.eventBus.send(AnalyticActionRemoveBookmarkEvent.Builder().featureRemove(frame.params.titleText.text).build())
                // The elvis branch runs only for a null id: subscribe returns a non-null
                // Disposable, so a present id never falls through to it. With a null id the
                // spinner is hidden right away and nothing is removed.
                frame.params.id?.let {
                    // The removal runs on the io scheduler and its result is observed on the main
                    // thread, so both callbacks may touch views.
                    frame.syncHolder.saveStorySyncDataManager
                        .removeStory(it)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            val progressBar = itemView.findViewById<ProgressBar>(ViewIds.progressBar)
                            progressBar.hide()
                        }, {
                            // On failure the error is logged, the spinner is hidden and a retry
                            // toast is shown. The story stays saved.
                            Timber.e("‼️TAUS: ${it.message}")
                            val progressBar = itemView.findViewById<ProgressBar>(ViewIds.progressBar)
                            progressBar.hide()
                            // Show error message to user
                            DensityUtils.showToast(
                                itemView.context.resources.getString(R.string.try_again_error_msg),
                                itemView.context
                            )
                        })
                } ?: progressBar.hide()
            }
        }

        override fun bind(frame: TAUSBookmarkFrame) {
            super.bind(frame)


            // The spinner is reset on every bind, so a shown state from an earlier bind of this
            // view does not carry over.
            val progressBar = itemView.findViewById<ProgressBar>(ViewIds.progressBar)
            progressBar.hide()

            // Each of the three texts is styled with the holder's textScale and colorStyles and
            // written into its own view.
            frame.params.titleText.also {
                StringUtils.applyTextStyle(
                    it, itemView.findViewById(ViewIds.tvTitle),
                    textScale,
                    colorStyles
                )
            }
            frame.params.authorText.also {
                StringUtils.applyTextStyle(
                    it, itemView.findViewById(ViewIds.tvAuthor),
                    textScale,
                    colorStyles
                )
            }
            frame.params.excerptText.also {
                StringUtils.applyTextStyle(
                    it, itemView.findViewById(ViewIds.tvExcerpt),
                    textScale,
                    colorStyles
                )
            }

            bindRemoveButton(frame)
            // If the container has no theater, it falls back to "collections". The bundle tells
            // the article it was opened from bookmarks. If the id is null or the router is not a
            // TAUSRouter, the tap does nothing.
            itemView.bindClick {
                val id = frame.params.id
                val router = frame.router
                val theater = frame.containerInfo?.theater ?: "collections"
                val bundle = Bundle().apply {
                    putBoolean("isFromBookmark", true)
                }
                if (id != null && router is TAUSRouter) {
                    router.openArticle(
                        itemView.context,
                        theater,
                        id,
                        null,
                        colorStyles.toList(),
                        null,
                        frame.containerInfo,
                        bundle
                    )
                }
            }
        }
    }

    /**
     * The view-type string here must equal the frame's viewType, or no holder will match this
     * frame.
     */
    class BookmarkFrameViewHolderFactory() : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: String
        ): ViewHolder {
            val v = inflater.inflate(R.layout.taus_bookmark_frame, parent, false)
            return ViewHolder(v)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf("TAUSBookmarkFrame.VIEW")
        }
    }



    class BookmarkFrameFactory : FrameFactory<TAUSBookmarkFrameParams> {
        /**
         * This is the key that frame data uses to select this factory. Its params are parsed into
         * paramClass.
         */
        override fun typeKey(): String = "taus-bookmark"
        override fun paramClass(): Class<TAUSBookmarkFrameParams> = TAUSBookmarkFrameParams::class.java
        override fun make(context: Context, params: TAUSBookmarkFrameParams): Frame<*> =
            TAUSBookmarkFrame(context, params.apply {
                ignoreContainerMargin = true
            })
    }

    override val viewType: String get() {
        return "TAUSBookmarkFrame.VIEW"
    }

    /**
     * Applies the frame's textStyles to the author, excerpt and title texts before they are bound.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.authorText, textStyles)
        applyTextStylesToText(params.excerptText, textStyles)
        applyTextStylesToText(params.titleText, textStyles)
    }

    /**
     * This holder is only an injection target. Reading its lateinit field before injection throws
     * UninitializedPropertyAccessException.
     */
    class SyncManagerHolder {
        @Inject
        lateinit var saveStorySyncDataManager: SaveStorySyncDataManager
    }
    private val syncHolder: SyncManagerHolder

    init {
        syncHolder = SyncManagerHolder()
        (context.applicationContext as TAUSApp).appComponent.register(syncHolder)
    }

}
