package com.sylavel.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.NewsKit$StatusCallback;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.ContentType;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.config.ConfigStateChangedListener.ConfigLoadState;
import com.sylavel.api.config.ConfigStateChangedListener.ConfigState;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthLoadState;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthenticationState;
import com.sylavel.api.person.User;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType.OnListArticleSelected;
import com.sylavel.app.fragment.article.ArticleFragmentTypeImage;
import com.sylavel.app.fragment.article.ArticleFragmentTypePaginatedStory;
import com.sylavel.app.view.PopOverRestriction;

/**
 * A page of an article pager: one article of a section, found through the host's
 * OnListArticleSelected by its position. newInstance makes a picture page for images and a story
 * page for the rest. updateContent hands the article to setUI and, unless the subclass keeps it,
 * swaps the loading frame for the content frame.
 */
public abstract class ArticleFragmentType extends Fragment implements KnowsIfCanBeClosed {

    protected static final String EXTRA_POSITION = "position";
    protected static final String EXTRA_ARTICLE_ID = "article_id";
    protected static final String EXTRA_SECTION = "section";
    protected static final String EXTRA_ON_PAGE = "on_page";

    protected Handler mHandler = new Handler();
    protected OnListArticleSelected mListener;
    protected Article article;
    protected Section section;
    protected int position;
    protected String articleId;
    protected View loadingFrame;
    protected View contentFrame;
    private View popUpView;
    private boolean removeLoadingScreenOnceArticleLoaded = true;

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

    public static Fragment newInstance(int position, String articleId, ContentType type, Section section, boolean onPage) {
        ArticleFragmentType fragment = ContentType.IMAGE.equals(type)
                ? new ArticleFragmentTypeImage() : new ArticleFragmentTypePaginatedStory();
        Bundle args = new Bundle();
        args.putInt(EXTRA_POSITION, position);
        args.putString(EXTRA_ARTICLE_ID, articleId);
        args.putSerializable(EXTRA_SECTION, section);
        args.putBoolean(EXTRA_ON_PAGE, onPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnListArticleSelected) {
            mListener = (OnListArticleSelected) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(EXTRA_POSITION);
            articleId = getArguments().getString(EXTRA_ARTICLE_ID);
            section = (Section) getArguments().getSerializable(EXTRA_SECTION);
        }
        NewsKit.getInstance().addCallback(statusCallback);
    }

    @Override
    public void onDestroy() {
        NewsKit.getInstance().removeCallback(statusCallback);
        super.onDestroy();
    }

    /**
     * Looks the article up (by its id, else by its position in the section), shows it and tells
     * contentUpdated. Nothing happens while the host has no article for it.
     */
    public void updateContent() {
        if (mListener == null) {
            return;
        }
        Article found = articleId != null ? mListener.getArticle(section, articleId) : null;
        if (found == null && position < mListener.getArticleSize(section)) {
            found = mListener.getArticle(section, position);
        }
        if (found == null) {
            return;
        }
        article = found;
        setUI(article);
        if (removeLoadingScreenOnceArticleLoaded && loadingFrame != null && contentFrame != null) {
            loadingFrame.setVisibility(View.GONE);
            contentFrame.setVisibility(View.VISIBLE);
        }
        contentUpdated();
    }

    /** Whether updateContent swaps the loading frame for the content (true unless set). */
    public void setRemoveLoadingScreenOnceArticleLoaded(boolean remove) {
        removeLoadingScreenOnceArticleLoaded = remove;
    }

    /** Shows the log-in pop-over on the page while the reader lacks full access, else hides it. */
    protected void checkIfUserSubscribed() {
        if (getView() == null || getActivity() == null) {
            return;
        }
        if (!hasUserFullAccess()) {
            popUpView = PopOverRestriction.showLoginView(popUpView, getView(), getActivity());
        } else {
            PopOverRestriction.hideSubscriberView(popUpView);
        }
    }

    protected boolean hasUserFullAccess() {
        User user = NewsKit.getInstance().getUser();
        return user != null && user.hasFullAccess();
    }

    /** Called after the article was handed to setUI. */
    public void contentUpdated() {
    }

    public abstract void setUI(Article article);

    protected abstract void userHasChanged();
}
