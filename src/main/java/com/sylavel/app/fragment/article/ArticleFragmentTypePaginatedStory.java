/*
 * Hosts an article as pages in a ViewPager and ties paging, subscription checks and read analytics
 * to the fragment's visibility. The hosting activity must implement OnPaginatedArticleChanged,
 * which receives one-based page numbers and action bar visibility changes; an author-click
 * listener is optional. setUI stores the article and schedules a SubscriptionCheckTask after the
 * chosen delay, while show() attaches the pager adapter once the adapter, activity, article and
 * pager all exist. setMenuVisibility starts and cancels a delayed subscription check and reports
 * the article as read at most once per visible period, tracked by articleRead.
 */
package com.sylavel.app.fragment.article;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Section;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType.OnListArticleSelected;
import com.sylavel.app.fragment.ArticleFragmentType;
import com.sylavel.app.fragment.KnowsIfCanBeClosed;
import com.sylavel.app.fragment.OnPagerMove;
import com.sylavel.app.view.SelfishViewPagerTouchListener;
import com.sylavel.theaustralian.R;

public class ArticleFragmentTypePaginatedStory extends ArticleFragmentType
        implements
        KnowsIfCanBeClosed,
        OnPagerMove,
        ArticlesPagerFragment.OnGoBackToFirstPageListener {

    /**
     * Both delays are zero, so onActivityCreated picks the same value either way and setUI posts
     * its task without waiting.
     */
    public static final int LOADING_VIEWPAGER_DELAY_NORMAL_MS = 0;
    public static final int LOADING_VIEWPAGER_DELAY_LONG_MS = 0;
    public static final int DELTA_Y = 250;
    /**
     * Delay in milliseconds before the posted subscription check runs.
     */
    public static final int DELAY_CHECK_SUBSCRIBE = 10;
    public static final int SHOW_COMMENTS_DELAY = 5000;
    OnPaginatedArticleChanged pageChangedListener;
    ArticlePagerAdapter pagerAdapter;
    private int delay;
    private boolean isOnPage;
    private ViewPager viewPager;
    protected OnListArticleSelected mListenerContent;
    protected OnArticleAuthorClicked mAuthorClickedListener;
    /**
     * Bound to the looper of the thread that constructs the fragment, so posted tasks run there.
     */
    protected Handler mHandler = new Handler();
    /**
     * Set by the first analytics report, cleared when the fragment is hidden, and saved across
     * recreation.
     */
    private boolean articleRead = false;
    Article currentArticle = null;
    boolean subscribed = false;
    private boolean menuVisible = false;
    /**
     * Zero-based index of the selected pager page.
     */
    int currentPage = 0;

    /**
     * Kept as one instance so that removeCallbacks can cancel exactly the check that
     * setMenuVisibility posted.
     */
    private Runnable subscribeCheckTask = new Runnable() {
        @Override
        public void run() {
            checkIfUserSubscribed();
        }
    };

    /**
     * Advances with animation only when another page exists; with 3 pages and currentPage 2, 3 > 3
     * is false, so it returns false and nothing moves.
     */
    @Override
    public boolean goToNext() {
        if (viewPager != null) {
            if (pagerAdapter != null) {
                if (pagerAdapter.getCount() > currentPage + 1) {
                    viewPager.setCurrentItem(currentPage + 1, true);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onGoBackToFirstPage() {
        currentPage = 0;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentPage);
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        this.menuVisible = menuVisible;
        // On becoming visible it schedules the subscription check, shows the article action bar
        // options if already subscribed, and reports the read. On hiding it cancels any pending
        // check and clears articleRead, so the next visit reports again.
        if (menuVisible) {
            mHandler.postDelayed(subscribeCheckTask, DELAY_CHECK_SUBSCRIBE);
            if (pageChangedListener != null) {
                if (subscribed) {
                    pageChangedListener.setActionBarOptionsVisibility(OnPaginatedArticleChanged.FragmentType.ARTICLE, View.VISIBLE);
                }
            }
            if (mListenerContent != null) {
                reportToAnalyticArticleRead(article, mListenerContent.getSection());
            }
        } else {
            mHandler.removeCallbacks(subscribeCheckTask);
            articleRead = false;
        }
    }

    @Override
    protected void userHasChanged() {
        // After the adapter refreshes for the new user, a user without full access is sent back to
        // page 0.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
            if (!hasUserFullAccess()) {
                onGoBackToFirstPage();
            }
        }
    }

    @Override
    public void setUI(final Article article) {

        this.currentArticle = article;

        long delay = this.delay;

        // The subscription check runs as a SubscriptionCheckTask executed with the current
        // activity after delay milliseconds.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                (new SubscriptionCheckTask(ArticleFragmentTypePaginatedStory.this)).execute(getActivity());
            }
        }, delay);
    }

    @Override
    public void contentUpdated() {
        // Reports only while visible, so content updates on an off-screen page do not count as
        // reads.
        if (menuVisible && mListenerContent != null) {
            this.reportToAnalyticArticleRead(article, mListenerContent.getSection());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments give the initial on-page flag; saved state, when present, overrides it and
        // restores articleRead.
        isOnPage =
                (getArguments() != null
                && getArguments().getBoolean("on_page"));
        if (savedInstanceState != null) {
            isOnPage =
                    savedInstanceState.getBoolean(
                            "on_page");
            articleRead = savedInstanceState.getBoolean("article_read", false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always saves true, so a recreated fragment loads its content at once in
        // onActivityCreated.
        outState.putBoolean("on_page", true);
        outState.putBoolean("article_read", articleRead);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity must implement OnPaginatedArticleChanged, or attaching fails with a
        // ClassCastException that names the activity.
        try {
            pageChangedListener = (OnPaginatedArticleChanged) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    activity.toString() + " must implement OnPaginatedArticleChanged");
        }

        // The author-click listener is optional; a missing one is only logged, and the field stays
        // null.
        try {
            mAuthorClickedListener = (OnArticleAuthorClicked) activity;
        } catch (ClassCastException e) {
            Log.i("ArticleFramentTypePaginatedStory",
                    activity.toString() + " doesn't implement " + OnArticleAuthorClicked.class
                            .getName());
        }
    }

    public interface OnPaginatedArticleChanged {
        enum FragmentType {
            SECTION, ARTICLE, PROMO
        }
        ;
        public void onPageChanged(int currentPage, int totalPages);
        public void setActionBarOptionsVisibility(FragmentType type, int visibility);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the null checks elsewhere skip callbacks after detach.
        pageChangedListener = null;
        mAuthorClickedListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pager_paginated, container, false);

        viewPager =
                (ViewPager) root.findViewById(R.id.article_viewpager);
        viewPager.setOnTouchListener(new SelfishViewPagerTouchListener());

        loadingFrame = root.findViewById(R.id.progressContainer);
        // The pager itself serves as the content frame and is hidden while loading.
        contentFrame = root.findViewById(R.id.article_viewpager);
        loadingFrame.setVisibility(View.VISIBLE);
        contentFrame.setVisibility(View.INVISIBLE);

        setRemoveLoadingScreenOnceArticleLoaded(false);

        // Article action bar options start hidden; setMenuVisibility shows them once subscribed is
        // true.
        if (pageChangedListener != null) {
            pageChangedListener.setActionBarOptionsVisibility(OnPaginatedArticleChanged.FragmentType.ARTICLE, View.INVISIBLE);
        }

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only an on-page fragment loads its content immediately; otherwise just the delay is set.
        if (isOnPage) {
            delay = LOADING_VIEWPAGER_DELAY_NORMAL_MS;
            updateContent();
        } else {
            delay = LOADING_VIEWPAGER_DELAY_LONG_MS;
        }
    }

    public void show() {
        // Nothing happens unless the adapter, activity, article and pager are all set.
        if ((pagerAdapter != null)
                && (getActivity() != null)
                && (currentArticle != null)
                && (viewPager != null)) {
            viewPager.setAdapter(pagerAdapter);

            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int i) {
                    currentPage = i;
                    if (pageChangedListener != null) {
                        // Listeners get a one-based page, so selecting index 0 reports page 1 of
                        // the adapter's total.
                        pageChangedListener.onPageChanged(currentPage + 1, pagerAdapter.getTotalPages());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

        }
    }

    @Override
    public boolean canBeClosed() {
        return true;
    }

    /**
     * Works depth-first: clears each background drawable's callback, recurses into the children,
     * then removes all children of every ViewGroup. A null view is ignored.
     */
    public static void unbindDrawables(View view) {
        if (view != null) {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }
        }
    }

    public void reportToAnalyticArticleRead(Article article, Section currentSection) {
        // Skips when the read was already reported in this visible period, or when the article or
        // its title is missing.
        if (articleRead || article == null || article.get(Article.Keys.TITLE) == null)
            return;

        articleRead = true;

        // A null section falls back to "mediabucket"; otherwise the section title is lowercased,
        // so "Sport" becomes "sport".
        String sectionName = currentSection != null ? currentSection.getTitle().toLowerCase() : "mediabucket";
        AnalyticsTracker.getInstance().logArticleScreenView(sectionName, article);
    }
}
