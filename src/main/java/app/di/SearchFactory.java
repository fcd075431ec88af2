package app.di;

import com.algolia.search.model.APIKey;
import com.algolia.search.model.IndexName;

import app.search.box.SearchBox;
import app.search.box.SearchBoxPresenter;
import app.search.box.SearchBoxType;
import app.search.client.ApplicationId;
import app.search.client.SearchClient;
import app.search.client.SearchClientFactory;
import app.search.insights.Insights;
import app.search.insights.InsightsFactory;
import app.search.model.SearchScope;
import app.search.searcher.Searcher;
import app.search.searcher.SearcherFactory;
import app.search.searcher.SearcherOptions;
import app.taus.EnvironmentConfig;

public final class SearchFactory {

    /**
     * Shared instance set in the static initializer; every method builds its objects anew.
     */
    public static final app.di.SearchFactory INSTANCE;

  /**
   * Takes no input, so every caller gets Insights from the same fixed arguments.
   */
  public final Insights createInsights() {
    return InsightsFactory.create(null, 1, null);
  }

  /**
   * token picks the environment entries for both the application id and the key; scope is always
   * All.
   */
  public final SearchClient createSearchClient(int token) {
    EnvironmentConfig env = EnvironmentConfig.INSTANCE;
    SearchClient client = SearchClientFactory.create(
            new ApplicationId(env.getApiKey(token)),
            new APIKey(env.getClientSecret(token)),
            SearchScope.All
    );

    return client;
  }

  /**
   * Reads getContentIndex for token; the secondary index reads getQuerySuggestionIndex instead.
   */
  public final IndexName createPrimaryIndexName(int token) {
    EnvironmentConfig env = EnvironmentConfig.INSTANCE;
    IndexName indexName = new IndexName(env.getContentIndex(token));
    return indexName;
  }

  /**
   * Same settings as createSearchBoxSecondary: as-you-type queries on the given searcher.
   */
  public final SearchBox createSearchBox(final Searcher searcher) {
    SearchBox searchBox = new SearchBox(searcher, null, SearchBoxType.AsYouType, null, 10, null);
    return searchBox;
  }

  public final SearchBoxPresenter createSearchBoxPresenter(final SearchBox searchBox) {
    SearchBoxPresenter boxPresenter = new SearchBoxPresenter(searchBox);
    return boxPresenter;
  }

  public final Searcher createSearcher(final SearchClient client, final IndexName indexName) {
    Searcher searcher = SearcherFactory.create(client, indexName, null, null, false, null, null, null, 252, null);
    return searcher;
  }

  public final SearchBox createSearchBoxSecondary(final Searcher searcher) {
    SearchBox searchBox = new SearchBox(searcher, null, SearchBoxType.AsYouType, null, 10, null);
    return searchBox;
  }

  /**
   * Keyed by the same token as createPrimaryIndexName, but reads the query suggestion index.
   */
  public final IndexName createSecondaryIndexName(int token) {
    EnvironmentConfig env = EnvironmentConfig.INSTANCE;
    IndexName indexName = new IndexName(env.getQuerySuggestionIndex(token));
    return indexName;
  }

  public final SearchBoxPresenter createSecondarySearchBoxPresenter(final SearchBox searchBox) {
    SearchBoxPresenter boxPresenter = new SearchBoxPresenter(searchBox);
    return boxPresenter;
  }

  public final Searcher createSecondarySearcher(final SearchClient client, final IndexName indexName) {
    // Unlike createSearcher, this sets a pagination limit of 2.
    Searcher searcher = SearcherFactory.create(client, indexName, null, null, false, null, null, SearcherOptions.INSTANCE.createPaginationLimit(2), 124, null);
    return searcher;
  }

  static {
    INSTANCE = new app.di.SearchFactory();
  }
}
