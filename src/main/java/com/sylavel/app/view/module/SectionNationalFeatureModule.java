/*
 * Fills one National-Feature cell of a section page from an article and the page's string-valued
 * module options. Each constructor inflates a fixed layout into the frame. render then reads the
 * options through small parsing helpers and picks a layout variant: summary, general, mini,
 * left-image column, right-image column or footer image. It chooses the image and headline views
 * for that variant, resolves an image URL through a chain of fallbacks and loads it through
 * PicassoHelper, then fills the headline, copy headline and multi-column body text. Apart from the
 * image, views are only ever switched to visible, so a view shown by an earlier call on the same
 * instance stays shown.
 */
package com.sylavel.app.view.module;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.api.client.ImageViewRatio;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.SectionPage;
import com.sylavel.api.client.person.ImageDownloader;
import com.sylavel.api.layout.gelcap.Renderable;
import com.sylavel.api.layout.gelcap.SectionPageJPML;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.ColumnTextView;
import com.sylavel.app.view.TextFormatter;
import com.sylavel.theaustralian.R;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Renders National-Feature module on-to a SectionPage
 */
public class SectionNationalFeatureModule extends FrameLayout implements Renderable {

    /**
     * Widths above this many units move the image into a side column; render also divides by the
     * same literal 230 to derive the left column weight.
     */
    public static final int COLUMN_WIDTH = 230;

    /**
     * Returned by getIntOption when a key is absent and stored for tuple tokens that fail to
     * parse; being negative, it fails the > 0 and > 1 checks in render and so reads as unset.
     */
    public static final int DEFAULT_INT_VALUE = -1;

    // Module options keys
    public static final String KEY_CUSTOM_WIDTH = "custom_width";
    public static final String KEY_CUSTOM_HEIGHT = "custom_height";
    public static final String KEY_IMAGE_WIDTH = "image_width";
    public static final String KEY_IMAGE_HEIGHT = "image_height";
    public static final String KEY_SHOW_HEADLINE = "show_headline";
    public static final String KEY_SHOW_TAG = "show_tag";
    public static final String KEY_SHOW_SUBHEADLINE = "show_subheadline";

    public static final String KEY_SHOW_COPYHEADLINE = "show_copy_headline";
    /**
     * Read with "0" as the default when absent, then passed to CopyHeadlineFormatter as the font
     * size.
     */
    public static final String KEY_COPY_HEADLINE_FTSIZE = "copy_headline_ftsize";
    public static final String KEY_SHOW_COPY_TAG = "show_copy_tag";
    public static final String KEY_SHOW_TEXT = "show_text";
    public static final String KEY_SHOW_BYLINE = "show_byline";
    public static final String KEY_HIDE_BODY = "hide_body";
    /**
     * Serves both as the body's column count in ColumnTextView and as the layout weight of the
     * general column; the right column gets what is left of 3 units in portrait or 4 in landscape.
     */
    public static final String KEY_CONTENT_COLUMN = "content_column";

    /**
     * Only compared against COLUMN_WIDTH: a value above 230 routes the image into the footer view.
     */
    public static final String KEY_IMAGE_TOP = "image_top";
    public static final String KEY_IMAGE_PADDING = "image_padding";
    public static final String KEY_SHOW_OVERLAY_SUBHEADLINE = "show_overlay_subheadline";
    public static final String KEY_TEXT_CONTAINER_PADDING = "text_container_padding";
    public static final String KEY_TEXT_CONTAINER_FRAME = "text_container_frame";
    public static final String KEY_CONTENT_BODY_PADDING = "content_body_padding";

    public static final String KEY_NO_IMAGE = "no_image";

    /**
     * A custom size equal to these, in either orientation, marks a cover-sized summary image.
     */
    public static final int COVER_WIDTH = 1024;
    public static final int COVER_HEIGHT = 768;

    public SectionNationalFeatureModule(Context context) {
        super(context);
        inflateLayout();
    }

