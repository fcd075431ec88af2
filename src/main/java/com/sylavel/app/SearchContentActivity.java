/*
 * Hosts a search screen made of two fragments: one for entering a search and a paginated list of
 * results. Both work on one SectionContent that holds the active search SubSections. Launch
 * helpers open the screen either blank or already set to an author search, passed in intent
 * extras. onCreate turns those extras into a SubSection, or restores the section, the articles and
 * both fragments from saved state. The search fragment reports query changes and results through
 * the listener callbacks. These replace mCurrentSection in mSections, store the found Articles and
 * switch between the loading, error, empty and result views. A NewsKit status callback is added in
 * onCreate and removed in onDestroy.
 */
package com.sylavel.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.NewsKit$StatusCallback;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.ContentType;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.content.SectionContent;
import com.sylavel.api.client.content.SubSection;
import com.sylavel.api.config.ConfigStateChangedListener.ConfigLoadState;
import com.sylavel.api.config.ConfigStateChangedListener.ConfigState;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthLoadState;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthenticationState;
import com.sylavel.api.person.User;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType.OnListArticleSelected;
import com.sylavel.app.fragment.OnActionBarStateChange;
import com.sylavel.app.fragment.OnActionBarStateChange.Direction;
import com.sylavel.app.fragment.article.ArticleFragmentTypePaginatedStory.OnPaginatedArticleChanged;
import com.sylavel.app.fragment.article.OnArticleAuthorClicked;
import com.sylavel.app.fragment.popup.PopUpFragment.PopUp;
import com.sylavel.app.fragment.section.LayoutType;
import com.sylavel.app.fragment.section.SearchFragment;
import com.sylavel.app.fragment.section.SearchFragment.OnSearchListener;
import com.sylavel.app.fragment.section.SectionsPaginatedFragment;
import com.sylavel.app.fragment.section.SectionsPaginatedFragment$OnSectionChange;
import com.sylavel.app.fragment.section.TypeImageListOverrider;
import com.sylavel.app.fragment.section.adapter.ThumbAdapter$TypeImage;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.app.view.PopOverRestriction;
import com.sylavel.theaustralian.R;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import roboguice.activity.RoboFragmentActivity;

