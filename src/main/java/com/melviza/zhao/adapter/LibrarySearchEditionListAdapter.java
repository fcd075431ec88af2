/*
 * Adapts a list of articles for a list view, showing each article's first headline as the title
 * and its second headline plus body, on one line, as the content. Count, item lookup and position
 * all read the adapter's own list reference, and setItemList swaps that reference and asks the
 * view to redraw. Tapping a row shows a short toast with that article's id.
 */
package com.melviza.zhao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvinor.library.R;
import com.dorvinor.library.model.ArticleArticle;

import java.util.List;

public class LibrarySearchEditionListAdapter extends ArrayAdapter<ArticleArticle> {

    /**
     * Backing list for count, lookups and row binding; setItemList replaces it whole.
     */
    private List<ArticleArticle> itemList;
    private Context context;


    public LibrarySearchEditionListAdapter(Context context, List<ArticleArticle> mItemList) {
        super(context, R.layout.list_item_search_result, mItemList);
        this.context = context;
        this.itemList = mItemList;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public ArticleArticle getItem(int pos) {
        return itemList.get(pos);
    }

    @Override
    public int getPosition(ArticleArticle article) {
        return itemList.indexOf(article);
    }

    @Override
    public View getView(final int position, View rowView, final ViewGroup parent) {
        // Recycled rows skip inflation, and both texts are set on every call so text from a
        // previously shown article never stays.
        if(rowView==null){
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.library_list_item_search_result, parent, false);
        }

        TextView titleTv = (TextView) rowView.findViewById(R.id.tv_search_result_title);
        TextView contentTv = (TextView) rowView.findViewById(R.id.tv_search_result_content);

        ArticleArticle articleArticle = itemList.get(position);

        String title = articleArticle.getHeadline1();
        if(title != null && title.length() > 0){
            titleTv.setText(title);
        }else{
            titleTv.setText("");
        }

        // Missing parts count as empty, so a null second headline with body "Text" gives "Text",
        // and both null gives an empty string.
        String content = (articleArticle.getHeadline2() != null ? articleArticle.getHeadline2() : "")
                + (articleArticle.getContent() != null ? articleArticle.getContent() : "");

        if(content != null && content.length() > 0){
            // Line breaks become spaces, so "A\nB" shows as "A B" in the row.
            contentTv.setText(content.replace("\n"," "));
        }else{
            contentTv.setText("");
        }

        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The article is looked up by position in the current list when the click happens,
                // so after setItemList it reads from the new list.
                Toast.makeText(context, itemList.get(position).getArticleId(), Toast.LENGTH_SHORT).show();

            }
        });

        return rowView;
    }

    /**
     * The list must be non-null, since getCount calls size on it.
     */
    public void setItemList(List<ArticleArticle> itemList) {
        this.itemList = itemList;
        this.notifyDataSetChanged();
    }
}
