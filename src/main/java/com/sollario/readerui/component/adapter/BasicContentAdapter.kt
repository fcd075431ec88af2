/*
 * Provides an abstract RecyclerView adapter for IContent rows: each bind fills the title,
 * subtitle, cover image and a download/delete button, and subclasses supply the text, image paths
 * and button behaviour through abstract hooks. Construction copies archive colours from the reader
 * configuration into shared companion fields and caches the image height. Images load through the
 * SDK image manager, whose delivery and failure callbacks are routed to onImageDownloaded and
 * onImageFailed. Dates are reformatted by getFormattedDate only after setDateFormats has installed
 * the parsers. Most steps catch Throwable and report it to CydenexManager.reportError wrapped in a
 * ContentException, so a failing row is reported instead of crashing the list.
 */
package com.sollario.readerui.component.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.adapter.BaseRecyclerViewAdapter
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.images.ImageOptions
import com.sollario.reader_sdk.component.`object`.config.PSConfigGenericView
import com.sollario.reader_sdk.component.`object`.config.PSConfigGenericViewSettings
import com.sollario.reader_sdk.component.`object`.content.ByteContent
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.IContent
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.util.PSUtils
import com.sollario.reader_sdk.widget.TopCropImageView
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.component.viewholder.ContentViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Rows are read by position from the inherited mList, so T must be the IContent type stored there.
 */