public class SearchContentActivity extends RoboFragmentActivity implements
        OnListArticleSelected,
        OnActionBarStateChange,
        OnPaginatedArticleChanged,
        OnArticleAuthorClicked,
        OnSearchListener,
        SectionsPaginatedFragment$OnSectionChange,
        TypeImageListOverrider {


    /**
     * Bundle keys that onSaveInstanceState uses to store the two fragments, the current section
     * and the articles, and that onCreate reads back.
     */
    public static final String LIST_FRAGMENT = "list_fragment";
    public static final String CURRENT_SECTION = "current_section";
    public static final String EXTRA_ARTICLES = "extra_articles";
    public static final String SEARCH_FRAGMENT = "search_fragment";

    /**
     * Intent extra keys written by openSearchWithAuthor and read in onCreate.
     */
    private static final String INTENT_EXTRA_TYPE_SEARCH = "TypeSearch";
    private static final String INTENT_EXTRA_KEYWORD = "extra_keyword";

    /**
     * Results of the latest search, replaced in hasFoundArticles. getArticle, getArticleSize and
     * getArticles read from this list whatever section they are given.
     */
    private Articles mArticles = new Articles();
    /**
     * Section list given to the list fragment. mCurrentSection is taken out and added back here
     * each time the search changes.
     */
    LinkedList<Section> mSections = new LinkedList<>();
    /**
     * Starts as a section with an empty title, so both fragments get a non-null section before any
     * query has run.
     */
    SectionContent mCurrentSection = new SectionContent("");

    SectionsPaginatedFragment mListFragment;
    private Fragment mSearchFragment;
    /**
     * Set in setActionBarOptionsVisibility. It is true while the list fragment shows a single
     * article, and only then is the share button shown.
     */
    boolean mIsArticleView = false;

    /**
     * Keeps the view returned by PopOverRestriction.showLoginView so that later calls can pass it
     * back in to reuse or hide it.
     */
    private View mPopUpView = null;


    /**
     * Opens the search already set to an author. The AUTHOR type and the name travel as extras,
     * and onCreate builds an author SubSection from them.
     */
    public static void openSearchWithAuthor(Activity activity, String author) {

        Intent i = new Intent(activity, SearchContentActivity.class);

        Bundle b = new Bundle();
        b.putSerializable(INTENT_EXTRA_TYPE_SEARCH, TypeSearch.AUTHOR);
        b.putString(INTENT_EXTRA_KEYWORD, author);
        i.putExtras(b);

        activity.startActivity(i);
        addAnimationOnOpen(activity);
    }

    public static void openSearch(Activity activity) {
        Intent i = new Intent(activity.getApplicationContext(), SearchContentActivity.class);
        activity.startActivity(i);
        addAnimationOnOpen(activity);
    }

    /**
     * Slides the search screen up while the calling screen stays in place; closeActivity plays the
     * reverse slide down.
     */
    private static void addAnimationOnOpen(Activity activity) {
        activity.overridePendingTransition(R.anim.search_slide_up, R.anim.stay);
    }

    /**
     * Builds a launch intent for SplashScreenActivity, not for this activity, and adds the
     * optional article list, the optional single article and the section as extras.
     * FLAG_ACTIVITY_NEW_TASK is set because Android requires it when an activity is started from a
     * context that is not an activity.
     */
    public static Intent getIntentFromWidget(@NotNull Context context, @Nullable Articles articles, @Nullable Article article, @NotNull Section section){
        Intent i = new Intent(context, SplashScreenActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(articles!= null){
            i.putExtra("Articles", articles);
        }
        if(article!= null){
            i.putExtra("Article", article);
        }
        i.putExtra("Section", section);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_content_list);

        NewsKit.getInstance().addCallback(mStatusCallback);

        // Only openSearchWithAuthor adds the type extra. openSearch adds no extras, so a plain
        // open starts without a search.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(INTENT_EXTRA_TYPE_SEARCH)) {

            // Removes the existing searches one at a time so that the search from the extras
            // becomes the only one. Index 0 is read again on each pass because every removal
            // shifts the remaining searches down.
            while (mCurrentSection.getSearchSize() > 0) {
                SubSection s = mCurrentSection.getSearch(0);
                mCurrentSection.removeSearch(s);
            }

            TypeSearch typeSearch = (TypeSearch) getIntent().getExtras().getSerializable(INTENT_EXTRA_TYPE_SEARCH);
            String keyword = getIntent().getExtras().getString(INTENT_EXTRA_KEYWORD);
            mCurrentSection.addSearch(createNewSearch(keyword, typeSearch));
        }

        // Saved state takes priority over the intent. On recreation the section built above is
        // replaced by the saved one, and the saved fragment instances are used instead of new
        // ones.
        if (savedInstanceState != null) {
            mCurrentSection = (SectionContent) savedInstanceState.getSerializable(CURRENT_SECTION);
            if (mCurrentSection != null) {
                mSections.add(mCurrentSection);
            }

            if (savedInstanceState.containsKey(EXTRA_ARTICLES)) {
                mArticles = (Articles) savedInstanceState.getSerializable(EXTRA_ARTICLES);
            }

            mSearchFragment = getSupportFragmentManager().getFragment(savedInstanceState, SEARCH_FRAGMENT);
            mListFragment = (SectionsPaginatedFragment) getSupportFragmentManager().getFragment(savedInstanceState, LIST_FRAGMENT);

        } else {

            if (mCurrentSection != null) {
                mSections.add(mCurrentSection);
            }

            mSearchFragment = SearchFragment.newInstance(mCurrentSection);

            mListFragment = SectionsPaginatedFragment.newInstance(mSections, null, LayoutType.LIST);
        }

        // Both fragments are put in place with replace on every create. A recreated activity
        // therefore attaches the restored instances to their containers instead of adding a second
        // copy.
        getSupportFragmentManager().beginTransaction().replace(R.id.searchFragment, mSearchFragment).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.searchResultFragment, mListFragment).commit();

        // The layout may not contain searchParent. When it does, a tap on it closes the screen.
        if (findViewById(R.id.searchParent) != null) {
            findViewById(R.id.searchParent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeActivity();
                }

            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the callback added in onCreate, so NewsKit no longer calls into a finished
        // activity.
        NewsKit.getInstance().removeCallback(mStatusCallback);
    }

    public enum TypeSearch {
        AUTHOR,
        KEYWORD,
        FIFTY_YEAR_CELEBRATION
    }

    /**
     * Turns a query into a SubSection that asks for stories, 20 per page, with body and related
     * content, across NewsKit's domains. AUTHOR matches on bylines and uses the name as the title;
     * KEYWORD and FIFTY_YEAR_CELEBRATION both build the keyword and free-text search. The query is
     * trimmed first, so "  budget  " and "budget" give the same search.
     */
    public SubSection createNewSearch(String query, TypeSearch typeSearch) {

        query = query.trim();
        SubSection subSection;
        if (typeSearch == TypeSearch.AUTHOR) {
            subSection = new SubSection()
                    .setTitle(query)
                    .setBylines(query)
                    .setContentTypes(ContentType.STORY)
                    .setDomains(NewsKit.getInstance().getDomains())
                    .setPageSize(20)
                    .includeRelated(true)
                    .includeBody(true);

        } else {
            subSection = new SubSection()
                    .setKeywords(query)
                    .setContentTypes(ContentType.STORY)
                    .setDomains(NewsKit.getInstance().getDomains())
                    .setPageSize(20)
                    .setSearches(query)
                    .includeRelated(true)
                    .includeBody(true);
        }
        return subSection;
    }

    /**
     * Called with the search result. It hides the spinner, then shows one of three things: the
     * error text with the exception message, the no-results view, or the result list.
     */
    @Override
    public void hasFoundArticles(Articles articles, Section section, int page,
                                 Exception ex) {
        findViewById(R.id.catalog_loading).setVisibility(View.GONE);

        if (ex != null) {
            TextView errorView = (TextView) findViewById(R.id.search_error);
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getString(R.string.search_error, ex.getMessage()));

            findViewById(R.id.searchResultFragment).setVisibility(View.GONE);
            findViewById(R.id.search_no_results).setVisibility(View.GONE);

        } else {
            if (mArticles != null) {
                mArticles.clear();
            }

            mArticles = articles;

            // Runs setEdition on the UI thread, so the list refresh happens there whichever thread
            // delivers the result.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mListFragment.setEdition(mSections, mCurrentSection);
                }

            });

            // When ex is null, articles must not be null, because its size decides which view is
            // shown.
            if (articles.size() == 0) {

                findViewById(R.id.searchResultFragment).setVisibility(View.GONE);
                findViewById(R.id.search_no_results).setVisibility(View.VISIBLE);
                findViewById(R.id.search_error).setVisibility(View.GONE);
            } else {

                findViewById(R.id.searchResultFragment).setVisibility(View.VISIBLE);
                findViewById(R.id.search_no_results).setVisibility(View.GONE);
                findViewById(R.id.search_error).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // If putFragment throws, the error is printed and ignored, so the section and the articles
        // are still saved.
        if (mListFragment != null) {
            try {
                getSupportFragmentManager().putFragment(outState, LIST_FRAGMENT, mListFragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mSearchFragment != null) {
            try {
                getSupportFragmentManager().putFragment(outState, SEARCH_FRAGMENT, mSearchFragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mCurrentSection != null) {
            outState.putSerializable(CURRENT_SECTION, mCurrentSection);
        }
        if (mArticles != null) {
            outState.putSerializable(EXTRA_ARTICLES, mArticles);
        }
    }


    @Override
    public boolean isGalleryMode() {
        return false;
    }

    @Override
    public Edition getEdition() {
        return null;
    }

    @Override
    public void showArticleOnList(Section nextSection, int selectedArticleIndex) {

    }

    @Override
    public void showArticleOnList(int articlePosition) {

    }

    @Override
    public void closeArticleFragment(boolean animated) {

    }

    @Override
    public void addArticle(Section section, Article article) {

    }

    @Override
    public void addArticles(Section section, Articles articles) {

    }

    @Override
    public void clearArticles(Section section) {
    }

    @Override
    public void hasClickedOnArticle(View pView, Section pSection, int position) {
        // position is used directly as the index in the list fragment.
        if (mListFragment != null) {
            mListFragment.moveToArticle(position, pSection);
        }
    }

    @Override
    public void hasClickedOnArticle(View pView, Section pSection, String articleId) {
        if (mListFragment != null) {
            // Turns the article id into its index in mArticles, the same list that getArticle
            // reads by index.
            mListFragment.moveToArticle(mArticles.getPosition(articleId), pSection);
        }
    }

    @Override
    public void onPageChanged(int currentPage, int totalPages) {
    }

    @Override
    public void setFragmentActions(OnPaginatedArticleChanged.FragmentType type, int currentPosition) {
        setActionBarOptionsVisibility(type, currentPosition);
    }

    @Override
    public void setActionBarOptionsVisibility(
            final OnPaginatedArticleChanged.FragmentType type, int currentPosition) {
        // Runs on the UI thread because it changes views. The flag is set before
        // updateActionBarOptions reads it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIsArticleView = type == OnPaginatedArticleChanged.FragmentType.ARTICLE;

                updateActionBarOptions();

            }
        });
    }

    /**
     * Shows share only while a single article is open, which is when onClickShare can get a
     * current article from the list fragment.
     */
    final void updateActionBarOptions() {
        if (mIsArticleView) {
            findViewById(R.id.search_share_button).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.search_share_button).setVisibility(View.GONE);
        }
    }

    @Override
    public void sectionChanged(Section newSection, Section oldSection) {

    }

    @Override
    public int getNumberArticlesViewPager(Section section) {
        // Gives the same count for every section, because getArticleSize does not use its section
        // argument.
        return getArticleSize(section);
    }

    @Override
    public int getArticlePagePosition(Page page) {
        return 0;
    }


    @Override
    public void pressedBack(EditText editTextSearch) {
        // Back pressed from the search field first tries to move the list to its start: index 1 if
        // the preference says to open on the edition front, otherwise 0. The screen closes only
        // when moveToStart returns false.
        if (mListFragment.moveToStart(MyPreferences.defaultToEditionFront(getApplicationContext()) ? 1 : 0) == false) {
            closeActivity(editTextSearch);
        }
    }


    @Override
    public Article getArticle(Section section, int pageIndex) {
        // The section is not used; pageIndex is the index into the latest results.
        return mArticles.get(pageIndex);
    }

    @Override
    public Article getArticle(Section section, String articleID) {
        return mArticles.getArticleID(articleID);
    }

    @Override
    public int getArticleSize(Section section) {
        return mArticles != null ? mArticles.size() : 0;
    }

    @Override
    public SectionContent getSection() {
        return mCurrentSection;
    }

    @Override
    public Section getNextSection(Section oldSelection) {
        return null;
    }

    @Override
    public int getArticlePosition(Section section, String articleId) {
        return 0;
    }

    @Override
    public Articles getArticles(Section section) {
        return mArticles;
    }

    @Override
    public void requestFullScreen(float relative, Direction direction) {

    }

    @Override
    public void animateArticleList(float relative, Direction direction) {

    }

    @Override
    public void showActionBar(boolean pShowActionBar) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back first asks the list fragment to move to the current section, animated or
        // not according to a resource flag. If it moved, the key is handled here; if not, the
        // activity closes. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mListFragment.moveTo(mCurrentSection, getResources().getBoolean(R.bool.navigation_animate_to_article))) {
                return true;
            } else {
                return closeActivity();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean closeActivity() {
        return closeActivity(null);
    }

    /**
     * Hides the keyboard, finishes the activity and plays the slide-down exit. It always returns
     * true, so onKeyDown reports back as handled.
     */
    public boolean closeActivity(EditText editTextSearch) {
        hideKeyboard(editTextSearch);

        finish();
        overridePendingTransition(R.anim.stay, R.anim.search_slide_down_out);

        return true;
    }

    @Override
    public void onClickShare(View view) {
        // Does nothing when the list fragment has no current article. Otherwise it opens the share
        // pop-up below the tapped view.
        Article article = null;

        if (mListFragment != null) {
            article = mListFragment.getCurrentArticle();
        }

        if (article != null) {
            PopUpActivity.showPopUpBelowView(this, view, PopUp.SHARE, article);
        }
    }

    @Override
    public void hasClickedOn(SubSection section) {
        // After one of its searches is dropped, the current section is taken out of mSections and
        // added again, which moves it to the end of the list.
        mSections.remove(mCurrentSection);
        mCurrentSection.removeSearch(section);
        mSections.add(mCurrentSection);
    }

    @Override
    public void searchChangedTo(String searchKeyword, TypeSearch typeSearch) {
        // Replaces the current section with a new one titled with the trimmed keyword and holding
        // only the new search. The old section is removed from mSections first, so the list does
        // not hold both.
        searchKeyword = searchKeyword.trim();

        mSections.remove(mCurrentSection);

        mCurrentSection = new SectionContent(searchKeyword);
        SubSection subSection = createNewSearch(searchKeyword, typeSearch);

        mCurrentSection.addSearch(subSection);
        mSections.add(mCurrentSection);
    }

    @Override
    public void searching(final EditText editTextSearch) {
        // Switches the screen to its loading state: the spinner is shown, and the results, info,
        // no-results and error views and the share button are hidden. The keyboard is hidden after
        // that.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.catalog_loading).setVisibility(View.VISIBLE);
                findViewById(R.id.searchResultFragment).setVisibility(View.GONE);

                findViewById(R.id.search_info).setVisibility(View.GONE);
                findViewById(R.id.search_no_results).setVisibility(View.GONE);
                findViewById(R.id.search_error).setVisibility(View.GONE);
                findViewById(R.id.search_share_button).setVisibility(View.GONE);

            }

        });
        hideKeyboard(editTextSearch);
    }

    /**
     * editTextSearch is null when closeActivity() is called without a field. In that case only the
     * window's soft-input mode is set, which keeps the keyboard hidden.
     */
    private void hideKeyboard(final EditText editTextSearch) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (editTextSearch != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);
                }
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });

    }

    @Override
    public void onAuthorClicked(String name) {
        // Treats the stored search fragment as a SearchFragment. An author tapped inside an
        // article starts the search again as an author search.
        SearchFragment fragment = (SearchFragment) mSearchFragment;
        fragment.updateSearch(name, TypeSearch.AUTHOR);
    }

    /**
     * Result thumbnails on this screen use the small image type.
     */
    @Override
    public ThumbAdapter$TypeImage getTypeImageOverride() {
        return ThumbAdapter$TypeImage.SMALL;
    }

    private NewsKit$StatusCallback mStatusCallback = new NewsKit$StatusCallback() {
        @Override
        public void onAuthenticationStateChanged(
                NewsKitAuthenticationState pState,
                NewsKitAuthLoadState pLoadedState,
                Exception pExceptionIfAny) {
            // && binds more tightly than ||, so the test reads: (successful load and logged in),
            // or logged out, or signed up. A logout or a sign-up therefore runs the check whatever
            // the load state.
            if (pLoadedState == NewsKitAuthLoadState.SUCCESSFUL
                    && pState == NewsKitAuthenticationState.LOGGED_IN
                    || pState == NewsKitAuthenticationState.LOGGED_OUT
                    || pState == NewsKitAuthenticationState.SIGNED_UP) {
                checkIfUserSubscribed();
            }
        }

        @Override
        public final void onConfigStateChanged(
                final ConfigState pState,
                final ConfigLoadState pLoadedState,
                final Exception pExceptionIfAny) {
            // unused
        }
    };

    /**
     * Shows the login pop-over on the activity's content view or hides it, and keeps the returned
     * view in mPopUpView. It runs on each auth change that passes the test in the callback.
     */
    protected void checkIfUserSubscribed() {
        User user = NewsKit.getInstance().getUser();
        if (user != user && user.hasFullAccess()) {
            mPopUpView = PopOverRestriction.showLoginView(mPopUpView, findViewById(android.R.id.content), this);
        } else {
            PopOverRestriction.hideSubscriberView(mPopUpView);
        }
    }

    @Override
    public boolean isShowingArticle() {
        return false;
    }

}
