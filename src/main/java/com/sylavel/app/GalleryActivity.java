/*
 * Hosts a full-screen image gallery over a list of articles. GetIntent packs the articles, start
 * position and live-news flag into the launching Intent, and onCreate reads them back and places a
 * GalleryFragment in the content frame. The OnListArticleSelected methods answer from the held
 * articles list (size, lookup by position, the whole list) and report gallery mode; most of the
 * rest return null, zero or false, or do nothing. Articles, position and the pager fragment go
 * into the instance-state bundle and are restored from it. Each key or touch event restarts the
 * screen timeout, and immersive mode is reapplied on resume and when the window regains focus.
 */
package com.sylavel.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.NewsKit$StatusCallback;
import com.sylavel.api.client.analytics.ActionFeatureMap;
import com.sylavel.api.client.analytics.ActionFeatureMap.ActionType;
import com.sylavel.api.client.analytics.AnalyticsState;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.util.ImmersiveMode;
import com.sylavel.api.config.ConfigStateChangedListener.ConfigLoadState;
import com.sylavel.api.config.ConfigStateChangedListener.ConfigState;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthLoadState;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthenticationState;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType.OnListArticleSelected;
import com.sylavel.app.fragment.OnActionBarStateChange;
import com.sylavel.app.fragment.OnActionBarStateChange.Direction;
import com.sylavel.app.fragment.article.ArticleFragmentTypePaginatedStory.OnPaginatedArticleChanged.FragmentType;
import com.sylavel.app.fragment.article.GalleryFragment;
import com.sylavel.app.util.ScreenTimeout;
import com.sylavel.theaustralian.R;

import org.jetbrains.annotations.Nullable;

import roboguice.activity.RoboFragmentActivity;

public class GalleryActivity extends RoboFragmentActivity implements OnListArticleSelected, OnActionBarStateChange {
    //--Keys--
    private static final String INTENT_EXTRA_ARTICLES = "extra_articles";
    private static final String INTENT_EXTRA_POSITION = "extra_position";
    private static final String INTENT_EXTRA_FROM_LIVENEWS = "extra_from_livenews";
    /**
     * Key under which the fragment manager records the pager fragment in the saved bundle.
     */
    private static final String CONTENT_PAGER_FRAGMENT = "mPagerFragment";
    //--Class/Objects--
    private final Handler mHandler = new Handler();
    /**
     * The GalleryFragment shown in content_frame_list; created on first launch, or looked up from
     * the saved bundle after recreation.
     */
    private Fragment mPager;
    /**
     * Starts empty so the size and lookup methods still have a list when the activity is launched
     * without extras.
     */
    private Articles articles = new Articles();
    /**
     * Starting page index handed to GalleryFragment.newInstance; stays 0 when there are no extras.
     */
    private int position = 0;
    /**
     * Read only on first creation, to pick which analytics event name is logged.
     */
    private boolean fromLiveNews;
    /**
     * Created in onCreate and rescheduled on resume and on every key or touch event.
     */
    private ScreenTimeout mScreenTimer;
    private NewsKit newsKit = NewsKit.getInstance();

