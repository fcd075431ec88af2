/*
 * Opens the article behind a tapped page region in a dialog: the tap looks the article up by id
 * through the database helper, loads it into the shared content dialog and shows that dialog
 * through the activity's support fragment manager.
 */
package com.dorvinor.newspaper.view.floatview;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.dorvinor.newspaper.model.ArticleArticle;
import com.dorvinor.newspaper.util.DatabaseHelper;
import com.dorvinor.newspaper.util.PageArticle;
import com.dorvinor.newspaper.view.ContentDialog;

public class ArticleFloatView extends FloatView {

	public ArticleFloatView(Context context, PageArticle article) {
		super(context, article);
	}


	@Override
	public void handleTap(){
		PageArticle pageArticle = (PageArticle) mPageLink;
		ArticleArticle article = DatabaseHelper.getInstance().getArticleInfo(pageArticle.getArticleId());
		
		// The context must be a FragmentActivity, or this cast throws.
		FragmentActivity activity = (FragmentActivity) mContext;
		ContentDialog contentDialog = ContentDialog.getInstance();
		contentDialog.setData(article);
		FragmentManager fm = activity.getSupportFragmentManager();
		
		// dismiss a visible dialog before showing it again
		if(contentDialog.isVisible()){
			contentDialog.dismiss();
		}
		
		contentDialog.show(fm, "");
	}

}
