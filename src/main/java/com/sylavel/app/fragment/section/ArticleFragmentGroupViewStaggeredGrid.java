/*
 * Shows a section's articles in a StaggeredGridView, a column layout whose cells can differ in
 * height, filled by ThumbAdapter. The adapter is made in onAttach and the grid in onCreateView.
 * Each sets the adapter on the grid if the other already exists, so both lifecycle orders and a
 * view rebuild end with the same adapter attached. Clicks come through the grid's own listener
 * type and go to the host listener with the current section and position. Teardown releases the
 * grid and its click listener.
 */
package com.sylavel.app.fragment.section;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bulletnoid.android.widget.StaggeredGridView.StaggeredGridView;
import com.sylavel.api.client.content.Section;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType;
import com.sylavel.app.fragment.section.adapter.ThumbAdapter;
import com.sylavel.app.util.Memory;
import com.sylavel.theaustralian.R;

public class ArticleFragmentGroupViewStaggeredGrid extends ArticleFragmentGroupViewType {

    StaggeredGridView staggeredGridView;
    ThumbAdapter adapter;

    /**
     * Saves the section in the arguments under "css_s", so it is still available when the
     * framework re-creates the fragment.
     */
    public static ArticleFragmentGroupViewStaggeredGrid newInstance(Section section) {
        ArticleFragmentGroupViewStaggeredGrid f = new ArticleFragmentGroupViewStaggeredGrid();

        Bundle args = new Bundle();
        args.putSerializable("css_s", section);
        f.setArguments(args);

        return f;
    }

    @Override
    protected void userHasChanged() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A new adapter is created for every attach, bound to the given activity.
        adapter = new ThumbAdapter(activity, mListener, adapterListener);

        if (staggeredGridView != null) {
            staggeredGridView.setAdapter(adapter);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ac_stgv, container, false);

        // The grid is passed as the content view for the loading animation, together with the
        // progress container from the same layout.
        setLoadingAnimationViews(v.findViewById(R.id.stgv), v.findViewById(R.id.progressContainer));
        setNotificationView(v.findViewById(R.id.new_notification));

        staggeredGridView = (StaggeredGridView) v.findViewById(R.id.stgv);
        containerView = v.findViewById(R.id.frameLayout);

        // Usually true, since attaching comes before view creation; after a view rebuild, the
        // existing adapter is reused.
        if (adapter != null) {
            staggeredGridView.setAdapter(adapter);
        }

        // StaggeredGridView has its own click listener interface, so clicks arrive here rather
        // than through the fragment's AdapterView callback. The position is the adapter index of
        // the tapped cell.
        staggeredGridView.setOnItemClickListener(new StaggeredGridView.OnItemClickListener() {

            @Override
            public void onItemClick(StaggeredGridView sgv, View arg1, int position, long arg3) {
                mListener.hasClickedOnArticle(arg1, mCurrentSection, position);
            }
        });

        // Without a ready config, a load is started and this.config is left unchanged for now.
        if (newskite.isReady()) {
            this.config = newskite.getConfig();
        } else {
            newskite.loadConfig();
        }

        return v;
    }

    @SuppressLint("NewApi")
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }

    @Override
    public boolean updateAdapter() {

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // False is returned every time; an existing adapter is only told that its data changed.
        return false;
    }

    @Override
    public boolean clearAdapter() {
        // Clearing is handled as a plain refresh for this layout.
        return updateAdapter();
    }

    @Override
    public boolean canShowContent() {
        // Returns true, as the grid and list layouts do.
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

        if (staggeredGridView != null) {
            // The anonymous click listener holds a reference to this fragment, so it is removed
            // before the field is cleared.
            Memory.DestroyView(staggeredGridView);
            staggeredGridView.setOnItemClickListener(null);
            staggeredGridView = null;
        }

        super.onDestroyView();

    }

    @Override
    public void smoothToPosition(final int position) {
        if (staggeredGridView != null) {
            staggeredGridView.post(new Runnable() {

                @Override
                public void run() {
                }
            });
        }
    }
}
