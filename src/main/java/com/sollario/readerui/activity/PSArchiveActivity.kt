/*
 * Shows one publication's editions in a grid and lets the user filter them by a date picked in a
 * dialog. The publication guid is read from the intent extras when the screen is created. On each
 * resume the action observer is enabled and loadArchive asks the content manager for the
 * publication, sending the current filter date. The delivered editions are merged into mEditions
 * by updateList, and loadAdapter binds them to the RecyclerView and applies a grid layout. The
 * date dialog stores the picked values in mUpdated*, and its OK button applies them to
 * mFilterCalendar and reloads. The action observer is added in setupComponents, enabled on resume,
 * disabled on pause and removed on destroy.
 */
package com.sollario.readerui.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.activity.CustomToolbarActivity
import com.sollario.reader_sdk.component.action.Action
import com.sollario.reader_sdk.component.action.IActionListener
import com.sollario.reader_sdk.component.content.ContentOptions
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.listener.ReaderLoadListener
import com.sollario.reader_sdk.component.navigation.PSNavigationBarView
import com.sollario.reader_sdk.component.`object`.config.IConfigNavigationBar
import com.sollario.reader_sdk.component.`object`.config.PSConfigGenericViewSettings
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.component.`object`.content.ReaderPublication
import com.sollario.reader_sdk.util.PSUtils
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.component.adapter.ArchiveAdapter
import com.sollario.readerui.fragment.CydenexFragment
import com.sollario.readerui.widget.PSItemOffsetDecoration
import com.sollario.utilities.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Basic implementation of CustomToolbarActivity class.
 */
open class PSArchiveActivity : CustomToolbarActivity(), IActionListener {
    /**
     * Read from the PUB_GUID extra in doPostOnCreate and overwritten by every loadArchive call;
     * the date dialog's OK button reloads with this value.
     */
    open var mPublicationGuid: String? = null
    /**
     * Null until the first delivery, then merged in place by updateList. Item clicks look up
     * editions here by the position stored in the view tag, so this list is expected to match the
     * order handed to the adapter.
     */
    open var mEditions: MutableList<ReaderEdition>? = null
    /**
     * Found in setupViews; the adapter is attached to it only when getAdapter first creates one.
     */
    open var mRecyclerView: RecyclerView? = null
    /**
     * Created lazily by getAdapter and then reused for every later load.
     */
    open var mArchiveAdapter: ArchiveAdapter? = null

    /**
     * Inflated once and kept. init only runs while the dialog is being built, so later openings
     * keep the picker's last state.
     */
    open var mDatePicker: DatePicker? = null
    /**
     * Built on the first showDatePicker call and cached; later calls only show it again.
     */
    open var mDatePickerDialog: AlertDialog? = null

    /**
     * Starts at the current time and changes only in onPositiveBtnClicked; mFilterDate is
     * formatted from it.
     */
    open var mFilterCalendar: Calendar = Calendar.getInstance()
    /**
     * A value of -1 means no pending selection for that field. onSelectionDateChanged sets these,
     * onPositiveBtnClicked applies only the fields that are not -1, and the neutral button resets
     * them.
     */
    open var mUpdatedYear: Int = -1
    open var mUpdatedMonth: Int = -1
    open var mUpdatedDay: Int = -1
    /**
     * Sent as ContentOptions.date. When it is null or empty, loadArchive first rebuilds it from
     * mFilterCalendar.
     */
    open var mFilterDate: String? = null

    /**
     * Container id passed to loadReader as ContentOptions.layoutId when an edition is opened;
     * subclasses can override it.
     */
    open val targetLayoutId: Int
        get() = R.id.reader_fragment_target

    /**
     * Header, settings and footer all come from the archive section of the config.
     */
    override fun getConfigHeaderNavBar(): IConfigNavigationBar {
        return config.getArchive().getHeader()
    }

    override fun getConfigSettings(): PSConfigGenericViewSettings? {
        return config.getArchive().getSettings()
    }

