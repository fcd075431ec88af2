/*
 * Keeps one shared ArticleArticle for the process, loaded from and saved to the file
 * article_info.ser through LocalPersistence. getInstance keeps the Context from the first call and
 * ignores later ones.
 */
package com.dorvinor.library.model;

import android.content.Context;

import com.dorvinor.library.util.LocalPersistence;

public class EditionStateKeeper {
	private static EditionStateKeeper mInstance = null;
	private Context mContext;
	private ArticleArticle mCurrentArticle;
	
	private EditionStateKeeper(Context context) {
		mContext = context;
	}
	
	public static EditionStateKeeper getInstance(Context context) {
		if(mInstance == null) {
			synchronized(EditionStateKeeper.class) {
				mInstance = new EditionStateKeeper(context);
			}
		}
		return mInstance;
	}
	
	public ArticleArticle readArticleFromPersist() {
		// Replaces the current article with the file's contents, or with a new empty one when the
		// read yields null.
		mCurrentArticle = (ArticleArticle)LocalPersistence.readObjectFromFile(mContext, "article_info.ser");
		if(mCurrentArticle == null)
			mCurrentArticle = new ArticleArticle();
		return mCurrentArticle;
	}
	
	/**
	 * Writes whatever is current, which stays null until a read or saveTempArticle has run.
	 */
	public void saveArticleToPersist() {
		LocalPersistence.writeObjectToFile(mContext, mCurrentArticle, "article_info.ser");
	}
	
	/**
	 * A null argument is ignored and the previous article kept. The change lives only in memory
	 * until it is saved.
	 */
	public void saveTempArticle(ArticleArticle ca) {
		if(ca != null) {
			mCurrentArticle = ca;
		}
	}
}
