/*
 * Dagger members injector that sets Container's searchResultEntryToTile field from a provider,
 * calling the provider again on every injectMembers call.
 */
package com.sylavel.newskit.tile;

import com.sylavel.newskit.tile.transform.SearchResultEntryToTile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Container_MembersInjector implements MembersInjector<Container> {
    private final Provider<SearchResultEntryToTile> searchResultEntryToTileProvider;

    public Container_MembersInjector(Provider<SearchResultEntryToTile> searchResultEntryToTileProvider) {
        assert searchResultEntryToTileProvider != null;
        this.searchResultEntryToTileProvider = searchResultEntryToTileProvider;
    }

    public static MembersInjector<Container> create(Provider<SearchResultEntryToTile> searchResultEntryToTileProvider) {
        return new Container_MembersInjector(searchResultEntryToTileProvider);
    }

    @Override
    public void injectMembers(Container instance) {
        // A null instance is rejected with a NullPointerException; the constructor's null check on
        // the provider only runs when assertions are enabled.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.searchResultEntryToTile = this.searchResultEntryToTileProvider.get();
        }
    }
}
