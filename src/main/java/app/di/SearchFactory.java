/*
 * Builds the pieces of an Algolia search UI, each method returning a new object: a ClientSearch
 * from EnvironmentConfig credentials for an int token, primary and secondary IndexNames,
 * HitsSearchers, as-you-type SearchBoxConnectors and ConnectionHandlers around them. The
 * parameters fix the order of use: client and index name come before a searcher, the searcher
 * before a search box, and the box before its handler. The primary and secondary paths differ only
 * in the index they look up and in the secondary searcher's minimum query length.
 */
package app.di;

import com.algolia.search.model.APIKey;
import com.algolia.search.model.IndexName;

import com.algolia.instantsearch.searchbox.SearchBoxConnector;
import com.algolia.instantsearch.core.connection.ConnectionHandler;
import com.algolia.instantsearch.searchbox.SearchMode;
import com.algolia.search.model.ApplicationID;
import com.algolia.search.client.ClientSearch;
import com.algolia.instantsearch.core.searchbox.SearchBoxViewModel;
import com.algolia.instantsearch.compose.searchbox.SearchBoxState;
import com.algolia.instantsearch.compose.searchbox.SearchBoxStateKt;
import com.algolia.search.logging.LogLevel;
import com.algolia.instantsearch.searcher.hits.HitsSearcher;
import com.algolia.instantsearch.searcher.hits.Query;
import com.algolia.instantsearch.searcher.hits.SearchForQuery;
import app.taus.EnvironmentConfig;

public final class SearchFactory {

    /**
     * Single shared instance that the provider classes call into; it is assigned once, in the
     * static block, when the class loads.
     */
    public static final app.di.SearchFactory INSTANCE;

  /**
   * Takes no input: every caller gets a new, empty search box state.
   */
  public final SearchBoxState createInsights() {
    return SearchBoxStateKt.SearchBoxState();
  }

  public final ClientSearch createSearchClient(int token) {
    EnvironmentConfig env = EnvironmentConfig.INSTANCE;
    // The ApplicationID comes from getApiKey(token) and the APIKey from getClientSecret(token),
    // both for the same token; LogLevel.All is the client's most verbose logging level.
    ClientSearch client = new ClientSearch(
            new ApplicationID(env.getApiKey(token)),
            new APIKey(env.getClientSecret(token)),
            LogLevel.All
    );

    return client;
  }

  public final IndexName createPrimaryIndexName(int token) {
    EnvironmentConfig env = EnvironmentConfig.INSTANCE;
    IndexName indexName = new IndexName(env.getContentIndex(token));
    return indexName;
  }

  public final SearchBoxConnector createSearchBox(final HitsSearcher searcher) {
    // A new SearchBoxViewModel per call keeps the query text separate between connectors;
    // AsYouType searches on every text change rather than on submit.
    SearchBoxConnector searchBox = new SearchBoxConnector(searcher, new SearchBoxViewModel(), SearchMode.AsYouType);
    return searchBox;
  }

  public final ConnectionHandler createSearchBoxPresenter(final SearchBoxConnector searchBox) {
    ConnectionHandler boxPresenter = new ConnectionHandler(searchBox);
    return boxPresenter;
  }

  public final HitsSearcher createSearcher(final ClientSearch client, final IndexName indexName) {
    HitsSearcher searcher = new HitsSearcher(client, indexName);
    return searcher;
  }

  public final SearchBoxConnector createSearchBoxSecondary(final HitsSearcher searcher) {
    SearchBoxConnector searchBox = new SearchBoxConnector(searcher, new SearchBoxViewModel(), SearchMode.AsYouType);
    return searchBox;
  }

  public final IndexName createSecondaryIndexName(int token) {
    EnvironmentConfig env = EnvironmentConfig.INSTANCE;
    // Uses the query suggestion index, where createPrimaryIndexName uses the content index.
    IndexName indexName = new IndexName(env.getQuerySuggestionIndex(token));
    return indexName;
  }

  public final ConnectionHandler createSecondarySearchBoxPresenter(final SearchBoxConnector searchBox) {
    ConnectionHandler boxPresenter = new ConnectionHandler(searchBox);
    return boxPresenter;
  }

  /**
   * For example, the text "a" sends no request, while "ab" sends one.
   */
  public final HitsSearcher createSecondarySearcher(final ClientSearch client, final IndexName indexName) {
    // Unlike createSearcher, this searches only for queries of 2 characters or more.
    HitsSearcher searcher = new HitsSearcher(client, indexName, new Query(), SearchForQuery.Companion.lengthAtLeast(2));
    return searcher;
  }

  static {
    INSTANCE = new app.di.SearchFactory();
  }
}
