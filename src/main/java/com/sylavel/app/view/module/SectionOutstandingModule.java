/*
 * Fills one Outstanding cell of a section page from an article and its string-valued module
 * options. After the constructors inflate a fixed layout, render always shows the outstanding
 * block and the columns container and picks the image view for the general, mini or summary
 * variant. When the text frame is wide, the image moves into an extra column. The image URL is
 * then resolved and loaded, and the code writes a single headline view and the optional
 * multi-column body. Options are read inline, except the bracketed tuples, and apart from the
 * image, views are only switched to visible.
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
 * Uses the same option keys, thresholds and cover size as the national-feature module, but absent
 * image sizes read as 0 rather than -1, and there is no hide_body or image_top option.
 */
public class SectionOutstandingModule extends FrameLayout implements Renderable {

    /**
     * Compared against the summed text width to decide whether the extra column is shown.
     */
    public static final int COLUMN_WIDTH = 230;

    public static final int DEFAULT_INT_VALUE = -1;

    // Module options keys
    public static final String KEY_CUSTOM_WIDTH = "custom_width";
    public static final String KEY_CUSTOM_HEIGHT = "custom_height";
    public static final String KEY_IMAGE_WIDTH = "image_width";
    public static final String KEY_IMAGE_HEIGHT = "image_height";
    public static final String KEY_SHOW_HEADLINE = "show_headline";
    public static final String KEY_SHOW_SUBHEADLINE = "show_subheadline";

    public static final String KEY_SHOW_COPYHEADLINE = "show_copy_headline";
    public static final String KEY_COPY_HEADLINE_FTSIZE = "copy_headline_ftsize";
    public static final String KEY_SHOW_COPY_TAG = "show_copy_tag";
    public static final String KEY_SHOW_TEXT = "show_text";
    public static final String KEY_SHOW_BYLINE = "show_byline";

    public static final String KEY_CONTENT_COLUMN = "content_column";

    public static final String KEY_SHOW_OVERLAY_SUBHEADLINE = "show_overlay_subheadline";
    public static final String KEY_TEXT_CONTAINER_PADDING = "text_container_padding";
    public static final String KEY_TEXT_CONTAINER_FRAME = "text_container_frame";
    public static final String KEY_CONTENT_BODY_PADDING = "content_body_padding";

    public static final String KEY_SHOW_TAG = "show_tag";

    public static final String KEY_NO_IMAGE = "no_image";

    /**
     * A custom size equal to these, in either orientation, triggers the FIT_CENTER check in the
     * summary variant.
     */
    public static final int COVER_WIDTH = 1024;
    public static final int COVER_HEIGHT = 768;

    public SectionOutstandingModule(Context context) {
        super(context);
        inflateLayout();
    }

    public SectionOutstandingModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public SectionOutstandingModule(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
    }

