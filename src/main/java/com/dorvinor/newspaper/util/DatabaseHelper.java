/*
 * Reads one newspaper edition's SQLite data: page sizes, article headline boxes, link and
 * continuation boxes, section outlines and article text, plus photo, gallery and video areas from
 * separate databases. openDatabase must run first. It opens the edition database into mDatabase,
 * sets the image directories under the edition path and rebuilds the ARTICLE_ARTICLE_FTS full-text
 * table from ARTICLE_ARTICLE. Page queries turn box strings or x, y, width and height columns into
 * Rects wrapped in PageLink objects, and the addOffset helpers can shift these sideways. Keyword
 * search runs FTS3 MATCH queries, either on the open edition or across several edition files in
 * turn.
 */
package com.dorvinor.newspaper.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;

import com.dorvinor.library.util.FileManager;
import com.dorvinor.newspaper.model.ArticleArticle;
import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.model.PageLink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * getInstance hands out one shared instance, but the public constructor allows others. The outline
 * cache is static, so every instance shares it.
 */
public class DatabaseHelper {
	
	/**
	 * Edition database used by every article, page, TOC and FTS query; searchKeywordInAllDatabase
	 * repoints it for the length of a search.
	 */
	SQLiteDatabase mDatabase;
	/**
	 * Read by the picture and gallery queries on the photos table.
	 */
	SQLiteDatabase mGalleryDatabase;
	/**
	 * Read by getVideoDimensionsForPage on the videos table.
	 */
	SQLiteDatabase mVideoDatabase;
	
	private String mFileSize;
	private int mNumPages;
	/**
	 * Edition base path. The directories below are built by plain concatenation, so it must end
	 * with a separator.
	 */
	private String mMainPath;
	private String mPngDir;
	private String mGalleryDir;
	private String mAdvertDir;
	
	private static final String OR = " or ";
	private static final String COMMA = ", ";
	private static final String WHERE = " where ";
	private static final String FROM = " from ";
	private static final String AND = " and ";
	private static final String SELECT = "select ";

	static final String ARTICLE_TABLE_NAME = "ARTICLE_ARTICLE";
	/**
	 * Rebuilt on every open and filled with SELECT * from ARTICLE_ARTICLE. That copies rows by
	 * position, so the eight FTS columns must match the source table's columns in count and order.
	 */
	static final String FTS_TABLE_NAME = "ARTICLE_ARTICLE_FTS";

	static final String COL_ID_NAME = "ID";
	static final String COL_HEADLINE1_NAME = "HEADLINE1";
	static final String COL_HEADLINE2_NAME = "HEADLINE2";
	static final String COL_BY_NAME = "BYLINE";
	static final String COL_CONTENT_NAME = "CONTENT";
	static final String COL_ARTICALE_ID = "ARTICLE_ID";

	static final String COL_PAGE_NO = "PAGE_NO";
	
	static final String COL_CONTINUATION_TO = "CONTINUATION_TO";
	
	private static final String TAG = "DBHepler";

	/**
	 * Filled lazily by getOutlineInfos and reset to null by closeDatabase.
	 */
	private static List<OutlineInfo> mOutlineInfos = null;
	
	private static DatabaseHelper mHelper;
	private static final String PHOTO_TABLE = "photos";
	private static final String PHOTO_PAGE_NO = "page_number";
	private static final String VIDEO_TABLE = "videos";
	private static final String VIDEO_PAGE_NO = "page_number";
	private static final String X = "x";
	private static final String Y = "y";
	private static final String VIDEO_URL = "video_url";
	private static final String WIDTH = "width";
	private static final String HEIGHT = "height";
	private static final String PHOTO_NAME = "singleImageName";
	private static final String GALLERY_NAME = "video_url";
	private static final String PHOTO_CAPTION = "title";
	private static final String PHOTO_IS_IN_PAPER = "is_in_paper";

