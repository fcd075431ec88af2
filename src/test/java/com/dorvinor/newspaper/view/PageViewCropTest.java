package com.dorvinor.newspaper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.test.core.app.ApplicationProvider;

import com.dorvinor.newspaper.model.ArticleArticle;
import com.dorvinor.newspaper.model.PageLink;
import com.dorvinor.newspaper.util.DatabaseHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

/** A clipping cut from a reader page takes the article whose headline box holds the crop's centre. */
@RunWith(RobolectricTestRunner.class)
public class PageViewCropTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aCropOverAnArticlesBoxGivesThatArticleWithItsContinuationAndElsewhereNone() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File edition = tmp.newFolder("edition");
        String dbPath = new File(edition, "edition.sqlite").getPath();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
        db.execSQL("CREATE TABLE ARTICLE_ARTICLE (ID, HEADLINE1, HEADLINE2, BYLINE, CONTENT, ARTICLE_ID, PAGE_NO, CONTINUATION_TO)");
        db.execSQL("CREATE TABLE PAGE_ARTICLE (PAGE_NO, HEADLINE_BOX, ARTICLE_ID)");
        db.execSQL("INSERT INTO ARTICLE_ARTICLE VALUES (1, 'Port expands', '', 'A Writer', 'The port grows.', 'A1', '1', 'A2')");
        db.execSQL("INSERT INTO ARTICLE_ARTICLE VALUES (2, '', '', '', ' More berths follow.', 'A2', '5', '')");
        db.execSQL("INSERT INTO PAGE_ARTICLE VALUES ('1', '100 100 500 300', 'A1')");
        db.close();
        DatabaseHelper helper = DatabaseHelper.getInstance();
        helper.openDatabase(context, dbPath, edition.getPath() + "/", "0", 1);

        PDFPageView page = new PDFPageView(context, null, new Point(800, 1000));
        page.setPageLinks(new ArrayList<PageLink>(helper.getArticleDimensionsForPage(0)));

        ArticleArticle article = page.getArticleIdByRect(new Rect(250, 150, 350, 250));
        assertEquals("Port expands", article.getHeadline1());
        assertEquals("The port grows. More berths follow.", article.getContent());
        assertEquals(1, article.getPage_No());
        assertNull(page.getArticleIdByRect(new Rect(450, 250, 650, 450)));
        helper.closeDatabase();
    }
}
