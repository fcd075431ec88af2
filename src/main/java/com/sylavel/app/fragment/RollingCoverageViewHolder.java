/*
 * Caches the subviews of one rolling-coverage card so the adapter can bind a card without
 * searching its layout again. Each lookup runs once, in the constructor, by an id the card layout
 * must contain; an id the layout lacks leaves that field null.
 */
package com.sylavel.app.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.theaustralian.R;

/**
 * One card of the rolling coverage: its time, author, text, and a photo or an embed.
 */
public class RollingCoverageViewHolder extends RecyclerView.ViewHolder {

    final RollingCoverageRecyclerViewAdapter adapter;
    final TextView dateText;
    final TextView bodyText;
    final TextView authorName;
    final ImageView avatarView;
    final ImageView photoView;
    final WebView webView;

    public RollingCoverageViewHolder(RollingCoverageRecyclerViewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        dateText = (TextView) view.findViewById(R.id.date);
        bodyText = (TextView) view.findViewById(R.id.body);
        // The author's name is shown in the view whose id is textview.
        authorName = (TextView) view.findViewById(R.id.textview);
        avatarView = (ImageView) view.findViewById(R.id.avatar);
        photoView = (ImageView) view.findViewById(R.id.iv_post_photo);
        webView = (WebView) view.findViewById(R.id.webview);
    }
}
