/*
 * Defines the rows that make up an article list. Each subclass passes a TypeList tag and a layout
 * to Row in its constructor, and its draw binds data into a view of that layout, or does nothing
 * for spacer rows. Text rows hand a TextFormatterType to Row.drawText and may style the result
 * further. Other rows bind views directly: a comments bar that fetches its count over the network
 * once, swipe footers, a next-article preview and a banner that holds its own inflated view.
 * isValidImage is a static helper that checks image dimensions and reports the aspect ratio.
 */
package com.sylavel.app.fragment.article.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Article;
import com.sylavel.app.comments.LiveFyreUtils;
import com.sylavel.app.comments.activities.CommentsActivity;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.LivefyreConfig;
import com.sylavel.app.event.CustomLinkMovementMethod;
import com.sylavel.app.preference.FontSize;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.CustomTypefaceSpan;
import com.sylavel.app.view.Fonts;
import com.sylavel.app.view.TextFormatter;
import com.sylavel.app.view.TextFormatterType;
import com.sylavel.livefyre.comments.listeners.ContentUpdateListener;
import com.sylavel.livefyre.comments.model.CommentMetaDataCAPI;
import com.sylavel.livefyre.comments.services.CommentService;
import com.sylavel.livefyre.comments.services.CommentsCAPIService;
import com.sylavel.theaustralian.R;

