/*
 * Shows a section's articles in a GridView filled by ThumbFixSizeAdapter, sharing the grid_content
 * layout with the other fixed-size grid. The adapter is created when the fragment attaches, and
 * the grid when the view is inflated. Both steps check for the other, so the adapter reaches the
 * grid in either order and survives view re-creation. Clicks go to the host listener with the
 * current section and position. When the user changes, the adapter redraws its rows, and teardown
 * clears listeners and the grid field so deferred work finds null.
 */
package com.sylavel.app.fragment.section;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.sylavel.api.client.content.Section;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType;
import com.sylavel.app.fragment.section.adapter.ThumbFixSizeAdapter;
import com.sylavel.app.util.Memory;
import com.sylavel.theaustralian.R;

public class ArticleFragmentGroupViewGridLayout2 extends ArticleFragmentGroupViewType implements AdapterView.OnItemClickListener {

    ThumbFixSizeAdapter adapter;
    GridView gridView;

    /**
     * Stores the section under "css_s" in the fragment arguments, which the framework keeps when
     * it re-creates the fragment.
     */
    public static ArticleFragmentGroupViewGridLayout2 newInstance(Section section) {
        ArticleFragmentGroupViewGridLayout2 f = new ArticleFragmentGroupViewGridLayout2();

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

        // Unlike the plain grid, a user change redraws the rows here; the guard covers a call made
        // before onAttach has built the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A fresh adapter is built for each attach with the new activity as its context.
        adapter = new ThumbFixSizeAdapter(activity, mListener, adapterListener);

        if (gridView != null) {
            gridView.setAdapter(adapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.grid_content, container, false);

        setLoadingAnimationViews(v.findViewById(R.id.grid), v.findViewById(R.id.progressContainer));
        setNotificationView(v.findViewById(R.id.new_notification));

        gridView = (GridView) v.findViewById(R.id.grid);
        containerView = v.findViewById(R.id.frameLayoutGrid);

        // Covers a view rebuilt after onDestroyView while the fragment stays attached: the adapter
        // is kept and is set on the new grid.
        if (adapter != null) {
            gridView.setAdapter(adapter);
        }

        gridView.setOnItemClickListener(this);
        gridView.setOnScrollListener(this);

        // With no ready config, a load is started and this.config is left unchanged.
        if (newskite.isReady()) {
            this.config = newskite.getConfig();
        } else {
            newskite.loadConfig();
        }

        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        mListener.hasClickedOnArticle(view, mCurrentSection, position);

    }

    @Override
    public boolean updateAdapter() {

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // False is returned in every case; the only effect is a notifyDataSetChanged on an
        // existing adapter.
        return false;
    }

    @Override
    public boolean clearAdapter() {
        // Delegates to updateAdapter, so clearing just redraws with the current data and returns
        // false.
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

        if (gridView != null) {
            // The click and scroll listeners are the fragment itself, so clearing them removes the
            // view's references to it. Setting the field to null lets other methods detect the
            // destroyed view.
            Memory.DestroyView(gridView);
            gridView.setOnItemClickListener(null);
            gridView.setOnScrollListener(null);
            gridView = null;
        }

        super.onDestroyView();

    }

    @Override
    public void smoothToPosition(final int position) {
        if (gridView != null) {
            // Deferred to the grid's message queue so visible positions are read after layout has
            // settled.
            gridView.post(new Runnable() {
                @Override
                public void run() {
                    if (gridView == null) return;
                    // An on-screen target is left alone; with rows 0 to 7 visible, position 3 does
                    // nothing while 12 selects row 12 directly.
                    if (position < gridView.getFirstVisiblePosition() || position > gridView.getLastVisiblePosition())
                        gridView.setSelection(position);
                }
            });
        }
    }


}