	public DatabaseHelper() {

	}
	
	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static DatabaseHelper getInstance() {
		if (mHelper == null) {
			mHelper = new DatabaseHelper();
		}
		
		return mHelper;
	}
	
	/**
	 * Shifts each rect horizontally in place by offset pixels, with a negative offset moving left,
	 * and returns the same list. For example, left 10 and right 50 with offset 600 become 610 and
	 * 650. The sibling methods below do the same for the other link types.
	 */
	public static List<PageArticle> addOffset(List<PageArticle> data, int offset) {
		for (PageArticle pl : data) {
			pl.getRect().offset(offset, 0);
		}
		return data;

	}
	
	public static List<PageUrl> addOffsetForUrl(List<PageUrl> data, int offset) {
		for (PageUrl pl : data) {
			pl.getRect().offset(offset, 0);
		}
		return data;

	}
	
	public static List<PageContinuation> addOffsetForContinuation(List<PageContinuation> data, int offset) {
		for (PageContinuation pl : data) {
			pl.getRect().offset(offset, 0);
		}
		return data;

	}
	
	public static List<PageVideo> addOffsetForPageVideo(List<PageVideo> data, int offset) {
		for (PageLink pl : data) {
			pl.getRect().offset(offset, 0);
		}
		return data;
	}
	
	public static List<PageGallery> addOffsetForPageGallery(List<PageGallery> data, int offset) {
		for (PageLink pl : data) {
			pl.getRect().offset(offset, 0);
		}
		return data;
	}
	
	public static List<PagePic> addOffsetForPagePic(List<PagePic> data, int offset) {
		for (PageLink pl : data) {
			pl.getRect().offset(offset, 0);
		}
		return data;
	}

	/**
	 * Parses four integers in left, top, right, bottom order, separated by single spaces; "10 20
	 * 110 60" gives a rect 100 wide and 40 high. Fewer than four numbers or non-numeric text
	 * throws.
	 */
	private static Rect strToRect(String str) {
		String[] number = str.split(" ");
		Rect re = new Rect();
		re.left = Integer.valueOf(number[0]);
		re.top = Integer.valueOf(number[1]);
		re.right = Integer.valueOf(number[2]);
		re.bottom = Integer.valueOf(number[3]);
		return re;
	}
	
	/**
	 * Returns null for a null or empty feed list, otherwise a list that may be empty. Each feed's
	 * edition file is opened in turn, its FTS table is rebuilt and searched, every hit is tagged
	 * with its feed, and the file is closed. Results therefore come grouped in feed order.
	 */
	public List<ArticleArticle> searchKeywordInAllDatabase(List<NewsFeedObj> allFeedObjs, String keyword) {
		if (allFeedObjs == null || allFeedObjs.size() == 0) {
			return null;
		}
		
		List<ArticleArticle> list = new ArrayList<ArticleArticle>();
		// Kept so the outer finally can restore the edition database even when one feed's database
		// throws.
		SQLiteDatabase editionDatabase = mDatabase;
		try {
		for (NewsFeedObj eachFeedObj : allFeedObjs) {
			String path = FileManager.getDatabasePath(eachFeedObj.getFileKey());
			SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(path, null);
			// searchKeywordFTS queries mDatabase, so mDatabase must point here first. After the
			// loop it is set back to the database that was open before the search.
			mDatabase = database;
			try {
			// Dropping first lets each search rebuild the table from the current ARTICLE_ARTICLE
			// rows.
			database.execSQL("DROP TABLE IF EXISTS " + FTS_TABLE_NAME);
			final String createFtsTableSql = "CREATE VIRTUAL TABLE " + FTS_TABLE_NAME + " USING fts3("
					+ COL_ID_NAME
					+ ", " + COL_HEADLINE1_NAME
					+ ", " + COL_HEADLINE2_NAME
					+ " , " + COL_BY_NAME
					+ ", " + COL_CONTENT_NAME
					+ ", " + COL_ARTICALE_ID
					+ ", " + COL_PAGE_NO
					+ ", " + COL_CONTINUATION_TO
					+ " );";
			database.execSQL(createFtsTableSql);
	
			final String insertToFtsSql = String.format("INSERT INTO %s SELECT * FROM %s", FTS_TABLE_NAME,ARTICLE_TABLE_NAME);
			database.execSQL(insertToFtsSql);
			
			List<ArticleArticle> each = searchKeywordFTS(keyword);
			if (each.size() > 0) {
				for (ArticleArticle object : each) {
					object.setNewsFeedOjb(eachFeedObj);
					list.add(object);
				}
			}
			} finally {
				// Runs even on failure; mDatabase still refers to this closed database until the
				// next iteration or the outer finally.
				database.close();
			}
		}
		} finally {
			mDatabase = editionDatabase;
		}
		
		return list;
	}
	
