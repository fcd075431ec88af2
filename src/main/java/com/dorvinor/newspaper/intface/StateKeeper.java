/*
 * Contract for holding an article in memory and saving or restoring it from persistent storage.
 */
package com.dorvinor.newspaper.intface;

import com.dorvinor.newspaper.model.ArticleArticle;

public interface StateKeeper {
	public void saveTempArticle(ArticleArticle article);
	public void saveArticleToPersist();
	public ArticleArticle readArticleFromPersist();
}
