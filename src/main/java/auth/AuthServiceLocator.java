/*
 * Builds and caches the authentication object graph for one config and Application. Each
 * dependency sits in a Kotlin Lazy, built on first getValue and reused afterwards. Asking for the
 * auth session builds an AuthRepository, which pulls in the AuthManager and SubscriptionPrefs. The
 * AuthManager in turn needs the Retrofit Galvilor service, which needs the shared OkHttpClient and
 * a base URL picked from the config by env mode. The static create and get helpers forward to
 * instance members so the inner provider classes can reach them.
 */
package auth;

import android.app.Application;
import android.content.Context;

import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;
import com.sylavel.au.newsauthapi.galvilor.GalvilorApiService;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.auth.AuthRepository;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.auth2.SubscriptionPrefs;

import auth.AuthManager;

public final class AuthServiceLocator {

    public final AuthenticationConfig authConfig;
    public final Application application;

    /**
     * NONE mode does no locking; the value is built on the first getValue and cached. Reading one
     * Lazy may build others: the first getAuthSession builds the AuthManager (and through it the
     * service and HTTP client) and then the session prefs.
     */
    public final Lazy okHttpClient = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OkHttpClientProvider());
    private final Lazy authSession = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AuthSessionProvider());
    public final Lazy galvilorService = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GalvilorServiceProvider());

    public final Lazy galvilorRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GalvilorRepositoryProvider());
    public final Lazy sessionRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SessionRepositoryProvider());

    public AuthServiceLocator(AuthenticationConfig newsAuthConfig, Application application) {
        Intrinsics.checkNotNullParameter(newsAuthConfig, "config");
        Intrinsics.checkNotNullParameter(application, "application");
        this.authConfig = newsAuthConfig;
        this.application = application;
    }

    /**
     * The cast needs the AuthRepository built by AuthSessionProvider to be an AuthSession.
     */
    public AuthSession getAuthSession() {
        return (AuthSession) authSession.getValue();
    }

    /**
     * Static forwarders like this one let the inner provider classes call the instance builders
     * with an explicit locator.
     */
    public static final AuthManager createGalvilorRepository(
            AuthServiceLocator authServiceLocator,
            AuthenticationConfig newsAuthConfig,
            GalvilorApiService galvilorService,
            Application context
    ) {
        return authServiceLocator.buildGalvilorRepository(newsAuthConfig, galvilorService, context);
    }

    public static final SubscriptionPrefs createSessionRepository(
            AuthServiceLocator authServiceLocator,
            Context context
    ) {
        return authServiceLocator.buildSessionRepository(context);
    }

    public static final AuthRepository createAuthSession(
            AuthServiceLocator authServiceLocator,
            Context context
    ) {
        return authServiceLocator.buildAuthSession(context);
    }

    public static final GalvilorApiService createGalvilorService(AuthServiceLocator authServiceLocator, String baseUrl) {
        return authServiceLocator.buildGalvilorService(baseUrl);
    }

    public static final Application getApplication(AuthServiceLocator authServiceLocator) {
        return authServiceLocator.application;
    }

    public static final AuthenticationConfig getAuthConfig(AuthServiceLocator authServiceLocator) {
        return authServiceLocator.authConfig;
    }

    public final AuthManager buildGalvilorRepository(
            AuthenticationConfig newsAuthConfig,
            GalvilorApiService galvilorService,
            Application context
    ) {
        return AuthManager.Companion.initialize(newsAuthConfig, galvilorService, context);
    }

    public final SubscriptionPrefs buildSessionRepository(Context context) {
        // Creates a new instance on each call; the sessionRepository Lazy keeps it to one per
        // locator.
        return new SubscriptionPrefs(context);
    }

    public final AuthRepository buildAuthSession(Context context) {
        // Argument order fixes build order: the AuthManager, with its service and client, is built
        // before the session prefs.
        return new AuthRepository(
                context,
                getGalvilorRepository(),
                getSessionRepository()
        );
    }

    public final OkHttpClient buildOkHttpClient(long timeoutInSeconds) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only when the config is in debug mode.
        httpLoggingInterceptor.level(authConfig.isDebugMode() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Redirect responses are returned to the caller rather than followed.
        builder.followRedirects(false);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // One value covers connect, write and read; on the default path each is 20 seconds.
        builder.connectTimeout(timeoutInSeconds, timeUnit);
        builder.writeTimeout(timeoutInSeconds, timeUnit);
        builder.readTimeout(timeoutInSeconds, timeUnit);
        builder.addInterceptor(httpLoggingInterceptor);

        return builder.build();
    }

    public final GalvilorApiService buildGalvilorService(String baseUrl) {
        // Retrofit rejects a base URL that is not a valid HTTP URL or whose path does not end in
        // "/", so each configured URL must meet that.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Object create = retrofit.create(GalvilorApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (GalvilorApiService) create;
    }

    // Default timeout is 20 seconds when bit 0 of the mask is set.
    public static OkHttpClient buildOkHttpClientDefaults(
            AuthServiceLocator authServiceLocator,
            long timeoutInSeconds,
            int mask,
            Object handler
    ) {
        if ((mask & 1) != 0) {
            timeoutInSeconds = 20;
        }
        return authServiceLocator.buildOkHttpClient(timeoutInSeconds);
    }

    public AuthManager getGalvilorRepository() {
        return (AuthManager) galvilorRepository.getValue();
    }

    public SubscriptionPrefs getSessionRepository() {
        return (SubscriptionPrefs) sessionRepository.getValue();
    }

    public final OkHttpClient getOkHttpClient() {
        return (OkHttpClient) okHttpClient.getValue();
    }

    public GalvilorApiService getGalvilorService() {
        return (GalvilorApiService) galvilorService.getValue();
    }

    private final class OkHttpClientProvider extends Lambda implements Function0 {

        OkHttpClientProvider() {
            super(0);
        }

        @Override
        public final OkHttpClient invoke() {
            // Mask 1 triggers the default, so the 0L here is replaced by 20 seconds.
            return buildOkHttpClientDefaults(AuthServiceLocator.this, 0L, 1, null);
        }
    }

    private final class AuthSessionProvider extends Lambda implements Function0 {

        AuthSessionProvider() {
            super(0);
        }

        @Override
        public final AuthRepository invoke() {
            // The Application serves as the Context for the repository.
            return createAuthSession(AuthServiceLocator.this, getApplication(AuthServiceLocator.this));
        }
    }

    private final class GalvilorServiceProvider extends Lambda implements Function0 {

        GalvilorServiceProvider() {
            super(0);
        }

        @Override
        public final GalvilorApiService invoke() {
            // The base URL is looked up in getGalvilorBaseUrl() using getEnvMode() as the key. Each
            // env mode in use needs an entry.
            Object obj = getAuthConfig(AuthServiceLocator.this).getGalvilorBaseUrl().get(getAuthConfig(AuthServiceLocator.this).getEnvMode());
            // Throws when the config has no URL for the current env mode, before any Retrofit work
            // starts.
            Intrinsics.checkNotNull(obj);
            return createGalvilorService(AuthServiceLocator.this, (String) obj);
        }
    }

    private final class GalvilorRepositoryProvider extends Lambda implements Function0 {

        GalvilorRepositoryProvider() {
            super(0);
        }

        @Override
        public final AuthManager invoke() {
            // getGalvilorService() here builds the service and, through it, the HTTP client if they
            // do not exist yet.
            return createGalvilorRepository(
                    AuthServiceLocator.this,
                    getAuthConfig(AuthServiceLocator.this),
                    getGalvilorService(),
                    getApplication(AuthServiceLocator.this)
            );
        }
    }

    private final class SessionRepositoryProvider extends Lambda implements Function0 {

        SessionRepositoryProvider() {
            super(0);
        }

        @Override
        public final SubscriptionPrefs invoke() {
            // Uses the Application as Context, like the session provider.
            return createSessionRepository(AuthServiceLocator.this, getApplication(AuthServiceLocator.this));
        }
    }
}
