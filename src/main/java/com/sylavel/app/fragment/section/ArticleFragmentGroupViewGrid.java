/*
 * Shows a section's articles in a GridView of fixed-size cells, filled by GridViewFixSizeAdapter.
 * It is one of the interchangeable section layouts built on ArticleFragmentGroupViewType. The
 * adapter is made in onAttach and the grid in onCreateView. Each of the two attaches the adapter
 * if the other already exists, so whichever runs last links them, and a re-created view gets the
 * adapter that is still held. Item clicks go to the host listener with the current section and
 * position, and onDestroyView drops the grid so later calls and posted work find null.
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
import com.sylavel.app.fragment.section.adapter.GridViewFixSizeAdapter;
import com.sylavel.app.util.Memory;
import com.sylavel.theaustralian.R;

public class ArticleFragmentGroupViewGrid extends ArticleFragmentGroupViewType implements AdapterView.OnItemClickListener {

    GridViewFixSizeAdapter adapter;
    GridView gridView;

    /**
     * Puts the section in the arguments Bundle under the "css_s" key, and code reading it back
     * must use the same key. Unlike constructor fields, fragment arguments survive the framework
     * re-creating the fragment.
     */
    public static ArticleFragmentGroupViewGrid newInstance(Section section) {
        ArticleFragmentGroupViewGrid f = new ArticleFragmentGroupViewGrid();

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

        // Assigned on every attach, so a new adapter for the new activity replaces any earlier
        // one.
        adapter = new GridViewFixSizeAdapter(activity, mListener, adapterListener);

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

        // Normally true, because onAttach runs before onCreateView; after the view is destroyed
        // and rebuilt, the kept adapter is set on the new grid.
        if (adapter != null) {
            gridView.setAdapter(adapter);
        }

        gridView.setOnItemClickListener(this);
        gridView.setOnScrollListener(this);

        // Takes the config at once when it is ready; otherwise a load is only started and
        // this.config keeps its old value.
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

        // Always returns false, with or without an adapter; the refresh only tells the adapter its
        // data changed.
        return false;
    }

    @Override
    public boolean clearAdapter() {
        // For this layout, clearing is the same as a refresh and returns the same false.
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
            // The listeners are cleared so the destroyed grid no longer points back to this
            // fragment. Nulling the field makes smoothToPosition and any Runnable it already
            // posted skip the grid.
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
            // Posted so the check runs after pending layout, when the first and last visible
            // positions match the current content.
            gridView.post(new Runnable() {
                @Override
                public void run() {
                    // The view may have been destroyed between posting and running, so the field
                    // is read again here.
                    if (gridView == null) {
                        return;
                    }
                    // Jumps without animation, and only when the target is off screen. With
                    // positions 4 to 11 visible, 15 calls setSelection(15), while 6 leaves the
                    // grid where it is.
                    if (position < gridView.getFirstVisiblePosition() || position > gridView.getLastVisiblePosition())
                        gridView.setSelection(position);
                }
            });
        }
    }
}
