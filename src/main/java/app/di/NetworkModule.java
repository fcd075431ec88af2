/*
 * Builds Retrofit clients for the app's hosts and turns them into service interfaces. Each
 * create*Retrofit method picks a base URL from EnvironmentConfig and hands it to build. build
 * resolves that URL, wraps the OkHttp client through routeToServer and installs the scalar and
 * Gson converters, lenient or strict. The create*Api methods then make a service from whichever
 * Retrofit the caller passes, so the caller decides which host each service talks to. Nothing is
 * cached: each create call builds a new instance.
 */
package app.di;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.sylavel.api.config.service.CommonConfigAPI;
import com.sylavel.api.config.service.FirebaseConfigAPI;
import com.sylavel.api.config.service.SearchConfigAPI;
import com.sylavel.api.config.service.SectionConfigAPI;
import com.sylavel.api.content.service.CalviNexAPI;
import com.sylavel.api.content.service.content.ContentAPI;
import com.sylavel.api.content.service.savedstories.SaveORDeleteItemAPI;
import com.sylavel.api.content.service.savedstories.SavedStoriesAPI;
import com.sylavel.api.content.service.savedstories.SavedStoriesInfoAPI;
import com.sylavel.api.content.service.stockdata.MorningStarApiService;
import com.sylavel.taus.common.util.AppUtil;

import app.taus.EnvironmentConfig;
import gifting.GiftingAnalytics;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Stateless factory for the Retrofit instances and the web services built on them. Every base URL
 * comes from EnvironmentConfig; when a run sets EnvironmentConfig.SERVER_PROPERTY, each client
 * built here also sends every request, whatever its host, to that server.
 */
public final class NetworkModule {
  /**
   * The one shared instance; the private constructor keeps others from being made.
   */
  public static final NetworkModule INSTANCE = new NetworkModule();

  private NetworkModule() {
  }

  /**
   * The given client, or, when a server is set for this run, a copy of it that rewrites the
   * scheme, host and port of every request to that server.
   */
  public final OkHttpClient routeToServer(final OkHttpClient client) {
    // Read on each call, so an override set later affects only clients built after it.
    String server = EnvironmentConfig.INSTANCE.serverOverride();
    // HttpUrl.parse returns null for text it cannot read, so a malformed override leaves the
    // client untouched, just as having no override does.
    final HttpUrl target = server == null ? null : HttpUrl.parse(server + "/");
    if (target == null) {
      return client;
    }
    // newBuilder shares the original client's connection pool and settings, and the added
    // interceptor runs only on requests made through the copy.
    return client.newBuilder().addInterceptor(chain -> {
      Request request = chain.request();
      // Only scheme, host and port change; path, query and headers are kept, so a request for
      // /config.json on any host goes to /config.json on the override server.
      HttpUrl url = request.url().newBuilder()
              .scheme(target.scheme())
              .host(target.host())
              .port(target.port())
              .build();
      return chain.proceed(request.newBuilder().url(url).build());
    }).build();
  }

