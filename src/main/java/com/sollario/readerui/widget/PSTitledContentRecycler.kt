/*
 * Builds a compound view that places an optional title above a horizontally scrolling
 * RecyclerView. The constructor reads the styled attributes first, because the layout resource
 * they pick is the one inflated into this view; it then looks up the title and list by id, hides
 * the title when no text is set, and gives the list a horizontal LinearLayoutManager. An adapter
 * passed in is stored at once but attached later, on the list's message queue. Each method catches
 * any Throwable and reports it through CydenexManager as a ContentException instead of throwing,
 * so a failed step can leave later fields null.
 */
package com.sollario.readerui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollario.reader_sdk.adapter.BaseRecyclerViewAdapter
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager

/**
 * Horizontal RecyclerView with an optional title above it
 */
open class PSTitledContentRecycler : LinearLayout {
    companion object {
        val TAG: String = PSTitledContentRecycler::class.java.simpleName
    }

    /**
     * Local attributes
     */
    open var mTitleString: String? = null
    open var mTitleTextColor = Color.BLACK
    /**
     * Default layout, which the customLayout attribute can replace; any replacement needs the same
     * two view ids for the title and list to be found.
     */
    open var mLayoutId = R.layout.ps_widget_content_recyclerview

    /**
     * Local widget
     */
    open var mTitle: TextView? = null
    open var mRecyclerView: RecyclerView? = null
    /**
     * Holds the LinearLayoutManager created in setupLayoutManager.
     */
    open var mLayoutAdapter: RecyclerView.LayoutManager? = null

    /**
     * Local class instances
     */
    open var mAdapter: BaseRecyclerViewAdapter<*, *>? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        try {
            readAttrs(attrs)
            // With this view as root, the layout's children are attached here and the returned
            // view is this root, so the id lookups search the inflated children.
            val view = inflate(context, mLayoutId, this)
            if (view != null) {
                mTitle = view.findViewById(R.id.ps_widget_contentRecyclerView_title)
                if (mTitle != null) {
                    // isEmpty is true for both null and "", so an unset title attribute hides the
                    // TextView.
                    if (!TextUtils.isEmpty(mTitleString)) {
                        mTitle?.text = mTitleString
                    } else {
                        mTitle?.visibility = View.GONE
                    }
                    mTitle?.setTextColor(mTitleTextColor)
                }
                mRecyclerView = view.findViewById(R.id.ps_widget_contentRecyclerView_recyclerView)
                if (mRecyclerView != null) {
                    // Runs only when the list id exists, so a custom layout without it gets no
                    // layout manager.
                    setupLayoutManager(context)
                }
            }
        } catch (e: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(e)
            CydenexManager.reportError(contentException)
        }
    }

    open fun readAttrs(attrs: AttributeSet?) {
        try {
            // On a null context the block receives null and nothing is read, leaving the defaults.
            with(context?.obtainStyledAttributes(attrs, R.styleable.PSTitledContentRecycler)) {
                if (this != null) {
                    mTitleString = getString(R.styleable.PSTitledContentRecycler_title)
                    mTitleTextColor = getColor(
                        R.styleable.PSTitledContentRecycler_titleTextColor,
                        Color.BLACK
                    )
                    mLayoutId = getResourceId(
                        R.styleable.PSTitledContentRecycler_customLayout,
                        mLayoutId
                    )
                    // Returns the TypedArray to the system after all reads; it must not be read
                    // after this.
                    recycle()
                }
            }
        } catch (e: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(e)
            CydenexManager.reportError(contentException)
        }
    }

    /**
     * Set recyclerview adapter
     */
    open fun setAdapter(adapter: BaseRecyclerViewAdapter<*, *>?) {
        try {
            this.mAdapter = adapter
            // Reads mAdapter when the posted block runs, not when it is posted. If setAdapter is
            // called twice before then, both blocks attach the latest adapter. With no list found,
            // the adapter is stored but never attached.
            mRecyclerView?.post {
                try {
                    mRecyclerView?.adapter = mAdapter
                } catch (e: Throwable) {
                    val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                    contentException.setInternalException(e)
                    CydenexManager.reportError(contentException)
                }
            }
        } catch (e: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(e)
            CydenexManager.reportError(contentException)
        }
    }

    /**
     * Setup default recyclerview pattern
     */
    open fun setupLayoutManager(context: Context?) {
        try {
            // Horizontal, not reversed, so items run left to right.
            this.mLayoutAdapter = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mRecyclerView?.layoutManager = this.mLayoutAdapter
        } catch (e: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(e)
            CydenexManager.reportError(contentException)
        }
    }
}
