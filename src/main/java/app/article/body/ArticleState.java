/*
 * Holds the article screen's arguments and cannot be changed after construction. The constructor
 * stores all nine values as given, with no null or range checks. The articles list is kept by
 * reference. Each value is exposed both as a public final field and through a getter, so Java code
 * can read it either way.
 */
package app.article.body;

import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;

/**
 * The article destination's arguments as the article screen reads them (built by
 * ArticleDetailNavigationKt.toArticleState from the route's ArticleArgs).
 */
public final class ArticleState {
    public final String id;
    public final List<NewsStory> articles;
    public final NewsStory article;
    /**
     * Stored as passed. Nothing here checks it against articles or itemCount.
     */
    public final int currentPosition;
    public final String route;
    public final int itemCount;
    public final String pageName;
    /**
     * fromSavedStory and fromGiftingConsume are independent flags, and both may be true.
     */
    public final boolean fromSavedStory;
    public final boolean fromGiftingConsume;

    public ArticleState(String id, List<NewsStory> articles, NewsStory article, int currentPosition, String route, int itemCount, String pageName, boolean fromSavedStory, boolean fromGiftingConsume) {
        this.id = id;
        this.articles = articles;
        this.article = article;
        this.currentPosition = currentPosition;
        this.route = route;
        this.itemCount = itemCount;
        this.pageName = pageName;
        this.fromSavedStory = fromSavedStory;
        this.fromGiftingConsume = fromGiftingConsume;
    }

    /**
     * Each getter returns its field unchanged, nulls included.
     */
    public final String getId() { return id; }
    public final List<NewsStory> getArticles() { return articles; }
    public final NewsStory getArticle() { return article; }
    public final int getCurrentPosition() { return currentPosition; }
    public final String getRoute() { return route; }
    public final int getItemCount() { return itemCount; }
    public final String getPageName() { return pageName; }
    public final boolean getFromSavedStory() { return fromSavedStory; }
    public final boolean getFromGiftingConsume() { return fromGiftingConsume; }
}
