/*
 * Builds the app's settings screen from the settings XML and routes each tap or value change on
 * its rows to an action: opening web pages through the router, launching activities, switching
 * push topics, changing smedia reader options, signing out, or starting an offline download.
 * onCreatePreferences inflates the rows, injects the helpers and attaches this fragment as click
 * and change listener; onViewCreated then fills the version, offline status, proof date and
 * auto-delete rows. Offline download progress arrives as FetchDataEvent over the event bus,
 * registered from onAttach to onDetach, and drives the offline row and the result dialogs. RxJava
 * pipelines handle push info, sign-out and a five-tap gesture on the version row, with their
 * subscriptions disposed in onDestroy. The nested listener classes only forward dialog, date and
 * stream callbacks to fragment methods.
 */
package com.sylavel.theaustralian.ui.setting;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreference;
import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.ui.Router;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.TAUSRouter;
import com.sylavel.theaustralian.di.helper.LocalSettings;
import com.sylavel.theaustralian.di.helper.PushNotificationHelper;
import com.sylavel.theaustralian.di.helper.SubscriptionManager;
import com.sylavel.theaustralian.helpers.SaveStorySyncDataManager;
import com.sylavel.theaustralian.model.TausCookiesHolder;
import com.sylavel.theaustralian.model.event.FetchDataEvent;
import com.sylavel.theaustralian.offline.SchedulerModule;
import com.sylavel.theaustralian.ui.NielsenSettingActivity;
import com.sylavel.theaustralian.ui.section.TAUSCollectionActivity;
import com.sylavel.theaustralian.ui.walkthrough.WalkthroughActivity;
import com.sylavel.theaustralian.utils.DateUtils;
import com.sylavel.theaustralian.utils.DensityUtils;
import com.sylavel.theaustralian.utils.GeneralUtils;
import com.sylavel.theaustralian.utils.StringUtils;
import com.sylavel.theaustralian.widget.OfflinePreference;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.dorvinor.library.model.SettingsInfo;

import androidx.core.view.ViewCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both click and change listener for every row registered in onCreatePreferences; each
 * callback picks its action by comparing the row key with string resources.
 */