import cz.msebera.android.httpclient.Header;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RowText extends Row {
    /**
     * Formatter that supplies the text and its styling; set once by the constructors and read by
     * the draw methods that render text.
     */
    protected TextFormatterType mTextFormatterType;

    /**
     * Uses the generic simple text-view layout; subclasses that need their own layout call the
     * constructor below.
     */
    public RowText(TypeList type, TextFormatterType textFormatterType){
        super(type, R.layout.list_simple_textview);
        this.mTextFormatterType = textFormatterType;
    }

    public RowText(TypeList type, int layoutId, TextFormatterType textFormatterType){
        super(type, layoutId);
        this.mTextFormatterType = textFormatterType;
    }

    /*
     * Default
     */
    public void draw(View view) {
        // Delegates to Row.drawText with this row's formatter, so subclasses override draw only to
        // add styling on top or to bind the view differently.
        super.drawText(view, mTextFormatterType);
    }

    /**
     * Spacer row: its layout alone gives the gap, so draw binds nothing.
     */
    public static class RowEmpty extends Row {
        public RowEmpty() { super(TypeList.EMPTY, R.layout.footer_empty); }
        public void draw(View v) {
        }
    }

    public static class RowTextTitle extends RowText {
        public RowTextTitle(String string) {
            super(TypeList.TITLE, R.layout.textview_title, new TextFormatter.TitleTextFormatter(string));
        }
    }

    public static class RowTextKicker extends RowText {
        /**
         * Optional colour; null keeps whatever styling the kicker formatter and layout give.
         */
        @Nullable
        private Integer color;
        public boolean isMetro;

        public RowTextKicker(String string, @Nullable Integer color, boolean isMetro) {
            super(TypeList.KICKER, R.layout.textview_kicker, new TextFormatter.KickerTextFormatter(string));
            this.color = color;
            this.isMetro = isMetro;
        }

        public void draw(View view) {
            super.draw(view);
            // The colour is applied after the base text drawing so it overrides the formatter's
            // styling: on metro it becomes the background, otherwise the text colour.
            if(color !=null){
                TextView textView = (TextView) view.findViewById(R.id.textview);
                if(isMetro) {
                    textView.setBackgroundColor(color);
                } else {
                    textView.setTextColor(color);
                }
            }
        }
    }

    public static class RowTextSectionByline extends RowText implements View.OnClickListener, View.OnFocusChangeListener {
        /**
         * Appended only when a click listener is given; static, so one value is shared by every
         * byline row.
         */
        private static String separator = "";

        /**
         * May be null, in which case onClick does nothing.
         */
        private View.OnClickListener clickListener;

        public RowTextSectionByline(String string, View.OnClickListener clickListener) {
            // Both formatter arguments get the same string, with separator added only when the row
            // is clickable.
            super(TypeList.BYLINE, R.layout.textview_byline, new TextFormatter.ByLineWithTextFormatter(
                    (clickListener!= null) ? string + separator : string,
                    (clickListener!= null) ? string + separator : string));

            this.clickListener = clickListener;
        }

        /**
         * Lets subclasses supply their own formatter while keeping the byline type and layout;
         * clickListener stays null on this path, so taps are ignored.
         */
        protected RowTextSectionByline(TextFormatterType mTextFormatterType) {
            super(TypeList.BYLINE, R.layout.textview_byline, mTextFormatterType);
        }

        public void draw(View view) {
            super.drawText(view, mTextFormatterType);
            TextView textView = (TextView) view.findViewById(R.id.textview);
            // The row itself is the click handler and forwards to clickListener.
            textView.setOnClickListener(this);
            textView.setFocusable(false);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus runs the same path as a tap; losing focus is ignored.
            if (hasFocus) {
                onClick(v); // infer click
            }
        }
    }

    public static class RowTextArticleByline extends RowTextSectionByline {
        /**
         * Uses the protected constructor, so article bylines have no click listener and the
         * inherited onClick does nothing.
         */
        public RowTextArticleByline(String string) {
            super((TextFormatterType) new TextFormatter.ArticleByLineWithTextFormatter(string, string));
        }
    }

    public static class RowTextSubTitle extends RowText {
        public RowTextSubTitle(String string) {
            // Body-text formatter shown in the subtitle layout; draw below makes the same drawText
            // call as the default.
            super(TypeList.SUBTITLE, R.layout.textview_subtitle, new TextFormatter.BodyText(string));
        }
        public void draw(View view) {
            super.drawText(view, mTextFormatterType);
        }
    }

    public static class RowTextTimePosted extends RowText {
        public RowTextTimePosted(String string) {
            super(TypeList.TIME_POSTED, R.layout.textview_timeposted, new TextFormatter.TimeTextFormatter(string));
        }
        public void draw(View view) {
            super.drawText(view, mTextFormatterType);
        }
    }

    public static class RowTextDescription extends RowText {

        /**
         * Text size in pixels from the font-size preference; both constructors replace the 1.0f
         * default through configure.
         */
        private float textSize = 1.0f;

        public RowTextDescription(String string) {
            super(TypeList.DESCRIPTION, R.layout.textview_description, new TextFormatter.BodyText(string));
            configure(string, false);
        }

        public RowTextDescription(String string, boolean enableHtml) {
            super(TypeList.DESCRIPTION, R.layout.textview_description, new TextFormatter.BodyText(string));
            configure(string, enableHtml);
        }

        private void configure(String string, boolean enableHtml) {
            // Resolved once at construction from the global context, so a later preference change
            // shows only on rows built afterwards.
            FontSize fontSize = MyPreferences.getFontSize(NewsKit.getContext());
            textSize = NewsKit.getContext().getResources().getDimension(fontSize.getResource());

            // Tells the formatter whether to produce styled HTML; draw reads the result back
            // through isHtmlFormatter.
            if (mTextFormatterType != null) {
                mTextFormatterType.enableHtmlFormatter(enableHtml);
            }
        }

        public void draw(View view) {

            CharSequence text = mTextFormatterType.getText();
            Spannable string;

            // An HTML formatter already yields styled text; otherwise the raw text is parsed as HTML
            if (mTextFormatterType.isHtmlFormatter()) {
                // Relies on the HTML formatter returning a SpannableStringBuilder; any other
                // CharSequence type would throw ClassCastException here.
                string = (SpannableStringBuilder) text;
            } else {
                // Html.fromHtml returns a Spanned, which is cast to Spannable so the span below
                // can be added.
                string = (Spannable) Html.fromHtml(text.toString());
            }

            // One typeface span from 0 to the full length applies the article body font at the
            // preference size; INCLUSIVE_EXCLUSIVE also covers text inserted at the start but not
            // at the end.
            string.setSpan(new CustomTypefaceSpan("", Fonts.getFont(NewsKit.getContext(),
                            NewsKit.getContext().getString(R.string.article_body_font)), textSize),
                    0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            TextView textView = (TextView) view.findViewById(R.id.textview);
            textView.setText(string);
            // Installs the custom movement method so link spans in the text can be acted on.
            textView.setMovementMethod(CustomLinkMovementMethod.newInstance());
        }
    }

    /**
     * Accepts an image only when both stored dimensions exist and each is above 300, then writes
     * height divided by width into ratio[0], so ratio needs at least one slot. For 600 wide and
     * 450 high, ratio[0] becomes 0.75. A width of 300 fails because 300 is not above 300. Whenever
     * false is returned, ratio is left untouched.
     */
    public static boolean isValidImage(Article article, float[] ratio){
        if(article != null) {
            Integer width = (Integer) article.get(Article.Keys.IMAGE_WIDTH);
            Integer height = (Integer) article.get(Article.Keys.IMAGE_HEIGHT);
            if (width != null && height != null) {
                if (width > 300 && height > 300) {
                    ratio[0] = ((float) height) / ((float) width);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Comment bar that shows the article's visible comment count and opens CommentsActivity for it
     * when tapped. The count takes two requests: a Retrofit call resolves the Livefyre site and
     * article ids, then CommentService fetches content metadata, which commentCountHandler parses.
     */
    public static class RowComments extends Row implements ContentUpdateListener {

        Context context;
        String articleId;
        CommentMetaDataCAPI commentMeta;
        JsonHttpResponseHandler commentCountHandler;
        TextView commentsText;
        /**
         * Last parsed count; stays 0 until the second request succeeds.
         */
        int visibleCount;
        View rootView;
        /**
         * Set once the requests start so that later draws reuse visibleCount instead of fetching
         * again.
         */
        private boolean loaded;

        public RowComments(TypeList type, final String articleID, Context context) {
            super(type, R.layout.row_comments_bar);
            this.context = context;
            articleId = articleID;
            loaded = false;
        }

        @Override
        public void draw(View view) {
            // Kept so the asynchronous handler enables the view passed to the most recent draw.
            rootView = view;
            commentsText = (TextView) view.findViewById(R.id.commentsTextView);
            commentsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);

            // The listener is set on every draw, but a disabled view gets no clicks, so the
            // activity opens only while the bar is enabled.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), CommentsActivity.class);
                    intent.putExtra("capi_article_id", articleId);
                    v.getContext().startActivity(intent);
                }
            });

            if (!loaded) {
                // Stays disabled until a positive count arrives.
                view.setEnabled(false);
                commentsText.setText("Loading Comments...");
                LivefyreConfig config = AppSettings.GetInstance().getLivefyreConfig();
                // Sets the network id globally before any request is made.
                livefyre.streamhub.LivefyreConfig.setLivefyreNetworkID(config.getNetworkId());
                // The configured URL has a CAPI_ARTICLE_ID placeholder that is replaced by this
                // article's id. It is then split three ways: scheme plus host form the Retrofit
                // endpoint, the path goes with each call, and the query parameters are copied into
                // params. A repeated name keeps only its first value.
                Uri uri = Uri.parse(config.getCommentsUrl().replace("CAPI_ARTICLE_ID", articleId));
                CommentsCAPIService commentsService = new RestAdapter.Builder().setEndpoint(uri.getScheme()+"://"+uri.getHost()).setLogLevel(RestAdapter.LogLevel.BASIC).build().create(CommentsCAPIService.class);
                Map<String, String> params = new HashMap<>();
                for (String name : uri.getQueryParameterNames()) {
                    params.put(name, uri.getQueryParameter(name));
                }
                commentsService.queryLivefyreMetaData(uri.getPath(), params, new Callback<CommentMetaDataCAPI>() {
                    @Override
                    public void success(final CommentMetaDataCAPI commentMetaDataCAPI, Response response) {
                        // Keeps the metadata, then uses its site and article ids for the second
                        // request. The handler passed is the field's value at the moment this
                        // callback runs.
                        commentMeta = commentMetaDataCAPI;
                        CommentService service = new CommentService(context);
                        service.fetchContentMeta(commentMetaDataCAPI.getSiteId(), commentMetaDataCAPI.getArticleId(), commentCountHandler);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The bar stays disabled, and because loaded is already true, a later draw
                        // does not retry the request.
                        Toast.makeText(context, context.getResources().getString(R.string.livefyre_comments_failed), Toast.LENGTH_SHORT).show();
                        commentsText.setText("error loading Comments");
                    }
                });
                commentCountHandler = new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            //"collectionSettings":{"numVisible":376,
                            JSONObject collectionSettings = response.getJSONObject("collectionSettings");
                            visibleCount = collectionSettings.getInt("numVisible");
                            commentsText.setText(visibleCount + " Comments");
                            // A zero count still shows "0 Comments" but leaves the bar disabled.
                            if (visibleCount > 0) {
                                rootView.setEnabled(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        Toast.makeText(context, context.getResources().getString(R.string.livefyre_comments_failed), Toast.LENGTH_SHORT).show();
                        commentsText.setText("error loading Comments");
                    }
                };

                // Set before either request completes, so the next draw takes the else branch even
                // while loading.
                loaded = true;
            } else {
                // Redraw path: restores the text and enabled state from the cached count without
                // network access.
                if (visibleCount > 0) {
                    view.setEnabled(true);
                }
                commentsText.setText(visibleCount + " Comments");
            }
        }

        @Override
        public void onDataUpdate(HashSet<String> contributors, HashSet<String> reactions, HashSet<String> updates, HashSet<String> deletes) {

        }

        @Override
        public void loadImage(String url) {

        }
    }

    public static class RowDivider extends Row {
        /**
         * The layout argument swaps in another separator layout while keeping the SEPARATOR type.
         */
        public RowDivider(int layout) {
            super(TypeList.SEPARATOR, layout);
        }
        public RowDivider() { super(TypeList.SEPARATOR, R.layout.article_separator); }
        public void draw(View v) {
        }
    }

    public static class RowDividerThick extends Row {
        public RowDividerThick(int layout) {
            super(TypeList.SEPARATOR, layout);
        }
        /**
         * Same as RowDivider but defaults to the thick separator layout.
         */
        public RowDividerThick() { super(TypeList.SEPARATOR, R.layout.article_separator_thick); }
        public void draw(View v) {
        }
    }

    public static class RowFooter extends Row {
        private int position;
        private int total;

        public RowFooter(int position, int total) { super(TypeList.IMAGE, R.layout.list_footer);
            // Stored one-based: index 0 with total 5 gives position 1, which is passed with 5 to
            // the swipe text, and the last page is reached when position equals total.
            this.position = position + 1;
            this.total = total;
        }

        public void draw(View view) {
            TextView text = (TextView) view.findViewById(R.id.swipeText);
            ImageView left = (ImageView) view.findViewById(R.id.left_arrow);
            ImageView right = (ImageView) view.findViewById(R.id.right_arrow);

            // The first page fades the left arrow when the layout has one.
            if(position == 1 && left != null) {
                left.setImageResource(R.drawable.left_arrow_metros_fade);
            }

            // Before the last page, the footer prompts a swipe, with position and total shown only
            // outside metro. On the last page, non-metro text points to the next section, while
            // metro fades the right arrow and shows the end-of-section text.
            if (position != total) {
                if (view.getContext().getResources().getBoolean(R.bool.is_metro)) {
                    text.setText(view.getResources().getString(R.string.list_footer_swipe_text_no_count));
                } else {
                    text.setText(view.getResources().getString(R.string.list_footer_swipe_text, position, total));
                }
            }  else {
                if(!text.getResources().getBoolean(R.bool.is_metro)) {
                    text.setText(R.string.list_footer_swipe_next_section);
                }
                if(text.getResources().getBoolean(R.bool.is_metro)) {
                    right.setImageResource(R.drawable.right_arrow_metros_fade);
                    text.setText(R.string.list_footer_swipe_text_end_of_section);
                }
            }
        }
    }

    public static class RowFooterVertical extends Row {
        public RowFooterVertical() { super(TypeList.FOOTER, R.layout.vertical_footer); }
        public void draw(View view) {
        }
    }

    public static class RowPreview extends Row {
        private Article article;
        private boolean weekend;
        public RowPreview(Article article, boolean weekend) { super(TypeList.EMPTY, R.layout.list_preview_next);
            this.article = article;
            this.weekend = weekend;
        }

        public void draw(View view) {
            TextView previewTitle = (TextView) view.findViewById(R.id.preview_title);
            View previewContainer = view.findViewById(R.id.thumbnail_container);
            ImageView previewThumbnail = (ImageView) view.findViewById(R.id.preview_thumbnail);
            ImageView masthead = (ImageView) view.findViewById(R.id.masthead_logo);
            // Falls back to the footer image's URL when the article has no IMAGE value; url may
            // still be null after this.
            String url = (String) article.get(Article.Keys.IMAGE);
            if(url == null) {
                Article mediaBucketItem;
                mediaBucketItem = article.getArticleFooterImage();
                if (mediaBucketItem != null) {
                    url = mediaBucketItem.getImageUrl();
                }
            }
            // Weekend editions swap in the weekend logo, looked up by the same id as masthead.
            if(weekend){
                ImageView weekendLogo;
                weekendLogo = (ImageView) view.findViewById(R.id.masthead_logo);
                if (weekendLogo != null) {
                        weekendLogo.setImageResource(R.drawable.masthead_logo_weekend);
                    }
                }

            previewTitle.setText((String) article.get(Article.Keys.TITLE));
            Fonts.setFont(previewTitle, previewTitle.getResources().getString(R.string.article_title_font));
            // With a URL, the thumbnail loads asynchronously and the container is forced visible
            // only outside metro, otherwise the layout's visibility stands. Without a URL, the
            // container is hidden.
            if(url != null) {
                PicassoHelper.with(view.getContext())
                        .load(url)
                        .into(previewThumbnail);
                if(!view.getContext().getResources().getBoolean(R.bool.is_metro)) {
                    previewContainer.setVisibility(View.VISIBLE);
                }
            } else {
                previewContainer.setVisibility(View.GONE);
            }

            if(masthead != null) {
                // SRC_IN tints the logo grey while keeping its shape.
                masthead.setColorFilter(view.getResources().getColor(R.color.grey), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Banner row that inflates its own copy of the layout at construction, so setRolCovUpdateTime
     * can write the time before any draw. draw ignores the view it is passed and only records that
     * drawing happened.
     */
    public static class RowRolcovBanner extends Row implements ArticleListener {
        private boolean drawn;
        public View view;
        private  TextView timeText;
        public RowRolcovBanner(Context context) {
            super(TypeList.ROLCOVBANNER, R.layout.rolcov_banner);
            view = LayoutInflater.from(context).inflate(R.layout.rolcov_banner, null);
            timeText = (TextView) view.findViewById(R.id.timeUpdatedAt);
            drawn = false;
        }

        public void draw(View v) {
            drawn = true;
        }

        public void setRolCovUpdateTime(String updatedTime){
            if(timeText != null){
                timeText.setVisibility(View.VISIBLE);
                // Shows the time field and formats the raw value through LiveFyreUtils before
                // displaying it.
                timeText.setText(LiveFyreUtils.getFormatedDate(updatedTime,false));
            }
        }

        public boolean isDrawn() {
            return drawn;
        }

    }


}
