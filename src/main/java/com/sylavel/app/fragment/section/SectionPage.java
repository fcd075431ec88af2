/*
 * Builds the article modules of one section page and fills them with article data. load inflates
 * the list container, asks the page layout for one view per module slot, and binds each slot whose
 * article is already loaded or cached. Articles that are not yet loaded are queued for a
 * high-priority download and bound later on the UI thread through the fragment's handler.
 * bindModule either hands the view to its own Renderable implementation or, for older layouts,
 * looks up known child views by id and applies the slot's option map to text, images, colours and
 * borders. Click listeners made here open the print edition activity for print-edition pages and
 * otherwise report the tapped article id to the fragment's listener. The previousSubSection field
 * carries over between bindModule calls, so the order in which modules are bound decides where
 * subsection titles appear.
 */
package com.sylavel.app.fragment.section;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.client.QueueDownloadable;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Article.Keys;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.content.SubSection;
import com.sylavel.api.layout.gelcap.ModuleMapper;
import com.sylavel.api.layout.gelcap.Renderable;
import com.sylavel.api.layout.gelcap.SectionPageJPML;
import com.sylavel.app.BaseApplicationHelper;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.util.Utils;
import com.sylavel.app.view.ColumnTextOption;
import com.sylavel.app.view.ColumnTextView;
import com.sylavel.app.view.ColumnTextView$FirstWithBorderColumnGenerator;
import com.sylavel.app.view.ColumnTextViewWithImage;
import com.sylavel.app.view.Fonts;
import com.sylavel.app.view.MediaBucketViewPager;
import com.sylavel.app.view.ProperCutoffTextView;
import com.sylavel.app.view.TextFormatter;
import com.sylavel.app.view.TextFormatter.CaptionByLineStandFirstWithTextFormatter;
import com.sylavel.app.view.ThumbnailContinueView;
import com.sylavel.theaustralian.R;
import com.dorvinor.newspaper.activity.NewsLimitedHomeActivity;

import java.text.SimpleDateFormat;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment for one page of a section whose layout comes from a SectionPageJPML; it relies on
 * mPage, mListener, mInflater, mContainer, mViewstub, mHandler and mLoaded inherited from
 * PageTypeFragment.
 */
public class SectionPage extends PageTypeFragment {

    /**
     * Subsection of the last article bound by bindModule, kept between calls; a subsection title
     * is considered only when the next article's subsection differs from this one, or at slot 0.
     * Starts null, so the first bound article always qualifies.
     */
    private SubSection previousSubSection = null;

    /**
     * Intent extra key under which startPrintEditionActivity passes the product name.
     */
    public final static String PRODUCT = "product";

