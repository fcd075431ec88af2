/*
 * Runs the full-text search of the reader's database off the main thread. On the main thread it
 * then sets up the shared SearchListDecor over the activity's search view and fills it with an
 * adapter of the results. A tap on a result goes to finishSearch with the same list and the tapped
 * position.
 */
package com.dorvinor.newspaper.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import com.artifex.mupdfdemo.MuPDFCore;
import com.dorvinor.newspaper.adapter.SearchEditionListAdapter;
import com.dorvinor.newspaper.model.ArticleArticle;
import com.dorvinor.newspaper.view.SearchListDecor;

import java.util.List;

/**
 * Searches the edition's articles for the text and lists them in the search float view; a tap on
 * an article hands it to the reader's finishSearch.
 */
class SearchTask extends AsyncTask<Void, Void, List<ArticleArticle>> {
	private final MainPDFActivity mActivity;
	private final String mText;

	SearchTask(MuPDFCore core, MainPDFActivity activity, String text) {
		mActivity = activity;
		mText = text;
	}

	@Override
	protected List<ArticleArticle> doInBackground(Void... params) {
		// Runs on the background thread and hands its list straight to onPostExecute.
		return mActivity.mDBHelper.searchKeywordFTS(mText);
	}

	@Override
	protected void onPostExecute(final List<ArticleArticle> articles) {
		SearchListDecor decor = SearchListDecor.getInstance();
		// Stored on the activity before it is set up.
		mActivity.mListDecor = decor;
		decor.setListDecor(mActivity.getWindowManager(), mActivity.mSearchView, mActivity.getApplication());
		decor.addFuncForList(new SearchEditionListAdapter(mActivity.getApplicationContext(), articles, mActivity), mText);
		decor.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mActivity.finishSearch(articles, position);
			}
		});
	}
}
