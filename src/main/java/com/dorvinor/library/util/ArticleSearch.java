package com.dorvinor.library.util;

import android.content.Context;

import com.dorvinor.library.model.ArticleArticle;
import com.dorvinor.library.model.NewsFeedObj;

import java.util.List;

/** Searches the articles of the downloaded issues (each issue's database, through DatabaseHelper). */
public class ArticleSearch {
	private static final ArticleSearch instance = new ArticleSearch();

	public static ArticleSearch getInstance() {
		return instance;
	}

	public List<ArticleArticle> search(Context context, List<NewsFeedObj> feeds, String keyword) {
		return DatabaseHelper.getInstance().searchKeywordInAllDatabase(feeds, keyword);
	}
}
