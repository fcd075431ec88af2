/*
 * Stand-in for the PDF reader SDK's BaseFragment (com.sollario.reader_sdk.fragment), which no registry
 * serves: inflates the subclass's layout, lets it look up its views, then tells it the view exists;
 * holds a handler on the main thread for posting view changes.
 */
package com.sollario.reader_sdk.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected View mRootView;
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    protected Handler mUIHandler = mHandler;

    @LayoutRes
    public abstract int getLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayout(), container, false);
        setupViews(mRootView);
        setupComponents();
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doPostOnCreateView(savedInstanceState != null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doPostOnCreate(savedInstanceState == null);
    }

    private boolean resumed;

    @Override
    public void onResume() {
        super.onResume();
        doOnPostResume(!resumed);
        resumed = true;
    }

    /** Runs once the fragment is created; firstTime is false after a restore. */
    public void doPostOnCreate(boolean firstTime) {
    }

    /** Runs each time the fragment resumes; firstTime only on the first. */
    public void doOnPostResume(boolean firstTime) {
    }

    /** Sets up the fragment's parts that are not views, once its views are set up. */
    public void setupComponents() {
    }

    /** Looks up and sets up the fragment's views, once its layout is inflated. */
    public void setupViews(View view) {
    }

    /** Runs once the view is created; fromSavedState is true after a restore. */
    public void doPostOnCreateView(boolean fromSavedState) {
    }

    /** Reports an error of the reader met by this fragment. */
    public void onContentException(com.sollario.reader_sdk.component.object.content.ContentException e) {
        com.sollario.reader_sdk.ReaderManager.reportError(e);
    }

    /** True while the fragment is attached and has its view. */
    public boolean usable() {
        return isAdded() && getActivity() != null && mRootView != null;
    }
}
