/*
 * Builds BookmarksViewModel instances for the lifecycle library, giving each one the application
 * and content manager held by this factory.
 */
package com.sollario.reader_sdk.component.object.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sollario.reader_sdk.component.content.IContentManager;

public class BookmarksViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    private final Application mApplication;
    @NonNull
    private final IContentManager mContentManager;

    public BookmarksViewModelFactory(@NonNull Application application, @NonNull IContentManager contentManager) {
        mApplication = application;
        mContentManager = contentManager;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Ignores modelClass and always builds a BookmarksViewModel, so it must only be asked for
        // that class, as BookmarksViewModel.create does; the cast is unchecked.
        return (T) new BookmarksViewModel(mApplication, mContentManager);
    }
}
