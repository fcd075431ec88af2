/*
 * Shows one bookmarked article's title, author and excerpt with scaled text. Tapping the tile
 * opens the article by id, passing the bookmarked-articles string. Tapping the article_tile_main
 * view sends a remove-bookmark analytics event and then deletes the bookmark by id.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sylavel.newskit.tile.Tile;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.models.BookmarkTileParams;
import com.sylavel.theaustralian.models.event.AnalyticActionRemoveBookmarkEvent;
import com.sylavel.theaustralian.utils.TextUtils;

public class BookmarkTile extends Tile<BookmarkTileParams> {

    public BookmarkTile(Context context, BookmarkTileParams params) {
        super(context, params);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.tile_bookmark, null);
        TextView title = ButterKnife.findById(view, R.id.bookmark_tile_title_text);
        TextUtils.applyText(params.titleText, title, textScale());

        TextView author = ButterKnife.findById(view, R.id.bookmark_tile_author_text);
        // The author goes through applySpacing rather than applyText, unlike the title and
        // excerpt.
        TextUtils.applySpacing(params.authorText, author, textScale());

        TextView excerpt = ButterKnife.findById(view, R.id.bookmark_tile_excerpt_text);
        TextUtils.applyText(params.excerptText, excerpt, textScale());

        // DebouncingOnClickListener ignores rapid repeat taps, so one tap opens the article once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                router().goToArticle(params.id, context, context.getString(R.string.bookmarked_articles));
            }
        });

        ButterKnife.findById(view, R.id.article_tile_main).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                // Sends the remove event with the title text before deleting; the application
                // context must be a TAUSApp for the cast below to reach the bookmark manager.
                eventBus().send(new AnalyticActionRemoveBookmarkEvent.Builder()
                        .featureRemove(params.titleText.text)
                        .build());

                ((TAUSApp) context.getApplicationContext()).component().bookmarkManager().deleteBookmark(params.id);
            }
        });

        return view;
    }
}
