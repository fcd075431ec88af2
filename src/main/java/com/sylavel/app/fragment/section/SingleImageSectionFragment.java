/*
 * Shows one full-width image header with a title and kicker for the first article of a page's
 * section, and opens that article, or a print edition, when tapped. When no article exists, it
 * walks the sections in a cycle to find one whose title contains "weather", remembers that
 * section's weather article id and shows a fixed forecast header. An article that is not yet
 * loaded is fetched on the download queue, and binding is posted back through the handler. The
 * click listener reads articleId, which is set by either bindArticle or the weather search. The
 * host activity must implement OnListArticleSelected, because onCreate already uses the listener
 * cast in onAttach.
 */
package com.sylavel.app.fragment.section;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.client.QueueDownloadable;
import com.sylavel.api.client.QueueDownloadable.DownloadThread;
import com.sylavel.api.client.QueueDownloadable.Priority;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.Section;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.Fonts;
import com.sylavel.theaustralian.R;
import com.dorvinor.newspaper.activity.NewsLimitedHomeActivity;

public class SingleImageSectionFragment extends Fragment {

    /**
     * Extra key under which startPrintEditionActivity passes the product name.
     */
    public static final String PRODUCT = "product";
    /**
     * Passed to renderHeader as the image whenever there is no article, and handed to Picasso as
     * given.
     */
    public static final String WEATHER_JPG = "weather.jpg";
    // Title fragment used to find the weather section.
    private static final CharSequence weatherKeyword = "weather";
    /**
     * The listener for when an article is clicked.
     */
    protected ArticleFragmentGroupViewType.OnListArticleSelected mListener;
    /**
     * May be replaced by the weather section in onCreateView, and that replacement is what gets
     * saved.
     */
    Section section;
    /**
     * Stays null until bindArticle or the weather search sets it, and a non-print click does
     * nothing while it is null.
     */
    String articleId = null;
    Article article;
    /**
     * Bound to the looper of the thread that creates the fragment, so posting through it moves
     * binding off the download thread.
     */
    Handler handler = new Handler();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement the interface fails here with a message naming the
            // required interface.
            mListener = (ArticleFragmentGroupViewType.OnListArticleSelected) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement " + ArticleFragmentGroupViewType.OnListArticleSelected.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh start reads the required "page" argument and asks the listener for article index
        // 0, while recreation restores both values from the saved bundle.
        if (savedInstanceState == null) {
            Page page = (Page) getArguments().getSerializable("page");
            this.section = page.getSection();
            this.article = mListener.getArticle(section, 0);
        } else {
            this.section = (Section) savedInstanceState.getSerializable("section");
            this.article = (Article) savedInstanceState.getSerializable("article");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.single_image_section, container, false);

        // The cyclic search checks the starting section first. For example, with start A, then B,
        // then "Weather" C, it stops at C; if the walk returns to A or the listener returns null,
        // candidate becomes null.
        if (article == null) {
            Section candidate = section;
            while (candidate != null && !candidate.getTitle().contains(weatherKeyword)) {
                candidate = mListener.getNextSection(candidate);
                if (candidate != null && candidate.equals(section)) {
                    candidate = null;
                }
            }

            // Reset first so that a click never uses an id left from an earlier bind.
            articleId = null;
            if (candidate != null) {
                section = candidate;
                Articles articles = mListener.getArticles(section);
                // Takes the first article whose id contains "weather"; when none matches,
                // articleId stays null.
                for (int i = 0; i < articles.size(); i++) {
                    if (articles.get(i).getId().contains("weather")) {
                        articleId = articles.get(i).getId();
                        break;
                    }
                }
            }

            // The forecast header is rendered even when no weather section was found.
            renderHeader(view, WEATHER_JPG, "Today's Forecast", "Weather");
        } else if (!article.isLoaded()) {

            // retrieveAllInformation runs on the queue's thread, and bindArticle is posted to the
            // handler so that the views are touched on the handler's thread.
            QueueDownloadable.AddElement(new QueueDownloadable.DownloadThread(QueueDownloadable.Priority.HIGH) {
                @Override
                public void run() {
                    article.retrieveAllInformation(section.getEdition());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            bindArticle(view, article);
                        }
                    });
                }
            });
        } else {
            bindArticle(view, article);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Print-edition sections open the print activity with the masthead config name as
                // the product, and the other sections report the stored article id.
                if (section.isPrintEdition()) {
                    String product = getActivity().getResources().getString(R.string.s_media_masthead_config_name);
                    startPrintEditionActivity(product);
                } else {
                    if (articleId != null) {
                        // Passes the listener's current section, not the field section.
                        mListener.hasClickedOnArticle(view, mListener.getSection(), articleId);
                    }
                }
            }
        });
        return view;
    }

    public void startPrintEditionActivity(String product) {
        Intent intent = new Intent(getActivity(), NewsLimitedHomeActivity.class);
        intent.putExtra(PRODUCT, product);
        getActivity().startActivity(intent);
    }

    /**
     * The isAdded guard matters because a posted bind can arrive after detachment, when
     * getResources would fail. Promo articles take the promo image for the orientation. Other
     * articles take the cover image, with landscape passed as !isPortrait, and fall back to the
     * article image only if it ends in "jpg". For example, a portrait article with no cover and
     * "x.png" gets no image.
     */
    final void bindArticle(View view, Article article) {

        if (isAdded()) {
            final int orientation = getResources().getConfiguration().orientation;
            final boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;

            // Setting articleId here lets the click listener open the bound article.
            articleId = article.getId();
            final String title = article.getTitle();
            final String kicker = article.getKicker();

            String img = null;
            if (article.isPromo()) {
                img = isPortrait ? article.getPromoPortrait().getImageUrl() : article.getPromoLandscape().getImageUrl();
            } else {
                final Article coverImage = article.getCoverImage(!isPortrait);
                img = coverImage != null ? coverImage.getImageUrl() : null;
                if (img == null) {
                    //Failing to find valid coverImage, try the article image.
                    final String articleImg = article.getImageUrl();
                    img = articleImg != null && articleImg.endsWith("jpg") ? articleImg : img;
                }
            }

            renderHeader(view, img, title, kicker);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The saved article may be null, which sends a restored fragment down the weather path
        // again.
        outState.putSerializable("section", section);
        outState.putSerializable("article", article);
    }

    /**
     * Loads the image only when img is non-null. A null kicker hides the weather box with GONE, so
     * it takes no space.
     */
    private void renderHeader(View view, String img, String title, String kicker) {

        if (img != null) {
            ImageView image = (ImageView) view.findViewById(R.id.single_image);
            PicassoHelper.with(getActivity())
                    .load(img)
                    .into(image);
        }

        TextView textView = (TextView) view.findViewById(R.id.single_image_text);
        textView.setText(title);
        Fonts.setFont(textView, getString(R.string.funnstars_text_bold));

        TextView weatherBox = (TextView) view.findViewById(R.id.weatherbox);
        if (kicker != null) {
            weatherBox.setText(kicker);
            Fonts.setFont(weatherBox, getString(R.string.funnstars_subsection));
        } else {
            weatherBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped here and set again by onAttach.
        mListener = null;
    }
}
