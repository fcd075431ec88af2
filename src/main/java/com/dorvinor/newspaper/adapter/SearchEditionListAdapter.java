/*
 * Fills each search result row: the first headline becomes the title, and the second headline
 * followed by the content, with newlines turned into spaces, becomes the body text. Tapping a row
 * passes the whole list and the row's position to the activity's finishSearch.
 */
package com.dorvinor.newspaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.activity.MainPDFActivity;
import com.dorvinor.newspaper.model.ArticleArticle;

import java.util.List;

public class SearchEditionListAdapter extends ArrayAdapter<ArticleArticle> {

	Context context;
	MainPDFActivity activity;
	List<ArticleArticle> itemList;
	
	public SearchEditionListAdapter(Context context,
			List<ArticleArticle> itemList, MainPDFActivity activity) {
		super(context, R.layout.list_item_search_result, itemList);
		this.context = context;
		this.itemList = itemList;
		this.activity = activity;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row skips inflation, but both texts and the listener are set again below, so
		// nothing from its earlier item remains.
		View row = convertView;
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.list_item_search_result, parent,
					false);

		}
		TextView title = (TextView) row
				.findViewById(R.id.tv_search_result_title);

		TextView content = (TextView) row
				.findViewById(R.id.tv_search_result_content);

		ArticleArticle searchResult = itemList.get(position);
		String titleStr = searchResult.getHeadline1();
		if (titleStr != null && titleStr.length() > 0) {
			title.setText(titleStr);
		} else {
			title.setText("");
		}

		// The second headline and the content are joined with no separator, so "Title" and "Text"
		// become "TitleText"; a missing part counts as empty.
		titleStr = "";
		if (searchResult.getHeadline2() != null) {
			titleStr = searchResult.getHeadline2();
		}
		if (searchResult.getContent() != null) {
			titleStr += searchResult.getContent();
		}
		if (titleStr != null && titleStr.length() > 0) {
			// Each newline becomes a space, so "a\nb" shows as "a b" on one line.
			titleStr = titleStr.replace("\n", " ");
			content.setText(titleStr);
		} else {
			content.setText("");
		}

		// The listener is replaced on every bind, so a recycled row reports the position it shows
		// now.
		row.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				activity.finishSearch(itemList, position);
			}
		});
		
		return row;
	}

}
