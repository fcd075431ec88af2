/*
 * Shows a newsstand pane and a library pane in one fragment and switches between them with two
 * buttons. Data comes from the NewsMagService returned by getService(). refresh() takes the main
 * issue, magazine list and back-issue list from it, detaches observers from the previous lists,
 * starts thumbnail downloads and hands the lists to the two horizontal RecyclerView adapters, then
 * rebuilds the library grid from items in the goodToRead state. Searches typed in the search field
 * are posted on EventBus, and the answers come back through searchRstUpdate, which shows them in a
 * popup. The fragment listens on EventBus only between onStart and onStop, and the static editmode
 * flag blocks pane switching while edit mode is on.
 */
package com.dorvinor.library.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melviza.zhao.adapter.SearchListviewAdapter;
import com.melviza.zhao.eventbus.MessageEvent;
import com.dorvinor.library.R;
import com.dorvinor.library.activity.MainPDFActivity;
import com.dorvinor.library.adapter.LibraryissuesAdapter;
import com.dorvinor.library.adapter.RecycleViewAdapter;
import com.dorvinor.library.async.DownloadThumbnail;
import com.dorvinor.library.model.ArticleArticle;
import com.dorvinor.library.model.NewsFeedObj;
import com.dorvinor.library.service.NewsMagService;
import com.dorvinor.library.service.SmediaService;
import com.dorvinor.library.views.MainIssueView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment with two panes: the cydenex (main issue, horizontal magazine and back-issue lists,
 * pull-to-refresh) and the library (grid of downloaded issues with search and an edit mode). It
 * registers itself for both cydenex and library refresh callbacks.
 */
public class CydeNex extends FragmentHandler implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, FragmentHandler.OnRefreshListener {

    /**
     * These hold the magazine and back-issue lists from the last refresh, so their observers can
     * be removed before the next refresh replaces them.
     */
    private List<NewsFeedObj> magazineFeedObjs;
    private List<NewsFeedObj> backIssueObjs;
    private SwipeRefreshLayout refreshLayout;
    private MainIssueView mainIssueView;
    private RecyclerView magazineList;
    private RecyclerView backissueList;
    private RecycleViewAdapter magzineListAdapter;
    private RecycleViewAdapter backissueListAdapter;
    private TextView editBtn;
    private Button cydeNexBtn;
    private Button libraryBtn;
    private NewsMagService newsMagService;
    private GridView libraryList;
    private LibraryissuesAdapter adapter;
    private LinearLayout cydeNexLayout;
    private LinearLayout libraryLayout;
    private LinearLayout empty;
    private RelativeLayout librarySearchRstRl;
    private PopupWindow searchResultPopupWindow;
    private ListView searchResultListView;
    /**
     * Static, so every CydeNex instance shares this value. onClick reads it to decide whether an
     * item enters or leaves delete mode, and to ignore the pane buttons while editing.
     */
    public static boolean editmode = false;
    /**
     * isInLibrary and isEditing are written in onSaveInstanceState under the two keys below and
     * read back in onViewStateRestored.
     */
    private boolean isInLibrary = false;
    private boolean isEditing = false;
    private final String IS_IN_LIBRARY_KEY = "IS_IN_LIBRARY";
    private final String IS_EDITING_KEY = "IS_EDITING";
    /**
     * Holds the last query submitted from the keyboard action; searchRstUpdate reuses it in the
     * no-result message.
     */
    private String searchText;
    private EditText editText;



