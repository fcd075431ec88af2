package com.sylavel.app.fragment.article;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.content.model.Content;

/**
 * Utility to convert from a Content API object into a NewsKit Article object.
 * <p>This utility makes it possible to consume a Content object as it were an Article object.
 * </p>
 */
public class CapiContentToArticleConverter {

    public static Article convert(Content content) {
        Article articleFromContent = new Article(new CapiContentWrapper(content));
        // Sets the flag on the Article to mark it as built from Content API data.
        articleFromContent.setFromContentApi(true);
        return articleFromContent;
    }

}
