/*
 * List fragment that loads news from a configured content endpoint and, when one is configured, a
 * defcon endpoint, then merges them and shows them through OnlineNewsListAdapter. onCreate
 * resolves the endpoint from the arguments or the first configured one and sizes loadLatch to the
 * number of searches. onViewCreated starts the searches, and each search callback counts the latch
 * down so that showResults builds the list only after the last one answers. Pull-to-refresh and
 * the refresh task rerun loadContent at most once per five minutes. In two-pane mode the fragment
 * tracks the checked row and reports picks to the host's callbacks.
 */
package com.sylavel.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ListFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentCollection;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.search.SearchCallback;
import com.sylavel.api.content.search.SearchCriteria;
import com.sylavel.api.content.search.SearchResult;
import com.sylavel.api.content.service.ContentService;
import com.sylavel.api.content.service.ContentService;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.OnlineNewsConfig;
import com.sylavel.theaustralian.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OnlineNewsListFragment extends ListFragment {
	static final Logger	logger = LoggerFactory.getLogger(OnlineNewsListFragment.class);
	/**
	 * Five minutes in milliseconds (300000): the minimum gap between a load and a pull-to-refresh
	 * reload.
	 */
	public static final int	FIVE_MINUTE_REFRESH	= 1000 * 60 * 5;

	private OnlineNewsConfig.Endpoint		endpoint;
	ContentService					contentService;
	List<Content>					contentList;
	/**
	 * Checked row in two-pane mode; it stays INVALID_POSITION until a selection is made, which
	 * lets showResults auto-select row 0.
	 */
	int								selectedPosition	= ListView.INVALID_POSITION;
	SimpleDateFormat				timeFormat;
	OnlineNewsListFragment$Callbacks	callbacks;
	boolean							twoPane;
	/**
	 * Counts the outstanding initial searches (1 or 2). Once it reaches 0, further countDown calls
	 * keep it at 0, so each later successful search rebuilds the list at once.
	 */
	CountDownLatch					loadLatch;
	private OnlineNewsConfig.Endpoint		defConEndpoint;
	private ContentService					defConService;
	List<Content>					defConContent;
	SwipeRefreshLayout				swipeRefresh;
	/**
	 * Earliest time, in epoch milliseconds, at which the refresh task may start another load;
	 * loadContent sets it.
	 */
	long							nextRefreshTime;
	/**
	 * True from loadContent until a search callback answers; the refresh task keeps reposting
	 * itself while it is set.
	 */
	public boolean					isRefreshing		= false;
	SearchCallback					contentCallback;
	/**
	 * False from a pull-to-refresh until the next search callback; the refresh task starts a load
	 * only while it is false.
	 */
	boolean	refreshIdle = true;
	/**
	 * The 'Z' in the pattern is literal text, so onCreate sets this format's zone to GMT to parse
	 * the timestamps as UTC.
	 */
	SimpleDateFormat	utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
	/**
	 * Merged defcon and main results; the host receives this object on list clicks.
	 */
	SearchResult searchResult = new SearchResult();

	/**
	 * Bound to the looper of the thread that constructs the fragment, so the refresh task runs on
	 * that thread.
	 */
	Handler		handler		= new Handler();
	final Runnable		refreshTask	= new OnlineNewsListFragment$3(this);

	// shows the merged results once all pending searches have finished
	static void showResults(OnlineNewsListFragment fragment, long remaining, boolean resumed) {
		// remaining is the latch count. With two searches, the first answer leaves 1 and does
		// nothing, and the second leaves 0 and builds the list. Results that arrive while the
		// fragment is not resumed are not shown.
		if (remaining == 0 && resumed) {
			fragment.searchResult.addResultContent(fragment.defConContent);
			fragment.searchResult.addResultContent(fragment.contentList);
			List<Content> stories = fragment.filterNewsStories(fragment.searchResult.getResults());
			fragment.setListAdapter(new OnlineNewsListFragment$OnlineNewsListAdapter(fragment,
					stories));
			fragment.getListView().setSelector(R.color.selected_news_bg_color);
			if (fragment.twoPane && fragment.selectedPosition == ListView.INVALID_POSITION
					&& !stories.isEmpty()) {
				// In two-pane mode, when nothing has been selected yet, the first story opens in
				// the detail pane.
				fragment.selectPosition(0);
				fragment.callbacks.onNewsSelected(stories.get(0).getId().getValue(), false, null, "latest_news");
			}
		}
	}

	/**
	 * Static bridge that lets the search callbacks reach the private filterNewsStories.
	 */
	static List<Content> filterStories(OnlineNewsListFragment fragment, List<Content> list) {
		return fragment.filterNewsStories(list);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null || getArguments() != null) {
			// The newInstance arguments stand in for saved state, which never stores them.
			savedInstanceState = getArguments();
		}
		// Without an endpoint entry, endpoint is null here and falls back to the first configured
		// endpoint below.
		endpoint = (OnlineNewsConfig.Endpoint) savedInstanceState.getSerializable("endpoint");
		twoPane = savedInstanceState.getBoolean("twoPane");
		contentService = ContentService.Factory.newInstance();
		if (endpoint == null) {
			// no online news config loaded: restart from the splash screen
			if (AppSettings.GetInstance().getOnlineNewsConfig() == null) {
				Activity activity = getActivity();
				Intent intent = new Intent(getActivity().getApplicationContext(), SplashScreenActivity.class);
				activity.startActivity(intent);
				activity.finish();
				return;
			}
			endpoint = AppSettings.GetInstance().getOnlineNewsConfig().getEndpoints().get(0);
		}
		String contentPath = endpoint.getCollectionPath();

		contentService.setEndpoint(endpoint.getEndpoint(), contentPath);

		if (defConEndpoint == null) {
			defConEndpoint = AppSettings.GetInstance().getOnlineNewsConfig().getDefConEndpoint();
		}

		// A configured defcon endpoint means two searches, so the latch starts at 2; otherwise it
		// starts at 1.
		if (defConEndpoint != null) {
			defConService = ContentService.Factory.newInstance();
			defConService.setEndpoint(defConEndpoint.getEndpoint(), defConEndpoint.getCollectionPath());
			loadLatch = new CountDownLatch(2);
		} else {
			loadLatch = new CountDownLatch(1);
		}

		utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		if(BaseApplicationHelper.isLokEnabled()) {
			timeFormat = new SimpleDateFormat("HH:mm");
		}
		else {
			timeFormat = new SimpleDateFormat("h:mm a 'AEST'");
		}
		// Both formats show Sydney local time: for example, 02:30 UTC in January gives 13:30 or
		// "1:30 PM AEST", where the suffix is fixed text.
		timeFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LayoutInflater i = LayoutInflater.from(getActivity());
		View rootView = i.inflate(R.layout.online_news_list, null);

		swipeRefresh = (SwipeRefreshLayout)rootView.findViewById(R.id.swipeContainer);
		swipeRefresh.setOnRefreshListener(new OnlineNewsListFragment$1(this));
		Context context  = getActivity().getApplicationContext();
		final Resources resources = context.getResources();		  
		// When isLokEnabled is true, the content is padded down by the action bar height.
		if (BaseApplicationHelper.isLokEnabled()) {
			rootView.setPadding(0, resources.getDimensionPixelSize(R.dimen.action_bar_height), 0, 0);
		}
		return rootView;
	}

	public void onResume() {
		super.onResume();

		// Choice mode is reapplied on every resume: single choice in two-pane mode, so the
		// selected row stays checked.
		setActivateOnItemClick(twoPane);
	}

	/**
	 * Returns a new instance of this fragment for the given endpoint.
	 */
	public static OnlineNewsListFragment newInstance(OnlineNewsConfig.Endpoint endpoint,
			boolean twoPane) {
		Bundle args = new Bundle();
		args.putSerializable("endpoint", endpoint);
		args.putBoolean("twoPane", twoPane);
		OnlineNewsListFragment fragment = new OnlineNewsListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Restores the checked row that onSaveInstanceState stored.
		if (savedInstanceState != null
				&& savedInstanceState.containsKey("activated_position")) {
			int selectedIndex = savedInstanceState.getInt("activated_position");
			selectPosition(selectedIndex);
		}

		// Pull-to-refresh is enabled only while the list is scrolled to its very top.
		getListView().setOnScrollListener(new OnlineNewsListFragment$2(this));

		// The defcon search starts before the main one, but showResults waits for both answers in
		// either order.
		if(defConEndpoint != null) {
			loadDefCon();
		}

		getListView().setDivider(null);

		// endpoint is null when onCreate returned early to restart from the splash screen.
		if (null != endpoint) {
			loadContent();
		}
	}

	/**
	 * Requires defConService, which onCreate creates only when a defcon endpoint exists; the
	 * result goes to OnlineNewsListFragment$4.
	 */
	public void loadDefCon() {
		SearchCriteria criteria = new SearchCriteria();
		criteria.setParams(defConEndpoint.getSearchParams());
		defConService.search(criteria, new OnlineNewsListFragment$4(this));
	}

	/**
	 * Moves the next allowed refresh five minutes ahead and sets isRefreshing so the refresh task
	 * keeps polling. The new callback is kept in contentCallback so the timeout dialog's retry
	 * reuses it.
	 */
	public void loadContent() {
		nextRefreshTime = System.currentTimeMillis() + FIVE_MINUTE_REFRESH;
		isRefreshing = true;
		// kick off search
		final SearchCriteria criteria = new SearchCriteria();
		criteria.setParams(endpoint.getSearchParams());

		contentCallback = new OnlineNewsListFragment$5(this, criteria);
		contentService.search(criteria, contentCallback);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Attaching to an activity without the callbacks fails immediately, because the list
		// reports selections through them.
		if (!(activity instanceof OnlineNewsListFragment$Callbacks)) {
			throw new IllegalStateException("Activity must implement fragment's callbacks.");
		}

		callbacks = (OnlineNewsListFragment$Callbacks) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onListItemClick(ListView listView, View view, int position, long id) {
		// Clicking the already selected row does nothing, and rows without a holder or story id
		// are ignored. Clicks pass isDefCon true with the merged searchResult, while the automatic
		// first selection passes false and null.
		if(selectedPosition != position) {
			ViewHolder vh = (ViewHolder)view.getTag();
			if(vh != null && vh.id != null) {
				if (twoPane) {
					selectPosition(position);
				}
				callbacks.onNewsSelected(vh.id, true, searchResult, "latest_news");
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only a real selection is saved, so otherwise onViewCreated restores nothing.
		if (selectedPosition != ListView.INVALID_POSITION) {
			outState.putInt("activated_position", selectedPosition);
		}
	}

	public void setActivateOnItemClick(boolean activateOnItemClick) {
		getListView().setChoiceMode(
				activateOnItemClick ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_NONE);
	}

	/**
	 * INVALID_POSITION unchecks the previously selected row. Any other position is checked, which
	 * in single-choice mode also unchecks the old row.
	 */
	private void selectPosition(int position) {
		if (position == ListView.INVALID_POSITION) {
			getListView().setItemChecked(selectedPosition, false);
		} else {
			getListView().setItemChecked(position, true);
		}
		selectedPosition = position;
	}

	/**
	 * Recurses into collections: for example, [story A, collection [story B, image], story C]
	 * gives [A, B, C]. Other content types, and collections without related content, add nothing.
	 */
	private List<Content> filterNewsStories(List<Content> resultList) {
		// collect the news stories, descending into collections
		List<Content> filteredStories = new ArrayList<Content>();
		for (Content content : resultList) {
			if (content instanceof NewsStory) {
				filteredStories.add(content);
			} else if(content instanceof ContentCollection) {
				if(((ContentCollection) content).getRelatedContent() != null) {
					List<Content> stories = filterNewsStories(((ContentCollection) content).getRelatedContent());
					filteredStories.addAll(stories);
				}
			}
		}
		return filteredStories;
	}

}
