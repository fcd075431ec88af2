/*
 * Opens the article linked from a page region. On tap, it looks up the article by the link's id,
 * loads it into the shared content dialog and shows that dialog through the activity's support
 * fragment manager.
 */
package com.dorvinor.library.view.floatview;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.dorvinor.library.model.ArticleArticle;
import com.dorvinor.library.util.DatabaseHelper;
import com.dorvinor.library.view.ContentDialog;

public class ArticleFloatView extends FloatView{

	/******************************Constructor********************************/
	public ArticleFloatView(Context context, DatabaseHelper.PageArticle pageLink) {
		super(context, pageLink);
	}


	/********************Override Functions*******************/
	@Override
	public void handleTap() {
		DatabaseHelper.PageArticle pageArticle = (DatabaseHelper.PageArticle)this.mPageLink;
		ArticleArticle articleArticle = DatabaseHelper.getInstance().getArticleInfo(
				pageArticle.getArticleId());
		// The context must be a FragmentActivity, or this cast throws ClassCastException.
		FragmentActivity a = (FragmentActivity)mContext;
		ContentDialog contentDialog = ContentDialog.getInstance();
		contentDialog.setData(articleArticle);
		FragmentManager fm = a.getSupportFragmentManager();

		// The dialog is one shared instance, so a copy that is already visible is dismissed before
		// show is called again.
		if (contentDialog.isVisible()) {
			contentDialog.dismiss();
		}

		contentDialog.show(fm, "");
	}
}
