/*
 * Renders one article as a section-page module with a headline, kicker, optional image and
 * caption, and a multi-column text block. All of it is driven by the string options the section
 * page holds for this module's position. A two_columns or image_floatright option reveals a second
 * column, sets the container's weight sum to 2 and puts the image there; otherwise the main-column
 * image view is used and the weight sum is 1. The text block is built from byline, standfirst and
 * body and handed to a byline formatter whose colour follows the white-on-dark option. When
 * content_column is set, an infoline_section option swaps in a different column generator built
 * with the stored context.
 */
package com.sylavel.app.view.module;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.SectionPage;
import com.sylavel.api.client.person.ImageDownloader;
import com.sylavel.api.layout.gelcap.Renderable;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.ColumnTextView;
import com.sylavel.app.view.ColumnTextView$FirstWithBorderColumnGenerator;
import com.sylavel.app.view.TextFormatter;
import com.sylavel.theaustralian.R;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

public class SectionGeneralModule extends FrameLayout implements Renderable {

	public static final String KEY_CONTENT_COLUMN = "content_column";
	public static final String KEY_SHOW_SUB_HEADLINE = "show_sub_headline";
	public static final String KEY_INFOLINE_SECTION = "infoline_section";
	public static final String KEY_HIDE_BODY_ONLY_ANDROID = "hide_body_ANDROID";
	public static final String KEY_HIDE_BODY_CONTENT_ANDROID = "hide_bodycontent_ANDROID";
	public static final String KEY_LARGE_HEADLINE = "large_headline";
	public static final String KEY_EXTRA_LARGE_HEADLINE = "large_headline_ANDROID";
	public static final String KEY_CON_SMALL_HEADLINE = "con_small_headline";
	public static final String KEY_HIDE_KICKER = "hide_kicker_ANDROID";
	public static final String KEY_SHOW_IMAGE = "show_image";
	public static final String KEY_SHOW_IMAGE_ANDROID = "show_image_ANDROID";
	public static final String KEY_SHOW_CAPTION = "show_caption";
	public static final String KEY_SHOW_CAPTION_ANDROID = "show_caption_ANDROID";
	public static final String KEY_IMAGE_CAPTION_BACKGROUND = "image_caption_wrapper_background-color";
	public static final String KEY_HIDE_BODY_CONTENT = "hide_bodycontent";
	public static final String KEY_HIDE_BODY_ONLY = "hide_body_only";
	public static final String DEFAULT_CAPTION_BACKGROUND = "#E6E5DB";
	public static final String KEY_IMAGE_WIDTH = "image_width";
	public static final String KEY_IMAGE_FLOATRIGHT = "image_floatright";
	/**
	 * Kept from the constructor argument so render can build the column generator.
	 */
	private Context context;

	public SectionGeneralModule(Context context) {
		super(context);
		initView(context);
	}

	public SectionGeneralModule(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public SectionGeneralModule(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.cell_section_general_module_override, this, true);
		// Stored after inflation; only render reads it.
		this.context = context;
	}

