/*
 * Screen that hosts the full comment list: it builds the adapter, connects it to the injected
 * presenter and carries out the presenter's View callbacks. It does this by passing data to the
 * adapter or by showing snackbars and a progress dialog. onCreate injects fields, sets the layout,
 * binds views, then creates the adapter with an empty list and the sort order taken from the
 * intent. Only after that does it attach itself to the presenter, pass the extras and request the
 * data. onDestroy unregisters the adapter and presenter from the event bus and releases the text
 * scale.
 */
package com.sylavel.theaustralian.ui.comment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.newskit.TypefaceCache;
import com.sylavel.newskit.tile.TextScale;
import com.dorvinor.library.R;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.comment.ArticleCommentManager;
import com.sylavel.theaustralian.livefyre.models.Content;
import com.sylavel.theaustralian.tiles.CommentSectionTile;
import com.sylavel.theaustralian.utils.TextUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FullCommentActivity extends AppCompatActivity implements FullCommentPresenter.View {

    @Inject
    TypefaceCache typefaceCache;
    @Inject
    FullCommentPresenter commentPresenter;
    @Inject
    ArticleCommentManager commentManager;
    @Inject
    TextScale textScale;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CommentsAdapter commentsAdapter;
    private ProgressDialog dialog;

    /**
     * The navigation icon is tinted white and closes the screen. The header image comes from the
     * "imageHeaderUrl" extra, falling back to a local drawable if loading fails, or uses that
     * drawable directly when no URL is given.
     */
    private void bindToolbar() {
        //setup our toolbar first
        Toolbar toolbar = ButterKnife.findById(this,
                                               com.dorvinor.library.R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawableCompat.setTint(toolbar.getNavigationIcon(),
                               getResources().getColor(R.color.white));
        toolbar.setNavigationOnClickListener(view -> finish());

        ImageView headerView = (ImageView) findViewById(R.id.header);
        String imageHeaderUrl = getIntent().getStringExtra("imageHeaderUrl");
        if (TextUtils.isNotBlank(imageHeaderUrl)) {
            Picasso.with(this).load(imageHeaderUrl).error(R.drawable.comment_head).into(headerView);
        } else {
            Picasso.with(this).load(R.drawable.comment_head).fit().into(headerView);
        }
    }

    @Override
    public void clearInput() {
        commentsAdapter.clearInput();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        // The null check and reset let hideLoading be called any number of times, including before
        // showLoading.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Start and end padding are re-read from resources so values for the new configuration
        // apply, top and bottom are kept, and every row is rebound.
        if (recyclerView != null) {
            recyclerView.setPadding(getResources().getDimensionPixelSize(R.dimen.recycler_padding_start),
                                    recyclerView.getPaddingTop(),
                                    getResources().getDimensionPixelSize(R.dimen.recycler_padding_end),
                                    recyclerView.getPaddingBottom());
            recyclerView.invalidate();
            recyclerView.requestLayout();
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TAUSApp) getApplicationContext()).component().inject(this);
        setContentView(R.layout.activity_full_comment);

        // A boolean resource decides whether the screen is locked to portrait.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        textScale.initView();
        // Binds recyclerView, which the lines below use.
        ButterKnife.bind(this);
        bindToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommentSectionTile.Sort sort = (CommentSectionTile.Sort) getIntent().getSerializableExtra("sort");
        // A missing "sort" extra defaults to Newest.
        sort = sort == null ? CommentSectionTile.Sort.Newest : sort;
        commentsAdapter =
                new CommentsAdapter(this,
                                    commentPresenter,
                                    new ArrayList<>(),
                                    commentManager,
                                    textScale,
                                    sort);
        recyclerView.setAdapter(commentsAdapter);
        // The view is set before onCreate and getData because the presenter's callbacks reach it
        // through getView.
        commentPresenter.setView(this);
        commentPresenter.onCreate(getIntent().getExtras());
        commentPresenter.getData(sort);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are unregistered from the event bus so they stop receiving comment events after the
        // screen is gone.
        commentsAdapter.onDestroy();
        commentPresenter.onDestroy();
        textScale.onDestroyView();
    }

    @Override
    public void setCommentData(List<Content> contents,
                               int totalComment,
                               int followers,
                               String title) {
        commentsAdapter.setContent(contents,
                                   totalComment,
                                   followers,
                                   title);
    }

    @Override
    public void showCommentAdded() {
        Snackbar.make(findViewById(R.id.recyclerView),
                      "Comment posted!",
                      Snackbar.LENGTH_SHORT).show();
        // Re-sorting pulls the updated data, including the new comment, back into the list.
        commentsAdapter.sort();
    }

    @Override
    public void showError(String msg) {
        Snackbar.make(findViewById(R.id.recyclerView),
                      msg,
                      Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Any existing dialog is dismissed first, so repeated calls leave only one on screen.
        hideLoading();
        dialog = ProgressDialog.show(this,
                                     "",
                                     "Loading",
                                     true);
    }

    /**
     * Nothing is shown; the adapter keeps its empty list, so the screen stays blank apart from the
     * toolbar.
     */
    @Override
    public void showNoData() {

    }

}
