/*
 * A custom FrameLayout download button that moves between visual states: a not-downloaded icon, a
 * circular progress bar while downloading, a complete icon, and an indeterminate "working"
 * spinner. The constructor first reads the XML attributes through readAttrs, because the layout
 * id, drawables, tints and paddings all come from them. It then inflates the layout, finds the
 * three child views and puts the button into the not-downloaded state. Most state methods post
 * their visibility changes to the child views instead of applying them directly. Every method, and
 * every posted block, catches Throwable, wraps it in a ContentException tagged with TAG and passes
 * it to CydenexManager.reportError, so errors are never thrown back to the caller.
 */
package com.sollario.readerui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.widget.CircularProgressBar
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager

/**
 * Only the (Context, AttributeSet) constructor is declared, and attrs is non-null, so the button
 * is built from XML inflation or with an explicit attribute set.
 */
open class PSDownloadButton : FrameLayout {

    companion object {
        /**
         * Passed as the second argument of every ContentException this class reports.
         */
        val TAG: String = PSDownloadButton::class.java.simpleName
    }

    /**
     * Background for the image view, read from buttonSelectorDrawable and mutated so its state is
     * not shared with other uses of the same resource; when null, the view keeps whatever
     * background the layout gives it.
     */
    open var mDownloadSelector: Drawable? = null

    /**
     * The single view that shows both the normal and the complete icon and that receives clicks;
     * it stays null if the layout has no ps_downloadButton_image, and every use goes through a
     * safe call.
     */
    open var mDownloadImageView: ImageView? = null
    /**
     * Icon for the not-downloaded state, already tinted with mIconTintColour in readAttrs.
     */
    open var mDownloadImage: Drawable? = null
    /**
     * Icon shown by setDownloadComplete; if the attribute is absent it stays null, and that call
     * clears the image.
     */
    open var mDownloadCompleteImage: Drawable? = null
    /**
     * Determinate progress view, shown by setIsDownloading and updateProgress; its setProgress
     * takes a Float.
     */
    open var mProgressBar: CircularProgressBar? = null
    /**
     * Indeterminate spinner; only setShowWorking makes it visible, and each other state method
     * except setNotDownloadedState hides it.
     */
    open var mSpinner: ProgressBar? = null

    /**
     * Default layout, replaced by the downloadButtonLayout attribute; a substitute layout needs
     * the same three child ids or the matching fields stay null.
     */
    open var mLayoutId: Int = R.layout.ps_widget_downloadbutton
    /**
     * For all colour fields, 0 means "not set", so a colour attribute whose value is exactly 0
     * (fully transparent black) is treated the same as an absent one.
     */
    open var mTintColour: Int = 0
    open var mIconTintColour: Int = 0
    open var mCompleteIconTintColour: Int = 0
    /**
     * Paddings in pixels, applied only when greater than 0; 0 leaves the view's current padding
     * untouched.
     */
    open var mIconPadding: Int = 0
    open var mCompleteIconPadding: Int = 0
    open var mSpinnerTintColour: Int = 0