	@Override
	public void render(int modulePos, SectionPage sectionPage,
					   @Nullable Article article,
					   int baseColor,
					   ImageDownloader.IconHelperInterface iconHelperInterface) {
		// Without an article nothing is bound, and the views keep whatever state they already had.
		if (article == null)
			return;

		Map<String, Object> options = sectionPage.getModuleOptions(modulePos);

		// enable layout to display up to 2 columns
		boolean showTwoColumns = false;
		if (options.containsKey("two_columns")) {
			// A present key must map to a non-null String, because its value is cast and tested
			// with startsWith; any value beginning with "tru" counts as on.
			String twoColumnsOption = (String) options.get("two_columns");
			showTwoColumns = twoColumnsOption.startsWith("tru");
		}

		boolean imageFloatRight = false;
		imageFloatRight = Boolean.valueOf((String) options.get(KEY_IMAGE_FLOATRIGHT));

		ImageView imageView;
		LinearLayout columnsContainer = (LinearLayout) findViewById(R.id.columns_container);
		// The second column is revealed whether or not an image will be shown, since this check
		// does not consult show_image or the image URL.
		if (showTwoColumns || imageFloatRight) {
			findViewById(R.id.column2).setVisibility(VISIBLE);
			columnsContainer.setWeightSum(2);
			imageView = (ImageView) findViewById(R.id.img_content_2);
		} else {
			// column2 is not touched on this path, so it keeps the visibility the layout gives it.
			columnsContainer.setWeightSum(1);
			imageView = (ImageView) findViewById(R.id.img_content);
		}

		TextView textViewTitle = (TextView) findViewById(R.id.textViewTitle);
		// Only the key's presence matters, and the checks run in order: small beats extra large,
		// which beats large. With none present the layout's size stays; getDimension returns
		// pixels, hence the PX unit.
		if (options.containsKey(KEY_CON_SMALL_HEADLINE)) {
			textViewTitle.setTextSize(COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.small_headline));
		} else if (options.containsKey(KEY_EXTRA_LARGE_HEADLINE)) {
			textViewTitle.setTextSize(COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.extra_large_headline));
		} else if (options.containsKey(KEY_LARGE_HEADLINE)) {
			textViewTitle.setTextSize(COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.large_headline));
		}
		textViewTitle.setText(article.getTitle());


		Boolean hideKicker = Boolean.valueOf((String) options.get(KEY_HIDE_KICKER));
		TextView kickerTextView = (TextView) findViewById(R.id.textViewKicker);
		String kicker = article.getKicker();

		// Hidden when the option is true or the kicker is null or empty; otherwise only its text
		// is set.
		if (hideKicker || TextUtils.isEmpty(kicker)) {
			kickerTextView.setVisibility(View.GONE);
		} else {
			kickerTextView.setText(kicker);
		}

		boolean showImage = false;
		// The _ANDROID key wins whenever present, even with a false value; Boolean.valueOf treats
		// anything but "true" in any case, and null, as false.
		if (options.containsKey(KEY_SHOW_IMAGE_ANDROID)) {
			showImage = Boolean.valueOf((String) options.get(KEY_SHOW_IMAGE_ANDROID));
		} else if (options.containsKey(KEY_SHOW_IMAGE)) {
			showImage = Boolean.valueOf((String) options.get(KEY_SHOW_IMAGE));
		}

		String imageUrl = article.getHighDefinitionImage();
		// The image view chosen above is loaded and shown only with show_image on and a
		// high-definition URL; otherwise it is hidden, though a revealed column2 stays visible.
		if (showImage && imageUrl != null) {
			PicassoHelper
					.with(imageView.getContext())
					.load(imageUrl)
					.into(imageView);
			imageView.setVisibility(View.VISIBLE);
		} else {
			imageView.setVisibility(View.GONE);
		}

		boolean showCaption = false;
		if (options.containsKey(KEY_SHOW_CAPTION_ANDROID)) {
			showCaption = Boolean.valueOf((String) options.get(KEY_SHOW_CAPTION_ANDROID));
		} else if (options.containsKey(KEY_SHOW_CAPTION)) {
			showCaption = Boolean.valueOf((String) options.get(KEY_SHOW_CAPTION));
		}

		if (showCaption) {

			TextView captionTextView = (TextView) findViewById(R.id.tv_img_caption);
			captionTextView.setVisibility(View.VISIBLE);

			// The caption view is shown whenever the option is on, but gets text and a white
			// background only if the article has a 650 by 366 image entry, whose description
			// becomes the caption.
			Article split = article.getSpecificImage(650, 366);

			if (split != null) {
				captionTextView.setText((String) split.get(Article.Keys.DESCRIPTION));
				captionTextView.setBackgroundColor(Color.WHITE);
			}

		}

		ColumnTextView textView = (ColumnTextView) findViewById(R.id.ctv_info);
		// The column count and generator change only when content_column is present, so
		// infoline_section has no effect without it; the count must be an integer string.
		if (options.containsKey(KEY_CONTENT_COLUMN)) {
			textView.setNbColumns(Integer.valueOf((String) options.get(KEY_CONTENT_COLUMN)));
			if (Boolean.valueOf((String) options.get(KEY_INFOLINE_SECTION))) {
				textView.setColumnGenerator(
						new ColumnTextView$FirstWithBorderColumnGenerator(context));
			}
		}

		StringBuilder sb = new StringBuilder();

		// Indentation is dropped only when no_indent equals "true" exactly; the equals check is
		// case-sensitive, so "TRUE" or a missing key still indents.
		boolean indent = options.containsKey("no_indent") && options.get("no_indent").equals("true") ? false : true;
		String body = article.getFormattedBody(indent);
		String byline_ = article.getByline();

		// A non-empty byline leads the content on its own line, ahead of the standfirst and body.
		if (byline_ != null && byline_.length() > 0) {
			sb.append(byline_).append("\n");
		}

		Boolean bShowSubtitle = Boolean.valueOf((String) options.get(KEY_SHOW_SUB_HEADLINE));
		if (bShowSubtitle) {
			sb.append(article.getStandFirst());
		}

		Boolean hideBody = false;
		if (options.containsKey(KEY_HIDE_BODY_ONLY_ANDROID)) {
			hideBody = Boolean.valueOf((String) options.get(KEY_HIDE_BODY_ONLY_ANDROID));
		} else if (options.containsKey(KEY_HIDE_BODY_ONLY)) {
			hideBody = Boolean.valueOf((String) options.get(KEY_HIDE_BODY_ONLY));
		}
		// When the body is allowed, a null formatted body falls back to the title then the
		// description, each only when non-null and joined with no separator.
		if (!hideBody) {
			if (body != null) {
				sb.append(body);

			} else {
				if (article.getTitle() != null) {
					sb.append(article.getTitle());
				}
				if (article.getDescription() != null) {
					sb.append(article.getDescription());
				}
			}
		}

		Integer textColor = null;
		Integer backgroundColor = null;
		boolean whiteBlack = false;
		if (options.containsKey("white_black")) {
			try {
				// Any value starting with "tru" turns the dark scheme on; a non-String value
				// throws ClassCastException, which is caught and treated as off.
				whiteBlack = ((String) options.get("white_black")).startsWith("tru");
			} catch (Exception e) {
				whiteBlack = false;
			}
			if (whiteBlack) {
				backgroundColor = getResources().getColor(R.color.text);
				textColor = getResources().getColor(R.color.white);
			}
		}
		if (whiteBlack) {
			// backgroundColor is unboxed here and is non-null, because it is assigned whenever
			// whiteBlack becomes true.
			this.setBackgroundColor(backgroundColor);
		}
		String strContent = sb.toString();

		// The formatter receives the byline separately, with null replaced by an empty string,
		// plus the text colour: white in the dark scheme, the regular text colour otherwise.
		String byline_creator = byline_ == null ? "" : byline_;
		TextFormatter.ByLineWithTextFormatter formatter = new TextFormatter.ByLineWithTextFormatter(
				strContent,
				byline_creator,
				whiteBlack ? textColor : getResources().getColor(R.color.text));

		Boolean hideBodyContent = false;
		if (options.containsKey(KEY_HIDE_BODY_CONTENT_ANDROID)) {
			hideBodyContent = Boolean.valueOf((String) options.get(KEY_HIDE_BODY_CONTENT_ANDROID));
		} else if (options.containsKey(KEY_HIDE_BODY_CONTENT)) {
			hideBodyContent = Boolean.valueOf((String) options.get(KEY_HIDE_BODY_CONTENT));
		}

		// Hiding body content removes the whole text block, byline and standfirst included, not
		// only the body that hide_body_only drops.
		if (hideBodyContent) {
			textView.setVisibility(View.GONE);
		} else {
			textView.setText(formatter);
		}
	}
}
