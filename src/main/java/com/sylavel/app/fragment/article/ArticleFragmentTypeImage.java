/*
 * Shows a single article image full screen with a caption panel that holds a description and a
 * date. onCreateView looks up the views and starts in the loading state; setUI then fills the
 * description, date and image from the article. A confirmed single tap flips the static
 * showContent flag, and animateBar makes the info panel match it, fading if asked. Because the
 * flag is shared by all instances, each fragment re-syncs its panel when created or made visible.
 * Image load progress drives the loading circle on the UI thread, and an optional listener hears
 * each caption toggle.
 */
package com.sylavel.app.fragment.article;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.util.Misc;
import com.sylavel.app.fragment.ArticleFragmentType;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.CustomTypefaceSpan;
import com.sylavel.app.view.Fonts;
import com.sylavel.app.view.ImageViewTouch;
import com.sylavel.app.view.ImageViewTouchBase;
import com.sylavel.theaustralian.R;
import com.sylavel.widget.ImageLoaderListener;
import com.sylavel.widget.LoadingCircle;

public class ArticleFragmentTypeImage extends ArticleFragmentType implements ImageLoaderListener {

    /**
     * Static, so one caption state covers every image fragment at once; animateBar reads it to
     * decide whether the info panel should be shown.
     */
    public static boolean showContent = false;
    private TextView descriptionView;
    private TextView dateView;
    private ImageViewTouch imageView;
    private View infoPanel;
    LoadingCircle loadingCircle;
    OnCaptionToggleListener captionToggleListener;

    @Override
    public boolean canBeClosed() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setHasOptionsMenu(boolean hasMenu) {
        super.setHasOptionsMenu(hasMenu);
    }

    /**
     * Posted through the inherited handler instead of running inline in the tap callback; the
     * order is flip the flag, update the panel, then tell the listener the new value.
     */
    public void hasClickedOnView() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                showContent = !showContent;
                animateBar(true);
                if (captionToggleListener != null) {
                    captionToggleListener.OnCaptionToggled(showContent);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.image_fragment, container, false);

        imageView = (ImageViewTouch) root.findViewById(R.id.imageview_fullscreen);
        imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

        imageView.setSingleTapListener(
                new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                    @Override
                    public void onSingleTapConfirmed() {
                        hasClickedOnView();
                    }
                });

        infoPanel = root.findViewById(R.id.relativelayoutInformation);
        descriptionView = (TextView) root.findViewById(R.id.imageview_description);
        dateView = (TextView) root.findViewById(R.id.imageview_date);
        loadingCircle = (LoadingCircle)root.findViewById(R.id.progressBar1);
        loadingFrame = root.findViewById(R.id.progressContainer);
        contentFrame = root.findViewById(R.id.contentContainer);

        // Starts in the loading state, with the content invisible behind the loading frame.
        loadingFrame.setVisibility(View.VISIBLE);
        contentFrame.setVisibility(View.INVISIBLE);

        Fonts.setFont(
                descriptionView,
                descriptionView
                        .getResources()
                        .getString(R.string.mediabucket_item_description_font));

        // Comes after all view lookups, so any UI update it leads to finds these fields already
        // set.
        updateContent();

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Matches the panel to the shared flag without a fade, since this is initial setup rather
        // than a user toggle.
        animateBar(false);
    }

    @Override
    protected void userHasChanged() {

    }

    @Override
    public void setUI(Article article) {
        String description = (String)article.get(Article.Keys.DESCRIPTION);
        // A null or empty description leaves the description view as it was.
        if (description != null && description.length() > 0) {
            Typeface face = Typeface.createFromAsset(descriptionView.getContext().getAssets(),
                    "fonts/icomoon.ttf");
            Typeface descfont = Typeface.createFromAsset(descriptionView.getContext().getAssets(),
                    "fonts/" + descriptionView.getContext().getResources().getString(R.string.mediabucket_item_description_font));

            // Prefixes the camera symbol and a space; for example, with a one-character symbol and
            // "Sunset" the text is 8 characters long.
            SpannableStringBuilder sb = new SpannableStringBuilder(
                    descriptionView.getContext().getString(R.string.camera_symbol) + " " +
                            description);
            CustomTypefaceSpan icomoonSpan = new CustomTypefaceSpan("", face);
            CustomTypefaceSpan descSpan = new CustomTypefaceSpan("", descfont);

            // The icon font covers index 0 only, the first character of the symbol, and the
            // description font covers 1 to the end, so in the 8-character example the spans are
            // [0,1) and [1,8). EXCLUSIVE_INCLUSIVE lets text appended at a span's end take that
            // span's font.
            sb.setSpan(icomoonSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            sb.setSpan(
                    descSpan,
                    1,
                    sb.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            descriptionView.setText(sb);
        }

        // With no update date the date view is left untouched; otherwise the value is cast to Long
        // and shown as the text Misc.getTimeSince returns.
        if (article.get(Article.Keys.DATE_ORIGIN_UPDATED) != null) {
            dateView.setText(Misc.getTimeSince((Long) article.get(Article.Keys.DATE_ORIGIN_UPDATED)));
        }

        String link = (String) article.get(Article.Keys.LINK);
        // Without a link the image view is never given an image.
        if (link != null) {
            PicassoHelper.with(getActivity())
                    .load(link)
                    .into(imageView);
        }
    }

    /**
     * Changes visibility only when it differs from showContent, so repeated calls do not replay a
     * fade. When hiding, the fade-out is started before the view is set invisible.
     */
    public void animateBar(boolean animate) {
        if (showContent) {
            if (infoPanel.getVisibility()!= View.VISIBLE) {
                infoPanel.setVisibility(View.VISIBLE);
                if (animate) {
                    infoPanel.startAnimation(AnimationUtils.loadAnimation(infoPanel.getContext(), R.anim.fade_in));
                }
            }
        } else {
            if (infoPanel.getVisibility()== View.VISIBLE) {
                if (animate) {
                    infoPanel.startAnimation(AnimationUtils.loadAnimation(infoPanel.getContext(), R.anim.fade_out));
                }
                infoPanel.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onProgress(final float progress) {
        // Progress callbacks are moved onto the UI thread before they touch the circle.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The cast truncates, so 42.9 is shown as 42.
                loadingCircle.onProgress((int)progress);

                // Below 5 shows the circle and above 95 hides it; from 5 to 95 the visibility is
                // left as is, so a load whose first report is 10 never shows it.
                if(progress < 5)
                    loadingCircle.setVisibility(View.VISIBLE);
                else if(progress > 95)
                    loadingCircle.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void contentUpdated() {

    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Becoming visible while attached re-syncs the panel, with a fade, to a flag that another
        // image fragment may have flipped.
        if (menuVisible && getActivity() != null) {
            animateBar(true);
        }

    }

    public void setOnCaptionToggleListener(
            OnCaptionToggleListener captionToggleListener) {
        this.captionToggleListener = captionToggleListener;
    }
}
