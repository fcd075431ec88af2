/*
 * Renders an article's comment section as a tile: total and follower counts, three sort toggles,
 * up to five comments, a link to the full list and a box for posting a comment or reply. initView
 * inflates the layout, pre-builds five CommentView objects and adds a lifecycle hook that, once
 * the tile appears while the user is logged in, derives an id from the container info, fetches the
 * comment data and binds it. The fetched ArticleCommentData and currentSort are shared by every
 * render; sort clicks, successful posts and EventBus comment events each re-render through
 * showCommentData. EventBus registration in initView is paired with unregistration in
 * onDestroyView, which also drops the pooled views.
 */
package com.sylavel.theaustralian.tiles;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.brightcove.player.util.StringUtil;
import com.sylavel.newskit.data.api.model.TileParams;
import com.sylavel.newskit.tile.LifecycleHooks;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.comment.ArticleCommentManager;
import com.sylavel.theaustralian.di.SubscriptionManager;
import com.sylavel.theaustralian.di.component.TAUSAppComponent;
import com.sylavel.theaustralian.livefyre.models.AuthorsBean;
import com.sylavel.theaustralian.livefyre.models.Content;
import com.sylavel.theaustralian.models.TAUSContainerInfo;
import com.sylavel.theaustralian.models.comment.ArticleCommentData;
import com.sylavel.theaustralian.models.event.LoginStateEvent;
import com.sylavel.theaustralian.ui.comment.CommentEvent;
import com.sylavel.theaustralian.ui.comment.CommentView;
import com.sylavel.theaustralian.ui.comment.FullCommentActivity;
import com.sylavel.theaustralian.ui.comment.holder.HeaderViewHolder;
import com.sylavel.theaustralian.utils.GeneralUtils;
import com.sylavel.theaustralian.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CommentSectionTile extends Tile<TileParams> {

    private final ArticleCommentManager commentManager;
    private final SubscriptionManager subscriptionManager;
    /**
     * Starts at Newest, survives re-renders and is passed to the full comments screen.
     */
    private Sort currentSort = Sort.Newest;
    private FrameLayout frameLayout;
    private ArticleCommentData articleCommentData;
    private EditText inputText;
    /**
     * Stops the lifecycle hook from fetching again on later appearances; reset in onDestroyView so
     * a rebuilt view loads again.
     */
    private boolean isRequested = false;
    /**
     * Clears all three toggles, selects the clicked one, maps its id to a Sort (most liked becomes
     * Top) and re-renders with the new order.
     */
    private View.OnClickListener sortClickListener = view -> {
        TextView tvNewest = ButterKnife.findById(frameLayout, R.id.tv_newest);
        TextView tvOldest = ButterKnife.findById(frameLayout, R.id.tv_oldest);
        TextView tvMostLiked = ButterKnife.findById(frameLayout, R.id.tv_most_liked);
        tvNewest.setSelected(false);
        tvOldest.setSelected(false);
        tvMostLiked.setSelected(false);
        switch (view.getId()) {
            case R.id.tv_newest:
                currentSort = Sort.Newest;
                break;
            case R.id.tv_most_liked:
                currentSort = Sort.Top;
                break;
            case R.id.tv_oldest:
                currentSort = Sort.Oldest;
                break;
        }
        view.setSelected(true);
        showCommentData();
    };
    /**
     * Fixed pool of five views: the comment at position i of the displayed list is always bound to
     * view i, so attached views are rebound rather than recreated.
     */
    private List<CommentView> commentViewList;

    public CommentSectionTile(Context context, TileParams params) {
        super(context, params);
        TAUSAppComponent component = ((TAUSApp) context.getApplicationContext()).component();
        commentManager = component.commentManager();
        subscriptionManager = component.subscriptionManager();
        commentViewList = new ArrayList<>(5);
    }

    private void addNewComment() {
        String content = inputText.getText().toString();
        String parentId = (String) inputText.getTag();
        // The input's tag holds the parent comment id when replying; a blank tag means a top-level
        // comment, so no parent author is looked up.
        AuthorsBean parentUser = TextUtils.isNotBlank(parentId) ?
                articleCommentData.dataMap.get(parentId).getAuthor() : null;
        // Empty text only shows an inline error and posts nothing.
        if (StringUtil.isEmpty(content)) {
            inputText.setError(context.getString(R.string.comment_empty));
        } else {
            ProgressDialog progressDialog = ProgressDialog.show(context, "", "Loading");
            progressDialog.show();
            GeneralUtils.hideKeyboard(context, inputText);
            // The post runs on the io scheduler and results return on the main thread because they
            // touch views; the dialog is dismissed on both success and failure.
            commentManager.postComment(content, articleCommentData.collectionId, parentId, parentUser)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newContent -> {
                                //add new content
                                articleCommentData.addNewReply(newContent);
                                inputText.setText("");
                                showCommentData();
                                progressDialog.dismiss();
                            },
                            e -> {
                                Timber.e(e, "error ");
                                progressDialog.dismiss();
                                Toast.makeText(context, R.string.failed_post_comment, Toast.LENGTH_SHORT).show();
                            });
        }
    }

    /**
     * Hides the spinner even when the view is gone; if frameLayout is null the fetched data is
     * dropped. Summary is bound before comments because it sets the toggles and the send and
     * view-full listeners.
     */
    final void bindCommentViews(ArticleCommentData commentData) {
        hideLoading();
        if (frameLayout != null) {
            ButterKnife.findById(frameLayout, R.id.ll_comment_section).setVisibility(View.VISIBLE);
            articleCommentData = commentData;
            showSummaryData();
            showCommentData();
        }
    }

    private Optional<String> getCapiId() {
        // Uses the second '|'-separated part of the container id, e.g. "x|123" gives "123"; empty
        // when there is no container info.
        return Optional.ofNullable(containerInfo())
                .map(containerInfo -> containerInfo.id.split("\\|")[1]);
    }

    private List<Content> getContentListBySort() {
        List<Content> contentList;
        switch (currentSort) {
            case Top:
                contentList = articleCommentData.getMostLikedData();
                break;
            case Oldest:
                contentList = articleCommentData.getOldestData();
                break;
            // Newest falls through to the default, so any sort other than Top or Oldest shows the
            // latest comments.
            default:
                contentList = articleCommentData.getLatestData();
                break;
        }
        return contentList;
    }

    /**
     * Results are observed on the main thread; any error hides the whole section through
     * showError.
     */
    final void getDataAndBindView(String capidId) {
        commentManager.getCommentData(capidId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::bindCommentViews,
                        this::showError);
    }

    final void hideCommentSection() {
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }

    private void hideLoading() {
        if (frameLayout != null) {
            ButterKnife.findById(frameLayout, R.id.fl_comment_progress).setVisibility(View.GONE);
        }
    }

    private void loadData() {
        // Without a derivable id the section is hidden instead of fetched.
        getCapiId()
                .executeIfPresent(this::getDataAndBindView)
                .executeIfAbsent(this::hideCommentSection);
    }

    /**
     * Does nothing without an id; otherwise passes the id, current sort, title (empty without
     * container info) and, only for TAUSContainerInfo with a non-blank URL, the header image.
     */
    private void openFullCommentsScreen() {
        getCapiId().executeIfPresent(capiId -> {
            Intent intent = new Intent(context, FullCommentActivity.class);
            // Extra keys must match those read by FullCommentActivity.
            intent.putExtra("capidId", capiId);
            intent.putExtra("sort", currentSort);
            intent.putExtra("title", Optional.ofNullable(containerInfo())
                    .map(cInfo -> cInfo.title).orElse(""));
            if (containerInfo() instanceof TAUSContainerInfo && TextUtils.isNotBlank(((TAUSContainerInfo)containerInfo()).headerImageUrl)) {
                intent.putExtra("imageHeaderUrl", ((TAUSContainerInfo)containerInfo()).headerImageUrl);
            }
            context.startActivity(intent);
        });
    }

    private void showCommentData() {
        LinearLayout llCommentContainer = ButterKnife.findById(frameLayout, R.id.ll_comment_container);
        //hide view full
        if (articleCommentData.totalComment <= 5) {
            ButterKnife.findById(frameLayout, R.id.tv_view_full).setVisibility(View.GONE);
        } else {
            ButterKnife.findById(frameLayout, R.id.tv_view_full).setVisibility(View.VISIBLE);
        }
        // Takes the first five contents of the sorted list and zips them with indices 0–4 so each
        // gets its pooled view; every view gets new data, but the filter lets only views not yet
        // attached be added, so re-renders rebind in place.
        Observable.from(getContentListBySort())
                .subscribeOn(Schedulers.io())
                .limit(5)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .zipWith(Observable.range(0, 5), (content, index) -> {
                    CommentView commentView = commentViewList.get(index);
                    commentView.setData(content);
                    return commentView;
                })
                .filter(commentView -> commentView.getParent() == null)
                .subscribe(commentView -> {
                    llCommentContainer.addView(commentView);
                    llCommentContainer.invalidate();
                            llCommentContainer.requestLayout();
                        },
                        this::showError);
    }

    /**
     * Any fetch or render failure hides the entire tile rather than showing a partial section.
     */
    final void showError(Throwable throwable) {
        hideLoading();
        Timber.e(throwable, "Cannot get comment data");
        //hide whole comment section
        hideCommentSection();
    }

    /**
     * Because the send button's listener is only set here, after data is bound, addNewComment can
     * rely on articleCommentData being non-null.
     */
    private void showSummaryData() {
        TextView tvTotalComment = ButterKnife.findById(frameLayout, R.id.tv_total_comment);
        tvTotalComment.setText(context.getResources().getString(
                R.string.comment_header_total_comment, articleCommentData.totalComment));
        textScale().subscribe(tvTotalComment, HeaderViewHolder.TOTAL_STYLE);
        TextView tvFollower = ButterKnife.findById(frameLayout, R.id.tv_follower_count);
        tvFollower.setText(context.getResources().getString(
                R.string.comment_header_total_followers, articleCommentData.followers));
        textScale().subscribe(tvFollower, HeaderViewHolder.FOLLOW_STYLE);
        TextView tvNewest = ButterKnife.findById(frameLayout, R.id.tv_newest);
        TextView tvOldest = ButterKnife.findById(frameLayout, R.id.tv_oldest);
        TextView tvMostLiked = ButterKnife.findById(frameLayout, R.id.tv_most_liked);
        // Toggle selection is restored from currentSort, which may differ from the layout default
        // after a re-render.
        tvNewest.setSelected(currentSort == Sort.Newest);
        tvOldest.setSelected(currentSort == Sort.Oldest);
        tvMostLiked.setSelected(currentSort == Sort.Top);
        tvNewest.setOnClickListener(sortClickListener);
        tvOldest.setOnClickListener(sortClickListener);
        tvMostLiked.setOnClickListener(sortClickListener);
        ButterKnife.findById(frameLayout, R.id.tv_view_full)
                .setOnClickListener(v -> openFullCommentsScreen());
        ButterKnife.findById(frameLayout, R.id.btn_send).
                setOnClickListener(view -> addNewComment());
    }

    @Override
    protected View initView() {
        // EventBus rejects registering the same subscriber twice, so each initView must be matched
        // by onDestroyView.
        EventBus.getDefault().register(this);
        frameLayout = (FrameLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_comment_main, null);
        inputText = ButterKnife.findById(frameLayout, R.id.et_comment_new);
        //pre-create the reusable comment views
        Stream.range(0, 5).map(i -> new CommentView(context, commentManager, textScale()))
                .forEach(commentViewList::add);
        //load comments once the tile appears and the user is logged in
        lifecycleHooks.addAction(new LifecycleHooks.Hook() {
            @Override
            public boolean shouldExecute() {
                // Requires both that no load has happened yet and that the user is logged in; a
                // logged-out tile stays unloaded until the login event.
                return !isRequested && subscriptionManager.isLogged();
            }

            @Override
            public void appear() {
                // Set before loading so a later appearance does not fetch again.
                isRequested = true;
                loadData();
            }

            @Override
            public void disappear() {

            }
        });
        return frameLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (frameLayout != null) {
            LinearLayout llCommentContainer = ButterKnife.findById(frameLayout, R.id.ll_comment_container);
            // Detaching the views and clearing the pool means the next initView builds five fresh
            // views and re-adds them.
            llCommentContainer.removeAllViews();
        }
        isRequested = false;
        commentViewList.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStateEvent loginStateEvent) {
        // A login reloads regardless of isRequested; logout events are ignored.
        if (loginStateEvent.isLogged()) {
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentEvent commentEvent) {
        Timber.i("on comment update %s", commentEvent.getType());
        switch (commentEvent.getType()) {
            case like:
            case dislike:
            case replied:
                // Events can arrive before data is fetched, so re-rendering waits for loaded data.
                if (articleCommentData != null) {
                    showCommentData();
                }
                break;
            case new_comment:
                // A comment posted elsewhere on this article is merged before re-rendering.
                // Like, dislike and reply events only re-render.
                if (articleCommentData != null && Objects.equals(articleCommentData.collectionId, commentEvent.getContent().getCollectionId())) {
                    articleCommentData.addNewReply(commentEvent.getContent());
                    showCommentData();
                }
                break;
            case click:
                // A click event only drops focus from the comment input.
                inputText.clearFocus();
                break;
        }
    }

    /**
     * Passed to FullCommentActivity as an intent extra, which works because enums are
     * Serializable.
     */
    public enum Sort {
        Newest,
        Oldest,
        Top
    }

    public static class Factory implements TileFactory<TileParams> {
        @Override
        public Tile make(final Context context, final TileParams params) {
            return new CommentSectionTile(context, params);
        }

        @Override
        public Class<TileParams> paramClass() {
            return TileParams.class;
        }

        @Override
        public String typeKey() {
            // Key that identifies this tile type to whatever creates tiles through the factory.
            return "comments";
        }
    }
}
