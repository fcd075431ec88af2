/*
 * Search screen: typed text is debounced and passed to SearchPresenter, and results come back as
 * MessageEvent objects on the default EventBus, which fill the list adapter and show or hide the
 * no-result panel. The activity is subscribed only between onStart and onStop, so results
 * delivered while it is stopped are not received. Clearing the text empties the list at once
 * without running a search.
 */
package com.melviza.zhao.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.melviza.zhao.adapter.LibrarySearchEditionListAdapter;
import com.melviza.zhao.presenter.SearchPresenter;
import com.melviza.zhao.eventbus.MessageEvent;
import com.dorvinor.library.model.ArticleArticle;

import gen.library.res.Ids;
import gen.library.res.Layouts;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchActivity extends Activity implements OnClickListener {
	
	private ImageButton backButton;
	private FrameLayout backFrame;
	
	private EditText searchEdit;
	private FrameLayout closeFrame;
	private RelativeLayout noResultLayout;
	private ImageButton closeButton;
	
	private ListView resultList;
	private LibrarySearchEditionListAdapter resultAdapter;
	

	/**
	 * Quiet period in milliseconds, used both as the post delay and as the threshold checked in
	 * searchRunnable, so the two stay in step when it changes.
	 */
	private long searchDelayMs = 500;
	/**
	 * The Handler is created with the activity, so searchRunnable runs on the main thread and may
	 * read searchEdit directly.
	 */
	private Handler handler = new Handler();
	private long lastInputTime = 0;
	
	private SearchPresenter searchController;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layouts.activity_search);
		
		searchController = new SearchPresenter(this);
		
		backButton = (ImageButton)findViewById(Ids.search_back_btn);
		backFrame = (FrameLayout)findViewById(Ids.search_back_frame);
		
		searchEdit = (EditText)findViewById(Ids.search_edit_text);
		closeFrame = (FrameLayout)findViewById(Ids.search_close_framelayout);
		noResultLayout = (RelativeLayout)findViewById(Ids.search_no_result_rl);
		closeButton = (ImageButton)findViewById(Ids.search_close_btn);
		resultList = (ListView)findViewById(Ids.search_result_listview);
		
		// The adapter starts empty and is refilled through setItemList on each result or when the
		// text is cleared.
		resultAdapter = new LibrarySearchEditionListAdapter(this.getApplicationContext(), new ArrayList<>());
		resultList.setAdapter(resultAdapter);
	
		searchEdit.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int arg1, int arg2,
					int arg3) {
				// Removing the pending run on every change keeps at most one search waiting;
				// afterTextChanged posts it again while text remains.
				handler.removeCallbacks(searchRunnable);
			}
			
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}
			
			public void afterTextChanged(Editable s) {
				if(s.length() > 0){
					lastInputTime = System.currentTimeMillis();
					handler.postDelayed(searchRunnable, searchDelayMs);
				}else{
					// Empty text posts no run, and the pending one was already removed in
					// onTextChanged, so the list is cleared here directly.
					resultAdapter.setItemList(new ArrayList<ArticleArticle>());
					noResultLayout.setVisibility(View.VISIBLE);
				}
			}
		});
        
	}
	
	// Only searches once typing has paused for the full delay
	private Runnable searchRunnable = new Runnable() {
		public void run() {
			// Example: a keystroke at t=1000 posts this run for about t=1500, and the search runs
			// only if the clock is then at or past 1500. A later keystroke removes the pending run and
			// moves lastInputTime forward.
			if(System.currentTimeMillis() >= lastInputTime + searchDelayMs){
				// The text is read when the run fires, so the search uses the latest input, not
				// the text from when it was posted.
				searchController.searchArticle(searchEdit.getText().toString());
			}
		}
	};
	
	@Subscribe
	public void getSearchResultBack(MessageEvent event){
		// Events of this class with any other task are ignored here.
		if(event.task == MessageEvent.EventTask.SEARCH_LIBRARY_RESULT){
			List<ArticleArticle> articels = event.results;
			resultAdapter.setItemList(articels);
			// An empty result list shows the no-result panel; any results hide it.
			noResultLayout.setVisibility(articels.size() > 0?View.GONE:View.VISIBLE);
		}
	}
	
	@Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with onStop, so the subscription follows the visible lifetime of
        // the screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }	

	
	public void onClick(View view) {
		if(view == backButton || view == backFrame){
			finish();
		}else if(view == closeFrame || view == closeButton){
			// Setting empty text fires the watcher, which takes the empty branch and clears the
			// list as well.
			searchEdit.setText("");
			noResultLayout.setVisibility(View.VISIBLE);
		}
		
	}
	
}