	/**
	 * True when a file of this name exists in the app's private files directory.
	 */
	public boolean fileExistance(Context context, String fname){
	    File file = context.getFileStreamPath(fname);
	    return file.exists();
	}
	
	/**
	 * Copies the file into the app's private files directory in 1 KB chunks and returns the new
	 * path. A file of the same name already there is reused without copying, so two sources
	 * sharing a file name map to one copy.
	 */
	private String copyFileToInternalStorage(Context context, String filePath) throws IOException {
		File file = new File(filePath);
		String fileName = file.getName();
		String newPath = context.getFilesDir() + "/" + fileName;
		
		if (fileExistance(context, fileName)) {
			return newPath;
		}
		
		InputStream input = new FileInputStream(file);
		try {
		
		OutputStream output = context.openFileOutput(fileName, Context.MODE_PRIVATE);
		try {
		
		byte[] buffer = new byte[1024];
        int length;
        while ((length = input.read(buffer))>0){
            output.write(buffer, 0, length);
        }

		} finally {
			// The nested finally blocks close the output before the input, and each stream is
			// closed even when the copy throws.
			output.close();
		}
		} finally {
			input.close();
		}
		
		return newPath;
	}
	
	/**
	 * Must run before the query methods. On a 64-bit ARM runtime (os.arch "aarch64") it opens a
	 * private copy of the file, and falls back to dbPath if copying fails. On other runtimes it
	 * opens dbPath directly. It then stores the paths and page count and rebuilds the FTS table.
	 */
	public void openDatabase(Context context,String dbPath, String isysPath, String fileSize, int numPages) {
		if (System.getProperty("os.arch").equals("aarch64")) {
			try {
				String newPath = copyFileToInternalStorage(context, dbPath);
				mDatabase = SQLiteDatabase.openOrCreateDatabase(newPath, null);
			} catch (IOException e) {
				e.printStackTrace();
				mDatabase = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
			}
		} else {
			mDatabase = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
		}
		LOG.d(TAG, "@@@@!!!!! The %s has been opened!!!",mDatabase.toString());
		
		mMainPath = isysPath;
		// With isysPath "base/" this yields "base/pagepng/", and the two lines below give
		// "base/ImageGallery/" and "base/advert/".
		mPngDir = mMainPath + "pagepng/";
		mFileSize = fileSize;

		mGalleryDir = mMainPath + "ImageGallery/";
		mAdvertDir = mMainPath + "advert/";

		mNumPages = numPages;

		// The same drop, create and fill sequence runs per feed in searchKeywordInAllDatabase.
		mDatabase.execSQL("DROP TABLE IF EXISTS " + FTS_TABLE_NAME);
		
		final String createFtsTableSql = "CREATE VIRTUAL TABLE " + FTS_TABLE_NAME + " USING fts3("
				+ COL_ID_NAME
				+ ", " + COL_HEADLINE1_NAME
				+ ", " + COL_HEADLINE2_NAME
				+ " , " + COL_BY_NAME
				+ ", " + COL_CONTENT_NAME
				+ ", " + COL_ARTICALE_ID
				+ ", " + COL_PAGE_NO
				+ ", " + COL_CONTINUATION_TO
				+ " );";
		mDatabase.execSQL(createFtsTableSql);

		final String insertToFtsSql = String.format("INSERT INTO %s SELECT * FROM %s", FTS_TABLE_NAME,ARTICLE_TABLE_NAME);
		mDatabase.execSQL(insertToFtsSql);
	}

