/*
 * Builds the podcast feature's dependencies: Retrofit clients bound to a caller-given HTTP client
 * and base URL, API-service proxies created from a given Retrofit, and a Room database with its
 * DAO. The factory classes in this package each call one method here and null-check the result.
 * The three Retrofit builders differ only in their converter: two register Gson and one registers
 * an XML converter. The Retrofit handed to each service creator therefore decides whether that
 * service parses JSON or XML.
 */
package app.podcast.di;

import android.content.Context;

import androidx.room.Room;

import com.sylavel.podcastsapi.api.AcastApiServices;
import com.sylavel.podcastsapi.api.PodcastApiServices;
import com.sylavel.podcastsapi.api.PodcastDataApiServices;
import com.sylavel.podcastsapi.db.PodcastsDatabase;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

import app.podcast.api.PodcastApi;
import app.podcast.api.PodcastApiImpl;

import dao.PodcastDao;

import app.podcasts.repository.PodcastRepository;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.tickaroo.tikxml.TikXml;
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory;

public final class PodcastModule {

   public final AcastApiServices createAcastApiServices(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object services = retrofit.create(AcastApiServices.class);
      Intrinsics.checkNotNullExpressionValue(services, "create(...)");
      return (AcastApiServices)services;
   }

   public final PodcastDao createPodcastDao(PodcastsDatabase db) {
      Intrinsics.checkNotNullParameter(db, "db");
      return db.podcastDao();
   }

   public final Retrofit createRetrofit(OkHttpClient client, String endPoint) {
      Intrinsics.checkNotNullParameter(client, "client");
      Intrinsics.checkNotNullParameter(endPoint, "endPoint");
      // Retrofit rejects a base URL whose path does not end in a slash, so endPoint must end with
      // one; the same holds for the other two builders.
      Retrofit retrofit = (new Retrofit.Builder()).baseUrl(endPoint).addConverterFactory(GsonConverterFactory.create()).client(client).build();
      Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
      return retrofit;
   }

   public final PodcastApi createPodcastRepository(PodcastRepository podcastRepository) {
      Intrinsics.checkNotNullParameter(podcastRepository, "podcastRepository");
      return new PodcastApiImpl(podcastRepository);
   }

   public final PodcastApiServices createPodcastApiServices(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object services = retrofit.create(PodcastApiServices.class);
      Intrinsics.checkNotNullExpressionValue(services, "create(...)");
      return (PodcastApiServices)services;
   }

   public final Retrofit createConfiguredRetrofit(OkHttpClient client, String endPoint) {
      Intrinsics.checkNotNullParameter(client, "client");
      Intrinsics.checkNotNullParameter(endPoint, "endPoint");
      // exceptionOnUnreadXml(false) makes the XML parser skip elements with no mapped field
      // instead of failing the whole response.
      Retrofit retrofit = (new Retrofit.Builder()).baseUrl(endPoint).addConverterFactory(TikXmlConverterFactory.create(new TikXml.Builder().exceptionOnUnreadXml(false).build())).client(client).build();
      Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
      return retrofit;
   }

   public final PodcastDataApiServices createPodcastDataApiServices(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object services = retrofit.create(PodcastDataApiServices.class);
      Intrinsics.checkNotNullExpressionValue(services, "create(...)");
      return (PodcastDataApiServices)services;
   }

   public final PodcastsDatabase createDatabase(Context app) {
      Intrinsics.checkNotNullParameter(app, "app");
      // Each call builds a new database object on the same file name. allowMainThreadQueries lets
      // callers query on the UI thread. fallbackToDestructiveMigration drops and recreates all
      // tables when the schema version changes without a migration, so stored rows are lost.
      PodcastsDatabase database = Room.databaseBuilder(app, PodcastsDatabase.class, "example-podcasts-db").allowMainThreadQueries().fallbackToDestructiveMigration().build();
      return database;
   }

   public final Retrofit createGsonRetrofit(OkHttpClient client, String endPoint) {
      Intrinsics.checkNotNullParameter(client, "client");
      Intrinsics.checkNotNullParameter(endPoint, "endPoint");
      Retrofit retrofit = (new Retrofit.Builder()).baseUrl(endPoint).addConverterFactory(GsonConverterFactory.create()).client(client).build();
      Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
      return retrofit;
   }
}
