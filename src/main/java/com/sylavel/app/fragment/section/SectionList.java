/*
 * Lists a page's section articles under sticky headers through a ThumbAdapter whose listener
 * reports no more results. Item clicks go to mListener with the section and position, and header
 * clicks scroll to that header's position. Any scroll that leaves idle hides the soft keyboard.
 * Unless mListener is a SearchContentActivity, a footer leading to the next section is added for
 * every section except the edition's last. onDestroyView unhooks the list's listeners and drops
 * the list.
 */
package com.sylavel.app.fragment.section;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.sylavel.api.client.content.Section;
import com.sylavel.app.EditionActivity;
import com.sylavel.app.SearchContentActivity;
import com.sylavel.app.fragment.section.adapter.NewsAdapter;
import com.sylavel.app.fragment.section.adapter.NewsAdapter$AdapterListener;
import com.sylavel.app.fragment.section.adapter.ThumbAdapter$HeaderViewHolder;
import com.sylavel.app.fragment.section.adapter.ThumbAdapter;
import com.sylavel.app.util.Memory;
import com.sylavel.theaustralian.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SectionList extends PageTypeFragment implements
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	StickyListHeadersListView listView;

	private ThumbAdapter adapter;

	@Override
	protected void userHasChanged() {

	}

	@Override
	public boolean load() {
		// Refreshes the existing adapter in place. Before onViewCreated there is no adapter, and
		// only true is returned.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		return true;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		listView = (StickyListHeadersListView) getView().findViewById(R.id.listView);

		// onReachBottom does nothing, hasMoreResult returns false and getScrollState returns 0, so
		// the adapter gets no paging or scroll signals from this listener.
		adapter = new ThumbAdapter(getActivity().getBaseContext(),
				mListener,
				new NewsAdapter$AdapterListener() {
					@Override
					public void onReachBottom() {

					}

					@Override
					public View prepareFooter() {
						LayoutInflater inflater = (LayoutInflater) getActivity()
								.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

						return inflater.inflate(R.layout.taus_footer_section, null);
					}

					@Override
					public boolean hasMoreResult() {
						return false;
					}

					@Override
					public Section getSection() {
						return mPage.getSection();
					}

					@Override
					public int getScrollState() {
						return 0;
					}
				});

		listView.setAdapter(adapter);
		listView.setOnHeaderClickListener(new StickyListHeadersListView.OnHeaderClickListener() {
			@Override
			public void onHeaderClick(StickyListHeadersListView l, View header,
                                      int itemPosition, long headerId, boolean currentlySticky) {
				// Each header view carries its ThumbAdapter$HeaderViewHolder as its tag, and the
				// holder's position is where the list scrolls to.
				Object obj = header.getTag();
				ThumbAdapter$HeaderViewHolder v = (ThumbAdapter$HeaderViewHolder)obj;
				listView.smoothScrollToPosition(v.position);
			}
		});


        listView.setOnItemClickListener(this);
		listView.setOnScrollListener(this);

		// Footer leading to the next section, left out on the last section
		if (!(mListener instanceof SearchContentActivity)) {
			LayoutInflater inflater = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View footerView = inflater.inflate(R.layout.taus_footer_section, null, false);
			footerView.setOnClickListener(new View.OnClickListener() {
				// The next section is chosen relative to mListener.getSection(), not this page's
				// section.
				@Override
				public void onClick(View v) {
					((EditionActivity) mListener).menuHasChanged(mListener.getNextSection(mListener.getSection()));
				}
			});


			EditionActivity editionActivity = (EditionActivity)mListener;
			String title = mPage.getSection().getTitle();
			// Title of the edition's final section; the list of sections must not be empty.
			String lastTitle = editionActivity.getT3Edition().getSections().get(editionActivity.getT3Edition().getSections().size()-1).getTitle();
			// Null-safe title comparison in which two null titles count as equal. With sections A,
			// B and C, pages A and B get the footer and page C does not.
			if(title == null ? lastTitle != null : !title.equals(lastTitle)) {
				listView.addFooterView(footerView);
			}

		}
	}

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        // The listener gets the clicked view, this page's section and the list view's position.
        mListener.hasClickedOnArticle(v, mPage.getSection(), position);
    }

    @Override
	public void onScrollStateChanged(final AbsListView view,
			final int scrollState) {
		// Any move out of idle, whether touch scrolling or a fling, posts a keyboard hide. The
		// activity is checked when the runnable runs because the fragment may have detached by
		// then.
		if (scrollState != SCROLL_STATE_IDLE) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					if (getActivity()!=null){
						InputMethodManager imm = (InputMethodManager) getActivity()
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
					}
				}
			});
		}
	}

	@Override
	public void onScroll(final AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onDestroyView() {
		if (listView != null) {
			// Teardown runs before super. listView is then nulled, so a repeated call skips this
			// block.
			Memory.DestroyView(listView);
            listView.setOnItemClickListener(null);
			listView.setOnScrollListener(null);
			listView = null;
		}
		super.onDestroyView();
	}

}