	public void closeDatabase() {
		// Clearing the static cache makes the next getOutlineInfos reread TOC from whichever
		// database is opened next.
		mOutlineInfos = null;
		mDatabase.close();
		LOG.d(TAG, "!!!!!!!!! The %s has been closed!!!",mDatabase.toString());
	}

	/**
	 * Returns PAGE_WIDTH and PAGE_HEIGHT of a zero-based page as a PointF. It returns null when no
	 * row matches or the database cannot be reopened. PAGE_NO is one-based text, so page 0 looks
	 * up PAGE_NO '1'.
	 */
	public PointF getPageDimensions(int pageNum) {
		
		String sql = SELECT + "* from PAGE_ARTICLE where PAGE_NO='";

		sql += String.valueOf(pageNum + 1);
		sql += "'";

		PointF size = null;
		int width = 0, height = 0;
		// Unlike the other queries, this one reopens a closed mDatabase before querying.
		if (checkDBStatus()) {
			Cursor c = mDatabase.rawQuery(sql, null);
			int index_width = c.getColumnIndex("PAGE_WIDTH");
			int index_height = c.getColumnIndex("PAGE_HEIGHT");

			if (c.moveToFirst()) {
				size = new PointF();
				width = c.getInt(index_width);
				height = c.getInt(index_height);
				size.x = width;
				size.y = height;
			} else {
				LOG.e(TAG, "getPageDimensions() got nothing for page %d",pageNum);
			}
			c.close();	
		} else {
			LOG.e(TAG, "getPageDimensions() open DB %s failed");
		}
		
		return size;
	}
	
