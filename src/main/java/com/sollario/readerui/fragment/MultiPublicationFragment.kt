/*
 * Shows several publications in a ViewPager with a tab strip, where the selected tab's label turns
 * bold and the others return to normal. setupViews finds the pager and gives it the adapter from
 * createAdapter, attaches the tab callbacks, then calls initReaderManager. initReaderManager sets
 * up the shared ReaderManagerInstance only when it is missing or not initialized; on success it
 * registers the popup and search activity classes and fires mReadyListener. setPublicationsList
 * stores the list and posts an adapter refresh through the pager, so it has effect only once
 * setupViews has set mPager. Errors are reported rather than thrown.
 */
package com.sollario.readerui.fragment

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.activity.popups.PSPopupContainerActivity
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.fragment.BaseFragment
import com.sollario.readerui.R
import com.sollario.readerui.activity.PSSearchActivity
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.component.CydenexReaderManager
import com.sollario.readerui.component.adapter.PublicationPagerAdapter
import com.sollario.readerui.component.model.PublicationModel

open class MultiPublicationFragment(open var mApiKey : String?, open var mReadyListener : (()->Unit)? = null) : BaseFragment() {

    open var mPublications: ArrayList<PublicationModel>? = null
    open var mPager: ViewPager? = null
    open var mTabLayout: TabLayout? = null
    open var mAdapter: PublicationPagerAdapter? = null

    /**
     * Depth-first search that returns the first TextView in the tab's view tree. The elvis with
     * continue skips children that yield null, so for a tab holding [ImageView,
     * LinearLayout[TextView]] the ImageView gives null, the loop moves on, and the inner TextView
     * is returned. A leaf that is not a TextView, or a group with no children, gives null.
     */
    open fun findTextView(tab : View?) : TextView? {
        try {
            if(tab is ViewGroup && tab.childCount>0){
                loop@ for(i in 0 until tab.childCount){
                    return findTextView(tab.getChildAt(i)) ?: continue@loop
                }
            } else if(tab is TextView){
                return tab
            }
        } catch (e : Throwable){
            ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION, javaClass.simpleName, e))
        }
        return null
    }

    //Calls to update cydenex on UI thread.
    open fun updateAdapter(){
        try{
            // The refresh runs later on the pager's thread; while mPager is null nothing is
            // queued, and the stored list reaches the adapter only on a later updateAdapter call.
            mPager?.post({
                mAdapter?.setContents(mPublications)
                mAdapter?.notifyDataSetChanged()
            })
        } catch(e : Throwable){
            CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, javaClass.simpleName, e))
        }
    }

    override fun getLayout(): Int {
        return R.layout.ps_fragment_multipublication
    }

    override fun setupViews(view : View?){
        super.setupViews(view)
        try{
            view?.let{
                mPager = it.findViewById(R.id.ps_multiGroup_pager)
                // An adapter is created only when the pager view exists.
                mPager?.let {
                    mAdapter = createAdapter()
                    mPager?.adapter = mAdapter
                }
                mTabLayout = it.findViewById(R.id.ps_multiGroup_tabLayout)
                mTabLayout?.let {
                    // The callbacks look up the tab's label with findTextView and change only its
                    // style; reselection leaves it unchanged.
                    mTabLayout?.k(object : TabLayout.d_2{
                        override fun onTabReselected(p0: TabLayout.Tab?) {}

                        override fun onTabSelected(p0: TabLayout.Tab?) {
                            findTextView(p0?.i)?.let{
                                // A null typeface keeps the default family and applies only the
                                // bold style.
                                it.setTypeface(null, Typeface.BOLD)
                            }
                        }

                        override fun onTabUnselected(p0: TabLayout.Tab?) {
                            findTextView(p0?.i)?.let{
                                it.setTypeface(null, Typeface.NORMAL)
                            }
                        }

                    })
                }
            }
            // Runs even when view is null, so reader setup does not depend on the layout.
            initReaderManager()
        } catch (e: Throwable){
            CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, javaClass.simpleName, e))
        }
    }

    open fun initReaderManager() {
        try {
            // A false result is ignored, so mReadyListener never fires on a failed init.
            val listener : ((Boolean)->Unit) = { success ->
                if (success) {
                    try {
                        ReaderManagerInstance.getInstance()?.classManager?.let {
                            it.savedPopupsClass = PSPopupContainerActivity::class.java
                            it.popupActivityClass = PSPopupContainerActivity::class.java
                            it.searchClass = PSSearchActivity::class.java
                            // Fires only when the instance and its classManager are both non-null,
                            // after the three activity classes are set.
                            mReadyListener?.invoke()
                        }
                    } catch (e: Throwable){
                        CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, javaClass.simpleName, e))
                    }
                }
            }

            // A missing instance and an uninitialized one both trigger init. The manager is built
            // from the host activity's application, which is null once the fragment is detached.
            if (ReaderManagerInstance.getInstance() == null || !(ReaderManagerInstance.getInstance()?.isInitialized ?: false)) {
                ReaderManagerInstance.init(
                    CydenexReaderManager(activity?.application),
                    mApiKey) {
                    listener(it)
                }
            } else{
                // An already initialized instance runs the listener at once, on the calling
                // thread.
                listener(true)
            }

        } catch (e: Throwable) {
            CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, javaClass.simpleName, e))
        }
    }

    open fun createAdapter() : PublicationPagerAdapter{
        // Uses the child fragment manager, so the page fragments are nested in this fragment.
        return PublicationPagerAdapter(childFragmentManager)
    }

    fun setPublicationsList(list: ArrayList<PublicationModel>?){
        mPublications = list
        updateAdapter()
    }
}