    override fun getConfigFooterNavBar(): IConfigNavigationBar? {
        return config.getArchive().getFooter()
    }

    /**
     * The inflated layout must contain recyclerView and navigationBar, since setupViews and
     * setupHeader look them up by id.
     */
    override fun getLayout(): Int {
        return R.layout.ps_activity_archive
    }

    // Invoked to update the contents of this screen.
    open fun updateList(list: MutableList<ReaderEdition>?) {
        // When editions are already shown and a new list arrives, the two are merged. Otherwise
        // the new list simply becomes mEditions, even when it is null.
        try {
            // Example: mEditions [A,B,C] and list [B,C,D]. B and C are removed from list, leaving
            // [D], and A goes to toRemove. mEditions becomes [B,C], then D is inserted at index 0
            // to give [D,B,C], and the sort and reverse follow.
            if (mEditions != null && list != null) {
                val toRemove: MutableList<ReaderEdition> = mutableListOf();
                // Indexed copy of the incoming list so membership can be tested with
                // containsValue, which compares by equals. Removals below act on the caller's list
                // itself.
                val newItems: MutableMap<Int, ReaderEdition> = ArrayMap();
                for (i in list.indices) {
                    newItems.put(i, list[i]);
                }
                for (i in 0 until (mEditions?.size ?: 0)) {
                    val oldItem: ReaderEdition? = mEditions?.get(i);
                    if (oldItem != null) {
                        if (newItems.containsValue(oldItem)) {
                            // Exists in new list, so remove from new list as it is unchanged.
                            list.remove(oldItem);
                        } else {
                            // Can be removed as not in new list anymore.
                            toRemove.add(oldItem);
                        }
                    }

                }

                // Stays false when nothing was removed or added, so an unchanged list keeps its
                // current order.
                var updated = false;
                for (formerItem in toRemove) {
                    mEditions?.remove(formerItem);
                    updated = true;
                }
                for (newItem in list) {
                    // Add to the beginning of the list.
                    mEditions?.add(0, newItem);
                    updated = true;
                }
                if (updated) {
                    // Sorting by ReaderEdition's natural order and then reversing leaves the
                    // editions in descending order, so the front-insertion above only lasts until
                    // this step.
                    mEditions?.let { it.sort() };
                    mEditions?.let { it.reverse() };
                }
            } else {
                // mEditions now refers to the delivered list object itself.
                mEditions = list;
            }

            // A null or empty result falls through to the toast. Otherwise loadAdapter is posted
            // to mUiHandler instead of being called directly.
            if (mEditions != null && mEditions?.size ?: 0 > 0) {
                mUiHandler.post {
                    loadAdapter();
                }
            } else {
                // Nothing else hides the progress shown by loadArchive on this path.
                hideProgressBar();
                PSUtils.displayToast(this, "No editions", Toast.LENGTH_LONG);
            }
        } catch (t: Throwable) {
            // Failures are reported through ReaderManager and are not rethrown, so the screen
            // stays as it was.
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
    }

    /**
     * A publication that is null or has an empty id is rejected with a toast. Otherwise its
     * editions, which may be null, go through the list overload.
     */
    open fun updateList(publication: ReaderPublication?) {
        try {
            if (!TextUtils.isEmpty(publication?.id)) {
                updateList(publication?.editions)
            } else {
                hideProgressBar()
                PSUtils.displayToast(this, "Invalid publication", Toast.LENGTH_LONG)
            }
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }

    }

    /**
     * Rebuilds the grid only once an adapter exists. The configured columns are used when they are
     * above zero; otherwise the archive_horizontal_count integer resource is used. For example, a
     * configured value of 0 falls back to that resource.
     */
    open fun applyLayoutManager() {
        try {
            if (mArchiveAdapter != null) {
                var columns = 0;
                val appConfig = config?.archive;
                if (appConfig != null) {
                    val configSettings: PSConfigGenericViewSettings? = appConfig.settings;
                    if (configSettings != null && configSettings.columns > 0) {
                        columns = configSettings.columns;
                    }
                }

                if (columns <= 0) {
                    columns = resources.getInteger(R.integer.archive_horizontal_count);
                }
                // A new GridLayoutManager is created on every call, and notifyDataSetChanged then
                // rebinds the items to the new column count.
                val layoutManager = GridLayoutManager(this, columns);
                mRecyclerView?.setLayoutManager(layoutManager);
                mArchiveAdapter?.notifyDataSetChanged();
            }
        } catch (e: Resources.NotFoundException) {
            val ex = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }

    }

    /**
     * Runs once at creation. Without extras the guid stays null, and loadArchive is then called
     * with null.
     */
    override fun doPostOnCreate(isTabletLayout: Boolean) {
        super.doPostOnCreate(isTabletLayout)
        if (intent != null) {
            val b: Bundle? = intent.getExtras()
            if (b != null) {
                mPublicationGuid = b.getString(PUB_GUID)
            }
        }
    }

    /**
     * Every resume, including a return from the reader, re-enables the observer and reloads the
     * archive with the current filter date.
     */
    override fun doPostOnResume(isTabletLayout: Boolean) {
        super.doPostOnResume(isTabletLayout)
        try {
            ReaderManagerInstance.getInstance()?.actionManager?.enableObserver(this)
            loadArchive(mPublicationGuid)
        } catch (ex: Exception) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }

    }

