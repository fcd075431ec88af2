/*
 * One callback through which a state acts on a news feed object.
 */
package com.dorvinor.newspaper.intface;

import com.dorvinor.newspaper.model.NewsFeedObj;

public interface FeedState {
	public void handle(NewsFeedObj feedObj);
}