    /**
     * readAttrs has to run before the inflate because it may change mLayoutId; inflating with this
     * as root attaches the layout's children to the button, and the returned view is the button
     * itself.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        try {
            readAttrs(attrs)
            val view: View? = View.inflate(context, mLayoutId, this)
            if (view != null) {
                mDownloadImageView = view.findViewById(R.id.ps_downloadButton_image)
                // The tint in mTintColour is applied only when a selector drawable was given; it
                // filters the image content of the view, not the background.
                if (mDownloadSelector != null) {
                    mDownloadImageView?.background = mDownloadSelector
                    if (mTintColour != 0) {
                        mDownloadImageView?.setColorFilter(mTintColour, PorterDuff.Mode.SRC_ATOP)
                    }
                }
                mProgressBar = view.findViewById(R.id.ps_downloadButton_progress)
                mSpinner = view.findViewById(R.id.ps_downloadButton_spinner)

                if (mSpinnerTintColour != 0) {
                    // Mutating the spinner's drawable before the filter keeps the tint from
                    // spreading to other progress bars sharing the same drawable state.
                    val drawable: Drawable? =
                        mSpinner?.indeterminateDrawable?.mutate()
                    drawable?.setColorFilter(
                        PorterDuffColorFilter(
                            mSpinnerTintColour,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    )
                }
                // Sets the starting look; outside the layout editor its work is posted, so the
                // icon appears on a later UI pass, not within the constructor.
                setNotDownloaded()
            }
        } catch (t: Throwable) {
            val exception: ContentException =
                ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Fills the drawable, colour, padding and layout fields from the PSDownloadButton styleable;
     * attributes that are missing leave defaults of 0 or null, except mLayoutId, which keeps its
     * current value.
     */
    open fun readAttrs(attrs: AttributeSet) {
        try {
            val typedArray: TypedArray? = context?.obtainStyledAttributes(
                attrs,
                R.styleable.PSDownloadButton
            )

            if (typedArray != null) {
                val downloadButtonIconDrawType: Int =
                    typedArray.getResourceId(
                        R.styleable.PSDownloadButton_buttonSelectorDrawable,
                        0
                    )
                // A resource id of 0 means the attribute is absent, so the drawable field keeps
                // null.
                if (downloadButtonIconDrawType != 0) {
                    mDownloadSelector =
                        ContextCompat.getDrawable(context, downloadButtonIconDrawType)
                    mDownloadSelector = mDownloadSelector?.mutate()
                }

                val downloadButtonIconDrawing: Int =
                    typedArray.getResourceId(R.styleable.PSDownloadButton_iconDrawable, 0)
                if (downloadButtonIconDrawing != 0) {
                    mDownloadImage = ContextCompat.getDrawable(context, downloadButtonIconDrawing)
                    mDownloadImage = mDownloadImage?.mutate()
                }

                val downloadButtonCompleteDrawable: Int = typedArray
                    .getResourceId(R.styleable.PSDownloadButton_completeIconDrawable, 0)
                if (downloadButtonCompleteDrawable != 0) {
                    mDownloadCompleteImage = ContextCompat.getDrawable(context, downloadButtonCompleteDrawable)
                    mDownloadCompleteImage = mDownloadCompleteImage?.mutate()
                }

                // The current mLayoutId is passed as the default, so without the attribute the
                // layout stays ps_widget_downloadbutton.
                mLayoutId = typedArray
                    .getResourceId(R.styleable.PSDownloadButton_downloadButtonLayout, mLayoutId)

                mTintColour = typedArray
                    .getColor(R.styleable.PSDownloadButton_tintColour, 0)

                mIconTintColour = typedArray
                    .getColor(R.styleable.PSDownloadButton_iconTintColour, 0)

                mCompleteIconTintColour = typedArray
                    .getColor(R.styleable.PSDownloadButton_completeIconTintColour, 0)

                // The icon tint goes into the mutated drawable itself, so it affects only this
                // button and survives setImageDrawable calls.
                if (mDownloadImage != null && mIconTintColour != 0) {
                    mDownloadImage?.setColorFilter(
                        PorterDuffColorFilter(
                            mIconTintColour,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    )
                }

                // A tint with no complete drawable does nothing, because of the safe call.
                if (mCompleteIconTintColour != 0) {
                    mDownloadCompleteImage?.setColorFilter(
                        PorterDuffColorFilter(
                            mCompleteIconTintColour,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    )
                }

                // Dimensions are converted to whole pixels; for example 8dp at a density of 2.0
                // gives 16.
                mIconPadding = typedArray.getDimensionPixelSize(
                    R.styleable
                    .PSDownloadButton_iconPadding, 0
                )

                mCompleteIconPadding = typedArray.getDimensionPixelSize(
                    R.styleable
                    .PSDownloadButton_completeIconPadding, 0
                )

                mSpinnerTintColour = typedArray
                    .getColor(R.styleable.PSDownloadButton_spinnerTintColour, 0)

                // The array goes back to the system pool here and must not be read after this
                // line.
                typedArray.recycle()
            }
        } catch (t: Throwable) {
            val exception: ContentException =
                ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Hides the spinner, image and progress bar without showing anything, so the button is left
     * blank; INVISIBLE keeps each view's layout space.
     */
    open fun reset() {
        try {
            // Visibility is checked on the calling thread when reset runs, but the hide runs
            // later; a view that becomes visible between the check and the posted block is not
            // hidden by this call.
            if (mSpinner?.visibility == View.VISIBLE) {
                mSpinner?.post({
                    try {
                        mSpinner?.visibility = View.INVISIBLE
                    } catch (t: Throwable) {
                        val exception: ContentException =
                            ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(t)
                        CydenexManager.reportError(exception)
                    }
                })
            }
            if (mDownloadImageView?.visibility == View.VISIBLE) {
                mDownloadImageView?.post({
                    try {
                        mDownloadImageView?.visibility = View.INVISIBLE
                    } catch (t: Throwable) {
                        val exception: ContentException =
                            ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(t)
                        CydenexManager.reportError(exception)
                    }
                })
            }
            if (mProgressBar?.visibility == View.VISIBLE) {
                mProgressBar?.post({
                    try {
                        mProgressBar?.visibility = View.INVISIBLE
                    } catch (t: Throwable) {
                        val exception: ContentException =
                            ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(t)
                        CydenexManager.reportError(exception)
                    }
                })
            }
        } catch (t: Throwable) {
            val exception: ContentException =
                ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Only the image view is made clickable, not the whole frame; each call replaces the earlier
     * listener, and with a null image view nothing is registered.
     */
    open fun setClickHandler(clickHandler: () -> Unit) {
        try {
            mDownloadImageView?.setOnClickListener {
                try {
                    // An exception from the handler is reported and stops there, so the click
                    // never crashes the UI thread.
                    clickHandler.invoke()
                } catch (t: Throwable) {
                    val exception: ContentException =
                        ContentException(ContentException.Reason.EXCEPTION, TAG)
                    exception.setInternalException(t)
                    CydenexManager.reportError(exception)
                }
            }
        } catch (t: Throwable) {
            val exception: ContentException =
                ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Hides the spinner and progress bar and shows the complete icon; the selector background set
     * for the not-downloaded state is left in place.
     */
    open fun setDownloadComplete() {
        try {
            if (mSpinner != null) {
                mSpinner?.post({
                    try {
                        if (mSpinner?.visibility == View.VISIBLE) mSpinner?.visibility = View.INVISIBLE
                    } catch (t: Throwable) {
                        val exception: ContentException =
                            ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(t)
                        CydenexManager.reportError(exception)
                    }
                })
            }
            // Unlike setIsDownloading, the progress bar is hidden with no visibility check, so the
            // change is posted on every call.
            mProgressBar?.post({
                try {
                    mProgressBar?.visibility = View.INVISIBLE
                } catch (t: Throwable) {
                    val exception: ContentException =
                        ContentException(ContentException.Reason.EXCEPTION, TAG)
                    exception.setInternalException(t)
                    CydenexManager.reportError(exception)
                }
            })
            mDownloadImageView?.post({
                try {
                    // Runs inside the posted block, so the icon swap and the show happen together
                    // on the UI thread.
                    mDownloadImageView?.setImageDrawable(mDownloadCompleteImage)
                    if (mDownloadImageView?.visibility != View.VISIBLE) {
                        mDownloadImageView?.visibility = View.VISIBLE
                    }
                    // With completeIconPadding at 0 the padding from setNotDownloadedState stays;
                    // for example iconPadding 12px and completeIconPadding 0 draws the complete
                    // icon with 12px on each side.
                    if (mCompleteIconPadding > 0) {
                        mDownloadImageView?.setPadding(
                            mCompleteIconPadding,
                            mCompleteIconPadding,
                            mCompleteIconPadding,
                            mCompleteIconPadding
                        )
                    }
                } catch (t: Throwable) {
                    val exception: ContentException =
                        ContentException(ContentException.Reason.EXCEPTION, TAG)
                    exception.setInternalException(t)
                    CydenexManager.reportError(exception)
                }
            })
        } catch (t: Throwable) {
            val exception: ContentException =
                ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Shows the progress bar and hides the spinner and icon; the progress value is not changed, so
     * the bar shows whatever value it last held, which is 0 after setNotDownloaded.
     */
    open fun setIsDownloading() {
        try {
            if (mSpinner != null) {
                mSpinner?.post({
                    try {
                        if (mSpinner?.visibility == View.VISIBLE) mSpinner?.visibility = View.INVISIBLE
                    } catch (t: Throwable) {
                        val exception: ContentException =
                            ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(t)
                        CydenexManager.reportError(exception)
                    }
                })
            }
            // This check runs at call time; if the bar is already visible, no block is posted.
            if (mProgressBar?.visibility != View.VISIBLE) {
                mProgressBar?.post({
                    try {
                        mProgressBar?.visibility = View.VISIBLE
                    } catch (t: Throwable) {
                        val exception: ContentException =
                            ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(t)
                        CydenexManager.reportError(exception)
                    }
                })
            }
            if (mDownloadImageView?.visibility == View.VISIBLE) {
                mDownloadImageView?.post({
                    try {
                        mDownloadImageView?.visibility = View.INVISIBLE
                    } catch (t: Throwable) {
                        val exception: ContentException =
                            ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(t)
                        CydenexManager.reportError(exception)
                    }
                })
            }
        } catch (t: Throwable) {
            val exception: ContentException =
                ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Returns the button to its starting look: spinner hidden, icon re-tinted and shown, progress
     * bar hidden and reset to 0.
     */
    open fun setNotDownloaded() {
        try {
            if (mSpinner != null) {
                mSpinner?.post({
                    try {
                        if (mSpinner?.visibility == View.VISIBLE) mSpinner?.visibility = View.INVISIBLE
                    } catch (t: Throwable) {
                        val exception: ContentException =
                            ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(t)
                        CydenexManager.reportError(exception)
                    }
                })
            }

            // Puts mIconTintColour back on the icon drawable, replacing any filter set on that
            // drawable since readAttrs.
            if (mDownloadImage != null && mIconTintColour != 0) {
                mDownloadImageView?.post({
                    try {
                        mDownloadImage?.mutate()?.setColorFilter(
                            PorterDuffColorFilter(
                                mIconTintColour,
                                PorterDuff
                                    .Mode.SRC_ATOP
                            )
                        )
                    } catch (t: Throwable) {
                        val exception: ContentException =
                            ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(t)
                        CydenexManager.reportError(exception)
                    }
                })
            }

            // In the layout editor the state is applied at once, not posted, so the preview shows
            // the icon.
            if (!isInEditMode) {
                mDownloadImageView?.post({
                    try {
                        setNotDownloadedState()
                    } catch (t: Throwable) {
                        val exception: ContentException =
                            ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(t)
                        CydenexManager.reportError(exception)
                    }
                })
            } else {
                setNotDownloadedState()
            }

            mProgressBar?.post({
                try {
                    if (mProgressBar?.visibility == View.VISIBLE) {
                        mProgressBar?.visibility = View.INVISIBLE
                    }
                    // Resets the value so a later setIsDownloading does not show the progress from
                    // an earlier download.
                    mProgressBar?.setProgress(0f)
                } catch (t: Throwable) {
                    val exception: ContentException =
                        ContentException(ContentException.Reason.EXCEPTION, TAG)
                    exception.setInternalException(t)
                    CydenexManager.reportError(exception)
                }
            })
        } catch (t: Throwable) {
            val exception: ContentException =
                ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Applies the icon, background and padding at once without posting, so a direct caller must
     * already be on the UI thread; setNotDownloaded posts it through the image view.
     */
    open fun setNotDownloadedState() {
        try {
            if (mDownloadImageView != null) {
                mDownloadImageView?.setImageDrawable(mDownloadImage)
                if (mDownloadImageView?.visibility != View.VISIBLE) {
                    mDownloadImageView?.visibility = View.VISIBLE
                }
                // The background is reassigned only when the view holds a different drawable
                // object, which avoids setting the same background again on each call.
                if (mDownloadSelector != null &&
                    mDownloadImageView?.background != mDownloadSelector) {
                    mDownloadImageView?.background = mDownloadSelector
                }
                if (mIconPadding > 0) {
                    mDownloadImageView?.setPadding(
                        mIconPadding,
                        mIconPadding,
                        mIconPadding,
                        mIconPadding
                    )
                }
            }
        } catch (t: Throwable) {
            val exception: ContentException =
                ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Shows the spinner and hides the icon but leaves the progress bar alone, so if it was
     * visible, spinner and bar are shown together.
     */
    open fun setShowWorking() {
        try {
            mSpinner?.post({
                try {
                    // Set with no visibility check, so the block runs on every call.
                    mSpinner?.visibility = View.VISIBLE
                } catch (t: Throwable) {
                    val exception: ContentException =
                        ContentException(ContentException.Reason.EXCEPTION, TAG)
                    exception.setInternalException(t)
                    CydenexManager.reportError(exception)
                }
            })

            if (mDownloadImageView?.visibility == View.VISIBLE) {
                mDownloadImageView?.post({
                    try {
                        mDownloadImageView?.visibility = View.INVISIBLE
                    } catch (t: Throwable) {
                        val exception: ContentException =
                            ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(t)
                        CydenexManager.reportError(exception)
                    }
                })
            }
        } catch (t: Throwable) {
            val exception: ContentException =
                ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Moves the button into the downloading look by itself, so calling setIsDownloading first is
     * not required; progress is converted to Float with no clamping here, for example 45 becomes
     * 45f.
     */
    open fun updateProgress(progress: Int) {
        try {
            if (mSpinner != null) {
                mSpinner?.post({
                    try {
                        if (mSpinner?.visibility == View.VISIBLE) mSpinner?.visibility = View.INVISIBLE
                    } catch (t: Throwable) {
                        val exception: ContentException =
                            ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(t)
                        CydenexManager.reportError(exception)
                    }
                })
            }

            if (mDownloadImageView?.visibility == View.VISIBLE) {
                mDownloadImageView?.post({
                    try {
                        mDownloadImageView?.visibility = View.INVISIBLE
                    } catch (t: Throwable) {
                        val exception: ContentException =
                            ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(t)
                        CydenexManager.reportError(exception)
                    }
                })
            }

            // Each call posts its own block holding its own progress value, so a quick run of
            // calls sets the bar to each value in turn.
            mProgressBar?.post({
                try {
                    if (mProgressBar?.visibility != View.VISIBLE) {
                        mProgressBar?.visibility = View.VISIBLE
                    }
                    mProgressBar?.setProgress(progress.toFloat())
                } catch (t: Throwable) {
                    val exception: ContentException =
                        ContentException(ContentException.Reason.EXCEPTION, TAG)
                    exception.setInternalException(t)
                    CydenexManager.reportError(exception)
                }
            })
        } catch (t: Throwable) {
            val exception: ContentException =
                ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }
}