    /**
     * Attaches the inflated views directly under this frame, so every findViewById in render
     * searches that tree.
     */
    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.cell_section_outstanding_module_override, this, true);
    }

    /**
     * Same tuple format as above: bracketed, split on commas or whitespace, four slots, -1 for
     * tokens that fail to parse. Each slot that has a token is logged.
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
                        intTouple[i] = -1;
                    }
                }

                // The log loop stops at the smaller of four and the token count, so it reads only
                // indices that exist in both arrays.
                for (int i = 0; i < Math.min(4, stringTouple1.length); i++) {
                    Log.d("Pell", String.format("stringTouple%d: %s, intTouple%d: %d", i, stringTouple1[i], i, intTouple[i]));
                }

                return intTouple;
            }
        }

        return null;
    }

    @Override
    public void render(int position, SectionPage sectionPage,
                       @Nullable Article article, int width,
                       ImageDownloader.IconHelperInterface iconHelper) {

        if (article == null) return;

        // Raw Map: each value is cast to String at the point it is read.
        final Map options = sectionPage.getModuleOptions(position);

        // Absent image sizes read as 0 here, so only explicit values from 1 to 99 make the cell
        // mini; image_width "50" alone is enough.
        int imageWidth = Integer.valueOf(options.get(KEY_IMAGE_WIDTH) == null ? "0" : (String) options.get(KEY_IMAGE_WIDTH));
        int imageHeight = Integer.valueOf(options.get(KEY_IMAGE_HEIGHT) == null ? "0" : (String) options.get(KEY_IMAGE_HEIGHT));
        boolean mini = ((imageHeight > 0 && imageHeight < 100) || (imageWidth > 0 && imageWidth < 100));

        boolean showCopyHeadline = Boolean.valueOf((String) options.get(KEY_SHOW_COPYHEADLINE));
        boolean showText = Boolean.valueOf((String) options.get(KEY_SHOW_TEXT));

        // Either a copy headline or body text selects the general image, which here takes
        // precedence over mini.
        boolean general = (showCopyHeadline || showText);

        // Both containers are shown on every call, whatever variant follows.
        findViewById(R.id.outstanding).setVisibility(View.VISIBLE);
        findViewById(R.id.columns_container).setVisibility(View.VISIBLE);

        int customWidth = Integer.valueOf(options.get(KEY_CUSTOM_WIDTH) == null ? "0" : (String) options.get(KEY_CUSTOM_WIDTH));
        int customHeight = Integer.valueOf(options.get(KEY_CUSTOM_HEIGHT) == null ? "0" : (String) options.get(KEY_CUSTOM_HEIGHT));

        ImageView imageView;

        if (general) {
            imageView = (ImageView) findViewById(R.id.img_general);
            findViewById(R.id.headline_general);
        } else if (mini) {
            imageView = (ImageView) findViewById(R.id.img_mini);
            findViewById(R.id.headline_general);
        } else {
            Log.d("Pell", "Showing summary for " + article.getTitle());

            imageView = (ImageView) findViewById(R.id.img_summary);
            findViewById(R.id.headline_summary);

            // A cover-sized request with neither image_width nor image_height given switches the
            // summary image to FIT_CENTER.
            if (((customWidth == COVER_WIDTH && customHeight == COVER_HEIGHT)
                    || (customWidth == COVER_HEIGHT && customHeight == COVER_WIDTH))) {
                Log.d("Pell", "Image width: " + options.get(KEY_IMAGE_WIDTH) + ", image height: " + options.get(KEY_IMAGE_HEIGHT));

                if (options.get(KEY_IMAGE_WIDTH) == null && options.get(KEY_IMAGE_HEIGHT) == null) { // adjust image position
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
        }

        // Every variant writes its headline into this one view.
        TextView headline = (TextView) findViewById(R.id.headline_outstanding);

        boolean showInExtraColumn = false;

        Integer[] padding = getIntArrayOption(options, KEY_TEXT_CONTAINER_PADDING);
        Integer[] bodyPadding = getIntArrayOption(options, KEY_CONTENT_BODY_PADDING);
        Integer[] textFrame = getIntArrayOption(options, KEY_TEXT_CONTAINER_FRAME);

        // The extra column needs the text frame plus slot 3 of both paddings, and their sum must
        // exceed 230. Example: padding slot 3 of 20, body padding slot 3 of 10 and frame width 210
        // give 240, so it is shown. The frame array itself is not modified here.
        if (textFrame != null && padding[3] != null && bodyPadding[3] != null) {
            int contentW = padding[3] + bodyPadding[3] + textFrame[0];

            if (contentW > COLUMN_WIDTH) {
                showInExtraColumn = true;
            }
        }

        if (showInExtraColumn) {
            View extraColumn = findViewById(R.id.extraColumn);
            extraColumn.setVisibility(View.VISIBLE);
            // Weight 1 is written into the column's existing LinearLayout params, and the image
            // then moves to leftImage, replacing the variant choice above.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) extraColumn.getLayoutParams();
            params.weight = 1;
            imageView = (ImageView) findViewById(R.id.leftImage);
        }

        boolean hideImage = false;

        // no_image is read only when the key is present; an absent key leaves the image visible.
        if (options.containsKey(KEY_NO_IMAGE))
            hideImage = Boolean.valueOf((String) options.get(KEY_NO_IMAGE));

        if (hideImage) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }

        String url;

        // With a custom size, only the exact-size cover lookup is tried. The ratio is customHeight
        // over customWidth for any ImageViewRatio, so 768 by 1024 gives 0.75.
        if (customWidth > 0 && customHeight > 0) {

            Article coverArticle = article.getCoverImage(customWidth, customHeight);

            if (coverArticle != null) {
                url = (String) coverArticle.get(Article.Keys.IMAGE);

                if (imageView instanceof ImageViewRatio) {
                    ((ImageViewRatio) imageView).setRatio((float) customHeight / customWidth);
                }
            } else {
                url = null;
            }

        } else {
            url = article.getSixFiftyImage();
        }

        // Fall back to an orientation-specific cover image
        if (url == null) {
            // Orientation is only read when this fallback is needed; the current orientation's
            // cover is tried before the other one.
            boolean isLandscape = (Configuration.ORIENTATION_LANDSCAPE == getResources().getConfiguration().orientation);

            Article coverArticle = article.getCoverImage(isLandscape);

            if (coverArticle == null) {
                coverArticle = article.getCoverImage(!isLandscape);
            }

            if (coverArticle != null) {
                url = (String) coverArticle.get(Article.Keys.IMAGE);
            }
        }

        // With no URL, no load is requested and the view keeps its current drawable.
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

        // Both the plain headline and the copy headline go through CopyHeadlineFormatter into
        // headline_outstanding; the kicker follows show_copy_tag only, and the font size defaults
        // to 0.
        if (showHeadline || showCopyHeadline) {
            int copyHeadlineFontSize = Integer.valueOf(options.get(KEY_COPY_HEADLINE_FTSIZE) == null ? "0" : (String) options.get(KEY_COPY_HEADLINE_FTSIZE));

            String standFirst = null;
            if (showSubheadline || showOverlaySubHeadline) {
                standFirst = article.getStandFirst();
            }

            TextFormatter.CopyHeadlineFormatter headlineFormatter = new TextFormatter.CopyHeadlineFormatter(article.getTitle(), copyHeadlineFontSize,
                    standFirst, showCopytag ? article.getKicker() : null,
                    ((sectionPage instanceof SectionPageJPML) ? ((SectionPageJPML) sectionPage).sectionColor : null));

            headline.setText(headlineFormatter.format());
            headline.setVisibility(View.VISIBLE);
        } else if ((showTag || showCopytag) && !TextUtils.isEmpty(article.getKicker())) {
            Integer sectionColor = (sectionPage instanceof SectionPageJPML) ? ((SectionPageJPML) sectionPage).sectionColor : null;

            TextFormatter.ColorKickerFormatter headlineFormatter = new TextFormatter.ColorKickerFormatter(article.getKicker(), sectionColor);
            headline.setText(headlineFormatter.format());
            headline.setVisibility(View.VISIBLE);
        }

        ColumnTextView columnTextView = (ColumnTextView) findViewById(R.id.ctv_info);

        // content_column defaults to -1, which the column count below turns into 1.
        int column = options.containsKey(KEY_CONTENT_COLUMN) ? Integer.valueOf((String) options.get(KEY_CONTENT_COLUMN)) : -1;

        // The body always includes the formatted article body, since there is no option to hide
        // it, preceded by the byline on its own line when requested and non-empty.
        if (showText) {
            columnTextView.setNbColumns(column > 0 ? column : 1);

            StringBuilder bodyText = new StringBuilder();

            boolean showByline = Boolean.valueOf((String) options.get(KEY_SHOW_BYLINE));

            String byline = showByline ? article.getByline() : null;

            if (byline != null && byline.length() > 0) // Display the byline
                bodyText.append(byline).append("\n");

            String formattedBody = article.getFormattedBody(false);

            bodyText.append(formattedBody);

            // The formatter receives the full text and the byline separately, with an empty string
            // when there is no byline, plus the resolved text colour.
            TextFormatter.ByLineWithTextFormatter bodyFormatter = new TextFormatter.ByLineWithTextFormatter(bodyText.toString(),
                    (byline == null) ? "" : byline, getResources().getColor(R.color.text));

            columnTextView.setText(bodyFormatter);
            columnTextView.setVisibility(View.VISIBLE);
        }
    }
}
