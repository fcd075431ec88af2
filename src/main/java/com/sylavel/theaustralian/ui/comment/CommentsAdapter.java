/*
 * Feeds a RecyclerView with one header row followed by one row per comment, or with no rows at all
 * when the list is empty. The header shows totals, the title, three sort buttons and a new-comment
 * input. A sort tap records the choice and asks the presenter to sort, and the presenter hands the
 * reordered list back through setContent. A reply draft survives row recycling: CommentEvent
 * messages on the EventBus record which comment has an open reply and its text, and
 * bindCommentView restores it. The constructor registers on the bus, so onDestroy must be called
 * to unregister.
 */
package com.sylavel.theaustralian.ui.comment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.newskit.tile.TextScale;
import com.dorvinor.library.R;
import com.sylavel.theaustralian.comment.ArticleCommentManager;
import com.sylavel.theaustralian.livefyre.models.Content;
import com.sylavel.theaustralian.tiles.CommentSectionTile;
import com.sylavel.theaustralian.ui.comment.holder.HeaderViewHolder;
import com.sylavel.theaustralian.utils.GeneralUtils;
import com.sylavel.theaustralian.utils.TextUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final TextScale textScale;
    /**
     * Replaced by the constructor and by setContent; getItemCount dereferences it, so it must
     * never be null after construction.
     */
    private List<Content> contentArray = null;
    private CommentSectionTile.Sort currentSort;
    private LayoutInflater layoutInflater;
    private FullCommentPresenter commentPresenter;
    /**
     * Maps the three header button ids to a sort order; any other id leaves currentSort unchanged
     * but still re-sorts with it.
     */
    private View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.newBtn:
                currentSort = CommentSectionTile.Sort.Newest;
                break;
            case R.id.oldBtn:
                currentSort = CommentSectionTile.Sort.Oldest;
                break;
            case R.id.topBtn:
                currentSort = CommentSectionTile.Sort.Top;
                break;
        }
        sort(currentSort);
    };
    private int total;
    private int followers;
    private String title;
    private Context context;
    /**
     * Id and draft text of the comment whose reply box was last hidden; set by hide_reply events
     * and cleared by close_reply.
     */
    private String currentReplyingId;
    private String currentReplyingText;
    /**
     * Most recently created header holder; null until the header row is first created, which is
     * why clearInput checks it.
     */
    private HeaderViewHolder headerViewHolder;
    private ArticleCommentManager commentManager;

    /**
     * Registers on the EventBus at once, so reply events are tracked from construction until
     * onDestroy.
     */
    public CommentsAdapter(Context context, FullCommentPresenter presenter, List<Content> contents, ArticleCommentManager commentManager, TextScale textScale, CommentSectionTile.Sort sort) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        contentArray = contents;
        this.commentManager = commentManager;
        this.textScale = textScale;
        this.commentPresenter = presenter;
        currentSort = sort;
        EventBus.getDefault().register(this);
    }

    private void bindCommentView(CommentViewHolder holder,
                                 Content content) {
        holder.commentView.setData(content);
        // Only the row whose comment id matches gets the draft back; for example, a reply typed on
        // comment "a" that scrolled off screen is restored when "a" is bound again.
        if (currentReplyingId != null && currentReplyingId.equals(content.getId())) {
            holder.commentView.restoreReplyInput(currentReplyingText);
        }
    }

    private void bindHeader(HeaderViewHolder holder, Context context) {
        holder.totalText.setText(context.getString(R.string.total_comments, total));
        holder.followText.setText(context.getString(R.string.follow_comments, followers));
        holder.titleText.setText(title);
        holder.applyStyle(textScale);
        // Exactly one button ends up selected; currentSort must be non-null because switching on a
        // null enum throws.
        switch (currentSort) {
            case Newest:
                holder.newestBtn.setSelected(true);
                holder.topBtn.setSelected(false);
                holder.oldestBtn.setSelected(false);
                break;
            case Oldest:
                holder.newestBtn.setSelected(false);
                holder.topBtn.setSelected(false);
                holder.oldestBtn.setSelected(true);
                break;
            case Top:
                holder.newestBtn.setSelected(false);
                holder.topBtn.setSelected(true);
                holder.oldestBtn.setSelected(false);
                break;
        }
        TextUtils.applySubPixel(holder.titleText,
                                holder.followText,
                                holder.totalText,
                                holder.newestBtn,
                                holder.oldestBtn,
                                holder.topBtn);
    }

    public void clearInput() {
        if (headerViewHolder != null) {
            headerViewHolder.inputView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The header counts as an extra row only when there are comments: 3 comments give 4 rows,
        // 0 comments give 0 rows, so the header and its input are hidden too.
        return contentArray.size() > 0 ? contentArray.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header at position 0 and type 1 is a comment; onCreateViewHolder relies on
        // these two values.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        if (holder instanceof CommentViewHolder) {
            // Shifted by one for the header, so position 1 shows element 0.
            bindCommentView((CommentViewHolder) holder,
                            contentArray.get(position - 1));
        } else if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder,
                       holder.itemView.getContext());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            CommentView view = new CommentView(context,
                                               commentManager,
                                               textScale);
            holder = new CommentViewHolder(view);
        } else {
            // Each new header holder overwrites the field, so clearInput and submit act on the
            // latest one.
            headerViewHolder = new HeaderViewHolder(layoutInflater.inflate(R.layout.layout_full_comment_header,
                                                                           parent,
                                                                           false));
            headerViewHolder.newestBtn.setOnClickListener(onClickListener);
            headerViewHolder.oldestBtn.setOnClickListener(onClickListener);
            headerViewHolder.topBtn.setOnClickListener(onClickListener);
            // The lambda reads the field when clicked, not the holder built on this call.
            headerViewHolder.submitButton.setOnClickListener(view -> onSubmitNewComment(headerViewHolder));

            holder = headerViewHolder;
        }
        return holder;
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentEvent event) {
        // Other event types are ignored here.
        if (event.getType() == CommentEvent.Type.hide_reply) {
            currentReplyingId = event.getContent().getId();
            currentReplyingText = event.getData();
        } else if (event.getType() == CommentEvent.Type.close_reply) {
            currentReplyingId = null;
            currentReplyingText = null;
        }
    }

    public void onSubmitNewComment(HeaderViewHolder holder) {
        // A null parent id posts a top-level comment; blank text is rejected by the presenter,
        // which shows an error.
        commentPresenter.addNewComment(holder.inputView.getText().toString(),
                                       null);
        // The keyboard is hidden as soon as the request is made, before the post succeeds or
        // fails.
        GeneralUtils.hideKeyboard(holder.itemView.getContext(),
                                  holder.inputView);
    }

    public void setContent(List<Content> contents,
                           int total,
                           int followers,
                           String title) {
        contentArray = contents;
        this.total = total;
        this.followers = followers;
        this.title = title;
        // A full refresh is needed because a sort can reorder every row.
        notifyDataSetChanged();
    }

    /**
     * Re-applies the current order, for example after a comment is posted, so the new comment
     * lands in its sorted place.
     */
    public void sort() {
        sort(currentSort);
    }

    public void sort(CommentSectionTile.Sort sort) {
        currentSort = sort;
        commentPresenter.sort(currentSort);
        // The presenter pushes the list back through setContent; this extra call redraws the
        // header so the selected button matches the new sort.
        notifyItemChanged(0);
    }

    /**
     * Holds the CommentView that is both the row view and the target of bindCommentView.
     */
    protected static class CommentViewHolder extends RecyclerView.ViewHolder {
        public CommentView commentView;

        public CommentViewHolder(CommentView itemView) {
            super(itemView);
            commentView = itemView;
        }
    }
}
