/*
 * Shows every section of an edition, and optionally each section's articles, as one continuous
 * sequence of ViewPager pages. PreparePages builds the page list from the sections and the current
 * section, the adapter makes a child fragment per page, and the scroll listener commits the
 * position when a swipe settles. position is the shared cursor: the listener, the adapter's
 * loading rules and the navigation methods all read or write it. sectionStartIndices and
 * articleIndexById turn sections and article ids into positions. The host activity must implement
 * the section-change and action-bar callbacks, or onAttach throws.
 */
package com.sylavel.app.fragment.section;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.content.SectionListPage;
import com.sylavel.api.layout.gelcap.SectionPageJPML;
import com.sylavel.app.BaseApplicationHelper;
import com.sylavel.app.EditionActivity;
import com.sylavel.app.fragment.ArticleCountProvider;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType;
import com.sylavel.app.fragment.OnActionBarStateChange;
import com.sylavel.app.fragment.OnPagerArticle;
import com.sylavel.app.fragment.OnPagerMove;
import com.sylavel.app.fragment.OnPagerUpdate;
import com.sylavel.app.fragment.article.ArticleScrolled;
import com.sylavel.app.fragment.article.ArticlesPagerFragment;
import com.sylavel.app.fragment.article.FullscreenPromoFragment;
import com.sylavel.app.util.Memory;
import com.sylavel.theaustralian.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SectionsPaginatedFragment extends ArticleFragmentGroupViewType implements ArticleCountProvider, OnPagerArticle, OnPagerMove, OnPagerUpdate {

    /**
     * Also used by the screenshot writer thread to report write failures.
     */
    Logger logger = LoggerFactory.getLogger(SectionsPaginatedFragment.class);

    private int layoutResId = R.layout.viewpager_no_indicator;

    /**
     * Set to null in onDestroyView; methods that dereference it without a check need a created
     * view.
     */
    ViewPager viewPager;
    /**
     * Index into pages of the page the pager shows; it is restored from the arguments or saved
     * state.
     */
    int position = 0;

    SectionsPaginatedFragment$FragmentAdapter adapter;

    /**
     * Read from the bundle under "instantia"; when true, onViewCreated starts a second build after
     * onCreateView's.
     */
    boolean instantiated = false;

    /**
     * Last offset reported by the scroll listener; a queued neighbour load runs only while it
     * equals lastScrollOffset.
     */
    float scrollOffset = 0;

    float lastScrollOffset = 0;

    LayoutType layoutType;

    /**
     * Replaced as a whole by each finished build; the adapter's count and positions follow it.
     */
    LinkedList<Page> pages = new LinkedList<>();

    LinkedList<Section> sections = new LinkedList<>();

    /**
     * Section id to the index of its first page, and section id to the index of its first article
     * page.
     */
    SparseArray<Integer> sectionStartIndices = new SparseArray<>();
    SparseArray<Integer> articleStartIndices = new SparseArray<>();
    /**
     * Article id to the index of that article's page, used by moveToArticle.
     */
    Map<String, Integer> articleIndexById = new HashMap<>();

    private SectionsPaginatedFragment$PreparePages preparePagesTask = null;

    SectionsPaginatedFragment$OnSectionChange sectionChangeListener = null;
    OnActionBarStateChange actionBarListener = null;
    EditionActivity editionActivity = null;

    /**
     * True while a build is running, so updateAdapter does not start another.
     */
    boolean preparingPages = false;

    /**
     * Static accessors the scroll listener uses to reach the private methods.
     */
    static void goBackToFirstPageOf(SectionsPaginatedFragment fragment, int index) {
        fragment.goBackToFirstPage(index);
    }

    static void setPositionOf(SectionsPaginatedFragment fragment, int newPosition) {
        fragment.setPosition(newPosition);
    }

    /**
     * First lets the current child move forward inside itself. Otherwise it moves the pager one
     * page on, and returns false at the last page or when there is no adapter or pager.
     */
    @Override
    public boolean goToNext() {
        if (adapter != null && adapter.getItem(position) != null && viewPager != null) {
            Fragment fragment = adapter.getItem(position);
            if (fragment instanceof OnPagerMove) {
                if (((OnPagerMove) fragment).goToNext()) {
                    return true;
                }
            }
            if (adapter.getCount() > position + 1) {
                viewPager.setCurrentItem(position + 1, true);
                return true;
            }
        }
        return false;
    }

	/**
	 * Looks up the article's page by id and returns quietly if the id is unknown. The old page is
	 * reset before the jump and the target page after it. position is set directly, so
	 * setPosition's activity hooks do not run.
	 */
	public void moveToArticle(int article, Section section) {
        Article articleTmp = mListener.getArticle(section, article);
        Integer articlePosition = articleIndexById.get(articleTmp.get(Article.Keys.ID));
        if (articlePosition == null) {
            return;
        }
        if (this.position != articlePosition) {
            goBackToFirstPage(this.position);
            this.position = articlePosition;
            viewPager.setCurrentItem(this.position, getResources().getBoolean(R.bool.navigation_animate_to_article));
        }
        goBackToFirstPage(articlePosition);
	}

    public void resetArticleState() {
        goBackToFirstPage(position);
    }

    /**
     * Only children that implement the go-back-to-first-page listener react; an out-of-range index
     * gets null from getItem and does nothing.
     */
    private void goBackToFirstPage(int index) {
        Fragment fragment = null;
        if (adapter != null)
            fragment = adapter.getItem(index);
        if (fragment != null && fragment instanceof ArticlesPagerFragment.OnGoBackToFirstPageListener) {
            ((ArticlesPagerFragment.OnGoBackToFirstPageListener) fragment).onGoBackToFirstPage();
        }
    }

    /**
     * A new adapter starts with an empty reference map, so loads find nothing until the pager
     * instantiates pages again.
     */
    @Override
    public void reloadAdapter() {
        adapter = new SectionsPaginatedFragment$FragmentAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Article getCurrentArticle() {
        if (adapter != null && adapter.getItem(position) != null && viewPager != null) {
            Fragment fragment = adapter.getItem(position);
            if (fragment != null) {
                if (fragment instanceof OnPagerArticle) {
                    return ((OnPagerArticle) fragment).getCurrentArticle();
                }
            }
        }
        return null;
    }

    public boolean isFullcoverTemplate() {
        Page currentPage = position < pages.size() ? pages.get(position) : null;
        if (currentPage instanceof SectionPageJPML) {
            return (((SectionPageJPML)currentPage).isFullScreen());
        }
        return false;
    }

    private static boolean hasSectionTitle(Section section) {
        return section != null && section.getTitle() != null;
    }

    /**
     * When a current page exists, the result is worked out from the page type (or only from the
     * front-template flag when getIsMetro is true) and cached in NewsKit by section title. The
     * return value is then replaced by the page section's isFrontPage when the page has a section.
     * Without a page, the cached value is used, and the default is true.
     */
    public boolean isFrontSection() {
        boolean frontSection = true;
        Section currentSection;
        if (position < pages.size()) {
            currentSection = pages.get(position).getSection();
        } else {
            currentSection = mCurrentSection;
        }
        Page currentPage = position < pages.size() ? pages.get(position) : null;
        if (currentPage != null) {
            boolean frontPage = currentPage instanceof SectionPageJPML && ((((SectionPageJPML)currentPage).isFrontTemplate())
                    ||(((SectionPageJPML)currentPage).isFullScreen())) ||
                    currentPage instanceof SectionListPage && ((SectionListPage)currentPage).isFrontPage() ||
                    currentPage instanceof ArticleScrolled && currentSection.getTitle().contains("front") ||
                    currentPage == null && currentSection.getTitle().contains("front");
            if (NewsKit.getInstance().getIsMetro()) {
                frontSection = (currentPage instanceof SectionPageJPML) && ((SectionPageJPML)currentPage).isFrontTemplate();
            } else {
                frontSection = frontPage;
            }
            if (hasSectionTitle(currentSection)) {
                NewsKit.getInstance().setFrontSection(currentSection.getTitle(), frontSection);
            }

            if (currentPage != null && currentPage.getSection() != null) {
                frontSection = currentPage.getSection().isFrontPage();
            }
        } else {
            Boolean isFront = null;
            if (hasSectionTitle(currentSection)) {
                isFront = NewsKit.getInstance().getFrontSection(currentSection.getTitle());
            }
            if (isFront != null) {
                frontSection = isFront.booleanValue();
            }
        }
        return frontSection;
    }

    /**
     * True while position is past the end of pages, for example before the first build finishes
     * and pages is still empty.
     */
    public boolean isInitializing() {
        Page currentPage = position < pages.size() ? pages.get(position) : null;
        return (currentPage == null);
    }

    public boolean isMagazineSection() {
        Page currentPage = position < pages.size() ? pages.get(position) : null;
        return ((currentPage instanceof SectionPageJPML)
                && ((SectionPageJPML)currentPage).isMagazineTemplate());
    }

    public String getPromoShareUrl() {
        if (adapter != null && adapter.getItem(position) != null && viewPager != null) {
            Fragment fragment = adapter.getItem(position);
            if (fragment != null && fragment instanceof FullscreenPromoFragment) {
                return ((FullscreenPromoFragment)fragment).getPromo().getHref();
            }
        }
        return null;
    }

    /**
     * Counts all pages, not only article pages.
     */
    @Override
    public int getArticleCount() {
        return pages.size();
    }

    /**
     * Uses equals; returns -1 when the page is not in the list.
     */
    @Override
    public int getArticlePagePosition(Page page) {
        return pages.indexOf(page);
    }

    @Override
    public Page getPageForIndex(int pos) {
        if (pos >= 0 && pos < pages.size()) {
            return pages.get(pos);
        }
        return null;
    }

    public int getCurrentPosition() {
        return position;
    }

    /**
     * Both callback casts are required. editionActivity is set only for an EditionActivity host,
     * and the scroll listener and setPosition read it directly.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            sectionChangeListener = (SectionsPaginatedFragment$OnSectionChange) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + SectionsPaginatedFragment$OnSectionChange.class.getSimpleName());
        }
        try {
            actionBarListener = (OnActionBarStateChange) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + OnActionBarStateChange.class.getSimpleName());
        }
        if (activity instanceof  EditionActivity) {
            editionActivity = (EditionActivity) activity;
        }
    }

    public static SectionsPaginatedFragment newInstance(LinkedList<Section> sections, Section currentSection, int currentPosition) {
        SectionsPaginatedFragment fragment = new SectionsPaginatedFragment();

        Bundle args = new Bundle();
        args.putSerializable("css_s", currentSection);
        args.putSerializable("sections", sections);
        args.putInt("position", currentPosition);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * No position is stored here, so onCreate reads the default 0.
     */
    public static SectionsPaginatedFragment newInstance(LinkedList<Section> sections, Section currentSection, LayoutType layoutType) {
        SectionsPaginatedFragment fragment = new SectionsPaginatedFragment();

        Bundle args = new Bundle();
        args.putSerializable("css_s", currentSection);
        args.putSerializable("sections", sections);
        args.putSerializable("Layout Type", layoutType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int animId) {
        return super.onCreateAnimation(transit, enter, animId);

    }

    /**
     * Saved state takes precedence over the arguments. Either bundle must hold "sections", because
     * the LinkedList copy needs a non-null collection.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mb;
        if (savedInstanceState == null)
            mb = getArguments();
        else
            mb = savedInstanceState;
        // The current section is not restored here; updateAdapter does nothing until setEdition or
        // another path sets mCurrentSection.
        position = mb.getInt("position");
        layoutType = (LayoutType) mb.getSerializable("Layout Type");
        instantiated = mb.getBoolean("instantia");
        sections = new LinkedList<>((List<Section>)mb.getSerializable("sections"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
        if (sections != null)
            outState.putSerializable("sections", sections);
        if (layoutType != null)
            outState.putSerializable("Layout Type", layoutType);
    }

    /**
     * After the listeners are cleared, the support Fragment's private child manager field is set
     * to null through reflection. Any failure is printed and ignored.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        sectionChangeListener = null;
        actionBarListener = null;
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(layoutResId, container, false);
        super.setLoadingAnimationViews(v.findViewById(R.id.pager), v.findViewById(R.id.progressContainer));
        super.setNotificationView(v.findViewById(R.id.new_notification));
        viewPager = (ViewPager) v.findViewById(R.id.pager);
        // Keeps up to nine pages on each side attached, so the ±1 and ±2 pages that
        // loadItemAndNeighbours touches stay instantiated and registered.
        viewPager.setOffscreenPageLimit(9);
        viewPager.setOnPageChangeListener(new SectionsPaginatedFragment$1(this));

        updateAdapter();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (instantiated) {
            updateAdapter();
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {

    }

    /**
     * Starts a build on the thread-pool executor only when a listener and a current section are
     * set and no build is running; it returns true in every case.
     */
    @Override
    public boolean updateAdapter() {
        if (mListener != null && mCurrentSection != null && !preparingPages) {
            preparePagesTask = new SectionsPaginatedFragment$PreparePages(this);
            preparePagesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        return true;
    }

    /**
     * Empties the page list and installs an empty adapter; it needs viewPager to be set.
     */
    @Override
    public boolean clearAdapter() {
        pages.clear();
        adapter = new SectionsPaginatedFragment$FragmentAdapter(this, getChildFragmentManager());
        adapter.notifyDataSetChanged();
        viewPager.setAdapter(adapter);

        return false;
    }

    @Override
    public boolean canShowContent() {
        return false;
    }

    @Override
    public boolean showFirstItem() {
        return false;
    }

    /**
     * Jumps to the section's first page. An unknown section returns false and leaves the pager
     * where it is; loading waits until the pager has moved.
     */
    public boolean moveTo(Section section, boolean smoothScroll) {
        boolean result = false;
        if (viewPager != null) {
            int index = indexOfSection(section);

            if (index != -1) {
                setPosition(index);

                viewPager.setCurrentItem(position, smoothScroll);

                // Load the new page and its neighbours once the pager has moved
                mHandler.postDelayed(new SectionsPaginatedFragment$2(this), 0);

                result = true;
            }
        }

        return result;
    }

    public boolean moveToStart(int initialPosition) {
        boolean result = false;
        if (viewPager != null && position != initialPosition) {
            setPosition(initialPosition);
            viewPager.setCurrentItem(position, getResources().getBoolean(R.bool.navigation_animate_to_section));
            // Load the new page and its neighbours once the pager has moved
            mHandler.postDelayed(new SectionsPaginatedFragment$3(this), 0);
            result = true;
        }
        return result;
    }

    public Page getCurrentPage() {
        return pages != null && pages.size() > position ? pages.get(position) : null;
    }

    /**
     * Returns -1 for a null section or one with no recorded start index.
     */
    private int indexOfSection(Section section) {
        int result = -1;
        if (section != null) {
            int sectionId = section.getId();
            try {
                // SparseArray.get returns null for a missing id, and unboxing that null into an
                // int throws; the catch keeps -1.
                result = sectionStartIndices.get(sectionId);
            } catch (Exception e) {
                // leave result to -1
            }
        }
        return result;
    }

    /**
     * Replaces the sections and the current section, then rebuilds; the rebuild is skipped while
     * another build is running.
     */
    public void setEdition(LinkedList<Section> sections, Section current) {
        this.sections = sections;
        mCurrentSection = current;
        updateAdapter();
    }

    @Override
    public boolean showLastItem() {
        return false;
    }

    /**
     * When the new page is a JPML section page, the activity's article position is reset to -1 and
     * notifyCinq is called.
     */
    private void setPosition(int newPosition) {
        position = newPosition;
        if (getCurrentPage() instanceof SectionPageJPML) {
            editionActivity.mPosition = -1;
            editionActivity.notifyCinq();
        }
    }

    /**
     * A build still in progress is cancelled, and the adapter's references are dropped before the
     * views are released.
     */
    @Override
    public void onDestroyView() {
        if (preparePagesTask != null) {
            if (preparingPages) {
                preparePagesTask.cancel(true);
            }
        }
        if (adapter != null) {
        	adapter.removeVisibleItems();
            adapter = null;
        }
        Memory.DestroyView(getView());
        Memory.DestroyView(viewPager);

        viewPager = null;
        super.onDestroyView();
    }

    /**
     * Acts only when isLokEnabled is true and the position differs; position is set directly, so
     * setPosition's hooks do not run.
     */
    @Override
    public void smoothToPosition(int newPosition) {
        if (BaseApplicationHelper.isLokEnabled() && position != newPosition) {
            position = newPosition;
            viewPager.setCurrentItem(position, true);
        }
    }

    /**
     * Refreshes the existing adapter; does nothing if there is none.
     */
    @Override
    protected void userHasChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
