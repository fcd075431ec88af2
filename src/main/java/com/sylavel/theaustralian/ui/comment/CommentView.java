/*
 * Shows one comment (author, body, relative time, like count, avatar) and lets the user like it or
 * reply to it. setData binds a Content and has to run before any like or reply action, because
 * those read the content field. Views coordinate through the default EventBus: each posts
 * CommentEvents and, while attached to a window, listens for them, so opening a reply or clicking
 * any comment closes the reply panel on the others. Network calls go through ArticleCommentManager
 * on the io scheduler, and their results are handled on the main thread.
 */
package com.sylavel.theaustralian.ui.comment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.brightcove.player.util.StringUtil;
import com.sylavel.newskit.data.api.model.InlineTextStyle;
import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.data.api.model.TextStyle;
import com.sylavel.newskit.tile.DebouncedOnClickListener;
import com.sylavel.newskit.tile.TextScale;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.comment.ArticleCommentManager;
import com.sylavel.theaustralian.livefyre.models.Content;
import com.sylavel.theaustralian.utils.DateUtils;
import com.sylavel.theaustralian.utils.GeneralUtils;
import com.sylavel.theaustralian.utils.TextUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@SuppressLint("ViewConstructor")
public class CommentView extends ConstraintLayout {

    /**
     * These styles are shared by every instance and are applied by handing them to
     * textScale.subscribe, both in applyTextStyle and whenever a label or count is rewritten.
     */
    public static final TextStyle COMMENT_STYLE = new TextStyle( "TimesNewRomanPSMT", 19, "#333" );

    public static final TextStyle USER_STYLE = new TextStyle( "Arial-BoldMT", 16, "#277f9c");

    public static final TextStyle BUTTON_STYLE = new TextStyle( "ArialMT", 12, "#277f9c");

    public static final TextStyle LIKE_COUNT_STYLE = new TextStyle( "ArialMT", 12, "#808080");

    public static final TextStyle TIME_STYLE = new TextStyle( "ArialMT", 12, "#808080" );


    /**
     * The view fields are assigned in init right after inflation, so they are non-null for the
     * whole life of the view.
     */
    public TextView userText;
    public TextView commentText;
    public TextView timeText;
    public TextView likeCountText;
    public TextView likeButtonText;
    public ImageView avatarView;
    public TextView replyText;

    public ViewGroup replyPanel;
    public TextView submitButton;
    public EditText inputView;

    /**
     * The comment currently bound to this view; it is null until setData runs, and reply, post and
     * event handling dereference it.
     */
    private Content content;
    private final ArticleCommentManager manager;
    private final TextScale textScale;

    public CommentView(Context context,  ArticleCommentManager manager, TextScale textScale) {
        super(context);
        this.manager = manager;
        this.textScale = textScale;
        init(context);
    }


    private void broadcastEvent(Content content, CommentEvent.Type type, String replyInputInfo) {
        EventBus.getDefault().post(new CommentEvent(content, type, replyInputInfo));
    }

    private void broadcastEvent(Content content, CommentEvent.Type type) {
        EventBus.getDefault().post(new CommentEvent(content, type));
    }

    /**
     * Unlike the other overloads, this one attaches the view's own bound content, so listeners can
     * tell which comment raised the event.
     */
    private void broadcastEvent(CommentEvent.Type openReply) {
        EventBus.getDefault().post(new CommentEvent(content, openReply));
    }

    private void init(Context context) {

        // Fills the parent's width and takes the height of the inflated content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Inflates the layout with this view as its parent, so the findById lookups below search
        // this view's own children.
        inflate(context, R.layout.comment_view, this);

        // Turns off animated layout changes, so showing or hiding the reply panel takes effect at
        // once.
        setLayoutTransition(null);

        // Making the view focusable lets the focus listener below fire when the comment gains
        // focus.
        setFocusable(true);
        setFocusableInTouchMode(true);

        // Converts 8dp to pixels for the top and bottom padding; for example, at density 2.0 this
        // gives 16px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f,
                getContext().getResources().getDisplayMetrics());
        setPadding(0, size, 0, size);

