package com.sollario.readerui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager
import com.sollario.reader_sdk.component.images.ImageOptions
import com.sollario.reader_sdk.component.`object`.content.ByteContent
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.IContent
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Can be used to display the most current edition for a publication
 */
open class PSLeadEditionView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs)
{
    companion object
    {
        val TAG: String = PSLeadEditionView::class.java.simpleName
    }

    open var mLayoutId: Int = R.layout.ps_widget_cydenex_leadedition
    open var mCydenexManager : CydenexManager? = null

    /** On click listener used to handle click events for the edition image */
    open var imageClickListener: ((ReaderEdition?) -> Unit)? = null

    /** The formats used for inputting a date from the Publication or Edition */
    open var mDateFormatInput : String? = null
    open var mDateFormatInputSecond : String? = null

    /** The date format to be used for outputting the publications or editions date */
    open var mDateFormatOutput : String? = null

    /** The Reader Edition being represented by the Lead Edition View */
    open var mLeadPublication : ReaderEdition? = null

    /** The View used to handle displaying the Lead Editions image */
    open var mLeadEditionImage: ImageView? = null

    /** The View used to handle displaying the Lead Editions title */
    open var mLeadEditionTitle: TextView? = null

    /** The Ability to host and handle download a edition */
    open var mLeadEditionDownloadButton: PSDownloadButton? = null

    // ====================================================================================================
    //  Drawables
    // ====================================================================================================
    /** The drawable to be used as the icon for download */
    open var mDownloadImage: Drawable? = null

    /** The drawable to be used as the icon for download complete */
    open var mDownloadCompleteImage: Drawable? = null

    // ====================================================================================================
    //  Listeners
    // ====================================================================================================
    /** The Download Complete Listener used to handle download a complete and responding */
    open var mListener : IContentManager.IContentProgressListener<IContent>? = null

    /** Simple click handler for the situation where downloads are blocked (for example, cellular connection) */
    open var blockedClickHandler: (() -> Unit)? = null

    init
    {
        // This must run before inflating, because the layout attribute read here replaces
        // mLayoutId, and the inflate below uses whatever value mLayoutId holds at that moment.
        readAttrs(attrs)

        try
        {
            // Passing this as the root attaches the layout's children to this view. Any of the
            // three ids missing from the layout leaves its field null, and every later call on it
            // becomes a silent no-op.
            val view = View.inflate(context, mLayoutId, this)

            if(null != view)
            {
                mLeadEditionImage = view.findViewById(R.id.ps_cydenex_leadEdition_image)
                mLeadEditionTitle = view.findViewById(R.id.ps_cydenex_leadEdition_title)
                mLeadEditionDownloadButton = view.findViewById(R.id.ps_cydenex_leadEdition_downloadButton)
            }

            // Assigned during construction, so values set on these properties before this point
            // are overwritten. Values set after construction take effect on the next
            // loadEditionTitle.
            mDateFormatInput = context?.resources?.getString(R.string.ps_dateFormat_leadEdition_input)
            mDateFormatInputSecond = context?.resources?.getString(R.string.ps_dateFormat_leadEdition_inputSecond)
            mDateFormatOutput = context?.resources?.getString(R.string.ps_dateFormat_leadEdition_output)

            // One listener per view, reused for every download this view starts or joins. The
            // delivered content and failure reason are ignored; only the button state changes.
            mListener = object : IContentManager.IContentProgressListener<IContent>
            {
                override fun deliverContent(content: IContent?)
                {
                    try
                    {
                        downloadComplete()
                    }
                    catch (e : Throwable)
                    {
                        // No failure here is rethrown. Each one is wrapped with TAG as its source
                        // and passed to CydenexManager.reportError, and the same pattern repeats
                        // through this class.
                        val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        t.internalException = e
                        CydenexManager.reportError(t)
                    }
                }

                override fun failed(ex: ContentException?)
                {
                    try
                    {
                        downloadFailed()
                    }
                    catch (e : Throwable)
                    {
                        val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        t.internalException = e
                        CydenexManager.reportError(t)
                    }
                }

                // The button is switched to downloading on every update, whatever state is passed,
                // so a late progress call after completion puts it back into downloading.
                override fun progressUpdate(contentId : String?, progress: Int, state: PSEditionManager.PSDownloadState?)
                {
                    try
                    {
                        mLeadEditionDownloadButton?.setIsDownloading()
                        mLeadEditionDownloadButton?.updateProgress(progress)
                    }
                    catch (e : Throwable)
                    {
                        val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        t.internalException = e
                        CydenexManager.reportError(t)
                    }
                }

            }

        }
        catch (e : Throwable)
        {
            val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
            t.internalException = e
            CydenexManager.reportError(t)
        }
    }

