package com.sylavel.app.view.module;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavel.api.client.ImageViewRatio;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.SectionPage;
import com.sylavel.api.client.person.ImageDownloader;
import com.sylavel.api.layout.gelcap.Renderable;
import com.sylavel.api.layout.gelcap.SectionPageJPML;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.ColumnTextView;
import com.sylavel.app.view.ColumnTextView$BorderUnderBylineColumnGenerator;
import com.sylavel.app.view.ProperCutoffTextView;
import com.sylavel.app.view.TextFormatter.ByLineWithTextFormatter;
import com.sylavel.app.view.TextFormatter.ColorKickerFormatter;
import com.sylavel.app.view.TextFormatter.CopyHeadlineFormatter;
import com.sylavel.app.view.TextFormatter.HeadlineStandFirstFormatter;
import com.sylavel.app.view.TextFormatter.StandfirstFormatter;
import com.sylavel.theaustralian.R;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Renders one section page module from its string module options. It picks a summary, general,
 * mini or side-column layout, loads the cover image, then fills in the overlay headline, kicker,
 * copy text and body columns.
 */
public class SectionOverlayModule extends FrameLayout implements Renderable {

    private Context context;

    /**
     * Meta property name to indicate number of columns this module should cover.
     */
    public static final String KEY_CONTENT_COLUMN = "content_column";

    /**
     * Meta property name to indicate image width in article.
     */
    public static final String KEY_IMAGE_WIDTH = "image_width";

    /**
     * Meta property name to indicate image height in article.
     */
    public static final String KEY_IMAGE_HEIGHT = "image_height";

    /**
     * Meta property name to indicate no cover image will be shown in this module.
     */
    public static final String KEY_NO_IMAGE = "no_image";

    /**
     * Meta property name to indicate if byline needs to be shown in article body.
     */
    public static final String KEY_SHOW_BYLINE = "show_byline";

    /**
     * Meta property name to indicate if article body needs to be shown.
     */
    public static final String KEY_SHOW_TEXT = "show_text";

    /**
     * Meta property name to indicate if headline needs to be shown in article body.
     */
    public static final String KEY_SHOW_COPYHEADLINE = "show_copy_headline";

    /**
     * Meta property name to indicate if headline needs to be shown over cover image.
     */
    public static final String KEY_SHOW_HEADLINE = "show_headline";

    /**
     * Meta property name to indicate if overlay subheadline needs to be shown.
     */
    public static final String KEY_SHOW_OVERLAY_SUBHEADLINE = "show_overlay_subheadline";

    /**
     * Meta property name to indicate if subheadline (standfirst) needs to be shown.
     */
    public static final String KEY_SHOW_SUBHEADLINE = "show_subheadline";

    /**
     * Meta property name to show section tag over cover image.
     */
    public static final String KEY_SHOW_TAG = "show_tag";

    /**
     * Meta property name to show section tag above inner headline in body.
     */
    public static final String KEY_SHOW_COPY_TAG = "show_copy_tag";

    /**
     * Meta property name to show inner headline above article body.
     */
    public static final String KEY_SHOW_COPYINNERHEADLINE = "show_copy_inner_headline";

    /**
     * Meta property name to indicate custom width for cover image.
     */
    public static final String KEY_CUSTOM_WIDTH = "custom_width";

    /**
     * Meta property name to indicate custom height for cover image.
     */
    public static final String KEY_CUSTOM_HEIGHT = "custom_height";

    /**
     * Meta property name to define the position of image within article module.
     */
    public static final String KEY_IMAGE_TOP = "image_top";

    /**
     * Meta property name to define padding for image.
     */
    public static final String KEY_IMAGE_PADDING = "image_padding";

    /**
     * Meta property name to define padding for the text (or byline) within column.
     */
    public static final String KEY_TEXT_CONTAINER_PADDING = "text_container_padding";

    /**
     * Meta property name to define padding for text (or byline)
     */
    public static final String KEY_CONTENT_BODY_PADDING = "content_body_padding";

    /**
     * Meta property name to set the text container frame; its width decides whether the left column is opened.
     */
    public static final String KEY_TEXT_CONTAINER_FRAME = "text_container_frame";

    /**
     * Meta property name to indicate custom text size for headline in article body.
     */
    public static final String KEY_COPY_HEADLINE_FTSIZE = "copy_headline_ftsize";

    /**
     * Meta property name to completely hide article body even where text should be displayed.
     */
    public static final String KEY_HIDE_BODY = "hide_body";
    /**
     * Default value for missing or malformed integer options.
     */
    public static final int DEFAULT_INT_VALUE = -1;