    public SectionNationalFeatureModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public SectionNationalFeatureModule(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
    }

    /**
     * Attaches the layout's views directly under this frame, so every findViewById in render
     * searches that inflated tree.
     */
    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.cell_section_nationalfeature_module_override, this, true);
    }

    /**
     * Boolean.valueOf yields true only for the text "true" in any case; an absent key, a null
     * value or any other text gives false. A value that is not a String makes the cast throw
     * ClassCastException.
     */
    private static boolean getBooleanOption(Map options, String key) {
        if (options.containsKey(key)) {
            return Boolean.valueOf((String) options.get(key));
        }
        return false;
    }

    /**
     * An absent key gives DEFAULT_INT_VALUE; a present value that is not an integer string makes
     * Integer.valueOf throw NumberFormatException, which propagates out of render.
     */
    private static int getIntOption(Map options, String key) {
        if (options.containsKey(key)) {
            return Integer.valueOf((String) options.get(key));
        }
        return DEFAULT_INT_VALUE;
    }

    /**
     * Parses a bracketed tuple such as "[10, 20 30]". The brackets are stripped and the text is
     * split on a comma with optional surrounding spaces or on runs of whitespace. Up to four
     * tokens are parsed into a fresh four-slot array, here {10, 20, 30, null}. Slots without a
     * token stay null, tokens past the fourth are dropped, and an unparsable token becomes -1.
     * "[]" yields {-1, null, null, null}, because splitting an empty string leaves one empty
     * token. A missing key or a value without both brackets returns null.
     */
    private static Integer[] getIntArrayOption(Map options, String key) {
        if (options.containsKey(key)) {
            String stringTouple = (String) options.get(key);
            Log.d("Pell", String.format("Frame: %s", stringTouple));

            if (stringTouple.startsWith("[") && stringTouple.endsWith("]")) {
                String[] stringTouple1 = stringTouple.substring(1, stringTouple.length() - 1).split("\\s*,\\s*|\\s+");
                Integer[] intTouple = new Integer[4];

                for (int i = 0; i < stringTouple1.length && i < intTouple.length; i++) {
                    try {
                        intTouple[i] = Integer.parseInt(stringTouple1[i]);
                    } catch (Exception e) {
                        intTouple[i] = DEFAULT_INT_VALUE;
                    }
                }

                return intTouple;
            }
        }

        return null;
    }

    /**
     * Mutates frame in place: slot 0 gains padding slot 3 and slot 1 gains padding slot 0,
     * skipping any null slot. With frame {200, 50, ...} and padding {5, 0, 0, 20}, frame becomes
     * {220, 55, ...}.
     */
    private static void addPaddingToFrame(Integer[] frame, Integer[] padding) {
        if (frame == null || padding == null) return;
        if (frame[0] != null && padding[3] != null) frame[0] += padding[3];
        if (frame[1] != null && padding[0] != null) frame[1] += padding[0];
    }

    /**
     * Weights of 1 or less, including DEFAULT_INT_VALUE, leave the view's layout params untouched;
     * the cast requires the view's params to be LinearLayout params.
     */
    private static void setColumnWeight(View view, int weight) {
        if (view != null && weight > 1) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.weight = weight;
            view.setLayoutParams(params);
        }
    }

    @Override
    public void render(int position, SectionPage sectionPage,
                       @Nullable Article article, int width,
                       ImageDownloader.IconHelperInterface iconHelper) {

        // Without an article nothing is changed, so the cell keeps its inflated defaults.
        if (article == null) return;

        final Map<String, Object> options = sectionPage.getModuleOptions(position);

        if (options == null) return;

        boolean isLandscape = (Configuration.ORIENTATION_LANDSCAPE == getResources().getConfiguration().orientation);

        int imageWidth = getIntOption(options, KEY_IMAGE_WIDTH);
        int imageHeight = getIntOption(options, KEY_IMAGE_HEIGHT);
        // A small image in either dimension, from 1 to 99, selects the mini variant; the -1
        // default for an absent key never counts. Example: image_width "80" makes mini true
        // whatever the height.
        boolean mini = ((imageHeight > 0 && imageHeight < 100) || (imageWidth > 0 && imageWidth < 100));

        boolean showCopyHeadline = getBooleanOption(options, KEY_SHOW_COPYHEADLINE);
        boolean showText = getBooleanOption(options, KEY_SHOW_TEXT);

        boolean showGeneral = (showCopyHeadline || showText);
        // Summary is used only when no copy headline, no body text and no mini image are
        // requested; otherwise the columns container is shown instead.
        boolean showSummary = !(showGeneral || mini);

        if (showSummary) {
            findViewById(R.id.summary).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.columns_container).setVisibility(View.VISIBLE);
        }

        // Absent sizes default to 0, which later skips the custom-size image lookup.
        int customWidth = Integer.valueOf(options.get(KEY_CUSTOM_WIDTH) == null ? "0" : (String) options.get(KEY_CUSTOM_WIDTH));
        int customHeight = Integer.valueOf(options.get(KEY_CUSTOM_HEIGHT) == null ? "0" : (String) options.get(KEY_CUSTOM_HEIGHT));

        boolean showLeftImage = false;
        boolean showRightImage = false;

        Integer[] padding = getIntArrayOption(options, KEY_TEXT_CONTAINER_PADDING);
        Integer[] bodyPadding = getIntArrayOption(options, KEY_CONTENT_BODY_PADDING);
        Integer[] textFrame = getIntArrayOption(options, KEY_TEXT_CONTAINER_FRAME);
        int contentW;

        // The text frame width, widened by both paddings, decides the left-image layout. Example:
        // frame [200, ...] with padding slot 3 of 20 and body padding slot 3 of 20 gives 240,
        // above 230, so showLeftImage is set. Both addPaddingToFrame calls write into textFrame,
        // so the slot 0 read again below already includes them.
        if (textFrame != null) {
            if (padding != null) addPaddingToFrame(textFrame, padding);
            if (bodyPadding != null) addPaddingToFrame(textFrame, bodyPadding);
            contentW = textFrame[0];

            if (contentW > COLUMN_WIDTH) {
                showLeftImage = true;
            }
        }

        Integer[] imagePadding = getIntArrayOption(options, KEY_IMAGE_PADDING);

        // Only slot 3 of image_padding matters here: above 230 it requests the right-image layout,
        // which is used only when the left one was not chosen.
        if (imagePadding != null && imagePadding[3] != null) {
            contentW = imagePadding[3];

            if (contentW > COLUMN_WIDTH) {
                showRightImage = true;
            }
        }

        int column = getIntOption(options, KEY_CONTENT_COLUMN);

        ImageView imageView;
        TextView headline;

        if (showLeftImage) {
            findViewById(R.id.leftColumn).setVisibility(View.VISIBLE);
            setColumnWeight(findViewById(R.id.general), column);
            // Integer division: a frame of 240 gives weight 1, which setColumnWeight ignores,
            // while 460 gives 2.
            setColumnWeight(findViewById(R.id.leftColumn), textFrame[0] / 230);

            imageView = (ImageView) findViewById(R.id.leftImage);
            headline = (TextView) findViewById(R.id.headlineLeftImage);
        } else if (showRightImage) {
            findViewById(R.id.rightColumn).setVisibility(View.VISIBLE);
            setColumnWeight(findViewById(R.id.general), column);
            // The right column takes what content_column leaves of 4 units in landscape or 3 in
            // portrait; content_column 1 in portrait gives weight 2, and an absent content_column
            // (-1) gives 5 in landscape or 4 in portrait.
            setColumnWeight(findViewById(R.id.rightColumn), isLandscape ? 4 - column : 3 - column);

            imageView = (ImageView) findViewById(R.id.rightImage);
            headline = (TextView) findViewById(R.id.headlineRightImage);
        } else {

            // With no side column, mini takes precedence over general, and those two variants
            // share headline_general.
            if (mini) {
                imageView = (ImageView) findViewById(R.id.img_mini);
                headline = (TextView) findViewById(R.id.headline_general);
            } else if (showGeneral) {
                imageView = (ImageView) findViewById(R.id.img_general);
                headline = (TextView) findViewById(R.id.headline_general);
            } else {
                imageView = (ImageView) findViewById(R.id.img_summary);
                headline = (TextView) findViewById(R.id.headline_summary);

                // A cover-sized request on a page whose JPML visibleItems is exactly 1 switches
                // the summary image to FIT_CENTER; other page types count as 0 and keep the
                // layout's scale type.
                if (((customWidth == COVER_WIDTH && customHeight == COVER_HEIGHT)
                        || (customWidth == COVER_HEIGHT && customHeight == COVER_WIDTH))) {
                    int count = 0;
                    if (sectionPage instanceof SectionPageJPML) {
                        count = ((SectionPageJPML) sectionPage).visibleItems;
                    }

                    if (count == 1) { // adjust image position
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                }
            }
        }

        // An image_top above 230 replaces the image view chosen above with the footer view, while
        // the headline stays the one already chosen; the cast requires footerImage to be an
        // ImageViewRatio.
        if (getIntOption(options, KEY_IMAGE_TOP) > COLUMN_WIDTH) {
            imageView = (ImageViewRatio) findViewById(R.id.footerImage);
        }

        boolean hideImage = getBooleanOption(options, KEY_NO_IMAGE);

        if (hideImage) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }

        String url;

        // With a custom size, the exact-size cover is tried, then a specific image of that size;
        // without one, the six-fifty image is used. Any null result falls through to the
        // orientation covers below.
        if (customWidth > 0 && customHeight > 0) {

            Article coverArticle = article.getCoverImage(customWidth, customHeight);

            if (coverArticle == null) {
                coverArticle = article.getSpecificImage(customWidth, customHeight);
            }

            if (coverArticle != null) {
                url = (String) coverArticle.get(Article.Keys.IMAGE);

                // The ratio is height over width of the image_* options, not of the custom size,
                // so image_width 400 and image_height 300 give 0.75; it is set only when both are
                // positive.
                if (imageView instanceof ImageViewRatio && imageHeight > 0 && imageWidth > 0) {
                    ((ImageViewRatio) imageView).setRatio((float) imageHeight / imageWidth);
                }
            } else {
                url = null;
            }
        } else {
            url = article.getSixFiftyImage();
        }

        // Fall back to an orientation-specific cover image
        if (url == null) {
            // Tries the cover for the current orientation first, then the other one.
            Article coverArticle = article.getCoverImage(isLandscape);

            if (coverArticle == null) {
                coverArticle = article.getCoverImage(!isLandscape);
            }

            if (coverArticle != null) {
                url = (String) coverArticle.get(Article.Keys.IMAGE);
            }
        }

        // With no URL nothing is loaded, so the view keeps whatever drawable it already had.
        if (url != null) {
            PicassoHelper.with(imageView.getContext())
                    .load(url)
                    .into(imageView);
        }

        boolean showTag = Boolean.valueOf((String) options.get(KEY_SHOW_TAG));
        boolean showCopytag = Boolean.valueOf((String) options.get(KEY_SHOW_COPY_TAG));

        StringBuilder articleTitle = new StringBuilder();

        boolean showHeadline = Boolean.valueOf((String) options.get(KEY_SHOW_HEADLINE));

        if (showHeadline) {
            articleTitle.append(article.getTitle()).append("\n");
        }

        boolean showSubheadline = Boolean.valueOf((String) options.get(KEY_SHOW_SUBHEADLINE));
        boolean showOverlaySubHeadline = Boolean.valueOf((String) options.get(KEY_SHOW_OVERLAY_SUBHEADLINE));

        if (showSubheadline) {
            articleTitle.append(article.getStandFirst());
        }

        // The standfirst is passed when either subheadline flag is set, the kicker only when
        // show_tag is set, and the section colour only for a SectionPageJPML page; other pages get
        // null.
        if (showHeadline) {
            String standFirst = null;
            if (showSubheadline || showOverlaySubHeadline) {
                standFirst = article.getStandFirst();
            }

            TextFormatter.HeadlineStandFirstFormatter headlineFormatter = new TextFormatter.HeadlineStandFirstFormatter(article.getTitle(), standFirst,
                    showTag ? article.getKicker() : null, ((sectionPage instanceof SectionPageJPML) ? ((SectionPageJPML) sectionPage).sectionColor : null));

            headline.setText(headlineFormatter.format());
            headline.setVisibility(View.VISIBLE);
        } else if (showTag && !TextUtils.isEmpty(article.getKicker())) {
            Integer sectionColor = (sectionPage instanceof SectionPageJPML) ? ((SectionPageJPML) sectionPage).sectionColor : null;
            TextFormatter.ColorKickerFormatter kickerFormatter = new TextFormatter.ColorKickerFormatter(article.getKicker(), sectionColor);
            headline.setText(kickerFormatter.format());
            headline.setVisibility(View.VISIBLE);
        }

        TextView copyHeadlineView = (TextView) findViewById(R.id.copyHeadline_general);

        int copyHeadlineFontSize = Integer.valueOf(options.get(KEY_COPY_HEADLINE_FTSIZE) == null ? "0" : (String) options.get(KEY_COPY_HEADLINE_FTSIZE));

        // Mini cells always get the copy headline, clipped to two lines, even when
        // show_copy_headline is false; its kicker follows show_copy_tag rather than show_tag.
        if (showCopyHeadline || mini) {
            String standFirst = null;
            if (showSubheadline || showOverlaySubHeadline) {
                standFirst = article.getStandFirst();
            }

            TextFormatter.CopyHeadlineFormatter copyHeadlineFormatter = new TextFormatter.CopyHeadlineFormatter(article.getTitle(),
                    copyHeadlineFontSize, standFirst, showCopytag ? article.getKicker() : null,
                    ((sectionPage instanceof SectionPageJPML) ? ((SectionPageJPML) sectionPage).sectionColor : null));

            if (mini) {
                copyHeadlineView.setMaxLines(2);
            }

            copyHeadlineView.setText(copyHeadlineFormatter.format());
            copyHeadlineView.setVisibility(View.VISIBLE);
        }

        ColumnTextView columnTextView = (ColumnTextView) findViewById(R.id.ctv_info);

        boolean hideBody = Boolean.valueOf((String) options.get(KEY_HIDE_BODY));

        // Body text is built only when show_text is set. The column count comes from
        // content_column, with 1 used for an absent or non-positive value, and a requested,
        // non-empty byline leads the text on its own line.
        if (showText) {
            columnTextView.setNbColumns(column > 0 ? column : 1);

            StringBuilder bodyText = new StringBuilder();

            boolean showByline = Boolean.valueOf((String) options.get(KEY_SHOW_BYLINE));

            String byline = showByline ? article.getByline() : null;

            if (byline != null && byline.length() > 0) // Display the byline
                bodyText.append(byline).append("\n");

            boolean firstP = false;

            // hide_body keeps the byline but drops the article body; getFormattedBody is always
            // passed false here.
            if (!hideBody) {
                String formattedBody = article.getFormattedBody(firstP);

                bodyText.append(formattedBody);
            }

            // The formatter receives the full text and the byline separately, with an empty string
            // when there is no byline, plus the resolved text colour.
            TextFormatter.ByLineWithTextFormatter bodyFormatter = new TextFormatter.ByLineWithTextFormatter(bodyText.toString(),
                    (byline == null) ? "" : byline, getResources().getColor(R.color.text));

            columnTextView.setText(bodyFormatter);
            columnTextView.setVisibility(View.VISIBLE);
        }
    }
}