    // ====================================================================================================
    //  Image handling & Clean up
    // ====================================================================================================
    /**
     * Used to handle adding a download listener to a Publication
     *
     * @param forPublication The publication to add the listener to the download manager
     */
    open fun addDownloadListener(forPublication: ReaderEdition?)
    {
        try
        {
            // Checking to see if already in progress -- if it isn't, go get it
            if(!ReaderManagerInstance.getInstance().editionManager.isInProgress(forPublication))
            {
                ReaderManagerInstance.getInstance().editionManager.get(forPublication, mListener)
            }
            else // Was already in progress, add another listener
            {
                ReaderManagerInstance.getInstance().editionManager.addDownloadListener(forPublication?.editionGuid, mListener)
            }
        }
        catch (e : Throwable)
        {
            val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
            t.internalException = e
            CydenexManager.reportError(t)
        }
    }

    /**
     * Used to handle removing the download for a Publication
     */
    open fun deleteEdition(forEdition : ReaderEdition?)
    {
        // A null edition does nothing. Otherwise the button shows working until the remove
        // callback sets it back.
        forEdition?.let {
            try
            {
                // Set View is Working
                mLeadEditionDownloadButton?.setShowWorking()

                // Calling Delete
                ReaderManagerInstance.getInstance().editionManager.remove(it.editionGuid, object : IContentManager.IContentListener<PageCollection>
                {
                    override fun deliverContent(content: PageCollection?)
                    {
                        try
                        {
                            deletedEdition(content)
                        }
                        catch (e : Throwable)
                        {
                            val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            t.internalException = e
                            CydenexManager.reportError(t)
                        }
                    }

                    override fun failed(ex: ContentException?)
                    {
                        try
                        {
                            failedToDelete(ex)
                        }
                        catch (e : Throwable)
                        {
                            val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            t.internalException = e
                            CydenexManager.reportError(t)
                        }
                    }
                })
            }
            catch (e : Throwable)
            {
                val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
                t.internalException = e
                CydenexManager.reportError(t)
            }
        }
    }

    /**
     * Delete Callback Method
     *
     * @param collection The data that was deleted
     */
    open fun deletedEdition(collection : PageCollection?)
    {
        try
        {
            // The delivered collection is not used; the button simply returns to the
            // not-downloaded state.
            mLeadEditionDownloadButton?.setNotDownloaded()
        }
        catch (e : Throwable)
        {
            val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
            t.internalException = e
            CydenexManager.reportError(t)
        }
    }

    /**
     * Download Callback Method
     */
    open fun downloadComplete()
    {
        try
        {
            mLeadEditionDownloadButton?.setDownloadComplete()
        }
        catch(e : Throwable)
        {
            val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
            t.internalException = e
            CydenexManager.reportError(t)
        }
    }

    /**
     * Used to handle downloading a edition
     */
    open fun downloadEdition(forEdition : ReaderEdition?)
    {
        forEdition?.let {
            try
            {
                mLeadEditionDownloadButton?.setShowWorking()
                addDownloadListener(forEdition)
            }
            catch (e : Throwable)
            {
                val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
                t.internalException = e
                CydenexManager.reportError(t)
            }

        }
    }

    /**
     * Download Failed callback method
     */
    open fun downloadFailed()
    {
        try
        {
            mLeadEditionDownloadButton?.setNotDownloaded()
        }
        catch(e : Throwable)
        {
            val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
            t.internalException = e
            CydenexManager.reportError(t)
        }
    }

    /**
     * Delete Callback method - failed
     *
     * @param ex The object holding the error that occurred
     */
    open fun failedToDelete(ex : ContentException?)
    {
        try
        {
            // A failed delete means the edition is still stored, so the button goes back to
            // complete rather than staying in working.
            mLeadEditionDownloadButton?.setDownloadComplete()
        }
        catch (e : Throwable)
        {
            val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
            t.internalException = e
            CydenexManager.reportError(t)
        }
    }

