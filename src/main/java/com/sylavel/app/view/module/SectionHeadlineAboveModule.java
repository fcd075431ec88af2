/*
 * Renders one article as a module with a headline, an image sized by aspect ratio, and a text
 * block. Options come from the section page's map for this module's position and are read as
 * integers through a helper that yields -1 when a key is missing or unparsable. The image URL is
 * chosen in stages. The 650 image is the default; a cover or specific image matching the custom
 * dimensions is used when both are positive; finally comes a cover image for the current
 * orientation, then the other orientation. The image view's ratio follows the custom or image
 * dimensions and defaults to 0.75.
 */
package com.sylavel.app.view.module;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sylavel.api.client.ImageViewRatio;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.SectionPage;
import com.sylavel.api.client.person.ImageDownloader;
import com.sylavel.api.layout.gelcap.Renderable;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.ColumnTextView;
import com.sylavel.app.view.TextFormatter;
import com.sylavel.theaustralian.R;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

public class SectionHeadlineAboveModule extends FrameLayout implements Renderable {

	/**
	 * Returned by getIntOption for missing or unparsable values; because callers compare against
	 * it, an option value of -1 cannot be told apart from absence.
	 */
	public static final int DEFAULT_INT_VALUE = -1;
	public static final String KEY_COPY_HEADLINE_FTSIZE = "copy_headline_ftsize";
	public static final String KEY_IMAGE_WIDTH = "image_width";
	public static final String KEY_IMAGE_HEIGHT = "image_height";
	public static final String KEY_CUSTOM_WIDTH = "custom_width";
	public static final String KEY_CUSTOM_HEIGHT = "custom_height";
	public static final String KEY_CONTENT_COLUMN = "content_column";

	public SectionHeadlineAboveModule(Context context) {
		super(context);
		inflateLayout();
	}

	public SectionHeadlineAboveModule(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateLayout();
	}

	public SectionHeadlineAboveModule(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflateLayout();
	}

	private void inflateLayout() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.cell_section_headline_above_module_override, this, true);
	}

	/**
	 * Every failure, whether a non-String value or a non-numeric string, is swallowed and returns
	 * -1, so callers never see an exception from option parsing.
	 */
	private static int getIntOption(Map options, String key) {
		int value = DEFAULT_INT_VALUE;
		try {
			if (options.containsKey(key)) {
				String rawValue = (String) options.get( key);
				value = Integer.valueOf(rawValue);
			}
		} catch (Exception e) {
			//do nothing
		}
		return value;
	}

	@Override
	public void render(int modulePos, SectionPage sectionPage,
					   @Nullable Article article,
					   int baseColor,
					   ImageDownloader.IconHelperInterface iconHelperInterface) {
		if (article == null)
			return;

		Map<String, Object> options = sectionPage.getModuleOptions(modulePos);

		TextView textViewTitle = (TextView) findViewById(R.id.textViewTitle);
		int ftsize_headline = getIntOption(options, KEY_COPY_HEADLINE_FTSIZE);
		// Only a parsed size above 40 selects the extra-large headline; 40, any smaller value and
		// a missing or bad option (-1) all get the small size.
		if (ftsize_headline > 40) {
			textViewTitle.setTextSize(COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.extra_large_headline_metro));
		} else {
			textViewTitle.setTextSize(COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.small_headline_metro));
		}
		textViewTitle.setText(article.getTitle());

		int img_width = getIntOption(options, KEY_IMAGE_WIDTH);
		int img_height = getIntOption(options, KEY_IMAGE_HEIGHT);
		int custom_width = getIntOption(options, KEY_CUSTOM_WIDTH);
		int custom_height = getIntOption(options, KEY_CUSTOM_HEIGHT);

		ImageViewRatio imageView;
		imageView = (ImageViewRatio) findViewById(R.id.img_content);

		// The ratio is height over width: custom 400 wide by 300 high gives 0.75, the same as the
		// default, and both custom values must be positive to override it.
		float ratio = 0.75f;
		if (custom_height > 0 && custom_width > 0) {
			ratio = (float) custom_height / custom_width;
		}

		imageView.setRatio(ratio);

		String imageUrl;

		// The 650 image is the default and survives unless a custom-size match is found.
		imageUrl = article.getSixFiftyImage();
		if (custom_width > 0 && custom_height > 0) {
			// A cover image of the custom size is tried first, then a specific image; if neither
			// exists, the default URL stays.
			Article split = article.getCoverImage(custom_width, custom_height);
			if (split == null){
				split = article.getSpecificImage(custom_width, custom_height);
			}

			if (split != null) {
				// A match replaces the URL even when its IMAGE entry is null, in which case the
				// orientation fallback below takes over.
				imageUrl = (String) split.get(Article.Keys.IMAGE);
				// When both image_width and image_height are positive, they override the ratio for
				// the matched image: 650 wide by 366 high gives about 0.563.
				if (imageView instanceof ImageViewRatio && img_height > 0 && img_width > 0) {
					ratio = (float) img_height / img_width;
					imageView.setRatio(ratio);
				}
			}
		} else {
			// fall back to the default image if custom width or custom height is not specified
			imageUrl = article.getSixFiftyImage();
		}

		final boolean LANDSCAPE =
				getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		// Reached only when no URL came from the earlier steps: the cover image for the current
		// orientation is tried first, then the opposite orientation.
		if(imageUrl ==null && article != null ) {
			Article split = article.getCoverImage(LANDSCAPE);
			if (split==null){
				split = article.getCoverImage(!LANDSCAPE);
			}
			if (split != null) {
				imageUrl = (String) split.get(Article.Keys.IMAGE);
			}
		}

		// With no URL at all nothing is loaded and the image view keeps its current content,
		// though its ratio has still been set.
		if (imageUrl != null ) {
			PicassoHelper
					.with(imageView.getContext())
					.load(imageUrl)
					.into(imageView);
		}

		ColumnTextView textView = (ColumnTextView) findViewById(R.id.ctv_info);
		// Only a parsed value other than -1 changes the column count; a missing or bad option
		// leaves the layout's count, while 0 is passed through.
		int content_column = getIntOption(options, KEY_CONTENT_COLUMN);
		if (content_column != DEFAULT_INT_VALUE){
			textView.setNbColumns(content_column);
		}

		// The body is unindented and paired with an empty byline and the regular text colour; no
		// byline, standfirst or hide options apply in this module.
		textView.setText(new TextFormatter.ByLineWithTextFormatter(
				article.getFormattedBody(false),
				"",
				getResources().getColor(R.color.text)));
	}
}
