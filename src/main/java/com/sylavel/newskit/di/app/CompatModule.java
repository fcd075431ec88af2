/*
 * Declares six methods. Each takes a RepositoryFactory typed to one model (Manifest, Edition,
 * Collection, SavedFile, Article or SearchResult) and returns a wildcard RepositoryFactory<?>.
 * Only the signatures are declared here, so what each method returns is decided by whatever
 * implements or binds the interface.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.Edition;
import com.sylavel.newskit.data.api.model.Manifest;
import com.sylavel.newskit.data.api.model.SavedFile;
import com.sylavel.newskit.data.api.model.SearchResult;

/**
 * Maps the typed repository factories onto untyped {@link RepositoryFactory} bindings.
 */
public interface CompatModule {
    RepositoryFactory<?> provideManifestRepository(RepositoryFactory<Manifest> manifestRepo);

    RepositoryFactory<?> provideEditionRepository(RepositoryFactory<Edition> editionRepo);

    RepositoryFactory<?> provideCollectionRepository(RepositoryFactory<Collection> collectionRepo);

    /**
     * Of the six parameters, only this one is named plainly factory rather than after its model,
     * and it takes the SavedFile factory.
     */
    RepositoryFactory<?> provideFileRepository(RepositoryFactory<SavedFile> factory);

    RepositoryFactory<?> provideArticleRepository(RepositoryFactory<Article> articleRepo);

    RepositoryFactory<?> provideSearchRepository(RepositoryFactory<SearchResult> searchRepo);
}
