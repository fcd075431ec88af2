/*
 * Fills rows for library search results. A row shows the result's feed date in blue when it has a
 * feed, and renders its title and body text as HTML. Tapping a row that has a feed asks the home
 * activity's service to start reading that feed at the article's page and article id.
 */
package com.dorvinor.newspaper.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.activity.HomeActivity;
import com.dorvinor.newspaper.model.ArticleArticle;
import com.dorvinor.newspaper.model.NewsFeedObj;

import java.util.List;

public class SearchLibResultListAdapter extends ArrayAdapter<ArticleArticle> {

	Context context;
	List<ArticleArticle> itemList;

	public SearchLibResultListAdapter(Context context,
			List<ArticleArticle> itemList) {
		super(context, R.layout.list_item_search_result, itemList);
		this.context = context;
		this.itemList = itemList;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.list_item_search_lib_result, parent,
					false);

		}
		TextView title = (TextView) row
				.findViewById(R.id.tv_search_result_title);

		TextView content = (TextView) row
				.findViewById(R.id.tv_search_result_content);

		ArticleArticle searchResult = itemList.get(position);

		// The date view is shown or hidden on every bind, so a recycled row never keeps the date
		// of a result that had a feed.
		if (searchResult.getNewsFeedOjb() != null) {
			TextView datetv = (TextView) row
					.findViewById(R.id.tv_search_result_date);
			datetv.setVisibility(View.VISIBLE);
			datetv.setTextColor(Color.BLUE);
			datetv.setText(searchResult.getNewsFeedOjb().getDisplayDate());
		} else {
			row.findViewById(R.id.tv_search_result_date).setVisibility(View.GONE);
		}

		String titleStr = searchResult.getHeadline1();
		if (titleStr != null && titleStr.length() > 0) {
			// Html.fromHtml turns markup in the headline into styled text rather than showing the
			// tags.
			title.setText(Html.fromHtml(titleStr));
		} else {
			title.setText("");
		}

		// The second headline and the content are joined with no separator; a missing part counts
		// as empty.
		titleStr = "";
		if (searchResult.getHeadline2() != null) {
			titleStr = searchResult.getHeadline2();
		}
		if (searchResult.getContent() != null) {
			titleStr += searchResult.getContent();
		}
		if (titleStr != null && titleStr.length() > 0) {
			// Newlines are dropped rather than replaced with a space, so "a\nb" becomes "ab"
			// before the HTML is parsed.
			titleStr = titleStr.replace("\n", "");
			content.setText(Html.fromHtml(titleStr));
		} else {
			content.setText("");
		}

		row.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The item is read again from itemList when the tap happens, so the list's
				// contents at that moment apply.
				ArticleArticle articleArticle = itemList.get(position);
				NewsFeedObj feed = articleArticle.getNewsFeedOjb();
				// A result without a feed does nothing when tapped.
				if(feed != null) {
					HomeActivity.getInstance().getService()
							.startToRead(feed, articleArticle.getPage_No(), articleArticle.getArticleId());
				}
			}
		});

		return row;
	}

}
