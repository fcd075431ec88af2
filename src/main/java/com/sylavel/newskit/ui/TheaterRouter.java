/*
 * Opens articles and collections as theater screens, routing every article or collection request
 * through the inherited goToScreen. getIntentForTheaterType maps the type "article" or
 * "collection" to its theater activity, and each override below passes its own theater id, type
 * and extras, so an unknown or null type ends in false.
 */
package com.sylavel.newskit.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;

import java.util.Collections;
import java.util.List;

/**
 * This implementation provides specific overrides in order to support navigation between theater
 * screens.
 */
public class TheaterRouter extends Router {

    @Override
    public Intent getIntentForTheaterType(Context context, String type) {
        if (type == null) {
            return null;
        }

        // Only these two exact, case-sensitive strings map to an activity; any other type falls
        // through to null.
        switch (type) {
            case "article":
                return new Intent(context, ArticleTheaterActivity.class);
            case "collection":
                return new Intent(context, CollectionTheaterActivity.class);
        }
        return null;
    }

    @Override
    @Deprecated
    public boolean goToArticle(final String articleId,
                               Context context,
                               List<String> articleIds,
                               String theater,
                               String type,
                               String domain) {
        if (type == null) {
            return false;
        }
        // The arguments shift places: type is passed as the theater id, the theater string as the
        // screen title, and "article" as the activity type; a null type returns false before this
        // point.
        return goToScreen(context, articleIds, articleId, type, "article", theater, null);
    }

    @Override
    @Deprecated
    public boolean goToCollection(final String collectionId, Context context) {
        if (collectionId == null) {
            return false;
        }
        // Opens the collection as the target screen in the "collections" theater, with an empty
        // screen list and no title.
        return goToScreen(context, Collections.emptyList(), collectionId,
                "collections", "collection", null, null);
    }
    
    @Override
    public void goToLinkedArticle(final String articleId, Context context) {
        if (articleId == null) {
            return;
        }
        // The flags travel as extras with the article theater intent; goToScreen puts them in
        // before its own keys, which use different names.
        Bundle args = new Bundle();
        args.putBoolean("ArticleTheaterActivity.defaultBackPress", false);
        args.putBoolean("ArticleTheaterActivity.linkedArticle", true);
        goToScreen(context, Collections.singletonList(articleId), articleId,
                "default-article", "article", null, args);
    }
    
}
