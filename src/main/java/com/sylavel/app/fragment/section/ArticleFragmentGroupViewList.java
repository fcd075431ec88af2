/*
 * Lists a section's articles in a ListView of thumbnail rows made by ThumbAdapter. The adapter is
 * built in onAttach and the list in onCreateView. Each attaches the adapter when the other is
 * present, so the order does not matter and a rebuilt view reuses the same adapter. The fragment
 * itself handles clicks and scrolling. A click reports the current section and row position to the
 * host listener. onDestroyView detaches everything and nulls the list so deferred scrolling stops.
 */
package com.sylavel.app.fragment.section;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sylavel.api.client.content.Section;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType;
import com.sylavel.app.fragment.section.adapter.ThumbAdapter;
import com.sylavel.app.util.Memory;
import com.sylavel.theaustralian.R;

public class ArticleFragmentGroupViewList extends ArticleFragmentGroupViewType {

    ListView listView;
    ThumbAdapter adapter;

    /**
     * The section is stored under "css_s" in the arguments Bundle so it outlives fragment
     * re-creation.
     */
    public static ArticleFragmentGroupViewList newInstance(Section section) {
        ArticleFragmentGroupViewList f = new ArticleFragmentGroupViewList();

        Bundle args = new Bundle();
        args.putSerializable("css_s", section);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void userHasChanged() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Replaced on each attach, tying the adapter to the current activity.
        adapter = new ThumbAdapter(activity, mListener, adapterListener);

        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.list_content, container, false);

        setLoadingAnimationViews(v.findViewById(R.id.list), v.findViewById(R.id.progressContainer));
        setNotificationView(v.findViewById(R.id.new_notification));

        listView = (ListView) v.findViewById(R.id.list);

        // True when the fragment was attached before this view was inflated, the usual order, and
        // again when the view is rebuilt.
        if (adapter != null) {
            listView.setAdapter(adapter);
        }

        // Unlike the grids, the container is looked up only after the adapter is set; these steps
        // do not depend on each other.
        containerView = v.findViewById(R.id.frameLayout);

        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);

        // If the config is not ready, only a load is started and this.config stays as before.
        if (newskite.isReady()) {
            this.config = newskite.getConfig();
        } else {
            newskite.loadConfig();
        }

        return v;
    }


    @SuppressLint("NewApi")
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
        // The position is the row index in the list as the adapter laid it out.
        mListener.hasClickedOnArticle(view, mCurrentSection, position);
    }

    @Override
    public boolean updateAdapter() {

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Returns false in every case; only an existing adapter is told to redraw.
        return false;
    }

    @Override
    public boolean clearAdapter() {
        // Clearing and refreshing do the same thing for this layout.
        return updateAdapter();
    }

    @Override
    public boolean canShowContent() {
        return true;
    }

    @Override
    public boolean showFirstItem() {
        return false;
    }

    @Override
    public boolean showLastItem() {
        return false;
    }

    @Override
    public void onDestroyView() {

        if (listView != null) {
            // The list's listeners are cleared and the field is nulled, so the destroyed view
            // keeps no link to this fragment.
            Memory.DestroyView(listView);
            listView.setOnItemClickListener(null);
            listView.setOnScrollListener(null);
            listView = null;
        }

        super.onDestroyView();

    }

    @Override
    public void smoothToPosition(final int position) {

        if (listView != null) {
            // Run after layout so the visible range is current. The null check and the range test
            // are joined in one condition, so a list destroyed before the Runnable runs is
            // skipped.
            listView.post(new Runnable() {
                @Override
                public void run() {
                    // For example, with rows 2 to 9 visible, position 14 jumps straight to row 14
                    // and position 5 does nothing.
                    if (listView != null && (position < listView.getFirstVisiblePosition() || position > listView.getLastVisiblePosition()))
                        listView.setSelection(position);
                }
            });
        }
    }

}
