/*
 * Shows a section's articles in a two-column vertical grid. onCreateView asks the page's section
 * to load its content. The callback posts to mHandler, where the list is rebuilt, a span lookup is
 * installed and a new PhoneArticleGridAdapter is set. Each callback replaces the adapter, so the
 * grid shows the latest result. load returns true and does no work.
 */
package com.sylavel.app.fragment.section;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Callback;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.content.api.ArticleCacheStatus;
import com.sylavel.app.fragment.section.adapter.PhoneArticleGridAdapter;
import com.sylavel.theaustralian.R;

public class SectionGridFragment extends PageTypeFragment {

    RecyclerView recyclerView;
    GridLayoutManager layoutManager;

    /**
     * This list is replaced, not cleared, on each load. The span lookup reads its size at layout
     * time.
     */
    Articles articles = new Articles();
    PhoneArticleGridAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pager_grid_normal,
                container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.gridview);
        layoutManager = new GridLayoutManager(recyclerView.getContext(),
                2, GridLayoutManager.VERTICAL, false
        );

        // Tells RecyclerView that changes in adapter contents do not change the size of the grid
        // view itself.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(layoutManager);

        final Section section = mPage.getSection();
        section.loadContent(new Callback() {
            @Override
            public void done(final Object result, ArticleCacheStatus cached, Section originalSection, int startIndex, Exception exception) {

                Articles articles = ((Articles) result);

                // Articles replace any previously loaded list on the main thread, so a repeated
                // callback does not add duplicates.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SectionGridFragment.this.articles = new Articles();
                        for (Article article : (Articles) result) {
                            SectionGridFragment.this.articles.add(article);
                        }

                        // For a non-big item the test reduces to this: one column, unless it is
                        // the last item and its position's parity differs from
                        // getBigItemPosition(true, position). Example with 5 articles: position 4
                        // is last. If that big position is 2, both are even, so it takes one
                        // column. If it is 3, the parities differ, so it takes two. Big items
                        // always take two.
                        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                // Big items span both columns, and so does the last item
                                // when its column does not line up with the big item position
                                boolean spansOneColumn = !PhoneArticleGridAdapter.isBig(position)
                                        && (position + 1 != SectionGridFragment.this.articles.size()
                                        || (PhoneArticleGridAdapter.isBig(position)
                                        || PhoneArticleGridAdapter.getBigItemPosition(true, position) % 2 != 0
                                        || position % 2 == 0)
                                        && (PhoneArticleGridAdapter.getBigItemPosition(true, position) % 2 == 0
                                        || position % 2 != 0));
                                return spansOneColumn ? 1 : 2;
                            }
                        });

                        // A fresh adapter is built on each callback from the rebuilt list,
                        // together with whether the section is the front page.
                        adapter = new PhoneArticleGridAdapter(getActivity(), mListener, section,
                                SectionGridFragment.this.articles, section.isFrontPage());
                        recyclerView.setAdapter(adapter);
                    }
                });
            }
        });
        return view;
    }

    @Override
    protected void userHasChanged() {

    }

    /**
     * Content is fetched in onCreateView, so there is nothing to do here.
     */
    @Override
    public boolean load() {
        return true;
    }

}
