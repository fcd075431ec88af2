/*
 * Keeps only the feeds whose product matches one feed type, sorted by NewsFeedObj's date ordering,
 * and tracks which of them is current. The current feed defaults to the first entry and can also
 * be chosen by id.
 */
package com.dorvinor.newspaper.model;

import com.dorvinor.newspaper.service.DownloadService.FeedType;

import java.util.ArrayList;
import java.util.List;

public class HotelFeedList {
	private FeedType feedType;
	private List<NewsFeedObj> hotelFeedList;
	private NewsFeedObj currentFeed;

	public HotelFeedList(FeedType feedType) {
		this.feedType = feedType;
		hotelFeedList = new ArrayList<NewsFeedObj>();
	}

	public List<NewsFeedObj> getHotelFeedList() {
		return hotelFeedList;
	}

	public void setHotelFeedList(List<NewsFeedObj> hotelFeedList) {
		// The argument is read after this clear, so it must not be the list that getHotelFeedList
		// returns.
		this.hotelFeedList.clear();
		for (NewsFeedObj newsFeedObj : hotelFeedList) {
			// Each feed's product must be non-null, or equals throws.
			if (newsFeedObj.getProduct().equals(feedType.getName())) {
				this.hotelFeedList.add(newsFeedObj);
			}
		}
		NewsFeedObj.sortObjListByDate(this.hotelFeedList);
	}

	/**
	 * Needs a current feed chosen beforehand; unlike getCurrentFeed, it applies no default.
	 */
	public String getCurrentFeedId() {
		return currentFeed.getId();
	}
	
	public NewsFeedObj getCurrentFeed(){
		if(currentFeed==null&&hotelFeedList!=null&&!hotelFeedList.isEmpty())
			currentFeed = hotelFeedList.get(0);
		return currentFeed;
	}

	public void setCurrentFeed(String cureentFeedId) {
		// An unknown id leaves the previous current feed in place, even after the list has been
		// replaced.
		for (NewsFeedObj feed : hotelFeedList) {
			if (feed.getId().equals(cureentFeedId)) {
				currentFeed = feed;
				return;
			}
		}
	}
}
