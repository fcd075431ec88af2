/*
 * Shows a search box whose host activity, cast to OnSearchListener on attach, receives every
 * search and its results. A search starts from the keyboard search action, from the search button,
 * or, when the view is created, from the subsections of the listener's current section. All three
 * paths run through updateSearch. updateSearch tells the listener the new string, builds a
 * QuerySearchArticles from the listener's section, and posts the result back through handler to
 * hasFoundArticles. The running query is kept in currentQuery so onDestroyView can cancel it.
 * onDetach clears the listener, and both posted runnables check it before use.
 */
package com.sylavel.app.fragment.section;

import static com.sylavel.app.SearchContentActivity.TypeSearch.AUTHOR;
import static com.sylavel.app.SearchContentActivity.TypeSearch.KEYWORD;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Callback;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.content.SectionContent;
import com.sylavel.api.client.content.SubSection;
import com.sylavel.api.client.content.api.ArticleCacheStatus;
import com.sylavel.api.client.content.api.QueryArticle;
import com.sylavel.api.client.content.api.QuerySearchArticles;
import com.sylavel.app.SearchContentActivity.TypeSearch;
import com.sylavel.app.util.Memory;
import com.sylavel.theaustralian.R;

import org.apache.commons.lang3.StringUtils;

public class SearchFragment extends Fragment {

	public static final String CURRENT_SECTION = "current_section";
	/**
	 * Holds the last search sent to the listener, trimmed and, for author searches, wrapped in
	 * double quotes. onViewCreated also sets it from subsections before calling updateSearch.
	 */
	public String searchString;

	/**
	 * The handler is created with the fragment, so it posts to the Looper of the thread that
	 * constructed it. Query results and share clicks are handed back through it.
	 */
	final Handler handler = new Handler();

	private static Integer[] searchIcons = new Integer[] {
			R.drawable.ic_action_select_all, R.drawable.ic_action_camera,
			R.drawable.ic_action_video, R.drawable.ic_action_person };
	OnSearchListener listener;
	private int searchMode = SearchMode.DEFAULT;
	/**
	 * Each updateSearch replaces this query. Only the one held here at onDestroyView is cancelled.
	 */
	private QuerySearchArticles currentQuery = null;
	/**
	 * Set to searchString, quoted for authors, at the end of each accepted updateSearch. Blank
	 * searches leave it unchanged.
	 */
	public String previousSearchString = "";

	public static Fragment newInstance() {
		SearchFragment fragment = new SearchFragment();
		return fragment;
	}

	/**
	 * Stores the section under CURRENT_SECTION, but onViewCreated takes its section from the
	 * listener, not from these arguments.
	 */
	public static Fragment newInstance(SectionContent section) {
		SearchFragment fragment = new SearchFragment();
		Bundle args = new Bundle();
		args.putSerializable(CURRENT_SECTION, section);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		final View view = inflater.inflate(R.layout.fragment_search_box,
				container, false);

		return view;
	}

	public interface OnSearchListener {
		public void searchChangedTo(String newSearch, TypeSearch typeSearch);

		public SectionContent getSection();

		public void hasFoundArticles(Articles articles, Section section,
				int method, Exception e);

		public void searching(EditText editText);

		public void pressedBack(EditText searchEditText);

		public void hasClickedOn(SubSection subSection);

		void onClickShare(View view);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails fast when the host activity does not implement OnSearchListener, rethrowing with
		// both the activity and the interface name in the message.
		try {
			listener = (OnSearchListener) activity;
		} catch (final ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement "
					+ OnSearchListener.class.getName());
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		SectionContent section = listener.getSection();