        userText = ButterKnife.findById(this, R.id.user_text);

        commentText = ButterKnife.findById(this, R.id.comment_text);

        timeText = ButterKnife.findById(this, R.id.time_stamp_text);

        likeCountText = ButterKnife.findById(this, R.id.like_count_text);

        likeButtonText = ButterKnife.findById(this, R.id.like_button_text);

        avatarView = ButterKnife.findById(this, R.id.avatar);

        replyText = ButterKnife.findById(this, R.id.reply_text);

        replyPanel = ButterKnife.findById(this, R.id.reply_panel);
        submitButton = ButterKnife.findById(this, R.id.submit_comment);
        inputView = ButterKnife.findById(this, R.id.comment_input);

        TextUtils.applySubPixel(userText, commentText, timeText, likeCountText, likeButtonText, replyText);

        // The reply panel starts hidden, and the show and hide methods only act when they find it
        // in the opposite state.
        replyPanel.setVisibility(GONE);

        // Both focus and click post a click event, and every attached view, this one included,
        // closes its reply panel on receiving it.
        setOnFocusChangeListener((view1, hasFocus) -> {
            if (hasFocus) {
                broadcastEvent(CommentEvent.Type.click);
            }
        });

        setOnClickListener(view -> {
            broadcastEvent(CommentEvent.Type.click);
        });

    }

    /**
     * Posts the typed reply against the bound comment's collection, id and author, and reports the
     * outcome through events or a toast.
     */
    private void postComment() {
        String text = inputView.getText().toString();
        // Blank input puts an error on the field and makes no request.
        if (StringUtil.isEmpty(text)) {
            inputView.setError(getContext().getString(R.string.error_field_required));
        } else {

            ProgressDialog mProgressDialog = ProgressDialog.show(getContext(), "", "Loading");
            GeneralUtils.hideKeyboard(getContext(), inputView);
            mProgressDialog.show();

            manager.postComment(
                    text,
                    content.getCollectionId(),
                    content.getId(),
                    content.getAuthor()

            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(content -> {
                        // The lambda's content is the comment the manager returned, not the field,
                        // so new_comment carries the newly created comment.
                        hideReplyView(true);
                        broadcastEvent(CommentEvent.Type.replied);
                        broadcastEvent(content, CommentEvent.Type.new_comment);
                        mProgressDialog.dismiss();
                    }, throwable -> {
                        // On failure the dialog goes away and a message shows; the panel stays open
                        // with its text for another try.
                        Timber.e(throwable, "error ");
                        mProgressDialog.dismiss();
                        Toast.makeText(getContext(), R.string.failed_post_comment, Toast.LENGTH_SHORT).show();
                    });

        }
    }


    /**
     * Applies a style to each text view through textScale; the comment body gets extra inline
     * styles when it is a reply that opens with a mention.
     */
    public void applyTextStyle(){

        textScale.subscribe(userText, USER_STYLE);
        textScale.subscribe(timeText, TIME_STYLE);
        textScale.subscribe(likeCountText, LIKE_COUNT_STYLE);
        textScale.subscribe(likeButtonText, BUTTON_STYLE);
        textScale.subscribe(replyText, BUTTON_STYLE);


        // Only a body that opens with "@" after trimming is checked for StyleSpans; any other body
        // gets the plain comment style.
        if(TextUtils.isNotBlank(commentText.getText().toString()) && commentText.getText().toString().trim().startsWith("@")){

            String commentBody = commentText.getText().toString().trim();

            SpannableStringBuilder ssb = new SpannableStringBuilder(commentText.getText());
            // getSpans returns every StyleSpan in the parsed text, whatever its style, and each
            // one becomes an inline style.
            StyleSpan[] boldSpans = ssb.getSpans(0, ssb.length(), StyleSpan.class);

            if(boldSpans!=null && boldSpans.length>0){

                List<InlineTextStyle> styles = new ArrayList<>();

                for (int i=0; i<boldSpans.length; i++){

                    TextStyle textStyle = new TextStyle( "TimesNewRomanPSMT", 21, "#277f9c");

                    InlineTextStyle inlineTextStyle = new InlineTextStyle();
                    // For example, a span over "@Sam" at the start gives rangeStart 0 and
                    // rangeLength 4 (end 4 minus start 0).
                    inlineTextStyle.rangeStart = ssb.getSpanStart(boldSpans[i]);
                    inlineTextStyle.rangeLength = ssb.getSpanEnd(boldSpans[i]) - ssb.getSpanStart(boldSpans[i]);
                    inlineTextStyle.textStyle = textStyle;
                    styles.add(inlineTextStyle);
                }

                Text text = new Text();
                text.text = commentBody;
                text.textStyle = COMMENT_STYLE;
                text.inlineTextStyles = styles;

                textScale.subscribe(commentText, text);

            }else{
                textScale.subscribe(commentText, COMMENT_STYLE);
            }

        }else{
            textScale.subscribe(commentText, COMMENT_STYLE);
        }

    }

    /**
     * Clears and closes the reply panel only if it is open, so repeated calls do nothing;
     * shouldBroadcast controls whether close_reply is posted.
     */
    public void hideReplyView(boolean shouldBroadcast){
        if(replyPanel.getVisibility()==VISIBLE){

            inputView.setText("");
            inputView.clearFocus();

            // Input is made unfocusable while the panel is hidden; showReplyView and
            // restoreReplyInput turn focus back on.
            inputView.setFocusable(false);
            inputView.setFocusableInTouchMode(false);

            replyPanel.setVisibility(GONE);

            // Removing the submit listener stops a post from starting while the panel is closed.
            submitButton.setOnClickListener(null);

            GeneralUtils.hideKeyboard(getContext(), inputView);
            if(shouldBroadcast){
                broadcastEvent(CommentEvent.Type.close_reply);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while the view is attached, and onDetachedFromWindow unregisters
        // it, so each registration has a matching removal.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * MAIN mode delivers events on the main thread, so the handler can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentEvent event) {

        if (event.getType() == CommentEvent.Type.open_reply) {
            // This view receives its own open_reply too; the id check closes the panel only when a
            // different comment opened a reply.
            if (!event.getContent().getId().equals(content.getId())) {
                hideReplyView(true);
            }
        } else if (event.getType() == CommentEvent.Type.click  ) {

            hideReplyView(true);

        }

    }

    public void restoreReplyInput(String replyInputInfo) {

        if (replyPanel.getVisibility() == GONE) {

            inputView.setText(replyInputInfo);
            inputView.setSelection(inputView.getText().length());
            inputView.setFocusable(true);
            inputView.setFocusableInTouchMode(true);
            inputView.setClickable(true);
            replyPanel.setVisibility(VISIBLE);
            broadcastEvent(CommentEvent.Type.open_reply);

            submitButton.setOnClickListener((view) -> {
                postComment();
            });
        }
    }

    public void setData(Content content) {

        // A view rebound while its panel is open posts hide_reply with the old content and the
        // typed draft, so a listener can keep the draft for that comment.
        if(replyPanel.getVisibility() ==VISIBLE && content!=null){

            broadcastEvent(this.content, CommentEvent.Type.hide_reply, inputView.getText().toString());

        }

        this.content = content;
        userText.setText(content.getAuthor().getDisplayName());
        commentText.setText(TextUtils.parseCommentHtml(content.getBodyHtml()));
        // The multiplication by 1000 turns seconds into milliseconds; for example, 1,500 becomes
        // 1,500,000.
        timeText.setText(DateUtils.getRelativeTimeSpan(content.getUpdatedAt() * 1000L));
        likeCountText.setText("" + content.getLikedBy().size());

        if (content.isLiked()) {
            likeButtonText.setText(R.string.dislike);
        } else {
            likeButtonText.setText(R.string.like);
        }

        Picasso.with(getContext()).load(content.getAuthor().getAvatar()).fit().centerCrop().into(avatarView);

        // 40dp in pixels, used to indent replies; for example, at density 3.0 this gives 120px.
        int padding = (int) (40 * getResources().getDisplayMetrics().density);

        // Replies are indented under their parent comment
        if (TextUtils.isNotBlank(content.getParentId())) {
            this.setPadding(padding, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        } else {
            this.setPadding(0, getPaddingTop(), 0, getPaddingBottom());
        }

        // A content type value of -1 replaces the body with a fixed notice before the text is
        // shown.
        if (content.getContentType().getValue() == -1) {
            content.setBodyHtml("Content has been deleted");
            commentText.setText(TextUtils.parseCommentHtml(content.getBodyHtml()));
        }


        // This handler reads the content passed to this setData call, while the subscribers read
        // the content field at the time they run.
        likeButtonText.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {

                // A liked comment is unliked through LikeSubscriber; otherwise it is liked through
                // UnLikeSubscriber.
                if (content.isLiked()) {

                    manager.dislikeComment(content)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LikeSubscriber());

                } else {

                    manager.likeComment(content)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new UnLikeSubscriber());
                }
            }
        });

        replyText.setOnClickListener((view) -> {

            showReplyView();
        });

        // Styling runs after the body text is set, because applyTextStyle looks at that text for a
        // leading mention and spans.
        applyTextStyle();

        // Closes any panel left open from an earlier binding without posting close_reply.
        hideReplyView(false);


    }

    public void showReplyView() {

        if (replyPanel.getVisibility() == GONE) {

            // The reply begins with "@" and the author's name, the prefix that applyTextStyle
            // looks for to highlight mentions; the cursor goes to the end of it.
            inputView.setText("@" + content.getAuthor().getDisplayName() + " ");
            inputView.setSelection(inputView.getText().length());
            inputView.setFocusable(true);
            inputView.setFocusableInTouchMode(true);
            inputView.setClickable(true);
            replyPanel.setVisibility(VISIBLE);
            broadcastEvent(CommentEvent.Type.open_reply);


            submitButton.setOnClickListener((view1) -> {
                postComment();
            });

        }
    }

    /**
     * Updates the like state before the server answers: onStart switches the label and the liked
     * flag, and onError flips them back if the request fails.
     */
    private class LikeSubscriber extends Subscriber<String> {


        @Override
        public void onCompleted() {

            // Re-enables the button disabled in onStart.
            likeButtonText.setEnabled(true);
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "error ");
            // Undoes the change made in onStart by inverting the liked flag and relabelling the
            // button to match.
            content.setLiked(!content.isLiked());
            likeButtonText.setText(content.isLiked() ? R.string.dislike : R.string.like);
            textScale.subscribe(likeButtonText, BUTTON_STYLE);
            likeButtonText.setEnabled(true);
        }

        @Override
        public void onNext(String s) {

            // The emitted string is removed from likedBy, and the count shown is the new size of
            // that list.
            content.getLikedBy().remove(s);

            likeCountText.setText("" + content.getLikedBy().size());

            textScale.subscribe(likeCountText, LIKE_COUNT_STYLE);

            broadcastEvent(CommentEvent.Type.like);

        }

        @Override
        public void onStart() {

            likeButtonText.setText(R.string.like);
            likeButtonText.setEnabled(false);

            textScale.subscribe(likeButtonText, BUTTON_STYLE);

            content.setLiked(false);


        }
    }

    /**
     * Reuses onCompleted and onError from LikeSubscriber but overrides onStart and onNext for the
     * opposite direction: it marks the comment liked and adds the emitted string to likedBy.
     */
    private class UnLikeSubscriber extends LikeSubscriber{

        @Override
        public void onNext(String s) {

            content.getLikedBy().add(s);

            likeCountText.setText("" + content.getLikedBy().size());

            textScale.subscribe(likeCountText, LIKE_COUNT_STYLE);

            broadcastEvent(CommentEvent.Type.dislike);

        }

        @Override
        public void onStart() {

            likeButtonText.setText(R.string.dislike);

            textScale.subscribe(likeButtonText, BUTTON_STYLE);

            content.setLiked(true);

        }
    }
}
