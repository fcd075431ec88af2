/*
 * Builds a still view for a section by inflating the content-frame layout for the orientation that
 * matches a stored edition screenshot, then placing that screenshot inside it as a full-size
 * image. getFragmentScreenshot loads and caches the bitmap, but build reads only the cached field.
 * So build must come after getFragmentScreenshot, or it inflates the portrait layout and returns
 * false. getView returns whatever the last build inflated, even when build returned false.
 */
package com.sylavel.app.screenshot;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.app.util.ThumbnailGenerator;
import com.sylavel.app.view.ViewBuilder;
import com.sylavel.app.view.ViewBuilder;
import com.sylavel.theaustralian.R;

import java.io.File;

public class SectionViewBuilder implements ViewBuilder {

	private Context context;
	private EditionT3 edition;
	private boolean showToolbar = true;
	private Activity activity;
	private View view;
	/**
	 * Null until getFragmentScreenshot finds the file; once loaded it stays cached.
	 */
	private Bitmap fragmentScreenshot;

	public SectionViewBuilder(Activity activity, EditionT3 edition, boolean showToolbar) {
		this.context = activity;
		this.activity = activity;
		this.edition = edition;
		this.showToolbar = showToolbar;
	}

	public Bitmap getFragmentScreenshot() {
		// A missing file leaves the field null, so the next call looks for the file again.
		if (fragmentScreenshot == null) {
			File file = ThumbnailGenerator.getFile(edition, false);
			if (file.exists()) {
				fragmentScreenshot = BitmapFactory.decodeFile(file.getAbsolutePath());
			}
		}
		return fragmentScreenshot;
	}

	@Override
	public boolean build(ViewBuilder.StatusListener listener) {
		LayoutInflater inflater = LayoutInflater.from(context);
		Configuration configuration = context.getResources().getConfiguration();

		// Only a strictly wider bitmap picks landscape; a square one, e.g. 800x800, or no bitmap
		// at all falls through to portrait.
		if (fragmentScreenshot != null && fragmentScreenshot.getWidth() > fragmentScreenshot.getHeight()) {
			Resources resources = createOrientationResources(Configuration.ORIENTATION_LANDSCAPE);
			view = inflater.inflate(resources.getLayout(R.layout.content_frame), null);
		} else {
			Resources resources = createOrientationResources(Configuration.ORIENTATION_PORTRAIT);
			view = inflater.inflate(resources.getLayout(R.layout.content_frame), null);
		}

		// Runs before the null check, so the toolbar is hidden even in a view built without a
		// screenshot.
		if (!showToolbar) {
			View toolBar = view.findViewById(R.id.toolBar);
			toolBar.setVisibility(View.GONE);
		}

		if (fragmentScreenshot == null) {
			return false;
		}

		ImageView thumbnail = new ImageView(context);
		thumbnail.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		thumbnail.setImageBitmap(fragmentScreenshot);

		ViewGroup container = (ViewGroup) view.findViewById(R.id.content_frame_list);
		container.addView(thumbnail);

		return true;
	}

	private Resources createOrientationResources(int orientation) {
		// Copies the current configuration and forces the orientation, so the matching layout
		// variant resolves whichever way the device is held.
		Configuration configuration = new Configuration(context.getResources().getConfiguration());
		configuration.orientation = orientation;

		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		return new Resources(context.getAssets(), metrics, configuration);
	}

	@Override
	public View getView() {
		return view;
	}
}