		final EditText searchEditText = ((EditText) getView().findViewById(
				R.id.searchEditText));
		// The keyboard's search action runs a keyword search on the current text and consumes the
		// event. Other actions return false, so default handling goes on.
		searchEditText
				.setOnEditorActionListener(new OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, final int actionId,
							KeyEvent event) {
						if (actionId == EditorInfo.IME_ACTION_SEARCH) {
							updateSearch(v.getText().toString(), KEYWORD);
							return true;
						}
						return false;
					}
				});

		// Typing drops the author icon on the left
		searchEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Keeps the top, right and bottom drawables and clears the left one. updateSearch
				// sets the author icon after its own setText, so that change does not remove the
				// icon; only later edits do.
				searchEditText.setCompoundDrawables(null,
						searchEditText.getCompoundDrawables()[1],
						searchEditText.getCompoundDrawables()[2],
						searchEditText.getCompoundDrawables()[3]);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
		});

		getView().findViewById(R.id.search_search_button)
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						updateSearch(searchEditText.getText().toString(),
								KEYWORD);
					}
				});

		getView().findViewById(R.id.search_share_button).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View view) {
				// Posting defers the share call to the handler's thread until after this click
				// returns. The listener is checked at run time because onDetach may have cleared
				// it in the meantime.
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (listener != null) {
							listener.onClickShare(view);
						}
					}
				});
			}
		});

		// If there is a search already opened, then we search for that as well
		if (section != null && section.getSubSections().size() != 0) {
			TypeSearch type = null;
			// Each subsection overwrites searchString and type, so the last one with bylines,
			// categories or searches decides. Bylines give an author search on the first byline,
			// categories use the section title as a keyword, and searches use their first entry. A
			// subsection with none of these only logs and keeps the earlier values.
			for (SubSection subSection : section.getSubSections()) {
				if (subSection.getBylines() != null) {
					searchString = subSection.getBylines()[0];
					type = AUTHOR;
				} else if(subSection.getCategories() != null){
					searchString = section.getTitle();
					type = KEYWORD;
					Log.e(getClass().getName(), "This type of search is coming later!!!");
				} else if (subSection.getSearches() != null) {
					searchString = subSection.getSearches()[0];
					type = KEYWORD;
				} else {
					Log.e(getClass().getName(),
							"subSection should contain either a category or an author or a search");
				}
			}
			// With no matching subsection, type stays null and KEYWORD is used. searchString then
			// keeps its earlier value, and updateSearch ignores it if it is null or blank.
			updateSearch(searchString, type==null?KEYWORD:type);
		}

		getView().findViewById(R.id.search_back_button).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.pressedBack((EditText) getView().findViewById(R.id.searchEditText));

			}
		});

		ImageView toBack = (ImageView)getView().findViewById(R.id.search_left_back_arrow);
		// Tints the back arrow with the section_headings colour. SRC_IN keeps the drawable's shape
		// and replaces its colours.
		toBack.getDrawable().setColorFilter(getResources().getColor(R.color.section_headings), PorterDuff.Mode.SRC_IN);
	}

	/**
	 * Needs an attached listener and an existing view; null or blank input does nothing.
	 * typeSearch has equals called on it later, so it must not be null. Example: input " Smith "
	 * as AUTHOR sends Smith in double quotes to the listener and to previousSearchString, while
	 * the text box shows " Smith " as typed.
	 */
	public void updateSearch(String search, TypeSearch typeSearch) {
		if (listener != null && StringUtils.isNotBlank(search)) {
			searchString = search.trim();
			if (AUTHOR.equals(typeSearch)) {
				searchString = "\"" + searchString + "\"";
			}
			// The listener learns the new string before the query is built. The query constructor
			// takes only the listener's section.
			listener.searchChangedTo(searchString, typeSearch);

			if (listener != null) {
			    listener.searching((EditText) getView().findViewById(
				R.id.searchEditText));
			    final QuerySearchArticles query = new QuerySearchArticles(listener.getSection());
			    currentQuery = query;
			    // The result of done is cast to Articles and delivered through handler, with
			    // startIndex passed as the listener's method argument.
			    query.getInBackground(new Callback() {
					@Override
					public void done(final Object result,
									 ArticleCacheStatus cached, final Section originalSection, final int startIndex,
									 final Exception exception) {
						final Articles articles = ((Articles) result);
						handler.post(new Runnable() {
							@Override
							public void run() {
								if (listener != null) {
									listener.hasFoundArticles(articles,
											originalSection, startIndex, exception);
								}
							}
						});
					}
				});
			}
			previousSearchString = searchString;
			final EditText searchEditText = ((EditText) getView().findViewById(
					R.id.searchEditText));
			// The box shows the raw, untrimmed input, and the cursor is placed at its end.
			searchEditText.setText(search);

			searchEditText
					.setSelection(search.length());
			searchEditText.setMovementMethod(LinkMovementMethod.getInstance());

			// Author searches show a person icon on the left, one line height square. setBounds is
			// required because setCompoundDrawables draws a drawable only within bounds already
			// set.
			if(typeSearch.equals(AUTHOR)) {
				Drawable img = getResources().getDrawable( R.drawable.ic_action_person);
				img.setBounds( 0, 0, searchEditText.getLineHeight(), searchEditText.getLineHeight());
				searchEditText.setCompoundDrawables(img, searchEditText.getCompoundDrawables()[1], searchEditText.getCompoundDrawables()[2],searchEditText.getCompoundDrawables()[3]);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			getArguments();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroyView() {
		// A search that is still running is cancelled before the view goes away; a finished one is
		// left alone.
		if (currentQuery != null && currentQuery.isRunning()) {
			currentQuery.cancel();
		}
		Memory.DestroyView(this.getView());
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared after detach. The posted runnables and updateSearch check it before use.
		listener = null;
	}

	/**
	 * Span that draws its text black without an underline; its click does nothing.
	 */
	public static class NonUnderlinedClickableSpan extends ClickableSpan {

		private final SearchFragment fragment;

		public NonUnderlinedClickableSpan(SearchFragment fragment) {
			super();
			this.fragment = fragment;
		}

		@Override
		public void onClick(View widget) {
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(Color.BLACK);
			ds.setUnderlineText(false);
		}
	}
}
