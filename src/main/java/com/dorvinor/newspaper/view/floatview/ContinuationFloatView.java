/*
 * Turns a tap on a continuation marker into a jump: the article id from the link is resolved to
 * its page number, and the hosting PDF activity is asked to move to that page for that article.
 */
package com.dorvinor.newspaper.view.floatview;

import android.content.Context;

import com.dorvinor.newspaper.activity.MainPDFActivity;
import com.dorvinor.newspaper.model.ArticleArticle;
import com.dorvinor.newspaper.util.DatabaseHelper;
import com.dorvinor.newspaper.util.PageContinuation;

public class ContinuationFloatView extends FloatView {

	public ContinuationFloatView(Context context, PageContinuation link) {
		super(context, link);
	}

	@Override
	public void handleTap(){
		PageContinuation pageContinuation = (PageContinuation) mPageLink;
		ArticleArticle article = DatabaseHelper.getInstance().getArticleInfo(pageContinuation.getArticleId());
		
		((MainPDFActivity) mContext).jumpToPage(article.getPage_No(),pageContinuation.getArticleId());
	}
}
