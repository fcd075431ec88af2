/*
 * Serializable value holder for one article: two headlines, a byline, body text, a continuation
 * id, an article id, a page number and an attached news feed object. Instances come from one of
 * three constructors and are then read or changed through plain accessors. EditionStateKeeper
 * writes them to and reads them from a local file with Java serialization, so the fixed
 * serialVersionUID must stay unchanged for files saved earlier to load without an
 * InvalidClassException.
 */
package com.dorvinor.newspaper.model;

import java.io.Serializable;

/**
 * Data structure of article
 */
@SuppressWarnings("serial")
public class ArticleArticle implements Serializable {
	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 1026L;
	/**
	 * title, headline1
	 */
	private String mHeadline1;
	/**
	 * title, headline2
	 */
	private String mHeadline2;
	/**
	 * title, by line
	 */
	private String mByline;
	/**
	 * article main text content
	 */
	private String mContent;
	/**
	 * article continuation id
	 */
	private String mContinuationId;
	/**
	 * article id
	 */
	private String mArticleId;
	/**
	 * article page number
	 */
	private int mPage_No;
	/**
	 * news feed object
	 */
	private NewsFeedObj mNewsFeedOjb;
	
	/**
	 * Serializing an article that has a non-null feed object requires NewsFeedObj itself to be
	 * Serializable.
	 */
	public NewsFeedObj getNewsFeedOjb() {
		return mNewsFeedOjb;
	}

	public void setNewsFeedOjb(NewsFeedObj newsFeedOjb) {
		this.mNewsFeedOjb = newsFeedOjb;
	}

	/**
	 * Leaves every string null and the page at 0; EditionStateKeeper returns such an empty article
	 * when no saved one can be read.
	 */
	public ArticleArticle(){
		
	}
	
	/**
	 * Delegates to the full constructor with article id "0" and page 0, so these articles all
	 * share that id until setArticleId changes it.
	 */
	public ArticleArticle(String headline1, String headline2, String byline,
			String content,String continuation_id) {
		this("0", headline1, headline2, byline, content,continuation_id,0);
	}

	/**
	 * Stores every argument as given, without checks, so null strings are kept as null.
	 */
	public ArticleArticle(String articleId, String headline1,
			String headline2, String byline, String content,
			String continuation_id,
			int page_No) {
		this.mArticleId=articleId;
		this.mHeadline1 = headline1;
		this.mHeadline2 = headline2;
		this.mByline = byline;
		this.mContent = content;
		this.mContinuationId=continuation_id;
		this.mPage_No=page_No;
	}

	public String getHeadline1() {
		return mHeadline1;
	}

	public String getHeadline2() {
		return mHeadline2;
	}

	public String getByline() {
		return mByline;
	}

	public String getContent() {
		return mContent;
	}

	public String getContinuationId() {
		return mContinuationId;
	}

	public int getPage_No() {
		return mPage_No;
	}

	public String getArticleId() {
		return mArticleId;
	}
	
	public void setHeadline1(String headline1) {
		this.mHeadline1 = headline1;
	}

	public void setHeadline2(String headline2) {
		this.mHeadline2 = headline2;
	}

	public void setContent(String content) {
		this.mContent = content;
	}

	public void setByline(String byline) {
		this.mByline = byline;
	}

	public void setContinuationId(String continuation_id) {
		this.mContinuationId = continuation_id;
	}

	public void setPage_No(int mPage_No) {
		this.mPage_No = mPage_No;
	}

	public void setArticleId(String articleId) {
		this.mArticleId = articleId;
	}
}
