package com.dorvinor.library.feed;

import com.dorvinor.library.service.SmediaService;

/** Where the reader library's views reach the issue service (the running SmediaService). */
public class FeedRepository {

	public static SmediaService getService() {
		return SmediaService.getInstance();
	}
}