    /**
     * Used to initialize and setup the Edition Download Button
     *
     * @param edition The Edition to use
     */
    open fun loadEditionDownloadButton(edition : ReaderEdition?)
    {
        try
        {
            // Assigning -- Download Image
            if(null != mDownloadImage)
            {
                mLeadEditionDownloadButton?.mDownloadImage = mDownloadImage
            }

            // Assigning -- Download Complete Image
            if(null != mDownloadCompleteImage)
            {
                mLeadEditionDownloadButton?.mDownloadCompleteImage = mDownloadCompleteImage
            }

            // Checking - Download state for the download button
            if(edition?.isDownloaded == true)
            {
                downloadComplete()
            }
            else if(ReaderManagerInstance.getInstance().editionManager.isInProgress(edition))
            {
                mLeadEditionDownloadButton?.setShowWorking()
                addDownloadListener(edition)
            }
            else
            {
                mLeadEditionDownloadButton?.setNotDownloaded()
            }

            // Setting -- Click Handler
            mLeadEditionDownloadButton?.setClickHandler({

                try
                {
                    // Deciding which click to use
                    if (null != edition && !edition.isDownloaded)
                    {
                        // A null mCydenexManager counts as blocked, so the click goes to
                        // blockedClickHandler instead of starting a download.
                        if (null != mCydenexManager && mCydenexManager!!.downloadsAllowedOnCellularStatus)
                        {
                            downloadEdition(edition)
                        } else
                        {
                            blockedClickHandler?.invoke()
                        }
                    }
                    else
                    {
                        deleteEdition(edition)
                    }
                }
                catch (e : Throwable)
                {
                    val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
                    t.internalException = e
                    CydenexManager.reportError(t)
                }
            })
        }
        catch (e : Throwable)
        {
            val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
            t.internalException = e
            CydenexManager.reportError(t)
        }
    }

    /**
     * Used to display the edition image
     *
     * @param edition The edition to use
     */
    open fun loadEditionImage(edition : ReaderEdition?)
    {
        try
        {
            mLeadEditionImage?.let {

                // Constructing the endpoint
                val height = resources.getDimensionPixelSize(R.dimen.ps_cydenex_leadEdition_image_height)
                val imageEndpoint = ReaderManagerInstance.getInstance().endpointManager.getImageEndpoint(edition?.editionGuid, null, null, height.toString(), edition?.lastModified ?: 0L)

                // Storing the image url in the view
                mLeadEditionImage?.setTag(R.id.tag_imageUrl, imageEndpoint.toString())

                // Preparing options to allow the image to be cached
                val options = ImageOptions()
                options.placeholderResource = R.drawable.cover_placeholder

                // All four states get the same scale type, so placeholder, error, fallback and
                // loaded images are laid out the same way.
                if (CydenexManager.useTopCropImages)
                {
                    options.loadedScaleType = ImageView.ScaleType.MATRIX
                    options.errorScaleType = ImageView.ScaleType.MATRIX
                    options.mFallbackScaleType = ImageView.ScaleType.MATRIX
                    options.placeholderScaleType = ImageView.ScaleType.MATRIX

                }
                // Cached thumbnails are grouped per publication under a "thumbnails" temp
                // directory.
                options.requestedPath = ReaderManagerInstance.getInstance().pathManager.getTempDirFor(edition?.publicationId, "thumbnails")

                // On load -- Setting the image using the manager
                ReaderManagerInstance.getInstance().imageManager.loadImage(mLeadEditionImage, imageEndpoint.toString(), options, object : IContentManager.IContentListener<ByteContent>
                {
                    override fun deliverContent(content: ByteContent?)
                    {
                        // Nothing Needed Here
                    }

                    override fun failed(ex: ContentException)
                    {
                        // Nothing Needed Here
                    }
                })

                // On Click
                mLeadEditionImage?.setOnClickListener {

                    try
                    {
                        imageClickListener?.invoke(edition)
                    }
                    catch (e : Throwable)
                    {
                        val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        t.internalException = e
                        CydenexManager.reportError(t)
                    }
                }
            }
        }
        catch (e : Throwable)
        {
            val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
            t.internalException = e
            CydenexManager.reportError(t)
        }
    }

