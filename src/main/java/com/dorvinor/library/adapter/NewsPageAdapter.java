/*
 * Builds one PDFPageView per list position for a document opened through MuPDFCore, setting the
 * page's size, link areas and thumbnail from DatabaseHelper. In landscape with two display pages,
 * a position shows a spread: pages position*2-1 and position*2, with the right page's areas passed
 * an offset of half the spread width. Otherwise a position maps to a single page. Sizes come from
 * the database first and fall back to the core's page size scaled by CONFIG.SIZE_RATIO_REAL_TO_DB.
 * getCount returns whatever mCore.countPages() reports, and a view handed back as convertView is
 * reused instead of creating a new one.
 */
package com.dorvinor.library.adapter;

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
import com.dorvinor.library.CONFIG;
import com.dorvinor.library.model.PageLink;
import com.dorvinor.library.task.SafeAsyncTask;
import com.dorvinor.library.util.DatabaseHelper;
import com.dorvinor.library.util.ImageUtil;
import com.dorvinor.library.view.PDFPageView;

import java.util.ArrayList;
import java.util.List;

public class NewsPageAdapter extends BaseAdapter {
    private final Context mContext;
    private final MuPDFCore mCore;
    /**
     * Written by the background size lookup, keyed by list position.
     */
    private final SparseArray<PointF> mPageSizes = new SparseArray<PointF>();
    /**
     * Holds the view bound most recently by getView; the background size callback reads this field
     * to decide whether to apply its result.
     */
    private PDFPageView pageView = null;
    private DatabaseHelper mHelper;