	/**
	 * Builds one PageArticle per PAGE_ARTICLE row of the zero-based page. Every row must have a
	 * HEADLINE_BOX string, because strToRect takes no null.
	 */
	public List<PageArticle> getArticleDimensionsForPage(int pageNum) {
		ArrayList<PageArticle> all_articles = new ArrayList<PageArticle>();
		
		String sql = SELECT + "HEADLINE_BOX, ARTICLE_ID from PAGE_ARTICLE where PAGE_NO="
				+ "'" + String.valueOf(pageNum + 1) +"'";
		
		Cursor cs = mDatabase.rawQuery(sql, null);
		int index_box = cs.getColumnIndex("HEADLINE_BOX");
		int index_article_id = cs.getColumnIndex("ARTICLE_ID");
		while (cs.moveToNext()) {
			String dimensions = cs.getString(index_box);
			Rect rect = strToRect(dimensions);
			String article_id = cs.getString(index_article_id);
			PageArticle article = new PageArticle(this,article_id,rect);		
			all_articles.add(article);
		}
		
		cs.close();
		return all_articles;
	}
	
	
	/**
	 * Reads the PAGE_URL rows of the zero-based page, matched as PAGE_NO page plus one, into
	 * PageUrl links that carry the TARGET id.
	 */
	public List<PageUrl> getUrlDimensionsForPage(int pageNum) {
		List<PageUrl> all_cons = new ArrayList<PageUrl>();
		
		String sql = SELECT + "LINK_ID, TARGET, LINK_BOX from PAGE_URL where PAGE_NO="
				+ "'" + String.valueOf(pageNum + 1) +"'";
		
		Cursor cs = mDatabase.rawQuery(sql, null);
		int index_box = cs.getColumnIndex("LINK_BOX");
		int index_target = cs.getColumnIndex("TARGET");
		while (cs.moveToNext()) {
			String dimensions = cs.getString(index_box);
			String targetId = cs.getString(index_target);
			Rect rect = strToRect(dimensions);
			PageUrl pu = new PageUrl(this,rect,targetId);		
			all_cons.add(pu);
		}
		
		cs.close();
		return all_cons;
	}
	
	
	/**
	 * When several rows share the id, the last one wins. When none match, the result is a
	 * PageArticle with a null id and null rect rather than null.
	 */
	public PageArticle getArticleDimensions(String articleId) {
		PageArticle article = new PageArticle(this);
		
		String sql = SELECT + "HEADLINE_BOX, ARTICLE_ID from PAGE_ARTICLE where ARTICLE_ID=?";
		
		Cursor cs = mDatabase.rawQuery(sql, new String[] { String.valueOf(articleId) });
		int index_box = cs.getColumnIndex("HEADLINE_BOX");
		while (cs.moveToNext()) {
			String dimensions = cs.getString(index_box);
			Rect rect = strToRect(dimensions);
			article = new PageArticle(this,articleId,rect);
		}
		
		cs.close();
		return article;
	}
	
	
	/**
	 * Rows with a null CONTINUATION_BOX are skipped, so the list holds only the boxes of articles
	 * that continue elsewhere, each with its CONTINUATION_TO id.
	 */
	public ArrayList<PageContinuation> getContinuationDimensionsForPage(int pageNum) {
		ArrayList<PageContinuation> continuations = new ArrayList<PageContinuation>();
		
		String sql = SELECT + "CONTINUATION_BOX, CONTINUATION_TO from PAGE_ARTICLE where PAGE_NO="
				+ "'" + String.valueOf(pageNum + 1) +"'";
		
		Cursor cs = mDatabase.rawQuery(sql, null);
		int index_box = cs.getColumnIndex("CONTINUATION_BOX");
		int index_article_id = cs.getColumnIndex("CONTINUATION_TO");
		while (cs.moveToNext()) {
			String dimensions = cs.getString(index_box);
			if (dimensions != null) {
				Rect rect = strToRect(dimensions);
				String articleId = cs.getString(index_article_id);			
				PageContinuation article = new PageContinuation(this,articleId,rect);		
				continuations.add(article);
			}
		}
		cs.close();
		
		return continuations;
	}
	
	
	/**
	 * The file name is s_Pg plus the one-based page number padded to three digits; page 4 reads
	 * s_Pg005.png from the pagepng directory. BitmapFactory returns null when the file is missing
	 * or cannot be decoded.
	 */
	public Bitmap getPageThumbnail(int pageNum) {
		Bitmap mBitmap = null;
		
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			mBitmap = BitmapFactory.decodeFile(mPngDir + String.format("s_Pg%03d", pageNum + 1) + ".png",options);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			int[] colors = {0, 0, 0, 0};
			mBitmap = Bitmap.createBitmap(colors, 1, 1, 1, 1, Bitmap.Config.ALPHA_8);
		}
		return mBitmap;
	}
	
	/**
	 * Galleries are in-paper photos rows on the page that have no singleImageName. page_number is
	 * matched to pageNum without adding one. Coordinates are stored as text; x 100, y 40, width
	 * 200 and height 150 give Rect(100, 40, 300, 190).
	 */
	public List<PageGallery> getGalleryDimensionsForPage(int pageNum) {
		List<PageGallery> all_galleries = new ArrayList<PageGallery>();
		String sql = "select x, y, width, height, video_url from 'photos' where is_in_paper='1' "
				+ " and page_number='" + String.valueOf(pageNum) + "' and (singleImageName is NULL or singleImageName='')";
		Cursor cs = mGalleryDatabase.rawQuery(sql, null);
		int index_x = cs.getColumnIndex("x");
		int index_y = cs.getColumnIndex("y");
		int index_width = cs.getColumnIndex("width");
		int index_height = cs.getColumnIndex("height");
		int index_galleryTag = cs.getColumnIndex("video_url");
		while (cs.moveToNext()) {
			int x = Integer.parseInt(cs.getString(index_x));
			int y = Integer.parseInt(cs.getString(index_y));
			int width = Integer.parseInt(cs.getString(index_width));
			int height = Integer.parseInt(cs.getString(index_height));
			Rect rect = new Rect(x, y, x + width, y + height);
			// video_url serves as the gallery's tag, the key that getPicturesForGallery matches
			// later.
			String title = cs.getString(index_galleryTag);
			PageGallery pu = new PageGallery(this, rect, title);		
			all_galleries.add(pu);
		}
		
		cs.close();
		return all_galleries;

	}

	/**
	 * Selects every in-paper photos row of the page, including the gallery rows that
	 * getGalleryDimensionsForPage also returns.
	 */
	public List<PagePic> getPictureDimensionsForPage(int pageNum) {
		String sql = "select x, y, width, height, title, singleImageName, video_url from photos where page_number ='" + String.valueOf(pageNum) + "' and is_in_paper='1'";
		return getPagePics(sql);
	}
	
	private List<PagePic> getPagePics(String sql) {
		List<PagePic> pagePics =  new ArrayList<PagePic>();

		Cursor cs = mGalleryDatabase.rawQuery(sql, null);
		int index_name = cs.getColumnIndex("singleImageName");
		int index_galleryTag = cs.getColumnIndex("video_url");
		int index_x = cs.getColumnIndex("x");
		int index_y = cs.getColumnIndex("y");
		int index_width = cs.getColumnIndex("width");
		int index_height = cs.getColumnIndex("height");
		int index_title = cs.getColumnIndex("title");
		while (cs.moveToNext()) {
			int x = Integer.parseInt(cs.getString(index_x));
			int y = Integer.parseInt(cs.getString(index_y));
			int width = Integer.parseInt(cs.getString(index_width));
			int height = Integer.parseInt(cs.getString(index_height));
			Rect rect = new Rect(x, y, x + width, y + height);
			String title = cs.getString(index_title);
			String name = cs.getString(index_name);
			String galleryTag = cs.getString(index_galleryTag);
			// With this argument order, video_url fills PagePic's title parameter and the title
			// column fills its caption.
			PagePic pu = new PagePic(this, rect, name, galleryTag, title);		
			pagePics.add(pu);
		}

		cs.close();
		return pagePics;
	}

	/**
	 * Appends one entry to each list per picture tagged with videoUrl, so the two lists stay
	 * aligned by index. Each image name is prefixed with the gallery directory. The lists are not
	 * cleared first, and null lists make the method return without querying.
	 */
	public void getPicturesForGallery(String videoUrl, List<String> images, List<String> captions) {
		if (images == null || captions == null) {
			return;
		}
		
		String sql = "select singleImageName, title from photos where video_url=? "
				+ "and (singleImageName is not NULL and singleImageName<>'')";

		Cursor cs = mGalleryDatabase.rawQuery(sql, new String[] { String.valueOf(videoUrl) });
		int index_name = cs.getColumnIndex("singleImageName");
		int index_title = cs.getColumnIndex("title");
		while (cs.moveToNext()) {
			String name = cs.getString(index_name);
			String title = cs.getString(index_title);
			images.add(mGalleryDir + name);
			captions.add(title);
		}
		cs.close();
	}
	
	public String getGalleryDir() {
		return mGalleryDir;
	}
	
	/**
	 * Reads the videos table, matching page_number to pageNum unchanged. It builds PageVideo rects
	 * from x, y, width and height the same way as the gallery query.
	 */
	public List<PageVideo> getVideoDimensionsForPage(int pageNum) {
		List<PageVideo> all_videos = new ArrayList<PageVideo>();
		String sql = "select x, y, width, height, video_url from videos where page_number="
				+ "'" + String.valueOf(pageNum) +"'";
		
		Cursor cs = mVideoDatabase.rawQuery(sql, null);
		int index_x = cs.getColumnIndex("x");
		int index_y = cs.getColumnIndex("y");
		int index_width = cs.getColumnIndex("width");
		int index_height = cs.getColumnIndex("height");
		int index_url = cs.getColumnIndex("video_url");
		while (cs.moveToNext()) {
			int x = Integer.parseInt(cs.getString(index_x));
			int y = Integer.parseInt(cs.getString(index_y));
			int width = Integer.parseInt(cs.getString(index_width));
			int height = Integer.parseInt(cs.getString(index_height));
			String videoUrl = cs.getString(index_url);
			Rect rect = new Rect(x, y, x + width, y + height);
			PageVideo pu = new PageVideo(this, rect, videoUrl);		
			all_videos.add(pu);
		}
		
		cs.close();
		return all_videos;
	}
	
	/**
	 * Matches the keyword against every column of the FTS table. The keyword is bound as a
	 * parameter and follows FTS3 query syntax. A null or non-numeric PAGE_NO in a hit throws
	 * NumberFormatException.
	 */
	public List<ArticleArticle> searchKeywordFTS(String sqlKeyword) {
		final String selectSql = String.format("select * from %s where %s MATCH ?;", FTS_TABLE_NAME, FTS_TABLE_NAME);
		
		{
			Cursor cursor = mDatabase.rawQuery(selectSql, new String[] { String.valueOf(sqlKeyword) });
			List<ArticleArticle> results = new ArrayList<ArticleArticle>();
			
			int idxArticleId = cursor.getColumnIndex(COL_ARTICALE_ID);
			int idxHeadLine1 = cursor.getColumnIndex(COL_HEADLINE1_NAME);
			int idxHeadLine2 = cursor.getColumnIndex(COL_HEADLINE2_NAME);
			int idxbyLine = cursor.getColumnIndex(COL_BY_NAME);
			int idxContent = cursor.getColumnIndex(COL_CONTENT_NAME);
			int idxPageNo = cursor.getColumnIndex(COL_PAGE_NO);
			int idxContinuationId = cursor.getColumnIndex(COL_CONTINUATION_TO);
	
			while (cursor.moveToNext()) {
				ArticleArticle article = new ArticleArticle();
				StringBuilder sb = new StringBuilder();
				article.setArticleId(cursor.getString(idxArticleId));
				article.setHeadline1(cursor.getString(idxHeadLine1));
				article.setHeadline2(cursor.getString(idxHeadLine2));
				article.setByline(cursor.getString(idxbyLine));
				article.setContent(cursor.getString(idxContent));
				article.setPage_No(Integer.parseInt(cursor.getString(idxPageNo)));
				article.setContinuationId(cursor.getString(idxContinuationId));
				// getAll
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					sb.append(cursor.getColumnName(i) + " : " + cursor.getString(i));
				}
				results.add(article);
			}
			cursor.close();
			return results;
		}
	}
	
	/**
	 * Builds the text of one article from three parts in order: the content of the article that
	 * continues into it, its own content, and the content of the article it continues to. Only the
	 * first matching row is used. The method returns null when the id is unknown.
	 */
	public ArticleArticle getArticleInfo(String articleId) {
		String sql = "select * from "+ ARTICLE_TABLE_NAME +" where ARTICLE_ID=?";
		
		Cursor c = mDatabase.rawQuery(sql, new String[] { String.valueOf(articleId) });
		ArticleArticle article = null;
		
		String cnt_part = "";
		String content = "";
		String continuation = "";
		
		while(c.moveToNext()) {
			article = new ArticleArticle();
			int index = c.getColumnIndex(COL_HEADLINE1_NAME);
			String headline1 = c.getString(index);
			article.setHeadline1(headline1);
			
			index = c.getColumnIndex(COL_HEADLINE2_NAME);
			String headline2 = c.getString(index);
			article.setHeadline2(headline2);
			
			index = c.getColumnIndex(COL_BY_NAME);
			String parent = c.getString(index);
			article.setByline(parent);
			
			// checkHasParent yields "" when no article continues into this one.
			String cnt_part_id = checkHasParent(articleId);
			if(cnt_part_id != null) {
				cnt_part = cnt_part_id;
			}
			index = c.getColumnIndex(COL_CONTENT_NAME);
			String cnt_self = c.getString(index);
			if(cnt_self != null) {
				// Every occurrence of the letters null is stripped. Own content "Bnull" with
				// parent "A" and continuation "C" gives "ABC".
				content = cnt_self.replace("null", "");
			}
			
			index = c.getColumnIndex(COL_CONTINUATION_TO);
			String continuation_id = c.getString(index); 
			String cnt_continuation = getContinuationContent(continuation_id);
			if (cnt_continuation != null) {
				continuation = cnt_continuation;
			}
			String pureContent = cnt_part + content + continuation;
			article.setContent(pureContent);
			article.setContinuationId(continuation_id);
			index = c.getColumnIndex(COL_PAGE_NO);
			String pageNo = c.getString(index);
			article.setPage_No(Integer.parseInt(pageNo));
			
			article.setArticleId(articleId);
			
			break;
		}
		
		c.close();
		
		return article;
	}
	
	/**
	 * Returns the CONTENT of the first ARTICLE_ARTICLE row with this id. It returns "" when there
	 * is no such row, and null when that row's CONTENT is null.
	 */
	public String getContinuationContent(String continuationId) {
		String sql = "select * from "+ ARTICLE_TABLE_NAME +" where ARTICLE_ID=?";
		String content = "";
		Cursor c = mDatabase.rawQuery(sql, new String[] { String.valueOf(continuationId) });
		while(c.moveToNext()) {
			int index1 = c.getColumnIndex(COL_CONTENT_NAME);
			content = c.getString(index1);
			break;
		}
		c.close();
		return content;
	}
	
	/**
	 * Finds the article whose CONTINUATION_TO is articleId and returns that article's content
	 * through getContinuationContent. It returns "" when no such article exists.
	 */
	public String checkHasParent(String articleId) {
		String sql = "select * from "+ ARTICLE_TABLE_NAME +" where CONTINUATION_TO=?";
		String pureContent = "";
		Cursor c = mDatabase.rawQuery(sql, new String[] { String.valueOf(articleId) });
		while(c.moveToNext()) {
			int index1 = c.getColumnIndex(COL_ARTICALE_ID);
			String parentId = c.getString(index1);
			pureContent = getContinuationContent(parentId);
			break;
		}
		c.close();
		return pureContent;
	}
	
	/**
	 * Reads TOC once per open database and returns the cached list after that. synchronized makes
	 * concurrent first calls build the list only once. The list returned is the cache itself, so
	 * changes to it last until closeDatabase.
	 */
	public synchronized List<OutlineInfo> getOutlineInfos() {
	
		if(mOutlineInfos == null) {
			mOutlineInfos = new ArrayList<OutlineInfo>();
			String sql = "select * from TOC";
			
			Cursor c = mDatabase.rawQuery(sql, null);
			int index_name = c.getColumnIndex("SECTION_NAME");
			int index_pageNo = c.getColumnIndex("SECTION_START_PAGE_NO");
			while(c.moveToNext()) {
				int pageNo;
				String name;
				OutlineInfo outline = new OutlineInfo(this);
				pageNo = Integer.parseInt(c.getString(index_pageNo));
				name = c.getString(index_name);
				outline.setmPageNum(pageNo);
				outline.setmName(name);
				mOutlineInfos.add(outline);
			}
			c.close();
		}
		
		return mOutlineInfos;
	}
	
	/**
	 * Returns true when mDatabase is open, reopening it from its own path first if it was closed.
	 * Returns false when no database was ever opened.
	 */
	private boolean checkDBStatus() {
		boolean reopened = false;
		
		if (mDatabase != null) {
			if (!mDatabase.isOpen()) {
				mDatabase = SQLiteDatabase.openOrCreateDatabase(mDatabase.getPath(), null);
				if (mDatabase != null) {
					if (mDatabase.isOpen()) {
						reopened = true;
					}
				}
			} else {
				reopened = true;
			}
		}
		
		return reopened;
	}
}
