/*
 * Chooses and builds the fragment for each edition page and gives fragments of this class their
 * shared lifecycle. newInstance picks a fragment by the page's class; most go through withPage,
 * which stores page, pager position and load-at-once flag as arguments for onCreate to read back.
 * The view comes from the page itself. A status callback, registered in onCreate and removed in
 * onDestroy, calls userHasChanged while a view exists. Subclasses supply load and userHasChanged.
 */
package com.sylavel.app.fragment.section;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.NewsKit$StatusCallback;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.ContentType;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.SectionListPage;
import com.sylavel.api.layout.gelcap.SectionGridPage;
import com.sylavel.api.layout.gelcap.jpml.SingleImageSectionPage;
import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.config.ConfigStateChangedListener.ConfigLoadState;
import com.sylavel.api.config.ConfigStateChangedListener.ConfigState;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthLoadState;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthenticationState;
import com.sylavel.api.person.User;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType.OnListArticleSelected;
import com.sylavel.app.fragment.Loadable;
import com.sylavel.app.fragment.ArticleFragmentType;
import com.sylavel.app.fragment.article.ArticlePaginated;
import com.sylavel.app.fragment.article.ArticlePdfPage;
import com.sylavel.app.fragment.article.ArticleWebviewPage;
import com.sylavel.app.fragment.article.FullscreenPromoFragment;
import com.sylavel.app.fragment.article.FullscreenPromoPage;
import com.sylavel.app.fragment.article.NativePdfFragment;
import com.sylavel.app.fragment.article.WebViewPageFragment;
import com.sylavel.app.view.Fonts;
import com.sylavel.theaustralian.R;

/**
 * A page of the edition's pagers. newInstance makes the fragment that shows the given page; the
 * page's own view is its content. The pager calls load() when the page is shown; userHasChanged()
 * runs when the reader logs in, signs up or logs out.
 */
public abstract class PageTypeFragment extends Fragment implements Loadable, PageCreatorListener {

    /**
     * Argument keys shared by withPage and onCreate; the page is stored as a Serializable, so
     * every Page passed through them must be one.
     */
    protected static final String EXTRA_PAGE = "page";
    protected static final String EXTRA_POSITION = "position";
    protected static final String EXTRA_INSTANTIATE = "instantiate";

    public Page mPage;
    public OnListArticleSelected mListener;
    protected int position;
    /** Loads the page as soon as its view is made, without waiting for the pager. */
    protected boolean instantiateOnCreation;
    /**
     * Cleared in onDestroyView, so a new view starts as not loaded.
     */
    protected boolean mLoaded;
    /**
     * Made when the fragment is constructed, so it posts to the looper of the thread that built
     * it.
     */
    protected Handler mHandler = new Handler();
    protected LayoutInflater mInflater;
    protected ViewGroup mContainer;
    protected View mViewstub;
    protected View pop_up_view;

    /**
     * Reacts only to a successful login, logout or sign-up with no exception, and only while the
     * view exists, so userHasChanged can touch its views; config changes are ignored.
     */
    private final NewsKit$StatusCallback statusCallback = new NewsKit$StatusCallback() {
        public void onAuthenticationStateChanged(NewsKitAuthenticationState state,
                NewsKitAuthLoadState loadState, Exception exception) {
            if (exception == null && loadState == NewsKitAuthLoadState.SUCCESSFUL
                    && (state == NewsKitAuthenticationState.LOGGED_IN
                    || state == NewsKitAuthenticationState.LOGGED_OUT
                    || state == NewsKitAuthenticationState.SIGNED_UP) && getView() != null) {
                userHasChanged();
            }
        }

        public void onConfigStateChanged(ConfigState configState, ConfigLoadState loadState, Exception exception) {
        }
    };

