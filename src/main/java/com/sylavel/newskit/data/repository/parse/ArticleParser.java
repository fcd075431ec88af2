/*
 * Parser bound to the Article model, reporting Article.class so a provider registry can key it by
 * that class.
 */
package com.sylavel.newskit.data.repository.parse;

import com.google.gson.Gson;
import com.sylavel.newskit.data.api.model.Article;

public class ArticleParser extends BaseParser<Article> {

    public ArticleParser(Gson gson) {
        super(gson);
    }

    @Override
    public Class<Article> getType() {
        return Article.class;
    }
}