    /**
     * Used to display the edition title
     */
    open fun loadEditionTitle(publication : ReaderEdition?)
    {
        try
        {
            mLeadEditionTitle?.let {

                // Setting title based on date / name
                var localTitle : String? = null

                // Assigning date
                if (TextUtils.isEmpty(publication?.date))
                {
                    localTitle = publication?.name
                } else
                {
                    localTitle = publication?.date
                }

                // Checking - Manual format ?
                val formattedDate = localTitle

                // Formatting is skipped when the flag is off, the text is empty, or either the
                // input or output format is empty. In those cases the raw text is shown.
                if(CydenexManager.useFormatDateInLeadEdition && null != formattedDate && formattedDate?.isNotEmpty()!! && !TextUtils.isEmpty(mDateFormatInput) && !TextUtils.isEmpty(mDateFormatOutput))
                {
                    try
                    {
                        // Input + Output formats
                        val inputFormat = SimpleDateFormat(mDateFormatInput, Locale.getDefault())
                        // DateFormat.parse(String) only needs the start of the text to match, so
                        // trailing text after a valid date is dropped from the output.
                        val date = inputFormat.parse(formattedDate)
                        if(null != date)
                        {
                            val outputFormat = SimpleDateFormat(mDateFormatOutput, Locale.getDefault())
                            localTitle = outputFormat.format(date)
                        }
                    }
                    catch (pE : Throwable)
                    {
                        // Input Second Format
                        try
                        {
                            val inputFormat = SimpleDateFormat(mDateFormatInputSecond, Locale.getDefault())
                            val date = inputFormat.parse(formattedDate)
                            if(null != date)
                            {
                                val outputFormat = SimpleDateFormat(mDateFormatOutput, Locale.getDefault())
                                localTitle = outputFormat.format(date)
                            }
                        }
                        catch (pE : Throwable)
                        {
                            // Nothing to do here
                        }
                    }
                }

                // A val copy is made so the posted block sets the value computed here.
                val workTitle = localTitle

                // Posted so the text is set from the view's UI queue even when this method runs on
                // another thread.
                mLeadEditionTitle?.post {

                    try
                    {
                        mLeadEditionTitle?.text = workTitle
                    }
                    catch (e : Throwable)
                    {
                        val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        t.internalException = e
                        CydenexManager.reportError(t)
                    }
                }
            }
        }

        catch (e : Throwable)
        {
            val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
            t.internalException = e
            CydenexManager.reportError(t)
        }
    }

    /**
     * Used to handle loading a edition into the view
     *
     * @param edition The edition to display
     */
    open fun loadLeadEdition(edition: ReaderEdition?)
    {
        try
        {
            // The whole bind is queued on the view. mLeadPublication and the child views only
            // change when the queued block runs, not when this method returns.
            post {
                try
                {
                    // Image, title and download button are then filled from the same edition, in
                    // that order.
                    mLeadPublication = edition
                    loadEditionImage(edition)
                    loadEditionTitle(edition)
                    loadEditionDownloadButton(edition)
                }
                catch (e : Throwable)
                {
                    val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
                    t.internalException = e
                    CydenexManager.reportError(t)
                }
            }

        }
        catch (e : Throwable)
        {
            val t = ContentException(ContentException.Reason.EXCEPTION, TAG)
            t.internalException = e
            CydenexManager.reportError(t)
        }
    }

    /**
     * Used to read and set all the attributes from the AttributeSet
     *
     * @param attrs The attributes passed in from the View
     */
    open fun readAttrs(attrs: AttributeSet?)
    {
        try
        {
            // A null context skips reading. mLayoutId is passed as the default, so without the
            // attribute it keeps its current value. The TypedArray is recycled after the one read.
            val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.PSLeadEditionView)
            typedArray?.let {
                mLayoutId = typedArray.getResourceId(R.styleable.PSLeadEditionView_leadEditionLayout, mLayoutId)
                typedArray.recycle()
            }
        }
        catch (e : Throwable)
        {
            val tm = ContentException(ContentException.Reason.EXCEPTION, TAG)
            tm.internalException = e
            CydenexManager.reportError(tm)
        }

    }
}