public class SettingsFragment extends PreferenceFragmentCompat
    implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    /**
     * Collects the push-info and logout subscriptions so onDestroy can dispose them together,
     * which also drops any request still in flight.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Not assigned anywhere in this class; onCreatePreferences runs the app component's inject on
     * this fragment, and only after that are these fields read.
     */
    PushNotificationHelper pushManager;
    SubscriptionManager subscriptionManager;
    SchedulerModule offlineManager;
    LocalSettings offlineHelper;
    SaveStorySyncDataManager syncDataManager;
    Router router;

    /**
     * Each click on the version row pushes true here; onCreate groups these taps into two-second
     * buffers to detect the debug gesture.
     */
    private final io.reactivex.subjects.PublishSubject<Boolean> debugTapSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Push topic switches; they start disabled in onCreatePreferences, and only updatePushStatus
     * enables them and sets their checked state.
     */
    private SwitchPreference breakingSwitch;
    private SwitchPreference editionSwitch;
    private SwitchPreference cricketSwitch;
    private SwitchPreference businessSwitch;

    /**
     * Holds the open proof-date picker; while it is non-null, onSaveInstanceState records that the
     * picker should reopen after recreation. onProofDateSet and onProofDateCancel clear it.
     */
    private Dialog dialog;
    /**
     * The private "settings" SharedPreferences file, opened in onCreate, where the proof date is
     * kept under "proof_date".
     */
    private SharedPreferences preferences;
    private Preference proofDatePreference;
    private PreferenceCategory smediaCategory;
    /**
     * Date shown in the picker and saved to preferences; its month is zero-based, as Calendar
     * keeps it.
     */
    private Calendar proofDate;
    /**
     * Set by the five-tap gesture; while true, updateVersion also requests the Marketing Cloud SDK
     * and copies its state to the clipboard.
     */
    private boolean debugEnabled = false;
    private io.reactivex.disposables.Disposable highlightDisposable;
    /**
     * Shared yyyy-MM-dd format in the default locale, used both to parse the stored proof date and
     * to format it for the summary and storage, so reading and writing agree on the layout.
     */
    public static final SimpleDateFormat dateFormat;
    /**
     * smedia reader settings; onCreate loads them only when smedia is enabled, so the field stays
     * null otherwise, matching the hidden smedia category.
     */
    private SettingsInfo settingsInfo;

    static {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    public SettingsFragment() {
        // Starts at the current moment so the picker has a date even before updateProofDate reads
        // the stored value.
        proofDate = Calendar.getInstance();
    }

    /**
     * Static bridge that lets LogoutSuccessConsumer reach the private openCollection.
     */
    public static void openCollectionFrom(SettingsFragment settingsFragment) {
        settingsFragment.openCollection();
    }

    /**
     * Debug gesture test: a two-second buffer of version-row taps passes when it holds at least
     * five. Five taps inside one window pass, while three in one window and three in the next do
     * not, because the buffers are fixed windows, not sliding ones; empty buffers and null fail.
     */
    static boolean hasEnoughTaps(List list) throws Exception {
        return list != null && list.size() >= 5;
    }

    /**
     * Error handler for the debug tap stream; it only logs, and under RxJava rules the error also
     * ends the tap subscription.
     */
    static void logDebugError(Throwable error) throws Exception {
        timber.log.Timber.e(error, "error in debug");
    }

    /**
     * Logs a failed push-info fetch; the switches then keep their current state, which is disabled
     * if no fetch has succeeded yet.
     */
    static void logPushInfoError(Throwable error) throws Exception {
        timber.log.Timber.e(error, "Get push info error");
    }

    /**
     * Declining the offline dialog does nothing beyond the dialog's own dismissal.
     */
    static void onDeclineClicked(DialogInterface dialogInterface, int which) {}

    /**
     * Used as the stream filter in onCreatePreferences to drop setting keys that have no row in
     * the inflated XML.
     */
    static boolean isNotNull(Preference preference) {
        return preference != null;
    }

    /**
     * Cancelling sign-out leaves the session as it is; the dialog just closes.
     */
    static void onSignOutCancelled(DialogInterface dialogInterface, int which) {}

    /**
     * Restarts the UI at the collection activity; NEW_TASK with CLEAR_TASK finishes every activity
     * in the task, so Back cannot return to settings. Logout leads here on both success and error.
     */
    private void openCollection() {
        Intent intent = new Intent(getActivity(), TAUSCollectionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Asks before starting an offline download: Allow goes through OfflineAllowListener to
     * onResetOfflineConfirm, Decline goes to the no-op onDeclineClicked.
     */
    private void showOfflineDialog() {
        new AlertDialog.Builder(getActivity())
            .setMessage(R.string.edition_offline_message)
            .setTitle(R.string.read_taus_offline)
            .setPositiveButton(R.string.allow, new OfflineAllowListener(this))
            .setNegativeButton(R.string.decline, DeclineListener.INSTANCE)
            .create()
            .show();
    }

    /**
     * Help, policy, reward and terms each open a URL string resource through the router with no
     * cookies; the injected router must be a TAUSRouter for the cast to hold.
     */
    private void openHelp() {

        ((TAUSRouter)router).openUrl(getResources().getString(R.string.settings_help_url),
            getActivity(), null, true, null, null);

    }

    /**
     * Opens the account page with three cookies: the current subscription token as rampart_token,
     * an app display flag, and a subscriber_token whose value is JSON with percent-encoded quotes.
     * The token is read at tap time, so it reflects the current session.
     */
    private void openMyAccount() {
        List cookies = new ArrayList();
        cookies.add("rampart_token=" + subscriptionManager.getToken());
        cookies.add("app_display=true");
        cookies.add("subscriber_token={%22entitlements%22:true}");
        TausCookiesHolder cookiesHolder = new TausCookiesHolder(cookies);

        ((TAUSRouter)router).openUrl(getResources().getString(R.string.settings_my_account_url),
            getActivity(), cookiesHolder, true, null, null);
    }

    /**
     * Launches the measurement settings activity through its companion launch helper.
     */
    private void openNielsenSettings() {
        NielsenSettingActivity.Companion.launch(getActivity());
    }

    private void openPolicy() {
        ((TAUSRouter)router).openUrl(getResources().getString(R.string.settings_policy_url),
            getActivity(), null, true, null, null);
    }

    /**
     * Opens the picker on proofDate; 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so the
     * month passed is zero-based, as DatePickerDialog expects. Picking does not save yet:
     * DatePickerListener sends the date to onDatePicked for a confirmation dialog.
     */
    private void showProofDatePicker() {
        DatePickerDialog.OnDateSetListener listener = new DatePickerListener(this);
        dialog = new DatePickerDialog(getActivity(), listener, proofDate.get(1), proofDate.get(2), proofDate.get(5));
        dialog.show();
    }

    private void openReward() {
        ((TAUSRouter)router).openUrl(getResources().getString(R.string.settings_reward),
            getActivity(), null, true, null, null);
    }

    private void openTerms() {
        ((TAUSRouter)router).openUrl(getResources().getString(R.string.settings_term_url),
            getActivity(), null, true, null, null);
    }

    /**
     * Guarded because getActivity returns null once the fragment is detached.
     */
    private void openWalkthrough() {
        if (getActivity() != null) {
            getActivity().startActivity(new Intent(getActivity(), WalkthroughActivity.class));
        }
    }

    /**
     * Marks an offline edition as being created before starting the download and sync, then
     * refreshes the row so progress shows at once; onFetchDataEvent clears the flag when a
     * finished or failed event arrives.
     */
    private void clearOfflineEdition() {
        offlineHelper.setCreatingOfflineEdition(true);
        offlineManager.startOfflineDownload();
        syncDataManager.offlineSync();
        updateOfflineStatus();
    }

    /**
     * Turns off reserved icon space on this row and, by recursing into groups, on every nested row
     * at any depth, so rows without icons sit flush left; enabled state is not touched.
     */
    private void disableAll(Preference preference) {
        preference.setIconSpaceReserved(false);
        if (preference instanceof PreferenceGroup) {
            PreferenceGroup preferenceGroup = (PreferenceGroup)preference;
            int count = preferenceGroup.getPreferenceCount();

            for (int i = 0; i < count; i++) {
                disableAll(preferenceGroup.getPreference(i));
            }
        }

    }

    /**
     * Shows the fixed version string as the version row's summary. Once debugEnabled is set, it
     * first asks the Marketing Cloud SDK for a ready instance, whose callback copies the SDK
     * state; an exception from that request is logged, and the summary is still set.
     */
    private void updateVersion() {
        Preference preference = findPreferenceById(R.string.taus_setting_key_version);

        String versionString = "6.1.1.9";

        if (debugEnabled) {
            try {
                MarketingCloudSdk.requestSdk(new MarketingCloudCallback(this));
            } catch (Exception e) {
                timber.log.Timber.e("Market cloud sdk init exception %s", e.getMessage());
            }
        }

        preference.setSummary(versionString);
    }

    /**
     * -1 means "use the stored choice": the value is stored as a string and defaults to "3", so
     * with nothing stored the title reads "Auto-Delete downloads after 3 days". onPreferenceChange
     * passes the new number instead, because the change listener runs before the new value is
     * saved.
     */
    private void updateAutoDelete(int autoDeleteDays){
        Preference autoDeleteDownloadsPreference = findPreferenceById(R.string.taus_setting_smedia_auto_delete);
        if (autoDeleteDays == -1) {
            autoDeleteDays = Integer.parseInt(
                getPreferenceManager().getSharedPreferences().getString(autoDeleteDownloadsPreference.getKey(), "3"));
        }
        autoDeleteDownloadsPreference.setTitle(String.format("Auto-Delete downloads after %s days", autoDeleteDays));
    }

    /**
     * Three states: while an edition is being created, the summary says so with a progress
     * indicator; with no stored date, the row shows the plain title and an empty summary; with a
     * date, the title gains " - Finished" and the summary shows the date.
     */
    private void updateOfflineStatus() {
        OfflinePreference pref = (OfflinePreference)this.findPreferenceById(R.string.taus_setting_key_offline_data);
        if (this.offlineHelper.isCreatingOfflineEdition()) {
            pref.setSummary(this.getString(R.string.creating_offline_edition_message));
            pref.setShowProgress(true);
        } else {
            String syncDate = this.offlineHelper.getOfflineEditionDate();
            pref.setShowProgress(false);
            if (StringUtils.isEmpty(syncDate)) {
                pref.setTitle(this.getString(R.string.read_offline));
                pref.setSummary("");
            } else {
                pref.setTitle(this.getString(R.string.read_offline) + " - Finished");
                pref.setSummary(syncDate);
            }
        }

    }

    /**
     * Loads the proof date from "proof_date", falling back to now when the value is empty or will
     * not parse. Writing the formatted summary back means that afterwards the key always holds a
     * valid yyyy-MM-dd string.
     */
    private void updateProofDate() {
        String date = preferences.getString("proof_date", "");
        if (StringUtils.isEmpty(date)) {
            proofDate = Calendar.getInstance();
        } else {
            try {
                proofDate.setTime(dateFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                proofDate = Calendar.getInstance();
            }
        }

        proofDatePreference.setSummary(dateFormat.format(proofDate.getTime()));
        preferences.edit().putString("proof_date", proofDatePreference.getSummary().toString()).apply();
    }

    /**
     * receive notification setting from push info
     */
    private void fetchPushInfo() {
        // The request runs on the IO scheduler and delivers on the main thread, since
        // updatePushStatus changes views; the subscription joins disposables, so onDestroy drops
        // it.
        timber.log.Timber.i("call get push info");
        this.disposables.add(this.pushManager.getPushInfo().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PushInfoConsumer(this), PushInfoErrorHandler.INSTANCE));
    }

    /**
     * Applies one topic setting, then re-reads push info. The key maps to an index and the index
     * to a switch; callChangeListener hands the value to that switch's change listener (this
     * fragment's onPreferenceChange when the row is registered) without changing its checked
     * state. For example, "briefing" with true reaches editionSwitch, whose branch enables both
     * briefing and edition.
     */
    void setNotificationSetting(String key, boolean on) {
        if (key != null) {
            int index = -1;
            switch (key) {
                case "cricket":
                    index = 0;
                    break;
                case "briefing":
                    index = 1;
                    break;
                case "breaking_news":
                    index = 2;
                    break;
                case "business":
                    index = 3;
                    break;
                default:
                    break;
            }

            switch (index) {
                case 0:
                    this.cricketSwitch.callChangeListener(on);
                    break;
                case 1:
                    this.editionSwitch.callChangeListener(on);
                    break;
                case 2:
                    this.breakingSwitch.callChangeListener(on);
                    break;
                case 3:
                    this.businessSwitch.callChangeListener(on);
                    break;
                default:
                    break;
            }
        }

        // Runs for every key, including null or unknown ones, so the switches are always refreshed
        // from push info; updatePushStatus then sets their checked state.
        this.fetchPushInfo();

    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        // Inflation must come first, because the injection and every findPreferenceById below rely
        // on the rows being present.
        setPreferencesFromResource(R.xml.settings, s);
        ((TAUSApp) getActivity().getApplicationContext()).component().inject(this);

       // For each key in setting_keys, looks up its row, drops keys with no row, and makes this
       // fragment the row's click and change listener; rows not listed get neither callback.
       com.annimon.stream.Stream.of(getResources().getStringArray(R.array.setting_keys))
            .map(new PreferenceKeyMapper(this))
            .filter(PreferenceFilter.INSTANCE)
            .forEach(new PreferenceKeyConsumer(this));
        // Only subscribed users see the sign-out row.
        if (!subscriptionManager.isSubscribed()) {
            PreferenceGroup preferenceGroup = (PreferenceGroup) findPreferenceById(R.string.taus_setting_general);
            Preference preference = findPreferenceById(R.string.taus_setting_key_logout);
            preferenceGroup.removePreference(preference);
        }

        breakingSwitch = (SwitchPreference) findPreferenceById(R.string.taus_setting_key_notification_breaking);
        editionSwitch = (SwitchPreference) findPreferenceById(R.string.taus_setting_key_notification_briefing);
        cricketSwitch = (SwitchPreference) findPreferenceById(R.string.taus_setting_key_notification_cricket);
        businessSwitch = (SwitchPreference) findPreferenceById(R.string.taus_setting_key_notification_business);
        // Kept disabled until updatePushStatus enables them with the fetched topic state.
        breakingSwitch.setEnabled(false);
        editionSwitch.setEnabled(false);
        cricketSwitch.setEnabled(false);
        businessSwitch.setEnabled(false);
        proofDatePreference = findPreferenceById(R.string.taus_setting_proof_date);
        // Hidden at creation; updateProofDate still fills its summary and saves it.
        proofDatePreference.setVisible(false);
        smediaCategory = (PreferenceCategory)findPreferenceById(R.string.taus_setting_smedia);
        // The smedia category shows only when smedia is enabled, the same condition under which
        // onCreate loads settingsInfo.
        smediaCategory.setVisible(!offlineHelper.isSmediaDisabled());
    }

    @Override
    public void setPreferenceScreen(PreferenceScreen screen) {
        // A null screen skips the walk and goes straight to super.
        if (screen != null) {
            // disableAll runs before super.setPreferenceScreen, so the screen is handled before it is passed on.
            disableAll(screen);
        }
        super.setPreferenceScreen(screen);
    }

    /**
     * Confirmed date from ProofDateConfirmListener: sets the year, zero-based month and day, saves
     * the formatted date and lets DensityUtils react. It then dismisses the picker and clears
     * dialog, so a later save no longer asks to reopen it.
     */
    public void onProofDateSet(int year, int month, int dayOfMonth, DialogInterface dialog, int which) {
        proofDate.set(1, year);
        proofDate.set(2, month);
        proofDate.set(5, dayOfMonth);
        proofDatePreference.setSummary(dateFormat.format(proofDate.getTime()));
        preferences.edit().putString("proof_date", proofDatePreference.getSummary().toString()).apply();
        DensityUtils.onProofDateChanged(getActivity());

        this.dialog.dismiss();
        this.dialog = null;
    }

    /**
     * Cancel leaves proofDate and the stored value unchanged; only the picker is closed and
     * forgotten.
     */
    public void onProofDateCancel(DialogInterface dialog, int which) {
        this.dialog.dismiss();
        this.dialog = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered for the fragment's attached lifetime so onFetchDataEvent receives download
        // results; onDetach unregisters.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first: PreferenceFragmentCompat calls onCreatePreferences from
        // it, and that performs the injection which sets offlineHelper, used just below.
        super.onCreate(savedInstanceState);

        if (!offlineHelper.isSmediaDisabled()) {
            settingsInfo = (new com.dorvinor.library.SmediaSettings(getActivity())).getSettings();
        }
        // Taps are grouped into two-second buffers, emitted even when empty; only a buffer of five
        // or more passes BufferSizeFilter and reaches DebugTapConsumer on the main thread.
        highlightDisposable = this.debugTapSubject.hide()
            .buffer(2L, TimeUnit.SECONDS)
            .filter(BufferSizeFilter.INSTANCE)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new DebugTapConsumer(this), DebugErrorHandler.INSTANCE);
        // Opened here so it exists before onViewCreated calls updateProofDate.
        preferences = this.getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    @Override
    public void onDestroy() {
        // Disposing stops the tap buffer timer and any pending push or logout request, so their
        // callbacks do not reach a destroyed fragment.
        super.onDestroy();
        if (highlightDisposable != null) {
            highlightDisposable.dispose();
            if (this.disposables != null) {
                disposables.dispose();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it updates rows and shows dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchDataEvent(FetchDataEvent event) {
        timber.log.Timber.i("FetchDataEvent");

        // A finished event records a timestamp and shows the ready dialog; a failed event shows
        // the retry dialog; other states keep the in-progress flag, and the row is refreshed in
        // all three cases. When no edition is being created, any event clears the stored offline
        // date and resets the row.
        if (offlineHelper.isCreatingOfflineEdition()) {
            if (event.getState() == FetchDataEvent.State.finished) {
                offlineHelper.setCreatingOfflineEdition(false);
                offlineHelper.setOfflineEditionDate(DateUtils.getNowTimeStamp3());
                showOfflineReady();
            } else if (event.getState() == FetchDataEvent.State.failed) {
                offlineHelper.setCreatingOfflineEdition(false);
                showOfflineError();
            }
            updateOfflineStatus();
        } else {
            offlineHelper.setOfflineEditionDate("");
            Preference pref = this.findPreferenceById(R.string.taus_setting_key_offline_data);
            pref.setTitle(R.string.read_offline);
            pref.setSummary("");
        }
    }

    /**
     * Try again restarts the download through onResetConfirm; Cancel has no listener and only
     * closes the dialog.
     */
    private void showOfflineError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setMessage(R.string.download_offline_error);
        builder.setPositiveButton(R.string.try_again, new TryAgainListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * Informational only; OK just closes the dialog.
     */
    private void showOfflineReady() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setMessage(R.string.today_stories_available);
        builder.setPositiveButton(R.string.ok, null);
        builder.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dialog != null) {
            outState.putBoolean("open_proof_dialog", true);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Rows are filled once the view exists. setDividerHeight(0) hides the built-in dividers,
        // so lines come only from CategoryDividerDecoration, under rows that allow one below.
        super.onViewCreated(view, savedInstanceState);
        updateVersion();
        updateOfflineStatus();
        updateProofDate();
        updateAutoDelete(-1);
        this.setDividerHeight(0);
        this.getListView().addItemDecoration(new CategoryDividerDecoration(this.getActivity()));
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Reopens the picker that was showing when the state was saved.
        if (savedInstanceState != null && savedInstanceState.getBoolean("open_proof_dialog")) {
            showProofDatePicker();
        }
    }

    /**
     * Called with a tap buffer that passed hasEnoughTaps; it sets debugEnabled and reruns
     * updateVersion, which now starts the SDK state copy.
     */
    public void onDebugInfoEnabled(List list) throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append("Enabled debug info");
        Toast.makeText(this.getActivity(), builder.toString(), Toast.LENGTH_LONG).show();
        debugEnabled = true;
        updateVersion();
    }

    /**
     * Attaches both listeners. onPreferenceChange returns false for keys it does not handle, and
     * the framework does not save a rejected change.
     */
    public void registerListeners(Preference pref) {
        pref.setOnPreferenceClickListener(this);
        pref.setOnPreferenceChangeListener(this);
    }

    /**
     * Retry after a failed download: the same steps as clearOfflineEdition, but the row is not
     * refreshed here; onFetchDataEvent refreshes it when the next event arrives.
     */
    public void onResetConfirm(DialogInterface dialogInterface, int which) {
        this.offlineHelper.setCreatingOfflineEdition(true);
        this.offlineManager.startOfflineDownload();
        this.syncDataManager.offlineSync();
    }

    /**
     * Each handled branch returns true, so the framework saves the new value. Boolean rows cast
     * newValue directly; auto-delete arrives as a string and is parsed, so "7" becomes 7 and
     * updates the title and the smedia settings. The smedia branches use settingsInfo, which
     * onCreate loads only when smedia is enabled.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String key = preference.getKey();
        if (key.equals(this.getString(R.string.taus_setting_key_notification_edition))) {
            this.pushManager.setPushEnabled("edition", (Boolean)newValue);
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_key_notification_business))) {
            this.pushManager.setPushEnabled("business", (Boolean)newValue);
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_key_notification_breaking))) {
            this.pushManager.setPushEnabled("breaking_news", (Boolean)newValue);
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_key_notification_briefing))) {
            this.pushManager.setPushEnabled("briefing", (Boolean)newValue);
            this.pushManager.setPushEnabled("edition", (Boolean)newValue);
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_key_notification_cricket))) {
            this.pushManager.setPushEnabled("cricket", (Boolean)newValue);
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_smedia_auto_delete))) {
            int autoDeleteDays = Integer.parseInt("" + newValue);
            this.updateAutoDelete(autoDeleteDays);
            this.settingsInfo.setAutoDeleteDays(autoDeleteDays);
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_smedia_highlight))) {
            this.settingsInfo.setHighlighting((Boolean)newValue);
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_smedia_wifi_only))) {
            this.settingsInfo.setWifiOnly((Boolean)newValue);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A date chosen in the picker is not applied yet; it goes to a confirmation dialog first.
     */
    public void onDatePicked(DatePicker view, int year, int month, int dayOfMonth) {
        this.showProofDateConfirm(year, month, dayOfMonth);
    }

    /**
     * A failed logout also leads to the collection screen.
     */
    public void onCollectionError(Throwable error) throws Exception {
        this.openCollection();
    }

    /**
     * Copies the SDK state text under the label "debug info"; without a clipboard service, neither
     * the copy nor the toast happens.
     */
    public void copyDebugInfo(MarketingCloudSdk sdk) {
        ClipboardManager clipboard = (ClipboardManager)this.getActivity().getSystemService("clipboard");
        ClipData clipData = ClipData.newPlainText("debug info", sdk.getSdkState().toString());
        if (clipboard != null) {
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(this.getActivity(), "Copied debug info to clipboard!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        if (key.equals(this.getString(R.string.taus_setting_key_help))) {
            this.openHelp();
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_key_logout))) {
            this.showSignOutDialog();
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_key_tips))) {
            this.openWalkthrough();
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_key_rate))) {
            GeneralUtils.rate(this.getActivity());
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_key_version))) {
            this.debugTapSubject.onNext(true);
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_key_offline_data))) {
            this.showOfflineDialog();
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_key_nielsen_measurement))) {
            this.openNielsenSettings();
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_key_my_account))) {
            this.openMyAccount();
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_proof_date))) {
            this.showProofDatePicker();
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_key_reward))) {
            this.openReward();
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_key_policy))) {
            this.openPolicy();
            return true;
        } else if (key.equals(this.getString(R.string.taus_setting_key_term))) {
            this.openTerms();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Enables all four switches and checks each one whose topic is in the set, with editionSwitch
     * following "briefing"; an empty set leaves them all unchecked. setChecked does not call the
     * change listener, so this does not send the settings back.
     */
    public void updatePushStatus(Set pushSet) throws Exception {
        timber.log.Timber.i("push status : %s", pushSet);
        this.editionSwitch.setEnabled(true);
        this.breakingSwitch.setEnabled(true);
        this.cricketSwitch.setEnabled(true);
        this.businessSwitch.setEnabled(true);
        this.breakingSwitch.setChecked(pushSet.contains("breaking_news"));
        this.editionSwitch.setChecked(pushSet.contains("briefing"));
        this.cricketSwitch.setChecked(pushSet.contains("cricket"));
        this.businessSwitch.setChecked(pushSet.contains("business"));
    }

    /**
     * Both completion and error lead to openCollection. The subscription sits in disposables, so a
     * logout still pending at onDestroy is dropped.
     */
    public void performLogout(DialogInterface dialogInterface, int which) {
        this.disposables.add(this.subscriptionManager.logoutAsync(this.getActivity()).subscribe(new LogoutSuccessConsumer(this), new LogoutErrorConsumer(this)));
    }

    /**
     * OK goes through SignOutListener to performLogout; Cancel goes to the no-op
     * onSignOutCancelled.
     */
    public void showSignOutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setMessage(R.string.signout_message).setTitle(R.string.signout_title);
        builder.setPositiveButton(R.string.signout_ok, new SignOutListener(this));
        builder.setNegativeButton(R.string.signout_cancel, CancelListener.INSTANCE);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Dismisses the offline question dialog before starting the download.
     */
    public void onResetOfflineConfirm(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        clearOfflineEdition();
    }

    /**
     * Row keys are string resources, so the id is resolved to its key first; the result is null
     * when no row has that key.
     */
    private Preference findPreferenceById(int resId) {
        return getPreferenceManager().findPreference(getString(resId));
    }

    /**
     * Second step of the proof date flow: yes passes the picked values to onProofDateSet, no goes
     * to onProofDateCancel, and both close the picker.
     */
    private void showProofDateConfirm(int year, int month, int dayOfMonth) {
        (new AlertDialog.Builder(getActivity())).setTitle(getString(R.string.settings_proof_date_title))
            .setMessage(getString(R.string.settings_proof_date_question))
            .setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(
            android.R.string.yes, new ProofDateConfirmListener(this, year, month, dayOfMonth))
            .setNegativeButton(android.R.string.no, new ProofDateCancelListener(this))
            .show();
    }

    /**
     * Draws a gray line under each row that allows a divider below, and reserves the same height
     * in that row's offsets so the line does not overlap the next row.
     */
    private static class CategoryDividerDecoration extends RecyclerView.ItemDecoration {
        private Drawable divider;
        private int dividerHeight;

        public CategoryDividerDecoration(Context context) {
            this.divider = new ColorDrawable(context.getResources().getColor(R.color.gray_border_1));
            // Converts 1dp to pixels and truncates, for example 2 px at density 2.0 and 1 px at
            // density 1.5.
            this.dividerHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                context.getResources().getDisplayMetrics());
        }

        /**
         * A row qualifies when its holder is a PreferenceViewHolder that allows a divider below;
         * other holders never get a line.
         */
        private boolean isCategoryItem(View view, RecyclerView parent) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            return holder instanceof PreferenceViewHolder && ((PreferenceViewHolder)holder).isDividerAllowedBelow();
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (this.isCategoryItem(view, parent)) {
                outRect.bottom = this.dividerHeight;
            }

        }

        /**
         * Drawn over the children so the line stays visible above row backgrounds; only attached
         * children are visited, so rows off screen are skipped.
         */
        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (this.divider != null) {
                int childCount = parent.getChildCount();
                int width = parent.getWidth();

                for (int i = 0; i < childCount; ++i) {
                    View view = parent.getChildAt(i);
                    if (this.isCategoryItem(view, parent)) {
                        // Adding the item height to ViewCompat.getY(view) places the divider at the item's
                        // bottom edge. It spans the full parent width.
                        int top = (int)ViewCompat.getY(view) + view.getHeight();
                        this.divider.setBounds(0, top, width, top + this.dividerHeight);
                        this.divider.draw(c);
                    }
                }
            }

        }
    }

    /**
     * Forwards Allow in the offline dialog to onResetOfflineConfirm.
     */
    private static final class OfflineAllowListener implements DialogInterface.OnClickListener {
        private final SettingsFragment fragment;

        OfflineAllowListener(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            fragment.onResetOfflineConfirm(dialogInterface, which);
        }
    }

    /**
     * Forwards Try again in the download error dialog to onResetConfirm.
     */
    private static final class TryAgainListener implements DialogInterface.OnClickListener {
        private final SettingsFragment fragment;

        TryAgainListener(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            fragment.onResetConfirm(dialogInterface, which);
        }
    }

    /**
     * Forwards the sign-out confirmation to performLogout.
     */
    private static final class SignOutListener implements DialogInterface.OnClickListener {
        private final SettingsFragment fragment;

        SignOutListener(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            fragment.performLogout(dialogInterface, which);
        }
    }

    /**
     * Listeners that need no state are single-constant enums sharing one instance; those that need
     * the fragment hold it in a final field instead.
     */
    private enum DeclineListener implements DialogInterface.OnClickListener {
        INSTANCE;

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            onDeclineClicked(dialogInterface, which);
        }
    }

    /**
     * Forwards the sign-out Cancel button to the no-op onSignOutCancelled.
     */
    private enum CancelListener implements DialogInterface.OnClickListener {
        INSTANCE;

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            onSignOutCancelled(dialogInterface, which);
        }
    }

    /**
     * First step of the proof date flow: passes the picked date to onDatePicked.
     */
    private static final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
        private final SettingsFragment fragment;

        DatePickerListener(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            fragment.onDatePicked(view, year, month, dayOfMonth);
        }
    }

    /**
     * Carries the picked year, zero-based month and day from the picker until the user confirms.
     */
    private static final class ProofDateConfirmListener implements DialogInterface.OnClickListener {
        private final SettingsFragment fragment;
        private final int year;
        private final int month;
        private final int dayOfMonth;

        ProofDateConfirmListener(SettingsFragment fragment, int year, int month, int dayOfMonth) {
            this.fragment = fragment;
            this.year = year;
            this.month = month;
            this.dayOfMonth = dayOfMonth;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            fragment.onProofDateSet(year, month, dayOfMonth, dialogInterface, which);
        }
    }

    /**
     * Forwards No in the proof date confirmation to onProofDateCancel.
     */
    private static final class ProofDateCancelListener implements DialogInterface.OnClickListener {
        private final SettingsFragment fragment;

        ProofDateCancelListener(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            fragment.onProofDateCancel(dialogInterface, which);
        }
    }

    /**
     * Runs once the SDK is ready and copies its state to the clipboard.
     */
    private static final class MarketingCloudCallback implements MarketingCloudSdk.WhenReadyListener {
        private final SettingsFragment fragment;

        MarketingCloudCallback(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void ready(MarketingCloudSdk sdk) {
            fragment.copyDebugInfo(sdk);
        }
    }

    /**
     * Passes the fetched topics to updatePushStatus; fetchPushInfo's observeOn puts this call on
     * the main thread.
     */
    private static final class PushInfoConsumer implements io.reactivex.functions.Consumer<Set<String>> {
        private final SettingsFragment fragment;

        PushInfoConsumer(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void accept(Set<String> pushSet) throws Exception {
            fragment.updatePushStatus(pushSet);
        }
    }

    /**
     * Error side of fetchPushInfo; it only logs.
     */
    private enum PushInfoErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
        INSTANCE;

        @Override
        public void accept(Throwable error) throws Exception {
            logPushInfoError(error);
        }
    }

    /**
     * Maps each setting key to its row, or to null when the XML has no such key.
     */
    private static final class PreferenceKeyMapper implements com.annimon.stream.function.Function<String, Preference> {
        private final SettingsFragment fragment;

        PreferenceKeyMapper(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Preference apply(String key) {
            return fragment.getPreferenceManager().findPreference(key);
        }
    }

    /**
     * Keeps only the keys that found a row.
     */
    private enum PreferenceFilter implements com.annimon.stream.function.Predicate<Preference> {
        INSTANCE;

        @Override
        public boolean test(Preference preference) {
            return isNotNull(preference);
        }
    }

    /**
     * Registers this fragment as listener on each row that was found.
     */
    private static final class PreferenceKeyConsumer implements com.annimon.stream.function.Consumer<Preference> {
        private final SettingsFragment fragment;

        PreferenceKeyConsumer(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void accept(Preference preference) {
            fragment.registerListeners(preference);
        }
    }

    /**
     * Lets through tap buffers holding five or more taps.
     */
    private enum BufferSizeFilter implements io.reactivex.functions.Predicate<List<Boolean>> {
        INSTANCE;

        @Override
        public boolean test(List<Boolean> taps) throws Exception {
            return hasEnoughTaps(taps);
        }
    }

    /**
     * Turns a buffer that passed the filter into the debug-info switch-on.
     */
    private static final class DebugTapConsumer implements io.reactivex.functions.Consumer<List<Boolean>> {
        private final SettingsFragment fragment;

        DebugTapConsumer(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void accept(List<Boolean> taps) throws Exception {
            fragment.onDebugInfoEnabled(taps);
        }
    }

    /**
     * Error side of the tap stream; it only logs.
     */
    private enum DebugErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
        INSTANCE;

        @Override
        public void accept(Throwable error) throws Exception {
            logDebugError(error);
        }
    }

    /**
     * Logout completion opens the collection through the static bridge.
     */
    private static final class LogoutSuccessConsumer implements io.reactivex.functions.Action {
        private final SettingsFragment fragment;

        LogoutSuccessConsumer(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            openCollectionFrom(fragment);
        }
    }

    /**
     * Logout failure also opens the collection, through onCollectionError.
     */
    private static final class LogoutErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
        private final SettingsFragment fragment;

        LogoutErrorConsumer(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void accept(Throwable error) throws Exception {
            fragment.onCollectionError(error);
        }
    }
}
