/*
 * Stand-in for the PDF reader SDK's BaseToolbarActivity (com.sollario.reader_sdk.activity), which no
 * registry serves: a toolbar over the subclass's layout and a progress bar, and the order in which
 * the subclass sets itself up (views, toolbar, header, components, then doPostOnCreate; on each resume
 * doPostOnResume, then loadContent).
 */
package com.sollario.reader_sdk.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

public abstract class BaseToolbarActivity extends AppCompatActivity {
    /** Told when the activity's content has loaded; fromCache when it came from the device. */
    public interface ContentLoadCallback {
        void loaded(boolean fromCache);
    }

    /** The intent extra that marks an activity opened from the reader. */
    public static final String EXTRA_LOADED_FROM_READER = "loadedFromReader";

    protected Toolbar mToolbar;
    protected View mContentView;
    protected ProgressBar mProgressBar;
    protected Handler mUiHandler = new Handler(Looper.getMainLooper());
    protected boolean mWasLoadedFromReader;
    protected ContentLoadCallback mContentLoadCallback = fromCache -> onContentLoaded();

    public abstract int getLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolbar = new Toolbar(this);
        root.addView(mToolbar);
        mProgressBar = new ProgressBar(this);
        mProgressBar.setIndeterminate(true);
        mProgressBar.setVisibility(View.GONE);
        root.addView(mProgressBar);
        FrameLayout content = new FrameLayout(this);
        mContentView = getLayoutInflater().inflate(getLayout(), content, false);
        content.addView(mContentView);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (getSupportActionBar() == null) setSupportActionBar(mToolbar);
        else mToolbar.setVisibility(View.GONE);
        mWasLoadedFromReader = getIntent().getBooleanExtra(EXTRA_LOADED_FROM_READER, false);
        setupArguments();
        setupViews();
        setupToolbar();
        setupComponents();
        doPostOnCreate(isTabletLayout());
    }

    @Override
    protected void onResume() {
        super.onResume();
        doPostOnResume(isTabletLayout());
        loadContent();
    }

    protected boolean isTabletLayout() {
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Reads the intent's arguments, before the views are set up. */
    public void setupArguments() {
    }

    public void setupViews() {
    }

    public void setupToolbar() {
    }

    public void setupComponents() {
    }

    public void doPostOnCreate(boolean isTabletLayout) {
    }

    public void doPostOnResume(boolean isTabletLayout) {
    }

    public void loadContent() {
    }

    public void onContentLoaded() {
        hideProgressBar();
    }

    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    public void onContentException(ContentException e) {
        ReaderManager.reportError(e);
    }
}
