/*
 * Reads a page-based publication from SQLite databases: page sizes, tappable page regions (article
 * headlines, links, continuations, ads, videos, pictures, galleries), article text joined with its
 * continuations, the table of contents, and full-text keyword search. Callers share one instance
 * from getInstance and must call openDatabase first, because it sets mDatabase, the directories
 * built from the issue root, and the search table. Region queries turn stored boxes into Rects and
 * return PageLink subtypes whose getType codes tell them apart. The static addOffset methods then
 * shift those Rects sideways in place. Page numbers passed in are zero-based for the main-database
 * tables, which add one, but are used unchanged for the video and photo tables.
 */
package com.dorvinor.library.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;

import com.dorvinor.library.model.ArticleArticle;
import com.dorvinor.library.model.NewsFeedObj;
import com.dorvinor.library.model.PageLink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper {

    /**
     * Main issue database, set by openDatabase. checkDBStatus reopens it if it was closed, and
     * searchKeywordInAllDatabase points it at other databases for a while.
     */
    SQLiteDatabase mDatabase;
    /**
     * Source of the photos table for the picture, gallery and gallery-image queries.
     */
    SQLiteDatabase mGalleryDatabase;
    /**
     * Root plus "pagepng/"; getPageThumbnail reads its files from here.
     */
    private String mPngDir;
    private String mFileSize;
    private int mNumPages;
    /**
     * Source of the videos table for getVideoDimensionsForPage.
     */
    SQLiteDatabase mVideoDatabase;
    private String mAdvertDir;

    /**
     * Created on the first getInstance call and shared after that.
     */
    private static DatabaseHelper mHelper = null;
    private String mMainPath;
    private String mGalleryDir;

    /**
     * Static cache of the TOC rows, built by the first getOutlineInfos call and cleared by
     * closeDatabase so the next issue builds its own.
     */
    private static List<OutlineInfo> mOutlineInfos = null;

    /**
     * One table-of-contents row: a section name and its start page exactly as stored, with no
     * zero-based shift.
     */
    public class OutlineInfo {

        int mPageNum = 0;
        String mName = null ;
        String mInfo = null;

        public String getInfo()
        {
            // For page 5 and name "Sports" this gives "5 Sports".
            return mPageNum+ " " +mName;
        }

        public int getPageNum() {
            return mPageNum;
        }

        public void setmName(String name) {
            mName = name;
        }

        public void setmPageNum(int pageNum) {
            mPageNum = pageNum;
        }
    }

    /**
     * Headline box of one article, reported as type 1. getArticleDimensions returns an instance
     * from the no-argument constructor, with a null id and Rect, when no row matches.
     */
    public class PageArticle implements PageLink {
        String mArticleId;
        Rect mRect;

        public PageArticle() {
        }

        public PageArticle(String articleId, Rect rect) {
            mArticleId = articleId;
            mRect = rect;
        }

        @Override
        public int getType() {
            return 1;
        }

        @Override
        public Rect getRect() {
            return mRect;
        }

        public String getArticleId() {
            return mArticleId;
        }
    }

    /**
     * Link region with a target string, reported as type 2.
     */
    public class PageUrl implements PageLink {
        Rect mRect;
        String mTarget;

        public PageUrl(Rect rect, String target) {
            mRect = rect;
            mTarget = target;
        }

        @Override
        public int getType() {
            return 2;
        }

        @Override
        public Rect getRect() {
            return mRect;
        }

        public String getTarget() {
            return mTarget;
        }
    }

    /**
     * Region that leads to another article, reported as type 4; the id comes from the
     * CONTINUATION_TO column.
     */
    public class PageContinuation implements PageLink {
        String mArticleId;
        Rect mRect;

        public PageContinuation(String articleId, Rect rect) {
            mArticleId = articleId;
            mRect = rect;
        }

        @Override
        public int getType() {
            return 4;
        }

        @Override
        public Rect getRect() {
            return mRect;
        }

        public String getArticleId() {
            return mArticleId;
        }
    }

    /**
     * Keeps its rect and video URL in the PageUrl fields but reports type 16, so callers can tell
     * it apart from a plain link of type 2.
     */
    public class PageVideo extends PageUrl {
        public PageVideo(Rect rect, String target) {
            super(rect, target);
        }

        @Override
        public int getType() {
            return 16;
        }
    }

    /**
     * Single-picture region, reported as type 32.
     */
    public class PagePic implements PageLink {
        Rect mRect;
        String mName;
        private String mTitle;
        private String mCaption;

        public PagePic(Rect rect, String name, String title, String caption) {
            mRect = rect;
            mName = name;
            mTitle = title;
            mCaption = caption;
        }

        @Override
        public int getType() {
            return 32;
        }

        @Override
        public Rect getRect() {
            return mRect;
        }

        public String getName() {
            return mName;
        }

        public String getTitle() {
            return mTitle;
        }
    }

    /**
     * Gallery region, reported as type 8. Its title holds the row's video_url value.
     */
    public class PageGallery implements PageLink {
        Rect mRect;
        String mTitle;

        public PageGallery(Rect rect, String mTitle) {
            mRect = rect;
            this.mTitle = mTitle;
        }

        @Override
        public int getType() {
            return 8;
        }

        @Override
        public Rect getRect() {
            return mRect;
        }

        public String getTitle() {
            return mTitle;
        }
    }

    /**
     * Advertisement region, reported as type 3.
     */
    public class PageADS implements PageLink {
        String adsId=null;
        Rect mRect;

        public PageADS(String adsId,Rect rect) {
            this.adsId = adsId;
            mRect = rect;
        }

        @Override
        public int getType() {
            return 3;
        }

        @Override
        public Rect getRect() {
            return mRect;
        }

        public String getAdsId() {
            return adsId;
        }
    }

    public static DatabaseHelper getInstance(){

        if (mHelper==null)
        {
            mHelper = new DatabaseHelper();
        }
        return mHelper;
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeSql(String s) {
        // String.valueOf turns a null argument into the text null, so a null id is looked up as
        // that literal word. For example, O'Neil becomes O''Neil.
        return String.valueOf(s).replace("'", "''");
    }

    /**
     * path is the issue root and needs a trailing separator, because subdirectory names are
     * appended directly: "/data/issue/" gives "/data/issue/pagepng/". The search table is dropped
     * and rebuilt on every open, so it always mirrors ARTICLE_ARTICLE as it is now.
     */
    public void openDatabase(Context context, String tagerPath, String path, String lxapyFilesize, int numpages) {
        // On aarch64 the database is copied into the app's private files directory and opened from
        // there. Elsewhere it is opened in place. If the copy throws, it is opened in place
        // instead.
        if (System.getProperty("os.arch").equals("aarch64")) {
            try {
                mDatabase = SQLiteDatabase.openOrCreateDatabase(copyFileToInternalStorage(context, tagerPath), null);
            } catch (IOException e) {
                e.printStackTrace();
                mDatabase = SQLiteDatabase.openOrCreateDatabase(tagerPath, null);
            }
        } else {
            mDatabase = SQLiteDatabase.openOrCreateDatabase(tagerPath, null);
        }

        mMainPath = path;
        mPngDir = mMainPath + "pagepng/";
        mFileSize = lxapyFilesize;
        mGalleryDir = mMainPath + "ImageGallery/";
        mAdvertDir =mMainPath+"advert/";
        mNumPages = numpages;
        //create fts3 virtual table
        mDatabase.execSQL("DROP TABLE IF EXISTS ARTICLE_ARTICLE_FTS");
        mDatabase.execSQL("CREATE VIRTUAL TABLE "+"ARTICLE_ARTICLE_FTS"+" USING fts3(ID, HEADLINE1, HEADLINE2 , BYLINE, CONTENT, ARTICLE_ID, PAGE_NO, CONTINUATION_TO );");
        // SELECT * fills the eight FTS columns by position, so ARTICLE_ARTICLE must have exactly
        // these columns in this order.
        String nativeSQL = String.format("INSERT INTO %s SELECT * FROM %s","ARTICLE_ARTICLE_FTS","ARTICLE_ARTICLE");
        mDatabase.execSQL(nativeSQL);
    }

    /**
     * Copies the file into the app's files directory under its own name and returns the path of
     * the copy. If a file with that name is already there, no copy is made and the existing file
     * is reused as it is.
     */
    private String copyFileToInternalStorage(Context context, String assetName) throws IOException {
        File file = new File(assetName);
        String fileName = file.getName();
        String tagerPath = context.getFilesDir() + "/" + fileName;
        if (!fileExistance(context, fileName)) { // Write file to internal storage
            InputStream is = new FileInputStream(file);
            OutputStream os = null;
            try {
                os = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                byte[] buffer = new byte[1024];

                int read;
                // Copies in 1024-byte chunks until read reports end of stream.
                while ((read = is.read(buffer)) > 0) {
                    os.write(buffer, 0, read);
                }
            } finally {
                // The nested finally blocks close the output stream even if closing the input
                // stream throws.
                try {
                    is.close();
                } finally {
                    if (os != null) {
                        os.close();
                    }
                }
            }
        }
        return tagerPath;
    }

    /**
     * Looks only in the app's private files directory, the same place openFileOutput writes to.
     */
    public boolean fileExistance(Context context, String fileName) {
        File file = context.getFileStreamPath(fileName);
        return file.exists();
    }

    /**
     * Returns the PAGE_WIDTH and PAGE_HEIGHT of the first PAGE_ARTICLE row for the page; for
     * example, page_no 0 looks up PAGE_NO '1'. It returns null when no row exists or when
     * mDatabase cannot be opened. It is the only query that checks the database state first.
     */
    public PointF getPageDimensions(int page_no) {
        String sql = "select * from PAGE_ARTICLE where PAGE_NO='" + String.valueOf(page_no + 1) + "'";
        PointF pointF = null;
        if (!checkDBStatus()) {
            return null;
        }
        Cursor cursor = mDatabase.rawQuery(sql, null);

        int width = cursor.getColumnIndex("PAGE_WIDTH");
        int height = cursor.getColumnIndex("PAGE_HEIGHT");

        if (cursor.moveToFirst()) {
            pointF = new PointF();
            pointF.x = cursor.getInt(width);
            pointF.y = cursor.getInt(height);
        }
        cursor.close();
        return pointF;
    }

    /**
     * Uses page_no without adding one, unlike the main-database queries. Columns are read as text
     * and parsed, so a non-numeric value throws NumberFormatException.
     */
    public List<PageVideo> getVideoDimensionsForPage(int page_no) {
        List<PageVideo> results = new ArrayList<PageVideo>();
        String sql = "select x, y, width, height, video_url from videos where page_number='"
                + String.valueOf(page_no) + "'";
        Cursor cursor = mVideoDatabase.rawQuery(sql, null);

        int x = cursor.getColumnIndex("x");
        int y = cursor.getColumnIndex("y");
        int width = cursor.getColumnIndex("width");
        int height = cursor.getColumnIndex("height");
        int video_url = cursor.getColumnIndex("video_url");

        while (cursor.moveToNext()) {
            int _x = Integer.parseInt(cursor.getString(x));
            int _y = Integer.parseInt(cursor.getString(y));
            int _width = Integer.parseInt(cursor.getString(width));
            int _height = Integer.parseInt(cursor.getString(height));
            String _video_url = cursor.getString(video_url);

            // The table holds width and height, not corners. For example, x=10, y=20, width=100,
            // height=50 gives Rect(10, 20, 110, 70).
            Rect rect = new Rect(_x, _y, _x + _width, _y + _height);
            PageVideo pageVideo = new PageVideo(rect, _video_url);
            results.add(pageVideo);
        }

        cursor.close();

        return results;
    }

    /**
     * Limits the results to photos with is_in_paper set to '1' on the page, using the page number
     * unchanged.
     */
    public List<PagePic> getPictureDimensionsForPage(int page_no) {


        String sql = "select x, y, width, height, title, singleImageName, video_url from photos where page_number ='"
                + String.valueOf(page_no) + "' and is_in_paper='1'";

        return getPagePics(sql);
    }

    /**
     * Runs any query that selects the seven photo columns used below, turning each row into a
     * PagePic whose Rect is built from x, y, width and height.
     */
    private List<PagePic> getPagePics(String sql) {
        List<PagePic> results = new ArrayList<PagePic>();
        Cursor cursor = mGalleryDatabase.rawQuery(sql, null);

        int singleImageName = cursor.getColumnIndex("singleImageName");
        int video_url = cursor.getColumnIndex("video_url");
        int x = cursor.getColumnIndex("x");
        int y = cursor.getColumnIndex("y");
        int width = cursor.getColumnIndex("width");
        int height = cursor.getColumnIndex("height");
        int title = cursor.getColumnIndex("title");

        while (cursor.moveToNext()) {
            int _x = Integer.parseInt(cursor.getString(x));
            int _y = Integer.parseInt(cursor.getString(y));
            int _width = Integer.parseInt(cursor.getString(width));
            int _height = Integer.parseInt(cursor.getString(height));

            Rect rect = new Rect(_x, _y, _x + _width, _y + _height);
            String mTitle = cursor.getString(title);
            String name = cursor.getString(singleImageName);
            String mUrl = cursor.getString(video_url);
            PagePic pagePic = new PagePic(rect, name, mUrl, mTitle);
            results.add(pagePic);
        }

        cursor.close();

        return results;
    }

    /**
     * Returns one entry for each article row on the page, with the Rect parsed from HEADLINE_BOX.
     */
    public List<PageArticle> getArticleDimensionsForPage(int page_no) {
        List<PageArticle> articles = new ArrayList<PageArticle>();
        String sql = "select HEADLINE_BOX, ARTICLE_ID from PAGE_ARTICLE where PAGE_NO='"
                + String.valueOf(page_no + 1) + "'";
        Cursor cursor = mDatabase.rawQuery(sql, null);

        int headLineBox = cursor.getColumnIndex("HEADLINE_BOX");
        int articleID = cursor.getColumnIndex("ARTICLE_ID");

        while (cursor.moveToNext()) {
            String rectStr = cursor.getString(headLineBox);
            Rect rect = strToRect(rectStr);
            String articleId = cursor.getString(articleID);
            PageArticle pageArticle = new PageArticle(articleId, rect);
            articles.add(pageArticle);
        }

        cursor.close();

        return articles;
    }

    /**
     * Photo rows in the paper with no singleImageName are treated as gallery regions. Their
     * video_url value becomes the gallery title, and getPicturesForGallery selects the gallery's
     * images by the same column.
     */
    public List<PageGallery> getGalleryDimensionsForPage(int page_no) {
        List<PageGallery> results = new ArrayList<PageGallery>();
        String sql = "select x, y, width, height, video_url from 'photos' where is_in_paper='1' "
                + " and page_number='" + String.valueOf(page_no)
                + "' and (singleImageName is NULL or singleImageName='')";
        Cursor cursor = mGalleryDatabase.rawQuery(sql, null);

        int x = cursor.getColumnIndex("x");
        int y = cursor.getColumnIndex("y");
        int width = cursor.getColumnIndex("width");
        int height = cursor.getColumnIndex("height");
        int video_url = cursor.getColumnIndex("video_url");

        while (cursor.moveToNext()) {
            int _x = Integer.parseInt(cursor.getString(x));
            int _y = Integer.parseInt(cursor.getString(y));
            int _width = Integer.parseInt(cursor.getString(width));
            int _height = Integer.parseInt(cursor.getString(height));

            Rect rect = new Rect(_x, _y, _x + _width, _y + _height);
            String mTitle = cursor.getString(video_url);

            PageGallery pageGallery = new PageGallery(rect, mTitle);
            results.add(pageGallery);
        }

        cursor.close();

        return results;
    }

    /**
     * Returns link regions from PAGE_URL for the page; LINK_ID is selected but not read.
     */
    public List<PageUrl> getUrlDimensionsForPage(int page_no) {
        List<PageUrl> pageUrls = new ArrayList<PageUrl>();
        String sql = "select LINK_ID, TARGET, LINK_BOX from PAGE_URL where PAGE_NO='"
                + String.valueOf(page_no + 1) + "'";
        Cursor cursor = mDatabase.rawQuery(sql, null);

        int linkBox = cursor.getColumnIndex("LINK_BOX");
        int target = cursor.getColumnIndex("TARGET");

        while (cursor.moveToNext()) {
            String rectStr = cursor.getString(linkBox);
            String _target = cursor.getString(target);
            Rect rect = strToRect(rectStr);
            PageUrl pageUrl = new PageUrl(rect, _target);
            pageUrls.add(pageUrl);
        }

        cursor.close();

        return pageUrls;
    }

    /**
     * Parses "left top right bottom" as four space-separated corners, so "10 20 110 70" gives
     * Rect(10, 20, 110, 70). Fewer than four tokens throws ArrayIndexOutOfBoundsException, and a
     * doubled space gives an empty token, which throws NumberFormatException.
     */
    private static Rect strToRect(String rectStr) {
        String[] strs = rectStr.split(" ");
        Rect rect = new Rect();
        rect.left = Integer.valueOf(strs[0]);
        rect.top = Integer.valueOf(strs[1]);
        rect.right = Integer.valueOf(strs[2]);
        rect.bottom = Integer.valueOf(strs[3]);
        return rect;
    }

    /**
     * Changes each Rect in place and returns the same list, shifting only x. With offset 600, left
     * 10 becomes 610 and top stays the same. Calling it twice shifts twice.
     */
    public static List<PageArticle> addOffset(List<PageArticle> pageUrls,
                                               int offset) {
        for (PageLink pageUrl : pageUrls) {
            pageUrl.getRect().offset(offset, 0);
        }
        return pageUrls;
    }

    /**
     * Same in-place horizontal shift as addOffset, for link regions.
     */
    public static List<PageUrl> addOffsetForUrl(List<PageUrl> pageUrls,
                                                int offset) {
        for (PageLink pageUrl : pageUrls) {
            pageUrl.getRect().offset(offset, 0);
        }
        return pageUrls;
    }

    /**
     * Same in-place horizontal shift, for video regions.
     */
    public static List<PageVideo> addOffsetForPageVideo(
            List<PageVideo> pageUrls, int offset) {
        for (PageLink pageUrl : pageUrls) {
            pageUrl.getRect().offset(offset, 0);
        }
        return pageUrls;
    }

    /**
     * Same in-place horizontal shift, for picture regions.
     */
    public static List<PagePic> addOffsetForPagePic(List<PagePic> pagePics,
                                                     int offset) {
        for (PageLink pagePic : pagePics) {
            pagePic.getRect().offset(offset, 0);
        }
        return pagePics;
    }

    /**
     * Same in-place horizontal shift, for gallery regions.
     */
    public static List<PageGallery> addOffsetForPageGallery(
            List<PageGallery> pageGalleries, int offset) {
        for (PageLink pageGallery : pageGalleries) {
            pageGallery.getRect().offset(offset, 0);
        }
        return pageGalleries;
    }

    /**
     * Returns null if the file is missing or can't be decoded. If decoding runs out of memory, it
     * returns a 1x1 ALPHA_8 bitmap instead.
     */
    public Bitmap getPageThumbnail(int page) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // The zero-based page is shown one-based and padded to three digits, so page 0 reads
            // s_Pg001.png and page 11 reads s_Pg012.png.
            String path = mPngDir + String.format("s_Pg%03d", page + 1)
                    + ".png";
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            bitmap = Bitmap.createBitmap(new int[]{0, 0, 0, 0},
                    1, 1, 1, 1, Bitmap.Config.ALPHA_8);
        }
        return bitmap;
    }

    /**
     * Finds an article whose CONTINUATION_TO equals contentID and returns that article's CONTENT
     * through getContinuationContent. It returns an empty string when no such article exists, and
     * only the first match is used.
     */
    public String checkHasParent(String contentID) {
        String sql = "select * from ARTICLE_ARTICLE where CONTINUATION_TO='"
                + escapeSql(contentID) + "'";
        Cursor c = mDatabase.rawQuery(sql, null);
        String mContinuationID = "";
        if (c.moveToNext()) {
            mContinuationID = c.getString(c.getColumnIndex("ARTICLE_ID"));
            mContinuationID = getContinuationContent(mContinuationID);
        }
        c.close();
        return mContinuationID;
    }

    /**
     * Returns null when the id has no row. Otherwise the content is the text of the article
     * pointing here, then this article's own text, then the text of the article it continues to,
     * joined with no separator.
     */
    public ArticleArticle getArticleInfo(String articleId) {
        String sql = "select * from ARTICLE_ARTICLE where ARTICLE_ID='"
                + escapeSql(articleId) + "'";
        Cursor cr = mDatabase.rawQuery(sql, null);
        ArticleArticle articleArticle = null;
        String byline="";
        String parent="";
        String content="";
        String continuationTo= "";
        if (cr.moveToNext()) {
            articleArticle = new ArticleArticle();
            articleArticle.setHeadline1(cr.getString(cr
                    .getColumnIndex("HEADLINE1")));
            articleArticle.setHeadline2(cr.getString(cr
                    .getColumnIndex("HEADLINE2")));

            if (cr.getString(cr.getColumnIndex("BYLINE")) != null) {
                byline = cr.getString(cr.getColumnIndex("BYLINE"));
                articleArticle.setByline( byline);
            }
            // checkHasParent runs a second time to fetch the value, so each call costs two extra
            // queries.
            if (checkHasParent(articleId)!=null)
            {
                parent=checkHasParent(articleId);
            }
            if (cr.getString(cr.getColumnIndex("CONTENT")) != null) {
                // Every occurrence of the four letters null is removed from the content, wherever
                // it appears.
                content = cr.getString(cr.getColumnIndex("CONTENT")).replace("null","");
            }

            // A null CONTINUATION_TO is looked up as the text null by escapeSql and usually finds
            // no row, which adds an empty string.
            if (getContinuationContent(cr.getString(cr.getColumnIndex("CONTINUATION_TO")))!=null) {
                continuationTo  = getContinuationContent(cr.getString(cr.getColumnIndex("CONTINUATION_TO")));
            }
            articleArticle.setContent(parent + content+continuationTo);
            articleArticle.setContinuationId(cr.getString(cr.getColumnIndex("CONTINUATION_TO")));
            // PAGE_NO is stored as text; a non-numeric value throws NumberFormatException here.
            articleArticle.setPage_No(Integer.parseInt(cr.getString(cr.getColumnIndex("PAGE_NO"))));
            articleArticle.setArticleId(articleId);
        }
        cr.close();


        return articleArticle;
    }

    /**
     * Returns an empty string when the id has no row, and null when the row's CONTENT is null,
     * which is why getArticleInfo checks for null.
     */
    public String getContinuationContent(String articleId) {
        String sql = "select * from ARTICLE_ARTICLE where ARTICLE_ID='"
                + escapeSql(articleId) + "'";
        Cursor cr = mDatabase.rawQuery(sql, null);
        String continuationContent = "";

        if (cr.moveToNext()) {
            continuationContent = cr.getString(cr.getColumnIndex("CONTENT"));
        }
        cr.close();
        return continuationContent;
    }

    /**
     * Returns continuation regions for the page. Rows with a null CONTINUATION_BOX are skipped,
     * because not every article on a page continues elsewhere.
     */
    public ArrayList<PageContinuation> getContinuationDimensionsForPage(int page_no) {
        ArrayList<PageContinuation> continuations = new ArrayList<PageContinuation>();
        String sql = "select CONTINUATION_BOX, CONTINUATION_TO from PAGE_ARTICLE where PAGE_NO='"
                + String.valueOf(page_no + 1) + "'";
        Cursor cursor = mDatabase.rawQuery(sql, null);

        int ContinuationBox = cursor.getColumnIndex("CONTINUATION_BOX");
        int articleID = cursor.getColumnIndex("CONTINUATION_TO");

        while (cursor.moveToNext()) {
                String rectStr = cursor.getString(ContinuationBox);
                if (rectStr != null) {
                    Rect rect = strToRect(rectStr);
                    String articleId = cursor.getString(articleID);
                    PageContinuation pageContinuation = new PageContinuation(articleId, rect);
                    continuations.add(pageContinuation);
                }
        }

        cursor.close();

        return continuations;
    }

    public String getGalleryDir() {
        return mGalleryDir;
    }

    /**
     * Appends to the caller's lists in matching order, so names.get(i) and titles.get(i) come from
     * the same row. Each name gets the gallery directory in front of it. If either list is null,
     * nothing happens.
     */
    public void getPicturesForGallery(String videoUrl, List<String> names,
                                      List<String> titles) {
        if (names == null || titles == null)
            return;
        String sql = "select singleImageName, title from photos where video_url='"
                + escapeSql(videoUrl)
                + "' and (singleImageName is not NULL and singleImageName<>'')";
        Cursor cursor = mGalleryDatabase.rawQuery(sql, null);

        int singleImageName = cursor.getColumnIndex("singleImageName");
        int title = cursor.getColumnIndex("title");

        while (cursor.moveToNext()) {
            String name = cursor.getString(singleImageName);
            String mTitle = cursor.getString(title);
            names.add(mGalleryDir + name);
            titles.add(mTitle);
        }
        cursor.close();
    }

    /**
     * Clearing the static TOC cache makes the next issue read its own TOC. Only the main database
     * is closed here.
     */
    public void closeDatabase() {
        mOutlineInfos = null;
        mDatabase.close();
    }

    /**
     * Locks on this instance while building the cache, so two threads won't both fill it. The
     * returned list is the cache itself, shared by every caller until closeDatabase.
     */
    public List<OutlineInfo> getOutlineInfos() {

        synchronized(this)
        {
            if (mOutlineInfos == null)
            {
                mOutlineInfos = new ArrayList<OutlineInfo>();
                String query = "select * from TOC";
                Cursor cr = mDatabase.rawQuery(query, null);
                int section_name = cr.getColumnIndex("SECTION_NAME");
                int page_no = cr.getColumnIndex("SECTION_START_PAGE_NO");
                while (cr.moveToNext()) {
                    OutlineInfo oi = new OutlineInfo();
                    // SECTION_START_PAGE_NO is stored as text and parsed. A non-numeric value
                    // throws here and leaves the cache partly filled.
                    oi.setmPageNum(Integer.parseInt(cr.getString(page_no)));
                    oi.setmName(cr.getString(section_name));
                    mOutlineInfos.add(oi);
                }
                cr.close();
            }
            return mOutlineInfos;
        }

    }

    /**
     * Returns false if openDatabase was never called. If the database was closed, it reopens it at
     * its old path and returns whether that worked.
     */
    private boolean checkDBStatus() {
        boolean isOpen = false;
        if (mDatabase!=null)
        {
            if (!mDatabase.isOpen())
            {
                mDatabase = SQLiteDatabase.openOrCreateDatabase(mDatabase.getPath(), null);
                if (mDatabase==null||!mDatabase.isOpen())
                {
                    return isOpen;
                }
            }
            isOpen=true;
        }
        return isOpen;
    }

    /**
     * Returns null for a null or empty list, otherwise a list that may be empty. mDatabase is
     * pointed at each database in turn because searchKeywordFTS always queries mDatabase, and is
     * set back to its earlier value afterwards. Each
     * database gets its search table rebuilt before the search.
     */
    public List<ArticleArticle> searchKeywordInAllDatabase(List<NewsFeedObj> newsFeedObjs, String keyword) {
        List<ArticleArticle> articleArticles = null;
        NewsFeedObj newsFeedObj = null;

        if (newsFeedObjs == null || newsFeedObjs.size()==0) return null;
        articleArticles = new ArrayList<ArticleArticle>();

        String filePath = null;
        SQLiteDatabase database;
        SQLiteDatabase openDatabase = mDatabase;
        List<ArticleArticle> tempArticleArticles;

        // Hits are gathered in feed order, and within each feed in the order the full-text query
        // returns them.
        for (NewsFeedObj newsFeedObjTemp : newsFeedObjs) {
            newsFeedObj = newsFeedObjTemp;
            filePath = FileManager.getDatabasePath(newsFeedObj.getFileKey());
            try {
                database = SQLiteDatabase.openOrCreateDatabase(filePath, null);
                mDatabase = database;
                mDatabase.execSQL("DROP TABLE IF EXISTS ARTICLE_ARTICLE_FTS");
                mDatabase.execSQL("CREATE VIRTUAL TABLE " + "ARTICLE_ARTICLE_FTS" + " USING fts3(ID, HEADLINE1, HEADLINE2 , BYLINE, CONTENT, ARTICLE_ID, PAGE_NO, CONTINUATION_TO );");
                String nativeSQL = String.format("INSERT INTO %s SELECT * FROM %s", "ARTICLE_ARTICLE_FTS", "ARTICLE_ARTICLE");
                database.execSQL(nativeSQL);
                // Each hit is tagged below with its feed so callers can tell which issue it came
                // from.
                tempArticleArticles = searchKeywordFTS(keyword);

                if (tempArticleArticles.size() > 0) {
                    for (ArticleArticle articleArticle : tempArticleArticles) {
                        articleArticle.setNewsFeedOjb(newsFeedObj);
                        articleArticles.add(articleArticle);
                    }
                }

                database.close();
            } catch (Exception e) {
                // skip databases that cannot be opened or searched
            }
        }
        mDatabase = openDatabase;

        return articleArticles;
    }


    /**
     * Runs an FTS3 MATCH across all columns of ARTICLE_ARTICLE_FTS, so the table must have been
     * built by openDatabase or the search loop. The keyword follows FTS3 query syntax: "budget"
     * matches rows with that token in any column. Content is taken straight from the row and is
     * not joined with continuations, unlike getArticleInfo.
     */
    public List<ArticleArticle> searchKeywordFTS(String keyword) {
        String sql = String
                .format("select * from %s where %s MATCH '%s';", "ARTICLE_ARTICLE_FTS", "ARTICLE_ARTICLE_FTS", escapeSql(keyword));
        Cursor cursor = mDatabase.rawQuery(sql, null);
        ArticleArticle articleArticle = null;
        List<ArticleArticle> articles = new ArrayList<ArticleArticle>();
        int ColArticleID = cursor.getColumnIndex("ARTICLE_ID");
        int ColHeadLine1 = cursor.getColumnIndex("HEADLINE1");
        int ColHeadLine2 = cursor.getColumnIndex("HEADLINE2");
        int ColByLine = cursor.getColumnIndex("BYLINE");
        int ColContent = cursor.getColumnIndex("CONTENT");
        int ColPageNo = cursor.getColumnIndex("PAGE_NO");
        int ColContinuationTo = cursor.getColumnIndex("CONTINUATION_TO");
        while (cursor.moveToNext()) {
            articleArticle = new ArticleArticle();
            StringBuilder content = new StringBuilder();

            articleArticle.setArticleId(cursor.getString(ColArticleID));
            articleArticle.setHeadline1(cursor.getString(ColHeadLine1));
            articleArticle.setHeadline2(cursor.getString(ColHeadLine2));
            articleArticle.setByline(cursor.getString(ColByLine));
            articleArticle.setContent(cursor.getString(ColContent));
            // PAGE_NO comes back from the FTS table as text and is parsed; a non-numeric value
            // throws NumberFormatException here.
            articleArticle.setPage_No(Integer.parseInt(cursor.getString(ColPageNo)));
            articleArticle.setContinuationId(cursor.getString(ColContinuationTo));
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                content.append(cursor.getColumnName(i) + " : "
                        + cursor.getString(i));
            }
            articles.add(articleArticle);
        }
        cursor.close();
        return articles;
    }

    /**
     * Takes a zero-based page, looks up PAGE_NO i+1 in PAGE_ADS, and returns each ad's id with the
     * Rect parsed from AD_BOX.
     */
    public List<PageADS> getADSDimensions(int i) {

        ArrayList<PageADS> adsList = new ArrayList<PageADS>();
        String sql = "select AD_ID, AD_BOX from PAGE_ADS where PAGE_NO='"
                + String.valueOf(i + 1) + "'";
        Cursor cursor = mDatabase.rawQuery(sql, null);

        int AdsID = cursor.getColumnIndex("AD_ID");
        int boxS = cursor.getColumnIndex("AD_BOX");

        while (cursor.moveToNext()) {
            String rectStr = cursor.getString(boxS);
            Rect rect = strToRect(rectStr);
            String adsId = cursor.getString(AdsID);
            PageADS pageADS = new PageADS(adsId, rect);
            adsList.add(pageADS);
        }
        cursor.close();

        return adsList;
    }

    /**
     * Shifts each ad Rect in place by offset along x and returns the same list.
     */
    public static List<PageADS> addOffsetForADS(List<PageADS> adsList,
                                                 int offset) {
        for (PageADS ads : adsList) {
            ads.getRect().offset(offset, 0);
        }
        return adsList;
    }

    /**
     * Shifts each continuation Rect in place by offset along x and returns the same list.
     */
    public static List<PageContinuation> addOffsetForContinuation(List<PageContinuation> contList,
                                                 int offset) {
        for (PageContinuation ads : contList) {
            ads.getRect().offset(offset, 0);
        }
        return contList;
    }

    /**
     * Never returns null. If several rows share the id, the last one's box wins; if none match,
     * the result has a null id and Rect.
     */
    public PageArticle getArticleDimensions(String surlag) {
        PageArticle article = new PageArticle();

        String sql = "select HEADLINE_BOX, ARTICLE_ID from PAGE_ARTICLE where ARTICLE_ID='"
                + escapeSql(surlag) + "'";
        Cursor cursor = mDatabase.rawQuery(sql, null);

        int headLineBox = cursor.getColumnIndex("HEADLINE_BOX");

        while (cursor.moveToNext()) {
            String rectStr = cursor.getString(headLineBox);
            Rect rect = strToRect(rectStr);

            article = new PageArticle(surlag, rect);
        }

        cursor.close();

        return article;
    }
}