    /**
     * The adapter is created only on the first call. Later calls ignore clickListener and return
     * the existing instance. Clicks on blocked items are only logged.
     */
    open fun getAdapter(clickListener: View.OnClickListener): ArchiveAdapter? {
        if (mArchiveAdapter == null) {
            mArchiveAdapter = ArchiveAdapter(clickListener = clickListener, blockedClickListener = { view ->
                Log.d(TAG, "getAdapter: blocked")
            });
            mArchiveAdapter?.mCydenexManager = CydenexManager.getInstance(application);
            // The three edition date formats are read from the resources of the
            // ReaderManagerInstance application context.
            mArchiveAdapter?.setDateFormats(
                ReaderManagerInstance.getInstance().applicationContext.resources.getString(R.string.ps_dateFormat_editions_input),
                ReaderManagerInstance.getInstance().applicationContext.resources.getString(R.string.ps_dateFormat_editions_inputSecond),
                ReaderManagerInstance.getInstance().applicationContext.resources.getString(R.string.ps_dateFormat_editions_output));
            // The adapter is attached to the RecyclerView only here, when it is first created.
            mRecyclerView?.setAdapter(mArchiveAdapter);
        }
        return mArchiveAdapter;
    }

    /**
     * Returns true for any non-null action, even one that falls into the empty else branch. It
     * returns false for null or when handling throws.
     */
    override fun handleAction(action: Action?): Boolean {
        var isResolved = false
        try {
            if (action != null) {
                isResolved = true
                val name: Action.ActionName = action.name
                val params: HashMap<Action.ActionParam, Any>? = action.params
                when (name) {
                    Action.ActionName.OPEN_CUSTOM_VIEW -> {
                        if (params != null && params.size > 0) {
                            val customView: Any? = params.get(Action.ActionParam.CUSTOM_VIEW)
                            // The custom view name is compared case-insensitively, and mToolbar
                            // supplies the context the dialog is built with.
                            if (customView is String && "datePicker".equals(
                                    customView,
                                    true
                                )
                            ) {
                                showDatePicker(mToolbar)
                            }
                        }
                    }
                    Action.ActionName.CLOSE_VIEW -> {
                        onBackPressed();
                        Log.d(TAG, "Action: " + name);
                    }
                    // Unsupported actions are passed back to the action manager together with this
                    // activity.
                    Action.ActionName.NOT_SUPPORTED -> {
                        ReaderManagerInstance.getInstance()?.actionManager?.handleNotSupported(
                            this,
                            action
                        )
                    }
                    else -> {
                    }
                }
            }
        } catch (t: Throwable) {
            isResolved = false
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }

        return isResolved
    }

