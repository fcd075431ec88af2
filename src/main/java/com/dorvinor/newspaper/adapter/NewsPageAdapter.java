/*
 * Builds the pages of a PDF reader list: each position becomes a PDFPageView, given a size, tap
 * links and a thumbnail from the database helper, with MuPDFCore used as the size fallback. In
 * portrait a position is one page. In landscape a position is a two-page spread: the first spread
 * shows page 0 alone on the right, and every later spread n pairs pages 2n-1 and 2n. Links of the
 * right-hand page are shifted by half the spread's width so that both pages share one coordinate
 * space. Sizes read from the core are scaled into database units with CONFIG.SIZE_RATIO_REAL_TO_DB
 * before use.
 */
package com.dorvinor.newspaper.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.artifex.mupdfdemo.MuPDFCore;
import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.model.PageLink;
import com.dorvinor.newspaper.task.SafeAsyncTask;
import com.dorvinor.newspaper.util.DatabaseHelper;
import com.dorvinor.library.util.ImageUtil;
import com.dorvinor.newspaper.util.LOG;
import com.dorvinor.newspaper.view.PDFPageView;

import java.util.ArrayList;
import java.util.List;

public class NewsPageAdapter extends BaseAdapter {

	private final Context   mContext;
	final MuPDFCore mCore;
    /**
     * Source of per-page dimensions, link rectangles and thumbnails, all looked up by page number.
     */
    private DatabaseHelper mHelper = null;

	final SparseArray<PointF> mPageSizes = new SparseArray<PointF>();
    private static final String TAG = "NewsPageAdapter";

    /**
     * Shared by all getView calls and overwritten on each one, so it holds the view that was bound
     * most recently.
     */
    PDFPageView pageView = null;

	public NewsPageAdapter(Context c, MuPDFCore core, DatabaseHelper helper) {
		super();
        this.mContext = c;
        this.mCore = core;
        this.mHelper = helper;
	}

