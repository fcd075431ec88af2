/*
 * Searches one PDF page off the UI thread, then reports either a hit result or the searched page
 * number to a subclass callback.
 */
package com.dorvinor.newspaper.model;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.AsyncTask;

import com.artifex.mupdfdemo.MuPDFCore;

public abstract class SearchTask extends AsyncTask<Integer, Void, SearchTaskResult> {
	private Context mContext = null;
	private MuPDFCore mCore = null;
	private String mText = null;
	private int pageNum = 0;

	public SearchTask(MuPDFCore mCore, Context mContext, String text) {
		this.mContext = mContext;
		this.mCore = mCore;
		this.mText = text;
	}

	@Override
	protected SearchTaskResult doInBackground(Integer... params) {
		
		// Only the first argument is used, and it is the zero-based page index. It is stored so
		// onPostExecute can report it when nothing is found.
		this.pageNum = params[0];
		SearchTaskResult result = null;

		// A null core or an out-of-range page skips the search and leaves the result null, which
		// is then reported as not found.
		if (mCore != null &&
				this.pageNum >= 0 &&
				this.pageNum < mCore.countPages()) {
			
			RectF searchHits[] = mCore.searchPage(this.pageNum, mText);

			if (searchHits != null && searchHits.length > 0) {
				// The page size is kept with the hit rectangles so callers can scale them to the
				// page.
				PointF pageSize = mCore.getPageSize(this.pageNum);
				result = new SearchTaskResult(mText, this.pageNum, searchHits, pageSize);
			}

		}
		
		return result;
	}

	protected abstract void onTextFound(SearchTaskResult result);
	
	protected abstract void onTextNotFound(int pageNum);

	/**
	 * Runs on the UI thread, so the abstract callbacks may touch views.
	 */
	@Override
	protected void onPostExecute(SearchTaskResult result) {
		if (result != null) {
			onTextFound(result);
		} else {
			onTextNotFound(this.pageNum);
		}
	}
}