    /**
     * An exception while putting the articles extra is printed and the intent is still returned,
     * carrying the position and flag.
     */
    public static Intent GetIntent(Activity context, Articles articles, int position, boolean fromLiveNews) {
        Intent intent = new Intent(context, GalleryActivity.class);
        try {
            intent.putExtra(INTENT_EXTRA_ARTICLES, articles);
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtra(INTENT_EXTRA_POSITION, position);
        intent.putExtra(INTENT_EXTRA_FROM_LIVENEWS, fromLiveNews);
        return intent;
    }

    //--Overrides--
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because onResume and both dispatch methods call into it.
        mScreenTimer = new ScreenTimeout(getWindow());
        setContentView(R.layout.content_frame_activity);
        // Intent extras are read first. When a saved bundle exists, it then replaces articles and
        // position, while fromLiveNews always comes from the intent.
        if (getIntent().getExtras() != null) {
            articles = new Articles((Articles) getIntent().getExtras().getSerializable(INTENT_EXTRA_ARTICLES));
            position = getIntent().getExtras().getInt(INTENT_EXTRA_POSITION);
            fromLiveNews = getIntent().getBooleanExtra(INTENT_EXTRA_FROM_LIVENEWS, false);
        }
        // After recreation the fragment manager already holds the pager, so it is looked up
        // instead of a second one being added. The open event is also skipped, so a rotation is
        // not logged as another gallery open.
        if (savedInstanceState != null) {
            articles = (Articles) savedInstanceState.getSerializable(INTENT_EXTRA_ARTICLES);
            position = savedInstanceState.getInt(INTENT_EXTRA_POSITION);
            mPager = getSupportFragmentManager().getFragment(savedInstanceState, CONTENT_PAGER_FRAGMENT);
        } else {
                mPager = GalleryFragment.newInstance(R.layout.viewpager_images, position);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_list, mPager).commit();

            // Both branches log the same MEDIA_BUCKET state; the event name gets a "livenews/"
            // prefix when the gallery was opened from live news.
            if (fromLiveNews) {
                AnalyticsTracker.getInstance().logState(AnalyticsState.MEDIA_BUCKET, ActionFeatureMap.create("livenews/media_gallery_open", ActionType.CLICK));
            } else {
                AnalyticsTracker.getInstance().logState(AnalyticsState.MEDIA_BUCKET, ActionFeatureMap.create("media_gallery_open", ActionType.CLICK));
            }

        }
        // statusCallback stays registered until onDestroy removes it. NewsKit configuration is
        // loaded here only when it is not ready yet.
        newsKit.addCallback(statusCallback);
        if (!newsKit.isReady()) {
            newsKit.loadConfig();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The pager is stored only when present. Any exception from putFragment is caught, so the
        // articles and position below are still saved.
        try {
            if (mPager != null) {
                getSupportFragmentManager().putFragment(outState, CONTENT_PAGER_FRAGMENT, mPager);
            }
        } catch (Exception v) {
        }
        outState.putSerializable(INTENT_EXTRA_ARTICLES, articles);
        outState.putInt(INTENT_EXTRA_POSITION, position);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Lifecycle events are forwarded to AnalyticsTracker: stop and start here and in onStart,
        // resume and pause in onResume and onPause.
        AnalyticsTracker.getInstance().activityStop(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsTracker.getInstance().activityStart(this);
    }

    @Override
    protected void onDestroy() {
        newsKit.removeCallback(statusCallback);
        super.onDestroy();
    }

    @Override
    public Section getSection() {
        return null;
    }

    @Override
    public Section getNextSection(Section currentSection) {
        return null;
    }

    @Override
    public void addArticles(Section section, Articles newArticles) {
        //--Not Needed Here--
    }

    @Override
    public void addArticle(Section section, Article article) {
        //--Not Needed Here--
    }

    @Override
    public void clearArticles(Section section) {
        //--Not Needed Here--
    }

    @Override
    public void hasClickedOnArticle(View v, Section section, int positionArticle) {
        //--Not Needed Here--
    }

    @Override
    public void hasClickedOnArticle(View v, Section section, String idArticle) {
        //--Not Needed Here--
    }

    @Nullable
    @Override
    public Article getArticle(Section section, int articlePosition) {
        // The position indexes straight into the held list. The section argument is not used,
        // since the gallery has a single list.
        return articles.get(articlePosition);
    }

    @Nullable
    @Override
    public Article getArticle(Section section, String uri) {
        return null;
    }

    @Override
    public int getArticleSize(Section section) {
        return articles.size();
    }

    @Override
    public Articles getArticles(Section section) {
        return articles;
    }

    @Override
    public int getNumberArticlesViewPager(Section section) {
        // The pager's page count equals the number of articles.
        return articles.size();
    }

    @Override
    public int getArticlePagePosition(Page page) {
        return 0;
    }

    @Override
    public void showArticleOnList(Section section, int position) {
        //--Not Needed Here--
    }

    @Override
    public void showArticleOnList(int position) {
        //--Not Needed Here--
    }

    @Override
    public boolean isGalleryMode() {
        return true;
    }

    @Override
    public boolean isShowingArticle() {
        return false;
    }

    @Override
    public Edition getEdition() {
        return null;
    }

    /**
     * Closing the article view ends this activity, whatever forceClose says.
     */
    @Override
    public void closeArticleFragment(boolean forceClose) {
        GalleryActivity.this.finish();
    }

    @Override
    public int getArticlePosition(Section section, String uri) {
        return 0;
    }

    @Override
    public void setFragmentActions(FragmentType fragType, int position) {
        //--Not Needed Here--
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // The Up (home) button finishes the activity and consumes the event; any other item goes
        // to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void showActionBar(boolean animated) {
        //--Not Needed Here--
    }

    @Override
    public void requestFullScreen(float positionOffset, Direction direction) {
        //--Not Needed Here--
    }

    @Override
    public void animateArticleList(float x, Direction direction) {
        //--Not Needed Here--
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().activityResume(this);
        NewsKit.getInstance().onResume();
        // Immersive mode and the screen timeout are both re-established on each resume.
        ImmersiveMode.set(this);
        mScreenTimer.scheduleScreenTimeout();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsTracker.getInstance().activityPause(this);
        NewsKit.getInstance().onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplied each time the window regains focus.
            ImmersiveMode.set(this);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event restarts the screen timeout before normal dispatch; dispatchTouchEvent
        // does the same for touches.
        mScreenTimer.scheduleScreenTimeout();
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        mScreenTimer.scheduleScreenTimeout();
        return super.dispatchTouchEvent(event);
    }

    /**
     * Added in onCreate and removed in onDestroy, so NewsKit does not hold it past the activity's
     * life.
     */
    private NewsKit$StatusCallback statusCallback = new NewsKit$StatusCallback() {
        @Override
        public final void onConfigStateChanged(ConfigState state, ConfigLoadState loadState, Exception e) {
        }

        @Override
        public final void onAuthenticationStateChanged(NewsKitAuthenticationState state, NewsKitAuthLoadState loadState, Exception e) {
        }
    };
}