	public int getCount() {
		// The count is the core's page count in both orientations.
		return mCore.countPages();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public Context getContext() {
		return mContext;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, so every setter below must overwrite any state left
        // from the position it showed before.
        if (convertView == null) {
            pageView = new PDFPageView(mContext, mCore, new Point(parent.getWidth(), parent.getHeight()));
        } else {
            pageView = (PDFPageView)convertView;
        }
		PointF pageSize = null;

        int actMinPage = 0;

        // The orientation is read on every call, so a rotation changes which pages later calls
        // combine.
        final int orientation = mContext.getResources().getConfiguration().orientation;
        if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Sizes come from the spread's pages: position 0 gives -1 and 0,
            // position 2 gives 3 and 4.
            actMinPage = getPageNumByPosInLandscape(position);
            // A page with no stored dimensions yields null, which the branches below handle side
            // by side.
            PointF leftPageSize  = mHelper.getPageDimensions(position == 0 ? -1 : actMinPage);
            PointF rightPageSize = mHelper.getPageDimensions(position == 0 ? 0 : actMinPage + 1);

            if(leftPageSize == null && rightPageSize == null) {
                // With neither page in the database, the core's size for the spread's first page
                // is scaled to database units and doubled in width.
                PointF tmpLeftPageSize = mCore.getPageSize(actMinPage);
                // For example, a first page of 600 by 800 gives a spread of 1200·R by 800·R, where
                // R is SIZE_RATIO_REAL_TO_DB.
                pageSize = new PointF(2 * tmpLeftPageSize.x * CONFIG.SIZE_RATIO_REAL_TO_DB, tmpLeftPageSize.y * CONFIG.SIZE_RATIO_REAL_TO_DB);
                pageView.setPagesSizeDifferent(false, null, null);
            } else {
                if(leftPageSize == null) {
                    // With only one page known, the spread is twice that page's width and keeps
                    // its height.
                    pageSize = new PointF(2 * rightPageSize.x, rightPageSize.y);
                } else if(rightPageSize == null) {
                    pageSize = new PointF(2 * leftPageSize.x, leftPageSize.y);
                } else {
                    // The spread is twice the wider page and as tall as the taller one, e.g. left
                    // 500x700 and right 520x680 give 1040x700.
                    pageSize = new PointF(2 * Math.max(leftPageSize.x, rightPageSize.x), Math.max(leftPageSize.y, rightPageSize.y));
                }
                // Different sizes are flagged only when both pages are known and their heights
                // differ; in the 700 versus 680 example the flag is true and the view gets both
                // sizes.
                if ( leftPageSize != null && rightPageSize != null && leftPageSize.y != rightPageSize.y){
                    pageView.setPagesSizeDifferent(true, leftPageSize, rightPageSize);
                } else {
                    pageView.setPagesSizeDifferent(false, null, null);
                }
            }
        } else {
            pageSize = mHelper.getPageDimensions(position);
        }
		// Only the portrait path can reach here with null, because every landscape branch assigns
		// a size; the core size is then scaled into database units.
		if (pageSize == null) {
			pageSize = mCore.getPageSize(position);
            pageSize = new PointF(pageSize.x * CONFIG.SIZE_RATIO_REAL_TO_DB, pageSize.y * CONFIG.SIZE_RATIO_REAL_TO_DB);
		}

		if (pageSize != null) {
            pageView.setPageSize(pageSize);

            Bitmap thumbnail = null;
            if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The first spread has no page on its left side
                int leftPage = -1;
                int rightPage = 0;
                List<com.dorvinor.newspaper.util.PageArticle> listOfPageArticleInfo = null;
                List<com.dorvinor.newspaper.util.PageUrl> listOfPageUrlInfo = null;
                List<com.dorvinor.newspaper.util.PageContinuation> listOfPageContinuation = null;
                List<com.dorvinor.newspaper.util.PageVideo> listOfPageVideo = null;
                List<com.dorvinor.newspaper.util.PageGallery> listOfPageGallery = null;
                List<com.dorvinor.newspaper.util.PagePic> listOfPagePic = null;

                // Spread 0 has only page 0, so all of its links take the half-width offset and
                // land on the right half.
                if(position == 0) {
                    listOfPageArticleInfo = mHelper.addOffset(mHelper.getArticleDimensionsForPage(position), (int)(pageSize.x/2));
                    listOfPageUrlInfo = mHelper.addOffsetForUrl(mHelper.getUrlDimensionsForPage(position), (int)(pageSize.x/2));
                    listOfPageContinuation = mHelper.addOffsetForContinuation(mHelper.getContinuationDimensionsForPage(position), (int)(pageSize.x/2));
                    if(CONFIG.IS_FLOAT_VIEW_AVAILABLE(CONFIG.PAGE_VIDEO)) {
                        listOfPageVideo = mHelper.addOffsetForPageVideo(mHelper.getVideoDimensionsForPage(position), (int) (pageSize.x / 2));
                    }
                    if(CONFIG.IS_FLOAT_VIEW_AVAILABLE(CONFIG.PAGE_GALLERY)) {
                        listOfPageGallery = mHelper.addOffsetForPageGallery(mHelper.getGalleryDimensionsForPage(position), (int) (pageSize.x / 2));
                    }
                    if(CONFIG.IS_FLOAT_VIEW_AVAILABLE(CONFIG.PAGE_PIC)) {
                        listOfPagePic = mHelper.addOffsetForPagePic(mHelper.getPictureDimensionsForPage(position), (int) (pageSize.x / 2));
                    }
                } else {
                    // The left page's links keep their coordinates, and the right page's links
                    // move by (int)(pageSize.x/2), e.g. 1040 gives 520 and 1041 truncates to 520.
                    actMinPage = getPageNumByPosInLandscape(position);
                    leftPage = actMinPage;
                    rightPage = (actMinPage+1);

                    // The right page's links are appended to the list returned for the left page,
                    // so the helper must return a list that can be modified.
                    listOfPageArticleInfo = mHelper.getArticleDimensionsForPage(leftPage);
                    listOfPageArticleInfo.addAll(mHelper.addOffset(mHelper.getArticleDimensionsForPage(rightPage), (int) (pageSize.x / 2)));

                    listOfPageUrlInfo = mHelper.getUrlDimensionsForPage(leftPage);
                    listOfPageUrlInfo.addAll(mHelper.addOffsetForUrl(mHelper.getUrlDimensionsForPage(rightPage), (int) (pageSize.x / 2)));

                    listOfPageContinuation = mHelper.getContinuationDimensionsForPage(leftPage);
                    listOfPageContinuation.addAll(mHelper.addOffsetForContinuation(mHelper.getContinuationDimensionsForPage(rightPage), (int) (pageSize.x / 2)));

                    // Optional link types are fetched only when CONFIG enables them; otherwise
                    // their list stays null.
                    if(CONFIG.IS_FLOAT_VIEW_AVAILABLE(CONFIG.PAGE_VIDEO)) {
                        listOfPageVideo = mHelper.getVideoDimensionsForPage(leftPage);
                        listOfPageVideo.addAll(mHelper.addOffsetForPageVideo(mHelper.getVideoDimensionsForPage(rightPage), (int) (pageSize.x / 2)));
                    }
                    if(CONFIG.IS_FLOAT_VIEW_AVAILABLE(CONFIG.PAGE_GALLERY)) {
                        listOfPageGallery = mHelper.getGalleryDimensionsForPage(leftPage);
                        listOfPageGallery.addAll(mHelper.addOffsetForPageGallery(mHelper.getGalleryDimensionsForPage(rightPage), (int) (pageSize.x / 2)));
                    }
                    if(CONFIG.IS_FLOAT_VIEW_AVAILABLE(CONFIG.PAGE_PIC)) {
                        listOfPagePic = mHelper.getPictureDimensionsForPage(leftPage);
                        listOfPagePic.addAll(mHelper.addOffsetForPagePic(mHelper.getPictureDimensionsForPage(rightPage), (int) (pageSize.x / 2)));
                    }
                }

                // The two thumbnails are joined into one image; for spread 0 the left side is
                // requested for page -1.
                thumbnail = ImageUtil.combineImages(mHelper.getPageThumbnail(leftPage), mHelper.getPageThumbnail(rightPage));

                // Links are gathered in a fixed order: articles, URLs, continuations, then video,
                // gallery and pictures.
                List<PageLink> listOfPageInfo = new ArrayList<PageLink>();
                listOfPageInfo.addAll(listOfPageArticleInfo);
                listOfPageInfo.addAll(listOfPageUrlInfo);
                listOfPageInfo.addAll(listOfPageContinuation);
                // These are the same CONFIG checks used when fetching, so a list that stayed null
                // is never passed to addAll, which would throw NullPointerException.
                if(CONFIG.IS_FLOAT_VIEW_AVAILABLE(CONFIG.PAGE_VIDEO)) {
                    listOfPageInfo.addAll(listOfPageVideo);
                }
                if(CONFIG.IS_FLOAT_VIEW_AVAILABLE(CONFIG.PAGE_GALLERY)) {
                    listOfPageInfo.addAll(listOfPageGallery);
                }
                if(CONFIG.IS_FLOAT_VIEW_AVAILABLE(CONFIG.PAGE_PIC)) {
                    listOfPageInfo.addAll(listOfPagePic);
                }
                pageView.setPageLinks(listOfPageInfo);

            } else {
                // In portrait the page's links are used as they are stored, with no offset.
                List<PageLink> listOfPageInfo = new ArrayList<PageLink>();
                listOfPageInfo.addAll(mHelper.getArticleDimensionsForPage(position));
                listOfPageInfo.addAll(mHelper.getUrlDimensionsForPage(position));
                listOfPageInfo.addAll(mHelper.getContinuationDimensionsForPage(position));
                if(CONFIG.IS_FLOAT_VIEW_AVAILABLE(CONFIG.PAGE_VIDEO)) {
                    listOfPageInfo.addAll(mHelper.getVideoDimensionsForPage(position));
                }
                if(CONFIG.IS_FLOAT_VIEW_AVAILABLE(CONFIG.PAGE_GALLERY)) {
                    listOfPageInfo.addAll(mHelper.getGalleryDimensionsForPage(position));
                }
                if(CONFIG.IS_FLOAT_VIEW_AVAILABLE(CONFIG.PAGE_PIC)) {
                    listOfPageInfo.addAll(mHelper.getPictureDimensionsForPage(position));
                }
                pageView.setPageLinks(listOfPageInfo);

                thumbnail = mHelper.getPageThumbnail(position);
            }

            pageView.setPageThumbnail(thumbnail);

            // The page is set last, once the size, links and thumbnail are in place.
            pageView.setPage(position, pageSize);
		} else {
			// Size not available yet
			pageView.blank(position);
			// Ask the core for the actual size
			new SafeAsyncTask<Void, Void, PointF>()
			{
				@Override
				protected PointF doInBackground(Void... params) {

                    LOG.e(TAG, "Need to have a look, SizingTask is running!");
					return mCore.getPageSize(position);
				}

				@Override
			    protected void onPostExecute(PointF result) {
		            if (isCancelled())
		                return;
                    mPageSizes.put(position, result);
    				if (pageView.getPage() ==  position)
    					pageView.setPage(position, result);
				}
			}.safeExecute();
        }
		return pageView;
    }

    // Returns the minimum calculated page number for one shot views in landscape mode. Calc: position 0 -> 0, 1 -> 1, 2 -> 3 ...
    private int getPageNumByPosInLandscape(int position) {
        // Because spread 0 holds only page 0, spread n>0 starts at page 2n-1; for example,
        // position 3 covers pages 5 and 6.
        return position>0 ? (position*2)-1 : 0;
    }

}
