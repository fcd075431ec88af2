/*
 * Hosts a paged news edition: it holds the current EditionT3, its list of sections and a
 * per-section cache of loaded articles, and routes navigation between a section pager fragment, an
 * article pager fragment, a left drawer and, on tablets, the Cinq navigator. Edition changes
 * arrive through a NewsKit status callback or the catalog manager and are applied on the main
 * thread through mHandler, which then refreshes the pager, drawer and action bar. Most action-bar
 * work ends in updateSectionTitle, which picks logos, masthead alignment and colours from the
 * current page type, phone versus tablet and the metro flag. Navigation state such as the
 * showing-article flag, the Cinq panel flags and the article cache is written in
 * onSaveInstanceState and read back in onCreate.
 */
package com.sylavel.app;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.google.inject.Inject;
import com.sylavel.api.client.NetworkManager;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.NewsKit$StatusCallback;
import com.sylavel.api.client.QueueDownloadable;
import com.sylavel.api.client.QueueDownloadable.Priority;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.LiveNewsSectionPage;
import com.sylavel.api.client.content.OlympicsSectionPage;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.notification.NewsSdkNotificationManager;
import com.sylavel.api.client.notification.NotificationType;
import com.sylavel.api.client.util.ImmersiveMode;
import com.sylavel.api.client.util.Misc;
import com.sylavel.api.content.search.SearchResult;
import com.sylavel.api.layout.gelcap.CatalogManagerT3;
import com.sylavel.api.layout.gelcap.Catalog;
import com.sylavel.api.layout.gelcap.CatalogError;
import com.sylavel.api.config.ConfigStatus;
import com.sylavel.api.client.content.Section.Type;
import com.sylavel.api.layout.gelcap.EditionFrontPage;
import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.api.layout.gelcap.OnUpdateProgressListener;
import com.sylavel.api.layout.gelcap.T3Dictionary;
import com.sylavel.api.person.User;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.Navigation;
import com.sylavel.app.fragment.ArticleCountProvider;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType;
import com.sylavel.app.fragment.OnActionBarStateChange;
import com.sylavel.app.fragment.OnPagerUpdate;
import com.sylavel.app.fragment.advertisement.AdvertisementFragment;
import com.sylavel.app.fragment.article.ArticleFragmentTypePaginatedStory.OnPaginatedArticleChanged;
import com.sylavel.app.fragment.article.ArticleFragmentTypePaginatedStory.OnPaginatedArticleChanged.FragmentType;
import com.sylavel.app.fragment.article.ArticlePagesHelper;
import com.sylavel.app.fragment.article.ArticleScrolled;
import com.sylavel.app.fragment.article.ArticleSectionPage;
import com.sylavel.app.fragment.article.ArticlesPagerFragment;
import com.sylavel.app.fragment.article.OnArticleAuthorClicked;
import com.sylavel.app.fragment.article.WebViewPageFragment;
import com.sylavel.app.fragment.section.APISectionPageDefault;
import com.sylavel.app.fragment.section.APISectionPageFragment;
import com.sylavel.app.fragment.section.EditionFrontFragment.FrontPageActionListener;
import com.sylavel.app.fragment.section.LocalNewsPage;
import com.sylavel.app.fragment.section.LocalNewsSectionFragment;
import com.sylavel.app.fragment.section.SectionPage;
import com.sylavel.app.fragment.section.SectionsPaginatedFragment;
import com.sylavel.app.fragment.section.SectionsPaginatedFragment$OnSectionChange;
import com.sylavel.app.menu.DrawerAdapter;
import com.sylavel.app.menu.DrawerAdapter$OnListMenuSelected;
import com.sylavel.app.preference.FontSize;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.app.util.LiveNewsResult;
import com.sylavel.app.util.Memory;
import com.sylavel.app.util.PDFLicense;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.util.ScreenTimeout;
import com.sylavel.app.util.ViewUtils;
import com.sylavel.app.view.ActionOverflowMenuHelper;
import com.sylavel.app.view.CinqNavigator;
import com.sylavel.app.view.Fonts;
import com.sylavel.app.view.PopOverRestriction;
import com.sylavel.app.view.RoundedAvatarDrawable;
import com.sylavel.theaustralian.R;
import com.sylavel.widget.LoadingCircle;
import com.sylavel.widget.RateAppPopup;
import com.sylavel.widget.WebViewController;
import com.radaee.pdf.Global;
import com.squareup.picasso.Callback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the callback interfaces of the list, pager, section, author, front-page and drawer
 * components, so each of those fragments or views calls back into this one activity. The activity
 * is therefore the single owner of the current section, the section list and the article cache
 * that they all read.
 */