    /**
     * Pixel value to indicate minimal width of the column.
     */
    public static final int COLUMN_WIDTH = 230;

    /**
     * Pixel value for overlay bottom margin.
     */
    static final int overlayBottomMargin = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4.0f,
            NewsKit.getContext().getResources().getDisplayMetrics()
    );

    /**
     * Maximum lines of headline over image.
     */
    public static final int HEADLINE_MAX_LINE = 3;


    // The width of the cover image.
    public static final int COVER_WIDTH = 1024;
    // The height of the cover image.
    public static final int COVER_HEIGHT = 768;

    /**
     * Right padding of the module, read from the dimension resources; used as unit for the dropshadow padding.
     */
    private int modulePaddingRight;

    public SectionOverlayModule(Context context) {
        super(context);
        initLayout(context);
    }

    public SectionOverlayModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public SectionOverlayModule(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    private void initLayout(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflating with attachToRoot true puts the layout inside this view, so the findViewById
        // calls in render search the module itself.
        inflater.inflate(R.layout.cell_section_overlay_module_override, this, true);

        // The cast to int drops any fractional pixels of the dimension.
        modulePaddingRight = (int) getResources().getDimension(R.dimen.module_padding_right);

        this.context = context;
    }

    /**
     * Only a String value of "true", in any letter case, reads as true, and a missing key reads as
     * false.
     */
    private static boolean getBooleanOption(Map<String, Object> moduleOptions, String key) {
        boolean result = false;
        if (moduleOptions.containsKey(key)) {
            result = Boolean.valueOf((String) moduleOptions.get(key));
        }

        return result;
    }

    /**
     * A missing key, a value that is not a number, or a value that is not a String all give -1, so
     * an explicit "-1" cannot be told apart from a missing one.
     */
    private static int getIntOption(Map<String, Object> moduleOptions, String key) {
        int result = DEFAULT_INT_VALUE;

        try {
            if (moduleOptions.containsKey(key)) {
                result = Integer.valueOf((String) moduleOptions.get(key));
            }
        } catch (Exception e) {
            // malformed values fall back to the default.
        }

        return result;
    }

    /**
     * Get the options with array format, must check [ ](brackets) from option value.
     */
    private static Integer[] getIntArrayOption(Map<String, Object> moduleOptions, String key) {
        if (moduleOptions.containsKey(key)) {
            String option = (String) moduleOptions.get(key);
            if (option.startsWith("[") && option.endsWith("]")) {
                // Items are split on a comma with any whitespace around it or on a run of
                // whitespace, and an item that does not parse, including an empty one, becomes -1.
                // The array always has four slots, and slots past the last item stay null.
                String[] items = option.substring(1, option.length() - 1).split("\\s*,\\s*|\\s+");
                Integer[] result = new Integer[4];
                for (int i = 0; i < items.length && i < result.length; i++) {
                    try {
                        result[i] = Integer.parseInt(items[i]);
                    } catch (Exception e) {
                        result[i] = DEFAULT_INT_VALUE;
                    }
                }
                return result;
            }
        }
        return null;
    }

    private static void addPadding(Integer[] data, Integer[] paddings) {
        if (null != data && null != paddings) {
            // Padding arrays are read as [top, right, bottom, left], so the frame's slot 0 gains
            // the left padding and slot 1 gains the top padding. A slot that is null in either
            // array is skipped, and data is changed in place.
            if (null != data[0] && null != paddings[3]) data[0] += paddings[3];
            if (null != data[1] && null != paddings[0]) data[1] += paddings[0];
        }
    }

    private static void setColumnWeight(View column, int weight) {
        // Weights of 1 or less, including the -1 default for a missing option, leave the weight
        // from the layout unchanged. The column's parent must be a LinearLayout for this cast to
        // hold.
        if (null != column && weight > 1) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) column.getLayoutParams();
            params.weight = weight;
            column.setLayoutParams(params);
        }
    }

    @Override
    public void render(int position, SectionPage sectionPage, @Nullable Article article, int imgHeight, ImageDownloader.IconHelperInterface additionalSettings) {
        // if article is promo-type,
        // then there is no article but a template attached.
        boolean isPromo = false;

        if (sectionPage instanceof SectionPageJPML) {
            SectionPageJPML sectionJPML = (SectionPageJPML) sectionPage;
            isPromo = sectionJPML.isPromoTemplate();
        }

        // A null article is accepted only on a promo template page.
        if (null == article && !isPromo) return;

        Map<String, Object> moduleOptions = sectionPage.getModuleOptions(position);
        if (null == moduleOptions) {
            return;
        }

        final boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        // from module_options
        int imageWidth = getIntOption(moduleOptions, KEY_IMAGE_WIDTH);
        int imageHeight = getIntOption(moduleOptions, KEY_IMAGE_HEIGHT);


        // Mini mode needs a dimension that is positive and under 100, so the -1 default for a
        // missing size never makes a module mini.
        final boolean isMini = imageHeight > 0 && imageHeight < 100 || imageWidth > 0 && imageWidth < 100;

        final boolean hasCopyHeadline = getBooleanOption(moduleOptions, KEY_SHOW_COPYHEADLINE);
        final boolean hasText = getBooleanOption(moduleOptions, KEY_SHOW_TEXT);
        final boolean isGeneral = hasCopyHeadline || hasText;
        final boolean hasCopyInnerHeadline = getBooleanOption(moduleOptions, KEY_SHOW_COPYINNERHEADLINE);

        // find container view.
        View containerView;
        // Mini and general modules both use the columns container, and only a module with neither
        // copy headline nor text uses the summary.
        if (!isGeneral && !isMini) {
            containerView = findViewById(R.id.summary);
            containerView.setVisibility(VISIBLE);
        } else {
            containerView = findViewById(R.id.columns_container);
            containerView.setVisibility(VISIBLE);
        }

        // Unlike getIntOption, a value here that is not a number throws, and only an absent key
        // falls back to 0.
        int customWidth = Integer.valueOf(moduleOptions.get(KEY_CUSTOM_WIDTH) == null ? "0" : (String) moduleOptions.get(KEY_CUSTOM_WIDTH));
        int customHeight = Integer.valueOf(moduleOptions.get(KEY_CUSTOM_HEIGHT) == null ? "0" : (String) moduleOptions.get(KEY_CUSTOM_HEIGHT));

        // judge it is a left column mode or right column mode.
        boolean openLeftColumn = false;
        boolean openRightColumn = false;

        // parse the padding and position info.
        final Integer[] textContainerPadding = getIntArrayOption(moduleOptions, KEY_TEXT_CONTAINER_PADDING);
        final Integer[] contentPadding = getIntArrayOption(moduleOptions, KEY_CONTENT_BODY_PADDING);
        final Integer[] textContainerFrame = getIntArrayOption(moduleOptions, KEY_TEXT_CONTAINER_FRAME);

        final int contentColumn = getIntOption(moduleOptions, KEY_CONTENT_COLUMN);


        // Both paddings are added to the frame before the threshold test. For example, a frame of
        // 200 with left paddings of 20 and 20 reaches 240, which is over 230 and opens the left
        // column.
        if (null != textContainerFrame) {
            if (null != textContainerPadding) {
                addPadding(textContainerFrame, textContainerPadding);
            }

            if (null != contentPadding) {
                addPadding(textContainerFrame, contentPadding);
            }

            if (textContainerFrame[0] > COLUMN_WIDTH) {
                openLeftColumn = true;
            }

        }

        final Integer[] imagePadding = getIntArrayOption(moduleOptions, KEY_IMAGE_PADDING);
        if (null != imagePadding && null != imagePadding[3] && imagePadding[3] > COLUMN_WIDTH) {
            openRightColumn = true;
        }

        final boolean isHideBody = Boolean.valueOf((String) moduleOptions.get(KEY_HIDE_BODY));

        Integer[] dropshadowWidth = getIntArrayOption(moduleOptions, "dropshadow-width");
        // Shadow widths are counted in units of modulePaddingRight and read as [top, right,
        // bottom, left], then passed on in setPadding's left, top, right, bottom order. For
        // example, [1, 2, 1, 0] with a right padding of 8px gives 0, 8, 16 and 8.
        if (null != dropshadowWidth) {
            // Bottom shadow is left out for long stories with text shown in the general column
            containerView.setPadding(
                    dropshadowWidth[3] * modulePaddingRight,
                    dropshadowWidth[0] * modulePaddingRight,
                    dropshadowWidth[1] * modulePaddingRight,
                    (!hasText || isHideBody || openLeftColumn || openRightColumn ? (dropshadowWidth[2] * modulePaddingRight) : 0)
            );
        }

        ImageView imageView = null;
        View gradientView = null;
        TextView headlineView = null;
        TextView kickerView = null;
        // The left column takes priority over the right column, then mini, then general, then
        // summary.
        if (openLeftColumn) {
            View view = findViewById(R.id.leftColumn);
            view.setVisibility(VISIBLE);

            setColumnWeight(findViewById(R.id.general), contentColumn);
            // The weight is the integer quotient, so 240 / 230 gives 1 and leaves the layout's own
            // weight, while 480 / 230 gives 2.
            setColumnWeight(findViewById(R.id.leftColumn), textContainerFrame[0] / COLUMN_WIDTH);

            imageView = (ImageView) findViewById(R.id.leftImage);
            gradientView = findViewById(R.id.gradientLeftImage);
            headlineView = (TextView) findViewById(R.id.headlineLeftImage);
            kickerView = (TextView) findViewById(R.id.kickerLeftImage);

        } else if (openRightColumn) {
            View view = findViewById(R.id.rightColumn);
            view.setVisibility(VISIBLE);

            setColumnWeight(findViewById(R.id.general), contentColumn);
            // The side column takes the columns left over, out of 4 in landscape and 3 in
            // portrait. Portrait with content_column 1 gives 2, content_column 2 gives 1, which is
            // ignored, and a missing content_column (-1) gives 4.
            setColumnWeight(findViewById(R.id.rightColumn), isLandscape ? 4 - contentColumn : 3 - contentColumn);

            imageView = (ImageView) findViewById(R.id.rightImage);
            gradientView = findViewById(R.id.gradientRightImage);
            headlineView = (TextView) findViewById(R.id.headlineRightImage);
            kickerView = (TextView) findViewById(R.id.kickerRightImage);

        } else if (isMini) {
            imageView = (ImageView) findViewById(R.id.img_mini);
            headlineView = (TextView) findViewById(R.id.headline_general);
            kickerView = (TextView) findViewById(R.id.kicker_general);

        } else if (isGeneral) {
            imageView = (ImageView) findViewById(R.id.img_general);
            gradientView = findViewById(R.id.gradient_general);
            headlineView = (TextView) findViewById(R.id.headline_general);
            kickerView = (TextView) findViewById(R.id.kicker_general);

        } else {
            imageView = (ImageView) findViewById(R.id.img_summary);
            gradientView = findViewById(R.id.gradient_summary);
            headlineView = (TextView) findViewById(R.id.headline_summary);
            kickerView = (TextView) findViewById(R.id.kicker_summary);

            // ratio
            boolean isScale = false;
            // The image counts as a scaled cover only when custom_width and custom_height are the
            // same whole multiple of 1024x768, or of 768x1024 when upright. For example 2048x1536
            // gives 2 and 2 and matches, 1024x1536 gives 1 and 2 and does not, and 0x0 fails the
            // "> 0" test.
            if (customWidth % COVER_WIDTH == 0 &&
                    customHeight % COVER_HEIGHT == 0 &&
                    customWidth / COVER_WIDTH > 0 &&
                    customWidth / COVER_WIDTH == customHeight / COVER_HEIGHT) {
                isScale = true;

            } else if (customWidth % COVER_HEIGHT == 0 &&
                    customHeight % COVER_WIDTH == 0 &&
                    customWidth / COVER_HEIGHT > 0 &&
                    customWidth / COVER_HEIGHT == customHeight / COVER_WIDTH) {
                isScale = true;

            }
            if (isScale) {
                isScale = sectionPage instanceof SectionPageJPML && ((SectionPageJPML) sectionPage).isFullScreen();
                if (isScale) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }

            }
        }

        // This runs after the layout branch, so a footer image replaces whichever image was chosen
        // there, while the gradient, headline and kicker views stay from that branch.
        if (getIntOption(moduleOptions, KEY_IMAGE_TOP) > COLUMN_WIDTH) {
            imageView = (ImageViewRatio) findViewById(R.id.footerImage);
        }

        // hide image if the flag is true.
        if (getBooleanOption(moduleOptions, KEY_NO_IMAGE)) {
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
        }

        String cover = null;

        // An imgHeight of -1 on a promo page selects the promo-image option, and an empty value
        // counts as missing.
        if (isPromo && (imgHeight == -1)) {
            cover = (String) moduleOptions.get("promo-image");

            if (null == cover || cover.length() <= 0) {
                cover = null;
            }
        } else if (null != article) {
            // When both custom sizes are given, the matching cover image is tried first and then a
            // specific image. The ratio is height over width, so image_height 300 with image_width
            // 400 gives 0.75.
            if (customWidth > 0 && customHeight > 0) {
                Article coverImage = article.getCoverImage(customWidth, customHeight);
                if (null == coverImage) {
                    coverImage = article.getSpecificImage(customWidth, customHeight);
                }
                if (null != coverImage) {
                    cover = (String) coverImage.get(Article.Keys.IMAGE);
                    if (imageView instanceof ImageViewRatio
                            && imageHeight > 0
                            && imageWidth > 0) {
                        ((ImageViewRatio) imageView).setRatio((float) imageHeight / imageWidth);
                    }
                }
            } else {
                cover = article.getSixFiftyImage();
            }
        }

        // If nothing is found yet, the cover for the current orientation is tried first and then
        // the cover for the other orientation.
        if (null == cover && article != null) {

            Article coverImage = article.getCoverImage(isLandscape);
            if (null == coverImage) {
                coverImage = article.getCoverImage(!isLandscape);
            }

            if (null != coverImage) {
                cover = (String) coverImage.get(Article.Keys.IMAGE);
            }
        }

        if (null != cover) {
            // The extra bottom margin on the headline overlay applies only to the general image,
            // and only when that image is shown.
            if (imageView.getId() == R.id.img_general && imageView.getVisibility() == VISIBLE) {
                View bottomContainer = findViewById(R.id.headlineOverlayImage);

                // The Bottom of the headline should have an additional few px of padding, over the bottom of
                // the image.
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) bottomContainer.getLayoutParams();

                layoutParams.setMargins(0, 0, 0, SectionOverlayModule.overlayBottomMargin);

                bottomContainer.setLayoutParams(layoutParams);
            }
            PicassoHelper.with(imageView.getContext()).load(cover).into(imageView);

            // A promo page with a cover stops here, after the image load has been started, so none
            // of the text below is filled in.
            if (isPromo && (imgHeight == -1)) {
                return;
            }
        }

        // Without an article there is no text to fill in.
        if (null == article) {
            return;
        }

        // overlay part
        // only update & draw the params which expose from server.
        boolean showTag = Boolean.valueOf((String) moduleOptions.get(KEY_SHOW_TAG));

        boolean showCopyTag = Boolean.valueOf((String) moduleOptions.get(KEY_SHOW_COPY_TAG));

        StringBuilder stringBuilder = new StringBuilder();
        final boolean hasOverlayHeadline = Boolean.valueOf((String) moduleOptions.get(KEY_SHOW_HEADLINE));
        if (hasOverlayHeadline) {
            stringBuilder.append(article.getTitle()).append("\n");
        }

        final boolean hasSubheadline = Boolean.valueOf((String) moduleOptions.get(KEY_SHOW_SUBHEADLINE));
        final boolean hasOverlaySubheadline = Boolean.valueOf((String) moduleOptions.get(KEY_SHOW_OVERLAY_SUBHEADLINE));
        if (hasSubheadline) {
            stringBuilder.append(article.getStandFirst());
        }
        if (hasOverlayHeadline) {
            HeadlineStandFirstFormatter textFormatter = new HeadlineStandFirstFormatter(
                    article.getTitle(), (hasSubheadline || hasOverlaySubheadline) ? article.getStandFirst() : null,
                    showTag ? article.getKicker() : null,
                    sectionPage instanceof SectionPageJPML ? ((SectionPageJPML) sectionPage).sectionColor : null);

            headlineView.setText(textFormatter.format());

            if (!hasSubheadline && !hasOverlaySubheadline) {
                headlineView.setMaxLines(HEADLINE_MAX_LINE);
            }

            headlineView.setVisibility(VISIBLE);
            if (null != gradientView) {
                gradientView.setVisibility(VISIBLE);
            }
        }

        if (showTag && !TextUtils.isEmpty(article.getKicker())) {
            Integer color = null;
            if (sectionPage instanceof SectionPageJPML) {
                color = ((SectionPageJPML) sectionPage).sectionColor;
            }

            // Without a section colour the kicker keeps its default colours, and the formatter
            // receives null.
            if (null != color) {
                kickerView.setBackgroundColor(color);
                kickerView.setTextColor(Color.WHITE);
            }

            kickerView.setText(new ColorKickerFormatter(article.getKicker(), color).format());
            kickerView.setVisibility(VISIBLE);

            // Without an overlay headline the kicker sits on the image's bottom edge. With one,
            // the kicker keeps its left margin and its other margins are set to zero.
            if (!hasOverlayHeadline) {
                // align the kicker with the bottom of the image.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) kickerView.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_BOTTOM, imageView.getId());
                kickerView.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) kickerView.getLayoutParams();
                params.setMargins(params.leftMargin, 0, 0, 0);
                kickerView.setLayoutParams(params);
            }
        }

        // copy headline/standfirst
        TextView copyHeadline = (TextView) findViewById(R.id.copyHeadline_general);
        ProperCutoffTextView copyStandfirst = (ProperCutoffTextView) findViewById(R
                .id.copyStandfirst_general);

        // The size is 0 when the option is absent, and a value that is not a number throws as
        // custom_width does.
        int copyHeadlineSize = Integer.valueOf(moduleOptions.get(KEY_COPY_HEADLINE_FTSIZE) == null ? "0" :
                (String) moduleOptions.get(KEY_COPY_HEADLINE_FTSIZE));

        if (showCopyTag && !TextUtils.isEmpty(article.getKicker())) {
            TextView copyKickerView = (TextView) findViewById(R.id.copyKicker_general);

            Integer color = null;
            if (sectionPage instanceof SectionPageJPML) {
                color = ((SectionPageJPML) sectionPage).sectionColor;
            }

            if (null != copyKickerView && null != color) {
                copyKickerView.setBackgroundColor(color);
                copyKickerView.setTextColor(Color.WHITE);
                copyKickerView.setText(new ColorKickerFormatter(article.getKicker(), color).format());
            }

            copyKickerView.setVisibility(VISIBLE);
        }

        if (hasCopyHeadline || isMini) {
            // set copy headline.
            CopyHeadlineFormatter textFormatter = new CopyHeadlineFormatter(article.getTitle(),
                    copyHeadlineSize, null, showCopyTag ? article.getKicker() : null, sectionPage instanceof SectionPageJPML ? ((SectionPageJPML) sectionPage).sectionColor : null);

            // Mini modules show the copy headline even without show_copy_headline, limited to two
            // lines.
            if (isMini) {
                copyHeadline.setMaxLines(2);
            }
            copyHeadline.setText(textFormatter.format());
            copyHeadline.setVisibility(VISIBLE);
        }

        if (hasSubheadline || hasOverlaySubheadline) {
            StandfirstFormatter textFormatter = new StandfirstFormatter(article.getStandFirst(), copyHeadlineSize);

            // Spacing, the " ..." cutoff suffix and the style listener are all set before setText.
            copyStandfirst.setLineSpacing(0, 1);
            copyStandfirst.setLastCharacter(" ...");

            // measure style.
            copyStandfirst.setStyleTextListener(textFormatter);

            copyStandfirst.setText(textFormatter.format());
            copyStandfirst.setVisibility(VISIBLE);
        }

        // Article content
        ColumnTextView contentView = (ColumnTextView) findViewById(R.id.ctv_info);
        if (hasText) {
            // A missing or non-positive content_column lays the text out in one column.
            contentView.setNbColumns(contentColumn > 0 ? contentColumn : 1);

            String byline = null;
            if (Boolean.valueOf((String) moduleOptions.get(KEY_SHOW_BYLINE))) {
                byline = article.getByline();
            }

            if (null != byline && byline.length() > 0) {
                contentView.setColumnGenerator(new ColumnTextView$BorderUnderBylineColumnGenerator(context));
                contentView.setByline(new ByLineWithTextFormatter(byline, byline));
            }

            StringBuilder content = new StringBuilder();
            if (hasCopyInnerHeadline) {
                CopyHeadlineFormatter textFormatter = new CopyHeadlineFormatter(article.getTitle(), copyHeadlineSize, null, null, sectionPage instanceof SectionPageJPML ? ((SectionPageJPML) sectionPage).sectionColor : null);

                // enable inner headline.
                contentView.setColumnGenerator(new ColumnTextView$BorderUnderBylineColumnGenerator(context));
                contentView.setShowInnerHeadline(hasCopyInnerHeadline);
                contentView.setHeadlineFormatter(textFormatter);
            }

            // With hide_body set, the byline alone becomes the content. With no byline as well,
            // content stays empty and the view is left as it was.
            if (!isHideBody) {
                content.append(article.getFormattedBody(false));
            } else if (null != byline) {
                content.append(byline);
            }

            if (content.length() > 0) {
                contentView.setText(new ByLineWithTextFormatter(content.toString(),
                        isHideBody && null != byline ? byline : "",
                        getResources().getColor(R.color.text)));
                contentView.setVisibility(VISIBLE);
            }
        }
    }
}
