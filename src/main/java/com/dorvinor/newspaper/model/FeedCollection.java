package com.dorvinor.newspaper.model;

import java.util.List;

/**
 * Holds the news and magazine feed lists.
 */
public class FeedCollection {
	/**
	 * Both lists start null; subclasses must assign them before use.
	 */
	protected List<NewsFeedObj> mNewsFeedObjList = null;
	protected List<NewsFeedObj> mMagazineFeedObjList = null;
}
