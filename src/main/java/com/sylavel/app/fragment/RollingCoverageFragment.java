/*
 * Shows a live list of content items parsed from a JSON string passed in the arguments, with new
 * items added at the top. onCreate parses that JSON with ContentParser, registers this fragment as
 * its listener and takes the parser's getDeletedObjects list as the first items, recording their
 * ids. onCreateView puts that same list into a RecyclerView adapter and, when it is not empty,
 * starts a CommentService update for the first item's collection, passing each response's data
 * back to the parser. onDataUpdate inserts newly reported items at position 0, and onDestroyView
 * closes the stream.
 */
package com.sylavel.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.sylavel.app.config.AppSettings;
import com.sylavel.livefyre.comments.listeners.ContentUpdateListener;
import com.sylavel.livefyre.comments.model.Content;
import com.sylavel.livefyre.comments.parsers.ContentParser;
import com.sylavel.livefyre.comments.services.CommentService;
import com.sylavel.theaustralian.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import livefyre.streamhub.LivefyreConfig;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class RollingCoverageFragment extends Fragment implements ContentUpdateListener {

  /**
   * Argument keys written by newInstance and read back in onCreate.
   */
  public static final String CONTENT = "content";
  public static final String EXTRA_ARTICLE_ID = "articleId";
  CommentService commentService;
  ContentParser contentParser;
  private List<Content> contentList;
  RecyclerView recyclerView;
  RollingCoverageRecyclerViewAdapter adapter;
  /**
   * Ids of items already in contentList; onDataUpdate skips ids found here.
   */
  HashSet<String> deletedIds;
  String articleId;

  /**
   * Creates a fragment for the given content JSON and article id.
   */
  public static RollingCoverageFragment newInstance(String articleContent, String articleId) {
    RollingCoverageFragment fragment = new RollingCoverageFragment();
    Bundle args = new Bundle();
    args.putSerializable(CONTENT, articleContent);
    args.putString(EXTRA_ARTICLE_ID, articleId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String content = getArguments().getString(CONTENT);

    deletedIds = new HashSet<>();
    try {
      JSONObject mContent = new JSONObject(content);
      contentParser = new ContentParser(mContent, getActivity());
      // Passes this fragment as the listener for later onDataUpdate calls, then takes the parser's
      // getDeletedObjects list as the initial items.
      contentParser.getContentFromResponse(this);
      contentList = contentParser.getDeletedObjects();
      for (Content c : contentList) {
        deletedIds.add(c.getId());
      }
    } catch (JSONException e) {
      e.printStackTrace();
      contentList = new ArrayList<>();
    }
    articleId = getArguments().getString(EXTRA_ARTICLE_ID);
    // The network id is set globally here, before onCreateView creates the CommentService.
    LivefyreConfig.setLivefyreNetworkID(AppSettings.GetInstance().getLivefyreConfig().getNetworkId());

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_rollingcoverage_list, container, false);
    if (view instanceof RecyclerView) {
      Context context = view.getContext();
      recyclerView = (RecyclerView) view;
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      // The view cache is sized to the initial item count, so that many bound cards, including
      // loaded WebViews, can be reused without rebinding.
      recyclerView.setItemViewCacheSize(contentList.size());
      // The adapter holds this same list, so inserts made in onDataUpdate only need a notify call
      // to show.
      adapter = new RollingCoverageRecyclerViewAdapter(contentList, getActivity());
      recyclerView.setAdapter(adapter);

      // Streaming starts from the first item's collection id and event; the "data" object of each
      // successful response is handed to the parser, and a response lacking it is only logged.
      if (contentList.size() > 0) {
        String streamObjectJson = contentList.get(0).getEvent();
        commentService = new CommentService(getActivity());
        commentService.updateContent(contentList.get(0).getCollectionId(), streamObjectJson,
          new JsonHttpResponseHandler() {
            @Override
            public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
              if (response != null) {
                try {
                  JSONObject data = response.getJSONObject("data");
                  contentParser.setStreamData(data);
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }
            }

            @Override
            public final void onFailure(int i, Header[] headers, String s, Throwable throwable) {
              super.onFailure(i, headers, s, throwable);
            }
          });
      }


    }
    return view;
  }

  @Override
  public void onDataUpdate(final HashSet<String> snapShotRefs, final HashSet<String> newConversationIds,
                           final HashSet<String> deletedContentids, final HashSet<String> deletedConversationIds) {
    // For newConversationIds {"a"}, where ContentMap holds item "a" and "a" is not yet recorded,
    // "a" is recorded, inserted at index 0 and announced; a later report of "a" is skipped. The
    // other three sets are not used here.
    for (String id : newConversationIds) {
      Content current = ContentParser.ContentMap.get(id);
      if (current != null && !deletedIds.contains(id)) {
        deletedIds.add(current.getId());
        contentList.add(0, current);
        adapter.notifyItemInserted(0);
      }
    }
  }

  @Override
  public void loadImage(String url) {

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // commentService stays null when no stream was started, which happens when the list was empty.
    if (commentService != null)
      commentService.closeStreaming();
  }


}
