/*
 * Searches one page of a MuPDFCore document for text on a background thread and reports back on
 * the UI thread through two hooks that subclasses implement. The first execute argument is the
 * page index. A null core, an index outside zero to countPages minus one, or no hits all end in
 * onTextNotFound with that index.
 */
package com.dorvinor.library.model;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.AsyncTask;

import com.artifex.mupdfdemo.MuPDFCore;

public abstract class SearchTask extends AsyncTask<Integer,Void,SearchTaskResult> {
	private Context mContext=null;
	private MuPDFCore mCore=null;
	private String mText=null;
	private int pageNum=0;
	
	public SearchTask(MuPDFCore core,Context context,String text) {
		mContext=context;
		mCore=core;
		mText=text;
	}
	
	@Override
	protected SearchTaskResult doInBackground(Integer... params) {
		
		// The index is kept in a field because onPostExecute gets only the result and still needs
		// the page number on a miss.
		pageNum=params[0];
		SearchTaskResult result=null;
		if(mCore!=null &&  pageNum>=0 && pageNum<mCore.countPages()) {
			RectF searchHits[] = mCore.searchPage(pageNum, mText);
			if(searchHits!=null && searchHits.length>0) {
				PointF sizeOfPdf=mCore.getPageSize(pageNum);
				result=new SearchTaskResult(mText,pageNum,searchHits,sizeOfPdf);
			}
		}
		return result;
	}
	
	@Override
	protected void onPostExecute(SearchTaskResult result) {
		if(result!=null)
			onTextFound(result);
		else
			onTextNotFound(pageNum);
	}
	
	protected abstract void onTextFound(SearchTaskResult result);
	protected abstract void onTextNotFound(int pageNumber);
}
