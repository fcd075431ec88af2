/*
 * Base view for a reader page, holding one full-size ImageView child. setPage stores the page
 * number and size, then asks for layout and a redraw. update passes the reused BitmapHolder to the
 * subclass's updatePage at the view's current width and height and shows the result; blank and
 * releaseBitmaps clear it. Measuring falls back to the parent size when unconstrained, and a
 * layout with changed bounds runs update again. Links given to setPageLinks let getArticleIdByRect
 * map a rect to an article through the database helper.
 */
package com.dorvinor.newspaper.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvinor.newspaper.model.ArticleArticle;
import com.dorvinor.newspaper.model.BitmapHolder;
import com.dorvinor.newspaper.model.PageLink;
import com.dorvinor.newspaper.util.DatabaseHelper;
import com.dorvinor.newspaper.util.PageArticle;

import java.util.ArrayList;
import java.util.List;

/**
 * One page (or landscape spread) of the reader: shows the page's thumbnail until the page is drawn
 * at the view's size, and keeps the page's links (sizes and link rects are in database units).
 */
public abstract class PageView extends ViewGroup implements IPDFView {
	protected final Point mParentSize;
	protected int mPageNumber;
	protected PointF mSize;
	protected boolean mIsPagesSizeDifferent;
	protected PointF mLeftPageSize;
	protected PointF mRightPageSize;
	private final ImageView mEntire;
	private final BitmapHolder mEntireBm = new BitmapHolder();
	/**
	 * Starts as an empty list, so getArticleIdByRect works before any links are set.
	 */
	private List<? extends PageLink> mPageLinks = new ArrayList<PageLink>();
	private RectF[] mSearchBoxes;
	private float mScale = 1.0f;

	public PageView(Context c, Point parentSize) {
		super(c);
		mParentSize = parentSize;
		setBackgroundColor(Color.WHITE);
		mEntire = new ImageView(c);
		// FIT_XY stretches the thumbnail over the whole view until update shows the drawn page in
		// the same ImageView.
		mEntire.setScaleType(ImageView.ScaleType.FIT_XY);
		addView(mEntire);
	}

	protected abstract Bitmap drawPage(int sizeX, int sizeY, int patchX, int patchY, int patchWidth, int patchHeight);

	protected abstract Bitmap updatePage(BitmapHolder h, int sizeX, int sizeY, int patchX, int patchY, int patchWidth,
			int patchHeight);

	protected abstract void addStrikeOut(RectF[] annotation);

	public void setPagesSizeDifferent(boolean different, PointF leftPageSize, PointF rightPageSize) {
		mIsPagesSizeDifferent = different;
		mLeftPageSize = leftPageSize;
		mRightPageSize = rightPageSize;
	}

	public void setPageSize(PointF size) {
		mSize = size;
	}

	public void setPageThumbnail(Bitmap thumbnail) {
		mEntire.setImageBitmap(thumbnail);
	}

	public void setPageLinks(List<? extends PageLink> links) {
		mPageLinks = links;
	}

	/** The article whose rect holds the centre of rect (database units), or null. */
	public ArticleArticle getArticleIdByRect(Rect rect) {
		for (PageLink link : mPageLinks) {
			// Only PageArticle links count, and the first whose rect holds the centre wins: a rect
			// (10,10)-(30,50) is tested at the point (20,30).
			if (link instanceof PageArticle && ((PageArticle) link).getRect().contains(rect.centerX(), rect.centerY())) {
				return DatabaseHelper.getInstance().getArticleInfo(((PageArticle) link).getArticleId());
			}
		}
		return null;
	}

	public void setPage(int page, PointF size) {
		mPageNumber = page;
		mSize = size;
		requestLayout();
		// update does nothing while width or height is 0; in that case the onLayout that follows
		// requestLayout draws the page once the bounds change.
		update();
	}

	public int getPage() {
		return mPageNumber;
	}

	public void blank(int page) {
		mPageNumber = page;
		mEntire.setImageBitmap(null);
	}

	public void update() {
		int w = getWidth();
		int h = getHeight();
		if (w > 0 && h > 0) {
			mEntire.setImageBitmap(updatePage(mEntireBm, w, h, 0, 0, w, h));
		}
	}

	public void setSearchBoxes(RectF[] searchBoxes) {
		mSearchBoxes = searchBoxes;
	}

	public void addHq(boolean update) {
		if (update) {
			update();
		}
	}

	public void removeHq() {
	}

	public void setScale(float scale) {
		mScale = scale;
	}

	public void releaseBitmaps() {
		mEntire.setImageBitmap(null);
		// Both the image view and the holder drop the bitmap, so neither keeps a reference to it.
		mEntireBm.setBm(null);
	}

	public void releaseResources() {
		releaseBitmaps();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An UNSPECIFIED spec carries no usable size, so the parent size given at construction is
		// used instead.
		int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? mParentSize.x
				: MeasureSpec.getSize(widthMeasureSpec);
		int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? mParentSize.y
				: MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(w, h);
		mEntire.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		mEntire.layout(0, 0, right - left, bottom - top);
		// Only a change of bounds redraws; a layout at the same bounds keeps the current bitmap.
		if (changed) {
			update();
		}
	}
}
