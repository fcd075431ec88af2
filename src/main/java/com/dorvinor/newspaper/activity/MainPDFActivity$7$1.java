/*
 * Opens a picked search result: the row position indexes the captured article list, and the
 * article is shown one of two ways depending on mOrientation. At 2 a result dialog highlights the
 * search word and the viewer jumps and zooms directly; otherwise a search task is started on the
 * article's viewer page and the jump happens when it finishes.
 */
package com.dorvinor.newspaper.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinor.newspaper.model.ArticleArticle;
import com.dorvinor.newspaper.view.SearchResultDialog;

import java.util.List;

class MainPDFActivity$7$1
    implements android.widget.AdapterView.OnItemClickListener
{

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        view.setSelected(true);
        // A null article list means the click only marks the row as selected.
        if(articles != null)
        {
            ArticleArticle articlearticle = (ArticleArticle)articles.get(i);
            if(parent.activity.mOrientation == 2)
            {
                SearchResultDialog searchresultdialog = SearchResultDialog.getInstance();
                searchresultdialog.setHighLightWord(parent.activity.searchText);
                searchresultdialog.setData(articlearticle);
                searchresultdialog.show(MainPDFActivity.mInstance.getSupportFragmentManager(), "");
                int j = parent.activity.getViewerPageNum(articlearticle.getPage_No());
                parent.activity.mDocView.setDisplayedViewIndex(j);
                parent.activity.mDocView.zoomWithTitleRect(parent.activity.mDBHelper.getArticleDimensions(articlearticle.getArticleId()).getRect());
            } else
            {
                // The viewer index k is both the task's argument and the page it later displays.
                int k = parent.activity.getViewerPageNum(articlearticle.getPage_No());
                (new MainPDFActivity$7$1$1(this, parent.activity.mCore, MainPDFActivity.mInstance, parent.activity.searchText, k, articlearticle)).execute(new Integer[] {
                    Integer.valueOf(k)
                });
            }
        }
    }

    final MainPDFActivity$7 parent;
    final List articles;

    MainPDFActivity$7$1(MainPDFActivity$7 listener, List list)
    {
        parent = listener;
        articles = list;
    }
}
