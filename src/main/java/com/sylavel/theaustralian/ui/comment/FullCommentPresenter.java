/*
 * Loads one article's comment data, keeps it and passes it to the view in the requested order; it
 * also posts new comments and merges comments announced on the EventBus. onCreate reads "title"
 * and "capidId" from the bundle and registers on the bus. getData then fetches the data for
 * capidId, and CommentObserver stores the result and applies the sort. sort and addNewComment read
 * articleCommentData, so they depend on a load having succeeded. setView must be called before any
 * of these.
 */
package com.sylavel.theaustralian.ui.comment;

import android.os.Bundle;

import com.dorvinor.library.R;
import com.sylavel.theaustralian.comment.ArticleCommentManager;
import com.sylavel.theaustralian.livefyre.models.AuthorsBean;
import com.sylavel.theaustralian.livefyre.models.Content;
import com.sylavel.theaustralian.models.comment.ArticleCommentData;
import com.sylavel.theaustralian.tiles.CommentSectionTile;
import com.sylavel.theaustralian.ui.base.Presenter;
import com.sylavel.theaustralian.utils.TextUtils;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class FullCommentPresenter extends Presenter<FullCommentPresenter.View> {

    private final ArticleCommentManager commentManager;
    private String title;
    private String capidId;
    /**
     * Null until CommentObserver receives data; the event handler checks for this before merging.
     */
    private ArticleCommentData articleCommentData;

    public FullCommentPresenter(ArticleCommentManager commentManager) {
        this.commentManager = commentManager;
    }

    /**
     * Blank text only shows an error. A non-blank parentId makes this a reply, and the parent's
     * author is taken from the loaded data; the adapter passes null for a top-level comment.
     */
    public void addNewComment(String data, String parentId) {
        if (TextUtils.isBlank(data)) {
            getView().showError(getView().getContext().getString(R.string.empty_input));
        } else {
            getView().showLoading();
            AuthorsBean author = null;
            if (TextUtils.isNotBlank(parentId)) {
                // Looked up by comment id; an id not present in dataMap yields null.
                Content content = articleCommentData.dataMap.get(parentId);
                author = content.getAuthor();
            }
            commentManager.postComment(data,
                                       articleCommentData.collectionId,
                                       parentId,
                                       author)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(newContent -> {
                                         // The reply is merged before showCommentAdded, because
                                         // the activity responds by re-sorting and the new comment
                                         // must already be in the data.
                                         articleCommentData.addNewReply(newContent);
                                         getView().showCommentAdded();
                                         getView().hideLoading();
                                         getView().clearInput();
                                     },
                                     throwable -> {
                                         // On failure the typed text is left in the input so the
                                         // user can retry.
                                         getView().showError(throwable.getMessage());
                                         throwable.printStackTrace();
                                         getView().hideLoading();
                                     });
        }
    }

    public void getData(CommentSectionTile.Sort sort) {
        if (TextUtils.isNotBlank(capidId)) {
            // Results are delivered on the main thread because the observer updates the view.
            commentManager.getCommentData(capidId)
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new CommentObserver(sort));
        } else {
            // An absent "capidId" extra becomes an empty string in onCreate and ends up here.
            getView().showNoData();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The empty-string defaults mean a missing extra gives blank values rather than null.
        title = bundle.getString("title",
                                 "");
        capidId = bundle.getString("capidId",
                                   "");
        EventBus.getDefault().register(this);
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentEvent event) {
        Timber.i("on comment update %s",
                 event);
        // Comments added elsewhere on this article arrive as new_comment events, merged into the local
        // data and the list is re-sorted.
        if (event.getType() == CommentEvent.Type.new_comment && articleCommentData != null
                && Objects.equals(articleCommentData.collectionId, event.getContent().getCollectionId())) {
            // Only events whose collection id matches the loaded data are merged, so comments for
            // other articles are ignored.
            articleCommentData.addNewReply(event.getContent());
            getView().showCommentAdded();
        }
    }

    public void sort(CommentSectionTile.Sort sort) {
        // Each order calls the data's matching getter and sends the same totals and title; the
        // default case falls back to the latest-first order.
        switch (sort) {
            case Newest:
                getView().setCommentData(articleCommentData.getLatestData(),
                                         articleCommentData.totalComment,
                                         articleCommentData.followers,
                                         title);
                break;
            case Oldest:
                getView().setCommentData(articleCommentData.getOldestData(),
                                         articleCommentData.totalComment,
                                         articleCommentData.followers,
                                         title);
                break;
            case Top:
                getView().setCommentData(articleCommentData.getMostLikedData(),
                                         articleCommentData.totalComment,
                                         articleCommentData.followers,
                                         title);
                break;
            default:
                getView().setCommentData(articleCommentData.getLatestData(),
                                         articleCommentData.totalComment,
                                         articleCommentData.followers,
                                         title);

        }
    }

    /**
     * Callbacks the presenter drives; FullCommentActivity implements them.
     */
    public interface View extends Presenter.View {
        void clearInput();

        void hideLoading();

        void setCommentData(List<Content> content,
                            int totalComment,
                            int followers,
                            String title);

        void showCommentAdded();

        void showError(String message);

        void showLoading();

        void showNoData();
    }

    /**
     * Remembers the sort chosen when the request was made. Each onNext replaces the stored data
     * and re-sorts, onError shows the no-data state, and onCompleted does nothing.
     */
    private class CommentObserver implements Observer<ArticleCommentData> {
        CommentSectionTile.Sort sort;

        public CommentObserver(CommentSectionTile.Sort sort) {
            this.sort = sort;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            getView().showNoData();
        }

        @Override
        public void onNext(ArticleCommentData commentData) {
            articleCommentData = commentData;
            sort(sort);
        }
    }
}
