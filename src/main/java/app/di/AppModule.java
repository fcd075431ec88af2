/*
 * Builds the app's shared objects and settings, one value per method, from the arguments each
 * method is given; the class keeps no state of its own. Parameter types chain the methods.
 * Preferences give the environment mode, which picks the receipt-service credentials and, through
 * EnvironmentConfig, several string values. The ReceiptService builder must be built before the
 * subscription and receipt-linking objects. The AuthenticationConfig feeds the AuthServiceLocator,
 * from which the auth manager and comments auth session come. Layout and typography values are
 * chosen on each call from the is_tablet boolean resource. Retrofit over OkHttp backs the
 * marketing content service.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.news.receipt.DataSource;
import com.news.receipt.ReceiptService;
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;
import com.sylavel.selritia.ui.rowtypes.SelriTiaRowPosition;
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager;
import com.sylavel.taus.common.SharedPreferencesManager;
import com.sylavel.taus.common.util.AppUtil;
import com.sylavel.taus.common.util.AuthNavigationDataSource;
import com.sylavel.taus.common.util.AuthNavigationDataSourceImpl;
import com.sylavel.taus.common.util.FirebaseCustomLog;
import com.sylavel.taus.podcast.util.PodcastsPreferencesManager;
import com.sylavel.taus.settings.notification.manager.LocalConfig;
import com.sylavel.taus.settings.notification.manager.NotificationsSettingManager;
import com.sylavel.theaustralian.appwidget.repo.TopStoriesRepo;
import com.sylavel.theaustralian.helpers.LocalConfigImpl;
import com.sylavel.theaustralian.repositories.McContentService;
import com.sylavel.videos.util.UrlTransformer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import org.jetbrains.annotations.NotNull;

import app.analytics.adobe.ResultListener;
import web.embed.AdMobManager;
import app.analytics2.AuthConfigFactory;
import app.analytics2.BrightcoveAnalyticsTracker;
import analytics.FirebaseCustomLogImpl;
import analytics.UrlTransformerImpl;
import app.config.AppConfigManager;
import app.config.AppUpdateSource;
import auth.AuthServiceLocator;
import auth.AuthManager;
import c3po.repository.C3poRepository;
import comments.design.color.CommentsColors;
import app.comment.RepositoryFactory;
import app.comments2.CommentTrackingListener;
import app.comments2.CommentsAuth;
import app.comments2.CommentsLoader;
import commentstyle.CommentsConfig;
import commentstyle.CommentsDefaultSpacing;
import commentstyle.CommentsSpacing;
import config.LocalConfigDataStorage;
import config.RemoteConfigRepository;
import app.content.ContentNewsSource;
import app.content.NewsSource;
import designtoken.color.DesignTokenColorAliases;
import designtoken.color.DesignTokenColors;
import app.feed.ContentFeed;
import app.feed.OfflineContentCache;
import app.typography2.Typography;
import app.auth3.AuthSessionManager;
import integrations.CommentTrackingListenerImpl;
import app.auth3.CommentsBridge;
import app.auth3.LinkOpener;
import app.auth3.ReceiptAccountLinker;
import app.auth3.RecommendationStoreImpl;
import navigation.ExternalLinkHandler;
import eu.ColorTokens;
import eu.SelriTiaColors;
import eu.SelriTiaComposableFactory;
import selritia.SelriTiaPaddingValues;
import selritia.SelriTiaSizeValues;
import eu.SelriTiaTypography;
import liveblogrows.SelriTiaRowFactoryImpl;
import liveblogrows.SelriTiaRowPositionImpl;
import content.McContentRepository;
import cydenex.CydenexNotifier;
import app.media.playback.MediaEventSource;
import player.PlayerStyle;
import app.push.MarketingCloudHelper;
import recommendation.RecommendationStore;
import state.FloatStateHolder;
import render.RenderPreferences;
import app.core.di.BoolRes;
import app.core.di.ColorRes;
import app.core.di.FontRes;
import app.core.di.StringRes;
import app.resources.ids.BoolResources;
import rowfactory.LiveBlogRowFactory;
import app.taus.AppInfoProvider;
import app.taus.EnvironmentConfig;
import app.taus.RendererPreferenceStore;
import app.taus.ScreenNameValidator;
import analytics2.OnBoardCallbacks;
import app.typography.FontFamilies;
import app.uri.UriDecoder;
import app.video.tracking.VideoCommentsHelper;
import app.video.tracking.VideoEventTracker;
import app.web.StringRewriter;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import app.compose.bridge.ComposeBridge;

public final class AppModule {
   /**
    * The one instance callers share; its only field is this one, so calls never affect one another
    * through shared state.
    */
   public static final AppModule INSTANCE = new AppModule();

   /**
    * Only forwards the mode, so what each mode means and the fallback for unknown modes are
    * decided in EnvironmentConfig.
    */
   public final String resolveString(int environmentMode) {
      return EnvironmentConfig.INSTANCE.getSitemapBaseUrl(environmentMode);
   }

   @NotNull
   public final AuthNavigationDataSource createAuthNavigationDataSource() {
      return new AuthNavigationDataSourceImpl();
   }

   /**
    * A child coroutine that fails does not cancel the scope or its siblings. The context holds no
    * dispatcher, so a launch that names none runs on Dispatchers.Default.
    */
   @NotNull
   public final CoroutineScope createCoroutineScope() {
      // The scope is built around a SupervisorJob. Work launched in it is not tied to any
      // screen's lifecycle.
      return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
   }

   @NotNull
   public final String getEnvironmentName(@NotNull AppUtil appUtil) {
      // The domain follows whether AppUtil reports a debugging build, not the stored environment
      // mode.
      return EnvironmentConfig.INSTANCE.getAppDomain(appUtil.isDebugging());
   }

   @NotNull
   public final ReceiptService buildReceiptService(@NotNull ReceiptService.Builder receiptServiceBuilder) {
      // Takes the builder from createReceiptServiceBuilder; the built service is the input to
      // createSubscriptionManager and createReceiptRepo.
      return receiptServiceBuilder.build();
   }

   @NotNull
   public final ReceiptService.Builder createReceiptServiceBuilder(@NotNull Context context, int environmentMode) {
      // The same APP_ID_PROD string fills the first three builder arguments in every mode, and the
      // fourth is always null.
      String value = context.getString(StringRes.APP_ID_PROD);
      String siteId = context.getString(StringRes.auth_api_param_site);
      // The six product ids handed to the receipt service. getSkuForIndex, getMonthlyV2Sku,
      // getYearlySku and getYearlyV1Sku return these same literals, so an edit here must be
      // repeated there.
      String[] sku = new String[]{"ta_sdo_p019bw04", "taus_apponly_swg_offer_070322", "au.com.theaustralian.monthly.v1", "au.com.theaustralian.yearly", "au.com.theaustralian.yearly.v1", "au.com.theaustralian.monthly.v2"};
      ReceiptService.Builder result;
      // 1 selects SIT, 2 selects UAT, any other mode production
      switch (environmentMode) {
         // Branches differ only in the credential strings and the DataSource. For example, mode 0
         // or 7 falls to default and gets DataSource.PROD with the same context, ids, sku array,
         // public-key string and siteId.
         case 1:
            result = new ReceiptService.Builder(context, value, value, value, null, sku, "YOUR_BASE64_PUBLIC_KEY", "YOUR_SIT_MOSAIC_CLIENT_ID", "YOUR_SIT_MOSAIC_CLIENT_SECRET", "YOUR_SIT_MOSAIC_API_KEY", "YOUR_SIT_AUTH0_CLIENT_ID", "YOUR_SIT_AUTH0_CLIENT_SECRET", "YOUR_SIT_COMMERCE_API_KEY", siteId, DataSource.SIT);
            break;
         case 2:
            result = new ReceiptService.Builder(context, value, value, value, null, sku, "YOUR_BASE64_PUBLIC_KEY", "YOUR_UAT_MOSAIC_CLIENT_ID", "YOUR_UAT_MOSAIC_CLIENT_SECRET", "YOUR_UAT_API_KEY", "YOUR_UAT_AUTH0_CLIENT_ID", "YOUR_UAT_AUTH0_CLIENT_SECRET", "YOUR_UAT_API_KEY", siteId, DataSource.UAT);
            break;
         default:
            result = new ReceiptService.Builder(context, value, value, value, null, sku, "YOUR_BASE64_PUBLIC_KEY", "YOUR_PROD_MOSAIC_CLIENT_ID", "YOUR_PROD_MOSAIC_CLIENT_SECRET", "YOUR_PROD_MOSAIC_API_KEY", "YOUR_PROD_AUTH0_CLIENT_ID", "YOUR_PROD_AUTH0_CLIENT_SECRET", "YOUR_PROD_COMMERCE_API_KEY", siteId, DataSource.PROD);
      }

      return result;
   }

   @NotNull
   public final String getSkuForIndex(int index) {
      // Index 1 returns sku[0] and index 2 returns sku[1] of the array above; any other index,
      // including 0 and negatives, returns sku[2].
      switch (index) {
         case 1:
            return "ta_sdo_p019bw04";
         case 2:
            return "taus_apponly_swg_offer_070322";
         default:
            return "au.com.theaustralian.monthly.v1";
      }
   }

   @NotNull
   public final String getMonthlyV2Sku() {
      // Same literal as sku[5] in createReceiptServiceBuilder.
      return "au.com.theaustralian.monthly.v2";
   }

   @NotNull
   public final String getYearlySku() {
      // Same literal as sku[3] in createReceiptServiceBuilder.
      return "au.com.theaustralian.yearly";
   }

   @NotNull
   public final String getYearlyV1Sku() {
      // Same literal as sku[4] in createReceiptServiceBuilder.
      return "au.com.theaustralian.yearly.v1";
   }

   @NotNull
   public final String getContentApiKey() {
      // A fixed string; unlike the credentials above, it does not vary with the environment mode.
      return "YOUR_CONTENT_API_KEY";
   }

   @NotNull
   public final RecommendationStore createSessionProvider() {
      return new RecommendationStoreImpl();
   }

   @NotNull
   public final CommentTrackingListener createTrackingRepo(@NotNull OnBoardCallbacks trackingContext, @NotNull MediaEventSource trackingContextV2) {
      return new CommentTrackingListenerImpl(trackingContext, trackingContextV2);
   }

   @NotNull
   public final CommentsAuth createAuthRepo(@NotNull AuthServiceLocator authenticationApiHelper) {
      // The session is read from the helper once, when the manager is built, and the helper itself
      // is passed along too.
      return new AuthSessionManager(authenticationApiHelper.getAuthSession(), authenticationApiHelper);
   }

   @NotNull
   public final PlayerStyle createPlayerStyle() {
      // Passes a color resource id, not a resolved color value.
      return new PlayerStyle(ColorRes.bw_player_background_color);
   }

   @NotNull
   public final SelriTiaColors createTextStyles(@NotNull Application app) {
      // Reads 32 distinct tokens, with token1, token2, token16 and token19 each read twice, 36
      // reads in all. They are then passed in an interleaved order (token1, token22, token2,
      // token23, ...) that must line up with the SelriTiaColors parameters. The colors are all
      // long, so two swapped arguments still compile.
      DesignTokenColorAliases colors = DesignTokenColorAliases.INSTANCE;
      long token1 = colors.getToken1();
      long token2 = colors.getToken2();
      long token3 = colors.getToken3();
      long token4 = colors.getToken4();
      long token5 = colors.getToken5();
      long token6 = colors.getToken6();
      long token7 = colors.getToken7();
      long token8 = colors.getToken8();
      long token9 = colors.getToken9();
      long token10 = colors.getToken10();
      long token11 = colors.getToken11();
      long token12 = colors.getToken12();
      long token13 = colors.getToken13();
      long token14 = colors.getToken14();
      long token15 = colors.getToken15();
      long token16 = colors.getToken16();
      long token16Again = colors.getToken16();
      long token17 = colors.getToken17();
      long token18 = colors.getToken18();
      long token19 = colors.getToken19();
      long token19Again = colors.getToken19();
      long token2Again = colors.getToken2();
      long token1Again = colors.getToken1();
      long token20 = colors.getToken20();
      long token21 = colors.getToken21();
      long token22 = colors.getToken22();
      long token23 = colors.getToken23();
      long token24 = colors.getToken24();
      long token25 = colors.getToken25();
      long token26 = colors.getToken26();
      long token27 = colors.getToken27();
      long token28 = colors.getToken28();
      long token29 = colors.getToken29();
      long token30 = colors.getToken30();
      long token31 = colors.getToken31();
      long token32 = colors.getToken32();
      TextStyle.Companion styleCompanion = TextStyle.Companion;
      // Both styles start as TextStyle.Default, and the regular text font id fills two consecutive
      // slots.
      TextStyle firstStyle = styleCompanion.getDefault();
      TextStyle secondStyle = styleCompanion.getDefault();
      int displayBold = FontRes.times_classic_display_bold;
      int textRegular = FontRes.times_classic_text_regular;
      FontFamily textFontFamily = FontFamilies.getTextFontFamily();
      FontFamily timesRegularFamily = Typography.getTimesRegularFamily();
      return new SelriTiaColors(firstStyle, secondStyle, displayBold, textRegular, textRegular, textFontFamily, timesRegularFamily, token1, token22, token2, token23, token3, token25, token4, token24, token5, token29, token6, token30, token9, token32, token10, token8, token11, token31, token1Again, token2Again, token16, token16Again, token17, token27, token18, token28, token7, token26, token12, token13, token21, token20, token14, token15, token19Again, token19);
   }

   @NotNull
   public final SelriTiaPaddingValues createPaddingValues(@NotNull Application app) {
      // Tablets get 64dp in the first slot and phones 16dp. The next four values (0, 16, 64 and
      // 192 dp) are the same on both, and the last argument is null.
      boolean isTablet = app.getResources().getBoolean(BoolResources.is_tablet);
      SelriTiaPaddingValues paddingValues = new SelriTiaPaddingValues(ComposeBridge.dp(isTablet ? (float) 64 : 16), ComposeBridge.dp(0), ComposeBridge.dp(16), ComposeBridge.dp(64), ComposeBridge.dp(192), null);
      return paddingValues;
   }

   @NotNull
   public final SelriTiaSizeValues createSizeValues(@NotNull Application app) {
      // Reads is_tablet three times. A tablet gets the primary and tertiary colors with 12dp; a
      // phone gets the secondary color in both color slots with 8dp.
      return new SelriTiaSizeValues(app.getResources().getBoolean(BoolRes.is_tablet) ? ColorTokens.getPrimaryColor() : ColorTokens.getSecondaryColor(), app.getResources().getBoolean(BoolRes.is_tablet) ? ColorTokens.getTertiaryColor() : ColorTokens.getSecondaryColor(), ComposeBridge.dp(app.getResources().getBoolean(BoolRes.is_tablet) ? 12 : 8));
   }

   @NotNull
   public final SelriTiaTypography createPhoneSpacing(@NotNull Application app) {
      SelriTiaTypography typography;
      // Despite the method name, the choice follows is_tablet. Tablet and phone differ only in
      // argument 1 (16 vs 12 sp), 2 (14 vs 12), 3 (32 vs 28), 11 (32 vs 18) and 14 (28 vs 24); the
      // other ten are equal.
      if (app.getResources().getBoolean(BoolResources.is_tablet)) {
         typography = new SelriTiaTypography(TextUnitKt.getSp(16), TextUnitKt.getSp(14), TextUnitKt.getSp(32), TextUnitKt.getSp(18), TextUnitKt.getSp(12), TextUnitKt.getSp(12), TextUnitKt.getSp(12), TextUnitKt.getSp(16), TextUnitKt.getSp(18), TextUnitKt.getSp(12), TextUnitKt.getSp(32), TextUnitKt.getSp(12), TextUnitKt.getSp(14), TextUnitKt.getSp(28), TextUnitKt.getSp(14));
      } else {
         typography = new SelriTiaTypography(TextUnitKt.getSp(12), TextUnitKt.getSp(12), TextUnitKt.getSp(28), TextUnitKt.getSp(18), TextUnitKt.getSp(12), TextUnitKt.getSp(12), TextUnitKt.getSp(12), TextUnitKt.getSp(16), TextUnitKt.getSp(18), TextUnitKt.getSp(12), TextUnitKt.getSp(18), TextUnitKt.getSp(12), TextUnitKt.getSp(14), TextUnitKt.getSp(24), TextUnitKt.getSp(14));
      }

      return typography;
   }

   @NotNull
   public final SelriTiaComposableFactory createSelriTiaComposables() {
      // Supplies the Compose content for the ad and byline slots; each call returns a new factory.
      return new SelriTiaComposableToken();
   }

   @NotNull
   public final SharedPreferencesManager createSharedPreferencesManager(@NotNull Context context) {
      return new SharedPreferencesManager(context);
   }

   @NotNull
   public final NotificationsSettingManager createNotificationsSettingManager(@NotNull SharedPreferencesManager sharedPreferencesManager, @NotNull LocalConfig localConfig) {
      return new NotificationsSettingManager(sharedPreferencesManager, localConfig);
   }

   @NotNull
   public final LiveBlogRowFactory createSelriTiaRowFactory() {
      return new SelriTiaRowFactoryImpl();
   }

   @NotNull
   public final SelriTiaRowPosition createSelriTiaRowPosition() {
      return new SelriTiaRowPositionImpl();
   }

   @NotNull
   public final CommentsConfig createPlayerConfig(@NotNull Application app) {
      // Fixed default colors from DesignTokenColors and CommentsColors with the flag true, the
      // same on every device.
      CommentsConfig config = new CommentsConfig(DesignTokenColors.getDefaultColor(), CommentsColors.getDefaultColor(), true);
      return config;
   }

   @NotNull
   public final CommentsDefaultSpacing createDefaultSpacing() {
      CommentsDefaultSpacing spacing = new CommentsDefaultSpacing();
      return spacing;
   }

   @NotNull
   public final CommentsSpacing createCommentSpacing(@NotNull Application app) {
      CommentsSpacing spacing;
      // Tablets get 16sp and phones 14sp; the second argument is null in both cases.
      if (app.getResources().getBoolean(BoolRes.is_tablet)) {
         spacing = new CommentsSpacing(TextUnitKt.getSp(16), null);
      } else {
         spacing = new CommentsSpacing(TextUnitKt.getSp(14), null);
      }

      return spacing;
   }

   @NotNull
   public final VideoCommentsHelper createCommentViewModel(@NotNull Application app, @NotNull RepositoryFactory commentRepository, @NotNull AuthManager authAPI, @NotNull C3poRepository c3poRepo, @NotNull LocalConfigDataStorage localConfigDataStorage) {
      // The trailing true is passed on every call; the other dependencies go in unchanged, in
      // parameter order.
      return new CommentsBridge(app, commentRepository, authAPI, c3poRepo, localConfigDataStorage, true);
   }

   @NotNull
   public final CydenexNotifier createAnalyticsSink(@NotNull MediaEventSource trackingContext) {
      return new CydenexNotifier(trackingContext);
   }

   @NotNull
   public final CommentsLoader createReceiptRepo(@NotNull ReceiptService receiptService) {
      // Wraps an already built ReceiptService, so buildReceiptService has to run first.
      return new ReceiptAccountLinker(receiptService);
   }

   @NotNull
   public final AuthenticationConfig createAuthenticationConfig(@NotNull Application application, int environmentMode) {
      // The mode is only forwarded; AuthConfigFactory decides what each mode produces.
      return AuthConfigFactory.INSTANCE.buildConfig(application, environmentMode);
   }

   @NotNull
   public final AuthServiceLocator createAuthenticationApiHelper(@NotNull Application application, @NotNull AuthenticationConfig config) {
      // The argument order flips here: the config goes first and the Application second.
      return new AuthServiceLocator(config, application);
   }

   @NotNull
   public final AuthManager createAuthApi(@NotNull Application app, @NotNull AuthServiceLocator authenticationApiHelper, @NotNull Context context, int environmentMode) {
      // The AuthManager comes from the helper rather than being created here. initialize(context)
      // runs on it on every call before it is returned, so the caller always receives it after
      // initialization.
      AuthManager authApi = authenticationApiHelper.getGalvilorRepository();
      authApi.initialize(context);
      return authApi;
   }

   @NotNull
   public final AppUtil createAppUtil(@NotNull FloatStateHolder renderPreferenceManager) {
      // Wraps the FloatStateHolder made by createRenderPreferenceManager, which therefore has to
      // exist first.
      return new AppInfoProvider(renderPreferenceManager);
   }

   @NotNull
   public final AppUpdateSource createConfigManager(@NotNull SharedPreferencesManager sharedPreferencesManager, @NotNull LocalConfigDataStorage localConfigDataStorage, @NotNull RemoteConfigRepository configRepo, @NotNull CoroutineScope coroutineScope, @NotNull Application application, @NotNull AppUtil appUtil) {
      // The constructor takes the remote repository, local store, preferences, scope, Application
      // and AppUtil, in an order unlike this method's parameters.
      return new AppConfigManager(configRepo, localConfigDataStorage, sharedPreferencesManager, coroutineScope, application, appUtil);
   }

   @NotNull
   public final TopStoriesRepo createTopStoriesRepo(@NotNull NewsSource newsRepository, @NotNull LocalConfigDataStorage localConfigDataStorage, @NotNull Application application) {
      // The local config store goes before the news source, the reverse of this method's
      // parameters.
      return new TopStoriesRepo(localConfigDataStorage, newsRepository, application);
   }

   @NotNull
   public final RenderPreferences createRenderPreferences() {
      return new ScreenNameValidator();
   }

   @NotNull
   public final FloatStateHolder createRenderPreferenceManager(@NotNull Context context) {
      return new RendererPreferenceStore(context);
   }

   @NotNull
   public final SubscriptionManager createSubscriptionManager(@NotNull Context context, @NotNull AuthManager authAPI, @NotNull ReceiptService receiptService, @NotNull SharedPreferencesManager sharedPreferencesManager) {
      // The constructor order (context, receipt service, preferences, auth manager) differs from
      // the parameters. Because of its inputs, this runs after buildReceiptService and
      // createAuthApi.
      return new SubscriptionManager(context, receiptService, sharedPreferencesManager, authAPI);
   }

   @NotNull
   public final AdMobManager createStorageManager(@NotNull Context context) {
      return new AdMobManager(context);
   }

   @NotNull
   public final FirebaseCustomLog createFirebaseLog() {
      return new FirebaseCustomLogImpl();
   }

   @NotNull
   public final ResultListener createNoOpActionListener(@NotNull Application app) {
      return new NoOpEventListener();
   }

   @NotNull
   public final NewsSource createContentRepository(@NotNull ContentFeed contentRepo, @NotNull OfflineContentCache offlineContentRepo, @NotNull String contentApiKey, @NotNull Application app) {
      // The content API key string goes in third, between the offline cache and the Application.
      return new ContentNewsSource(contentRepo, offlineContentRepo, contentApiKey, app);
   }

   @NotNull
   public final LocalConfig createLocalConfig(@NotNull Context context) {
      return new LocalConfigImpl(context);
   }

   @NotNull
   public final MarketingCloudHelper createAccountHandler(@NotNull Context context, @NotNull SharedPreferencesManager sharedPreferencesManager, @NotNull NotificationsSettingManager notificationManager, @NotNull SubscriptionManager subscriptionManager, @NotNull AppUtil appUtil, @NotNull AuthServiceLocator authenticationApiHelper) {
      // Needs the notification settings and subscription managers, so both must already be built.
      return new MarketingCloudHelper(context, sharedPreferencesManager, notificationManager, subscriptionManager, appUtil, authenticationApiHelper);
   }

   @NotNull
   public final McContentService createMcContentService(@NotNull Context context) {
      // Each call builds a separate OkHttpClient, with its own connection pool and threads.
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      // At level NONE the attached interceptor logs nothing, neither headers nor bodies.
      interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
      OkHttpClient client = builder.addInterceptor(interceptor).build();
      // The base URL comes from a string resource; Retrofit's baseUrl throws
      // IllegalArgumentException if the URL is not valid http(s) or its path does not end in '/'.
      // Only the scalars converter is added, so bodies convert to and from String, primitives and
      // their boxed types, besides Retrofit's built-in ResponseBody handling.
      Retrofit retrofit = new Retrofit.Builder().baseUrl(context.getString(StringRes.marketing_cloud_content_base_url)).client(client).addConverterFactory(ScalarsConverterFactory.create()).build();
      // Retrofit returns a proxy that implements the service interface on top of the client above.
      return retrofit.create(McContentService.class);
   }

   @NotNull
   public final McContentRepository createMcContentRepository(@NotNull McContentService service) {
      // Takes the service from createMcContentService.
      return new McContentRepository(service);
   }

   @NotNull
   public final PodcastsPreferencesManager createPodcastsPreferencesManager(@NotNull Context context) {
      return new PodcastsPreferencesManager(context);
   }

   @NotNull
   public final UrlTransformer createVideoUtil() {
      return new UrlTransformerImpl();
   }

   /**
    * Like the other mode-keyed string getters below, this only forwards to EnvironmentConfig.
    */
   @NotNull
   public final String getFormattedString(int environmentMode) {
      return EnvironmentConfig.INSTANCE.getFormattedString(environmentMode);
   }

   @NotNull
   public final String getStringWithFlag(int environmentMode, boolean flag) {
      // The flag travels with the mode; what it switches is decided in EnvironmentConfig.
      return EnvironmentConfig.INSTANCE.getStringWithFlag(environmentMode, flag);
   }

   @NotNull
   public final String getStringByIndex(int environmentMode) {
      return EnvironmentConfig.INSTANCE.getStringByIndex(environmentMode);
   }

   @NotNull
   public final StringRewriter createCacheManager() {
      return new UriDecoder();
   }

   @NotNull
   public final ExternalLinkHandler createEventLogger() {
      return new LinkOpener();
   }

   @NotNull
   public final String getMessageString(int environmentMode) {
      return EnvironmentConfig.INSTANCE.getMessageString(environmentMode);
   }

   @NotNull
   public final String getStringValue(int environmentMode) {
      return EnvironmentConfig.INSTANCE.getStringValue(environmentMode);
   }

   public final int getEnvMode(@NotNull SharedPreferencesManager sharedPreferencesManager) {
      // Returned as stored, with no range check. If the value is passed to
      // createReceiptServiceBuilder, anything other than 1 or 2 takes its default branch.
      return sharedPreferencesManager.getEnvMode();
   }

   public final boolean isBetaEnv(@NotNull SharedPreferencesManager sharedPreferencesManager) {
      // A flag stored separately from getEnvMode; nothing in this module combines the two.
      return sharedPreferencesManager.getBetaEnvMode();
   }

   @NotNull
   public final VideoEventTracker createVideoPlayerHelper(@NotNull Application app, @NotNull MediaEventSource trackingContextV2) {
      // Built from a MediaEventSource, the same type that createTrackingRepo and
      // createAnalyticsSink take.
      return new BrightcoveAnalyticsTracker(app, trackingContextV2);
   }

   @NotNull
   public final String getAnalyticsLaunchId() {
      // A fixed string, not keyed by environment mode.
      return "YOUR_ANALYTICS_LAUNCH_ID";
   }
}
