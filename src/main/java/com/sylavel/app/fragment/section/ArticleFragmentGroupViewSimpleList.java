/*
 * Shows a title-only list of the section's articles and keeps one row checked as the current
 * article, next to a header that closes the article view. The adapter comes from onAttach.
 * onCreateView links it to the list, sets the section title and, after a short delay, restores the
 * last selected row. smoothToPosition is the main entry: it records the position, checks the row,
 * and scrolls so the row sits about mid-screen. It also writes an "Article n of total" counter and
 * the section title into the view. Clicks store the position before telling the host listener.
 */
package com.sylavel.app.fragment.section;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sylavel.api.client.content.Section;
import com.sylavel.api.layout.gelcap.T3Dictionary;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType;
import com.sylavel.app.fragment.section.adapter.SimpleTitleOnlyListAdapter;
import com.sylavel.app.util.Memory;
import com.sylavel.theaustralian.R;

public class ArticleFragmentGroupViewSimpleList extends ArticleFragmentGroupViewType {

    private ListView listView;
    private SimpleTitleOnlyListAdapter adapter;
    /**
     * Index of the highlighted row, with -1 meaning none yet. It outlives view re-creation, which
     * lets a rebuilt list restore the highlight.
     */
    int selectedPosition = -1;

    public static ArticleFragmentGroupViewSimpleList newInstance(Section section) {
        ArticleFragmentGroupViewSimpleList f = new ArticleFragmentGroupViewSimpleList();

        Bundle args = new Bundle();
        args.putSerializable("css_s", section);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.title_only_list_content, container, false);

        listView = (ListView) v.findViewById(R.id.listTitle);

        // Single choice mode is what lets setItemChecked keep exactly one highlighted row.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setSelector(R.drawable.title_selector);
        listView.setDrawSelectorOnTop(true);
        listView.setFastScrollEnabled(false);

        View close = v.findViewById(R.id.section_title);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header works as a close button, and the true argument is passed through to
                // the host.
                mListener.closeArticleFragment(true);
            }
        });

        // The title and the delayed restore are set up only when the adapter exists, because the
        // title lookup uses the host listener's section.
        if (adapter != null) {
            listView.setAdapter(adapter);
            ((TextView) v.findViewById(R.id.ListArticleSectionTitle)).setText(
                    T3Dictionary.GetInstance().getSectionName(mListener.getSection().getTitle()));

            // The 500 ms delay gives the list time to lay out before scrolling, so that the
            // visible positions used in smoothToPosition are meaningful. When no row has been
            // chosen yet (-1), nothing happens.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (selectedPosition >= 0) {
                        smoothToPosition(selectedPosition);
                    }
                }
            }, 500);
        }

        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);

        if (newskite.isReady()) {
            this.config = newskite.getConfig();
        } else {
            newskite.loadConfig();
        }

        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Built with the activity, and set on the list at once if the view already exists.
        adapter = new SimpleTitleOnlyListAdapter(activity, mListener, adapterListener);

        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void userHasChanged() {

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public boolean updateAdapter() {

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Returns true, unlike the other section layouts here, after redrawing the rows.
        return true;
    }

    @Override
    public boolean clearAdapter() {
        // Clearing does nothing for this layout and reports false.
        return false;
    }

    @Override
    public boolean canShowContent() {
        // Returns false where the other section layouts return true.
        return false;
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
    public void smoothToPosition(final int position) {

        if (listView != null) {
            // The row is re-checked every time so a recreated list shows the highlight.
            if (selectedPosition != position) {
                selectedPosition = position;
            }
            listView.setItemChecked(position, true);

            // The variable holds the first visible position, and listViewCount is the visible span
            // minus one.
            int count = listView.getFirstVisiblePosition();
            int listViewCount = (listView.getLastVisiblePosition() - count);

            // Scrolls past the target by half a screen in the direction it lies. With rows 10 to
            // 20 visible, the half span is 5. Position 12 is below 15, so the list scrolls to
            // max(7, 0) = 7. Position 18 scrolls to min(23, getCount()).
            if (position < (count + listViewCount / 2)) {
                listView.smoothScrollToPosition(Math.max(position - (listViewCount / 2), 0));
            } else {
                listView.smoothScrollToPosition(Math.min((listViewCount / 2) + position, listView.getCount()));
            }

            // The counter is 1-based: position 12 shows "Article 13 of" followed by the host's
            // article count for the section.
            int total = mListener.getArticleSize(mListener.getSection());
            ((TextView) getView().findViewById(R.id.section_counter)).setText("Article " + (position + 1) + " of " + total);
            ((TextView) getView().findViewById(R.id.ListArticleSectionTitle)).setText(
                    T3Dictionary.GetInstance().getSectionName(mListener.getSection().getTitle()));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, final long id) {
        // Stored first, so a later view rebuild restores this row even if the host does not call
        // smoothToPosition.
        selectedPosition = position;
        mListener.hasClickedOnArticle(view, mCurrentSection, position);
    }

    @Override
    public void onDestroyView() {

        if (listView != null) {
            // The list's listeners and the field are cleared, but selectedPosition is kept for the
            // next view.
            Memory.DestroyView(listView);
            listView.setOnItemClickListener(null);
            listView.setOnScrollListener(null);
            listView = null;
        }

        super.onDestroyView();
    }
}
