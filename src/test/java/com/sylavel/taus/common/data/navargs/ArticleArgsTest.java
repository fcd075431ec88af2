/*
 * The test parses a JSON story with Gson and wraps it in ArticleArgs. It writes the args to a
 * Parcel and reads them back through CREATOR. It then checks that nested fields survive the round
 * trip, through both the single article and the first list entry.
 */
package com.sylavel.taus.common.data.navargs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import com.google.gson.Gson;
import com.sylavel.api.content.model.newscontent.NewsStory;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A story of the content API, parsed as the feed parses it, travels to the article
 * screen in ArticleArgs (a Parcel holding the stories as Serializable).
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleArgsTest {

    /**
     * The keys are snake_case and the headline holds the entity "&amp;", which is expected back as
     * a plain "&", so the parsed model both maps these names and decodes the entity.
     */
    private static final String STORY = "{\"id\":\"s1\",\"headline\":\"Rates &amp; rents\","
            + "\"primary_section\":{\"route\":\"news/economics\",\"caption\":\"Economics\"},"
            + "\"has_primary_video\":true,\"primary_video\":{\"origin_id\":\"v1\",\"duration\":90},"
            + "\"date_live\":{\"date\":\"2026-01-02 10:00:00\",\"timezone\":\"Australia/Sydney\"},"
            + "\"authors\":[{\"name\":\"A. Writer\"}],\"images\":{\"primary\":{\"link\":\"http://127.0.0.1/p.jpg\"}}}";

    @Test
    public void parsedStoryCrossesToTheArticleScreen() {
        NewsStory story = new Gson().fromJson(STORY, NewsStory.class);
        // The same story object is passed as the list's only entry and as the article, so both
        // read-backs start from one source.
        ArticleArgs args = new ArticleArgs("s1", Collections.singletonList(story), "news", story,
                0, 1, "home", false, false, false, false, null, null);

        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        // Reading must start where writing started; without the rewind, createFromParcel would
        // begin at the end of the written data.
        parcel.setDataPosition(0);
        ArticleArgs back = ArticleArgs.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after createFromParcel has returned, because the read needs
        // its data.
        parcel.recycle();

        NewsStory article = back.getArticle();
        assertEquals("Rates & rents", article.getHeadline());
        assertEquals("news/economics", article.getPrimarySection().getRoute());
        assertTrue(article.getHasPrimaryVideo());
        assertEquals("v1", article.getPrimaryVideo().getOriginId());
        assertEquals("Australia/Sydney", article.getDateLive().getTimezone());
        assertEquals("http://127.0.0.1/p.jpg", back.getArticles().get(0).getImages().getPrimary().getLink());
    }
}
