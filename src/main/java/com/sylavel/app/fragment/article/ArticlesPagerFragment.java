/*
 * Hosts a horizontal ViewPager of pages supplied by an ArticlePagesHelper, with one child fragment
 * per page, and keeps the host activity's action bar, article list and section state in step with
 * swiping. The helper arrives through the arguments or saved state. Once it reports all pages
 * loaded, an ArticleFragmentAdapter is set on the pager and the progress view is swapped for
 * content. Each scroll callback drives full-screen and list animations from the kinds of the two
 * pages on screen. Each time the pager settles, the adapter loads the current page, schedules its
 * neighbours and unloads pages two away, all through a weak cache of live children.
 */
package com.sylavel.app.fragment.article;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.NewsKit$StatusCallback;
import com.sylavel.api.client.advertisement.AdvertisementPage;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.ArticlePage;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.config.ConfigStateChangedListener;
import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.api.person.AuthenticationStateListener;
import com.sylavel.app.EditionActivity;
import com.sylavel.app.fragment.ArticleCountProvider;
import com.sylavel.app.fragment.ArticleCountReceiver;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType;
import com.sylavel.app.fragment.article.ArticleFragmentTypePaginatedStory;
import com.sylavel.app.fragment.Loadable;
import com.sylavel.app.fragment.OnActionBarStateChange;
import com.sylavel.app.fragment.OnPagerArticle;
import com.sylavel.app.fragment.OnPagerMove;
import com.sylavel.app.fragment.OnPagerUpdate;
import com.sylavel.app.fragment.Unloadable;
import com.sylavel.app.fragment.section.PageTypeFragment;
import com.sylavel.app.fragment.section.SectionsPaginatedFragment;
import com.sylavel.app.fragment.section.SectionsPaginatedFragment$OnSectionChange;
import com.sylavel.app.util.Memory;
import com.sylavel.theaustralian.R;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ArticlesPagerFragment extends android.support.v4.app.Fragment implements ArticleCountProvider, OnPagerArticle, OnPagerMove, OnPagerUpdate {
    public static final String EXTRA_POSITION = "EXTRA_POSITION";
    public static final String EXTRA_LAYOUT = "EXTRA_LAYOUT";
    public static final String EXTRA_SECTION = "EXTRA_SECTION";
    public static final String EXTRA_EDITION = "EXTRA_EDITION";

    Section section;
    ArticlePagesHelper pagesHelper;

    public static final String EXTRA_ARTICLE_ID = "EXTRA_ARTICLE_ID";
    /**
     * Packs the values that onCreate reads back. The pages helper is optional here, but
     * onViewCreated dereferences it, so it must reach the fragment through this argument or
     * through saved state. A null edition is rejected with IllegalStateException despite the
     * non-null annotation.
     */
    public static ArticlesPagerFragment newInstance(int layoutResId, @NotNull String articleId, @NotNull Section section, @NotNull EditionT3 edition, ArticlePagesHelper pagesManager) {
        if (edition == null) {
            throw new IllegalStateException("'edition' can not be null");
        }

        ArticlesPagerFragment viewPagerFragment = new ArticlesPagerFragment();

        Bundle args = new Bundle();
        args.putString(EXTRA_ARTICLE_ID, articleId);
        args.putInt(EXTRA_LAYOUT, layoutResId);
        args.putSerializable(EXTRA_SECTION, section);
        args.putSerializable(EXTRA_EDITION, edition);

        if (pagesManager != null)
            args.putSerializable("articlePagesManager", pagesManager);
        viewPagerFragment.setArguments(args);

        return viewPagerFragment;
    }

    /**
     * Created on the thread that constructs the fragment; it runs the deferred neighbour loads
     * posted by loadLater.
     */
    final Handler handler = new Handler();
    /**
     * Latest scroll offset from onPageScrolled; 0 means the pager is settled, which the deferred
     * loads check before running.
     */
    float positionOffset = 0f;
    /**
     * Never assigned in the shown code, so it stays 0 and the deferred-load check compares
     * positionOffset against zero.
     */
    float unusedOffset = 0f;


    private ViewPager viewPager;
    private View progressContainer;
    private String articleId;
    private EditionT3 edition;
    private int layoutResId = R.layout.viewpager;
    /**
     * Index of the settled page; set in onPageScrolled only when the offset reaches 0, so during a
     * swipe it still names the page being left.
     */
    int currentPosition = 0;
    private View rootView;

    ArticleFragmentAdapter adapter;

    ArticleFragmentGroupViewType.OnListArticleSelected articleSelectedListener;
    OnActionBarStateChange actionBarListener = null;
    SectionsPaginatedFragment$OnSectionChange sectionChangeListener;

    /**
     * Left-hand page index from the latest onPageScrolled call; -1 until the first one.
     */
    int selectedPosition = -1;
    /**
     * Set only when the host is an EditionActivity, otherwise it stays null; the scroll listener
     * writes its navigation fields and calls articleChanged on it.
     */
    EditionActivity activity = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            articleSelectedListener = (ArticleFragmentGroupViewType.OnListArticleSelected) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnSectionSelected");
        }
        try {
            actionBarListener = (OnActionBarStateChange) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnActionBarStateChange");
        }
        try {
            sectionChangeListener = (SectionsPaginatedFragment$OnSectionChange) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + SectionsPaginatedFragment$OnSectionChange.class.getSimpleName());
        }

        if (activity instanceof EditionActivity) {
            this.activity = (EditionActivity) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments, and the two are never merged. On a fresh
        // start only the arguments exist, so EXTRA_POSITION is absent and currentPosition stays 0
        // until initializeAdapter looks up articleId. After a restore EXTRA_ARTICLE_ID is absent,
        // because onSaveInstanceState never writes it, so the saved position is used.
        if(savedInstanceState == null)
            savedInstanceState = getArguments();

        if (savedInstanceState != null){

            if(savedInstanceState.containsKey("articlePagesManager"))
                pagesHelper = (ArticlePagesHelper)savedInstanceState.getSerializable("articlePagesManager");

            if (savedInstanceState.containsKey(EXTRA_ARTICLE_ID))
                articleId = savedInstanceState.getString(EXTRA_ARTICLE_ID);
            if (savedInstanceState.containsKey(EXTRA_POSITION))
                currentPosition = savedInstanceState.getInt(EXTRA_POSITION);
            if (savedInstanceState.containsKey(EXTRA_LAYOUT))
                layoutResId = savedInstanceState.getInt(EXTRA_LAYOUT);

            if (savedInstanceState.containsKey(EXTRA_SECTION))
                section = (Section) savedInstanceState.getSerializable(EXTRA_SECTION);
            if (savedInstanceState.containsKey(EXTRA_EDITION))
                edition = (EditionT3) savedInstanceState.getSerializable(EXTRA_EDITION);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // The adapter is built either at once or when the helper finishes loading, because its
        // count and items come straight from the helper.
        if(pagesHelper.isFinishedLoading())
            initializeAdapter();

        else
            pagesHelper.setPageLoadCallback(new ArticlePagesHelper.ArticlePagesLoadCallback() {
                @Override
                public void onAllPageLoaded() {
                    initializeAdapter();
                }
            });
    }


    /**
     * Both views are null-checked because these can run before onCreateView or after onDestroyView
     * clears viewPager.
     */
    protected void showContent(){
        if(viewPager != null)
            viewPager.setVisibility(View.VISIBLE);
        if(progressContainer != null)
            progressContainer.setVisibility(View.INVISIBLE);
    }
    protected void hideContent(){
        if(viewPager != null)
            viewPager.setVisibility(View.INVISIBLE);
        if(progressContainer != null)
            progressContainer.setVisibility(View.VISIBLE);
    }
    /**
     * Replaces any adapter with a fresh one whose cache starts empty. When an articleId was given,
     * the pager opens on that article's page, overriding any restored position; without one it
     * uses currentPosition. Content is shown even when viewPager is null.
     */
    public void initializeAdapter() {
        adapter = new ArticleFragmentAdapter(this, getChildFragmentManager());
        if(viewPager != null) {
            viewPager.setAdapter(adapter);

            if(articleId != null && pagesHelper != null)
                currentPosition = pagesHelper.getArticlePosition(articleId);

            viewPager.setCurrentItem(currentPosition);
        }
        showContent();
    }

    @Override
    public void reloadAdapter() {
        if(viewPager != null) {
            adapter = new ArticleFragmentAdapter(this, getChildFragmentManager());
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(currentPosition);
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public int getArticleCount() {
        return pagesHelper.getPageCount();
    }

    @Override
    public int getArticlePagePosition(Page page) { return pagesHelper.getPagePosition(page);
    }

    @Override
    public Page getPageForIndex(int position) {
        return pagesHelper.getPageAt(position);
    }

    /**
     * Registered in onCreateView and removed in onDestroyView; both callbacks ignore their events.
     */
    private NewsKit$StatusCallback statusCallback = new NewsKit$StatusCallback() {
        @Override
        public void onConfigStateChanged(ConfigStateChangedListener.ConfigState configState, ConfigStateChangedListener.ConfigLoadState configLoadState, Exception e) {
        }

        @Override
        public void onAuthenticationStateChanged(AuthenticationStateListener.NewsKitAuthenticationState authState, AuthenticationStateListener.NewsKitAuthLoadState newsKitAuthLoadState, Exception e) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The layout from the arguments or saved state must contain views with the ids pager,
        // progressContainer and all; the gallery close button is optional.
        rootView = inflater.inflate(layoutResId, container, false);



        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        progressContainer = rootView.findViewById(R.id.progressContainer);

        // Keeps one page built on each side of the current one, matching loadItemAndNeighbours,
        // which loads those neighbours and unloads the pages two away.
        viewPager.setOffscreenPageLimit(1);

        // Any touch event on this view, including a move, closes the article fragment. Returning
        // false leaves the event unconsumed, so the view's own touch handling still runs.
        rootView.findViewById(R.id.all).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(articleSelectedListener != null){
                    articleSelectedListener.closeArticleFragment(true);
                }
                return false;
            }
        });
        ImageView gelView = (ImageView)rootView.findViewById(R.id.ImageButtonGalleryClose);
        if(gelView !=null) {
            gelView.setColorFilter(getResources().getColor(R.color.white));
            gelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(articleSelectedListener != null){
                        articleSelectedListener.closeArticleFragment(true);
                    }
                }
            });
        }
        // Stays hidden until initializeAdapter sets an adapter and shows the pager.
        hideContent();
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Never read in the shown listener.
            private int previousPosition = -1;

            @Override
            public void onPageScrolled(final int position, final float offset, int offsetPixels) {
                // position is the page at the left edge and offset is the fraction scrolled
                // towards position + 1, so both pages are looked up with bounds checks.
                selectedPosition = position;
                if(actionBarListener != null){
                    Page page = null;
                    if(position < pagesHelper.getPageCount())
                        page = pagesHelper.getPageAt(position);

                    Page nextPage = null;
                    if(position + 1 < pagesHelper.getPageCount())
                        nextPage = pagesHelper.getPageAt(position + 1);

                    // The full-screen amount follows how much of an ad is on screen. From an
                    // article to an ad at offset 0.25 it requests 0.25 to the left; from an ad
                    // back to an article at offset 0.25 it requests 0.75 to the right. Settled on
                    // an ad it is 1, on anything else 0. Two adjacent ads fall to the third
                    // branch, giving 1.
                    if(nextPage != null && page != null && !(page instanceof AdvertisementPage) && nextPage instanceof AdvertisementPage)
                        actionBarListener.requestFullScreen(offset, OnActionBarStateChange.Direction.TO_LEFT);

                    else if(nextPage != null && page != null && (page instanceof AdvertisementPage) && !(nextPage instanceof AdvertisementPage))
                        actionBarListener.requestFullScreen(1-offset, OnActionBarStateChange.Direction.TO_RIGHT);
                    else if(page != null && (page instanceof AdvertisementPage))
                        actionBarListener.requestFullScreen(1f, OnActionBarStateChange.Direction.TO_RIGHT);
                    else if(page != null && !(page instanceof AdvertisementPage))
                    {
                        actionBarListener.requestFullScreen(0f, OnActionBarStateChange.Direction.TO_RIGHT);
                    }

                    // section may be null here. The listener gets the old and new section
                    // before the field is updated, so it fires once per crossing rather than on
                    // every scroll callback.
                    if(page != null && (section == null ? page.getSection() != null : !section.equals(page.getSection())))
                    {
                        sectionChangeListener.sectionChanged(section, page.getSection());
                        section = page.getSection();
                    }

                    boolean goingToPageWithList = false;
                    boolean showsArticleList = false;
                    // getItem returns the cached child when it is alive, but otherwise builds a
                    // fresh PageTypeFragment just to ask it. The block is skipped while the
                    // fragment's menu is hidden, which leaves both flags false and the list
                    // animated to 1.
                    if(isMenuVisible() && adapter != null)
                    {
                        Fragment one = adapter.getItem(position);
                        Fragment two = null;
                        if(position + 1 < adapter.getCount())
                            two = adapter.getItem(position + 1);

                        if(one != null && one instanceof CanShowArticleList)
                            showsArticleList = ((CanShowArticleList)one).showArticleList();
                        if(two != null && two instanceof CanShowArticleList)
                            goingToPageWithList = ((CanShowArticleList)two).showArticleList();
                    }
                    // Mirrors the full-screen logic for the article list. Leaving a non-list page
                    // for a list page at offset 0.3 passes 0.7, and leaving a list page for a
                    // non-list page passes 0.3. Between list pages it passes 0, and between
                    // non-list pages 1.
                    if(goingToPageWithList && !(showsArticleList))
                        actionBarListener.animateArticleList(1-offset, OnActionBarStateChange.Direction.TO_RIGHT);
                    else if (showsArticleList && !(goingToPageWithList))
                        actionBarListener.animateArticleList(offset, OnActionBarStateChange.Direction.TO_LEFT);
                    else if(showsArticleList)
                        actionBarListener.animateArticleList(0f, OnActionBarStateChange.Direction.TO_RIGHT);
                    else
                        actionBarListener.animateArticleList(1f, OnActionBarStateChange.Direction.TO_RIGHT);
                }
                // Stored on every callback, even after onDetach, so pending neighbour loads can
                // tell whether the pager has moved.
                positionOffset = offset;
                // Offset 0 marks a settled page; this block commits it as current and reloads the
                // pages around it.
                if(offset == 0f && adapter != null)
                {
                    activity.mNavigatingArticles = true;
                    currentPosition = position;
                    // Must follow the currentPosition update, since it reads that field to choose
                    // what to load and unload.
                    adapter.loadItemAndNeighbours();
                    // List syncing needs a non-null section, which the section check above sets
                    // only while the action-bar listener is attached, and a page that has a
                    // section.
                    if(section != null && position < pagesHelper.getPageCount() && pagesHelper.getPageAt(position).getSection() != null)
                    {

                        if(pagesHelper.getPageAt(position) instanceof ArticlePaginated)
                        {
                            if(articleSelectedListener != null) {
                                ArticlePaginated page = (ArticlePaginated)pagesHelper.getPageAt(position);
                                articleSelectedListener.showArticleOnList(page.getArticlePosition());
                            }
                        }
                        else if(pagesHelper.getPageAt(position) instanceof ArticlePdfPage)
                            activity.mPosition = ((ArticlePdfPage)pagesHelper.getPageAt(position)).getArticlePosition();

                        else if(pagesHelper.getPageAt(position) instanceof ArticleWebviewPage)
                            activity.mPosition = ((ArticleWebviewPage)pagesHelper.getPageAt(position)).getArticlePosition();

                        // Any page that is not an ArticlePage switches the host's actions to
                        // section mode with 0.
                        if(articleSelectedListener != null && !(pagesHelper.getPageAt(position) instanceof ArticlePage))
                            articleSelectedListener.setFragmentActions(ArticleFragmentTypePaginatedStory.OnPaginatedArticleChanged.FragmentType.SECTION, 0);
                    }
                    // The activity is told on every settle, outside the section check, with the
                    // same child that getItem returns for this position.
                    Fragment articlePlayer = adapter.getItem(position);
                    activity.articleChanged(articlePlayer);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });


        NewsKit.getInstance().addCallback(statusCallback);
        return rootView;
    }


    /**
     * Uses the last scrolled position rather than currentPosition, so it reflects a swipe in
     * progress; before any scroll selectedPosition is -1.
     */
    public boolean isShowingAdvertisementPage()
    {
        return pagesHelper.getPageAt(selectedPosition) instanceof AdvertisementPage;
    }

    public void dataHasChanged() {
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // articleId is not saved, so after a restore the pager opens at this position instead of
        // the article's looked-up one.
        outState.putInt(EXTRA_POSITION, currentPosition);
        outState.putInt(EXTRA_LAYOUT, layoutResId);
        outState.putSerializable(EXTRA_EDITION, edition);
        if(section != null)
            outState.putSerializable(EXTRA_SECTION, section);
        if(pagesHelper != null)
            outState.putSerializable("articlePagesManager", pagesHelper);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {


        super.onResume();
    }


    public boolean canArticleBeClosed(){ return false; }

    /**
     * currentPosition changes only when the smooth scroll settles and onPageScrolled reports
     * offset 0.
     */
    public void moveToArticle(final int position) {
        if(viewPager != null)
            viewPager.setCurrentItem(position, true);

    }
    /**
     * Implemented by child pages that can rewind to their own first page.
     */
    public interface OnGoBackToFirstPageListener {
        public void onGoBackToFirstPage();
    }
    /**
     * Jumps only when the position differs, animating according to the
     * navigation_animate_to_article resource, then asks the child at that position to rewind even
     * if no jump happened. Unlike moveToArticle, it sets currentPosition at once and expects
     * viewPager to exist.
     */
    public void updateAndJumpToStart(int position) {
        if (currentPosition != position) {
            currentPosition = position;
            viewPager.setCurrentItem(currentPosition, getResources().getBoolean(R.bool.navigation_animate_to_article));
        }
        if(adapter != null) {
            Fragment fragment = adapter.getItem(position);
            if (fragment != null && fragment instanceof OnGoBackToFirstPageListener)
                ((OnGoBackToFirstPageListener) fragment).onGoBackToFirstPage();
        }
    }

    @Override
    public boolean goToNext() {
        if(adapter != null && adapter.getItem(currentPosition) != null) {
            if (adapter.getItem(currentPosition) instanceof OnPagerMove
                    && ((OnPagerMove) adapter.getItem(currentPosition)).goToNext())
                return true;
            if(viewPager != null && adapter.getCount() > currentPosition + 1) {
                viewPager.setCurrentItem(currentPosition + 1, true);
                return true;
            }
        }
        return false;
    }

    @Override
    public Article getCurrentArticle() {
        if(adapter != null && adapter.getItem(currentPosition) != null && viewPager != null) {
            Fragment fragment = adapter.getItem(currentPosition);
            if (fragment != null && fragment instanceof OnPagerArticle)
                return ((OnPagerArticle) fragment).getCurrentArticle();
        }
        return null;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        if(viewPager != null)
            viewPager.setOnPageChangeListener(null);

        articleSelectedListener = null;
        actionBarListener = null;
        sectionChangeListener = null;
    }

    @Override
    public void onDestroyView() {

        if(adapter != null) {
            adapter.removeVisibleItems();
            adapter = null;
        }

        NewsKit.getInstance().removeCallback(statusCallback);
        Memory.DestroyView(getView());
        viewPager = null;
        super.onDestroyView();
    }


    /**
     * Children are built by PageTypeFragment from the helper's page at each index;
     * FragmentStatePagerAdapter keeps their saved state when they are destroyed.
     */
    public class ArticleFragmentAdapter extends FragmentStatePagerAdapter {

        final ArticlesPagerFragment fragment;
        /**
         * Weak values let destroyed children be collected. Entries are added in instantiateItem
         * and removed in destroyItem, so the map holds the pages the pager has live.
         */
        private Map<Integer, WeakReference<Fragment>> fragmentCache = new HashMap<Integer, WeakReference<Fragment>>();
        public ArticleFragmentAdapter(ArticlesPagerFragment fragment, FragmentManager fm) {
            super(fm);
            this.fragment = fragment;
        }

        @Override
        public Fragment getItem(int position) {

            // Reuses the live child when cached. Otherwise a new one is built, marked as current
            // only when its index equals currentPosition at that moment.
            WeakReference<Fragment> existingFragment = fragmentCache.get(position);
            if (existingFragment != null && existingFragment.get() != null) {
                return existingFragment.get();
            }

            return PageTypeFragment.newInstance(articleSelectedListener, position, pagesHelper.getPageAt(position), position == currentPosition);
        }

        @Override
        public int getCount() {
            return pagesHelper.getPageCount();
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (fragmentCache.get(position) != null) {
                fragmentCache.remove(position);
            }
            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return an existing or restored child without calling getItem, so
            // the cache and count provider are set here, where every child passes.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);

            if(fragment != null && fragment instanceof ArticleCountReceiver) {
                ((ArticleCountReceiver) fragment).setArticleCountProvider(this.fragment);
            }

            fragmentCache.put(position, new WeakReference<Fragment>(fragment));

            return fragment;
        }

        /**
         * After this, load and unload find no cache and do nothing.
         */
        public void removeVisibleItems() {
            if (fragmentCache != null) {
                fragmentCache.clear();
                fragmentCache = null;
            }
        }

        /**
         * Example: settled at 5, page 5 loads now, pages 6 and 4 load after a post if the pager is
         * still settled on 5, and pages 3 and 7 unload. Out-of-range neighbours have no cache
         * entry and are skipped.
         */
        public void loadItemAndNeighbours() {
            load(this.fragment.currentPosition);
            loadLater(this.fragment.currentPosition, this.fragment.currentPosition + 1);
            loadLater(this.fragment.currentPosition, this.fragment.currentPosition - 1);

            unload(this.fragment.currentPosition - 2);
            unload(this.fragment.currentPosition + 2);
        }

        /**
         * position is the page that was current when the load was scheduled, and index is the page
         * to load; the check inside run drops the load if the user has since moved on.
         */
        private void loadLater(final int position, final int index) {

            WeakReference<Fragment> weak = fragmentCache.get(index);
            Fragment fragment = null;
            if(weak != null && weak.get() != null){
                fragment = weak.get();
            }

            // A zero delay still defers the load until the current callback returns and the
            // message queue reaches it.
            long delay = 0;

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // only load while the pager is still settled on the same page
                    if ( positionOffset == unusedOffset && position == currentPosition){
                        load(index);
                    }
                }
            }, delay);
        }

        /**
         * Returns the child's own load result. It returns false and logs when the index is not
         * cached, its child was collected, or the child is not Loadable.
         */
        public boolean load(int index) {
            if (fragmentCache != null ) {
                WeakReference<Fragment> fragment = fragmentCache.get(index);
                if (fragment != null && fragment.get() != null) {
                    Fragment item = fragment.get();
                    if (item != null && (item instanceof Loadable)) {
                        return ((Loadable) item).load();
                    }
                }
                Log.d(getClass().getName(), " fragment not loaded");
            }
            return false;
        }

        /**
         * Indices outside 0 to getCount() - 1 are ignored, so unloading beyond either end does
         * nothing; only Unloadable children react.
         */
        public void unload(int index) {

            if (fragmentCache != null && index >= 0 && index < getCount()) {
                WeakReference<Fragment> fragment = fragmentCache.get(index);
                if (fragment != null && fragment.get() != null) {
                    Fragment item = fragment.get();
                    if (item instanceof Unloadable)
                        ((Unloadable) item).unload();
                }
            }
        }
    }

    /**
     * Returns null without an adapter; otherwise it calls getItem, which may build a new child not
     * attached to the pager.
     */
    public Fragment getCurrentArticleFragment()
    {
        return adapter!= null ? adapter.getItem(currentPosition): null;
    }
}
