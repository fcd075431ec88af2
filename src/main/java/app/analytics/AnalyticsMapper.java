/*
 * Converts an ArticleAnalyticsEvent into the nested support.search payload objects sent through
 * EventTracker, and builds pipe-joined tracking key strings. buildPayload is the entry point. It
 * overlays session-wide fields from AnalyticsState's base event onto a copy of the incoming event,
 * then passes that copy to the map methods, each of which reads event getters and lowercases,
 * trims or nulls out some values. toRequest, toResponse and toFailure wrap the same kind of
 * payload in different EventTracker types. The key builders share firstSegmentNormalized, and
 * parseSectionParams uses normalizeSlug with DashReplacer to turn path pieces into a section map.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import model.ArticleAccessLevel;
import analytics.ArticleAnalyticsEvent;
import model.Branding;
import model.SectionInfo;

import support.search.AccountInfo;
import support.search.Article;
import support.search.Audience;
import support.search.Category;
import support.search.ContentInfo;
import support.search.Coordinates;
import support.search.CoordinatesWrapper;
import support.search.Count;
import support.search.DeviceInfo;
import support.search.DeviceSpecs;
import support.search.Dimensions;
import support.search.EventInfo;
import payload.GeoInfo;
import support.search.KeywordInfo;
import support.search.Label;
import support.search.Language;
import support.search.LocationInfo;
import support.search.Metadata;
import support.search.OriginInfo;
import support.search.Ownership;
import support.search.SupportSiteSearch;
import support.search.Payload;
import support.search.PayloadHolder;
import support.search.ProfileDetails;
import support.search.ProfileInfo;
import support.search.Request;
import support.search.ScreenInfo;
import support.search.Slug;
import support.search.Source;
import support.search.Tag;
import support.search.Token;
import support.search.UserDetails;
import support.search.UserInfo;
import support.search.ValueRange;
import support.search.Version;

import tracking.EventTracker;
import app.compose.bridge.ComposeBridge;

public final class AnalyticsMapper {
  /**
   * Shared instance that parseSectionParams calls normalizeSlug through; the class has no other
   * fields, so it carries no state between calls.
   */
  public static final AnalyticsMapper INSTANCE = new AnalyticsMapper();

  /**
   * Returns null when the event has no label, so EventInfo gets no Label object at all rather than
   * one wrapping null.
   */
  public final Label mapSectionTag(ArticleAnalyticsEvent event) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    String tagName = event.getLabel();
    Label label = tagName != null ? new Label(tagName) : null;
    return label;
  }

  /**
   * Eight page and query fields go into SupportSiteSearch, with the number turned into its decimal
   * text, so 7 becomes "7". The keyword is lowercased with Locale.ROOT and then trimmed, so "
   * Cats " becomes "cats". The source is only lowercased and keeps any surrounding spaces.
   */
  public final Metadata mapPageInfo(ArticleAnalyticsEvent event) {
    Integer pageNumber = event.getNumber();
    String pageNumber2 = pageNumber != null ? pageNumber.toString() : null;
    String pageNumberPriorOpen = event.getNumberPriorOpen();
    String queryNumberPriorOpen = event.getQueryPriorOpen();
    String queryNumber = event.getTermTasteBud();
    Integer clickNumber = event.getChatDepth();
    String queryNumber2 = event.getQueryNumber();
    String pageNumber3 = event.getSection();
    String tags = event.getType();
    SupportSiteSearch pageDetails = new SupportSiteSearch(pageNumber2, pageNumberPriorOpen, queryNumberPriorOpen, queryNumber, clickNumber, queryNumber2, pageNumber3, tags);
    String keyword = event.getKeyword();
    String normalizedKeyword = keyword != null ? StringsKt.trim(keyword.toLowerCase(Locale.ROOT)).toString() : null;
    KeywordInfo keywordInfo = new KeywordInfo(pageDetails, normalizedKeyword);
    String source = event.getSource();
    String sourceId = source != null ? source.toLowerCase(Locale.ROOT) : null;
    return new Metadata(keywordInfo, sourceId);
  }

  /**
   * isLoggedIn is read twice and lands both on UserInfo and inside UserDetails. A null or empty
   * thinkId becomes null rather than an empty string. section3 is null when the event has no
   * SectionInfo.
   */
  public final UserInfo mapUserInfo(ArticleAnalyticsEvent event) {
    boolean isLoggedIn = event.isLoggedIn();
    SectionInfo sectionInfo = event.getSectionInfo();
    String section3 = sectionInfo != null ? sectionInfo.getSectionName() : null;
    Integer userId2 = event.getUserId();
    boolean isLoggedIn2 = event.isLoggedIn();
    boolean isSubscriber = event.isSubscriber();
    String thinkId = event.getThinkId();
    String userId;
    if (thinkId == null || thinkId.length() == 0) {
      userId = null;
    } else {
      userId = event.getThinkId();
    }
    String userType = event.getUserType();
    String userRole = event.getUserRole();
    String userGroup = event.getUserGroup();
    String userTier = event.getUserTier();
    String userStatus = event.getUserStatus();
    UserDetails userDetails = new UserDetails(userId, isLoggedIn2, isSubscriber, userGroup, userTier, userStatus, userType, userRole);
    return new UserInfo(section3, userId2, isLoggedIn, userDetails);
  }

  /**
   * The location half may be null, but the profile half is always built.
   */
  public final DeviceInfo mapDeviceInfo(ArticleAnalyticsEvent event) {
    return new DeviceInfo(mapProfile(event), mapLocation(event));
  }

  /**
   * A missing latitude alone drops the whole location to null. When latitude is present, longitude
   * and location name are passed as they are, even if null.
   */
  public final LocationInfo mapLocation(ArticleAnalyticsEvent event) {
    if (event.getLatitude() == null) {
      return null;
    }
    LocationInfo location = new LocationInfo(event.getLocationName(), new CoordinatesWrapper(new Coordinates(event.getLatitude(), event.getLongitude())));
    return location;
  }

  /**
   * Always returns a ProfileInfo with a Tag, even when every source field is null. Only the tag
   * name is lowercased; the tag value keeps its case.
   */
  public final ProfileInfo mapProfile(ArticleAnalyticsEvent event) {
    String profileName = event.getProfileName();
    String profileId = event.getProfileId();
    String profileSlug = event.getProfileSlug();
    String tag = event.getTag();
    String tagName = tag != null ? tag.toLowerCase(Locale.ROOT) : null;
    String tagValue = event.getTagValue();
    Tag tag2 = new Tag(tagName, tagValue);
    ProfileDetails profile = new ProfileDetails(profileId, tag2, profileSlug);
    return new ProfileInfo(profileName, profile);
  }

  public final Version mapVersion(ArticleAnalyticsEvent event) {
    Version version;
    String versionNumber = event.getVersionNumber();
    if (versionNumber != null) {
      version = new Version(versionNumber);
    } else {
      version = null;
    }
    return version;
  }

  /**
   * Builds the lowercased key masthead|segment|contentType with an optional |mode suffix. The
   * segment is piece 0 of section from firstSegmentNormalized, and a null section is treated as
   * empty text. For masthead News, a section whose first piece is sport, contentType Article and
   * mode Dark, the result is news|sport|article|dark; with mode null it is news|sport|article. An
   * empty mode still adds the separator, leaving a trailing pipe.
   */
  public final String buildPageKey(String masthead, String section, String contentType, String mode) {
    Intrinsics.checkNotNullParameter(masthead, "masthead");
    Intrinsics.checkNotNullParameter(contentType, "contentType");
    String segment = firstSegmentNormalized(section != null ? section : "", 0);
    String modeSuffix = mode != null ? "|" + mode : null;
    if (modeSuffix == null) {
      modeSuffix = "";
    }
    // Concatenation writes a null segment as the literal text null, and the whole key, masthead
    // included, is lowercased only afterwards.
    String key = masthead + "|" + segment + "|" + contentType + modeSuffix;
    Locale locale = Locale.ROOT;
    return key.toLowerCase(locale);
  }

  /**
   * When the 8 bit of mask is set, mode is forced to null whatever was passed. The other bits and
   * marker are ignored, so masthead, section and contentType go through unchanged.
   */
  public static String buildPageKey$default(AnalyticsMapper analyticsMapper, String masthead, String section, String contentType, String mode, int mask, Object marker) {
    String modeOrDefault = (mask & 8) != 0 ? null : mode;
    return analyticsMapper.buildPageKey(masthead, section, contentType, modeOrDefault);
  }

  /**
   * Same shape as buildPageKey with the content type fixed to comment, except that an empty mode
   * is treated like null. For masthead News, a section starting with sport and mode "", the result
   * is news|sport|comment with no trailing pipe.
   */
  public final String buildCommentKey(String masterHead, String section, String mode) {
    Intrinsics.checkNotNullParameter(masterHead, "masterHead");
    String segment = firstSegmentNormalized(section != null ? section : "", 0);
    if (mode == null || mode.length() == 0) {
      mode = null;
    }
    String modeSuffix = mode != null ? "|" + mode : null;
    if (modeSuffix == null) {
      modeSuffix = "";
    }
    String key = masterHead + "|" + segment + "|comment" + modeSuffix;
    Locale locale = Locale.ROOT;
    return key.toLowerCase(locale);
  }

  /**
   * Unlike the other key builders, this one neither lowercases nor reads a path segment. Masthead
   * News, contentType video, actionType play, index 2 and source feed give
   * News|sops|video|2|play|index|feed.
   */
  public final String buildSopsKey(String masthead, String contentType, String actionType, int index, String source) {
    Intrinsics.checkNotNullParameter(masthead, "masthead");
    Intrinsics.checkNotNullParameter(contentType, "contentType");
    Intrinsics.checkNotNullParameter(actionType, "actionType");
    Intrinsics.checkNotNullParameter(source, "source");
    return masthead + "|sops|" + contentType + "|" + index + "|" + actionType + "|index|" + source;
  }

  /**
   * Works like buildPageKey but takes the route itself instead of a nullable section. A null route
   * is therefore rejected by the parameter check rather than replaced by empty text.
   */
  public final String buildRouteKey(String masthead, String route, String contentType, String mode) {
    Intrinsics.checkNotNullParameter(masthead, "masthead");
    Intrinsics.checkNotNullParameter(route, "route");
    Intrinsics.checkNotNullParameter(contentType, "contentType");
    String segment = firstSegmentNormalized(route, 0);
    String modeSuffix = mode == null ? null : "|" + mode;
    if (modeSuffix == null) {
      modeSuffix = "";
    }
    String key = masthead + "|" + segment + "|" + contentType + modeSuffix;
    Locale locale = Locale.ROOT;
    return key.toLowerCase(locale);
  }

  /**
   * Same mask rule as buildPageKey$default: the 8 bit forces mode to null.
   */
  public static String buildRouteKey$default(AnalyticsMapper analyticsMapper, String masthead, String route, String contentType, String mode, int mask, Object marker) {
    String modeOrDefault = (mask & 8) != 0 ? null : mode;
    return analyticsMapper.buildRouteKey(masthead, route, contentType, modeOrDefault);
  }

  /** Splits a section path into up to five non-blank entries keyed "section" to "section5". */
  public final Map parseSectionParams(String path) {
    // A null path skips every step and ends as an empty segment array, so the method returns an
    // empty map.
    String normalized = path != null ? Helpers.normalizePath(path) : null;
    String slashed;
    if (normalized != null) {
      // Pipes are first turned into slashes so that both separators split the path alike;
      // firstSegmentNormalized converts in the opposite direction before splitting on pipes.
      slashed = ComposeBridge.replaceDefault(normalized, "|", "/", false, 4, (Object) null);
    } else {
      slashed = null;
    }
    List list;
    String[] segments;
    if (slashed == null || (list = ComposeBridge.splitDefault(slashed, new String[]{"/"}, false, 0, 6, (Object) null)) == null
        || (segments = (String[]) ((Collection) list).toArray(new String[0])) == null) {
      segments = new String[0];
    }
    // Each slot keeps its position-based key. If the pieces are a, a blank one and c, pairs[1]
    // stays null and the map holds section=a and section3=c with no section2. Pieces after the
    // fifth are ignored, and kept values pass through normalizeSlug but are not lowercased.
    Pair[] pairs = new Pair[5];
    String section = ArraysKt.getOrNull(segments, 0);
    if (section == null || StringsKt.isBlank(section)) {
      section = null;
    }
    // A piece such as new-york is stored as new york, because normalizeSlug turns an unescaped
    // dash into a space.
    pairs[0] = section != null ? TuplesKt.to("section", INSTANCE.normalizeSlug(section)) : null;
    String section2 = ArraysKt.getOrNull(segments, 1);
    if (section2 == null || StringsKt.isBlank(section2)) {
      section2 = null;
    }
    pairs[1] = section2 != null ? TuplesKt.to("section2", INSTANCE.normalizeSlug(section2)) : null;
    String section3 = ArraysKt.getOrNull(segments, 2);
    if (section3 == null || StringsKt.isBlank(section3)) {
      section3 = null;
    }
    pairs[2] = section3 != null ? TuplesKt.to("section3", INSTANCE.normalizeSlug(section3)) : null;
    String section4 = ArraysKt.getOrNull(segments, 3);
    if (section4 == null || StringsKt.isBlank(section4)) {
      section4 = null;
    }
    pairs[3] = section4 != null ? TuplesKt.to("section4", INSTANCE.normalizeSlug(section4)) : null;
    String section5 = ArraysKt.getOrNull(segments, 4);
    if (section5 == null || StringsKt.isBlank(section5)) {
      section5 = null;
    }
    pairs[4] = section5 != null ? TuplesKt.to("section5", INSTANCE.normalizeSlug(section5)) : null;
    // listOfNotNull drops the empty slots, and toMap keeps the remaining entries in order from
    // section up to section5.
    return MapsKt.toMap((Iterable) CollectionsKt.listOfNotNull(pairs));
  }

  /**
   * The route goes through Helpers.normalizePath, has its slashes turned into pipes and is split
   * on pipes; the piece at index is returned lowercased. An index past the last piece gives null
   * instead of an exception, because getOrNull is used. Every key builder here passes index 0.
   */
  public final String firstSegmentNormalized(String route, int index) {
    Intrinsics.checkNotNullParameter(route, "route");
    String segment = ArraysKt.getOrNull((String[]) ((Collection) ComposeBridge.splitDefault(ComposeBridge.replaceDefault(Helpers.normalizePath(route), "/", "|", false, 4, (Object) null), new String[]{"|"}, false, 0, 6, (Object) null)).toArray(new String[0]), index);
    String lowerCase;
    if (segment != null) {
      lowerCase = segment.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
    } else {
      lowerCase = null;
    }
    return lowerCase;
  }

  /**
   * Returns the text before the first dot, so world.europe gives world; text without a dot comes
   * back whole, and null or empty input gives null. mapArticle uses it on the article path.
   */
  public final String firstSegment(String segment) {
    if (segment == null || segment.length() == 0) {
      return null;
    }
    return ComposeBridge.splitDefault(segment, new String[]{"."}, false, 0, 6, (Object) null).get(0);
  }

  /**
   * The pattern matches either a dash with no backslash before it, or a backslash followed by a
   * dash, capturing that dash. DashReplacer maps the first case to a space and the second to a
   * bare dash. So new-york becomes new york, while a\-b becomes a-b with the backslash dropped.
   */
  public final String normalizeSlug(String slug) {
    return new Regex("(?<!\\\\)-|\\\\(-)").replace(slug, DashReplacer.INSTANCE);
  }

  /**
   * Each of toRequest, toResponse and toFailure builds a fresh payload, so every wrapper carries
   * its own timestamp and session id read at call time.
   */
  public final EventTracker.PayloadRequest toRequest(ArticleAnalyticsEvent event, Context context) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    Intrinsics.checkNotNullParameter(context, "context");
    return new EventTracker.PayloadRequest(new PayloadHolder(buildPayload(event, context)));
  }

  public final Payload buildPayload(ArticleAnalyticsEvent event, Context context) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    Intrinsics.checkNotNullParameter(context, "context");
    // Session-wide fields come from AnalyticsState's base event and replace the event's own
    // values; every other field keeps the event's own value.
    ArticleAnalyticsEvent base = AnalyticsState.INSTANCE.getBaseEvent();
    String platform = base.getPlatform();
    String device = base.getDevice();
    String version = base.getVersion();
    String pageName = base.getPageName();
    String osVersion = base.getOsVersion();
    String screenId = base.getScreenId();
    boolean isLoggedIn = base.isLoggedIn();
    boolean isSubscriber = base.isSubscriber();
    String thinkId = base.getThinkId();
    Integer userId = base.getUserId();
    String userTier = base.getUserTier();
    String userStatus = base.getUserStatus();
    // Copies the event, taking the shared fields from the base event.
    ArticleAnalyticsEvent eventWithGlobals = event.copy(event.getAction(), event.getSubAction(), event.getPageId(), event.getPagePath(), event.getPageType(), event.getTemplateType(), event.getPageViewType(), event.getCtasId(), event.getSylaVelIDTracking(),
        event.getPayWallStatus(), event.getTitle(), event.getPromotionCode(), event.getMetricNamePrefix(), event.getMetricNamePostFix(), platform, device, version, pageName,
        osVersion, screenId, isLoggedIn, isSubscriber, thinkId, event.getUserType(), event.getUserRole(), userId, base.getAppBuild(),
        event.getLabel(), event.getNumber(), event.getNumberPriorOpen(), event.getQueryPriorOpen(), event.getTermTasteBud(), event.getChatDepth(), event.getQueryNumber(), event.getSection(), event.getType(),
        event.getKeyword(), event.getSource(), event.getSectionInfo(), event.getUserGroup(), userTier, userStatus, event.getLatitude(), event.getLongitude(), event.getLocationName(),
        event.getProfileName(), event.getProfileId(), event.getProfileSlug(), event.getTag(), event.getTagValue(), event.getVersionNumber(), event.getEventName(), event.getArticleId(), event.getArticleTitle(),
        event.getArticleBody(), event.getArticlePath(), event.getAccessLevel(), event.getArticleType(), event.getArticleAuthor(), event.getArticleDate(), event.getAccountTier(), event.getAccountId(), event.getWidth(),
        event.getHeight(), event.getDensity(), event.getScale(), event.getContentId(), event.getSlugValue(), event.getBranding(), event.getLanguageCode(), event.getLanguageName(), event.getOwnerName(),
        event.getOwnerId(), event.getSourceName(), event.getSourceId(), event.getCountryCode(), event.getRegionCode(), event.getCityCode(), event.getTokenValue(), event.getMetaId(), event.getMetaTitle(),
        event.getMetaSection(), event.getMetaAuthor(), event.getMetaTags(), event.getMetaType(), event.getName(), event.getMetaUrl(), event.getMetaRef(), event.getMetaLang(), event.getMetaExtra(),
        event.getOriginId(), event.getAudienceId(), event.getAudienceName(), event.getAudienceType(), event.getAudienceTier(), event.getAudienceRegion(), event.getAudienceLabel(), event.getAudienceCode(), event.getCount(),
        event.getSourceKind());
    // The map calls must use eventWithGlobals, not event. mapUserInfo, mapAccountInfo through
    // mapEventInfo, and mapDeviceSpecs read user, device, version, page name and screen id, which
    // hold the session values only after the copy.
    EventInfo eventInfo = mapEventInfo(eventWithGlobals);
    String eventName = eventWithGlobals.getEventName();
    DeviceSpecs device2 = mapDeviceSpecs(eventWithGlobals, context);
    UserInfo userInfo = mapUserInfo(eventWithGlobals);
    DeviceInfo deviceInfo = mapDeviceInfo(eventWithGlobals);
    Metadata metadata = mapPageInfo(eventWithGlobals);
    // The timestamp comes from Helpers when the payload is built, not from any field of the event.
    long timestamp = Helpers.timestamp();
    Request request2 = mapRequest(eventWithGlobals);
    return new Payload(eventInfo, timestamp, eventName, deviceInfo, device2, userInfo, metadata, request2);
  }

  public final EventTracker.PayloadResponse toResponse(ArticleAnalyticsEvent event, Context context) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    Intrinsics.checkNotNullParameter(context, "context");
    return new EventTracker.PayloadResponse(new PayloadHolder(buildPayload(event, context)));
  }

  /**
   * Same payload as toRequest, only wrapped as a PayloadFailure.
   */
  public final EventTracker.PayloadFailure toFailure(ArticleAnalyticsEvent event, Context context) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    Intrinsics.checkNotNullParameter(context, "context");
    return new EventTracker.PayloadFailure(new PayloadHolder(buildPayload(event, context)));
  }

  /**
   * The article body is passed as the first Article argument only when it is non-empty; otherwise
   * null is passed. The path is cut at its first dot by firstSegment, and the access level is
   * reduced to its level text.
   */
  public final Article mapArticle(ArticleAnalyticsEvent event) {
    String articleId = event.getArticleId();
    String articleTitle = event.getArticleTitle();
    String body = event.getArticleBody();
    String id = body != null && body.length() != 0 ? event.getArticleBody() : null;
    String pathSegment = firstSegment(event.getArticlePath());
    ArticleAccessLevel articleAccessLevel = event.getAccessLevel();
    String accessLevel = articleAccessLevel != null ? articleAccessLevel.getLevel() : null;
    return new Article(id, pathSegment, articleId, accessLevel, articleTitle, event.getArticleType(), event.getArticleAuthor(), event.getArticleDate());
  }

  /**
   * An empty account id becomes null here. mapContentMetadata reads the same getter without this
   * check, so an empty id reaches that ContentInfo as empty text.
   */
  public final AccountInfo mapAccountInfo(ArticleAnalyticsEvent event) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    String device = event.getDevice();
    String version = event.getVersion();
    String pageName = event.getPageName();
    String accountTier = event.getAccountTier();
    String accountId = event.getAccountId();
    if (accountId == null || accountId.length() == 0) {
      accountId = null;
    } else {
      accountId = event.getAccountId();
    }
    return new AccountInfo(device, version, pageName, accountTier, accountId);
  }

  /**
   * The device model comes from Build.MODEL, and the app version and screen size come from the
   * Context through Helpers, not from the event. Only the screen id is taken from the event, and
   * buildPayload has already filled it from the base event.
   */
  public final DeviceSpecs mapDeviceSpecs(ArticleAnalyticsEvent event, Context context) {
    String model = Build.MODEL;
    ScreenInfo screenInfo = new ScreenInfo(event.getScreenId(), Helpers.toDimensions(Helpers.screenSize(context)));
    String appVersion = Helpers.appVersion(context);
    return new DeviceSpecs(model, appVersion, screenInfo);
  }

  /**
   * Width, height, density and scale come from the event, separate from the Context-measured
   * screen size that mapDeviceSpecs uses.
   */
  public final Dimensions mapDimensions(ArticleAnalyticsEvent event) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    return new Dimensions(event.getWidth(), event.getHeight(), event.getDensity(), event.getScale());
  }

  public final Request mapRequest(ArticleAnalyticsEvent event) {
    return new Request(mapContentMetadata(event));
  }

  public final ContentInfo mapContentInfo(ArticleAnalyticsEvent event) {
    // Only contentId comes from the event; the twelve leading fields stay null.
    return new ContentInfo(null, null, null, null, null, null, null, null, null, null, null, null, event.getContentId());
  }

  /**
   * Slug, category, language, ownership, geo and token objects are always created even when their
   * fields are null. Label, count, version and origin may be null. Source name and id are
   * lowercased, and the session id comes from Helpers on each call, not from the event.
   */
  public final EventInfo mapEventInfo(ArticleAnalyticsEvent event) {
    AccountInfo account = mapAccountInfo(event);
    Audience audience = mapAudience(event);
    Slug slug = new Slug(event.getSlugValue());
    Branding branding = event.getBranding();
    Category category2 = new Category(branding != null ? branding.getBrandName() : null);
    Language language2 = new Language(event.getLanguageCode(), event.getLanguageName());
    Ownership ownership2 = new Ownership(event.getOwnerName(), event.getOwnerId());
    Dimensions dimensions = mapDimensions(event);
    String sourceName = event.getSourceName();
    String sourceId = event.getSourceId();
    ValueRange valueRange = new ValueRange(sourceName != null ? sourceName.toLowerCase(Locale.ROOT) : null, sourceId != null ? sourceId.toLowerCase(Locale.ROOT) : null);
    Article article = mapArticle(event);
    GeoInfo geoInfo = new GeoInfo(event.getCountryCode(), event.getRegionCode(), event.getCityCode());
    Source source2 = mapSource(event);
    ContentInfo contentInfo = mapContentInfo(event);
    Label label = mapSectionTag(event);
    Count count = mapCount(event);
    Version version = mapVersion(event);
    OriginInfo originInfo = mapOriginInfo(event);
    String sessionId = Helpers.sessionId();
    Token token = new Token(event.getTokenValue());
    return new EventInfo(account, slug, category2, audience, language2, ownership2, dimensions, valueRange, article, geoInfo, source2, label, contentInfo, count, version, originInfo, sessionId, token);
  }

  public final ContentInfo mapContentMetadata(ArticleAnalyticsEvent event) {
    // Fills the twelve leading fields and leaves contentId null, the reverse of mapContentInfo.
    return new ContentInfo(event.getMetaId(), event.getMetaTitle(), event.getMetaSection(), event.getMetaAuthor(), event.getAccountId(), event.getMetaTags(), event.getMetaType(), event.getName(), event.getMetaUrl(), event.getMetaRef(), event.getMetaLang(), event.getMetaExtra(), null);
  }

  /**
   * A null origin id gives no OriginInfo at all.
   */
  public final OriginInfo mapOriginInfo(ArticleAnalyticsEvent event) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    String originId = event.getOriginId();
    return originId != null ? new OriginInfo(originId) : null;
  }

  /**
   * Name and region are lowercased and an empty label becomes null; id, type, tier and code pass
   * through unchanged.
   */
  public final Audience mapAudience(ArticleAnalyticsEvent event) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    String audienceId = event.getAudienceId();
    String audienceName = event.getAudienceName();
    String audienceLabel2 = audienceName != null ? audienceName.toLowerCase(Locale.ROOT) : null;
    String audienceType = event.getAudienceType();
    String audienceTier = event.getAudienceTier();
    String audienceRegion = event.getAudienceRegion();
    String audienceLabel3 = audienceRegion != null ? audienceRegion.toLowerCase(Locale.ROOT) : null;
    String audienceLabel = event.getAudienceLabel();
    if (audienceLabel == null || audienceLabel.length() == 0) {
      audienceLabel = null;
    } else {
      audienceLabel = event.getAudienceLabel();
    }
    String audienceCode = event.getAudienceCode();
    return new Audience(audienceId, audienceLabel2, audienceType, audienceTier, audienceLabel3, audienceLabel, audienceCode);
  }

  /**
   * A present count is unboxed into a Count; a null count yields null, never a zero count.
   */
  public final Count mapCount(ArticleAnalyticsEvent event) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    Count count = null;
    Integer countValue = event.getCount();
    if (countValue != null) {
      int intValue = countValue.intValue();
      count = new Count(intValue);
    }
    return count;
  }

  /**
   * Always builds a Source, wrapping a null kind when the event has none.
   */
  public final Source mapSource(ArticleAnalyticsEvent event) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    return new Source(event.getSourceKind());
  }
}