    /**
     * Creates the fragment with a "TAG" argument of "Cydenex" in its bundle; nothing in this class
     * reads that argument.
     */
    public static CydeNex newInstance() {

        CydeNex cydeNex = new CydeNex();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", "Cydenex");
        cydeNex.setArguments(bundle);
        return cydeNex;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The service is looked up again in refresh() and updateLibraryData(), so those methods
        // work with the current getService() result rather than this one.
        newsMagService = (NewsMagService)this.getService();
        setRefreshCydenexListener(this);
        // The library adapter starts with an empty list; updateLibraryData later replaces it with
        // the downloaded issues.
        adapter = new LibraryissuesAdapter(activity);
        adapter.setList(new ArrayList<NewsFeedObj>());
        setRefreshLibraryListener(this);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // Inflates without attaching, because the fragment manager adds the returned view to
        // container.
        View rootView = inflater.inflate(R.layout.fragment_cydenex, container, false);

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(this);

        mainIssueView = (MainIssueView) rootView.findViewById(R.id.mainissue);

        magazineList = (RecyclerView) rootView.findViewById(R.id.magazine_list);
        // Nested scrolling is turned off for both horizontal lists, so they do not pass scroll
        // events up to a nested-scrolling parent.
        magazineList.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        magazineList.setLayoutManager(mLayoutManager1);

        backissueList = (RecyclerView) rootView.findViewById(R.id.backissue_list);
        backissueList.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        backissueList.setLayoutManager(mLayoutManager2);

        editBtn = (TextView) rootView.findViewById(R.id.edit);
        editBtn.setOnClickListener(this);

        cydeNexBtn = (Button) rootView.findViewById(R.id.cydenex_btn);
        cydeNexBtn.setOnClickListener(this);

        libraryBtn = (Button) rootView.findViewById(R.id.library_btn);
        libraryBtn.setOnClickListener(this);

        cydeNexLayout = (LinearLayout) rootView.findViewById(R.id.cydenex_layout);
        libraryLayout = (LinearLayout) rootView.findViewById(R.id.library_layout);

        libraryList = (GridView) rootView.findViewById(R.id.libraryissuelist);
        // View.setNestedScrollingEnabled exists only from API 21, hence the version check for the
        // grid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            libraryList.setNestedScrollingEnabled(false);
        }
        empty = (LinearLayout)rootView.findViewById(R.id.empty);

        editText = (EditText)rootView.findViewById(R.id.et_search_field);

        adapter = new LibraryissuesAdapter(activity);
        librarySearchRstRl = (RelativeLayout)rootView.findViewById(R.id.library_search_rst_rl);
        // The popup and its ListView are built once per view and reused by every search result
        // event; searchRstUpdate only swaps the content and shows the popup again.
        searchResultPopupWindow = new PopupWindow(getContext());
        searchResultListView = new ListView(getContext());
        searchResultListView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The adapters are kept in fields for the life of the fragment instance, so a later
        // onCreateView reuses them. In that case the items of their old lists first lose every
        // observer, and then the adapter is attached to the new RecyclerView.
        if (magzineListAdapter == null) {
            magzineListAdapter = new RecycleViewAdapter(activity, new ArrayList<NewsFeedObj>());
        } else {
            removeObservers(magzineListAdapter.getList());
        }
        magazineList.setAdapter(magzineListAdapter);

        if (backissueListAdapter == null) {
            backissueListAdapter = new RecycleViewAdapter(activity, new ArrayList<NewsFeedObj>());
        } else {
            removeObservers(backissueListAdapter.getList());
        }

        backissueList.setAdapter(backissueListAdapter);


        // Fills the lists straight away from whatever the service already holds.
        this.refresh();

