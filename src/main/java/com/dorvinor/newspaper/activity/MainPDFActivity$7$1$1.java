/*
 * Background search run after picking a result: each found hit is stored through the static
 * SearchTaskResult.set, misses are ignored, and on completion the viewer shows the chosen page and
 * zooms to the article's title rectangle.
 */
package com.dorvinor.newspaper.activity;

import android.content.Context;

import com.artifex.mupdfdemo.MuPDFCore;
import com.dorvinor.newspaper.model.ArticleArticle;
import com.dorvinor.newspaper.model.SearchTask;
import com.dorvinor.newspaper.model.SearchTaskResult;

class MainPDFActivity$7$1$1 extends SearchTask
{

    protected void onTextFound(SearchTaskResult searchtaskresult)
    {
        SearchTaskResult.set(searchtaskresult);
    }

    protected void onTextNotFound(int i)
    {
    }

    protected void onPostExecute(SearchTaskResult searchtaskresult)
    {
        super.onPostExecute(searchtaskresult);
        // The superclass post-execute runs first; pageNum is the viewer index computed by the
        // caller, not the raw article page.
        parent.parent.activity.mDocView.setDisplayedViewIndex(pageNum);
        parent.parent.activity.mDocView.zoomWithTitleRect(parent.parent.activity.mDBHelper.getArticleDimensions(selectedArticle.getArticleId()).getRect());
    }

    final MainPDFActivity$7$1 parent;
    final int pageNum;
    final ArticleArticle selectedArticle;

    MainPDFActivity$7$1$1(MainPDFActivity$7$1 listener, MuPDFCore mupdfcore, Context context, String s, int i, ArticleArticle articlearticle)
    {
        super(mupdfcore, context, s);
        parent = listener;
        pageNum = i;
        selectedArticle = articlearticle;
    }
}