    /**
     * The order matters: applyLayoutManager does nothing until getAdapter has produced
     * mArchiveAdapter. After the items and layout are set, the load callback is told
     * loaded(false).
     */
    open fun loadAdapter() {
        try {
            // Item clicks are routed to onAdapterItemClicked.
            mArchiveAdapter = getAdapter(View.OnClickListener { onAdapterItemClicked(it) })
            mArchiveAdapter?.setItems(mEditions)
            applyLayoutManager()
            if (mContentLoadCallback != null) {
                mContentLoadCallback?.loaded(false);
            }
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }

    }

    open fun loadArchive(uniqueId: String?) {
        try {
            // Stored so that a later reload from the date dialog uses the same publication.
            mPublicationGuid = uniqueId
            showProgressBar()
            val callback = object : IContentManager.IContentListener<ReaderPublication> {
                override fun deliverContent(publication: ReaderPublication?) {
                    updateList(publication)
                }

                // The offline snackbar appears only for a connection error while the device has no
                // network. Every failure is passed to onContentException, and the progress bar is
                // hidden.
                override fun failed(ex: ContentException) {
                    if (ex.getError() === ContentException.Reason.CONNECTION_ERROR && !NetworkUtils.isConnected(
                            this@PSArchiveActivity
                        )
                    ) {
                        showContentUnavailable()
                    }

                    onContentException(ex)
                    hideProgressBar()
                }
            }

            // On the first load mFilterDate is empty, so it is derived from mFilterCalendar
            // (today), and a date is always sent.
            if (TextUtils.isEmpty(mFilterDate)) {
                updateSelectedMonth()
            }
            // Requests downloaded content for this guid, filtered by the dd/MM/yyyy date string.
            val options = ContentOptions()
            options.uniqueId = (uniqueId)
            options.downloaded = true
            options.date = (mFilterDate)

            ReaderManagerInstance.getInstance()?.contentManager?.getPublication(
                options,
                callback
            )
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }

    }

    /**
     * Attached to mContentView; its OK action just dismisses it. Errors are reported under
     * CydenexFragment.TAG.
     */
    open fun showContentUnavailable() {
        try {
            val snackbar = Snackbar.make(
                mContentView,
                getString(R.string.error_access_notConnected),
                Snackbar.LENGTH_LONG
            )
            snackbar.setAction(
                android.R.string.ok
            ) { snackbar.dismiss() }
            snackbar.show()
        } catch (e: Throwable) {
            CydenexManager.reportError(
                ContentException(
                    ContentException.Reason.EXCEPTION,
                    CydenexFragment.TAG,
                    e
                )
            );
        }

    }

    /**
     * Only signals loaded(false). The archive itself is fetched by loadArchive on resume.
     */
    override fun loadContent() {
        try {
            if (mContentLoadCallback != null) {
                mContentLoadCallback?.loaded(false);
            }
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            CydenexManager.reportError(e);
        }

    }

    // Invoked to handle any logic needed during the loading the reader if it is desired.
    open fun onAdapterItemClicked(view: View) {
        // The position comes from the view's tag_metaPosition tag, and a tag that is not an Int is
        // ignored. An out-of-range position throws in get and is reported by the catch below.
        try {
            val position: Any? = view.getTag(R.id.tag_metaPosition)
            if (position is Int) {
                val edition: ReaderEdition? = mEditions?.get(position)
                // The reader is opened only when this screen was launched from the reader or a
                // single reader instance is in use; otherwise the click does nothing.
                if (mWasLoadedFromReader || ReaderManagerInstance.getInstance()?.useSingleReaderInstance == true) {
                    // Both listener callbacks hide this progress bar again.
                    showProgressBar()
                    val options: ContentOptions = ContentOptions();
                    options.layoutId = targetLayoutId;
                    ReaderManagerInstance.getInstance()?.loadReader(
                        this,
                        edition,
                        options,
                        object : ReaderLoadListener {

                            override fun failed(ex: ContentException) {
                                hideProgressBar()
                                onContentException(ex)
                            }

                            override fun loaded() {
                                hideProgressBar()
                            }
                        })
                }
            }
        } catch (t: Throwable) {
            // The report is wrapped in its own try so that an exception thrown while reporting is
            // reported once more, not thrown.
            try {
                val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
                e.setInternalException(t);
                ReaderManager.reportError(e);
            } catch (e: Exception) {
                val ex = ContentException(ContentException.Reason.EXCEPTION, TAG);
                ex.setInternalException(e);
                ReaderManager.reportError(ex);
            }

        }

    }

