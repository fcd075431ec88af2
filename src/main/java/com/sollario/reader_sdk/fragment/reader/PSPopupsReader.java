/*
 * Reader fragment for popup editions, built on PSReader over ReaderEdition content. In normal
 * mode, loadEdition also requests a popup-type edition from the content manager, merges the
 * delivered page groups into the current page collection and refreshes the pager's registered
 * fragments. When no pager adapter exists yet, refreshPending holds that refresh until
 * refreshIfPending runs. BLOCK_READER_TOUCH actions show or hide a touch-blocker view found in
 * onViewCreated, and tapping that view triggers back navigation. initSoldeBex registers a listener
 * that reads a "URI" entry from each delivered action and opens media objects parsed from
 * brace-prefixed values.
 */
package com.sollario.reader_sdk.fragment.reader;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderSection;
import com.sollario.reader_sdk.fragment.page.content.RetryOnErrorPredicate;
import com.sollario.reader_sdk.fragment.pagebrowser.PSPageBrowserFragment;
import com.sollario.reader_sdk.manager.ReaderManager;
import com.sollario.reader_sdk.util.ReaderConstants;
import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.PDFNet;
import com.soldebex.sdf.Obj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PSPopupsReader extends PSReader<ReaderEdition> {

    /**
     * Resolves to "PS_PSPopupsReader" and also serves as the source tag for the actions and
     * content exceptions this class creates.
     */
    private static final String LOG_TAG = "PS_" + PSPopupsReader.class.getSimpleName();

    /**
     * Set when refreshPageFragments runs before pagerAdapter exists; refreshIfPending then replays
     * the refresh, and a refresh that finds the adapter clears the flag.
     */
    private boolean refreshPending;
    /**
     * Cleared in onDestroy, so initSoldeBex skips its setup for a reader that is being torn down.
     */
    private boolean active = true;
    /**
     * Found in onViewCreated by R.id.readerPager_touchBlocker; it stays null before that or when
     * the layout has no such view, and show or hide then does nothing.
     */
    private View touchBlockerView;

    /**
     * GONE rather than INVISIBLE, so the blocker neither takes layout space nor receives taps;
     * failures are only printed.
     */
    public void hideTouchBlocker() {
        try {
            if (touchBlockerView != null) {
                touchBlockerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The popup request happens only in normal mode, matched case-insensitively, so "Normal"
     * qualifies here while initSoldeBex's exact equals check rejects it. super.loadEdition sits
     * outside the try and runs in every case, including after a reported exception.
     */
    @Override
    public void loadEdition(ReaderEdition edition) {
        try {
            if (readerMode.equalsIgnoreCase("normal")) {
                ContentOptions contentOptions = new ContentOptions(readerContentOptions);
                contentOptions.editionType = "popup";
                // A null pageCollection throws here, the catch turns that into an EXCEPTION
                // content error, and the base load still follows.
                contentOptions.publicationId = pageCollection.getPublicationId();
                ReaderManager.instance.getContentManager().getEdition(edition.getId(), contentOptions, new IContentManager.IContentListener<PageCollection>() {
                    @Override
                    public void failed(ContentException contentException) {
                        // Failure is only logged; the current page groups stay as they are and
                        // nothing retries the request.
                        Log.e(LOG_TAG, "Article Download Failure: " + contentException);
                    }

                    @Override
                    public void deliverContent(PageCollection popupEdition) {
                        // A delivery that is not a ReaderEdition is ignored, and pageCollection is
                        // checked at delivery time, so a reader without a collection drops the
                        // delivered groups.
                        if (popupEdition instanceof ReaderEdition) {
                            if (pageCollection != null) {
                                //Add Assets to Popup Edition
                                pageCollection.mergePageGroups(((ReaderEdition) popupEdition).getPageGroups());

                                //Add new Assets to Pagers
                                refreshPageFragments();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            reportError(new ContentException(ContentException.Reason.EXCEPTION, LOG_TAG, e));
        }
        super.loadEdition(edition);
    }

    /**
     * Walks the adapter's registered fragments by index and calls refresh only on those that
     * implement RetryOnErrorPredicate; all others are left alone. With no adapter, it only records
     * the request in refreshPending.
     */
    public void refreshPageFragments() {
        try {
            if (pagerAdapter != null) {
                // Cleared before the loop, so if one fragment's refresh throws, the rest are
                // skipped and refreshIfPending will not retry them.
                refreshPending = false;
                SparseArray<Fragment> fragmentSparseArray = pagerAdapter.getRegisteredFragments();
                // SparseArray keys can have gaps, so the loop indexes with size() and valueAt()
                // instead of looking up keys.
                for (int i = 0; i < fragmentSparseArray.size(); i++) {
                    Fragment fragment = fragmentSparseArray.valueAt(i);
                    if (fragment instanceof RetryOnErrorPredicate) {
                        ((RetryOnErrorPredicate) fragment).refresh();
                    }
                }
            } else {
                refreshPending = true;
            }
        } catch (Exception e) {
            reportError(new ContentException(ContentException.Reason.EXCEPTION, LOG_TAG, e));
        }
    }

    /**
     * While VISIBLE, the blocker's click listener from onViewCreated sends every tap to the
     * activity's back handling.
     */
    public void showTouchBlocker() {
        try {
            if (touchBlockerView != null) {
                touchBlockerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Show the Popup Browser Fragment
     */
    @Override
    public void showPageBrowser(int contentContainerResId) {
        try {
            PageGroups pageGroups = getCurrentPageGroups();
            if (pageGroups != null) {
                ArrayList<String> recentSectionIds = new ArrayList<>();
                List<ReaderSection> readerSections = ((ReaderEdition) getEdition()).getSections();
                BaseContent baseContent = getEdition();
                // Collects the id of every page in the current groups, in page order, for
                // setPageIds.
                for (BaseReaderPage readerPage : pageGroups.getPages()) {
                    recentSectionIds.add(readerPage.getId());
                }

                boolean hasMoreForwards = false;
                boolean hasMoreBackwards = false;
                // Backwards paging is reported as false in every case; forwards follows the
                // edition's hasMoreForwards.
                if (baseContent != null) {
                    hasMoreBackwards = false;
                    hasMoreForwards = baseContent.hasMoreForwards();
                }

                Bundle args = new Bundle();
                args.putBoolean("arg_manual_load", true);

                PSPageBrowserFragment pageBrowserFragment = new PSPageBrowserFragment();
                pageBrowserFragment.setArguments(args);
                // The group at getCurrentPosition() becomes the browser's current group.
                pageBrowserFragment.setCurrentGroup(pageGroups.get(getCurrentPosition()));
                pageBrowserFragment.setPageIds(recentSectionIds);
                pageBrowserFragment.setHasMoreBackwards(hasMoreBackwards);
                pageBrowserFragment.setHasMoreForwards(hasMoreForwards);
                pageBrowserFragment.setPopupMode(true);

                // Only the list is new; the ReaderSection objects inside it are the same ones the
                // edition holds.
                ArrayList<ReaderSection> tmpSections = new ArrayList<>(readerSections.size());
                tmpSections.addAll(readerSections);
                pageBrowserFragment.setSections(tmpSections); //Pass a copy of the sections list

                FragmentManager fragmentManager = getParentFragmentManager();
                Fragment oldFragment = fragmentManager.X(contentContainerResId);
                FragmentTransaction fragmentTransaction = fragmentManager.i();

                // When the container already holds a fragment, that fragment goes through its own
                // transaction first, and a fresh transaction is started for the browser
                // afterwards.
                if (oldFragment != null) {
                    fragmentTransaction.q(oldFragment);
                    fragmentTransaction.i();
                    fragmentManager.I0();
                }

                fragmentTransaction = fragmentManager.i();
                fragmentTransaction.v(
                        android.R.anim.fade_in,  //enter anim
                        android.R.anim.fade_out,  //exit anim
                        android.R.anim.fade_in,  //enter pop anim
                        android.R.anim.fade_out  //exit pop anim
                );
                fragmentTransaction.r(contentContainerResId, pageBrowserFragment);
                fragmentTransaction.g(null);
                fragmentTransaction.i();
                // Listeners learn of the change through the action manager; VISIBILITY 0 is the
                // value of View.VISIBLE.
                Action action = new Action(Action.ActionName.PAGEBROWSER_VISBILITY_CHANGED, LOG_TAG);
                action.addParam(Action.ActionParam.VISIBILITY, 0);
                ReaderManager.instance.getActionManager().dispatch(action);
            }
        } catch (Exception e) {
            // Exceptions are only printed; if one occurs before the dispatch, no visibility action
            // is sent.
            e.printStackTrace();
        }
    }

    /**
     * An invalid edition never reaches the base class: the base call is skipped, and the content
     * listener, if set, gets an INVALID_EDITION failure instead.
     */
    @Override
    public void setEditionVisible(boolean visible) {
        try {
            if (isEditionValid()) {
                super.setEditionVisible(visible);
            } else {
                if (contentListener != null) {
                    contentListener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, LOG_TAG));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected PageGroups getPageGroups() {
        return getEdition().getPageGroups();
    }

    /**
     * Runs the base refresh first, then the deferred fragment refresh if an earlier
     * refreshPageFragments call found no adapter.
     */
    @Override
    public void refreshIfPending() {
        super.refreshIfPending();
        if (refreshPending) {
            refreshPageFragments();
        }
    }

    @Override
    protected boolean isPopupMode() {
        return true;
    }

    /**
     * The base setup runs unconditionally, even after onDestroy; only the listener registration
     * below depends on active and on readerMode being exactly "normal".
     */
    @Override
    public void initSoldeBex() {
        super.initSoldeBex();
        try {
            if (active) {
                if ("normal".equals(readerMode)) {
                    // The call with the raw pdfnet resource runs only when PDFNet.b() returns
                    // false; a PDFNetException from it is printed, and setup still goes on to
                    // register the listener.
                    if (!PDFNet.b()) {
                        try {
                            PDFNet.c(ReaderManager.instance.getApplicationContext(), R.raw.pdfnet, "YOUR_SOLDEBEX_LICENSE_KEY");
                        } catch (PDFNetException e) {
                            e.printStackTrace();
                        }
                    }

                    // Calls that arrive while isHandlingAction is true skip all URI handling.
                    // Every call, skipped or not, posts resetActionHandlingRunnable after
                    // CLICK_DEBOUNCE_DELAY and returns true.
                    com.soldebex.pdf.utils.a.b actionListener = (actionParameter, pdfViewCtrl) -> {
                        if (!isHandlingAction) {
                            isHandlingAction = true;
                            try {
                                com.soldebex.pdf.Action action = actionParameter.b();
                                // URI action
                                if (action.i() == 5) {
                                    Obj uriValue = action.h().e("URI");
                                    if (uriValue != null) {
                                        String uri = uriValue.g();
                                        if (!TextUtils.isEmpty(uri)) {
                                            if (uri.startsWith("http://{")) {
                                                uri = uri.replaceFirst("http://", "");
                                            }
                                            // Values that don't start with a brace, such as an
                                            // ordinary web address, open nothing, yet the listener
                                            // still returns true.
                                            if (uri.startsWith("{")) {
                                                MediaObject mediaObject = MediaObject.parse(uri);
                                                // A null parse result is skipped without notice.
                                                if (mediaObject != null) {
                                                    openMediaObject(mediaObject);
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        handler.postDelayed(resetActionHandlingRunnable, ReaderConstants.CLICK_DEBOUNCE_DELAY);
                        return true;
                    };
                    com.soldebex.pdf.utils.a.c().d(actionListener);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when isReady() is true. It builds popup options for the given page and its
     * edition, using the popup host settings from the reader settings, and passes them to
     * ReaderManager.launchPopup with this reader's id and content listener.
     */
    @Override
    public void openPopup(BaseReaderPage zoomPage) {
        try {
            if (isReady()) {
                ContentOptions contentOptions = new ContentOptions();
                contentOptions.pageId = zoomPage.getId();
                contentOptions.editionId = zoomPage.getEditionId();
                contentOptions.editionType = "popup";
                contentOptions.popupHost = ReaderManager.instance.getReaderSettings().getPopupHost();
                contentOptions.popupHostOptions = ReaderManager.instance.getReaderSettings().getPopupHostOptions();
                contentOptions.isPopup = true;

                androidx.appcompat.app.e_2 activity = null;
                // The hosting activity fills the second argument only when no popup host is
                // configured; otherwise null goes there, while the first argument is always the
                // reader's activity.
                if (contentOptions.popupHost == null) {
                    activity = (androidx.appcompat.app.e_2) PSPopupsReader.super.getActivity();
                }

                // The condition checks the reader's own options, not the new ones, so host args
                // are copied whenever the reader was opened with a popup host.
                if (readerContentOptions != null && readerContentOptions.popupHost != null) {
                    contentOptions.popupHostArgs = readerContentOptions.popupHostArgs;
                }
                ReaderEdition popupEdition = new ReaderEdition(pageCollection);
                popupEdition.setPageGroups(popupEdition.getPageGroups());
                ReaderManager.instance.launchPopup(super.getActivity(), activity, getReaderId(), popupEdition, contentOptions, contentListener);
            }
        } catch (Exception e) {
            reportError(new ContentException(ContentException.Reason.EXCEPTION, LOG_TAG, e));
        }
    }

    /**
     * Base decoration runs first; the publication name is added only when a page collection
     * exists, and a failure leaves the base params in place.
     */
    @Override
    public void decorateAction(Action action) {
        super.decorateAction(action);
        try {
            if (pageCollection != null) {
                action.addParam(Action.ActionParam.PUBLICATION_NAME, pageCollection.getPublicationName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * BLOCK_READER_TOUCH is consumed here and returns true even with no params or a non-Boolean
     * FLAG, so the base class never sees it. Example: FLAG true shows the blocker, false hides it,
     * and the string "true" does nothing. Other names, a null action or an exception fall through
     * to super.handleAction.
     */
    @Override
    public boolean handleAction(Action action) {
        if (action != null) {
            try {
                Action.ActionName actionName = action.getName();
                HashMap<Action.ActionParam, Object> actionParams = action.getParams();
                boolean hasParam = actionParams != null;

                switch (actionName) {
                    case BLOCK_READER_TOUCH:
                        if (hasParam) {
                            Object flagValueObject = actionParams.get(Action.ActionParam.FLAG);
                            if (flagValueObject instanceof Boolean) {
                                if ((boolean) flagValueObject) {
                                    showTouchBlocker();
                                } else {
                                    hideTouchBlocker();
                                }
                            }
                        }
                        return true;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.handleAction(action);
    }

    @Override
    public void onDestroy() {
        // Cleared before base teardown, so a later initSoldeBex call skips the PDF setup.
        active = false;
        super.onDestroy();
    }

    /**
     * After the base setup, looks up the blocker and makes a tap on it call the activity's
     * onBackPressed, the same as pressing back.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            touchBlockerView = view.findViewById(R.id.readerPager_touchBlocker);
            if (touchBlockerView != null) {
                touchBlockerView.setOnClickListener(v -> getActivity().onBackPressed());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