abstract class BasicContentAdapter<T: IContent>(clickListener: View.OnClickListener,
                                open val mBlockedClickListener: View.OnClickListener? = null): BaseRecyclerViewAdapter<T, ContentViewHolder>(clickListener) {

    companion object{
        /**
         * These colours live in the companion object, so all adapter instances share them, and
         * each construction that finds archive settings overwrites them; they stay 0 when no
         * settings are found.
         */
        var mTextColor = 0
        var mButtonColor = 0
        var mButtonTextColor = 0
        val TAG: String = "PS_" + BasicContentAdapter::class.java.simpleName
    }

    open var mPublicationsMap: Map<String, ReaderEdition>? = null
    open var mCydenexManager: CydenexManager? = null
    open var mDownloadImage : Drawable? = null
    open var mDownloadSelectorImage : Drawable? = null
    open var mDownloadCompleteImage : Drawable? = null
    open var mOutputDateFormat: SimpleDateFormat? = null
    open var mInputSecondDateFormat: SimpleDateFormat? = null
    open var mInputDateFormat: SimpleDateFormat? = null
    open var mLoadingItem: Int = -1
    /**
     * Text form of the pixel height, computed once in init by getImageHeight.
     */
    open var mImageHeight: String? = null
    open var mImageScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
    /**
     * Per-item state keyed by string; init calls freshHashMaps to replace it with an empty map.
     */
    var mItemState: HashMap<String, ITEM_STATE>? = null

    enum class ITEM_STATE{
        DELETING
    }

    init {
        try{
            freshHashMaps()

            // Read archive colours from config...
            val config = ReaderManagerInstance.getInstance().getConfigManager().getConfig()
            if(config != null) {
                val archive: PSConfigGenericView? = (config.getArchive())
                if (archive != null) {
                    val settings: PSConfigGenericViewSettings? =
                        (archive.getSettings())
                    if (settings != null) {
                        mTextColor = settings.textColor
                        mButtonColor = settings.buttonColor
                        mButtonTextColor = settings.buttonTextColor
                    }
                }
            }

            // Image height
            mImageHeight = getImageHeight()
        }catch (t:Throwable){
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    abstract fun getImageHeight(): String
    abstract fun getSubTitle(content: T): String
    abstract fun getTitle(content: T): String
    abstract fun getImagePath(content: T): String
    abstract fun getImageUrl(content: T): String
    /**
     * Open so subclasses can reset extra state; it also runs from init, so the same
     * construction-order rule applies.
     */
    open fun freshHashMaps() {
        mItemState = HashMap<String, ITEM_STATE>()
    }

    /**
     * Because getItemViewType returns 1, every row uses ps_item_archive unless a subclass
     * overrides one of these methods.
     */
    override fun getLayout(viewType: Int): Int {
        return when(viewType){
            1 ->{
                R.layout.ps_item_archive
            }
            else ->{
                R.layout.view_simple_text
            }
        }
    }

    /**
     * Custom download drawables are pushed into the button only when set; otherwise the button
     * keeps its own images.
     */
    override fun getViewHolder(view: View, viewType: Int): ContentViewHolder {
        val holder = ContentViewHolder(view, mItemClickListener)
        if(mDownloadImage != null){
            holder.mDownloadsBtn?.mDownloadImage = mDownloadImage
        }

        if(mDownloadCompleteImage != null){
            holder.mDownloadsBtn?.mDownloadCompleteImage = mDownloadCompleteImage
        }

        return holder
    }

    override fun onBindViewHolder(contentViewHolder: ContentViewHolder, position: Int) {
        try{
            val content: T? = mList.get(position)
            // A null entry is skipped and leaves the recycled holder showing whatever it last
            // held.
            if(content != null){

                // Stores the adapter position on the row view so click handlers can find which
                // item was tapped.
                contentViewHolder.itemView.setTag(R.id.tag_metaPosition, position)

                // Title
                if(contentViewHolder.text  != null){
                    contentViewHolder.text?.text = getTitle(content)
                }

                //Sub-title
                updateSubTitle(contentViewHolder, content)

                //Image
                loadImage(contentViewHolder, content)

                //Download / Delete
                if(contentViewHolder.mDownloadsBtn != null) {
                    // The handler is replaced on every bind so that a recycled holder acts on the
                    // content it now shows, not on an earlier item.
                    contentViewHolder.mDownloadsBtn?.setClickHandler {
                        try{
                            handleDownloadButtonClick(contentViewHolder, content)
                        }catch (t: Throwable){
                            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            exception.setInternalException(t)
                            CydenexManager.reportError(exception)
                        }
                    }
                    // The button state is refreshed after the handler is attached, so it reflects
                    // the current content on each bind.
                    updateDownloadButtonState(contentViewHolder, content)
                }
            }
        }catch (t: Throwable){
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    open fun loadImage(contentViewHolder: ContentViewHolder, content: T) {
        try {
            if (contentViewHolder.mImageView != null) {
                val imageUrl = getImageUrl(content);
                // Tags the view with its URL so later code can tell which image the view is meant
                // to show after recycling.
                contentViewHolder.mImageView?.setTag(R.id.tag_imageUrl ,imageUrl)
                // The same cover placeholder covers the loading, fallback and error states.
                val options = ImageOptions()
                options.placeholderResource = R.drawable.cover_placeholder
                options.fallbackResource = R.drawable.cover_placeholder
                options.errorResource = R.drawable.cover_placeholder

                // When top-crop images are enabled globally, all four image states use the MATRIX
                // scale type.
                if (CydenexManager.useTopCropImages) {
                    options.loadedScaleType = ImageView.ScaleType.MATRIX
                    options.errorScaleType = ImageView.ScaleType.MATRIX
                    options.mFallbackScaleType = ImageView.ScaleType.MATRIX
                    options.placeholderScaleType = ImageView.ScaleType.MATRIX
                }
                // Cropping is switched per view from the adapter flag; only when it is off does
                // the adapter's own scale type apply, and only for TopCropImageView rows.
                if (contentViewHolder.mImageView is TopCropImageView) {
                    val useTopCropImagesInAdapters = CydenexManager.useTopCropImagesInAdapters
                    (contentViewHolder.mImageView as TopCropImageView).setCroppingEnabled(
                        useTopCropImagesInAdapters
                    )

                    if (!useTopCropImagesInAdapters) {
                        contentViewHolder.mImageView?.setScaleType(mImageScaleType)
                    }
                }
                options.requestedPath = getImagePath(content);

                // Both callbacks catch their own errors, because they run outside the surrounding
                // try block.
                ReaderManagerInstance.getInstance().getImageManager()
                    .loadImage(contentViewHolder.mImageView, imageUrl, options,
                        object: IContentManager.IContentListener<ByteContent?> {
                            override fun deliverContent(content: ByteContent?) {
                                try {
                                    onImageDownloaded(contentViewHolder)
                                } catch (t: Throwable) {
                                    val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                    exception.setInternalException(t)
                                    CydenexManager.reportError(exception)
                                }
                            }

                            override fun failed(ex: ContentException) {
                                try {
                                    onImageFailed(ex, contentViewHolder)
                                } catch (t: Throwable) {
                                    val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                    exception.setInternalException(t)
                                    CydenexManager.reportError(exception)
                                }
                            }
                        })
            }
        }catch (t: Throwable){
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    open fun updateSubTitle(contentViewHolder: ContentViewHolder, content: T) {
        if(contentViewHolder.subText  != null) {
            contentViewHolder.subText?.text = getSubTitle(content)
        }
    }

    abstract fun updateDownloadButtonState(contentViewHolder: ContentViewHolder, content: T)

    abstract fun handleDownloadButtonClick(contentViewHolder: ContentViewHolder, content: T)

    abstract fun deletionCompleted(content: T)

    /**
     * An empty pattern leaves the matching format unchanged; an invalid pattern throws, which is
     * reported, and any formats set before it are kept.
     */
    open fun setDateFormats(inputFormat: String, inputSecondFormat: String, outputFormat: String){
        try{
            if(!TextUtils.isEmpty(inputFormat)){
                mInputDateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
            }
            if(!TextUtils.isEmpty(
                    inputSecondFormat
                )){
                mInputSecondDateFormat = SimpleDateFormat(inputSecondFormat, Locale.getDefault())
            }
            if(!TextUtils.isEmpty(outputFormat)) {
                mOutputDateFormat = SimpleDateFormat(outputFormat, Locale.getDefault())
            }
        }catch (t: Throwable){
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    open fun setImageScaleType(scaleType: ImageView.ScaleType){
        try{
            mImageScaleType = scaleType
            // Rebinding all rows makes loadImage apply the new scale type, which takes effect only
            // on TopCropImageView rows with cropping disabled.
            notifyDataSetChanged()
        }catch (t: Throwable){
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Returns the input unchanged when it is null, when date formatting is turned off, or when the
     * input or output format is missing; the second input format is never enough on its own.
     */
    open fun getFormattedDate(formattedDate: String?): String? {
        if(formattedDate == null) {
            return formattedDate
        }
        if(!CydenexManager.useFormatDateInAdapters){
            return formattedDate
        }
        if(mInputDateFormat != null && mOutputDateFormat != null){
            try {
                // Parsing with the first input format is tried first; the second format is used
                // only when that parse throws.
                val date = mInputDateFormat?.parse(formattedDate)
                if(date != null) {
                    return mOutputDateFormat?.format(date)
                }
                return formattedDate
            } catch (t: Throwable) {
                try {
                    if(mInputSecondDateFormat != null){
                        val date = mInputSecondDateFormat?.parse(formattedDate)
                        if(date != null) {
                            return mOutputDateFormat?.format(date)
                        }
                        return formattedDate
                    }
                } catch (eFormat: Throwable) {
                    // When both parses fail, a warning is logged and the raw string is returned.
                    Log.w(TAG, "Unable to parse [" + formattedDate + "]")
                }
            }
        }
        return formattedDate
    }

    abstract fun onHandleDelete(holder: ContentViewHolder, content: T)

    /**
     * Called from the image manager's delivery callback; it makes the image view visible once
     * content arrives.
     */
    open fun onImageDownloaded(holder: ContentViewHolder?) {
        //Image Downloaded
        try {
            if (holder != null && holder.mImageView != null) {
                holder.mImageView?.setVisibility(View.VISIBLE)
            }
        }catch (e: Exception){
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(e)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Only debug builds react to a failed image, by logging and showing a toast with the error
     * source and reason; otherwise the placeholder from ImageOptions stays in place.
     */
    open fun onImageFailed(ce: ContentException, holder: ContentViewHolder?) {
        if(holder != null) {
            //Error
            try{
                if (PSUtils.isDebug()) {
                    var output = "Source: " + ce.getSource()
                    output += System.lineSeparator()
                    output += ce.getError().name
                    Log.w(TAG, output)
                    PSUtils.displayToast(
                        ReaderManagerInstance.getInstance().getApplicationContext(),
                        output
                    )
                }
            }catch (e: Exception){
                val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                exception.setInternalException(e)
                CydenexManager.reportError(exception)
            }
        }
    }

    /**
     * Every position reports type 1, which getLayout maps to the archive row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }
}