        return rootView;
    }


    /**
     * Stops the spinner first. It returns without changing anything when the service is missing or
     * its feed list is empty. Otherwise the first news feed item becomes the main issue, the new
     * lists replace the old ones in both adapters, and the library grid is rebuilt.
     */
    @Override
    public void refresh() {

        refreshLayout.setRefreshing(false);

        this.newsMagService  = (NewsMagService)this.getService();

        if (this.newsMagService != null && this.newsMagService.getFeedObjList().size()>0) {

            setMainIssueView(newsMagService.getNewsFeedObjList().get(0));


            // The lists about to be replaced lose all observers, so items from the previous
            // refresh no longer notify the views they were bound to.
            if(magazineFeedObjs != null)
                removeObservers(magazineFeedObjs);

            if(backIssueObjs != null)
                removeObservers(backIssueObjs);

            magazineFeedObjs = newsMagService.getMagazineFeedObjList();
            backIssueObjs = newsMagService.getBackIssueObjList();

            downloadThumbnails(magazineFeedObjs);
            downloadThumbnails(backIssueObjs);

            magzineListAdapter.setList(magazineFeedObjs);
            backissueListAdapter.setList(backIssueObjs);

            updateLibraryData();
        }
    }

    /**
     * Runs on the main thread because it rebuilds views. Both subscriber methods receive every
     * MessageEvent, and this one reacts only to RRESH_DATA_NEW_STAND.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(MessageEvent messageEvent){
        if(messageEvent.eventTask == MessageEvent.EventTask.RRESH_DATA_NEW_STAND){
            this.refresh();
        }
    }
    /**
     * Handles SEARCH_LIBRARY_RESULT, the reply to the SEARCH_LIBRARY event posted from the search
     * field. With at least one article it fills the popup with the article list on a white
     * background. With none it shows one line of text built from searchText on the general
     * background. Either way the popup is then made focusable, can be dismissed by touching
     * outside, is shown below librarySearchRstRl and is resized to wrap its content.
     */
    @Subscribe
    public void searchRstUpdate(MessageEvent messageEvent){
        if (messageEvent.eventTask == MessageEvent.EventTask.SEARCH_LIBRARY_RESULT){

            // Declared final so the click listener can index this same list by the clicked
            // position, then ask the service to open that article's feed at its page number and
            // article id.
            final List<ArticleArticle> articles = messageEvent.articleArticles;

            if(articles.size()>0){
                SearchListviewAdapter mySearchListviewAdapter = new SearchListviewAdapter(getContext(),
                        articles, MainPDFActivity.getInstance());
                searchResultListView.setAdapter(mySearchListviewAdapter);
                searchResultPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.bg_white));
                // PopupWindow.setElevation exists only from API 21.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    searchResultPopupWindow.setElevation(2.0F);
                searchResultPopupWindow.setContentView(searchResultListView);

                searchResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        FragmentHandler.getService().startToRead(articles.get(position).getNewsFeedOjb(), articles.get(position).getPage_No(), articles.get(position).getArticleId());
                    }
                });
            }else{
                TextView textView = new TextView(getContext());
                textView.setText(getString(R.string.text_no_result_found_for, searchText));
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                searchResultPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.bg_general));
                searchResultPopupWindow.setContentView(textView);
            }

            searchResultPopupWindow.setOutsideTouchable(true);
            searchResultPopupWindow.setFocusable(true);
            searchResultPopupWindow.showAsDropDown(librarySearchRstRl);
            searchResultPopupWindow.update(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Collects every goodToRead item, news feed list first and then the magazine list, so news
     * issues come before magazines in the grid. While isEditing is true, each collected item is
     * put in delete mode, which keeps edit mode across a refresh or a restore. Example: 3 news
     * items with 1 goodToRead, plus 4 magazines with 2 goodToRead, gives a grid of 3 and hides the
     * empty view.
     */
    private void updateLibraryData() {

        this.newsMagService = (NewsMagService) this.getService();
        List<NewsFeedObj> downloadedList = new ArrayList<>();

        for (NewsFeedObj obj : newsMagService.getNewsFeedObjList()) {
            if (obj.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
                if (isEditing)
                    obj.deleteMode(true);
                downloadedList.add(obj);
            }
        }

        for (NewsFeedObj mag : newsMagService.getMagazineFeedObjList()) {
            if (mag.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
                if (isEditing)
                    mag.deleteMode(true);
                downloadedList.add(mag);
            }
        }

        removeObservers(adapter.getList());
        // The main issue is observed again here because, if it was goodToRead, removeObservers
        // above has just stripped mainIssueView from it.
        setMainIssueView(newsMagService.getNewsFeedObjList().get(0));
        adapter.setList(downloadedList);
        libraryList.setAdapter(adapter);

        changeUI();

    }

    /**
     * Adds mainIssueView as an observer and calls stateChanged so the view draws the current state
     * at once. When the "Enable Auto Download" preference is set and the item is in the available
     * state, a click request is sent for its id. The thumbnail is then fetched with true, while
     * list thumbnails use false. A null item does nothing.
     */
    private void setMainIssueView(NewsFeedObj mainObj) {
        if (mainObj != null) {
            mainObj.addObserver(mainIssueView);
            mainObj.stateChanged();
            if (preferences.checkBoolean("Enable Auto Download")) {

                if (mainObj.getNewsFeedState() == NewsFeedObj.NewsFeedState.available &&
                        mainObj.getNewsFeedState() != NewsFeedObj.NewsFeedState.downloading)
                    newsmagService.requestChange(mainObj.getId(), SmediaService.RequestEvent.click);
                // Logged whenever auto download is on, whether or not a request was sent.
                Log.v("Download", "Auto");
            }
            new DownloadThumbnail(activity).start(mainObj, true);
        }
    }

    // Thumbnails are fetched off the UI thread
    private void downloadThumbnails(final List<NewsFeedObj> feedObjList) {

        // Each call starts one thread that walks the list in order, so refresh runs two such
        // threads, one per list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (NewsFeedObj obj : feedObjList) {

                    new DownloadThumbnail(activity).start(obj, false);
                }
            }
        }).start();

    }

    /**
     * Shows or hides the swipe spinner on request; refresh() itself always hides it.
     */
    @Override
    public void pullToRefresh(boolean isPulling) {

        refreshLayout.setRefreshing(isPulling);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard action hides the keyboard and stores the text in searchText. It then posts
        // SEARCH_LIBRARY with that text and returns true so the action is consumed.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(),0);
                searchText = editText.getText().toString();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventTask.SEARCH_LIBRARY, searchText));
                return true;
            }
        });

        // The hint row is in the activity's layout, so it is looked up through getActivity()
        // rather than the fragment root.
        final RelativeLayout searchHintRl = (RelativeLayout)getActivity().findViewById(R.id.lib_search_middle_hint);
        editText = (EditText)getActivity().findViewById(R.id.et_search_field);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The hint is hidden while the field has text or focus, so it appears only for an
                // empty field without focus.
                if(s.length() != 0 || editText.hasFocus()){
                    searchHintRl.setVisibility(View.GONE);
                }
                else{
                    searchHintRl.setVisibility(View.VISIBLE);
                }
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Applies the same rule on focus change: gaining focus hides the hint, and losing
                // it shows the hint only if the field is empty.
                if (b)
                    searchHintRl.setVisibility(View.GONE);
                else
                if (editText.getText().toString().length()== 0)
                    searchHintRl.setVisibility(View.VISIBLE);
                else
                    searchHintRl.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == editBtn) {

            // Toggles every goodToRead item in the service list. An item enters delete mode only
            // when it is not already in it and editmode is false; otherwise it leaves. Example:
            // the first press, with editmode false, puts all such items in delete mode, and the
            // second press, with editmode true, takes them all out. stateChanged lets each item's
            // observers redraw.
            for (NewsFeedObj obj : FragmentHandler.getService().getFeedObjList()) {
                if (obj.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
                    if(obj.getDeleteMode()==false && editmode==false){
                        obj.deleteMode(true);
                        obj.stateChanged();
                    }else{
                        obj.deleteMode(false);
                        obj.stateChanged();
                    }
                }
            }
            // The label drives the toggle: only the exact text "Edit" turns editing on, and any
            // other label turns it off.
            if (editBtn.getText().toString().equals("Edit")) {

                isEditing = true;
                editBtn.setText("Done");
                editmode=true;
            }
            else {
                isEditing = false;
                editBtn.setText("Edit");
                editmode=false;
            }

        } else if (v == cydeNexBtn) {

            // Pane buttons are ignored while editmode is on, so Done must be pressed first.
            if(editmode==false){
                gotoNewstand();
            }
        }

        else if (v == libraryBtn) {

            if(editmode==false){
                gotoLibrary();
            }

        }
    }

    /**
     * The swipe gesture only asks the service to start a refresh; the lists are not updated in
     * this call.
     */
    @Override
    public void onRefresh() {
        this.getService().startRefresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_IN_LIBRARY_KEY, isInLibrary);
        outState.putBoolean(IS_EDITING_KEY, isEditing);
    }

    /**
     * Restores the pane and the edit label after recreation. gotoLibrary swaps the layouts only if
     * the newsstand pane is still showing. Restoring isEditing makes the next updateLibraryData
     * put collected items back into delete mode; the static editmode is not set here.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {

            isInLibrary = savedInstanceState.getBoolean(IS_IN_LIBRARY_KEY);
            isEditing = savedInstanceState.getBoolean(IS_EDITING_KEY);

            if (isInLibrary)
                gotoLibrary();
            if (isEditing) {
                editBtn.setText("Done");
            }
        }

    }

    /**
     * The flag is set even if the library is already shown. The layouts swap only when the
     * cydenex pane is visible. The two-argument getDrawable and getColor exist only from API 23,
     * which is why the branch is split.
     */
    private void gotoLibrary() {
        isInLibrary = true;
        if (cydeNexLayout.getVisibility() == View.VISIBLE) {
            cydeNexLayout.setVisibility(View.GONE);
            libraryLayout.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                libraryBtn.setBackground(getResources().getDrawable(R.drawable.button_selected_libs,null));
                cydeNexBtn.setBackground(getResources().getDrawable(R.drawable.button_border_news,null));

                libraryBtn.setTextColor(getResources().getColor(R.color.text_button_color_active,null));
                cydeNexBtn.setTextColor(getResources().getColor(R.color.text_button_color_inactive,null));

                refreshLayout.setEnabled(false);
            }
            else{
                libraryBtn.setBackground(getResources().getDrawable(R.drawable.button_selected_libs));
                cydeNexBtn.setBackground(getResources().getDrawable(R.drawable.button_border_news));

                libraryBtn.setTextColor(getResources().getColor(R.color.text_button_color_active));
                cydeNexBtn.setTextColor(getResources().getColor(R.color.text_button_color_inactive));
            }

            // Once the library pane is visible, this chooses between the grid and the empty
            // placeholder.
            changeUI();
        }
    }

    /**
     * Mirrors gotoLibrary() for the cydenex pane and re-enables pull-to-refresh on API 23 and
     * up.
     */
    private void gotoNewstand() {
        isInLibrary = false;
        if (libraryLayout.getVisibility() == View.VISIBLE) {
            libraryLayout.setVisibility(View.GONE);
            cydeNexLayout.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                cydeNexBtn.setBackground(getResources().getDrawable(R.drawable.button_selected_news,null));
                libraryBtn.setBackground(getResources().getDrawable(R.drawable.button_border_libs,null));

                cydeNexBtn.setTextColor(getResources().getColor(R.color.text_button_color_active,null));
                libraryBtn.setTextColor(getResources().getColor(R.color.text_button_color_inactive,null));
                refreshLayout.setEnabled(true);
            }
            else{
                cydeNexBtn.setBackground(getResources().getDrawable(R.drawable.button_selected_news));
                libraryBtn.setBackground(getResources().getDrawable(R.drawable.button_border_libs));

                cydeNexBtn.setTextColor(getResources().getColor(R.color.text_button_color_active));
                libraryBtn.setTextColor(getResources().getColor(R.color.text_button_color_inactive));
            }


        }
    }

    /**
     * Clears every observer from each item, including mainIssueView if the main issue is in the
     * list, so setMainIssueView has to run afterwards to observe it again.
     */
    private void removeObservers(List<NewsFeedObj> objs) {

        for (NewsFeedObj obj: objs) {
            obj.deleteObservers();
        }

    }

    /**
     * When the library adapter holds no items, the empty placeholder is shown instead of the grid.
     */
    private void changeUI() {
        if (adapter.getCount() == 0) {
            empty.setVisibility(View.VISIBLE);
            libraryList.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            libraryList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because registration follows onStart and onStop, refresh and search events posted while
        // the fragment is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The column count is read from a resource on each configuration change, so the grid takes
        // the value set for the new configuration.
        int column = getResources().getInteger(R.integer.lib_column_items);
        libraryList.setNumColumns(column);
    }
}
