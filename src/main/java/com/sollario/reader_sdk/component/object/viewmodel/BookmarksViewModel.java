/*
 * Exposes a content manager's bookmarked-page lists as LiveData for UI code, and writes page
 * changes back through the same manager. Every query passes true as its last argument to the
 * manager's list lookups. The manager comes in through the constructor, normally supplied by the
 * matching factory.
 */
package com.sollario.reader_sdk.component.object.viewmodel;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;

public class BookmarksViewModel extends AndroidViewModel {

    private IContentManager mContentManager;

    /**
     * Returns the instance scoped to the activity; the factory is only used when that activity has
     * no instance yet, so later calls return the same view model.
     */
    public static BookmarksViewModel create(AppCompatActivity appCompatActivity, BookmarksViewModelFactory factory) {
        return ViewModelProviders.of(appCompatActivity, factory).get(BookmarksViewModel.class);
    }

    public BookmarksViewModel(Application app, IContentManager contentManager) {
        super(app);
        mContentManager = contentManager;
    }

    public LiveData getLiveBookmarks(){
        return mContentManager.getLivePageListFromDb(true);
    }

    public LiveData getLiveBookmarksForEditionGuid(String editionGuid){
        return mContentManager.getLivePageListFromDb(editionGuid, true);
    }

    /**
     * Calls getLivePageListFromDb2 because a (String, boolean) overload of getLivePageListFromDb
     * already takes an edition guid, and a second overload with the same parameter types cannot
     * exist.
     */
    public LiveData getLiveBookmarksForPageType(String pageType){
        return mContentManager.getLivePageListFromDb2(pageType, true);
    }

    /**
     * Uses the edition's id as the guid, so it matches the String overload below when called with
     * that id.
     */
    public LiveData getLiveBookmarksForEdition(ReaderEdition edition, String pageType){
        return mContentManager.getLivePageListFromDb(edition.getId(), pageType, true);
    }

    public LiveData getLiveBookmarksForEdition(String editionGuid, String pageType){
        return mContentManager.getLivePageListFromDb(editionGuid, pageType, true);
    }

    public void update(BaseReaderPage readerPage){
        mContentManager.updatePage(readerPage, null);
    }
}
