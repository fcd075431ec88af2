/*
 * Renders one article into a section-page cell whose look is driven by string-valued module
 * options that the section page supplies for the cell's position. render picks one of several
 * sub-layouts already inflated from XML (general, mini or summary, plus an optional left column)
 * by making it visible. It then loads the best cover image it can find into the chosen image view
 * and fills headline, kicker, copy headline, standfirst and body text through TextFormatter
 * classes. Apart from the chosen image view, whose visibility follows no_image, render only ever
 * makes views visible and never hides them again.
 */
package com.sylavel.app.view.module;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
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
 * A Renderable cell whose whole content is set by render; it keeps no state of its own between
 * calls.
 */
public class SectionStandfirstModule extends FrameLayout implements Renderable {
    /**
     * A custom_width and custom_height pair equal to these two values, in either order, marks a
     * full cover, so the summary image is scaled with FIT_CENTER.
     */
    public static final int   COVER_WIDTH  = 1024;
    public static final int   COVER_HEIGHT = 768;

    /**
     * Stands for an absent content_column option; any column count below 1 falls back to one text
     * column.
     */
    public static final int   DEFAULT_INT_VALUE              = -1;

    // moduleOptions keys
    public static final String KEY_SHOW_HEADLINE             = "show_headline";
    public static final String KEY_SHOW_TAG             = "show_tag";
    public static final String KEY_SHOW_COPY_TAG             = "show_copy_tag";
    public static final String KEY_SHOW_COPYHEADLINE         = "show_copy_headline";
    public static final String KEY_COPY_HEADLINE_FTSIZE      = "copy_headline_ftsize";
    public static final String KEY_SHOW_SUBHEADLINE          = "show_subheadline";
    public static final String KEY_SUBHEADLINE_FTSIZE        = "subheadline_ftsize";
    public static final String KEY_SUBHEADLINE_HEIGHT        = "subheadline_height";
    public static final String KEY_SHOW_OVERLAY_SUBHEADLINE  = "show_overlay_subheadline";
    public static final String KEY_SHOW_TEXT                 = "show_text";
    public static final String KEY_SHOW_BYLINE               = "show_byline";
    public static final String KEY_CUSTOM_WIDTH              = "custom_width";
    public static final String KEY_CUSTOM_HEIGHT             = "custom_height";
    public static final String KEY_IMAGE_WIDTH               = "image_width";
    public static final String KEY_IMAGE_HEIGHT              = "image_height";
    /**
     * Value is a bracketed list such as "[300, 0, 400, 500]", read by parseIntArray as x, y, width
     * and height.
     */
    public static final String KEY_TEXT_CONTAINER_FRAME      = "text_container_frame";
    public static final String KEY_NO_IMAGE                  = "no_image";
    public static final String KEY_CONTENT_COLUMN            = "content_column";

    public SectionStandfirstModule(Context context) {
        super(context);
        inflateLayout();
    }

    public SectionStandfirstModule(Context context, AttributeSet attr) {
        super(context, attr);
        inflateLayout();
    }

    public SectionStandfirstModule(Context context, AttributeSet attr, int style) {
        super(context, attr, style);
        inflateLayout();
    }

    /**
     * Attaches the children to this frame, and every constructor calls it, so each id that render
     * looks up exists whichever constructor the framework uses.
     */
    private void inflateLayout(){
        LayoutInflater.from(getContext()).inflate(R.layout.cell_section_standfirst_module_override, this, true);
    }

    /**
     * Returns null when the key is absent or the value is not wrapped in square brackets;
     * otherwise returns four slots, for example "[10, 0, 300, 200]" gives {10, 0, 300, 200} and
     * "[5]" gives {5, null, null, null}.
     */
    private static Integer[] parseIntArray(Map moduleOptions, String key){
        Integer[] result = null;
        if (moduleOptions.containsKey(key)){
            String rawValue = (String)moduleOptions.get(key);
            if (rawValue.startsWith("[") && rawValue.endsWith("]")){
                // Items may be separated by a comma with optional spaces or by spaces alone, so
                // "[1,2 3]" yields three parts.
                String[] parts = rawValue.substring(1, rawValue.length() - 1).trim().split("\\s*,\\s*|\\s+");
                result = new Integer[4];
                // Parts beyond the fourth are ignored, and slots with no part stay null.
                for (int i = 0; i < parts.length && i < result.length; ++i){
                    try {
                        result[i] = Integer.parseInt(parts[i]);
                    } catch (Exception e) {
                        // An unparsable item becomes -1 instead of aborting; "[]" splits to one
                        // empty part and so gives {-1, null, null, null}.
                        result[i] = -1;
                    }
                }
            }
        }

        return result;
    }