    // Invoked to handle any logic needed when the device is rotated or display changes.
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Posting to the RecyclerView delays the column recalculation until after the view has
        // handled the new configuration.
        super.onConfigurationChanged(newConfig)
        // Get new calculation once view is ready to apply it.
        try {
            mRecyclerView?.post { applyLayoutManager() }
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
    }


    /**
     * Hides the progress bar shown by loadArchive or onAdapterItemClicked.
     */
    override fun onContentLoaded() {
        try {
            hideProgressBar()
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }

    }

    /**
     * Removes the observer added in setupComponents before the activity is destroyed.
     */
    override fun onDestroy() {
        try {
            ReaderManagerInstance.getInstance()?.actionManager?.removeObserver(this)
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
        super.onDestroy()

    }


    /**
     * Clears the pending selection and the filter string but leaves mFilterCalendar and the list
     * unchanged. The next loadArchive rebuilds mFilterDate from the same calendar.
     */
    open fun onDatePickerNeutralBtnSelected() {
        try {
            mFilterDate = ""
            mUpdatedYear = -1
            mUpdatedMonth = -1
            mUpdatedDay = -1
        } catch (ex: Exception) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }

    }

    /**
     * Counterpart of enableObserver in doPostOnResume, so actions are only handled while the
     * screen is in front.
     */
    override fun onPause() {
        try {
            ReaderManagerInstance.getInstance()?.actionManager?.disableObserver(this)
        } catch (ex: Exception) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }

        super.onPause()
    }

    /**
     * Applies only the fields the picker reported; the -1 sentinels leave the calendar fields as
     * they are. DatePicker months are zero-based like Calendar's, so picking the third month
     * stores 2 and sets MONTH to 2. The filter string is then refreshed and the archive reloaded.
     */
    open fun onPositiveBtnClicked(dialog: DialogInterface?, which: Int) {
        try {
            if (mUpdatedYear != -1) {
                mFilterCalendar.set(Calendar.YEAR, mUpdatedYear)
            }

            if (mUpdatedMonth != -1) {
                mFilterCalendar.set(Calendar.MONTH, mUpdatedMonth)
            }

            if (mUpdatedDay != -1) {
                mFilterCalendar.set(Calendar.DAY_OF_MONTH, mUpdatedDay)
            }

            updateSelectedMonth()

            loadArchive(mPublicationGuid)
        } catch (ex: Exception) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }

    }

    /**
     * Called on every picker change. The values are only held here until the OK button applies
     * them.
     */
    open fun onSelectionDateChanged(picker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        try {
            mUpdatedDay = dayOfMonth
            mUpdatedMonth = monthOfYear
            mUpdatedYear = year
        } catch (ex: Exception) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }

    }

    /**
     * Registers this activity as an action observer once; it is enabled and disabled separately in
     * resume and pause.
     */
    override fun setupComponents() {
        super.setupComponents()
        try {
            ReaderManagerInstance.getInstance()?.actionManager?.addObserver(this)
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }

    }

    /**
     * The navigation bar view is looked up only if it is not set yet. Without a header config it
     * is marked loaded and hidden.
     */
    override fun setupHeader() {
        try {
            if (mHeaderNavBar == null) {
                mHeaderNavBar = findViewById<PSNavigationBarView>(R.id.navigationBar)
            }

            val headerNavBar = getConfigHeaderNavBar()
            if (headerNavBar != null) {
                setupHeaderNavBar(headerNavBar, false, false)
            } else {
                mHeaderNavBar.setLoaded(true)
                hideNavBar(false)
            }
        } catch (ex: Exception) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            CydenexManager.reportError(e);
        }

    }

    /**
     * Header and footer bars are configured from the archive config after the base toolbar setup.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        try {
            setupHeaderNavBar(getConfigHeaderNavBar(), false, true)
            setupFooterNavBar(getConfigFooterNavBar(), false, true)
        } catch (ex: Exception) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }

    }

    /**
     * Fixed size lets the RecyclerView skip re-measuring itself when items change. The decoration
     * spaces items by the double_offset dimension vertically and the quad_offset dimension
     * horizontally.
     */
    override fun setupViews() {
        super.setupViews()
        try {
            mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            mRecyclerView?.setHasFixedSize(true)
            val spaceVert =
                resources.getDimensionPixelSize(R.dimen.double_offset)
            val spaceHoriz =
                resources.getDimensionPixelSize(R.dimen.quad_offset)
            mRecyclerView?.addItemDecoration(  PSItemOffsetDecoration(spaceVert, spaceHoriz, false))
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }

    }

    /**
     * The dialog is built only the first time, with the picker initialised to mFilterCalendar.
     * Cancel does nothing, so a pending selection stays in mUpdated* until OK or Clear.
     */
    open fun showDatePicker(view: View) {
        try {
            if (mDatePickerDialog == null) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(view.context)

                if (mDatePicker == null) {
                    val inflater = view.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    mDatePicker = inflater.inflate(R.layout.dialog_datepicker, null) as DatePicker
                }

                mDatePicker?.init(
                    mFilterCalendar.get(Calendar.YEAR),
                    mFilterCalendar.get(Calendar.MONTH),
                    mFilterCalendar.get(Calendar.DAY_OF_MONTH)
                ) { view1, year, monthOfYear, dayOfMonth ->
                    onSelectionDateChanged(
                        view1,
                        year,
                        monthOfYear,
                        dayOfMonth
                    )
                }

                // Dates after the current moment cannot be selected.
                mDatePicker?.maxDate = System.currentTimeMillis()

                // Looks up the platform's internal day spinner by its id; it is hidden when
                // present, leaving month and year to choose.
                val dayPicker = mDatePicker?.findViewById<View>(
                    Resources.getSystem().getIdentifier("day", "id", "android")
                )

                if (dayPicker != null) {
                    dayPicker.visibility = View.GONE
                }

                builder.setView(mDatePicker)
                builder.setNegativeButton(
                    getString(R.string.cancel)
                ) { dialog, which -> }
                builder.setNeutralButton(
                    getString(R.string.clear)
                ) { dialog, which -> onDatePickerNeutralBtnSelected() }
                builder.setPositiveButton(
                    getString(R.string.ok)
                ) { dialog, which -> onPositiveBtnClicked(dialog, which) }

                // Cached so later showDatePicker calls reuse the same dialog and picker.
                mDatePickerDialog = builder.create()
            }
            val dialog: Dialog? = mDatePickerDialog
            if (dialog != null) {
                dialog.show()
            }
        } catch (ex: Exception) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);

        }
    }

    /**
     * Formats mFilterCalendar as a two-digit day, two-digit month and four-digit year separated by
     * slashes. Locale.ENGLISH keeps the digits the same whatever the device locale, and the value
     * only changes when the new string differs.
     */
    open fun updateSelectedMonth() {
        try {
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            val date = formatter.format(mFilterCalendar.time)

            if (!date.equals(mFilterDate, true)) {
                mFilterDate = date
            }
        } catch (ex: Exception) {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }

    }


    companion object {
        /**
         * TAG labels the error reports and logs. PUB_GUID is the intent extra key read in
         * doPostOnCreate.
         */
        val TAG: String = PSArchiveActivity::class.java.simpleName
        public const val PUB_GUID = "publicationGuid"
    }
}