public class EditionActivity extends BaseFragmentActivity implements
		OnlineNewsListFragment$Callbacks,//
		ArticleFragmentGroupViewType.OnListArticleSelected, //
		OnActionBarStateChange, //
		OnPaginatedArticleChanged, //
		OnArticleAuthorClicked, //
		APISectionPageFragment.APISectionArticleSelectedListener,//
		FrontPageActionListener, //
		LocalNewsSectionFragment.NewsNearMeArticleSelectedListener, //
		SectionsPaginatedFragment$OnSectionChange, //
		DrawerAdapter$OnListMenuSelected {

	public static final int START_CONTENT_SERVICE_DELAY = 10000;
	/**
	 * The product is computed in int arithmetic before widening to long: 60 * 60 * 1000 * 3 =
	 * 10,800,000 ms, which fits well within the int range.
	 */
	public static final long DELTA_TIME_UPDATE = 60 * 60 * 1000 * 3; // 3 h
	/**
	 * Compared in onResume against elapsed milliseconds divided by 1000, so 600 here means ten
	 * minutes away before the catalog is reloaded.
	 */
	private static final long DELTA_TIME_SINCE_LAST_SEEN = 600L; // seconds
	/**
	 * Delay value in milliseconds; 4000 means four seconds.
	 */
	private static final long DELAY_UPDATE = 4000L;
	public static final String SEARCHES = "searches";

	/**
	 * Created with the no-argument constructor during activity construction, so it posts to the
	 * main thread; callbacks that may arrive elsewhere use it to touch fragments and views.
	 */
	final Handler mHandler = new Handler();

	/**
	 * Builds the intent that starts a fresh instance of this activity for a given edition; the
	 * edition travels as a serializable extra under EXTRA_EDITION. NEW_TASK together with
	 * CLEAR_TASK clears the existing task, which is why loadEdition(String) and showEdition call
	 * this and then finish() to replace the running screen.
	 */
	public static Intent getIntent(Context context, Edition edition) {
		Intent intent = new Intent(context, EditionActivity.class);
		intent.putExtra(EXTRA_EDITION, edition);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		return intent;
	}

	/**
	 * Read once from the application resources in onCreate and exposed through getDisplayMetrics.
	 */
	public DisplayMetrics displayMetrics;

	/**
	 * Set when the NewsService binding connects and cleared in onStop; onStop uses its being
	 * non-null as the signal that unbindService is still owed.
	 */
	NewsService.ProgressBinder mBinder;

	private static final String EDITION = "EDITION";
	private static final String EDITION_T3 = "EDITION_T3";

	/**
	 * Font size seen at creation or at the last refresh; onResume compares the stored preference
	 * with it to decide whether the pagers must be rebuilt.
	 */
	private FontSize mLastFontSize;

	private ScreenTimeout mScreenTimer;

	public static final String ARTICLES_KEY = "extra_articles";
	public static final String CURRENT_SECTION = "current_section";

	public static final String EXTRA_IMAGE = "extra_image";

	private static final String FLAG_UPDATE_EDITION_AVAILABLE = "FLAG_UPDATE_EDITION_AVAILABLE";

	/**
	 * Shared by every instance, used only to log exceptions swallowed by dispatchTouchEvent.
	 */
	static Logger log = LoggerFactory.getLogger(EditionActivity.class);

	/**
	 * Article cache keyed by Section.getId(); each value is the Articles collection for that
	 * section. addArticles creates or extends an entry, clearArticles empties one,
	 * loadEdition(String) wipes the whole map, and onSaveInstanceState serializes it so onCreate
	 * can copy it into a new ConcurrentHashMap.
	 */
	protected ConcurrentHashMap<Integer, Articles> mMapCssToArticles = new ConcurrentHashMap<Integer, Articles>();

	/**
	 * View returned by PopOverRestriction.showLoginView; it is kept so later subscription checks
	 * reuse or hide the same overlay instead of adding another.
	 */
	protected View mPopUpView = null;

	/**
	 * Action bar
	 */
	private PopupMenu mOverflowMenu;
	private Toolbar mActionBar;

	/**
	 * Main content fragment placed in content_frame_list; many methods call it without a null
	 * check, so it must exist before they run, which onCreate guarantees on both the fresh and the
	 * restored path.
	 */
	SectionsPaginatedFragment mSectionPagerFragment = null;
	/**
	 * Only created in the legacy navigation path of hasClickedOnArticle; null-checked by most
	 * readers.
	 */
	ArticlesPagerFragment mArticlePagerFragment = null;
	/**
	 * Looked up by id in updateReferences and restored from saved state; cast to
	 * ArticleFragmentGroupViewType when an article is shown in the list.
	 */
	private Fragment mArticlePagerListFragment = null;

	private ArticlePagesHelper mArticlePagesHelper;

	public final static int NUM_TIMES_APP_OPENED_BEFORE_RATE_POPUP = 10;
	public final static int RECURRING_RATE_POPUP_PERIOD = 3; // days

	public static final int ONE_DAY = 60 * 60 * 24;

	/**
	 * Process-wide NewsKit singleton; the status callback is registered on it in onCreate and
	 * removed in onDestroy.
	 */
	private NewsKit mNewsKit = NewsKit.getInstance();
	Section mCurrentSection = null;
	private static final String CONTENT_FRAGMENT = "mSectionPagerFragment";
	private static final String CONTENT_FRAGMENT_LIST = "mArticlePagerListFragment";
	private static final String CONTENT_PAGER_FRAGMENT = "mArticlePagerFragment";

	/**
	 * Starts as an empty list rather than null so loadEdition() can test isEmpty() before any
	 * edition arrives; editionHasChanged replaces it by reference.
	 */
	private LinkedList<Section> mSections = new LinkedList<Section>();

	private static final String NAVIGATING_ARTICLE = "navigatingArticle";
	private static final String SHOWING_ARTICLE = "showarticle";

	/**
	 * True while an article is displayed rather than a section; most logo and colour choices
	 * branch on it, and it is saved and restored across recreation.
	 */
	public boolean mShowingArticle = false;
	boolean mNewEditionAvailable = false;

	/**
	 * These four flags are set in onCreate from saved state and consumed once by setupCinq, which
	 * opens the matching Cinq panel and resets the flag.
	 */
	private boolean cinqShowSettings = false;
	private boolean cinqShowContent = false;
	private boolean cinqShowEditions = false;

	private boolean cinqShowLive = false;

	private CinqNavigator cinqNavigator = null;

	/**
	 * Position of the article last opened or shown in a section, or -1 when none; hideArticleFrame
	 * restores -1 before notifying the Cinq navigator.
	 */
	public int mPosition = -1;
	public boolean isLoadingNewEdition = false;

	/**
	 * Visible while a new edition is loading; setLoadingNewEdition and dismissLoadingNewEdition
	 * toggle it, both tolerating a null view.
	 */
	public ProgressBar editionProgressBar=null;
	
	private static final String CINQ_SHOWING_CONTENTS = "CINQ_SHOWING_CONTENTS";
	private static final String CINQ_M_POSITION = "CINQ_M_POSITION";
	private static final String CINQ_SHOWING_EDITIONS = "CINQ_SHOWING_EDITIONS";
	private static final String EXTRA_EDITION = "EXTRA_EDITION";
	private static final String CINQ_SHOWING_SETTINGS = "CINQ_SHOWING_SETTINGS";
	private static final String LOADING_NEW_EDITION = "LOADING_NEW_EDITION";

	private static final String CINQ_SHOWING_LIVE = "CINQ_SHOWING_LIVE";

	/**
	 * Current edition; assigned only through setEdition so the subscription check and the global
	 * edition key stay in step.
	 */
	EditionT3 mEditionT3 = null;

	/**
	 * Drawer menu
	 */
	DrawerLayout mDrawerLayout;
	/**
	 * Drawer list and adapter are built in setUIDrawer and released in onDestroy; updateContent on
	 * the adapter is called whenever the edition or section changes.
	 */
	ExpandableListView mDrawerList;
	DrawerAdapter mDrawerAdapter;

	private ActionBarDrawerToggle mDrawerToggle;

	/**
	 * Receives NewsKit events for the lifetime of the activity: edition changes replace the
	 * section list and redraw the pager, drawer and title, and social-user changes refresh the
	 * drawer profile, reload the catalog and recheck access.
	 */
	private NewsKit$StatusCallback mStatusCallback = new NewsKit$StatusCallback() {
		@Override
		public void getConfigStatus(NewsKit client, ConfigStatus configStatus) {

		}

		@SuppressLint("NewApi")
		@Override
		public void editionHasChanged(final LinkedList<Section> sections,
				final Section currentSection) {

			// Delegates with updateNotification = false; the three-argument overload below does
			// not branch on that flag.
			editionHasChanged(sections, currentSection, false);
		}

		@SuppressLint("NewApi")
		@Override
		public void editionHasChanged(final LinkedList<Section> sections,
				final Section currentSection, final boolean updateNotification) {

			// Compares list references, not contents, so a new list instance with the same
			// sections still counts as a change and triggers setEdition on the pager.
			final boolean editionHasChange = mSections != sections;

			if (editionHasChange) {
				mSections = sections;
				Log.d(getClass().getName(), "New edition containing "
						+ sections.size());
			}
			mCurrentSection = currentSection;

			// Pager, drawer and title work is posted to mHandler so it runs on the main thread
			// whatever thread delivered the callback; the fields above are set before posting so
			// the runnable and other readers already see the new section.
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					if (mSectionPagerFragment != null && editionHasChange) {
						mSectionPagerFragment.setEdition(sections,
								currentSection);
					}
					updateReferences();

					// While an article is open its own header is kept, so the section title is
					// refreshed only in section mode.
					if (!mShowingArticle) {
						updateSectionTitle();
					}
					if (mDrawerAdapter != null) {
						mDrawerAdapter.updateContent();
					}
				}
			});
		}

		@Override
		public void socialUserChanged(NewsKit client, User user) {
			// userName and avatar must already exist, which setUIDrawer ensures during onCreate.
			setDrawerProfile(user, getResources().getBoolean(R.bool.is_metro));

			// The boolean passed to loadAsync differs by access: false for a user with a social
			// login and full access, true otherwise; no completion callback is given.
			if (client.getPersonApi().hasLoginSocial()
					&& client.getPersonApi().getUser().hasFullAccess()) {
				mCatalogManager.loadAsync(false, null);
			} else {
				mCatalogManager.loadAsync(true, null);
			}
			// Re-reads the edition through getEdition and reruns the access check, so the login
			// overlay appears or disappears for the new user.
			mEditionT3 = (EditionT3) getEdition();
			checkIfUserSubscribed(mEditionT3);
		}

		@Override
		public void log(NewsKit client, String message) {

		}
	};

	public OnUpdateProgressListener onUpdateProgress = new OnUpdateProgressListener() {
		@Override
		public void onUpdateProgress(int progress) {

		}
	};

	/**
	 * Shows or hides the share, search and refresh buttons and the overflow search item for the
	 * current mode. Requires mOverflowMenu to be set, so prepareActionBar creates it before
	 * calling here and onCreate runs prepareActionBar before setUIDrawer, whose loadEdition also
	 * calls this method.
	 */
	final void updateActionBarOptions() {
		if (mShowingArticle) {
			// In article mode share appears only on phones with sharing enabled; search and
			// refresh are always hidden so they cannot act on the section behind the article.
			if (isSharingEnabled()&& !getResources().getBoolean(R.bool.tablet)) {
				findViewById(R.id.buttonShare).setVisibility(View.VISIBLE);
			}
			findViewById(R.id.buttonSearch).setVisibility(View.GONE);
			findViewById(R.id.buttonRefreshContent).setVisibility(View.GONE);
		} else {
			// The isShown checks avoid changing visibility when the refresh button is already in
			// the wanted state; on tablets the refresh button is never made visible here.
			if (mNewEditionAvailable
					&& !findViewById(R.id.buttonRefreshContent).isShown()) {
				if (!getResources().getBoolean(R.bool.tablet)) {
					findViewById(R.id.buttonRefreshContent).setVisibility(
							View.VISIBLE);
				}
			} else if (!mNewEditionAvailable
					&& findViewById(R.id.buttonRefreshContent).isShown()) {
				findViewById(R.id.buttonRefreshContent).setVisibility(
						View.GONE);
			}
			findViewById(R.id.buttonShare).setVisibility(View.GONE);

			MenuItem menuSearch = mOverflowMenu.getMenu().findItem(
					R.id.action_search);
			View button = findViewById(R.id.buttonSearch);

			// Search gets its own toolbar button only on phones when no new edition is pending,
			// because the refresh button then takes that space; otherwise the button is hidden
			// and, if search is enabled, the overflow menu item is shown instead.
			if (getResources().getBoolean(R.bool.search_enabled)
					&& !mNewEditionAvailable
					&& !getApplicationContext().getResources().getBoolean(
							R.bool.tablet)) {
				button.setVisibility(View.VISIBLE);
				menuSearch.setVisible(false);
			} else {
				button.setVisibility(View.GONE);
				if (getResources().getBoolean(R.bool.search_enabled)) {
					menuSearch.setVisible(true);
				}
			}

		}

		// Masthead align left with margin
		if (!isTablet() && getResources().getBoolean(R.bool.is_metro)) {
			// On metro phones the section title image is given 40 dp on the left and 50 dp on the
			// right, converted to pixels for the current density.
			ImageView sectionTitle = (ImageView) findViewById(R.id.ActionBarImageViewTitleSection);
			LayoutParams params = (LayoutParams) sectionTitle.getLayoutParams();
			params.leftMargin = (int) ViewUtils.dipToPixels(this, 40);
			params.rightMargin = (int) ViewUtils.dipToPixels(this, 50);
		}
	}

	/**
	 * Jumps the section pager to its start page: the edition front index from getFrontPageIndex
	 * when the user prefers the front page, otherwise index 0. Both mSectionPagerFragment and
	 * mDrawerAdapter must be non-null here.
	 */
	public void navigateToDefaultSection() {
		mSectionPagerFragment
				.moveToStart(MyPreferences.defaultToEditionFront(this
						.getApplicationContext()) ? getFrontPageIndex() : 0);
		mDrawerAdapter.updateContent();
		updateSectionTitle();
	}

	@Override
	public void drawerButtonClicked() {
		// Guarded because the drawer layout is only assigned once setUIDrawer has run.
		if (mDrawerLayout != null)
			mDrawerLayout.openDrawer(Gravity.LEFT);
	}

	@Override
	public void settingsButtonClicked() {
		// The overflow menu is created in prepareActionBar; before that a click does nothing.
		if (mOverflowMenu != null)
			mOverflowMenu.show();

	}

	@Override
	public void frontLogoClicked() {
		navigateToDefaultSection();
	}

	private boolean isSharingEnabled() {
		return getResources().getBoolean(R.bool.is_sharing_enabled);
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Setup order matters here: content view and toolbar views must exist before
		// prepareActionBar, which creates the overflow menu, and that must precede setUIDrawer
		// because its loadEdition updates action-bar options. On recreation fragments and state
		// are read back from the bundle; on a fresh start the edition comes from the intent and a
		// new section pager is committed.
		super.onCreate(savedInstanceState);

		// Remembered so onResume can tell whether the font preference changed while the activity
		// was away.
		mLastFontSize = MyPreferences.getFontSize(EditionActivity.this);
		displayMetrics = getApplicationContext().getResources()
				.getDisplayMetrics();

		mScreenTimer = new ScreenTimeout(getWindow());

		// The same timestamp is written again in onPause.
		MyPreferences.setLastTimeApplicationUsed(this.getApplicationContext(),
				System.currentTimeMillis());

		setContentView(R.layout.content_frame);
		editionProgressBar = (ProgressBar) findViewById(R.id.loading_new_edition);

		// Tells NewsKit the action bar height in pixels, with 0 as the second value; tablets
		// additionally report the Cinq navigation height below.
		mNewsKit.screenSizeChanged(
				getResources().getDimensionPixelOffset(R.dimen.action_bar_height),
				0);

		if (getResources().getBoolean(R.bool.tablet)) {
			mNewsKit.setHeightNavigation(getResources().getDimensionPixelSize(
					R.dimen.cinq_navigation_height));
		}

		// Registered before loadConfig so any edition or user events produced by loading are
		// delivered to this activity; onDestroy removes it.
		mNewsKit.addCallback(mStatusCallback);

		NewsSdkNotificationManager.clearNotification(this,
				NotificationType.NEW_EDITION_NOTIFICATION);

		if (!mNewsKit.isReady()) {
			mNewsKit.loadConfig();
		}

		mUser = NewsKit.getInstance().getUser();
		if (savedInstanceState != null) {
			// Fragments are fetched back by the keys onSaveInstanceState used; a key that was not
			// written yields null.
			mArticlePagerFragment = (ArticlesPagerFragment) getSupportFragmentManager()
					.getFragment(savedInstanceState, CONTENT_PAGER_FRAGMENT);
			mSectionPagerFragment = (SectionsPaginatedFragment) getSupportFragmentManager()
					.getFragment(savedInstanceState, CONTENT_FRAGMENT);
			mArticlePagerListFragment = getSupportFragmentManager()
					.getFragment(savedInstanceState, CONTENT_FRAGMENT_LIST);
			mArticlePagesHelper = (ArticlePagesHelper) savedInstanceState
					.getSerializable("articlePagesManager");
			// The restored map is copied into a new ConcurrentHashMap so the field keeps its
			// concurrent type after deserialization.
			mMapCssToArticles = new ConcurrentHashMap<Integer, Articles>(
					(Map<Integer, Articles>) savedInstanceState
							.getSerializable(ARTICLES_KEY));
			mCurrentSection = (Section) savedInstanceState
					.getSerializable(CURRENT_SECTION);
			mShowingArticle = savedInstanceState.getBoolean(SHOWING_ARTICLE);
			mNavigatingArticles = savedInstanceState
					.getBoolean(NAVIGATING_ARTICLE);

			// The else-if chain restores at most one Cinq panel, in the priority settings,
			// contents, editions, live; only contents also restores the article position.
			if (savedInstanceState.getBoolean(CINQ_SHOWING_SETTINGS)) {
				cinqShowSettings = true;
			} else if (savedInstanceState.getBoolean(CINQ_SHOWING_CONTENTS)) {
				cinqShowContent = true;
				mPosition = savedInstanceState.getInt(CINQ_M_POSITION);
			} else if (savedInstanceState.getBoolean(CINQ_SHOWING_EDITIONS)) {
				cinqShowEditions = true;
			} else if (savedInstanceState.getBoolean(CINQ_SHOWING_LIVE)) {
				cinqShowLive = true;
			}

			if (savedInstanceState.getBoolean(LOADING_NEW_EDITION)) {
				this.setLoadingNewEdition();
			}

			// The saved edition may be absent when none was supplied before recreation; mSections
			// is then filled later through loadEdition().
			setEdition((EditionT3) savedInstanceState
					.getSerializable(EDITION_T3));
			if (mEditionT3 != null) {
				mSections = mEditionT3.getSections();
			}
			mNewEditionAvailable = savedInstanceState
					.getBoolean(FLAG_UPDATE_EDITION_AVAILABLE);

			// Re-finds the article list fragment by id once the restored fragments are attached.
			updateReferences();
		} else {
			// Fresh start: the edition comes from the launch intent and may be null, in which case
			// setUIDrawer's loadEdition later picks one from the catalog.
			if (getIntent() != null) {
				setEdition((EditionT3) getIntent().getSerializableExtra(
						EXTRA_EDITION));
			}
			// The pager is built with the current mSections, which is still empty when no edition
			// was supplied; editionHasChanged later passes it the real list.
			mSectionPagerFragment = SectionsPaginatedFragment.newInstance(
					mSections, null,
					MyPreferences.defaultToEditionFront(this
							.getApplicationContext()) ? getFrontPageIndex() : 0);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.content_frame_list, mSectionPagerFragment)
					.commit();
		}

		// Action bar
		mActionBar = (Toolbar) findViewById(R.id.toolBar);
		prepareActionBar();
		setUIDrawer();
		setSupportActionBar(mActionBar);
		// Only phones get the drawer toggle; tablets have no navigation icon from it, which is why
		// setIconColours skips the icon there.
		if (!isTablet()) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			mDrawerToggle = new ActionBarDrawerToggle(this, /* host Activity */
					mDrawerLayout, /* DrawerLayout object */
					mActionBar, /* nav drawer icon to replace 'Up' caret */
					R.string.app_name, /* "open drawer" description */
					R.string.app_name /* "close drawer" description */
			) {

				/** Called when a drawer has settled in a completely closed state. */
				public void onDrawerClosed(View view) {
				}

				/** Called when a drawer has settled in a completely open state. */
				public void onDrawerOpened(View drawerView) {
				}
			};

			// Set the drawer toggle as the DrawerListener
			mDrawerLayout.setDrawerListener(mDrawerToggle);
			mDrawerToggle.syncState();
			// Tints the hamburger icon to the section heading colour and invalidates it so the new
			// filter is drawn.
			mActionBar
					.getNavigationIcon()
					.setColorFilter(
							getResources().getColor(
									R.color.section_headings),
							PorterDuff.Mode.SRC_IN);
			mActionBar.getNavigationIcon().invalidateSelf();

		}
		
		actionBarUnderline = findViewById(R.id.actionbarUnderline);
		// Non-metro layouts always show the underline; metro layouts let updateSectionTitle and
		// updateSectionLogoColor decide.
		if (!getResources().getBoolean(R.bool.is_metro)) {
			showView(actionBarUnderline);
		}

		// Tablets show the Cinq navigator, and setupCinq also locks the drawer closed; phones hide
		// the navigator.
		if (getApplicationContext().getResources().getBoolean(R.bool.tablet)) {
			setupCinq();
		} else {
			findViewById(R.id.cinq_navigation_parent)
					.setVisibility(View.GONE);
		}

		// Called after the edition is set so the helper is rebuilt when the restored helper
		// belongs to a different edition.
		initArticlePagesHelper(mEditionT3);

		if (mShowingArticle) {
			showArticleFrame();
		} else {
			updateSectionTitle();
		}

		loadUserInformation();
		// Tips and rate prompts are shown only on a fresh launch, not after rotation or other
		// recreation.
		if (savedInstanceState == null) {
			showDialogs();
		}
		initPDF();

		if (AppSettings.GetInstance().isExactTargetPushNotificationEnabled()) {
			// The helper flag stops the push service from being initialized twice in one process.
			if (!BaseApplicationHelper.readyAimFireAlreadyCalled) {
				BaseApplicationHelper.initExactTargetPush(mUser);
			}
		}
	}

	// ===========================================================
	// CinQ
	// ===========================================================

	// Stored User Information
	User mUser;

	boolean mUserClickedForceUpdate;

	public void loadUserInformation() {

		new Thread(new Runnable() {
			@Override
			public void run() {
			}
		}).start();
	}

	/**
	 * Downloads the text at the given URL line by line and joins the lines with no separator, so
	 * newlines are dropped. On a malformed URL or I/O failure the stack trace is printed and
	 * whatever was read so far is returned, possibly an empty string. It performs blocking network
	 * I/O, which Android rejects on the main thread.
	 */
	public static String getInformationPage(String url) {
		StringBuilder result = new StringBuilder();
		URL getUrl;
		BufferedReader localBufferedReader = null;
		try {
			getUrl = new URL(url);
			localBufferedReader = new BufferedReader(
					new InputStreamReader(getUrl.openStream()));
			String strLine = "";

			while ((strLine = localBufferedReader.readLine()) != null) {
				result.append(strLine);
			}

			localBufferedReader.close();

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (localBufferedReader != null) {
				try {
					localBufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return result.toString();
	}

	/**
	 * Wires the Cinq navigator to this activity, the edition and the catalog manager, inflates its
	 * footer, locks the side drawer, and then replays the panel that was open before recreation;
	 * each show flag is cleared after use so it is acted on only once.
	 */
	public void setupCinq() {
		cinqNavigator = (CinqNavigator) findViewById(R.id.cinq_navigation_parent);
		findViewById(R.id.cinq_navigation_parent).setVisibility(View.VISIBLE);
		cinqNavigator.setup(this, mEditionT3, mCatalogManager);

		// Inflate footer
		cinqNavigator.setupFooterNavigation();

		modifyNavigationDrawer();

		if (cinqShowContent) {
			cinqNavigator.showContent();
			cinqShowContent = false;
		}
		if (cinqShowEditions) {
			cinqNavigator.showEditions();
			cinqShowEditions = false;
		}
		if (cinqShowLive) {
			cinqNavigator.showLive();
			cinqShowLive = false;
		}

		if (cinqShowSettings) {
			cinqNavigator.showSettings();
			cinqShowSettings = false;
		}
	}

	/**
	 * On tablets the drawer is kept closed so the Cinq navigator is the only navigation surface.
	 */
	private void modifyNavigationDrawer() {
		mDrawerLayout = (DrawerLayout) findViewById(R.id.DrawerMenuLayout);
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	}

	public void hideCinqNavigation(View view) {
		// Resets the navigator that contains the clicked view, so it must be called with a direct
		// child of that navigator.
		CinqNavigator.reset(((View) view.getParent()));
	}

	/**
	 * Injected by the DI container; initPDF and onDestroy both do nothing with the PDF library
	 * when it is null or has no key.
	 */
	@Inject
	private PDFLicense pdfLicense;

	/**
	 * Initializes the PDF library only when a license with a key is present, then raises the
	 * library's global zoomLevel by 3.
	 */
	private void initPDF() {
		if (pdfLicense != null && pdfLicense.getKey() != null) {
			Global.Init(this, pdfLicense);
			Global.zoomLevel = Global.zoomLevel + 3;
		}
	}

	@Inject
	CatalogManagerT3 mCatalogManager;

	public CatalogManagerT3 getCatalogManager() {
		return mCatalogManager;
	}

	public DisplayMetrics getDisplayMetrics() {
		return displayMetrics;
	}

	/**
	 * Shows the first-run tips after a 200 ms delay, and a rate-the-app prompt when online, the
	 * app has been opened at least 10 times, more than 3 days have passed since the last prompt
	 * and the setting allows it. Example: last shown 4 days ago gives deltaSeconds 345600, above 3
	 * * 86400 = 259200, so it shows.
	 */
	private void showDialogs() {
		// Show tips dialog
		boolean showTips = getResources().getBoolean(
				R.bool.show_tips_on_first_run);
		if (showTips && !MyPreferences.hasShowedPopUpInfo(this)) {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					PopUpActivity.showPopUp(EditionActivity.this);
				}
			}, 200);
		}

		// Show rate app dialog
		long now = System.currentTimeMillis();
		if (NetworkManager.isConnectedToInternet(this)) {
			int numOpens = MyPreferences.getNumTimesAppOpened(this);

			long timeLastRatePopupShown = MyPreferences
					.getLastTimeRatePopupShown(this);
			long deltaSeconds = (now - timeLastRatePopupShown) / 1000;

			if (numOpens >= NUM_TIMES_APP_OPENED_BEFORE_RATE_POPUP
					&& deltaSeconds > RECURRING_RATE_POPUP_PERIOD * ONE_DAY
					&& AppSettings.GetInstance().hasRateApplicationPopup()) {
				AlertDialog rateApplicationPopup = RateAppPopup
						.createRateAppPopup(EditionActivity.this,
								new RateAppPopup.Callback() {

									@Override
									public void onCompleted() {
										// The timestamp is stored only when the prompt completes,
										// so an interrupted prompt is offered again on a later
										// launch.
										long now = System
												.currentTimeMillis();
										MyPreferences
												.setLastTimeRatePopupShown(
														EditionActivity.this,
														now);
									}
								});

				// Touching outside must not dismiss the prompt, because that path would skip
				// onCompleted and the stored timestamp.
				rateApplicationPopup.setCanceledOnTouchOutside(false);

				rateApplicationPopup.show();
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Immersive mode is reapplied whenever focus returns, because dialogs and other windows
		// can bring the system bars back.
		if (hasFocus) {
			ImmersiveMode.set(this);
		}
	}

	@Override
	public void showActionBar(boolean display) {
		if (mActionBar != null) {
			// INVISIBLE rather than GONE keeps the toolbar's layout space, so content below does
			// not jump when an advertisement page hides it.
			mActionBar.setVisibility(display ? View.VISIBLE : View.INVISIBLE);
		}

		if (actionBarUnderline != null) {
			actionBarUnderline.setVisibility(display ? View.VISIBLE
					: View.INVISIBLE);
		}
	}

	
	private View actionBarUnderline;

	/**
	 * Builds the toolbar: hides it while the article pager shows an advertisement page, creates
	 * the overflow menu, fills the updated time and button visibility, and wires the refresh, logo
	 * and share buttons. The overflow menu must exist before updateActionBarOptions runs because
	 * that method reads its search item.
	 */
	private void prepareActionBar() {
		if (mArticlePagerFragment != null) {
			showActionBar(!mArticlePagerFragment.isShowingAdvertisementPage());
		}

		mOverflowMenu = ActionOverflowMenuHelper
				.prepareSettingsPopupMenu(this);

		updateTimeUpdated();

		updateActionBarOptions();

		final ImageButton buttonRefresh = (ImageButton) findViewById(R.id.buttonRefreshContent);
		buttonRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Refresh reloads the edition by its first name, which relaunches this activity
				// when a matching current edition is found.
				reloadEdition();
			}
		});

		buttonRefresh
				.getDrawable()
				.setColorFilter(
						getResources().getColor(R.color.section_headings),
						PorterDuff.Mode.SRC_IN);

		findViewById(R.id.brandLogo).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						navigateToDefaultSection();
					}
				});

		findViewById(R.id.ActionBarImageViewTitleSection)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						navigateToDefaultSection();
					}
				});

		setActionBarOptionsVisibility(
				mShowingArticle ? FragmentType.ARTICLE : FragmentType.SECTION,
				0);

		final ImageButton buttonShare = (ImageButton) findViewById(R.id.buttonShare);
		buttonShare.getDrawable().setColorFilter(
				getResources().getColor(R.color.section_headings),
				PorterDuff.Mode.SRC_IN);
		buttonShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shares the text of the textViewTitle view inside the current article's layout;
				// nothing is shared when the view or the title is missing.
				View article = mArticlePagerFragment
						.getCurrentArticleFragment().getView();
				if (article != null) {
					TextView shareTitle = (TextView) article
							.findViewById(R.id.textViewTitle);
					if (shareTitle != null) {
						sharePromo((String) shareTitle.getText());
					}
				}
			}
		});
	}

	/**
	 * Sends the text as a plain-text ACTION_SEND through a chooser titled "Share via"; the chooser
	 * is started only when some installed activity can handle the intent, so startActivity cannot
	 * fail for lack of a handler.
	 */
	public void sharePromo(String promo) {
		Intent sharePromo = new Intent(android.content.Intent.ACTION_SEND);
		sharePromo.putExtra(Intent.EXTRA_TEXT, promo);
		sharePromo.setType("text/plain");
		Intent chooserIntent = Intent
				.createChooser(sharePromo, "Share via");
		if (sharePromo.resolveActivity(getPackageManager()) != null) {
			startActivity(chooserIntent);
		}

	}

	/**
	 * Rebuilds the adapters of whichever pager fragments exist and implement OnPagerUpdate, used
	 * after a long absence or a font-size change.
	 */
	private void updateContentViews() {
		if (mArticlePagerFragment != null
				&& mArticlePagerFragment instanceof OnPagerUpdate) {
			mArticlePagerFragment.reloadAdapter();
		}
		if (mSectionPagerFragment != null
				&& mSectionPagerFragment instanceof OnPagerUpdate) {
			mSectionPagerFragment.reloadAdapter();
		}
	}

	/**
	 * Shows the formatted edition time in the toolbar only when the resource flag enables it; the
	 * text is empty when there is no edition or no timestamp.
	 */
	public void updateTimeUpdated() {
		TextView textViewLastTimeUpdated = (TextView) findViewById(R.id.textViewUpdateTime);
		if (getResources().getBoolean(R.bool.show_last_updated_time_in_action_bar)) {
			String lastUpdatedTime = getLastTimeUpdated();
			Fonts.setFont(
					textViewLastTimeUpdated,
					getString(R.string.edition_time_updated_font));
			textViewLastTimeUpdated.setText(lastUpdatedTime);
			textViewLastTimeUpdated.setVisibility(View.VISIBLE);
		} else {
			textViewLastTimeUpdated.setVisibility(View.GONE);
		}
	}

	private void alignMasthead(boolean alignCenter) {
		alignMasthead(alignCenter, true);
	}

	/**
	 * The right-hand button container is widened to at least 100 dp unless a metro layout allows
	 * collapsing. For centred mastheads the left padding uses the tablet dimension when collapse
	 * is prevented and the small one otherwise, except metro with collapse allowed keeps its
	 * existing padding; metro margins then take half the section top margin above and a quarter
	 * below.
	 */
	private void alignMasthead(boolean alignCenter,
			boolean preventCollapseButtons) {
		boolean isMetro = getResources().getBoolean(R.bool.is_metro);

		if (preventCollapseButtons || !isMetro) {
			LinearLayout layoutRight = (LinearLayout) findViewById(R.id.buttonContainer);
			ViewGroup.LayoutParams params_ = layoutRight.getLayoutParams();

			if (params_.width < ViewUtils.dipToPixels(this, 100)) {
				int width = (int) ViewUtils.dipToPixels(this, 100);
				params_.width = width;
			}
		}

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.masthead_container);
		if (alignCenter) {
			int paddingCenterSmall = (int) getResources().getDimension(
					R.dimen.masthead_padding_center_align);
			int paddingCenterTablet = (int) getResources().getDimension(
					R.dimen.masthead_padding_center_align_tablet);
			int paddingCenter = preventCollapseButtons ? paddingCenterTablet
					: paddingCenterSmall;
			layout.setGravity(Gravity.CENTER);
			layout.setPadding(
					((!preventCollapseButtons && isMetro) ? layout
							.getPaddingLeft() : paddingCenter), layout.getPaddingTop(),
					layout.getPaddingRight(), layout.getPaddingBottom());

			if (isMetro) {
				LayoutParams layoutParams = (LayoutParams) layout
						.getLayoutParams();

				// Example: with action_bar_section_margin_top at 16 px, the centred metro masthead
				// gets 8 px above and 4 px below, using integer division.
				layoutParams.setMargins(
						layoutParams.leftMargin,
						(int) getResources().getDimension(
								R.dimen.action_bar_section_margin_top) / 2,
						layoutParams.rightMargin,
						(int) getResources().getDimension(
								R.dimen.action_bar_section_margin_top) / 4);
				layout.setLayoutParams(layoutParams);
			}
		} else {
			// Left alignment uses the left-align padding dimension and, on metro, the full section
			// top and bottom margins.
			layout.setPadding(
					(int) getResources().getDimension(
							R.dimen.masthead_padding_left_align),
					layout.getPaddingTop(), layout.getPaddingRight(),
					layout.getPaddingBottom());
			layout.setGravity(Gravity.LEFT);
			if (isMetro) {
				LayoutParams layoutParams = (LayoutParams) layout
						.getLayoutParams();
				layoutParams
						.setMargins(
								layoutParams.leftMargin,
								(int) getResources().getDimension(
										R.dimen.action_bar_section_margin_top),
								layoutParams.rightMargin,
								(int) getResources()
										.getDimension(
												R.dimen.action_bar_section_margin_bottom));
				layout.setLayoutParams(layoutParams);
			}
		}
	}

	/**
	 * Shortcut for section mode, used when no article is open.
	 */
	private void loadSectionIcon() {
		loadSectionIcon(LogoMode.SECTION);
	}

	public void resetCinqArticles() {
		if (cinqNavigator != null)
			cinqNavigator.setArticlesPositionToStart();
	}

	public void dismissLoadingNewEdition() {
		if (editionProgressBar!=null)
			editionProgressBar.setVisibility(View.GONE);
	}

	public void setLoadingNewEdition() {
		if (editionProgressBar!=null)
			editionProgressBar.setVisibility(View.VISIBLE);
	}


	/**
	 * Opens the live-news reader in a new task. The full search result is put into the static
	 * LiveNewsResult.resultMap under storyId, while only the id, roadblock flag and section name
	 * go into the intent extras.
	 */
	@Override
	public void onNewsSelected(String storyId, boolean showRoadBlocks,
			final SearchResult onlineNewsStory, String sectionName) {
		
		Intent intent = new Intent(this, VerticallyPagedLiveNewsActivity.class);
		LiveNewsResult.resultMap.put(storyId, onlineNewsStory);
		intent.putExtra("NEWS_ID", storyId);
		intent.putExtra("SHOW_ROADBLOCK", showRoadBlocks);
		intent.putExtra("SECTION_NAME", sectionName);

		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);

	}

	public void resetDrawer() {
		if (mDrawerAdapter != null)
			mDrawerAdapter.updateContent();
	}

	@Override
	public void onLocalNewsItemSelected(String storyId, boolean showRoadBlocks,
			final SearchResult onlineNewsStory) {
		// Local news uses the fixed section name "local_news" in place of a caller-supplied title.
		this.onNewsSelected(storyId, showRoadBlocks, onlineNewsStory,
				"local_news");
	}

	@Override
	public void onArticleSelected(String articleId, boolean showRoadBlocks,
			SearchResult articleObj, String title) {
		onNewsSelected(articleId, showRoadBlocks, articleObj, title);
	}

	/**
	 * Picks the toolbar section image by mode. FRONT on a live, local, SuperFooty or Olympics page
	 * breaks with no file name, so the specific setters below are used; otherwise FRONT falls
	 * through to FRONT_ARTICLE, which uses the article image for magazines, fixed masthead
	 * drawables for a non-metro front section, and the article image unless the page is live news.
	 */
	private void loadSectionIcon(int logoMode) {
		ImageView sectionIcon = ((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
		String iconFileName = null;
		switch (logoMode) {
		case LogoMode.SECTION:
			iconFileName = sectionIconPath(true);
			break;
		case LogoMode.FRONT:
			if ((isCurrentPageLiveNews() || isCurrentPageLocalNews()
					|| isCurrentPageSuperFooty() || isCurrentPageOlympicNews())) {
				break;
			}
		case LogoMode.FRONT_ARTICLE:
			if (isMagazine()) {
				iconFileName = articleIconPath(true);
			} else if (isFrontSection()
					&& !getResources().getBoolean(R.bool.is_metro)) {
				// Weekend is tested before Saturday, so an edition matching both gets the weekend
				// masthead; this branch returns early because it sets a drawable rather than
				// loading a file.
				if (mEditionT3.isWeekendEdition()) {
					sectionIcon
							.setImageResource(R.drawable.masthead_logo_weekend_article);
				} else if (mEditionT3.isSaturdayEdition()) {
					sectionIcon
							.setImageResource(R.drawable.masthead_logo_saturday_article);
				} else {
					sectionIcon
							.setImageResource(R.drawable.masthead_logo_article);
				}
				sectionIcon.clearColorFilter();
				sectionIcon.setContentDescription(mCurrentSection.getTitle());
				return;
			} else if (!isCurrentPageLiveNews()) {
				iconFileName = articleIconPath(true);
			}
			break;
		case LogoMode.ARTICLE:
			iconFileName = articleIconPath(true);
			break;
		default:
			iconFileName = sectionIconPath(true);
			break;
		}

		// Example: FRONT mode on a LocalNewsPage leaves iconFileName null and reaches
		// setSectionLocalNews. Every path here reads mCurrentSection, so it must be non-null.
		if (iconFileName != null) {
			loadIcon(iconFileName, sectionIcon, logoMode);
		} else if (isCurrentPageLiveNews()) {
			setSectionLiveNews(sectionIcon);
		} else if (isCurrentPageLocalNews()) {
			setSectionLocalNews(sectionIcon);
		} else if (isCurrentPageSuperFooty()) {
			setSectionSuperFooty(sectionIcon);
		} else if (isCurrentPageOlympicNews()) {
			setSectionOlympicsNews(sectionIcon);
		}
		sectionIcon.setContentDescription(mCurrentSection.getTitle());
	}

	private void setSectionOlympicsNews(ImageView sectionIcon) {
		configure(sectionIcon);
		Drawable sectionLogo = getResources().getDrawable(R.drawable.olympics_section_label);
		sectionIcon.setImageDrawable(sectionLogo);
	}

	/**
	 * Without an online-news configuration this restarts the splash screen and finishes, rather
	 * than drawing a live-news logo with no colour.
	 */
	private void setSectionLiveNews(ImageView sectionIcon) {
		configure(sectionIcon);
		Drawable sectionLogo = getResources().getDrawable(
				R.drawable.ic_latest_news);
		if (AppSettings.GetInstance().getOnlineNewsConfig() == null) {
			Intent splash = new Intent(this, SplashScreenActivity.class);
			startActivity(splash);
			this.finish();
		} else {
			// The live-news colour comes from the online-news configuration, with the red resource
			// passed as its default.
			int liveColour = AppSettings.GetInstance().getOnlineNewsConfig()
					.getSectionColor(getApplicationContext(),
							R.color.red);
			sectionLogo.setColorFilter(liveColour, PorterDuff.Mode.SRC_IN);
			sectionIcon.setImageDrawable(sectionLogo);
		}
	}

	/**
	 * Tints the local-news logo with the colour configured for the user's preferred local
	 * masthead, or the local_news_default colour when none is configured. Color.parseColor throws
	 * IllegalArgumentException for a string it cannot parse.
	 */
	private void setSectionLocalNews(ImageView sectionIcon) {
		configure(sectionIcon);

		Drawable sectionLogo = getResources().getDrawable(
				R.drawable.action_bar_local_news);
		String preferedUrl = MyPreferences
				.getPreferredLocalNewsMasthead(this.getApplicationContext());
		String masthead = AppSettings.GetInstance().getLocalNewsMastheadColour(
				preferedUrl);
		int preferedColour = masthead != null ? Color.parseColor(masthead)
				: getResources().getColor(
						R.color.local_news_default);

		sectionLogo.setColorFilter(preferedColour, PorterDuff.Mode.SRC_IN);
		sectionIcon.setImageDrawable(sectionLogo);
	}

	private void setSectionSuperFooty(ImageView sectionIcon) {
		configure(sectionIcon);
		Drawable sectionLogo = getResources().getDrawable(
				R.drawable.toobar_superfooty);
		// The colour string comes from the SuperFooty configuration and must be in a format
		// Color.parseColor accepts.
		sectionLogo.setColorFilter(
				Color.parseColor(AppSettings.GetInstance().getSuperFootyConfig().mColour),
				PorterDuff.Mode.SRC_IN);
		sectionIcon.setImageDrawable(sectionLogo);
	}

	/**
	 * Applies the neutral scheme used by the live, local, SuperFooty and Olympics pages: module
	 * background, black navigation and more icons, a visible black underline and a hidden brand
	 * logo. Requires the phone navigation icon, since it is not null-checked.
	 */
	private void configure(ImageView ivLogo) {
		showView(ivLogo);
		mActionBar.setBackgroundColor(getResources().getColor(
				R.color.module_background));
		mActionBar
				.getNavigationIcon()
				.setColorFilter(
						getResources().getColor(R.color.black),
						PorterDuff.Mode.SRC_IN);
		mActionBar.getNavigationIcon().invalidateSelf();
		
		((ImageView) findViewById(R.id.buttonMore)).setColorFilter(getResources().getColor(R.color.black));
		actionBarUnderline.setBackgroundColor(getResources().getColor(R.color.black));
		showView(actionBarUnderline);
		hideBrandLogo();
	}

	/**
	 * Rapidly access the now scaled properly PNG file path
	 */
	static Map<String, Float> ratioMap = new HashMap<String, Float>();

	/**
	 * Returns the brand logo's share of the combined width of brand and section logos, from their
	 * aspect ratios decoded with inJustDecodeBounds, so no pixels are loaded. Example: brand
	 * aspect 4.0 and section aspect 2.0 give 4 / 6 ≈ 0.667. Results are cached per section logo
	 * path in the static ratioMap; 0.5 is returned, uncached, when the path is empty or either
	 * ratio is not positive.
	 */
	private float getBrandLogoRatio() {

		// Get the cached scaled / non scaled png from app
		final String sectionLogoPath = NewsKit
				.getInstance()
				.getStorageManager()
				.getFilePath(sectionIconPath(false));

		if (sectionLogoPath != null && sectionLogoPath.length() > 0) {
			// return cachedRatio
			Float cachedRatio = ratioMap.get(sectionLogoPath);
			if (cachedRatio != null) {
				return cachedRatio;
			}

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(sectionLogoPath, options);
			float dimSectionLogo = (float) options.outWidth
					/ (float) options.outHeight;
			// The same options object is reused, so outWidth and outHeight now describe the brand
			// logo; the section ratio was already saved above.
			BitmapFactory.decodeFile(NewsKit
					.getInstance()
					.getStorageManager()
					.getFilePath(brandLogoPath()), options);
			float dimBrandIcon = (float) options.outWidth
					/ (float) options.outHeight;
			if (dimBrandIcon > 0.0f && dimSectionLogo > 0.0f) {
				final float ratio = dimBrandIcon / (dimSectionLogo + dimBrandIcon);
				ratioMap.put(sectionLogoPath, new Float(ratio));
				return ratio;
			}

		}
		return 0.5f;

	}

	/**
	 * Sets the view width in pixels and reapplies the layout params so the change is laid out.
	 */
	private void setWeight(ImageView ivLogo, int width) {
		ViewGroup.LayoutParams params = ivLogo.getLayoutParams();
		params.width = width;
		ivLogo.setLayoutParams(params);
	}

	/**
	 * Loads the image asynchronously through Picasso; tinting waits for onSuccess because the
	 * drawable only exists once the load finishes. On error the view keeps whatever it showed
	 * before.
	 */
	private void loadIcon(String url, final ImageView sectionIcon, final int logoMode) {

		PicassoHelper.with(this).load(url)
				.into(sectionIcon, new Callback() {

					@Override
					public void onSuccess() {
						updateSectionLogoColor(logoMode);
					}

					@Override
					public void onError() {

					}
				});
	}

	/**
	 * Colours the toolbar from the section's T3Dictionary header colours, looked up by title. On
	 * metro front pages the colours are forced to black and white and then swapped, so the bar
	 * takes the icon colour and icons take the section colour. Without a header colour the neutral
	 * scheme is used, and the special pages get their own logos either way.
	 */
	final void updateSectionLogoColor(int logoMode) {

		boolean isMetro = getResources()
				.getBoolean(R.bool.is_metro);
		Integer sectionColor = T3Dictionary.GetInstance().getHeaderBackgroundColor(
				mCurrentSection.getTitle());
		Integer sectionIconColor = T3Dictionary.GetInstance().getHeaderPNGColor(
				mCurrentSection.getTitle());

		// Override colors with darker ones, for Metro front page
		if (isFrontSection() && !mShowingArticle && isMetro) {
			sectionColor = Color.BLACK;
			sectionIconColor = Color.WHITE;
		}

		if (sectionColor != null) {

			if (isMetro
					&& ((isFrontSection() && !mShowingArticle) || logoMode == LogoMode.FRONT)) {

				if (isCurrentPageLiveNews()) {
					setSectionLiveNews((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
				} else if (isCurrentPageLocalNews()) {
					setSectionLocalNews((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
				} else if (isCurrentPageSuperFooty()) {
					setSectionSuperFooty((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
				} else if (isCurrentPageOlympicNews()) {
					setSectionOlympicsNews((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
				} else {
					mActionBar.setBackgroundColor(sectionIconColor);
					setIconColours(sectionColor, true);
				}
			} else {
				mActionBar.setBackgroundColor(sectionColor);
				setIconColours(sectionIconColor, true);
			}
		} else {
			mActionBar
					.setBackgroundColor(getResources().getColor(
							R.color.module_background));
			setIconColours(
					getResources().getColor(R.color.section_headings),
					true);

			if (isCurrentPageLiveNews()) {
				setSectionLiveNews((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
			} else if (isCurrentPageLocalNews()) {
				setSectionLocalNews((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
			} else if (isCurrentPageSuperFooty()) {
				setSectionSuperFooty((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
			} else if (isCurrentPageOlympicNews()) {
				setSectionOlympicsNews((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
			}

		}

		// Update action bar underline color
		Integer sectionUnderlineColor = T3Dictionary.GetInstance().getHeaderUnderlineColour(
				mCurrentSection.getTitle());

		// The underline follows the section only on metro or tablet, stays hidden on an
		// EditionFrontPage, and is black on live news.
		if (sectionUnderlineColor != null && this.actionBarUnderline != null
				&& (isMetro || isTablet())) {
			if (!(mSectionPagerFragment.getCurrentPage() instanceof EditionFrontPage)) {
				showView(actionBarUnderline);
			}
			
			if (isCurrentPageLiveNews()) {
				actionBarUnderline.setBackgroundColor(getResources().getColor(R.color.black));
			} else {
				actionBarUnderline.setBackgroundColor(sectionUnderlineColor);
			}
		}
	}

	/**
	 * Used on metro tablets when the front section is showing, so the bar returns to white with
	 * the progress underline colour.
	 */
	private void resetActionBarColor() {
		mActionBar.setBackgroundColor(getResources().getColor(R.color.white));
		this.actionBarUnderline
				.setBackgroundResource(R.color.action_bar_progress);
	}

	public boolean isTablet() {
		return getResources().getBoolean(R.bool.tablet);
	}

	public boolean isMagazine() {
		return mEditionT3 != null ? mEditionT3.isMagazine() : false;
	}

	private String sectionIconPath(boolean highDPI) {
		return highDPI ? String.format("%s_section_header@2x.png",
				mCurrentSection.getTitle()) : String.format(
				"%s_section_header.png", mCurrentSection.getTitle());
	}

	private String articleIconPath(boolean highDPI) {
		return highDPI ? String.format("%s@2x.png", mCurrentSection.getTitle())
				: String.format("%s.png", mCurrentSection.getTitle());
	}

	/**
	 * Magazines use "coverbackground_" plus the section title; other editions use one fixed file
	 * name.
	 */
	private String brandLogoPath() {
		return isMagazine() ? String.format("coverbackground_%s.png",
				mCurrentSection.getTitle()) : "coverbackground_taus.png";
	}

	/**
	 * Updates the header when the visible page changes. Phones only change logos for special pages
	 * and for the edition front outside an article. Tablets first clear the advertisement flag,
	 * then choose by fragment type: section pages follow the same template order as
	 * updateSectionTitle, article and web pages show the article icon, and an advertisement page
	 * sets the flag again.
	 */
	public void articleChanged(Fragment fragment) {
		if (!isTablet()) {

			if (mSectionPagerFragment != null) {
				if (isCurrentPageLiveNews()) {
					setSectionLiveNews((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
				} else if (isCurrentPageLocalNews()) {
					setSectionLocalNews((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
				} else if (isCurrentPageSuperFooty()) {
					setSectionSuperFooty((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
				} else if (mSectionPagerFragment.getCurrentPage() instanceof EditionFrontPage
						&& !mShowingArticle) {
					hideSectionLogo();
					showBrandLogo();

					hideView(actionBarUnderline);
					updateSectionLogoColor(mShowingArticle ? LogoMode.FRONT_ARTICLE
							: LogoMode.FRONT);
				} else if (isCurrentPageOlympicNews()) {
					setSectionOlympicsNews((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
				}
			}
		} else {
			NewsKit.getInstance().setInAdvertisement(false);
			boolean isMetro = getResources().getBoolean(R.bool.is_metro);

			if (fragment instanceof SectionPage) {
				if (mSectionPagerFragment.isFullcoverTemplate()
						&& !mShowingArticle) {
					hideBrandLogo();
					if (isMetro) {
						requestFullScreen(1,
								OnActionBarStateChange.Direction.TO_LEFT);
					}
				} else if (mSectionPagerFragment.isMagazineSection()
						&& !mShowingArticle) {
					// On this path a business cover is chosen only when the title contains
					// "businessreview".
					boolean isBusinessSection = mCurrentSection.getTitle() != null
							&& mCurrentSection.getTitle().contains(
									"businessreview");
					setFrontLogo(isBusinessSection ? R.drawable.coverbackground_businessreview
							: R.drawable.masthead_logo);
					alignMasthead(true);
					hideSectionLogo();
				} else if (isFrontSection()) {
					setFrontLogo();
					alignMasthead(true);
					hideSectionLogo();
					if (isMetro) {
						resetActionBarColor();
					}
				} else {
					setBrandLogo();
					if (isMagazine()) {
						alignMasthead(true);
						hideSectionLogo();
					} else {
						alignMasthead(false);
						loadSectionIcon(mShowingArticle ? LogoMode.ARTICLE
								: LogoMode.SECTION);
					}
				}

			} else if (fragment instanceof ArticleSectionPage
					|| fragment instanceof WebViewPageFragment) {
				alignMasthead(false);
				loadSectionIcon(LogoMode.ARTICLE);
				if (isMagazine()) {
					hideBrandLogo();
				} else {
					setBrandLogo();
				}
			} else if (fragment instanceof AdvertisementFragment) {
				NewsKit.getInstance().setInAdvertisement(true);
			}
		}
	}

	private void setFrontLogo() {
		ImageView brandLogoView = (ImageView) findViewById(R.id.brandLogo);
		setFrontLogo(brandLogoView);

	}

	private void setFrontLogo(int logo) {
		ImageView brandLogoView = (ImageView) findViewById(R.id.brandLogo);
		brandLogoView.setImageResource(logo);
		showBrandLogo(brandLogoView);
	}

	/**
	 * Chooses the front masthead by title substring in the order wish, thedeal, magazine, then
	 * weekend and Saturday editions; a null title keeps the default masthead and skips the edition
	 * checks. On metro only the default masthead is tinted black, and any other logo has its
	 * filter cleared.
	 */
	private void setFrontLogo(ImageView brandLogoView) {
		String title = mCurrentSection.getTitle();
		int resId = R.drawable.masthead_logo;

		if (title != null) {
			if (title.contains("wish")) {
				resId = R.drawable.wish;
			} else if (title.contains("thedeal")) {
				resId = R.drawable.thedeal;
			} else if (title.contains("magazine")) {
				resId = R.drawable.magazine;
			} else if (mEditionT3.isWeekendEdition()) {
				resId = R.drawable.masthead_logo_weekend;
			} else if (mEditionT3.isSaturdayEdition()) {
				resId = R.drawable.masthead_logo_saturday;
			}
		}

		brandLogoView.setImageResource(resId);
		showBrandLogo(brandLogoView);
		if (getResources().getBoolean(R.bool.is_metro)) {
			if (resId == R.drawable.masthead_logo) {
				brandLogoView
						.getDrawable()
						.setColorFilter(
								getResources().getColor(R.color.black),
								PorterDuff.Mode.SRC_IN);
			} else {
				brandLogoView.getDrawable().clearColorFilter();
			}
		}
	}

	private void setBrandLogo() {
		ImageView brandLogoView = (ImageView) findViewById(R.id.brandLogo);
		setBrandLogo(brandLogoView);
	}

	/**
	 * Magazines load the cover image from storage, while other editions use a built-in masthead
	 * chosen by weekend, then Saturday.
	 */
	private void setBrandLogo(ImageView brandLogoView) {
		if (isMagazine()) {
			loadIcon(brandLogoPath(), brandLogoView, 0);
		} else {
			if (mEditionT3.isWeekendEdition()) {
				brandLogoView
						.setImageResource(R.drawable.masthead_logo_weekend_article);
			} else if (mEditionT3.isSaturdayEdition()) {
				brandLogoView
						.setImageResource(R.drawable.masthead_logo_saturday_article);
			} else {
				brandLogoView.setImageResource(R.drawable.masthead_logo_article);
			}
		}
		showBrandLogo(brandLogoView);
	}

	private void showBrandLogo() {
		View brandLogoView = findViewById(R.id.brandLogo);
		showBrandLogo(brandLogoView);
	}

	private void showBrandLogo(View brandLogoView) {
		showView(brandLogoView);
	}

	private void hideBrandLogo() {
		View brandLogoView = findViewById(R.id.brandLogo);
		hideBrandLogo(brandLogoView);
	}

	private void hideBrandLogo(View brandLogoView) {
		hideView(brandLogoView);
	}

	private void hideSectionLogo() {
		View sectionLogoView = findViewById(R.id.ActionBarImageViewTitleSection);
		hideSectionLogo(sectionLogoView);
	}

	private void hideSectionLogo(View sectionLogoView) {
		hideView(sectionLogoView);
	}

	/**
	 * Null-tolerant and only changes visibility when needed, so callers can pass views that may be
	 * missing from the current layout.
	 */
	private void showView(View v) {
		if (v != null && v.getVisibility() != View.VISIBLE) {
			v.setVisibility(View.VISIBLE);
		}
	}

	private void hideView(View v) {
		// Acts only on a VISIBLE view and makes it GONE, so an INVISIBLE view such as a hidden
		// toolbar underline is left as it is.
		if (v != null && v.getVisibility() == View.VISIBLE) {
			v.setVisibility(View.GONE);
		}
	}

	/**
	 * Single entry point for the header. Phones centre the masthead, show the front logo with
	 * weekend or Saturday variants on a front page outside an article, otherwise show the section
	 * logo and underline, then load the icon. Tablets, when a section is set, test in order full
	 * cover, magazine section, front section, advertisement during initialization, and otherwise
	 * brand logo plus section icon.
	 */
	public void updateSectionTitle() {
		if (!isTablet()) {
			// Edition front page or article without Brand Logo
			alignMasthead(true, false);
			if (((isFrontSection() || mCurrentSection.isFrontPage()))
					&& !mShowingArticle) {
				// Matches edition front page when article is not in full screen
				// mode
				setFrontLogo(R.drawable.masthead_logo_section);

				// The weekend test needs the storage manager and the weekend front-page section
				// name, so it is checked before the simpler Saturday flag.
				if (getEdition() != null
						&& getEdition()
								.isWeekendEdition(
										NewsKit.getInstance()
												.getStorageManager(),
										getString(R.string.weekend_frontpage_section_name))) {
					setFrontLogo(R.drawable.masthead_logo_weekend);
				} else if (getEdition() != null
						&& ((EditionT3) getEdition()).isSaturdayEdition()) {
					setFrontLogo(R.drawable.masthead_logo_saturday);
				}

				if (getResources().getBoolean(R.bool.is_metro)) {
					hideView(actionBarUnderline);
				}
				hideSectionLogo();
			} else {
				hideBrandLogo();
				
				showView(actionBarUnderline);
				showView(findViewById(R.id.ActionBarImageViewTitleSection));
			}

			// Even when the current section is not flagged as front, an EditionFrontPage in the
			// pager still hides the section logo.
			if (mSectionPagerFragment.getCurrentPage() instanceof EditionFrontPage
					&& !mShowingArticle) {
				hideSectionLogo();

			}
			loadSectionIcon(mShowingArticle ? LogoMode.FRONT_ARTICLE
					: LogoMode.FRONT);
		} else {
			if (mCurrentSection != null) {
				boolean isMetro = getResources().getBoolean(
						R.bool.is_metro);

				// Full-cover templates hide the brand, and on metro slide the toolbar fully off to
				// the left.
				if (mSectionPagerFragment.isFullcoverTemplate()
						&& !mShowingArticle) {
					hideBrandLogo();
					if (isMetro) {
						requestFullScreen(1,
								OnActionBarStateChange.Direction.TO_LEFT);
					}
				} else if (mSectionPagerFragment.isMagazineSection()
						&& !mShowingArticle) {
					// This tablet path matches any title containing "business" when choosing the
					// business cover.
					boolean isBusinessSection = mCurrentSection.getTitle() != null
							&& mCurrentSection.getTitle().contains("business");
					setFrontLogo(isBusinessSection ? R.drawable.coverbackground_businessreview
							: R.drawable.masthead_logo);
					alignMasthead(true);
					hideSectionLogo();
				} else if (mSectionPagerFragment.isFrontSection()
						&& !mShowingArticle) {
					setFrontLogo();
					alignMasthead(true);
					hideSectionLogo();
					if (isMetro) {
						resetActionBarColor();
					}
					if (isCurrentPageLiveNews()) {
						setSectionLiveNews((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
					} else if (isCurrentPageLocalNews()) {
						setSectionLocalNews((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
					} else if (isCurrentPageSuperFooty()) {
						setSectionSuperFooty((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
					} else if (isCurrentPageOlympicNews()) {
						setSectionOlympicsNews((ImageView) findViewById(R.id.ActionBarImageViewTitleSection));
					}
				} else if (NewsKit.getInstance().isInAdvertisement()
						&& mSectionPagerFragment.isInitializing()) {
					if (isMetro) {
						requestFullScreen(1,
								OnActionBarStateChange.Direction.TO_LEFT);
					}
				} else {
					setBrandLogo();
					alignMasthead(false);
					if (isMagazine()) {
						hideSectionLogo();
					} else {
						loadSectionIcon(mShowingArticle ? LogoMode.ARTICLE
								: LogoMode.SECTION);
					}
				}
			}
		}
	}

	/**
	 * Applies one colour to the toolbar icons, update time and optionally the section and brand
	 * images; with colorTitle false those images are forced white. The navigation icon is tinted
	 * only on phones, where the drawer toggle provides it. The brand logo is tinted only on metro
	 * phones and, when colouring the title, not for Saturday editions.
	 */
	private void setIconColours(int color, boolean colorTitle) {
		if (!isTablet()) {
			mActionBar.getNavigationIcon()
					.setColorFilter(color, PorterDuff.Mode.SRC_IN);
			mActionBar.getNavigationIcon().invalidateSelf();
		}

		((ImageButton) findViewById(R.id.buttonMore))
				.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

		((ImageButton) findViewById(R.id.buttonShare))
				.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

		((ImageButton) findViewById(R.id.buttonRefreshContent))
				.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

		((TextView) findViewById(R.id.textViewUpdateTime)).setTextColor(color);

		ImageView sectionIcon = (ImageView) mActionBar
				.findViewById(R.id.ActionBarImageViewTitleSection);
		ImageView brandLogoView = ((ImageView) mActionBar
				.findViewById(R.id.brandLogo));
		boolean isMetro = getResources().getBoolean(
				R.bool.is_metro);

		if (colorTitle) {
			if (sectionIcon.getDrawable() != null) {
				sectionIcon.getDrawable()
						.setColorFilter(color, PorterDuff.Mode.SRC_IN);
			}
			if (isMetro && !isTablet()
					&& (mEditionT3 != null && !mEditionT3.isSaturdayEdition())) {
				if (brandLogoView.getDrawable() != null) {

					brandLogoView.getDrawable().setColorFilter(color,
							PorterDuff.Mode.SRC_IN);
				}
			}
		} else {
			sectionIcon.getDrawable().setColorFilter(
					getResources().getColor(R.color.white),
					PorterDuff.Mode.SRC_IN);

			if (isMetro && !isTablet()) {
				brandLogoView.getDrawable().setColorFilter(
						getResources().getColor(R.color.white),
						PorterDuff.Mode.SRC_IN);
			}
		}
	}

	/**
	 * Defers the lookup of the article list fragment to a later main-thread message, so it reads
	 * the fragment manager after the current work on the main thread finishes.
	 */
	protected void updateReferences() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				mArticlePagerListFragment = getSupportFragmentManager()
						.findFragmentById(R.id.content_frame_article_layout);
			}
		});

	}

	/**
	 * Returns the uppercased update line: featured editions use the magazine time format, others
	 * prefix the action_bar_time_message string. Returns an empty string when there is no edition
	 * or timestamp, or when parsing the timestamp fails.
	 */
	private String getLastTimeUpdated() {
		String UpdatedTimeFormatted = "";
		try {
			if (mEditionT3 != null) {
				String UpdatedTime;

				// Safe cast to EditionT3
				if (mEditionT3 instanceof EditionT3) {
					UpdatedTime = mEditionT3.ts;
					if (UpdatedTime != null) {
						StringBuilder sb = new StringBuilder();
						if (mEditionT3.type
								.equals(Edition.Type.FEATURED.name)) {
							sb.append(Misc.showMagazineTime(UpdatedTime));
						} else {
							sb.append(
									getString(R.string.action_bar_time_message))
									.append(" ");
							sb.append(Misc.showFullTime(UpdatedTime));
						}
						UpdatedTimeFormatted = sb.toString().toUpperCase();
					}
				}
			}
		} catch (ParseException e) {
		}
		return UpdatedTimeFormatted;
	}

	@Override
	protected void onDestroy() {
		// The callback is removed first so no edition or user event reaches a destroyed activity.
		mNewsKit.removeCallback(mStatusCallback);
		if (mDrawerList != null) {
			Memory.DestroyView(mDrawerList);
			mDrawerList.setOnItemClickListener(null);
			mDrawerList = null;
			if (mDrawerAdapter != null) {
				mDrawerAdapter.clear();
				mDrawerAdapter = null;
			}
		}

		// Clears the shared application cache each time this activity is destroyed.
		BaseApplicationHelper.cache.evictAll();

		if (pdfLicense != null && pdfLicense.getKey() != null) {
			Global.RemoveTmp();
		}
		super.onDestroy();

		// The catalog manager is shut down after super.onDestroy, once the lifecycle teardown is
		// complete.
		mCatalogManager.shutdown();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// putFragment throws IllegalStateException for a fragment not currently in the manager, so
		// the list and pager fragments are saved inside try blocks; the section pager is always
		// added in onCreate and is saved directly.
		super.onSaveInstanceState(outState);

		if (mSectionPagerFragment != null) {
			getSupportFragmentManager().putFragment(outState, CONTENT_FRAGMENT,
					mSectionPagerFragment);
		}
		try {
			if (mArticlePagerListFragment != null) {
				getSupportFragmentManager().putFragment(outState,
						CONTENT_FRAGMENT_LIST, mArticlePagerListFragment);
			}
		} catch (Exception ex) {

		}

		try {
			if (mArticlePagerFragment != null) {
				getSupportFragmentManager().putFragment(outState,
						CONTENT_PAGER_FRAGMENT, mArticlePagerFragment);
			}
		} catch (Exception ex) {

		}

		if (mCurrentSection != null) {
			outState.putSerializable(CURRENT_SECTION, mCurrentSection);
		}

		if (mMapCssToArticles != null) {
			outState.putSerializable(ARTICLES_KEY, mMapCssToArticles);
		}

		outState.putBoolean(SHOWING_ARTICLE, mShowingArticle);
		outState.putBoolean(NAVIGATING_ARTICLE, mNavigatingArticles);

		outState.putBoolean(FLAG_UPDATE_EDITION_AVAILABLE, mNewEditionAvailable);

		// The Cinq panel flags are read from static CinqNavigator fields, so they reflect the
		// navigator's state when saving.
		outState.putBoolean(CINQ_SHOWING_CONTENTS,
				CinqNavigator.mIsShowingCinqContent);
		outState.putInt(CINQ_M_POSITION, mPosition);
		outState.putBoolean(CINQ_SHOWING_EDITIONS,
				CinqNavigator.mIsShowingCinqEditions);

		outState.putBoolean(CINQ_SHOWING_LIVE,
				CinqNavigator.mIsShowingCinqLive);

		outState.putBoolean(CINQ_SHOWING_SETTINGS,
				CinqNavigator.mIsShowingCinqSettings);

		if (mEditionT3 != null) {
			outState.putSerializable(EDITION_T3, mEditionT3);
		}

		// Written only when true; onCreate reads an absent key as false.
		if (isLoadingNewEdition == true)
			outState.putBoolean(LOADING_NEW_EDITION, true);
	}

	/**
	 * Marks article mode and then refreshes the header, because updateSectionTitle branches on
	 * mShowingArticle.
	 */
	private void showArticleFrame() {
		findViewById(R.id.content_frame_article_layout).setVisibility(
				View.VISIBLE);
		mShowingArticle = true;
		mNavigatingArticles = true;

		showView(findViewById(R.id.ActionBarImageViewTitleSection));

		updateSectionTitle();
	}

	@Override
	public boolean isShowingArticle() {
		return mShowingArticle;
	}

	/**
	 * Leaves article mode: resets the flags, slides the article list back, redraws the header,
	 * clears the article position to -1 and tells the Cinq navigator its data changed.
	 */
	private void hideArticleFrame() {
		findViewById(R.id.content_frame_article_layout).setVisibility(
				View.GONE);
		mShowingArticle = false;
		mNavigatingArticles = false;
		setActionBarOptionsVisibility(FragmentType.SECTION, 0);
		animateArticleList(1, OnActionBarStateChange.Direction.TO_LEFT);

		updateSectionTitle();

		// Cinq logic
		mPosition = -1;
		notifyCinq();
	}

	public void notifyCinq() {
		if (cinqNavigator != null) {
			cinqNavigator.notifyDataChanged();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Pass the event to ActionBarDrawerToggle, if it returns
		// true, then it has handled the app icon touch event
		if (mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Back handling in priority order: close the open drawer, step back in a web page, close any
	 * Cinq panel or overlay, then let goBackToHome pop the article back stack. If nothing was
	 * popped and no article shows, the pager returns to its start page and the activity finishes
	 * when moveToStart returns false; otherwise the article is closed.
	 */
	@Override
	public void onBackPressed() {
		if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
			mDrawerLayout.closeDrawer(GravityCompat.START);
		} else {
			if (mArticlePagerFragment != null) {
				Fragment currentFragment = mArticlePagerFragment
						.getCurrentArticleFragment();
				if (currentFragment != null
						&& currentFragment instanceof WebViewController) {
					if (((WebViewController) currentFragment)
							.goToPrevWebPage()) {
						return;
					}
				}
			}

			CinqNavigator cinqNavigator = (CinqNavigator) findViewById(R.id.cinq_navigation_parent);

			if (cinqNavigator != null
					&& cinqNavigator.getVisibility() == View.VISIBLE
					&& (CinqNavigator.mIsShowingCinqContent
							|| CinqNavigator.mIsShowingCinqEditions
							|| CinqNavigator.mIsShowingCinqLive
							|| CinqNavigator.mIsShowingCinqSettings || cinqNavigator
								.isOverlayVisible())) {
				CinqNavigator.reset(cinqNavigator);
			} else if (!goBackToHome() && !mShowingArticle) {
				if (mSectionPagerFragment != null) {
					if (!mSectionPagerFragment
							.moveToStart(MyPreferences
									.defaultToEditionFront(this
											.getApplicationContext()) ? getFrontPageIndex()
									: 0)) {
						finish();
					}
				} else {
					super.onBackPressed();
				}
			} else {
				closeArticleFragment(true);
			}
		}
	}

	/**
	 * Pops the back stack down through its first entry inclusively, clearing every article entry
	 * at once, and leaves article mode; returns false when the stack was already empty.
	 */
	final boolean goBackToHome() {
		boolean ret = false;

		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

			FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager()
					.getBackStackEntryAt(0);
			int id = backStackEntry.getId();

			getSupportFragmentManager().popBackStack(id,
					FragmentManager.POP_BACK_STACK_INCLUSIVE);

			hideArticleFrame();
			ret = true;
		}
		return ret;
	}

	// ===========================================================
	// Getters
	// ===========================================================

	public int getCurrentPosition() {
		// Delegates to the section pager, which must already exist.
		return mSectionPagerFragment.getCurrentPosition();
	}

	@Override
	public Section getSection() {
		return mCurrentSection;
	}

	@Override
	public Section getCurrentSection() {
		return mCurrentSection;
	}

	public User getCurrentUser() {
		return mUser;
	}

	/**
	 * Reports whether any section of the current list has the same id as the given one; ids are
	 * compared with ==.
	 */
	@Override
	public boolean editionHasCSS(Section section) {
		if (mSections != null) {
			for (Section section_ : mSections) {
				if (section_.getId() == section.getId()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns the section after the first one whose id matches. Example: for sections A, B, C and
	 * index B it returns C; for C or an unknown id it returns null.
	 */
	@Override
	public Section getNextSection(Section index) {
		if (mSections != null) {
			boolean found = false;
			for (Section section : mSections) {
				if (found) {
					return section;
				}
				if (section.getId() == index.getId()) {
					found = true;
				}
			}
		}

		return null;
	}

	@Override
	public Edition getT3Edition() {
		return mEditionT3;
	}

	/**
	 * Live news is always pager position 0, and any open article is closed before moving.
	 */
	@Override
	public void liveNewsSelected() {
		if (mShowingArticle) {
			closeArticleFragment(true);
		}

		if (mSectionPagerFragment != null) {
			mSectionPagerFragment.smoothToPosition(0);
		}
	}

	@Override
	public void localNewsSelected() {
		if (mShowingArticle) {
			closeArticleFragment(true);
		}

		if (mSectionPagerFragment != null) {
			// Page order is live 0, Olympics 1 when enabled, SuperFooty next when enabled, then
			// local news. Example: with both Olympics and SuperFooty enabled, local news is at
			// position 3.
			if (AppSettings.GetInstance().isOlympicsNewsEnabled()) {
				mSectionPagerFragment
						.smoothToPosition(AppSettings.GetInstance()
								.enableSuperFooty() ? 3 : 2);
			} else {
				mSectionPagerFragment
						.smoothToPosition(AppSettings.GetInstance()
								.enableSuperFooty() ? 2 : 1);
			}
		}
	}

	@Override
	public void superFootySelected() {
		if (mShowingArticle) {
			closeArticleFragment(true);
		}

		if (mSectionPagerFragment != null) {
			mSectionPagerFragment.smoothToPosition(AppSettings.GetInstance()
					.isOlympicsNewsEnabled() ? 2 : 1);
		}
	}

	@Override
	public void olympicNewsSelected() {
		if (mShowingArticle) {
			closeArticleFragment(true);
		}

		if (mSectionPagerFragment != null) {
			mSectionPagerFragment.smoothToPosition(1);
		}
	}

	/**
	 * These page-type checks dereference mSectionPagerFragment without a null test, so callers
	 * must run after onCreate created it.
	 */
	public boolean isCurrentPageLiveNews() {
		return (mSectionPagerFragment.getCurrentPage() instanceof LiveNewsSectionPage);
	}

	public boolean isCurrentPageLocalNews() {
		return (mSectionPagerFragment.getCurrentPage() instanceof LocalNewsPage);
	}

	public boolean isCurrentPageSuperFooty() {
		return ((mSectionPagerFragment.getCurrentPage() instanceof APISectionPageDefault));
	}

	public boolean isCurrentPageOlympicNews() {
		return (mSectionPagerFragment.getCurrentPage() instanceof OlympicsSectionPage);
	}

	public void onClickDrawerSettings() {
		PopUpActivity.showSettingsPopUp(this);
	}

	/**
	 * Moves to a section chosen from a menu and leaves article mode. When the pager rejects the
	 * move the method returns false without changing the current section; otherwise it records the
	 * section, refreshes references and pops any article back stack.
	 */
	@Override
	public boolean menuHasChanged(final Section section) {
		mShowingArticle = false;
		mNavigatingArticles = false;

		if (mSectionPagerFragment != null
				&& !(mSectionPagerFragment instanceof SectionsPaginatedFragment)) {
			getSupportFragmentManager().beginTransaction()
					.remove(mSectionPagerFragment).commit();
			mSectionPagerFragment = null;
			mSectionPagerFragment = SectionsPaginatedFragment
					.newInstance(mSections, section,
							MyPreferences.defaultToEditionFront(this
									.getApplicationContext()) ? getFrontPageIndex()
									: 0);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.content_frame_list, mSectionPagerFragment)
					.commit();
		} else {
			if (!mSectionPagerFragment
					.moveTo(section,
							getResources()
									.getBoolean(
											R.bool.navigation_animate_to_section))) {
				return false;
			}
		}

		this.mCurrentSection = section;
		updateReferences();

		goBackToHome();

		return true;
	}

	/**
	 * Same handling as the status callback: replace the section list when the reference differs,
	 * set the current section, then redraw pager, title and drawer on the main thread.
	 */
	@Override
	public void editionHasChanged(final LinkedList<Section> sections,
			final Section currentSection) {

		final boolean editionHasChange = mSections != sections;

		if (editionHasChange) {
			mSections = sections;
			Log.d(getClass().getName(),
					"New edition containing " + sections.size());
		}
		mCurrentSection = currentSection;

		mHandler.post(new Runnable() {

			@Override
			public void run() {
				if (mSectionPagerFragment != null && editionHasChange) {
					mSectionPagerFragment.setEdition(sections,
							currentSection);
				}
				updateReferences();

				if (!mShowingArticle) {
					updateSectionTitle();
				}
				if (mDrawerAdapter != null) {
					mDrawerAdapter.updateContent();
				}
			}
		});

	}

	/**
	 * The edition front follows the live page and any enabled extra pages. Example: SuperFooty,
	 * local news and Olympics all enabled give 1 + 1 + 1 + 1 = 4, matching the order used by the
	 * select methods above.
	 */
	final int getFrontPageIndex() {
		int index = 1;

		if (AppSettings.GetInstance().enableSuperFooty()) {
			index += 1;
		}

		if (AppSettings.GetInstance().enableLocalNews()) {
			index += 1;
		}

		if (AppSettings.GetInstance().isOlympicsNewsEnabled()) {
			index += 1;
		}

		return index;
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsTracker.getInstance().activityPause(this);
		// Records the time of last use so the next start knows how long the app was away.
		mNewsKit.onPause();

		MyPreferences.setLastTimeApplicationUsed(this.getApplicationContext(),
				System.currentTimeMillis());
	}

	/**
	 * After more than 600 seconds away with an edition loaded, the catalog is reloaded in the
	 * background and the pagers are rebuilt; otherwise they are rebuilt only if the font size
	 * changed, and the new size is remembered. Example: 700,000 ms away is 700 s, which exceeds
	 * 600. Each resume also binds the service, reapplies immersive mode, restarts the screen timer
	 * and recolours metro phone headers.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsTracker.getInstance().activityResume(this);
		mNewsKit.onResume();

		if (mEditionT3 != null
				&& (System.currentTimeMillis() - MyPreferences
						.getLastTimeApplicationOpened(getApplicationContext())) / 1000 > DELTA_TIME_SINCE_LAST_SEEN) {

			mCatalogManager.loadAsync(false, new CatalogManagerT3.Callback() {

				@Override
				public void onLoaded(Catalog catalog, CatalogError error) {

				}
			});
			updateContentViews();
		} else if (!MyPreferences.getFontSize(EditionActivity.this).equals(
				mLastFontSize)) {
			updateContentViews();
			mLastFontSize = MyPreferences.getFontSize(EditionActivity.this);
		}
		startService();

		ImmersiveMode.set(this);

		mScreenTimer.scheduleScreenTimeout();

		if (getResources().getBoolean(R.bool.is_metro) && !isTablet()) {
			updateSectionLogoColor(mShowingArticle ? LogoMode.FRONT_ARTICLE
					: LogoMode.FRONT);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		try {
			// Every touch restarts the screen-timeout timer. An IllegalArgumentException from view
			// dispatch is logged and the event reported unhandled instead of crashing the
			// activity.
			mScreenTimer.scheduleScreenTimeout();
			return super.dispatchTouchEvent(ev);
		} catch (IllegalArgumentException ex) {
			log.error("error processing touch event", ex);
			return false;
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Key presses restart the screen timer the same way touches do.
		mScreenTimer.scheduleScreenTimeout();
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Only keeps the binder returned on connection; onStop checks it to decide whether to unbind.
	 */
	private ServiceConnection connection = new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mBinder = (NewsService.ProgressBinder) service;
		}
	};

	/**
	 * True between onStart and onStop; closeArticleFragment does nothing outside that window so no
	 * fragment transaction runs on a stopped activity.
	 */
	boolean mIsRunning = false;

	/**
	 * Set and cleared together with mShowingArticle, and saved separately across recreation.
	 */
	public boolean mNavigatingArticles = false;

	/**
	 * Binds rather than starts NewsService; BIND_AUTO_CREATE creates the service if it is not
	 * running, and onResume calls this on every resume.
	 */
	final void startService() {
		bindService(new Intent(this, NewsService.class), connection,
				Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void onStop() {
		super.onStop();
		mIsRunning = false;
		AnalyticsTracker.getInstance().activityStop(this);

		// Unbinds only once the connection has delivered a binder, then clears it so a later stop
		// does not unbind again.
		if (mBinder != null && connection != null) {
			unbindService(connection);
			mBinder = null;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		mIsRunning = true;
		AnalyticsTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
	}

	@Override
	public void onPageChanged(int mCurrentPosition, int numberArticles) {

	}

	@Override
	public void setActionBarOptionsVisibility(
			final FragmentType fragmentTypeSelected, final int position) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	/**
	 * The first batch for a section is stored as given; later batches are appended to it with add.
	 * Either way the article pager is told its data changed.
	 */
	@Override
	public void addArticles(Section section, Articles articles) {
		if (mMapCssToArticles.get(section.getId()) == null) {
			mMapCssToArticles.put(section.getId(), articles);
		} else {
			mMapCssToArticles.get(section.getId()).add(articles);
		}

		if (mArticlePagerFragment != null) {
			mArticlePagerFragment.dataHasChanged();
		}
	}

	@Override
	public void addArticle(Section section, Article article) {
		// Expects addArticles to have created the section's entry already, since the result of get
		// is used without a null check.
		mMapCssToArticles.get(section.getId()).add(article);
	}

	@Override
	public void clearArticles(Section section) {
		// Empties the section's collection but keeps the entry, so later add calls still find it.
		if (mMapCssToArticles.get(section.getId()) != null) {
			mMapCssToArticles.get(section.getId()).clear();
			if (mArticlePagerFragment != null) {
				mArticlePagerFragment.dataHasChanged();
			}
		}
	}

	@Override
	public int getArticleSize(Section section) {
		// Returns 0 for a section that has never received articles.
		return mMapCssToArticles.containsKey(section.getId())
				&& mMapCssToArticles.get(section.getId()) != null ? mMapCssToArticles
				.get(section.getId()).size() : 0;
	}

	@Override
	public int getArticlePosition(Section section, String articleId) {
		// Also returns 0 when the section is unknown, which matches the value for the first
		// article.
		return mMapCssToArticles.containsKey(section.getId())
				&& mMapCssToArticles.get(section.getId()) != null ? mMapCssToArticles
				.get(section.getId()).getPosition(articleId) : 0;
	}

	@Override
	@Nullable
	public Article getArticle(Section section, int articlePosition) {
		// Checks only the upper bound of the position; a negative position is passed on to the
		// collection.
		return (mMapCssToArticles != null
				&& mMapCssToArticles.get(section.getId()) != null && articlePosition < mMapCssToArticles
				.get(section.getId()).size()) ? mMapCssToArticles
				.get(section.getId()).getPosition(articlePosition) : null;
	}

	@Override
	@Nullable
	public Article getArticle(Section section, String id) {
		return (id != null && mMapCssToArticles != null && mMapCssToArticles
				.get(section.getId()) != null) ? mMapCssToArticles
				.get(section.getId()).getArticleID(id) : null;
	}

	@Override
	public Articles getArticles(Section section) {
		return mMapCssToArticles.get(section.getId());
	}

	@Override
	public void hasClickedOnArticle(final View view, final Section section,
			final String articleId) {
		// Converts the id into a position within the section and reuses the position-based
		// handler; nothing happens for a null id or an uncached section.
		if (articleId != null && mMapCssToArticles != null
				&& mMapCssToArticles.get(section.getId()) != null) {
			hasClickedOnArticle(view, section,
					mMapCssToArticles.get(section.getId()).getPosition(
							articleId));
		}
	}

	private String mCurrentArticleId;

	/**
	 * Opens the article at a position. An article not yet loaded is wrapped in a high-priority
	 * queue task whose onPostExecute calls this method again. Non-legacy navigation shows it in
	 * the list and moves the section pager. Legacy navigation creates and pushes an
	 * ArticlesPagerFragment when the back stack is empty, moves within it when one entry exists,
	 * and otherwise resets it to the position.
	 */
	@Override
	public void hasClickedOnArticle(final View view, final Section section,
			final int articlePosition) {
		final Article article = getArticle(section, articlePosition);

		mCurrentArticleId = article != null ? article.getId() : null;

		mPosition = articlePosition;

		if (article != null && !article.isLoaded()) {
			QueueDownloadable task = new QueueDownloadable(Priority.HIGH) {

				private Article mArticle;

				@Override
				protected Object execute() {
					mArticle = article;

					return mArticle;
				}

				@Override
				protected void onPostExecute(Object result) {
					if (mArticle != null) {
						hasClickedOnArticle(view, section, articlePosition);
					}
				}

				@Override
				protected void onCancelled() {
				}
			};
			QueueDownloadable.AddElement(task);
		} else if (Navigation.Type.fromId(getResources().getInteger(
				R.integer.navigation_type)) != Navigation.Type.NAVIGATION_LEGACY) {
			if (mArticlePagerListFragment != null) {
				showArticleOnList(section, articlePosition);
			}
			if (mSectionPagerFragment != null) {
				mShowingArticle = true;
				mSectionPagerFragment.moveToArticle(articlePosition, section);
				mPosition = articlePosition;
			}
		} else {
			if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
				FragmentTransaction fragmentTransaction = getSupportFragmentManager()
						.beginTransaction();

				// Animations must be set before replace so they apply to this transaction's
				// fragment change.
				fragmentTransaction
						.setCustomAnimations(R.anim.enter, R.anim.exit);

				mArticlePagerFragment = ArticlesPagerFragment.newInstance(
						R.layout.viewpager, article.getId(), section,
						mEditionT3, mArticlePagesHelper);

				fragmentTransaction.replace(R.id.content_frame_article,
						mArticlePagerFragment);

				// The article frame is made visible before the commit so the new fragment's
				// container is already shown when it attaches.
				showArticleFrame();

				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
			} else if (getSupportFragmentManager().getBackStackEntryCount() == 1
					&& Navigation.Type.fromId(getResources().getInteger(
							R.integer.navigation_type)) == Navigation.Type.NAVIGATION_LEGACY) {
				// In the existing pager the position comes from the pages helper by article id,
				// because pager pages may not map one to one to cache positions.
				int position = mArticlePagesHelper.getArticlePosition(article
						.getId());

				mArticlePagerFragment.moveToArticle(position);
			} else {
				mArticlePagerFragment.updateAndJumpToStart(articlePosition);
			}
		}
	}

	@Override
	public void showArticleOnList(Section section, int articlePosition) {
		// Updates the section pager, records the position for the Cinq navigator, and mirrors the
		// selection in the article list fragment when one is attached.
		mSectionPagerFragment.showArticle(section, articlePosition);

		mPosition = articlePosition;

		if (null != mArticlePagerListFragment) {
			((ArticleFragmentGroupViewType) mArticlePagerListFragment)
					.showArticle(section, articlePosition);
		}
	}

	@Override
	public void showArticleOnList(int articlePosition) {
		showArticleOnList(mCurrentSection, articlePosition);
	}

	@Override
	public int getNumberArticlesViewPager(Section section) {

		// A pager that provides its own count is trusted over the cache size for the section.
		return mArticlePagerFragment instanceof ArticleCountProvider ? mArticlePagerFragment
				.getArticleCount() : getArticleSize(section);
	}

	@Override
	public int getArticlePagePosition(Page page) {
		// Falls back to the page's own position when it is an ArticleScrolled, and -1 when neither
		// source applies.
		return mArticlePagerFragment instanceof ArticleCountProvider ? mArticlePagerFragment
				.getArticlePagePosition(page)
				: (page instanceof ArticleScrolled ? ((ArticleScrolled) page)
						.getArticlePosition() : -1);
	}

	@Override
	public boolean isGalleryMode() {
		return false;
	}

	@Override
	public Edition getEdition() {
		return mEditionT3;
	}

	/**
	 * Publishes the edition key to BaseApplicationHelper and rechecks access for the current user;
	 * a null edition just clears the field.
	 */
	final void setEdition(EditionT3 edition) {
		mEditionT3 = edition;

		if (mEditionT3 != null) {
			BaseApplicationHelper.edition = mEditionT3.key;
			checkIfUserSubscribed(mEditionT3);
		}
	}

	/**
	 * Returns from an article to its section while the activity is started. In legacy navigation
	 * the back stack is popped and, if anything was popped, metro full-cover templates slide the
	 * toolbar off to the left (movement 1) while all others restore it (movement 0). Other
	 * navigation types move the pager back to the current section.
	 */
	@Override
	public void closeArticleFragment(boolean animate) {
		if (mIsRunning) {
			mShowingArticle = false;
			mNavigatingArticles = false;
			mSectionPagerFragment.resetArticleState();

			if (Navigation.Type.fromId(getResources().getInteger(
					R.integer.navigation_type)) == Navigation.Type.NAVIGATION_LEGACY) {
				boolean ret = goBackToHome();

				if (ret) {
					mSectionPagerFragment.getCurrentPage();
					if (mSectionPagerFragment.isFullcoverTemplate()
							&& (getResources().getBoolean(R.bool.is_metro))) {
						requestFullScreen(1,
								OnActionBarStateChange.Direction.TO_LEFT);
					} else {
						requestFullScreen(0,
								OnActionBarStateChange.Direction.TO_RIGHT);
					}
				}
			} else {
				mSectionPagerFragment.moveTo(mCurrentSection, getResources()
						.getBoolean(R.bool.navigation_animate_to_article));
			}

			if (mSectionPagerFragment.getCurrentPage() instanceof EditionFrontPage) {
				hideSectionLogo();

				hideView(actionBarUnderline);
			}
		}
	}

	@Override
	public void setFragmentActions(final FragmentType fragmentTypeSelected,
			final int position) {
		this.setActionBarOptionsVisibility(fragmentTypeSelected, position);
	}

	/**
	 * Everything that is not an EditionT3, including null, is visible; a NOW edition is always
	 * visible, and any other edition needs a user with full access.
	 */
	public boolean canUserSeeEdition(Edition edition) {
		boolean canSee = true;

		if (edition instanceof EditionT3) {
			EditionT3 editionT3 = (EditionT3) edition;
			boolean isNowEdition = Edition.Type.valuefrom(editionT3.type) == Edition.Type.NOW;
			canSee = isNowEdition || (mUser != null && mUser.hasFullAccess());
		}

		return canSee;
	}

	/**
	 * Builds the side drawer with a transparent scrim, a shadow, the profile header and the
	 * section adapter, then loads the edition. The header is added before setAdapter, which
	 * ListView requires on older Android versions.
	 */
	@SuppressLint("NewApi")
	// helper method to create UI Drawer
	public void setUIDrawer() {
		mDrawerLayout = (DrawerLayout) findViewById(R.id.DrawerMenuLayout);
		mDrawerLayout.setScrimColor(getResources().getColor(
				android.R.color.transparent));
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				GravityCompat.START);

		mDrawerAdapter = new DrawerAdapter(this, this);
		mDrawerAdapter.updateContent();

		mDrawerList = (ExpandableListView) findViewById(R.id.leftdrawer);

		boolean isMetro = getResources().getBoolean(
				R.bool.is_metro);
		LayoutInflater inflater = getLayoutInflater();
		RelativeLayout profileUI = (RelativeLayout) inflater.inflate(
				R.layout.nav_drawer_profile_layout, mDrawerList, false);

		userName = (TextView) profileUI.findViewById(R.id.username);
		avatar = (ImageView) profileUI.findViewById(R.id.user_avatar);
		setDrawerProfile(NewsKit.getInstance().getUser(), isMetro);

		mDrawerList.addHeaderView(profileUI, null, false);

		userName.setAllCaps(!isMetro);

		mDrawerList.setAdapter(mDrawerAdapter);
		mDrawerList.setOnGroupClickListener(new OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Only groups without children navigate; the superfooty type uses its fixed pager
				// position, other sections move the pager. Returning false lets the list expand or
				// collapse groups that have children.
				if (mDrawerAdapter.getChildrenCount(groupPosition) == 0) {
					Section item = (Section) mDrawerAdapter.getGroup(
							groupPosition);

					mDrawerLayout.closeDrawer(Gravity.START);

					if (item.getType().equalsIgnoreCase(Type.superfooty.name())) {
						superFootySelected();
					} else {
						mSectionPagerFragment.moveTo(item, true);
					}
				}
				return false;
			}
		});
		mDrawerList.setOnChildClickListener(new OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				// Child taps always navigate and are consumed, so the list takes no further
				// default action.
				Section item = (Section) mDrawerAdapter.getChildren(
						groupPosition).get(childPosition);

				mDrawerLayout.closeDrawer(Gravity.START);
				mSectionPagerFragment.moveTo(item, true);
				return true;
			}
		});

		ImageView icon = (ImageView) findViewById(R.id.DrawerImageViewSettings);
		if (icon != null)
			icon.getDrawable().setColorFilter(
					getResources().getColor(R.color.section_headings),
					PorterDuff.Mode.SRC_IN);

		TextView titleMenu = (TextView) findViewById(R.id.DrawerTextViewSettingsTitle);
		if (titleMenu != null) {
			Fonts.setFont(titleMenu, titleMenu.getResources().getString(
					R.string.article_title_font));
			titleMenu.setTextColor(getResources().getColor(
					R.color.section_headings));
		}

		loadEdition();
	}

	private TextView userName;
	private ImageView avatar;

	public void closeDrawer() {
		if (mDrawerLayout != null)
			mDrawerLayout.closeDrawer(Gravity.LEFT);
	}

	/**
	 * Clears the pending-update flag and the article cache, then loads the catalog and relaunches
	 * this activity for each NOW edition whose unique name equals editionName, finishing the
	 * current one.
	 */
	private void loadEdition(final String editionName) {
		mNewEditionAvailable = false;
		updateActionBarOptions();
		mMapCssToArticles.clear();
		mCatalogManager.loadAsync(false, new CatalogManagerT3.Callback() {

			@Override
			public void onLoaded(Catalog catalog, CatalogError error) {
				for (int i = 0; catalog != null && i < catalog.getItemCount(); i++) {

					if (Edition.Type.NOW == Edition.Type
							.valuefrom(catalog.getItem(i).type)
							&& editionName
									.equals(catalog.getItem(i)
											.getUniqueName())) {
						startActivity(EditionActivity.getIntent(
								EditionActivity.this,
								(catalog.getItem(i))));
						finish();

					}
				}
			}
		});
	}

	/**
	 * Reuses the existing helper, including one restored from saved state, only when it belongs to
	 * the same edition; otherwise it is rebuilt for the given edition.
	 */
	private void initArticlePagesHelper(EditionT3 edition) {
		if (mArticlePagesHelper == null
				|| !mArticlePagesHelper.getEdition().equals(edition)) {
			mArticlePagesHelper = new ArticlePagesHelper(edition, this, null);
		}
	}

	final void reloadEdition() {
		if (mEditionT3 != null) {
			// Uses the edition's first field as the name matched against catalog unique names.
			loadEdition(mEditionT3.first);
		}
	}

	/**
	 * With no edition, loads the catalog and applies each NOW edition it finds, reporting its
	 * sections with getEdition(0) as the current section. With an edition but an empty section
	 * list, reports that edition's sections the same way; otherwise there is nothing to do.
	 */
	private void loadEdition() {
		mNewEditionAvailable = false;
		updateActionBarOptions();

		if (mEditionT3 == null) {
			mCatalogManager.loadAsync(false, new CatalogManagerT3.Callback() {

				@Override
				public void onLoaded(Catalog catalog, CatalogError error) {

					if (catalog != null && catalog.getItemCount() > 0) {
						for (int i = 0; i < catalog.getItemCount(); i++) {

							if (Edition.Type.NOW == Edition.Type
									.valuefrom(catalog.getItem(i).type)) {
								setEdition(catalog.getItem(i));
								editionHasChanged(
										mEditionT3.getSections(),
										mEditionT3.getEdition(0));
							}

						}
					}
				}
			});
		} else {
			if (mSections.isEmpty()) {
				editionHasChanged(mEditionT3.getSections(),
						mEditionT3.getEdition(0));
			}

		}

	}

	@Override
	public void sectionChanged(final Section lastSection,
			final Section currentSection) {
		// Acts only when the user may see the edition and the title actually changed;
		// mCurrentSection must already be set, since its title is read unconditionally.
		if (canUserSeeEdition(mEditionT3)
				&& !mCurrentSection.getTitle().equals(currentSection.getTitle())) {
			mCurrentSection = currentSection;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					updateSectionTitle();
				}
			});

			notifyAnalyticsSectionChanged(currentSection);

			// Curated-only linear navigation does not move the pager to follow the section change.
			if (Navigation.Type.fromId(getResources().getInteger(
					R.integer.navigation_type)) != Navigation.Type.NAVIGATION_LINEAR_CURATED_ONLY) {
				mSectionPagerFragment.moveTo(currentSection, false);
			}

			if (cinqNavigator != null) {
				cinqNavigator.sectionChanged(currentSection);
			}
		}
	}

	final void notifyAnalyticsSectionChanged(Section currentSection) {
		if (currentSection != null) {
			final String sectionTitle = currentSection.getTitle();
			// Titles of one character or fewer are not reported to analytics.
			if (sectionTitle != null && sectionTitle.length() > 1) {
				AnalyticsTracker.getInstance().logSectionScreenView(
						sectionTitle);
			}
		}
	}

	/**
	 * Slides the toolbar, underline and progress line horizontally by width times movement.
	 * Example: a 1080 px toolbar with movement 1 and TO_LEFT moves to -1080, fully off screen;
	 * movement 0 returns everything to 0.
	 */
	@Override
	public void requestFullScreen(float movement,
			OnActionBarStateChange.Direction direction) {
		if (mActionBar != null) {
			ProgressBar progressBar;

			progressBar = (ProgressBar) findViewById(R.id.progressbar_line);

			mActionBar.setTranslationX((direction == OnActionBarStateChange.Direction.TO_LEFT ? -1
					: 1)
					* mActionBar.getWidth() * movement);
			if (this.actionBarUnderline != null) {
				this.actionBarUnderline.setTranslationX((direction == OnActionBarStateChange.Direction.TO_LEFT ? -1
						: 1)
						* mActionBar.getWidth()
						* movement);
			}

			if (progressBar != null) {
				progressBar
						.setTranslationX(mActionBar.getWidth()
								* (direction == OnActionBarStateChange.Direction.TO_LEFT ? -1
										: 1) * movement);
			}
		}
	}

	@Override
	public void animateArticleList(float movement,
			OnActionBarStateChange.Direction direction) {
	}

	/**
	 * Shows the login overlay when the user cannot see this edition and hides it otherwise,
	 * keeping the returned view in mPopUpView.
	 */
	protected void checkIfUserSubscribed(EditionT3 edition) {
		boolean canSee = canUserSeeEdition(edition);
		if (!canSee) {
			mPopUpView = PopOverRestriction.showLoginView(mPopUpView,
					findViewById(android.R.id.content), this);
		} else {
			PopOverRestriction.hideSubscriberView(mPopUpView);
		}
	}

	@Override
	public void onAuthorClicked(String author) {
		SearchContentActivity.openSearchWithAuthor(this, author);
	}

	/**
	 * True only when both the pager and current section exist and either the pager reports a front
	 * section or the section is a front page.
	 */
	private boolean isFrontSection() {
		return mSectionPagerFragment != null
				&& mCurrentSection != null
				&& (mSectionPagerFragment.isFrontSection() || (mCurrentSection
						.isFrontPage()));
	}

	/**
	 * Looks up an edition by exact label in the cached catalog, which must already be loaded;
	 * returns null when none matches.
	 */
	final Edition getEditionByLabel(String editionLabel) {
		Catalog catalog = getCatalogManager().getCachedCatalog();

		for (EditionT3 edition : catalog.getItems()) {
			if (editionLabel.equals(edition.label)) {
				return edition;
			}
		}

		return null;
	}

	/**
	 * Shows a non-cancelable progress dialog while the edition loads, driving the LoadingCircle
	 * from the progress callback. On success the activity relaunches itself with the loaded
	 * edition and finishes; on error the dialog is dismissed and the current edition stays.
	 */
	final void showEdition(Edition resultEdition) {
		final View dialogView = LayoutInflater.from(EditionActivity.this)
				.inflate(R.layout.dialog_loading_edition, null);
		final LoadingCircle progressBar = (LoadingCircle) dialogView
				.findViewById(R.id.progressBar);

		AlertDialog.Builder builder = new AlertDialog.Builder(
				EditionActivity.this);
		builder.setView(dialogView);
		builder.setCancelable(false);
		final AlertDialog alertDialog = builder.create();
		alertDialog.show();

		resultEdition.loadAsync(new EditionT3.ProgressListener() {

			@Override
			public void onProgress(Edition edition, int downloaded, int size) {
				progressBar.setProgress(downloaded, size);

			}
		}, new EditionT3.LoadListener() {

			@Override
			public void onSuccess(Edition edition) {
				alertDialog.dismiss();
				startActivity(EditionActivity.getIntent(EditionActivity.this,
						(EditionT3) edition));
				finish();
			}

			@Override
			public void onError(int errorCode) {
				alertDialog.dismiss();
			}

		}, this, new EditionT3.DataLoaderProgressListener() {

			@Override
			public void reportProgress(int downloaded, int total) {
			}
		});
	}

	/**
	 * helper method to set the user details
	 */
	final void setDrawerProfile(final User user, boolean isMetro) {

		// Authenticated users see their first name, prefixed with "Hi " on metro, and a rounded
		// placeholder avatar; userName and avatar are only set by setUIDrawer, so that must run
		// before this.
		if (user != null && user.isAuthenticated()) {
			if (isMetro) {
				userName.setText("Hi " + user.getFirstName());
			} else {
				userName.setText(user.getFirstName());
				userName.setOnClickListener(null);
			}

			Bitmap src = BitmapFactory.decodeResource(getResources(),
					R.drawable.avatar_placeholder);
			RoundedAvatarDrawable roundedImage = new RoundedAvatarDrawable(src);
			avatar.setImageDrawable(roundedImage);
			avatar.setVisibility(View.VISIBLE);

		} else {
			if (isMetro == isMetro) // always true
				userName.setText("Welcome");
			else {
				if (avatar != null)
					avatar.setVisibility(View.GONE);
				userName.setText("Log In");
				userName.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (AppSettings.GetInstance().isSingleSignOn()) {
							startActivity(new Intent(
									EditionActivity.this,
									SingleSignOnActivity.class)
									.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

						} else {
							startActivity(new Intent(
									EditionActivity.this,
									UMAccountActivity.class)
									.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

						}

					}
				});
			}
		}
	}
}