    /**
     * The fragment for a page: a story or a picture of the section (by the article's content
     * type), a full screen promo, a PDF story, a web page, the section's list, grid, single
     * picture, local news or API feed; a page laid out by a template (the JPML section pages) is
     * shown by SectionPage. Fragments of this class get the page, its position and whether it
     * loads at once as arguments, and the listener.
     */
    public static Fragment newInstance(OnListArticleSelected listener, int position, Page page, boolean instantiateOnCreation) {
        // Used by the branches that set arguments themselves; the withPage branches build or reuse
        // their own bundle.
        Bundle args = new Bundle();
        if (page instanceof FullscreenPromoPage) {
            return withPage(new FullscreenPromoFragment(), listener, position, page, instantiateOnCreation);
        } else if (page instanceof ArticlePaginated) {
            // A paginated story is built by ArticleFragmentType from the id and kind of the
            // article the listener holds at this position in the page's section, both null when
            // none is found. The listener must be non-null here, and this fragment gets no page
            // arguments.
            int articlePosition = ((ArticlePaginated) page).getArticlePosition();
            Article article = listener.getArticle(page.getSection(), articlePosition);
            return ArticleFragmentType.newInstance(articlePosition, article == null ? null : (String) article.get(Article.Keys.ID),
                    article == null ? null : (ContentType) article.get(Article.Keys.CONTENT_TYPE), page.getSection(), instantiateOnCreation);
        } else if (page instanceof ArticlePdfPage) {
            // The PDF fragment's own arguments from its newInstance are kept, since withPage adds
            // the page entries to the bundle it already has.
            NativePdfFragment fragment = NativePdfFragment.newInstance(((ArticlePdfPage) page).getUrl(), ((ArticlePdfPage) page).getBlob1());
            return withPage(fragment, listener, position, page, instantiateOnCreation);
        } else if (page instanceof ArticleWebviewPage) {
            // Gets only the url; it is not a PageTypeFragment, so it gets no page, position or
            // listener.
            WebViewPageFragment fragment = new WebViewPageFragment();
            args.putString(WebViewPageFragment.URL, ((ArticleWebviewPage) page).getUrl());
            fragment.setArguments(args);
            return fragment;
        } else if (page instanceof SectionListPage) {
            return withPage(new SectionList(), listener, position, page, instantiateOnCreation);
        } else if (page instanceof SectionGridPage) {
            return withPage(new SectionGridFragment(), listener, position, page, instantiateOnCreation);
        } else if (page instanceof SingleImageSectionPage) {
            // Gets the page but no position, load flag or listener.
            SingleImageSectionFragment fragment = new SingleImageSectionFragment();
            args.putSerializable(EXTRA_PAGE, page);
            fragment.setArguments(args);
            return fragment;
        } else if (page instanceof LocalNewsPage) {
            // Built with no arguments at all.
            return new LocalNewsSectionFragment();
        } else if (page instanceof APISectionPageDefault) {
            APISectionPageDefault feed = (APISectionPageDefault) page;
            // The feed's endpoint, path, search and retrieve fields are passed as four strings;
            // the page itself is not.
            APISectionPageFragment fragment = new APISectionPageFragment();
            args.putString(APISectionPageFragment.ENDPOINT, feed.mEndpoint);
            args.putString(APISectionPageFragment.PATH, feed.mPath);
            args.putString(APISectionPageFragment.SEARCH, feed.mSearch);
            args.putString(APISectionPageFragment.QUERY, feed.mRetrieve);
            fragment.setArguments(args);
            return fragment;
        }
        // The fallback for every page class not matched above.
        return withPage(new SectionPage(), listener, position, page, instantiateOnCreation);
    }

    private static Fragment withPage(PageTypeFragment fragment, OnListArticleSelected listener, int position, Page page, boolean instantiateOnCreation) {
        // Reusing an existing bundle keeps the entries already put there; a new one is made
        // otherwise.
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        args.putSerializable(EXTRA_PAGE, page);
        args.putInt(EXTRA_POSITION, position);
        args.putBoolean(EXTRA_INSTANTIATE, instantiateOnCreation);
        fragment.setArguments(args);
        // The listener is a field, not an argument, so a fragment recreated by the system has
        // none; onAttach then takes it from the activity.
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps a listener given by withPage; otherwise uses the activity if it implements the
        // interface, and leaves it null if not.
        if (mListener == null && activity instanceof OnListArticleSelected) {
            mListener = (OnListArticleSelected) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mPage stays null, position 0 and the flag false, and onCreateView
            // then returns no view.
            mPage = (Page) getArguments().getSerializable(EXTRA_PAGE);
            position = getArguments().getInt(EXTRA_POSITION);
            instantiateOnCreation = getArguments().getBoolean(EXTRA_INSTANTIATE);
        }
        // The getView check inside the callback covers the times between views while it stays
        // registered.
        NewsKit.getInstance().addCallback(statusCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        // The page builds its own view and gets this fragment as its PageCreatorListener.
        return mPage != null ? mPage.generateView(inflater, container, this) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (instantiateOnCreation) {
            load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLoaded = false;
        mViewstub = null;
    }

    @Override
    public void onDestroy() {
        // Pairs with addCallback in onCreate, so the NewsKit instance does not keep a reference to
        // this fragment, through the anonymous callback, after it is destroyed.
        NewsKit.getInstance().removeCallback(statusCallback);
        super.onDestroy();
    }

    @Override
    public void applyTitleFonts(TextView titleTextView) {
        // The title font name is looked up from a string resource through the view's own context.
        Fonts.setFont(titleTextView, titleTextView.getContext().getString(R.string.article_title_font));
    }

    protected boolean hasUserFullAccess() {
        // Full access needs a signed-in user; with no user the answer is false.
        User user = NewsKit.getInstance().getUser();
        return user != null && user.hasFullAccess();
    }

    protected abstract void userHasChanged();

    @Override
    public abstract boolean load();
}