    /**
     * Binds the page once: returns true on the first call that finds the fragment unloaded with a
     * listener set, and false on every later call or while mListener is null. mLoaded is set
     * before any work, so a second call during the same pass, or after an early return, does
     * nothing.
     */
    @Override
    public boolean load() {
        if (!mLoaded && mListener != null) {
            mLoaded = true;

            // The list container is a ViewStub that is inflated only once; the result is kept in
            // mViewstub so later loads skip this, and a missing root view or stub leaves it null.
            if (mViewstub == null && getView() != null
                    && getView().findViewById(R.id.listContainer) != null) {
                mViewstub = ((ViewStub) getView().findViewById(
                        R.id.listContainer)).inflate();
            }

            // Local cast of the inherited page; it shadows the field, which is why the delayed
            // callback below reads SectionPage.this.mPage explicitly.
            final SectionPageJPML mPage = (SectionPageJPML) this.mPage;

            // Every slot up to getNumberItemsMax gets a module view, but only the first
            // getNumberItemsAdded slots receive an article; the rest stay invisible. Example: max
            // 8 and added 5 create eight views and bind positions 0 to 4.
            for (int position = 0; position < mPage.getNumberItemsMax(); position++) {
                // Maps a layout slot to an index in the section's article list, which need not
                // equal the slot number.
                final int articlePosition = mPage
                        .getMapPositionPageToArticle(position);
                // get view using the position key
                final View view = mPage.loadModule(
                        mInflater, getView(), mContainer,
                        position, articlePosition);
                // loadModule can return null for a slot, and such a slot is skipped entirely.
                if (view != null) {
                    // hide
                    view.setVisibility(View.INVISIBLE);

                    if (position < mPage.getNumberItemsAdded()) {
                        Article article = mPage.getArticle(
                                mListener.getArticles(mPage.getSection()),
                                position, articlePosition);

                        if (article != null) {
                            // Index of this article within the whole section, looked up by id;
                            // bindModule uses it to decide whether a subsection title may appear,
                            // and index 0 never gets one.
                            int articlePositionInSection = mListener
                                    .getArticlePosition(
                                            mPage.getSection(), (String) article
                                                    .get(Article.Keys.ID));
                            // try the cache first, then set it now if loaded
                            if (!article.isLoaded()) {
                                // An article that is not yet loaded is first filled from the local
                                // cache for the section's edition, so cached data avoids a
                                // download.
                                article.loadFromCache(mPage.getSection()
                                        .getEdition());
                            }
                            // After the cache attempt the article is bound synchronously if
                            // complete; otherwise the else branch fetches it.
                            if (article.isLoaded()) {
                                bindModule(view, position, mPage, article,
                                        articlePositionInSection);
                                view.setVisibility(View.VISIBLE);

                                // With the one_layout_debug resource flag on, the loop stops after
                                // the first module bound from loaded data and load reports false,
                                // while mLoaded is already true.
                                if (getView().getContext().getResources()
                                        .getBoolean(R.bool.one_layout_debug)) {
                                    return false;
                                }

                            } else {
                                // download this article
                                Section section = mPage.getSection();
                                // Copies the loop index into an effectively final local so the
                                // anonymous download task can use it.
                                final int modulePosition = position;
                                // Queues a HIGH priority background task; retrieveAllInformation
                                // runs off the UI thread, and the view is bound only afterwards
                                // through mHandler.
                                QueueDownloadable
                                        .AddElement(new QueueDownloadable.DownloadThread(
                                                QueueDownloadable.Priority.HIGH) {

                                            @Override
                                            public void run() {

                                                // get full details
                                                article.retrieveAllInformation(section
                                                        .getEdition());
                                                // use Handler to get to UI thread
                                                if (section != null) {
                                                    // View changes must happen on the UI thread, so
                                                    // binding is posted to the fragment's handler.
                                                    mHandler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // By the time the download finishes the fragment may
                                                            // be detached or its page cleared; getActivity()
                                                            // returning null or a null mPage skips the bind and
                                                            // leaves the view invisible.
                                                            if (article != null
                                                                    && view != null
                                                                    && SectionPage.this.mPage != null
                                                                    && SectionPage.this
                                                                    .getActivity() != null) {
                                                                // Binds with the page as it is now, cast again from
                                                                // the field, and with the slot and section index
                                                                // captured when the download was queued.
                                                                bindModule(
                                                                        view,
                                                                        modulePosition,
                                                                        (SectionPageJPML) SectionPage.this.mPage,
                                                                        article,
                                                                        articlePositionInSection);
                                                                view.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                    });
                                                }

                                            }
                                        });
                            }
                        } else {
                            // A slot with no article at its mapped index is still bound with a
                            // null article and index -1 and shown; in the older path this applies
                            // only option-driven styling, because all article-specific code is
                            // skipped.
                            bindModule(view, position, mPage, null, -1);
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            return true;
        }
        // Already loaded, or no listener yet to supply the section's articles.
        return false;
    }

    @Override
    protected void userHasChanged() {
    }

    /**
     * Fills one module view for the given slot. Views implementing Renderable draw themselves from
     * the page, article and section index; other views are handled by looking up known child ids,
     * each of which may be missing, and by applying the slot's option map. The article may be
     * null, in which case only option-driven styling runs and no click listener is attached.
     */
    final void bindModule(View view, int position,
            final com.sylavel.api.client.content.SectionPage page,
            final Article article, int articlePositionInSection) {

        // new method of rendering with renderer
        if (view instanceof Renderable) {
            ((Renderable) view).render(position, page, article,
                    articlePositionInSection, BaseApplicationHelper.listenerHelper);
            // No article means nothing to open, so the Renderable view gets no click listener.
            if (article != null) {
                view.setOnClickListener(createClickListener(article, page));
            }
        } else {

            // older way of rendering

            final ColumnTextOption tvs = (ColumnTextOption) view
                    .findViewById(R.id.thumbnail_continue_view);
            final MediaBucketViewPager mediaBucketViewPager = (MediaBucketViewPager) view
                    .findViewById(R.id.mediabucket_item);
            final ProperCutoffTextView newInfoView = (ProperCutoffTextView) view
                    .findViewById(R.id.tv_info_without_by_line);

            // Module option
            final Map<String, String> options = (Map) page.getModuleOptions(position);
            // Each image view is optional; a null lookup means the module layout lacks that view,
            // and its block below is skipped.
            final ImageView img_cover = (ImageView) view
                    .findViewById(R.id.img_cover);
            final ImageView img_content = (ImageView) view
                    .findViewById(R.id.img_content);

            final ImageView img_thumb = (ImageView) view
                    .findViewById(R.id.img_thumb);

            final ImageView img_small_thumb = (ImageView) view
                    .findViewById(R.id.img_small_thumb);

            final ImageView img_content_six_fifty = (ImageView) view
                    .findViewById(R.id.img_content_six_fifty);

            // A visual option switches a ColumnTextViewWithImage in the thumbnail container to
            // full-image mode; the key's value is not read.
            if (options != null && options.containsKey("visual")) {
                final View tvsView = view.findViewById(R.id.thumbnail_continue_view);
                if (tvsView != null
                        && tvsView instanceof ColumnTextViewWithImage) {
                    ((ColumnTextViewWithImage) tvsView).isFullImage = true;
                }
            }


            // White-on-dark headline styling: isWhiteBlack turns it on, and both colours stay null
            // unless it is on, which later code checks before applying them.
            boolean isWhiteBlack = false;
            Integer headLineColor = null;
            Integer headLineBkColor = null;

            if (options != null && options.containsKey("white_black")) {
                // whiteblack parse
                try {
                    String tmp = options.get("white_black");
                    // Any value starting with tru enables it; a null value throws on startsWith
                    // and is caught, leaving the mode off.
                    isWhiteBlack = tmp.startsWith("tru");
                } catch (Exception e) {
                    isWhiteBlack = false;
                    Log.e("SectionPage",
                            "white_black not parsed successfully", e);
                }

                // Defaults are the theme text colour for the background and white for the
                // headline; each may be overridden below.
                if (isWhiteBlack) {
                    // default color
                    headLineBkColor = getResources().getColor(R.color.text);
                    headLineColor = getResources()
                            .getColor(R.color.white);
                    // Short hex forms are expanded by Utils before Color.parseColor; any parse
                    // failure keeps the default colour and only logs.
                    if (options.containsKey("headline_bkcolor")) {
                        try {
                            String tmp = options.get("headline_bkcolor");
                            tmp = Utils.convertShortHexColourToFull(tmp);
                            headLineBkColor = Color.parseColor(tmp);
                        } catch (Exception e) {
                            Log.e("SectionPage", "headline_bkcolor not parsed successfully. Using default.", e);
                        }
                    }
                    if (options.containsKey("headline_color")) {
                        try {
                            String tmp = options.get("headline_color");
                            tmp = Utils.convertShortHexColourToFull(tmp);
                            headLineColor = Color.parseColor(tmp);

                        } catch (Exception e) {
                            Log.e("SectionPage", "headline_color not parsed successfully. Using default.", e);
                        }
                    }
                }
            }

            // The background colour is applied to the whole module view, not just the headline.
            if (isWhiteBlack && headLineBkColor != null) {
                view.setBackgroundColor(headLineBkColor);
            }

            // image_only uses Boolean.valueOf, so only a case-insensitive "true" hides the text
            // parts; each child is looked up again and skipped if absent.
            if (options != null
                    && options.containsKey("image_only")
                    && Boolean.valueOf(options.get("image_only"))) {
                if (null != view.findViewById(R.id.textViewTitle)) {
                    view.findViewById(R.id.textViewTitle).setVisibility(
                            View.GONE);
                }

                if (null != view.findViewById(R.id.tv_info_without_by_line)) {
                    view.findViewById(R.id.tv_info_without_by_line)
                            .setVisibility(View.GONE);
                }

                if (null != view.findViewById(R.id.tv_info)) {
                    view.findViewById(R.id.tv_info).setVisibility(View.GONE);
                }

                if (null != view.findViewById(R.id.textViewKicker)) {
                    view.findViewById(R.id.textViewKicker).setVisibility(
                            View.GONE);
                }

                if (null != view.findViewById(R.id.textViewTime)) {
                    view.findViewById(R.id.textViewTime).setVisibility(
                            View.GONE);
                }

                if (null != view.findViewById(R.id.tv_caption_standfirst)) {
                    view.findViewById(R.id.tv_caption_standfirst)
                            .setVisibility(View.GONE);
                }

                if (null != view.findViewById(R.id.tv_img_caption)) {
                    view.findViewById(R.id.tv_img_caption).setVisibility(
                            View.GONE);
                }

            }

            // ImageView for large image or full image
            ImageView imageViewContent = img_content;

            // A ThumbnailContinueView supplies its own ImageView, which then replaces img_content
            // as the target for the main image.
            if (tvs != null && tvs instanceof ThumbnailContinueView) {
                ImageView imv = ((ThumbnailContinueView) tvs).getImageView();
                imageViewContent = imv;
            }

            // text info view
            final ProperCutoffTextView newInfov = (ProperCutoffTextView) view
                    .findViewById(R.id.tv_info);

            final TextView newHeadline = (TextView) view
                    .findViewById(R.id.textViewTitle);

            // Modify headline style
            if (options != null) {
                // Headline colour and size apply only when the slot has an options map. Size keys
                // are tested in a fixed order and the first present key wins; small, con_small,
                // normal and thumb use the small_headline dimension, while large and con_large use
                // large_headline. Example: a map with both thumb and large_headline gets the large
                // size.
                if (newHeadline != null) {
                    
                    if (isWhiteBlack && headLineColor != null) {
                        newHeadline.setTextColor(headLineColor);
                    }
                    if (options.containsKey("small_headline")) {
                        newHeadline
                                .setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        getResources()
                                                .getDimension(
                                                        R.dimen.small_headline));
                    } else if (options.containsKey("large_headline")) {
                        newHeadline
                                .setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        getResources()
                                                .getDimension(
                                                        R.dimen.large_headline));
                    } else if (options.containsKey("con_large_headline")) {
                        newHeadline
                                .setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        getResources()
                                                .getDimension(
                                                        R.dimen.large_headline));
                    } else if (options.containsKey("con_small_headline")) {
                        newHeadline
                                .setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        getResources()
                                                .getDimension(
                                                        R.dimen.small_headline));
                    } else if (options.containsKey("normal_headline")) {
                        newHeadline
                            .setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    getResources()
                                            .getDimension(
                                                    R.dimen.small_headline));
                    } else if (options.containsKey("thumb")) {
                        newHeadline
                            .setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    getResources()
                                            .getDimension(
                                                    R.dimen.small_headline));
                    }

                }
            }

            // extract the elements
            TextView textViewCategory = (TextView) view
                    .findViewById(R.id.includeCategory);

            final TextView kicker = (TextView) view
                    .findViewById(R.id.textViewKicker);
            final TextView time = (TextView) view
                    .findViewById(R.id.textViewTime);
            final ProperCutoffTextView txvImageCaptionStandFirst = (ProperCutoffTextView) view
                    .findViewById(R.id.tv_caption_standfirst);

            // sectionContent is only ever made visible here, never hidden, so it stays as inflated
            // unless a subsection title is shown.
            final View viewSectionContent = view
                    .findViewById(R.id.sectionContent);

            // All article-specific binding lives in this block; with a null article the module
            // keeps only the styling set above and gets no click listener.
            if (article != null) {
                final StringBuilder contentTemp = new StringBuilder();
                // Body indentation is on unless no_indent is exactly "true"; a missing map or key
                // keeps it on.
                boolean indent = options == null || !options.containsKey("no_indent") || !options.get("no_indent").equals("true");

                String formattedBody = article.getFormattedBody(indent);

                Object byLineTemp = article.get(Keys.BYLINE);

                // A non-empty string byline is placed on its own line before the body.
                if (byLineTemp != null && byLineTemp instanceof String
                        && ((String) byLineTemp).length() > 0) {
                    contentTemp.append(byLineTemp).append("\n");
                }

                // Without a formatted body, title and description are joined with no separator.
                // Example: byline "Staff" with body "Text" gives "Staff\nText"; no body, title "A"
                // and description "B" give "AB".
                if (formattedBody != null) {
                    contentTemp.append(formattedBody);
                } else {
                    if (article.get(Keys.TITLE) != null) {
                        contentTemp.append((String) article.get(Keys.TITLE));
                    }

                    if (article.get(Keys.DESCRIPTION) != null) {
                        contentTemp.append((String) article.get(Keys.DESCRIPTION));
                    }
                }

                String content = contentTemp.toString();

                // The formatter receives the full text and the byline so it can style the byline
                // part; its colour is the white-black headline colour when that mode is on and the
                // theme text colour otherwise.
                TextFormatter.ByLineWithTextFormatter textFormatter = new TextFormatter.ByLineWithTextFormatter(content, byLineTemp != null
                        ? byLineTemp.toString() : "", isWhiteBlack && headLineColor != null? headLineColor :
                        getResources().getColor(R.color.text));


                // The column text container takes precedence: when it is present, the tv_info view
                // is left untouched.
                if (tvs != null) {

                    // text info
                    if (options != null) {
                        if (options.containsKey("picks_columns")) {
                            try {
                                // picks_columns must parse as an integer; a bad value prints the
                                // stack trace and keeps the view's current column count.
                                tvs.setNbColumns(Integer.valueOf(options
                                        .get("picks_columns")));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The presence of byline_overlineblue alone, whatever its value, switches
                        // to the column generator that borders the first column.
                        if (options.containsKey("byline_overlineblue")) {
                            //set overline blue style
                            tvs.setColumnGenerator(
                                    new ColumnTextView$FirstWithBorderColumnGenerator
                                            (getActivity()));
                        }

                    }

                    tvs.setText(textFormatter);

                } else if (newInfov != null) {
                    // set styling text listener
                    newInfov.setStyleTextListener(textFormatter);
                    //set adjusted text
                    newInfov.setText(textFormatter.getText());
                }

                // Filled independently of the two views above: the BodyText formatter works from
                // the body alone, while the text set is the whole content string including any
                // byline.
                if (newInfoView != null) {
                    newInfoView.setStyleTextListener(
                            new TextFormatter.BodyText(formattedBody)
                    );
                   newInfoView.setText(content);
                }

                // The headline always receives the title, even when image_only hid the title view;
                // showHeadline can make it visible again.
                if (newHeadline != null) {
                    newHeadline.setText((String) article
                            .get(Keys.TITLE));
                }

                // Media items come from the article; a null or empty list hides the pager rather
                // than leaving it blank.
                Articles articlesUrl = article.generateMediaBucketItems();

                if (mediaBucketViewPager != null) {
                    if (articlesUrl != null && articlesUrl.size() > 0) {
                        mediaBucketViewPager.setContent(articlesUrl,
                                createClickListener(article, page));
                    } else {
                        mediaBucketViewPager.setVisibility(View.GONE);
                    }
                }

                // check if portrait img
                Article articleImage = null;

                // A layout with a cover view takes getCoverImage(false) when portrait_img starts
                // with tru and getCoverImage(true) otherwise; layouts without a cover view use the
                // related content image instead.
                if (img_cover != null) {
                    if (options != null && options.containsKey("portrait_img")
                            && options.get("portrait_img")
                            .startsWith("tru")) {
                        articleImage = article.getCoverImage(false);
                    } else {
                        articleImage = article.getCoverImage(true);
                    }
                } else {
                    articleImage = article.getRelatedContentImage();
                }

                String imageUrl = null;
                String thumbImageUrl = null;
                String caption = null;

                // URL and caption come from the chosen image article; both stay null when the
                // article has none.
                if (articleImage != null) {
                    imageUrl = (String) articleImage.get(Keys.IMAGE);
                    caption = (String) articleImage.get(Keys.DESCRIPTION);
                }
                String imageUrl650x366 = null;
                // When the layout has the 650 by 366 view, an image of that size is requested; if
                // found, its URL and description replace the caption chosen above, and if not, the
                // main image URL serves as the fallback further down.
                if (articleImage != null && img_content_six_fifty != null) {
                    Article article650x366 = article.getSpecificImage(650, 366);
                    if (article650x366 != null) {
                        imageUrl650x366 = (String) article650x366
                                .get(Keys.IMAGE);
                        caption = (String) article650x366
                                .get(Keys.DESCRIPTION);
                    }
                }
                // The thumbnail uses the article's own IMAGE value, and only when it ends in jpg;
                // any other ending hides img_thumb and skips img_small_thumb.
                String thumbUrl = (String) article.get(Keys.IMAGE);

                if (thumbUrl != null && thumbUrl.endsWith("jpg")) {
                    thumbImageUrl = thumbUrl;
                } else {
                    thumbImageUrl = null;
                }

                // A subsection title is considered when the article has a subsection, the view has
                // a category field, and this is slot 0, the first bound article, or a change of
                // subsection since the previous bind.
                if (article.subSection != null
                        && (position == 0
                        || previousSubSection == null ||
                        !previousSubSection.equals(article.subSection)
                ) && textViewCategory != null) {
                    // the subsection title is not shown on the first module of the first page
                    String previousModuleName = page.getModuleName(position);

                    // The title is then shown only if this is not slot 0 while the fragment's own
                    // position is 0, the article is not the first of its section, and ModuleMapper
                    // reports subsection titles as visible for the module name at this slot.
                    if (!(this.position == 0 && position == 0)
                            && (articlePositionInSection != 0)
                            && (ModuleMapper.getModuleMapper(previousModuleName)
                            .isSubSectionVisible())) {
                        Fonts.setFont(textViewCategory, getString(R.string.subsection_font));
                        textViewCategory.setText(article.subSection.getTitle());
                        viewSectionContent.setVisibility(View.VISIBLE);
                    }
                }

                // remember the subsection so it is not shown again on the next module
                previousSubSection = article.subSection;

                // Caption, byline and standfirst are joined: the caption ends with a newline, and
                // each later part gets a leading newline only when something precedes it. Example:
                // caption "C", byline "B", standfirst "S" give "C\n\nB\nS"; with only standfirst
                // "S" the text is just "S".
                if (txvImageCaptionStandFirst != null) {
                    StringBuilder sb = new StringBuilder();

                    if (caption != null) {
                        sb.append(caption).append("\n");
                    }

                    String captionDesc = null;
                    String captionByline = (String) article
                            .get(Keys.BYLINE);

                    if (captionByline != null) {
                        captionDesc = ((sb.length() > 0) ? "\n" : "") + captionByline;
                        sb.append(captionDesc);
                    }

                    String captionStandFirst = null;

                    // captionStandFirst
                    captionStandFirst = (String) article
                            .get(Keys.STAND_FIRST);

                    if (captionStandFirst != null) {
                        captionStandFirst = ((sb.length() > 0) ? "\n" : "") + captionStandFirst;
                        sb.append(captionStandFirst);
                    }

                    // The formatter gets the joined text plus each part exactly as appended,
                    // including any leading newline, so it can locate and style each part.
                    final CaptionByLineStandFirstWithTextFormatter captionTextFormatter =
                            new CaptionByLineStandFirstWithTextFormatter(
                                    sb.toString(),
                                    caption + "\n",
                                    captionDesc, captionStandFirst
                            );

                    // show chevrons
                    txvImageCaptionStandFirst.setAddChevrons(true);

                    // set styling text listener
                    txvImageCaptionStandFirst.
                            setStyleTextListener(captionTextFormatter);

                    // set text
                    txvImageCaptionStandFirst.setText(sb.toString());
                }

                // The kicker view is hidden when the article has no kicker.
                Object kickerString = article.get(Keys.KICKER);

                if (kicker != null) {
                    if (kickerString != null && kicker != null) {
                        kicker.setText(kickerString.toString());
                    } else {
                        kicker.setVisibility(View.GONE);
                    }
                }

                // The update date is read as a Long of epoch milliseconds, which
                // SimpleDateFormat.format accepts as a Number; when it is missing the time view's
                // text is not set.
                Object objDate = article
                        .get(Keys.DATE_ORIGIN_UPDATED);
                Long date_epoch = null;
                SimpleDateFormat simpleDateFormat;

                if (objDate != null) {
                    date_epoch = (Long) objDate;
                }

                if (time != null && date_epoch != null) {
                    simpleDateFormat = new SimpleDateFormat(getString(R.string.latest_news_date_time_format));
                    time.setText(simpleDateFormat.format(date_epoch));
                    Fonts.setFont(time, getString(R.string.article_time_updated_font));
                }

                // show_image hides the cover only when the key is present with a value not
                // starting with tru; a missing map or key shows it whenever a URL exists.
                if (img_cover != null) {
                    if (imageUrl != null
                            && (options == null || !options
                            .containsKey("show_image") || (options
                            .get("show_image")).startsWith("tru"))) {
                        img_cover.setVisibility(View.VISIBLE);
                        PicassoHelper.with(getActivity()).load(imageUrl)
                                .into(img_cover);
                    } else {
                        img_cover.setVisibility(View.GONE);
                    }

                }

                // Falls back to the main image URL when no 650 by 366 image was found or the view
                // is absent.
                if (imageUrl650x366 == null) {
                    imageUrl650x366 = imageUrl;
                }

                // When shown, this image also fills and reveals tv_img_caption;
                // bottom_image_caption gives that caption a fixed background colour and equal
                // padding on all sides from the caption_terror_padding dimension.
                if (img_content_six_fifty != null) {
                    if (imageUrl650x366 != null) {
                        img_content_six_fifty.setVisibility(View.VISIBLE);
                        PicassoHelper.with(getActivity())
                                .load(imageUrl650x366).into(img_content_six_fifty);
                        if (caption != null && null != view.findViewById(R.id.tv_img_caption)) {
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_img_caption);
                            textView2.setVisibility(View.VISIBLE);
                            textView2.setText(caption);
                            if (options != null && options.containsKey("bottom_image_caption")) {
                                textView2.setBackgroundColor(Color.parseColor("#F4F3EF"));
                                int padding = (int) getResources().getDimension(R.dimen.caption_terror_padding);
                                textView2.setPadding(padding, padding, padding, padding);
                            }
                        }
                    } else {
                        img_content_six_fifty.setVisibility(View.GONE);
                    }
                }

                // Same show rules as the cover: a URL and a permitted show_image value. When both
                // this view and the 650 by 366 view are shown, tv_img_caption receives the same
                // caption twice.
                if (imageViewContent != null) {
                    if (imageUrl != null
                            && (options == null || !options
                            .containsKey("show_image") || (options
                            .get("show_image")).startsWith("tru"))) {
                        imageViewContent.setVisibility(View.VISIBLE);
                        PicassoHelper.with(getActivity()).load(imageUrl)
                                .into(imageViewContent);
                        if (caption != null && null != view.findViewById(R.id.tv_img_caption)) {
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_img_caption);
                            textView2.setVisibility(View.VISIBLE);
                            textView2.setText(caption);
                            if (options != null && options.containsKey("bottom_image_caption")) {
                                textView2.setBackgroundColor(Color.parseColor("#F4F3EF"));
                                int padding = (int) getResources().getDimension(R.dimen.caption_terror_padding);
                                textView2.setPadding(padding, padding, padding, padding);
                            }

                        }
                    } else {
                        imageViewContent.setVisibility(View.GONE);
                    }
                }

                if (img_thumb != null) {
                    if (thumbImageUrl != null) {
                        img_thumb.setVisibility(View.VISIBLE);
                        PicassoHelper.with(getActivity())
                                .load(thumbImageUrl).into(img_thumb);
                    } else {
                        img_thumb.setVisibility(View.GONE);
                    }
                }

                // The small thumbnail appears only with a jpg thumbnail and a thumb option
                // starting with tru; otherwise its visibility is left as inflated.
                if (img_small_thumb != null
                        && thumbImageUrl != null
                        && options != null
                        && options.containsKey("thumb") &&
                        options.get("thumb").startsWith("tru")) {
                    img_small_thumb.setVisibility(View.VISIBLE);
                    PicassoHelper.with(getActivity()).load(thumbImageUrl)
                            .into(img_small_thumb);

                }

                // Border keys are checked by non-null value and in order: no_border hides both
                // borders, bottom_border shows only the bottom line, and with neither the full
                // border shows and the bottom line is hidden.
                if (options != null) {
                    View borderRect = view.findViewById(R.id.border);
                    View bottomLineRect = view.findViewById(R.id.bottom_border);
                    if (options.get("no_border") != null) {
                        if (borderRect != null) {
                            borderRect.setVisibility(View.GONE);
                        }
                        if (bottomLineRect != null) {
                            bottomLineRect.setVisibility(View.GONE);
                        }
                    } else if (options.get("bottom_border") != null) {
                        if (borderRect != null) {
                            borderRect.setVisibility(View.GONE);
                        }
                        if (bottomLineRect != null) {
                            bottomLineRect.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (borderRect != null) {
                            borderRect.setVisibility(View.VISIBLE);
                        }
                        if (bottomLineRect != null) {
                            bottomLineRect.setVisibility(View.GONE);
                        }
                    }

                    // handle background colour
                    if (options.containsKey("grayColor") && options.get("grayColor").startsWith("tru")) {
                        // A grayColor value starting with tru tints the module_parent_layout
                        // child, if present, with the cartoon_grey colour.
                        if (view.findViewById(R.id.module_parent_layout) != null) {
                            view.findViewById(R.id.module_parent_layout).setBackgroundColor(getResources().getColor(R.color.cartoon_grey));
                        }
                    }

                    // for Summary & Headlines
                    boolean isShowSummarylVisible = Boolean
                            .valueOf(options.get("show_summary"));
                    // Boolean.valueOf returns false for a missing key, so both flags default to
                    // off; show_summary wins over showHeadline when both are true.
                    boolean isShowHeadlineVisible = Boolean
                            .valueOf(options.get("showHeadline"));
                    if (isShowSummarylVisible) { // show Summary instead
                        // headline
                        if (null != view.findViewById(R.id.tv_img_caption)) {
                            view.findViewById(R.id.tv_img_caption)
                                    .setVisibility(View.VISIBLE);
                            // Summary mode reuses the image caption view to show the standfirst,
                            // replacing any caption written above.
                            TextView v = (TextView) view
                                    .findViewById(R.id.tv_img_caption);
                            v.setText((String) article
                                    .get(Keys.STAND_FIRST));
                        }
                    } else if (isShowHeadlineVisible) { // show headline
                        // instead summary
                        if (null != view.findViewById(R.id.textViewTitle)) {
                            // Headline mode only makes the title visible again, undoing an
                            // image_only hide; its text was already set above.
                            view.findViewById(R.id.textViewTitle)
                                    .setVisibility(View.VISIBLE);
                        }

                    }

                    // To hide picks info
                    if (options.containsKey("small_deco")
                            && options.get("small_deco").startsWith("tru")) {
                        // small_deco uses INVISIBLE rather than GONE, so the hidden info text
                        // still takes its space in the layout.
                        if (null != newInfov) {
                            newInfov.setVisibility(View.INVISIBLE);
                        }
                        if (tvs != null) {
                            tvs.setViewVisibility(View.INVISIBLE);
                        }
                    }
                }

                // Older-layout modules with an article are always clickable; the listener captures
                // this article and page.
                view.setOnClickListener(createClickListener(article, page));

            }

        }
    }

    /**
     * Opens the print edition home activity with the given product name in the PRODUCT extra; the
     * fragment must be attached, because getActivity() supplies both the context and the starter.
     */
    public void startPrintEditionActivity (String product) {
        Intent intent = new Intent(getActivity(), NewsLimitedHomeActivity.class);
        intent.putExtra(PRODUCT, product);
        getActivity().startActivity(intent);
    }

    /**
     * Builds the tap handler for one article. The article id is read once when the listener is
     * created, so later changes to the article do not change which id is reported.
     */
    private View.OnClickListener createClickListener(@NotNull final Article article,
            @NotNull final com.sylavel.api.client.content.SectionPage page) {
        final String articleId = (String) article.get(Article.Keys.ID);
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view != null) {
                    // Print-edition pages do not open the article: they launch the print edition
                    // activity with the masthead configuration name and return before the listener
                    // is notified.
                    if (page instanceof SectionPageJPML
                            && ((SectionPageJPML) page).isPrintEdition()) {
                        //will open JPML print edition section page
                        startPrintEditionActivity(SectionPage.this.getResources()
                                .getString(R.string.s_media_masthead_config_name));
                        return;
                    }

                    SectionPage.this.mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 300);

                }
                // Other taps report the page's section and the captured article id to the
                // fragment's listener, if one is set; this runs even when the clicked view is
                // null.
                if (mListener != null) {
                    mListener.hasClickedOnArticle(view, page.getSection(), articleId);
                }
            }
        };
    }

}
