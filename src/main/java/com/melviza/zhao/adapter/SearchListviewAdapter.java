/*
 * Binds search-result articles to popup list rows. Each row gets a title from the first headline,
 * a date from the article's news feed, and content from the second headline joined with the body
 * on one line. Count, item lookup and position all read the list given to the constructor rather
 * than the base class storage.
 */
package com.melviza.zhao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorvinor.library.R;
import com.dorvinor.library.activity.MainPDFActivity;
import com.dorvinor.library.model.ArticleArticle;

import java.util.ArrayList;
import java.util.List;

public class SearchListviewAdapter extends ArrayAdapter<ArticleArticle> {

    /**
     * The constructor overwrites this empty default, so a null list passed there leaves the field
     * null.
     */
    private List<ArticleArticle> itemList = new ArrayList<>();
    private Context context;

    private MainPDFActivity activity;

    public SearchListviewAdapter(Context context, List<ArticleArticle> itemList, MainPDFActivity mActivity) {
        super(context, R.layout.list_item_search_result, itemList);
        this.context = context;
        this.itemList = itemList;
        this.activity = mActivity;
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
    public View getView(final int position, View rowView, ViewGroup parent) {
        // Only new rows are inflated; recycled rows keep their widgets and get all three texts set
        // again below.
        if(rowView==null){
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflate search result list
            rowView = inflater.inflate(R.layout.item_list_popup_search_result, parent, false);
        }

        // Get widgets reference from XML layout
        TextView titleTv = (TextView) rowView.findViewById(R.id.tv_search_result_title);
        TextView contentTv = (TextView) rowView.findViewById(R.id.tv_search_result_content);
        TextView timeTv = (TextView) rowView.findViewById(R.id.tv_search_result_time);


        ArticleArticle articleArticle = itemList.get(position);

        String title = articleArticle.getHeadline1();
        if(title != null && title.length() > 0){
            titleTv.setText(title);
        }else{
            titleTv.setText("");
        }

        // Articles without a news feed object get a blank date, so a recycled row never keeps the
        // date of the article it showed before.
        if(articleArticle.getNewsFeedOjb() != null){
            timeTv.setText(articleArticle.getNewsFeedOjb().getDisplayDate());
        }else{
            timeTv.setText("");
        }

        // Null parts become empty strings, so headline "Hi" with a null body gives "Hi"; newlines
        // are then turned into spaces.
        String content = (articleArticle.getHeadline2() != null ? articleArticle.getHeadline2() : "")
                + (articleArticle.getContent() != null ? articleArticle.getContent() : "");

        if(content != null && content.length() > 0){
            contentTv.setText(content.replace("\n"," "));
        }else{
            contentTv.setText("");
        }

        return rowView;
    }
}