    @Override
    public void render(int position, SectionPage sectionPage, @Nullable Article article, int layout_index, ImageDownloader.IconHelperInterface callbackSettar) {
        // With no article, the cell's views are left exactly as they are.
        if (article == null) return;

        final Map options = sectionPage.getModuleOptions(position);

        // Numeric options default to "0" when absent, so an unset dimension never counts as a size
        // in the checks below.
        final int image_width = Integer.valueOf(options.get(KEY_IMAGE_WIDTH) == null ? "0" : (String)options.get(KEY_IMAGE_WIDTH));
        final int image_height = Integer.valueOf(options.get(KEY_IMAGE_HEIGHT) == null ? "0" : (String)options.get(KEY_IMAGE_HEIGHT));

        // Whether or not image is figurine-sized
        final boolean isMiniLayout = image_height > 0 && image_height < 100
            || image_width > 0 && image_width < 100;

        // Boolean.valueOf is true only for the string "true" in any case, so a missing key reads
        // as false.
        final boolean isCopyHeadline = Boolean.valueOf((String)options.get(KEY_SHOW_COPYHEADLINE));
        final boolean ShouldShowText = Boolean.valueOf((String)options.get(KEY_SHOW_TEXT));
        final boolean isGeneralLayout = isCopyHeadline || ShouldShowText;

        // must be either summary or standfirst layout
        if (isGeneralLayout || isMiniLayout)  findViewById(R.id.columns_container).setVisibility(View.VISIBLE);
        else                                  findViewById(R.id.summary).setVisibility(View.VISIBLE);

        final int custom_width = Integer.valueOf(options.get(KEY_CUSTOM_WIDTH) == null ? "0" : (String)options.get(KEY_CUSTOM_WIDTH));
        final int custom_height = Integer.valueOf(options.get(KEY_CUSTOM_HEIGHT) == null ? "0" : (String)options.get(KEY_CUSTOM_HEIGHT));

        ImageView imageView;
        TextView headlineView;

        // The general choice wins when both the general and mini conditions hold, for example
        // show_text "true" with image_width "80"; both choices share headline_general.
        if (isGeneralLayout){
            imageView = (ImageView) findViewById(R.id.img_general);
            headlineView = (TextView) findViewById(R.id.headline_general);
        }
        else if (isMiniLayout){
            imageView = (ImageView) findViewById(R.id.img_mini);
            headlineView = (TextView) findViewById(R.id.headline_general);
        }
        else{
            imageView = (ImageView) findViewById(R.id.img_summary);
            headlineView = (TextView) findViewById(R.id.headline_summary);

            // For example, custom 768 by 1024 with no image_width or image_height option turns on
            // FIT_CENTER for the summary image only.
            if ( (custom_width == COVER_WIDTH && custom_height == COVER_HEIGHT
                    || custom_width == COVER_HEIGHT && custom_height == COVER_WIDTH)
                    && options.get(KEY_IMAGE_WIDTH) == null && options.get(KEY_IMAGE_HEIGHT) == null)
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        // Add extra column on the left
        final Integer[] frame = parseIntArray(options, KEY_TEXT_CONTAINER_FRAME); // x, y, width, height
        // frame[0] is never null, because split always yields at least one part; frame[1] can be.
        // "[300, 0, 400, 500]" sets isLeft, while "[0, 0, 400, 500]" does not.
        final boolean isLeft = frame != null && frame[0] > 0 && frame[1] != null && frame[1] == 0;
        if (isLeft){
            findViewById(R.id.extraColumn).setVisibility(View.VISIBLE);
            // This replaces the image view picked above, so any FIT_CENTER set there stays on the
            // summary image and not on leftImage.
            imageView = (ImageView) findViewById(R.id.leftImage);
        }

        final boolean hasNoImage = options.containsKey(KEY_NO_IMAGE) && Boolean.valueOf((String)options.get(KEY_NO_IMAGE));

        if (hasNoImage)
            imageView.setVisibility(View.GONE);
        else
            imageView.setVisibility(View.VISIBLE);

        String coverImageUrl = null;
        // The image source is, in order: the article's cover for the custom size, then the 650
        // image when no custom size is set, then the orientation covers below.
        if ((custom_width > 0 && custom_height > 0)) {
            final Article coverImageArticle = article.getCoverImage(custom_width, custom_height);

            if(coverImageArticle != null){
                coverImageUrl = (String)coverImageArticle.get(Article.Keys.IMAGE);

                if(imageView instanceof ImageViewRatio) {
                    ImageViewRatio ratioImageView = (ImageViewRatio) imageView;
                    // The ratio is height over width; custom 1024 by 768 gives 768 / 1024 = 0.75.
                    ratioImageView.setRatio(((float)custom_height) / ((float)custom_width));
                }
            }
        } else
            coverImageUrl = article.getSixFiftyImage();

        // Reached when the custom-size cover or the 650 image yields no URL; the cover for the
        // current orientation is preferred, with the other orientation as the second choice.
        if (coverImageUrl == null) {
            final boolean isLandscapeMode = this.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE;

            final Article orientationCover = article.getCoverImage(isLandscapeMode);

            // fall back to the cover image of the other orientation
            final Article otherOrientationCover = (orientationCover == null)?(article.getCoverImage(!isLandscapeMode)):(null);

            final Article cover = (orientationCover == null)?(otherOrientationCover):(orientationCover);

            if(cover != null)
                coverImageUrl = (String)cover.get(Article.Keys.IMAGE);
        }

        // With no URL found, nothing is loaded and the view keeps whatever image it already shows.
        if (coverImageUrl != null)
            PicassoHelper.with(imageView.getContext())
                  .load(coverImageUrl)
                  .into(imageView);

        final boolean isPrimaryTag = Boolean.valueOf((String)options.get(KEY_SHOW_TAG));
        final boolean isCopyTag = Boolean.valueOf((String)options.get(KEY_SHOW_COPY_TAG));

        final StringBuilder text = new StringBuilder();
        final boolean isPrimaryHeadline = Boolean.valueOf((String) options.get(KEY_SHOW_HEADLINE));
        if (isPrimaryHeadline)
            text.append(article.getTitle()).append("\n");

        // True when show_subheadline is "true", or when both subheadline_ftsize and
        // subheadline_height are present, whatever their values.
        final boolean isPrimarySubheadline = Boolean.valueOf((String) options.get(KEY_SHOW_SUBHEADLINE))
                | (options.get(KEY_SUBHEADLINE_FTSIZE) != null && options.get(KEY_SUBHEADLINE_HEIGHT) != null);         // when subheadline ftsize and height exist, it should be shown
        final boolean isOverlaySubheadline = Boolean.valueOf((String) options.get(KEY_SHOW_OVERLAY_SUBHEADLINE));

        // append standfirst
        if (isPrimarySubheadline)
            text.append(article.getStandFirst());

        // The headline view shows the title, plus the standfirst if either subheadline flag is set
        // and the kicker if either tag flag is set.
        if (isPrimaryHeadline) {
            final String original = article.getTitle();
            final String standFirst = isPrimarySubheadline || isOverlaySubheadline ? article.getStandFirst() : null;
            final String tag = isPrimaryTag || isCopyTag ? article.getKicker() : null;
            final Integer overrideBGColorForTag;

            // Only JPML section pages supply a colour for the tag background; on other pages the
            // formatter gets null.
            if(sectionPage instanceof SectionPageJPML){
                final SectionPageJPML pageJPML = (SectionPageJPML)sectionPage;
                overrideBGColorForTag = pageJPML.sectionColor;
            }
            else overrideBGColorForTag = null;

            CharSequence s = new TextFormatter.HeadlineStandFirstFormatter(original, standFirst, tag, overrideBGColorForTag).format();
            headlineView.setText(s);
            headlineView.setVisibility(View.VISIBLE);
        } else if ((isPrimaryTag || isCopyTag) && !TextUtils.isEmpty(article.getKicker())) {
            final Integer overrideBGColorForTag;

            if(sectionPage instanceof SectionPageJPML){
                final SectionPageJPML pageJPML = (SectionPageJPML)sectionPage;
                overrideBGColorForTag = pageJPML.sectionColor;
            }
            else overrideBGColorForTag = null;

            final CharSequence tags = new TextFormatter.ColorKickerFormatter(article.getKicker(), overrideBGColorForTag).format();

            headlineView.setText(tags);
            headlineView.setVisibility(View.VISIBLE);
        }

        final TextView copyHeadline = (TextView) findViewById(R.id.copyHeadline_general);
        final int copyHeadlineFtsize = Integer.valueOf(options.get(KEY_COPY_HEADLINE_FTSIZE) == null ? "0" : (String)options.get(KEY_COPY_HEADLINE_FTSIZE));
        // The mini layout always shows the copy headline, even when show_copy_headline is not
        // "true"; the font size defaults to 0 when unset.
        if (isCopyHeadline || isMiniLayout) {
            final String original = article.getTitle();
            final CharSequence copyheadlineFormatted = new TextFormatter.CopyHeadlineFormatter(original, copyHeadlineFtsize, null).format();
            copyHeadline.setText(copyheadlineFormatted);
            copyHeadline.setVisibility(View.VISIBLE);
        }

        if (isPrimarySubheadline || isOverlaySubheadline) {
            final String original = article.getStandFirst();
            // The standfirst is formatted with an empty title and the copy headline font size;
            // subheadline_ftsize is not used here, and visibility is left as the layout set it.
            final CharSequence standFirstFormatted = new TextFormatter.CopyHeadlineFormatter("", copyHeadlineFtsize, original).format();
            TextView standFirst = (TextView) findViewById(R.id.standfirst);
            standFirst.setText(standFirstFormatted);
        }

        final ColumnTextView ctv = (ColumnTextView)findViewById(R.id.ctv_info);

        // A content_column value that is not an integer makes Integer.valueOf throw.
        final int column_module = (options.containsKey(KEY_CONTENT_COLUMN)
                ? Integer.valueOf((String)options.get(KEY_CONTENT_COLUMN))
                : DEFAULT_INT_VALUE);
        if (ShouldShowText) {

            // For example, content_column "3" gives three columns, while an absent option (-1) or
            // "0" gives one.
            ctv.setNbColumns(column_module > 0 ? column_module : 1);

            // Override layout params for an extra column
            final View info = findViewById(R.id.ctv_info);
            // Sets the layout weight to the column count so the text area widens with more
            // columns; the cast requires the parent to be a LinearLayout.
            if (info != null && column_module > 1){
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)info.getLayoutParams();
                params.weight = column_module;
                info.setLayoutParams(params);
            }

            final StringBuilder txtbuffer = new StringBuilder();
            // The byline is used only when show_byline is "true"; a non-empty byline is placed on
            // its own line above the body.
            String byline = Boolean.valueOf((String)options.get(KEY_SHOW_BYLINE)) ? article.getByline() : null;

            String author_byline_length;

            if(byline != null && (author_byline_length = byline).length() > 0)
                txtbuffer.append(author_byline_length).append("\n");

            txtbuffer.append(article.getFormattedBody(false));

            // The formatter always receives a non-null byline, empty when none is shown.
            if(byline == null)
                byline = ("");

            // Body and byline are drawn in the app's text colour.
            int txtcolor = getResources().getColor(R.color.text);
            ctv.setText(new TextFormatter.ByLineWithTextFormatter(txtbuffer.toString(), byline, txtcolor));
            ctv.setVisibility(View.VISIBLE);

        }
    }
}
