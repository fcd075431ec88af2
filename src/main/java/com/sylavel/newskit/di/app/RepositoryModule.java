/*
 * Turns a typed RepositoryFactory into a Repository by calling create with a fixed string key. The
 * six static methods differ only in the model type they handle: Article, Collection, Edition,
 * SavedFile, Manifest and SearchResult.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.Repository;
import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.Edition;
import com.sylavel.newskit.data.api.model.Manifest;
import com.sylavel.newskit.data.api.model.SavedFile;
import com.sylavel.newskit.data.api.model.SearchResult;

public interface RepositoryModule {

  /**
   * Whatever create returns goes straight to the caller. The null check is applied by the wrapping
   * factory class, not here.
   */
  static Repository<Article> provideArticleRepository(RepositoryFactory<Article> factory) {
    return factory.create("default-article");
  }

  static Repository<Collection> provideCollectionRepository(RepositoryFactory<Collection> factory) {
    // This method and every other one in the interface pass the same "default-article" key. Each
    // passes it to the factory for its own model type, so changing one key affects only that
    // type's repository.
    return factory.create("default-article");
  }

  static Repository<Edition> provideEditionRepository(RepositoryFactory<Edition> factory) {
    return factory.create("default-article");
  }

  static Repository<SavedFile> provideFileRepository(RepositoryFactory<SavedFile> factory) {
    return factory.create("default-article");
  }

  static Repository<Manifest> provideManifestRepository(RepositoryFactory<Manifest> factory) {
    return factory.create("default-article");
  }

  static Repository<SearchResult> provideSearchRepository(RepositoryFactory<SearchResult> factory) {
    return factory.create("default-article");
  }
}
