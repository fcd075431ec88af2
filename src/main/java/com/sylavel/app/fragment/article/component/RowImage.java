/*
 * A list row that shows one image loaded with Picasso, optionally with a caption below it. The
 * Article constructor also reads the caption and article id and builds a click listener. That
 * listener finds the article's index in the full content and opens GalleryActivity there. The
 * URI-only constructor sets just the URL, so draw shows the image with no caption and no listener.
 * draw does nothing when the URL is null.
 */
package com.sylavel.app.fragment.article.component;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.app.GalleryActivity;
import com.sylavel.app.OnlineNewsDetailActivity;
import com.sylavel.app.VerticallyPagedLiveNewsActivity;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.CustomTypefaceSpan;
import com.sylavel.theaustralian.R;
import com.sylavel.widget.LoadingCircle;
import com.squareup.picasso.Callback;

public class RowImage extends Row
{
    public final String url;
    public       int    width;
    public       int    height;
    LoadingCircle progressCircle;
    private View.OnClickListener clickListener;
    private String               caption;
    /**
     * Read by the click listener at click time to locate this article in the content.
     */
    String articleId;

    public RowImage(final TypeList list, final String uri)
    {
        super(list, R.layout.row_image);
        url = uri;
    }

    public RowImage(final TypeList list, final Article data, final Articles content, final Activity activity)
    {
        super(list, R.layout.row_image);
        url = (String) data.get(Article.Keys.IMAGE);
        caption = (String) data.get(Article.Keys.DESCRIPTION);
        articleId = (String) data.get(Article.Keys.ID);
        clickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // find the position of the selected article in the content
                int position = 0;
                // Linear search by id. For ids [a, b, c] and articleId b the loop breaks with
                // position 1. With no match, position ends equal to the number of articles, 3
                // here.
                for (Article article : content)
                {
                    if (((String) article.get(Article.Keys.ID)).equals(articleId))
                    {
                        break;
                    }
                    position++;
                }
                // The last argument is true only when the launching activity is a
                // VerticallyPagedLiveNewsActivity or an OnlineNewsDetailActivity.
                final Intent intent = GalleryActivity.GetIntent(activity, content, position, activity instanceof VerticallyPagedLiveNewsActivity || activity instanceof OnlineNewsDetailActivity);
                activity.startActivity(intent);
            }
        };
    }

    @Override
    public void draw(View view)
    {
        if (url != null)
        {
            view.setOnClickListener(clickListener);

            final ImageView bitmapImageView = (ImageView) view.findViewById(R.id.imageview);
            progressCircle = (LoadingCircle) view.findViewById(R.id.rowImageProgress);
            final View rowImageLayout = view.findViewById(R.id.rowImageLayout);

            // Both callbacks hide the progress circle and reveal the layout, so a failed load does
            // not leave the spinner showing.
            PicassoHelper.with(view.getContext()).load(url).into(bitmapImageView, new Callback()
            {
                @Override
                public void onSuccess()
                {
                    progressCircle.setVisibility(View.GONE);
                    rowImageLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError()
                {
                    progressCircle.setVisibility(View.GONE);
                    rowImageLayout.setVisibility(View.VISIBLE);
                }
            });
            // An empty or null caption leaves the caption view as inflated.
            if (caption != null && caption.length() > 0)
            {
                TextView textCaption = (TextView) view.findViewById(R.id.caption);
                Typeface fontCamera = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/icomoon.ttf");
                final String caption_family_name = view.getContext().getResources().getString(R.string.mediabucket_item_description_font);
                // The caption font file name comes from a string resource and is looked up under
                // the fonts asset folder.
                Typeface fontDescription = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/" + caption_family_name);
                String cameraSymbol = view.getContext().getString(R.string.camera_symbol);
                // The text is the camera symbol, a space, then the caption.
                final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(cameraSymbol + " " + caption);
                // The icon font covers only index 0 to 1, so the symbol must be a single
                // character. For a one-character symbol and caption "Sun", the text "x Sun" has
                // length 5: the range 0-1 gets the icon font and 1-5 gets the description font.
                spannableStringBuilder.setSpan(new CustomTypefaceSpan("", fontCamera), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                //the space after should remain in the same typeface as the text
                spannableStringBuilder.setSpan(new CustomTypefaceSpan("", fontDescription), 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                textCaption.setText(spannableStringBuilder);
            }
        }
    }
}
