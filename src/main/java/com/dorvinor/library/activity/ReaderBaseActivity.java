package com.dorvinor.library.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.ReaderView;
import com.dorvinor.library.R;
import com.dorvinor.library.model.ClippingItem;
import com.dorvinor.library.util.ArticleSearch;
import com.dorvinor.library.util.DatabaseHelper;
import com.dorvinor.library.util.FileManager;
import com.melviza.zhao.storage.ClippingsLoader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Page reader of an issue: the pages of the PDF in a flipper (one page, or a spread of two),
 * its sections (the issue database's TOC), page thumbnails and the saved clippings.
 */
public class ReaderBaseActivity extends FragmentActivity {
	public static String ARTICLE_KEY = "article";
	public static String DATE_KEY = "date";
	/** The shown issue's date, read from the extras. */
	public static String EDITIONDATE = "";

	protected PageFlipper viewFlipper;
	protected MuPDFCore pageView;
	protected ArticleSearch articleSearch;
	protected List<ClippingItem> clippings = new ArrayList<ClippingItem>();
	/** The shown issue's thumbnail folder. */
	protected String currentArticle;
	protected int currentSection = 0;
	protected EditText searchEditText;
	protected Picasso imageLoader;
	private int currentPage = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout that holds the reader's views (main_reader and its menus).
		setContentView(R.layout.header_roboto);
		Bundle extras = getIntent().getExtras();
		String fileKey = extras.getString("file_key");
		EDITIONDATE = extras.getString("date_info");
		String mainPath = FileManager.getArchiveDir() + fileKey + "/";
		currentArticle = mainPath + "pagepng/";
		imageLoader = Picasso.with(this);
		articleSearch = ArticleSearch.getInstance();
		clippings = new ClippingsLoader(getApplicationContext()).loadClippings();
		try {
			pageView = new MuPDFCore(mainPath + fileKey + ".pdf");
			DatabaseHelper.getInstance().openDatabase(getApplicationContext(), mainPath + fileKey + ".sqlite",
					mainPath, extras.getString("file_size"), pageView.countPages());
		} catch (Exception e) {
			e.printStackTrace();
			finish();
			return;
		}
		viewFlipper = new PageFlipper(this, null);
		showPagesForOrientation();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		applyOrientationLayout();
	}

	/** Called after a change of orientation (subclasses adjust their menus). */
	public void applyOrientationLayout() {
		if (pageView == null) return;
		showPagesForOrientation();
	}

	/** Landscape shows spreads, portrait single pages. */
	private void showPagesForOrientation() {
		boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		int pageKey = pageView.getDisplayPages() == 1 ? currentPage + 1 : Math.max(currentPage * 2, 1);
		pageView.setDisplayPages(landscape ? 2 : 1);
		currentPage = getPageIndex(pageKey);
		getContentLayout().removeView(viewFlipper);
		refreshPages();
	}

	public ViewGroup getContentLayout() {
		return (ViewGroup) findViewById(R.id.main_reader);
	}

	public void setCurrentPage(int index) {
		currentPage = index;
	}

	/** Puts the flipper back into the content layout, with pages for the current display mode. */
	public void refreshPages() {
		viewFlipper.setAdapter(new PagesAdapter());
		getContentLayout().addView(viewFlipper, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		viewFlipper.setDisplayedViewIndex(currentPage);
	}

	/** The flipper's index of a 1-based page number: in two-page mode pages 4 and 5 give spread 2. */
	public int getPageIndex(int pageKey) {
		if (pageView.getDisplayPages() == 1) {
			return Math.max(pageKey - 1, 0);
		}
		return pageKey / 2;
	}

	/** The thumbnails ("t_" files) of a folder, numbered by the first run of three or more digits. */
	public List<ThumbnailItem> getThumbnailItems(String path) {
		List<ThumbnailItem> items = new ArrayList<ThumbnailItem>();
		File[] files = new File(path).listFiles();
		if (files == null) return items;
		Pattern number = Pattern.compile("[0-9]{3,}");
		for (File file : files) {
			if (file.isFile() && file.getName().startsWith("t_")) {
				Matcher matcher = number.matcher(file.getName());
				items.add(new ThumbnailItem(matcher.find() ? Integer.parseInt(matcher.group()) : 0, file.getAbsolutePath()));
			}
		}
		return items;
	}

	public String getClippingInfoName() {
		return ClippingsLoader.getFileName(getApplicationContext());
	}

	protected void dismissKeyboard() {
		View v = getCurrentFocus();
		if (v != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	@Override
	protected void onDestroy() {
		if (pageView != null) pageView.onDestroy();
		super.onDestroy();
	}

	public static class ThumbnailItem {
		private final int pageKey;
		private final String imagePath;

		public ThumbnailItem(int pageKey, String imagePath) {
			this.pageKey = pageKey;
			this.imagePath = imagePath;
		}

		public int getPageKey() { return pageKey; }

		public String getImagePath() { return imagePath; }
	}

	/** The page flipper: shows one page (or spread) of the issue at a time. */
	public class PageFlipper extends ReaderView {
		public PageFlipper(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public void showPage(int section, int pageId) {
			currentSection = section;
			setDisplayedViewIndex(getPageIndex(pageId));
		}

		@Override
		public void setDisplayedViewIndex(int i) {
			currentPage = i;
			super.setDisplayedViewIndex(i);
		}
	}

	/** One image a page (or spread), drawn by the core at the content layout's size. */
	private class PagesAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return pageView.countPages();
		}

		@Override
		public Object getItem(int position) { return null; }

		@Override
		public long getItemId(int position) { return position; }

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
			int w = Math.max(parent.getWidth(), 1), h = Math.max(parent.getHeight(), 1);
			image.setImageBitmap(pageView.drawPage(position, w, h, 0, 0, w, h, null, null));
			return image;
		}
	}
}
