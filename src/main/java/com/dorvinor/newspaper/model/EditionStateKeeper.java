/*
 * Process-wide holder of the current article, which it saves to and loads from the file
 * article_info.ser through LocalPersistence. Callers stage an article with saveTempArticle and
 * then call saveArticleToPersist. readArticleFromPersist replaces the staged article with the
 * file's content.
 */
package com.dorvinor.newspaper.model;

import android.content.Context;

import com.dorvinor.newspaper.intface.StateKeeper;
import com.dorvinor.library.util.LocalPersistence;

/**
 * Keeps the current article and persists it to a local file.
 */
public class EditionStateKeeper implements StateKeeper {
	private static EditionStateKeeper mInstance;
	private ArticleArticle mCurrentArticle;
	private Context mContext;

	private EditionStateKeeper(Context mContext) {
		this.mContext = mContext;
	}

	/**
	 * Only the first call's context is kept; later calls ignore theirs, so use setContext to swap
	 * it.
	 */
	public static EditionStateKeeper getInstance(Context context) {
		if (mInstance == null) {
			synchronized (EditionStateKeeper.class) {
				if (mInstance == null) {
					mInstance = new EditionStateKeeper(context);
				}
			}
		}
		return mInstance;
	}

	@Override
	public void saveTempArticle(ArticleArticle article) {
		if (article != null)
			this.mCurrentArticle = article;
	}

	@Override
	public void saveArticleToPersist() {
		// Writes whatever is staged, which is null if nothing has been saved or read yet.
		LocalPersistence.writeObjectToFile(mContext, mCurrentArticle,
				"article_info.ser");
	}

	@Override
	public ArticleArticle readArticleFromPersist() {
		mCurrentArticle = (ArticleArticle) LocalPersistence.readObjectFromFile(
				mContext, "article_info.ser");
		// Falls back to an empty article, so callers never receive null.
		if (mCurrentArticle == null) {
			mCurrentArticle = new ArticleArticle();
		}
		return mCurrentArticle;
	}
	
	public void setContext(Context context){
		if(context!=null)
			this.mContext=context;
	}

}