  /**
   * lenient makes Gson accept JSON it would otherwise reject, such as unquoted names.
   */
  private Retrofit build(final OkHttpClient client, final String baseUrl, final boolean lenient) {
    GsonBuilder gson = new GsonBuilder();
    if (lenient) {
      gson.setLenient();
    }
    // Converters are tried in the order added, so a String or primitive body is read as plain text
    // before Gson sees it; other types fall through to Gson.
    return new Retrofit.Builder()
            .baseUrl(EnvironmentConfig.INSTANCE.resolve(baseUrl))
            .client(routeToServer(client))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson.create()))
            .build();
  }

  /** Content API of the environment, debug builds on the test host. */
  public final Retrofit createDefaultRetrofit(final OkHttpClient client, final AppUtil appUtil) {
    // The debug or release host is fixed when the Retrofit is built, not per request.
    return build(client, EnvironmentConfig.INSTANCE.getAppDomain(appUtil.isDebugging()), false);
  }

  public final Retrofit createRetrofitFromUrl(final OkHttpClient client, final String baseUrl) {
    return build(client, baseUrl, false);
  }

  /**
   * Same as createRetrofitFromUrl but with lenient Gson; note the argument order is reversed.
   */
  public final Retrofit createLenientRetrofitWithUrl(final String url, final OkHttpClient client) {
    return build(client, url, true);
  }

  /** Saved stories lists of the production environment. */
  public final Retrofit createListsRetrofit(final OkHttpClient client) {
    return build(client, EnvironmentConfig.INSTANCE.getStringValue(0), false);
  }

  /** Content API of environmentMode; isBeta picks the beta host. */
  public final Retrofit createLenientRetrofit(final OkHttpClient client, final int environmentMode, final boolean isBeta) {
    return build(client, EnvironmentConfig.INSTANCE.getStringWithFlag(environmentMode, isBeta), true);
  }

  /** Config files (config.json, taus.json, sitemaps) of environmentMode. */
  public final Retrofit createConfigRetrofit(final OkHttpClient client, final int environmentMode) {
    return build(client, EnvironmentConfig.INSTANCE.getSitemapBaseUrl(environmentMode), true);
  }

  /**
   * Return the same base URLs the matching Retrofit builders use, but before resolve and without
   * any server routing.
   */
  public final String getRegionUrl(final int environmentMode, final boolean isBeta) {
    return EnvironmentConfig.INSTANCE.getStringWithFlag(environmentMode, isBeta);
  }

  public final String getEndpointUrl(final int environmentMode) {
    return EnvironmentConfig.INSTANCE.getSitemapBaseUrl(environmentMode);
  }

  public final String getClientId() {
    return "YOUR_CLIENT_ID";
  }

  public final String getMorningStarApiKey() {
    return "YOUR_MORNINGSTAR_API_KEY";
  }

  /**
   * Each create*Api below makes a new service proxy from the given Retrofit; the host it calls is
   * whatever base URL that Retrofit was built with.
   */
  public final CommonConfigAPI createCommonConfigApi(final Retrofit retrofit) {
    return retrofit.create(CommonConfigAPI.class);
  }

  public final FirebaseConfigAPI createFirebaseConfigApi(final Retrofit retrofit) {
    return retrofit.create(FirebaseConfigAPI.class);
  }

  public final SectionConfigAPI createSectionConfigApi(final Retrofit retrofit) {
    return retrofit.create(SectionConfigAPI.class);
  }

  public final ContentAPI createContentApi(final Retrofit retrofit) {
    return retrofit.create(ContentAPI.class);
  }

  public final SearchConfigAPI createSearchConfigApi(final Retrofit retrofit) {
    return retrofit.create(SearchConfigAPI.class);
  }

  public final CalviNexAPI createCalviNexApi(final Retrofit retrofit) {
    return retrofit.create(CalviNexAPI.class);
  }

  public final SavedStoriesAPI createSavedStoriesApi(final Retrofit retrofit) {
    return retrofit.create(SavedStoriesAPI.class);
  }

  public final SavedStoriesInfoAPI createSavedStoriesInfoApi(final Retrofit retrofit) {
    return retrofit.create(SavedStoriesInfoAPI.class);
  }

  public final SaveORDeleteItemAPI createSaveOrDeleteItemApi(final Retrofit retrofit) {
    return retrofit.create(SaveORDeleteItemAPI.class);
  }

  public final MorningStarApiService createMorningStarApi(final Retrofit retrofit) {
    return retrofit.create(MorningStarApiService.class);
  }

  /** Gift request timings, logged as analytics events. */
  public final GiftingAnalytics createAnalyticsTracker(final FirebaseAnalytics firebaseAnalytics) {
    // A new tracker per call, holding only the FirebaseAnalytics passed in.
    return new GiftingAnalytics() {
      @Override
      public void logTimedEvent(String eventName, String timestampKey, long timestamp,
          String responseTimeKey, long responseTime) {
        // Both values go into one event under the caller's keys; if the two keys are equal, the
        // second put replaces the first.
        Bundle params = new Bundle();
        params.putLong(timestampKey, timestamp);
        params.putLong(responseTimeKey, responseTime);
        firebaseAnalytics.logEvent(eventName, params);
      }

      @Override
      public void logEventWithValue(String eventName, String paramKey, long paramValue) {
        Bundle params = new Bundle();
        params.putLong(paramKey, paramValue);
        firebaseAnalytics.logEvent(eventName, params);
      }

      @Override
      public String getMasterHeadValue() {
        // A fixed value that does not depend on the analytics instance.
        return "TAUS";
      }
    };
  }
}
