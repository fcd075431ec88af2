/*
 * Lays out one article as a section-page module. It reads that module's string options, picks a
 * one- or two-column layout, and fills in the headline, the kicker, an optional image and a body
 * made of the byline plus the formatted body. Every constructor inflates the layout into this
 * view, and render then finds its views by id. With two columns, text that does not fit in the
 * first body view goes on in a second one.
 */
package com.sylavel.app.view.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.SectionPage;
import com.sylavel.api.client.person.ImageDownloader;
import com.sylavel.api.layout.gelcap.Renderable;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.ProperCutoffTextView;
import com.sylavel.app.view.TextFormatter.BodyText;
import com.sylavel.app.view.TextFormatter.ByLineWithTextFormatter;
import com.sylavel.app.view.TextLimitedListener;
import com.sylavel.theaustralian.R;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class MiddleImage extends FrameLayout implements Renderable {
    public MiddleImage(Context context) {
        super(context);
        inflateLayout();
    }

    public MiddleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public MiddleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_middle_image_override, this, true);
    }

    @Override
    public void render(int index, SectionPage page, @Nullable Article article, int publishingStatus, ImageDownloader.IconHelperInterface iconHelper) {
        if (article != null) {
            ImageView iv;

            // The options are taken as a Map of String to String through a raw cast. A value of
            // another type would fail only when it is used as a String.
            Map<String, String> opts = (Map) page.getModuleOptions(index);

            //Yes if there is a two_columns option and it begins with "tru"
            boolean twoColumns = opts.containsKey("two_columns") && opts.get("two_columns").startsWith("tru");
            //Yes if there is an image_floatright option and it begins with "tru"
            boolean imageFloatRight = opts.containsKey("image_floatright") && opts.get("image_floatright").startsWith("tru");

            LinearLayout lnLayoutColumns = (LinearLayout) findViewById(R.id.columns_container);
            // Either option switches on the second column and moves the image to img_content_2.
            // For example, {"image_floatright":"true"} gives weight sum 2 and the right-hand
            // image, but only two_columns also lets the body text continue there.
            if (!twoColumns && !imageFloatRight) {
                lnLayoutColumns.setWeightSum(1);
                iv = (ImageView) findViewById(R.id.img_content);
            } else {
                // second column
                findViewById(R.id.column2).setVisibility(VISIBLE);
                lnLayoutColumns.setWeightSum(2);
                iv = (ImageView) findViewById(R.id.img_content_2);
            }
            TextView tvTitle = (TextView) findViewById(R.id.textViewTitle);

            // Only the key's presence counts here; any value, even "false", makes the headline
            // small.
            if (opts.containsKey("con_small_headline")) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.small_headline));
            }
            tvTitle.setText(article.getTitle());
            TextView tvKicker = (TextView) findViewById(R.id.textViewKicker);
            String kicker = article.getKicker();
            if (TextUtils.isEmpty(kicker)) {
                tvKicker.setVisibility(GONE);
            } else {
                tvKicker.setText(kicker);
            }

            String highDefinitionImage = article.getHighDefinitionImage();
            // Boolean.valueOf is true only for "true" in any case, so a missing show_image, or one
            // like "yes", hides the image.
            if (highDefinitionImage != null && Boolean.valueOf(opts.get("show_image"))) {
                PicassoHelper.with(iv.getContext()).load(highDefinitionImage).into(iv);
                iv.setVisibility(VISIBLE);
            } else {
                iv.setVisibility(GONE);
            }
            ProperCutoffTextView tvBody = (ProperCutoffTextView) findViewById(R.id.tv_info);
            final StringBuilder text = new StringBuilder();
            // Indenting stays on unless no_indent is exactly "true".
            String body = article.getFormattedBody(!opts.containsKey("no_indent") || !opts.get("no_indent").equals("true"));
            String byline = article.getByline();
            if (byline != null && byline.length() > 0) {
                text.append(byline).append("\n");
            }
            // If there is no formatted body, the title and description are joined with no
            // separator between them.
            if (body != null) {
                text.append(body);
            } else {
                if (article.getTitle() != null) {
                    text.append(article.getTitle());
                }
                if (article.getDescription() != null) {
                    text.append(article.getDescription());
                }
            }
            Integer foregroundColor = null;
            Integer backgroundColor = null;
            boolean whiteBlack = false;
            if (opts.containsKey("white_black")) {
                // A key with a null value makes startsWith throw; the catch turns that into false.
                try {
                    whiteBlack = opts.get("white_black").startsWith("tru");
                } catch (Exception e) {
                    whiteBlack = false;
                }
                if (whiteBlack) {
                    backgroundColor = getResources().getColor(R.color.text);
                    foregroundColor = getResources().getColor(R.color.white);
                }
            }
            // backgroundColor is set whenever whiteBlack is true, so unboxing here can't meet
            // null.
            if (whiteBlack) {
                setBackgroundColor(backgroundColor);
            }

            // Turns a null byline into an empty string before the formatter gets it; the text
            // above was built from the original value.
            byline = byline == null ? "" : byline;
            int bodyColor = whiteBlack ? foregroundColor : getResources().getColor(R.color.text);
            final ByLineWithTextFormatter btf = new ByLineWithTextFormatter(text.toString(), byline, bodyColor);

            // When two columns are on, the text-limit callback puts text into tv_info_2. A
            // position of -1 is taken to mean no cut, so the second column stays as it is.
            if (twoColumns) {
                tvBody.setAddChevrons(false);
                tvBody.setTextLimitedListener(new TextLimitedListener() {
                    @Override
                    public void onTextLimited(int pos, TextView v) {
                        if (pos != -1) {
                            ProperCutoffTextView tvBody2 = (ProperCutoffTextView) findViewById(R.id.tv_info_2);
                            // Takes the substring of the same byline-plus-body string built above,
                            // so pos counts from its start, including the byline and its newline.
                            BodyText tf = new BodyText(text.substring(pos));
                            tvBody2.setStyleTextListener(tf);
                            tvBody2.setText(text.substring(pos));
                        }
                    }
                });
            }
            tvBody.setStyleTextListener(btf);
            tvBody.setText(btf.getText());
        }
    }


}