    public NewsPageAdapter(Context c, MuPDFCore core, DatabaseHelper helper) {
        mContext = c;
        mCore = core;
        mHelper = helper;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public Context getContext() {
        return mContext;
    }

    public int getCount() {
        return mCore.countPages();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PointF pageSize;

        if (convertView == null) {
            pageView = new PDFPageView(mContext, mCore, new Point(parent.getWidth(), parent.getHeight()));
        } else {
            pageView = (PDFPageView) convertView;
        }

        int orientation = mContext.getResources().getConfiguration().orientation;//視圖方向
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && mCore.getDisplayPages() == 2) {//橫屏及雙映射方式
            // Dimension lookups for position 3 use pages 5 and 6. For position 0 they use -1 and
            // 0.
            PointF size1 = mHelper.getPageDimensions(position * 2 - 1);//獲取此位置的左頁大小
            PointF size2 = mHelper.getPageDimensions(position * 2);//獲取此位置的右頁大小
            // With neither half stored, the size falls back to the core's page at index position,
            // scaled into database units by the same ratio as the single-page case.
            if (size1 == null && size2 == null) {//如果都為空
                PointF gSize = mCore.getPageSize(position);//獲取頁大小
                pageSize = new PointF(gSize.x * CONFIG.SIZE_RATIO_REAL_TO_DB, gSize.y * CONFIG.SIZE_RATIO_REAL_TO_DB);//頁大小乘以壓縮比
            } else {
                if (size1 == null) {//如果左頁大小為空
                    // With one half known, its width is doubled to cover both halves, e.g. a right
                    // page of 600x800 gives a spread of 1200x800.
                    pageSize = new PointF(size2.x * 2, size2.y);//取右頁大小
                } else if (size2 == null) {//如果右頁大小為空
                    pageSize = new PointF(size1.x * 2, size1.y);//取左頁大小
                } else {//如果都不為空
                    // With both halves known, the spread is twice the wider page and as tall as
                    // the taller one, e.g. 600x800 and 620x790 give 1240x800.
                    pageSize = new PointF(Math.max(size1.x, size2.x) * 2, Math.max(size1.y, size2.y));//取左右頁大小的較大值
                }
                // Only a height mismatch marks the pages as different; two pages of equal height
                // but different widths are passed as the same size.
                if (size1 != null && size2 != null && size1.y != size2.y) {//如果兩頁都有大小，且兩頁的高度不一樣
                    pageView.setPagesSizeDifferent(true, size1, size2);//兩頁大小不同告知pageView
                } else {
                    pageView.setPagesSizeDifferent(false, null, null);//兩頁一樣大小
                }
            }
        } else {//豎屏或單映射方式
            // In portrait or single-page display, the list position is the page index itself.
            pageSize = mHelper.getPageDimensions(position);//獲取頁大小
            if (pageSize == null) {//如果頁大小為空
                PointF gSize = mCore.getPageSize(position);//獲取頁大小
                pageSize = new PointF(gSize.x * CONFIG.SIZE_RATIO_REAL_TO_DB, gSize.y * CONFIG.SIZE_RATIO_REAL_TO_DB);//頁大小乘以壓縮比
            }
        }

        if (pageSize != null) { // We already know the page size  已知頁大小
            pageView.setPageSize(pageSize);//設置頁view大小
            List<PageLink> linkInfo;
            Bitmap thumbnailImage;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && mCore.getDisplayPages() == 2) {//橫屏及雙映射方式
                List<DatabaseHelper.PageArticle> linkInfoLeft;
                List<DatabaseHelper.PageADS> adsInfoLeft = null;
                List<DatabaseHelper.PageVideo> videoInfoLeft = null;
                List<DatabaseHelper.PageGallery> galleryInfoLeft = null;
                List<DatabaseHelper.PagePic> picInfoLeft = null;
                List<DatabaseHelper.PageUrl> urlInfoLeft;
                List continuationInfoLeft;

                if (position == 0) {//第一頁
                    // Position 0 reads only page 0, and its areas are passed the half-width
                    // offset, e.g. 600 for a spread 1200 wide, the same offset the right page gets
                    // at other positions.
                    linkInfoLeft = mHelper.addOffset(mHelper.getArticleDimensionsForPage(position), (int) (pageSize.x / 2));
                    // Ads and the three optional kinds behind IS_FLOAT_VIEW_AVAILABLE(16), (8) and
                    // (32) are collected only when their flag is on; their lists stay null
                    // otherwise, and the merge below checks the same flags before adding them.
                    if(CONFIG.ADS_AVAILABLE){
                        adsInfoLeft = mHelper.addOffsetForADS(mHelper.getADSDimensions(position), (int) (pageSize.x / 2));
                    }
                    urlInfoLeft = mHelper.addOffsetForUrl(mHelper.getUrlDimensionsForPage(position), (int) (pageSize.x / 2));
                    continuationInfoLeft = mHelper.addOffsetForContinuation(mHelper.getContinuationDimensionsForPage(position), (int) (pageSize.x / 2));
                    if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(16)) {
                        videoInfoLeft = mHelper.addOffsetForPageVideo(mHelper.getVideoDimensionsForPage(position), (int) (pageSize.x / 2));
                    }
                    if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(8)) {
                        galleryInfoLeft = mHelper.addOffsetForPageGallery(mHelper.getGalleryDimensionsForPage(position), (int) (pageSize.x / 2));
                    }
                    if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(32)) {
                        picInfoLeft = mHelper.addOffsetForPagePic(mHelper.getPictureDimensionsForPage(position), (int) (pageSize.x / 2));
                    }
                } else {
                    //获取左页所有超链接，为了方便，基数页都放在左边
                    linkInfoLeft = mHelper.getArticleDimensionsForPage(position * 2 - 1);
                    //获取右页所有超链接，并且加上左页宽度作为偏移，有了偏移就能加在右半边了
                    linkInfoLeft.addAll((List) mHelper.addOffset(mHelper.getArticleDimensionsForPage(position * 2), (int) (pageSize.x / 2)));

                    if(CONFIG.ADS_AVAILABLE) {
                        adsInfoLeft = mHelper.getADSDimensions(position * 2 - 1);
                        adsInfoLeft.addAll((List) mHelper.addOffsetForADS(mHelper.getADSDimensions(position * 2), (int) (pageSize.x / 2)));
                    }
                    urlInfoLeft = mHelper.getUrlDimensionsForPage(position * 2 - 1);
                    urlInfoLeft.addAll((List) mHelper.addOffsetForUrl(mHelper.getUrlDimensionsForPage(position * 2), (int) (pageSize.x / 2)));

                    continuationInfoLeft = mHelper.getContinuationDimensionsForPage(position * 2 - 1);
                    continuationInfoLeft.addAll(mHelper.addOffsetForContinuation(mHelper.getContinuationDimensionsForPage(position * 2), (int) (pageSize.x / 2)));

                    if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(16)) {
                        videoInfoLeft = mHelper.getVideoDimensionsForPage(position * 2 - 1);
                        videoInfoLeft.addAll((List) mHelper.addOffsetForPageVideo(mHelper.getVideoDimensionsForPage(position * 2), (int) (pageSize.x / 2)));
                    }
                    if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(8)) {
                        galleryInfoLeft = mHelper.getGalleryDimensionsForPage(position * 2 - 1);
                        galleryInfoLeft.addAll((List) mHelper.addOffsetForPageGallery(mHelper.getGalleryDimensionsForPage(position * 2), (int) (pageSize.x / 2)));
                    }
                    if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(32)) {
                        picInfoLeft = mHelper.getPictureDimensionsForPage(position * 2 - 1);
                        picInfoLeft.addAll((List) mHelper.addOffsetForPagePic(mHelper.getPictureDimensionsForPage(position * 2), (int) (pageSize.x / 2)));
                    }
                }
                // The spread thumbnail joins the two pages' thumbnails, looked up with the same
                // two indices as the sizes.
                thumbnailImage = ImageUtil.combineImages(mHelper.getPageThumbnail(position * 2 - 1), mHelper.getPageThumbnail(position * 2));//獲取組合頁縮略圖
                // Areas are merged in a fixed order: articles, ads, URLs, continuations, then the
                // three flag-controlled kinds.
                linkInfo = new ArrayList<PageLink>();//頁超鏈接
                linkInfo.addAll(linkInfoLeft);//添加左頁超鏈接信息
                if(CONFIG.ADS_AVAILABLE) {
                    linkInfo.addAll(adsInfoLeft);
                }
                linkInfo.addAll(urlInfoLeft);
                linkInfo.addAll(continuationInfoLeft);
                if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(16)) {
                    linkInfo.addAll(videoInfoLeft);
                }
                if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(8)) {
                    linkInfo.addAll(galleryInfoLeft);
                }
                if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(32)) {
                    linkInfo.addAll(picInfoLeft);
                }
                pageView.setPageLinks(linkInfo);
            } else {//豎屏或單映射方式
                // For a single page, every list is read for that page alone, with no offset.
                linkInfo = new ArrayList<PageLink>();
                linkInfo.addAll(mHelper.getArticleDimensionsForPage(position));
                if(CONFIG.ADS_AVAILABLE) {
                    linkInfo.addAll(mHelper.getADSDimensions(position));
                }
                linkInfo.addAll(mHelper.getUrlDimensionsForPage(position));
                linkInfo.addAll(mHelper.getContinuationDimensionsForPage(position));
                if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(16)) {
                    linkInfo.addAll(mHelper.getVideoDimensionsForPage(position));
                }
                if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(8)) {
                    linkInfo.addAll(mHelper.getGalleryDimensionsForPage(position));
                }
                if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(32)) {
                    linkInfo.addAll(mHelper.getPictureDimensionsForPage(position));
                }
                pageView.setPageLinks(linkInfo);
                thumbnailImage = mHelper.getPageThumbnail(position);//獲取頁縮略圖
            }
            pageView.setPageThumbnail(thumbnailImage);//设置页缩略图
            pageView.setPage(position, pageSize);//設置當前頁及頁大小
        } else {//頁大小未知
            pageView.blank(position);//空白
            // Fetch the page size asynchronously
            // then show the page
            // 異步加載頁大小
            new SafeAsyncTask<Void, Void, PointF>() {
                @Override
                protected PointF doInBackground(Void... arg0) {
                    return mCore.getPageSize(position);
                }

                @Override
                protected void onPostExecute(PointF result) {
                    // The result is dropped if the task was cancelled, and applied to the view
                    // only if it still shows this position, since pageView may have been bound to
                    // another position while the size loaded.
                    if (!isCancelled()) {
                        mPageSizes.put(position, result);
                        if (pageView.getPage() == position) {
                            pageView.setPage(position, result);
                        }
                    }
                }
            }.safeExecute();
        }
        return pageView;
    }

    /**
     * Maps a landscape position to the index of its first page: 0 for position 0, otherwise
     * position*2-1, e.g. position 3 gives 5.
     */
    private int getPageNumByPosInLandscape(int position) {
        return position > 0 ? position * 2 - 1 : 0;
    }
}
