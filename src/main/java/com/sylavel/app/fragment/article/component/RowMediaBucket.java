package com.sylavel.app.fragment.article.component;

import android.view.View;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.ContentType;
import com.sylavel.api.layout.gelcap.PageCreator;
import com.sylavel.app.view.MediaBucketViewPager;
import com.sylavel.theaustralian.R;

/**
 * A row backing a MediaBucketViewPager with a list of articles and a default page index. The
 * constructor counts the video articles once, and hasVideo and getNumberOfVideos report that
 * count. draw hands the content to the pager, then opens it at the default position or hides it
 * when that position does not exist.
 */
public class RowMediaBucket extends Row
{
    private final Articles content;
    private final int      defaultPosition;
    private boolean containsVideo    = false;
    private int     numberOfVideos   = 0;

    public RowMediaBucket(final TypeList list, final Articles content, final int defaultPosition)
    {
        super(list, R.layout.mediabucket_pager);
        this.content = content;
        this.defaultPosition = defaultPosition;
        // containsVideo becomes true exactly when at least one article's content type is VIDEO,
        // and numberOfVideos counts them.
        for (Article article : content)
        {
            if (article.get(Article.Keys.CONTENT_TYPE) == ContentType.VIDEO)
            {
                containsVideo = true;
                numberOfVideos++;
            }
        }
    }

    @Override
    public void draw(View view)
    {
        MediaBucketViewPager viewPager = (MediaBucketViewPager) view.findViewById(R.id.mediabucket_viewpager);
        if (viewPager != null)
        {
            // set content
            viewPager.setContent(content, null);

            // set position
            if (viewPager.getCount() > 0 && defaultPosition < viewPager.getCount())
            {
                viewPager.setCurrentItem(defaultPosition);
            }
            else
            {
                viewPager.setVisibility(View.GONE);
            }

            // In layout-debug builds the pager is tinted with the last colour in
            // PageCreator.colors.
            if (viewPager.getResources().getBoolean(R.bool.layout_debug))
            {
                viewPager.setBackgroundColor(PageCreator.colors[PageCreator.colors.length - 1]);
            }
        }
    }

    /**
     * Returns the articles being displayed.
     */
    public Articles getContent()
    {
        return content;
    }

    /**
     * Returns the default position that this row should open on in the viewpager.
     */
    public int getDefaultPosition()
    {
        return defaultPosition;
    }

    public boolean hasVideo() {
        return containsVideo;
    }

    public int getNumberOfVideos() {
        return numberOfVideos;
    }
}
