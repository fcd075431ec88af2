/*
 * Turns reader actions into analytics events. trackAction reads an Action's name and parameter
 * map, derives page names, page-info maps and slash-separated paths with the helpers below, and
 * sends the result through the given MediaEventSource. The class keeps no state of its own. The
 * caller holds the last tracked publication metadata, download info, opened-link info and an
 * edition-opened flag, passes them in, and gets replacements back through the Function callbacks.
 * Repeat articles, pages, links and downloads are suppressed only if the caller feeds each
 * callback's value back on the next call.
 */
package veldatra.tracking;

import analytics.ArticleAnalyticsEvent;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import com.sylavel.taus.common.data.tracking.DigitalPublicationMetadata;
import com.sollario.reader_sdk.component.action.Action;

import selritia.analytics.VeldaTraGenericEvent;
import selritia.analytics.DownloadEditionFinishEvent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.analytics.AnalyticsMapper;

import pageevents.PageViewEvent;

import app.resources4.StringIds;

import app.media.playback.MediaEventSource;

import timber.log.Timber;
import app.compose.bridge.ComposeBridge;

/**
 * Holds only static functions; being abstract, it is not instantiated directly.
 */
public abstract class VeldaTraTrackingKt {

    /**
     * Picks between two fixed site-section labels. It returns the first when
     * ComposeBridge.containsDefault matches "-" in the publication name, and the second otherwise.
     * extractEditionKey and the insert flag in trackAction use the same hyphen test, so the label,
     * the edition key and the main-book flag agree for any given name.
     */
    public static final String resolveSiteSection(String publicationName, Context applicationContext) {
        return ComposeBridge.containsDefault(publicationName, "-", false, 2, null) ? "liftouts and magazines" : "the australian";
    }

    /**
     * Concatenates with no separator, so "+story" gives "digitaleditions+story". A null suffix
     * would be appended as the text "null" by Java string concatenation, so callers pass either a
     * literal or go through the default entry point below.
     */
    public static final String withDigitalEditionsPrefixOrDefault(String suffix) {
        return "digitaleditions" + suffix;
    }

    /**
     * Default-argument entry point. When bit 1 of mask is set, the suffix becomes "" and the
     * result is just "digitaleditions". Every call in this class passes (null, 1, null), so the
     * null suffix is never concatenated.
     */
    public static String withDigitalEditionsPrefixOrDefault$default(String suffix, int mask, Object marker) {
        return withDigitalEditionsPrefixOrDefault((mask & 1) != 0 ? "" : suffix);
    }

    /**
     * Builds "veldatra" followed by one "/"-prefixed segment per non-null argument, in
     * publication, edition, section order. Only the publication segment is lower-cased. Example:
     * ("Main", "Mainbook", "News") gives "veldatra/main/Mainbook/News", and three nulls give
     * "veldatra". An empty string is not null, so it still adds a bare "/" segment.
     */
    public static final String buildVeldaTraPath(String publicationName, String editionName, String sectionName) {
        String sectionPart = "";
        String publicationPart;
        if (publicationName != null) {
            // Locale.ROOT keeps the lower-casing the same whatever the device language, so the
            // path segment for a given name does not vary between users.
            String lowerName = publicationName.toLowerCase(Locale.ROOT);
            publicationPart = "/" + lowerName;
        } else {
            publicationPart = "";
        }
        String editionPart;
        if (editionName != null) {
            editionPart = "/" + editionName;
        } else {
            editionPart = "";
        }
        if (sectionName != null) {
            sectionPart = "/" + sectionName;
        }
        // Missing segments collapse rather than leaving empty slashes, so a null edition with a
        // section present gives "veldatra/main/News".
        return "veldatra" + publicationPart + editionPart + sectionPart;
    }

    /**
     * Returns "mainbook" unless the hyphen test matches; when it matches, the text before the
     * first " - " is lower-cased. The test looks for a bare "-", but the split needs spaces around
     * it, and substringBefore falls back to the whole name. So "Weekend - Review" gives "weekend",
     * while "Arts-Life" gives "arts-life". A null name must be filtered out by the caller, as
     * trackAction does.
     */
    public static final String extractEditionKey(String publicationName) {
        String editionKey;
        if (ComposeBridge.containsDefault(publicationName, "-", false, 2, null)) {
            editionKey = StringsKt.substringBefore(publicationName, " - ", publicationName).toLowerCase(Locale.ROOT);
        } else {
            editionKey = "mainbook";
        }
        return editionKey;
    }

    /**
     * Dispatches on the action name. Each tracked branch builds a page name that starts with the
     * localized analytics_page_name_prefix string, adds a page-info map and an event, hands the
     * new state to the matching callback, then sends the event through trackingContext.
     * editionMetadata, downloadInfo and openedLinkInfo are the state from earlier calls and decide
     * whether anything is sent at all. pageChanged only suppresses the edition-level page view.
     */
    public static final void trackAction(Action message, Context applicationContext,
            DigitalPublicationMetadata editionMetadata, EditionDownloadInfo downloadInfo,
            OpenedLinkInfo openedLinkInfo, boolean pageChanged,
            Function1<? super DigitalPublicationMetadata, Unit> updatePreviousMetadata,
            Function1<? super EditionDownloadInfo, Unit> updatePreDownloadedMetadata,
            Function2<? super OpenedLinkInfo, ? super Boolean, Unit> updatePreOpenedLinkMetadata,
            Function1<? super Boolean, Unit> updateEditionOpenedFlag, MediaEventSource trackingContext) {
        // With no parameter map nothing is tracked and no callback runs, not even the flag reset
        // for EDITION_CLOSED.
        HashMap<Action.ActionParam, Object> params = message.getParams();
        if (params != null) {
            Action.ActionName name = message.getName();
            DigitalPublicationMetadata newMetadata;
            // Fresh metadata is built only for these three names. For every other name, including
            // EDITION_OPENED, OPEN_URI and DOWNLOAD_EDITION_FINISHED, newMetadata stays null, and
            // the null checks further down skip it.
            if (name == Action.ActionName.EDITION_LOADED || name == Action.ActionName.PAGE_CHANGED
                    || name == Action.ActionName.SECTION_SELECTED) {
                // Each cast assumes that a present parameter is a String; a value of any other
                // type would throw ClassCastException here. Absent keys simply give null.
                String publicationName = (String) params.get(Action.ActionParam.PUBLICATION_NAME);
                String sectionName = (String) params.get(Action.ActionParam.SECTION_NAME);
                String title = (String) params.get(Action.ActionParam.TITLE);
                String pageGuid = (String) params.get(Action.ActionParam.PAGE_GUID);
                String editionGuid = (String) params.get(Action.ActionParam.EDITION_GUID);
                // Both derivations need a non-null name. A missing PUBLICATION_NAME therefore
                // leaves the site section and the edition key null instead of failing.
                String siteSection = publicationName != null ? resolveSiteSection(publicationName, applicationContext) : null;
                String editionKey = publicationName != null ? extractEditionKey(publicationName) : null;
                String section;
                if (sectionName != null) {
                    // Section and title are lower-cased with Locale.ROOT. The article comparisons
                    // below and the story page names therefore work on the lowered title.
                    section = sectionName.toLowerCase(Locale.ROOT);
                } else {
                    section = null;
                }
                String article;
                if (title != null) {
                    article = title.toLowerCase(Locale.ROOT);
                } else {
                    article = null;
                }
                // Uses the same hyphen test as resolveSiteSection. The boolean constructor
                // argument is its negation, so it is true when the name has no match or is
                // missing.
                boolean isInsert = publicationName != null && ComposeBridge.containsDefault(publicationName, "-", false, 2, null);
                newMetadata = new DigitalPublicationMetadata(siteSection, editionKey, section, article, null, null,
                        null, !isInsert, pageGuid, editionGuid, "", null);
            } else {
                newMetadata = null;
            }
            Action.ActionName actionName = message.getName();
            if (actionName != null) {
                switch (actionName) {
                    // EDITION_OPENED shares this branch but arrives with newMetadata null. When
                    // pageChanged is false it therefore always takes the edition-level path below,
                    // reporting "insert" with the bare "veldatra" path, and updatePreviousMetadata
                    // receives null.
                    case EDITION_LOADED:
                    case EDITION_OPENED:
                        {
                            String newArticle;
                            if (newMetadata != null) {
                                newArticle = newMetadata.getArticle();
                            } else {
                                newArticle = null;
                            }
                            // An article title marks a story view. It is tracked only when it
                            // differs from the stored article, so repeated actions on one story
                            // send a single event. A non-blank title equal to the stored one sends
                            // nothing, whatever pageChanged says.
                            if (newArticle != null && !StringsKt.isBlank(newArticle)) {
                                if (!Intrinsics.areEqual(editionMetadata != null ? editionMetadata.getArticle() : null,
                                        newMetadata != null ? newMetadata.getArticle() : null)) {
                                    // Example: with the article "budget night", the page name is
                                    // the prefix string followed by "|veldatra|story|budget
                                    // night".
                                    String pageName = applicationContext.getString(StringIds.analytics_page_name_prefix)
                                            + "|veldatra|story|"
                                            + (newMetadata != null ? newMetadata.getArticle() : null);
                                    // plus returns a new map: the page-info keys followed by a
                                    // pageName entry holding the story page name.
                                    Map trackingMap = MapsKt.plus(buildPageInfoMap(
                                            newMetadata != null ? newMetadata.getPublicationName() : null,
                                            newMetadata != null ? newMetadata.getEditionName() : null,
                                            newMetadata != null ? newMetadata.getSection() : null, "+story"),
                                            MapsKt.mapOf(TuplesKt.to("pageName", pageName)));
                                    // The metadata object is filled in before it is handed to
                                    // updatePreviousMetadata, so the stored object carries this
                                    // page name, tag and map.
                                    if (newMetadata != null) {
                                        newMetadata.setPageName(pageName);
                                    }
                                    if (newMetadata != null) {
                                        newMetadata.setEventTag("article.view");
                                    }
                                    if (newMetadata != null) {
                                        newMetadata.setTrackingMap(trackingMap);
                                    }
                                    // Storing the new metadata is what lets the next call compare
                                    // its article, and its page GUID, against this one.
                                    updatePreviousMetadata.invoke(newMetadata);
                                    ArticleAnalyticsEvent.ArticleAnalyticsEventBuilder builder = ArticleAnalyticsEvent.builder;
                                    String prefix = withDigitalEditionsPrefixOrDefault("+story");
                                    // Story views from this branch go out as an articleView
                                    // wrapped in VeldaTraGenericEvent through onAction. The
                                    // PAGE_CHANGED branch instead sends a pageView through
                                    // onEvent.
                                    ArticleAnalyticsEvent event = builder.articleView("articleview", pageName,
                                            buildVeldaTraPath(
                                                    newMetadata != null ? newMetadata.getPublicationName() : null,
                                                    newMetadata != null ? newMetadata.getEditionName() : null,
                                                    newMetadata != null ? newMetadata.getSection() : null),
                                            prefix);
                                    trackingContext.onAction(new VeldaTraGenericEvent(event));
                                }
                            } else if (!pageChanged) {
                                // Reached when there is no article title and pageChanged is false,
                                // and reports the whole edition. It names it "full edition" when
                                // the metadata's main-book flag is set, and "insert" otherwise,
                                // including when there is no metadata.
                                String editionType = newMetadata != null && newMetadata.isMainBook() ? "full edition" : "insert";
                                String pageName = applicationContext.getString(StringIds.analytics_page_name_prefix)
                                        + "|veldatra|digitaleditions|" + editionType;
                                // Mask 8 passes "" as the fourth argument, and pageName is added
                                // on top of the page-info keys as in the story branch.
                                Map trackingMap = MapsKt.plus(buildPageInfoMapOrDefault$default(
                                        newMetadata != null ? newMetadata.getPublicationName() : null,
                                        newMetadata != null ? newMetadata.getEditionName() : null,
                                        newMetadata != null ? newMetadata.getSection() : null, null, 8, null),
                                        MapsKt.mapOf(TuplesKt.to("pageName", pageName)));
                                if (newMetadata != null) {
                                    newMetadata.setTrackingMap(trackingMap);
                                }
                                if (newMetadata != null) {
                                    newMetadata.setPageName(pageName);
                                }
                                updatePreviousMetadata.invoke(newMetadata);
                                // The edition-opened flag is raised only here and lowered only by
                                // EDITION_CLOSED; story views and page changes leave it unchanged.
                                updateEditionOpenedFlag.invoke(Boolean.TRUE);
                                // pageName is passed for both of the builder's first two
                                // arguments, and the prefix is the bare "digitaleditions" because
                                // this is an edition view, not a story.
                                ArticleAnalyticsEvent event = ArticleAnalyticsEvent.builder.pageView(pageName, pageName,
                                        withDigitalEditionsPrefixOrDefault$default(null, 1, null),
                                        buildVeldaTraPath(
                                                newMetadata != null ? newMetadata.getPublicationName() : null,
                                                newMetadata != null ? newMetadata.getEditionName() : null,
                                                newMetadata != null ? newMetadata.getSection() : null));
                                // Edition views are sent as a PageViewEvent through onEvent, not
                                // through onAction.
                                trackingContext.onEvent(new PageViewEvent(event));
                            }
                            return;
                        }
                    // PAGE_CHANGED and SECTION_SELECTED always bring fresh metadata, since both
                    // names are in the set that builds it above.
                    case PAGE_CHANGED:
                    case SECTION_SELECTED:
                        {
                            String newArticle;
                            if (newMetadata != null) {
                                newArticle = newMetadata.getArticle();
                            } else {
                                newArticle = null;
                            }
                            // Uses the same story test as the loaded-edition branch. Here, though,
                            // the event is a pageView sent with onEvent, and no event tag is set
                            // on the metadata.
                            if (newArticle != null && !StringsKt.isBlank(newArticle)) {
                                if (!Intrinsics.areEqual(editionMetadata != null ? editionMetadata.getArticle() : null,
                                        newMetadata != null ? newMetadata.getArticle() : null)) {
                                    String pageName = applicationContext.getString(StringIds.analytics_page_name_prefix)
                                            + "|veldatra|story|"
                                            + (newMetadata != null ? newMetadata.getArticle() : null);
                                    Map trackingMap = MapsKt.plus(buildPageInfoMap(
                                            newMetadata != null ? newMetadata.getPublicationName() : null,
                                            newMetadata != null ? newMetadata.getEditionName() : null,
                                            newMetadata != null ? newMetadata.getSection() : null, "+story"),
                                            MapsKt.mapOf(TuplesKt.to("pageName", pageName)));
                                    if (newMetadata != null) {
                                        newMetadata.setPageName(pageName);
                                    }
                                    if (newMetadata != null) {
                                        newMetadata.setTrackingMap(trackingMap);
                                    }
                                    updatePreviousMetadata.invoke(newMetadata);
                                    // The story prefix "digitaleditions+story" is the third
                                    // argument here, whereas articleView above takes its prefix
                                    // last.
                                    ArticleAnalyticsEvent event = ArticleAnalyticsEvent.builder.pageView(pageName, pageName,
                                            withDigitalEditionsPrefixOrDefault("+story"),
                                            buildVeldaTraPath(
                                                    newMetadata != null ? newMetadata.getPublicationName() : null,
                                                    newMetadata != null ? newMetadata.getEditionName() : null,
                                                    newMetadata != null ? newMetadata.getSection() : null));
                                    trackingContext.onEvent(new PageViewEvent(event));
                                }
                            } else if (!Intrinsics.areEqual(editionMetadata != null ? editionMetadata.getPageGuid() : null,
                                    newMetadata != null ? newMetadata.getPageGuid() : null)) {
                                // Reached when there is no article title and the page GUID differs
                                // from the stored one, so each new page is reported once and the
                                // same GUID sends nothing. Example: the section "sport" gives the
                                // prefix string plus "|news|index|sport"; a missing section
                                // appears as the text "null".
                                String pageName = applicationContext.getString(StringIds.analytics_page_name_prefix)
                                        + "|news|index|" + (newMetadata != null ? newMetadata.getSection() : null);
                                Map trackingMap = MapsKt.plus(buildPageInfoMapOrDefault$default(
                                        newMetadata != null ? newMetadata.getPublicationName() : null,
                                        newMetadata != null ? newMetadata.getEditionName() : null,
                                        newMetadata != null ? newMetadata.getSection() : null, null, 8, null),
                                        MapsKt.mapOf(TuplesKt.to("pageName", pageName)));
                                if (newMetadata != null) {
                                    newMetadata.setPageName(pageName);
                                }
                                if (newMetadata != null) {
                                    newMetadata.setTrackingMap(trackingMap);
                                }
                                // Stores the metadata so that the next page change is compared
                                // against this page GUID.
                                updatePreviousMetadata.invoke(newMetadata);
                                ArticleAnalyticsEvent.ArticleAnalyticsEventBuilder builder = ArticleAnalyticsEvent.builder;
                                String prefix = withDigitalEditionsPrefixOrDefault$default(null, 1, null);
                                // The roles swap here: the section index goes out as an
                                // articleView action with the bare "digitaleditions" prefix,
                                // through onAction.
                                ArticleAnalyticsEvent event = builder.articleView("articleview", pageName,
                                        buildVeldaTraPath(
                                                newMetadata != null ? newMetadata.getPublicationName() : null,
                                                newMetadata != null ? newMetadata.getEditionName() : null,
                                                newMetadata != null ? newMetadata.getSection() : null),
                                        prefix);
                                trackingContext.onAction(new VeldaTraGenericEvent(event));
                            }
                            return;
                        }
                    case EDITION_CLOSED:
                        {
                            // Only lowers the opened flag. Stored metadata, download info and link
                            // info are left as they are.
                            updateEditionOpenedFlag.invoke(Boolean.FALSE);
                            return;
                        }
                    case OPEN_URI:
                        {
                            // This action's own GUIDs and URI go only into the new OpenedLinkInfo.
                            // The event fields below describe the story the reader was on, so they
                            // come from editionMetadata, the stored state.
                            String editionGuid = (String) params.get(Action.ActionParam.EDITION_GUID);
                            String pageGuid = (String) params.get(Action.ActionParam.PAGE_GUID);
                            String uri = (String) params.get(Action.ActionParam.URI);
                            // Wall-clock milliseconds, compared against the stored link's
                            // timestamp to apply the 800 ms window.
                            long timestamp = System.currentTimeMillis();
                            OpenedLinkInfo preOpenedLinkMetadata = new OpenedLinkInfo(editionGuid, pageGuid, uri, timestamp);
                            // Logs the previously stored link info, not the one just built.
                            Timber.i("PS-Event: preLinkOpenedMetadata = %1$s", openedLinkInfo);
                            Unit linkHandled;
                            // A stored link is compared by time. linkHandled is set to Unit even
                            // when the click falls inside the window, so the fallback block
                            // further down runs only when no link is stored at all.
                            if (openedLinkInfo != null) {
                                // a link opened again within 800 ms is not tracked twice
                                if (preOpenedLinkMetadata.getTimestamp() - openedLinkInfo.getTimestamp() > 800L) {
                                    // Example: a link tracked at t=1000 suppresses one at t=1500
                                    // (difference 500) but not one at t=1900 (difference 900); a
                                    // difference of exactly 800 is also suppressed. The stored
                                    // timestamp changes only when a click is tracked, so ignored
                                    // clicks do not extend the window.
                                    String contentMainData = editionMetadata != null && editionMetadata.isMainBook()
                                            ? "full edition" : "insert";
                                    // feature.name has the form
                                    // publication|veldatra|edition|1|article|digitaleditions|type.
                                    // Any missing stored field appears as the text "null".
                                    String menuNameWithPostion = (editionMetadata != null ? editionMetadata.getPublicationName() : null)
                                            + "|veldatra|" + (editionMetadata != null ? editionMetadata.getEditionName() : null)
                                            + "|1|" + (editionMetadata != null ? editionMetadata.getArticle() : null)
                                            + "|digitaleditions|" + contentMainData;
                                    String pageName = applicationContext.getString(StringIds.analytics_page_name_prefix)
                                            + "|veldatra|story|"
                                            + (editionMetadata != null ? editionMetadata.getArticle() : null);
                                    Map pageInfoMap = buildPageInfoMapOrDefault$default(
                                            editionMetadata != null ? editionMetadata.getPublicationName() : null,
                                            editionMetadata != null ? editionMetadata.getEditionName() : null,
                                            editionMetadata != null ? editionMetadata.getSection() : null, null, 8, null);
                                    // The article pair is null when no article is stored, and
                                    // listOfNotNull drops it. So pageName and feature.name are
                                    // always present, but article.name may not be.
                                    Pair[] featurePairs = new Pair[3];
                                    featurePairs[0] = TuplesKt.to("pageName", pageName);
                                    featurePairs[1] = TuplesKt.to("feature.name", menuNameWithPostion);
                                    String article;
                                    Pair articlePair;
                                    if (editionMetadata != null && (article = editionMetadata.getArticle()) != null) {
                                        articlePair = TuplesKt.to("article.name", article);
                                    } else {
                                        articlePair = null;
                                    }
                                    featurePairs[2] = articlePair;
                                    // plus adds the feature pairs to the page-info map in a new
                                    // map; the page-info map is not changed.
                                    Map featureTrackingMap = MapsKt.plus(pageInfoMap, (Iterable) CollectionsKt.listOfNotNull(featurePairs));
                                    if (newMetadata != null) {
                                        newMetadata.setTrackingMap(featureTrackingMap);
                                    }
                                    if (newMetadata != null) {
                                        newMetadata.setEventTag("feature.click");
                                    }
                                    if (newMetadata != null) {
                                        newMetadata.setPageName(pageName);
                                    }
                                    // Stores the new link with the current timestamp, so the next
                                    // OPEN_URI is measured from this tracked click.
                                    updatePreOpenedLinkMetadata.invoke(preOpenedLinkMetadata, Boolean.TRUE);
                                    ArticleAnalyticsEvent.ArticleAnalyticsEventBuilder builder = ArticleAnalyticsEvent.builder;
                                    String prefix = withDigitalEditionsPrefixOrDefault$default(null, 1, null);
                                    // feature click event carrying the article name
                                    ArticleAnalyticsEvent clicked = builder.featureClick(pageName,
                                            menuNameWithPostion,
                                            buildVeldaTraPath(
                                                    editionMetadata != null ? editionMetadata.getPublicationName() : null,
                                                    editionMetadata != null ? editionMetadata.getEditionName() : null,
                                                    editionMetadata != null ? editionMetadata.getSection() : null),
                                            prefix);
                                    // copy keeps every field of clicked except the argument after
                                    // getArticleId, which takes the stored article, or null when
                                    // there is none.
                                    ArticleAnalyticsEvent event = clicked.copy(clicked.getAction(), clicked.getSubAction(), clicked.getPageId(), clicked.getPagePath(), clicked.getPageType(), clicked.getTemplateType(), clicked.getPageViewType(), clicked.getCtasId(),
                                            clicked.getSylaVelIDTracking(), clicked.getPayWallStatus(), clicked.getTitle(), clicked.getPromotionCode(), clicked.getMetricNamePrefix(), clicked.getMetricNamePostFix(), clicked.getPlatform(), clicked.getDevice(),
                                            clicked.getVersion(), clicked.getPageName(), clicked.getOsVersion(), clicked.getScreenId(), clicked.isLoggedIn(), clicked.isSubscriber(), clicked.getThinkId(), clicked.getUserType(),
                                            clicked.getUserRole(), clicked.getUserId(), clicked.getAppBuild(), clicked.getLabel(), clicked.getNumber(), clicked.getNumberPriorOpen(), clicked.getQueryPriorOpen(), clicked.getTermTasteBud(),
                                            clicked.getChatDepth(), clicked.getQueryNumber(), clicked.getSection(), clicked.getType(), clicked.getKeyword(), clicked.getSource(), clicked.getSectionInfo(), clicked.getUserGroup(),
                                            clicked.getUserTier(), clicked.getUserStatus(), clicked.getLatitude(), clicked.getLongitude(), clicked.getLocationName(), clicked.getProfileName(), clicked.getProfileId(), clicked.getProfileSlug(),
                                            clicked.getTag(), clicked.getTagValue(), clicked.getVersionNumber(), clicked.getEventName(), clicked.getArticleId(), editionMetadata != null ? editionMetadata.getArticle() : null, clicked.getArticleBody(), clicked.getArticlePath(),
                                            clicked.getAccessLevel(), clicked.getArticleType(), clicked.getArticleAuthor(), clicked.getArticleDate(), clicked.getAccountTier(), clicked.getAccountId(), clicked.getWidth(), clicked.getHeight(),
                                            clicked.getDensity(), clicked.getScale(), clicked.getContentId(), clicked.getSlugValue(), clicked.getBranding(), clicked.getLanguageCode(), clicked.getLanguageName(), clicked.getOwnerName(),
                                            clicked.getOwnerId(), clicked.getSourceName(), clicked.getSourceId(), clicked.getCountryCode(), clicked.getRegionCode(), clicked.getCityCode(), clicked.getTokenValue(), clicked.getMetaId(),
                                            clicked.getMetaTitle(), clicked.getMetaSection(), clicked.getMetaAuthor(), clicked.getMetaTags(), clicked.getMetaType(), clicked.getName(), clicked.getMetaUrl(), clicked.getMetaRef(),
                                            clicked.getMetaLang(), clicked.getMetaExtra(), clicked.getOriginId(), clicked.getAudienceId(), clicked.getAudienceName(), clicked.getAudienceType(), clicked.getAudienceTier(), clicked.getAudienceRegion(),
                                            clicked.getAudienceLabel(), clicked.getAudienceCode(), clicked.getCount(), clicked.getSourceKind());
                                    // Link clicks are sent as VeldaTraGenericEvent through
                                    // onAction, like story articleViews.
                                    trackingContext.onAction(new VeldaTraGenericEvent(event));
                                }
                                linkHandled = Unit.INSTANCE;
                            } else {
                                linkHandled = null;
                            }
                            // Runs only when no link was stored, so the first link after the
                            // caller's state is empty is always tracked. It uses the same fields,
                            // callback and feature-click event as the timed path above.
                            if (linkHandled == null) {
                                String contentMainData = editionMetadata != null && editionMetadata.isMainBook()
                                        ? "full edition" : "insert";
                                String menuNameWithPostion = (editionMetadata != null ? editionMetadata.getPublicationName() : null)
                                        + "|veldatra|" + (editionMetadata != null ? editionMetadata.getEditionName() : null)
                                        + "|1|" + (editionMetadata != null ? editionMetadata.getArticle() : null)
                                        + "|digitaleditions|" + contentMainData;
                                String pageName = applicationContext.getString(StringIds.analytics_page_name_prefix)
                                        + "|veldatra|story|"
                                        + (editionMetadata != null ? editionMetadata.getArticle() : null);
                                Map pageInfoMap = buildPageInfoMapOrDefault$default(
                                        editionMetadata != null ? editionMetadata.getPublicationName() : null,
                                        editionMetadata != null ? editionMetadata.getEditionName() : null,
                                        editionMetadata != null ? editionMetadata.getSection() : null, null, 8, null);
                                Pair[] featurePairs = new Pair[3];
                                featurePairs[0] = TuplesKt.to("pageName", pageName);
                                featurePairs[1] = TuplesKt.to("feature.name", menuNameWithPostion);
                                String article;
                                Pair articlePair;
                                if (editionMetadata != null && (article = editionMetadata.getArticle()) != null) {
                                    articlePair = TuplesKt.to("article.name", article);
                                } else {
                                    articlePair = null;
                                }
                                featurePairs[2] = articlePair;
                                Map featureTrackingMap = MapsKt.plus(pageInfoMap, (Iterable) CollectionsKt.listOfNotNull(featurePairs));
                                if (newMetadata != null) {
                                    newMetadata.setTrackingMap(featureTrackingMap);
                                }
                                if (newMetadata != null) {
                                    newMetadata.setEventTag("feature.click");
                                }
                                if (newMetadata != null) {
                                    newMetadata.setPageName(pageName);
                                }
                                updatePreOpenedLinkMetadata.invoke(preOpenedLinkMetadata, Boolean.TRUE);
                                ArticleAnalyticsEvent.ArticleAnalyticsEventBuilder builder = ArticleAnalyticsEvent.builder;
                                String prefix = withDigitalEditionsPrefixOrDefault$default(null, 1, null);
                                // feature click event carrying the article name
                                ArticleAnalyticsEvent clicked = builder.featureClick(pageName,
                                        menuNameWithPostion,
                                        buildVeldaTraPath(
                                                editionMetadata != null ? editionMetadata.getPublicationName() : null,
                                                editionMetadata != null ? editionMetadata.getEditionName() : null,
                                                editionMetadata != null ? editionMetadata.getSection() : null),
                                        prefix);
                                ArticleAnalyticsEvent event = clicked.copy(clicked.getAction(), clicked.getSubAction(), clicked.getPageId(), clicked.getPagePath(), clicked.getPageType(), clicked.getTemplateType(), clicked.getPageViewType(), clicked.getCtasId(),
                                        clicked.getSylaVelIDTracking(), clicked.getPayWallStatus(), clicked.getTitle(), clicked.getPromotionCode(), clicked.getMetricNamePrefix(), clicked.getMetricNamePostFix(), clicked.getPlatform(), clicked.getDevice(),
                                        clicked.getVersion(), clicked.getPageName(), clicked.getOsVersion(), clicked.getScreenId(), clicked.isLoggedIn(), clicked.isSubscriber(), clicked.getThinkId(), clicked.getUserType(),
                                        clicked.getUserRole(), clicked.getUserId(), clicked.getAppBuild(), clicked.getLabel(), clicked.getNumber(), clicked.getNumberPriorOpen(), clicked.getQueryPriorOpen(), clicked.getTermTasteBud(),
                                        clicked.getChatDepth(), clicked.getQueryNumber(), clicked.getSection(), clicked.getType(), clicked.getKeyword(), clicked.getSource(), clicked.getSectionInfo(), clicked.getUserGroup(),
                                        clicked.getUserTier(), clicked.getUserStatus(), clicked.getLatitude(), clicked.getLongitude(), clicked.getLocationName(), clicked.getProfileName(), clicked.getProfileId(), clicked.getProfileSlug(),
                                        clicked.getTag(), clicked.getTagValue(), clicked.getVersionNumber(), clicked.getEventName(), clicked.getArticleId(), editionMetadata != null ? editionMetadata.getArticle() : null, clicked.getArticleBody(), clicked.getArticlePath(),
                                        clicked.getAccessLevel(), clicked.getArticleType(), clicked.getArticleAuthor(), clicked.getArticleDate(), clicked.getAccountTier(), clicked.getAccountId(), clicked.getWidth(), clicked.getHeight(),
                                        clicked.getDensity(), clicked.getScale(), clicked.getContentId(), clicked.getSlugValue(), clicked.getBranding(), clicked.getLanguageCode(), clicked.getLanguageName(), clicked.getOwnerName(),
                                        clicked.getOwnerId(), clicked.getSourceName(), clicked.getSourceId(), clicked.getCountryCode(), clicked.getRegionCode(), clicked.getCityCode(), clicked.getTokenValue(), clicked.getMetaId(),
                                        clicked.getMetaTitle(), clicked.getMetaSection(), clicked.getMetaAuthor(), clicked.getMetaTags(), clicked.getMetaType(), clicked.getName(), clicked.getMetaUrl(), clicked.getMetaRef(),
                                        clicked.getMetaLang(), clicked.getMetaExtra(), clicked.getOriginId(), clicked.getAudienceId(), clicked.getAudienceName(), clicked.getAudienceType(), clicked.getAudienceTier(), clicked.getAudienceRegion(),
                                        clicked.getAudienceLabel(), clicked.getAudienceCode(), clicked.getCount(), clicked.getSourceKind());
                                trackingContext.onAction(new VeldaTraGenericEvent(event));
                            }
                            return;
                        }
                    case DOWNLOAD_EDITION_FINISHED:
                        {
                            // Download tracking uses its own state, downloadInfo, and does not
                            // compare against the page metadata.
                            String publicationGuid = (String) params.get(Action.ActionParam.PUBLICATION_GUID);
                            String editionGuid = (String) params.get(Action.ActionParam.EDITION_GUID);
                            String editionName = (String) params.get(Action.ActionParam.EDITION_NAME);
                            // The edition name goes through ComposeBridge.replaceDefault with "-"
                            // and a backslash-hyphen. The result reaches only the stored
                            // EditionDownloadInfo, not the event.
                            String escapedEditionName = editionName != null
                                    ? ComposeBridge.replaceDefault(editionName, "-", "\\-", false, 4, null) : null;
                            String publicationName = (String) params.get(Action.ActionParam.PUBLICATION_NAME);
                            String siteSection = publicationName != null
                                    ? resolveSiteSection(publicationName, applicationContext) : null;
                            // This object is what the callback stores, and the next download
                            // compares its publication GUID against it.
                            EditionDownloadInfo editionDownloadInfoForTracking = new EditionDownloadInfo(publicationGuid,
                                    siteSection, editionGuid, escapedEditionName);
                            String categoryName = "veldatra";
                            Unit downloadHandled;
                            // A stored download suppresses the event when its publication GUID
                            // equals this one. So two finished downloads of the same publication
                            // in a row send one event, even if their edition GUIDs differ. A
                            // different GUID is tracked and replaces the stored info.
                            if (downloadInfo != null) {
                                if (!Intrinsics.areEqual(downloadInfo.getPublicationGuid(),
                                        editionDownloadInfoForTracking.getPublicationGuid())) {
                                    // Always adds pageinfo.section as "veldatra". It adds
                                    // pageinfo.section2 only when the stored publication name is
                                    // not blank, lower-cased with Locale.ROOT.
                                    Pair[] pageInfoPairs = new Pair[2];
                                    pageInfoPairs[0] = TuplesKt.to("pageinfo.section", "veldatra");
                                    String trackedName = editionDownloadInfoForTracking.getPublicationName();
                                    Pair sectionPair;
                                    if (trackedName != null && !StringsKt.isBlank(trackedName)) {
                                        String lowerName = editionDownloadInfoForTracking.getPublicationName()
                                                .toLowerCase(Locale.ROOT);
                                        sectionPair = TuplesKt.to("pageinfo.section2", lowerName);
                                    } else {
                                        sectionPair = null;
                                    }
                                    pageInfoPairs[1] = sectionPair;
                                    Map categoryTrackingMap = MapsKt.toMap((Iterable) CollectionsKt.listOfNotNull(pageInfoPairs));
                                    if (newMetadata != null) {
                                        newMetadata.setTrackingMap(categoryTrackingMap);
                                    }
                                    if (newMetadata != null) {
                                        newMetadata.setEventTag("download.dpe");
                                    }
                                    updatePreDownloadedMetadata.invoke(editionDownloadInfoForTracking);
                                    String nameForCategory = editionDownloadInfoForTracking.getPublicationName();
                                    String category;
                                    // Example: a name of "Sport" gives the category
                                    // "veldatra|sport"; a blank or missing name leaves plain
                                    // "veldatra".
                                    if (nameForCategory != null && !StringsKt.isBlank(nameForCategory)) {
                                        String lowerName = editionDownloadInfoForTracking.getPublicationName()
                                                .toLowerCase(Locale.ROOT);
                                        category = "veldatra|" + lowerName;
                                    } else {
                                        category = "veldatra";
                                    }
                                    // Mask 8 leaves the fourth argument of
                                    // AnalyticsMapper.buildPageKey at its default. The third
                                    // argument is the bare "digitaleditions".
                                    String dpeKey = AnalyticsMapper.buildPageKey$default(AnalyticsMapper.INSTANCE, "taus",
                                            category, withDigitalEditionsPrefixOrDefault$default(null, 1, null), null, 8, null);
                                    ArticleAnalyticsEvent.ArticleAnalyticsEventBuilder builder = ArticleAnalyticsEvent.builder;
                                    String prefix = withDigitalEditionsPrefixOrDefault$default(null, 1, null);
                                    String sectionName = editionDownloadInfoForTracking.getPublicationName();
                                    // Blank names become null, so buildVeldaTraPath omits that
                                    // segment instead of adding "/" followed by spaces.
                                    if (sectionName == null || StringsKt.isBlank(sectionName)) {
                                        sectionName = null;
                                    }
                                    String publicationSection;
                                    // The second path segment is the edition key: "mainbook" for
                                    // names without a hyphen match, and otherwise the lowered text
                                    // before " - ".
                                    if (publicationName != null) {
                                        publicationSection = extractEditionKey(publicationName);
                                    } else {
                                        publicationSection = null;
                                    }
                                    // The download goes out as an articleView with the action
                                    // "downloaddpe", and the page key takes the position that the
                                    // story branches use for the page name.
                                    ArticleAnalyticsEvent event = builder.articleView("downloaddpe", dpeKey,
                                            buildVeldaTraPath(sectionName, publicationSection, null), prefix);
                                    // Wrapped in DownloadEditionFinishEvent rather than
                                    // VeldaTraGenericEvent, though it is still sent through
                                    // onAction.
                                    trackingContext.onAction(new DownloadEditionFinishEvent(event));
                                }
                                downloadHandled = Unit.INSTANCE;
                            } else {
                                downloadHandled = null;
                            }
                            // Runs when no download was stored, so the first finished download is
                            // always tracked. It mirrors the branch above but reuses categoryName,
                            // which starts as "veldatra".
                            if (downloadHandled == null) {
                                Pair[] pageInfoPairs = new Pair[2];
                                pageInfoPairs[0] = TuplesKt.to("pageinfo.section", "veldatra");
                                String trackedName = editionDownloadInfoForTracking.getPublicationName();
                                Pair sectionPair;
                                if (trackedName != null && !StringsKt.isBlank(trackedName)) {
                                    String lowerName = editionDownloadInfoForTracking.getPublicationName()
                                            .toLowerCase(Locale.ROOT);
                                    sectionPair = TuplesKt.to("pageinfo.section2", lowerName);
                                } else {
                                    sectionPair = null;
                                }
                                pageInfoPairs[1] = sectionPair;
                                Map categoryTrackingMap = MapsKt.toMap((Iterable) CollectionsKt.listOfNotNull(pageInfoPairs));
                                if (newMetadata != null) {
                                    newMetadata.setTrackingMap(categoryTrackingMap);
                                }
                                if (newMetadata != null) {
                                    newMetadata.setEventTag("download.dpe");
                                }
                                updatePreDownloadedMetadata.invoke(editionDownloadInfoForTracking);
                                String nameForCategory = editionDownloadInfoForTracking.getPublicationName();
                                if (nameForCategory != null && !StringsKt.isBlank(nameForCategory)) {
                                    String lowerName = editionDownloadInfoForTracking.getPublicationName()
                                            .toLowerCase(Locale.ROOT);
                                    categoryName = "veldatra|" + lowerName;
                                }
                                String dpeKey = AnalyticsMapper.buildPageKey$default(AnalyticsMapper.INSTANCE, "taus",
                                        categoryName, withDigitalEditionsPrefixOrDefault$default(null, 1, null), null, 8, null);
                                ArticleAnalyticsEvent.ArticleAnalyticsEventBuilder builder = ArticleAnalyticsEvent.builder;
                                String prefix = withDigitalEditionsPrefixOrDefault$default(null, 1, null);
                                String sectionName = editionDownloadInfoForTracking.getPublicationName();
                                // The blank name is mapped to null inline here, which gives the
                                // same path as the stored-download branch.
                                ArticleAnalyticsEvent event = builder.articleView("downloaddpe", dpeKey,
                                        buildVeldaTraPath(
                                                sectionName == null || StringsKt.isBlank(sectionName) ? null : sectionName,
                                                publicationName != null ? extractEditionKey(publicationName) : null, null),
                                        prefix);
                                trackingContext.onAction(new DownloadEditionFinishEvent(event));
                            }
                            // break and return have the same effect here, since nothing follows
                            // the switch.
                            break;
                        }
                    // Other action names are ignored: their metadata is null and no callback runs.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds an ordered map of up to four pageinfo keys. section is always "veldatra"; section2,
     * section3 and section4 hold the lower-cased publication, edition and section names, each left
     * out when null or blank. Example: ("Main", "Mainbook", " ", x) gives
     * {pageinfo.section=veldatra, pageinfo.section2=main, pageinfo.section3=mainbook}.
     */
    public static final Map buildPageInfoMap(String publicationName, String editionName, String sectionName,
            String contentTypeSuffix) {
        Pair[] pageInfoPairs = new Pair[4];
        pageInfoPairs[0] = TuplesKt.to("pageinfo.section", "veldatra");
        Pair sectionPair = null;
        Pair publicationPair;
        // A blank value is treated the same as null, so whitespace-only names never produce a key.
        if (publicationName != null && !StringsKt.isBlank(publicationName)) {
            String lowerName = publicationName.toLowerCase(Locale.ROOT);
            publicationPair = TuplesKt.to("pageinfo.section2", lowerName);
        } else {
            publicationPair = null;
        }
        pageInfoPairs[1] = publicationPair;
        Pair editionPair;
        if (editionName != null && !StringsKt.isBlank(editionName)) {
            String lowerName = editionName.toLowerCase(Locale.ROOT);
            editionPair = TuplesKt.to("pageinfo.section3", lowerName);
        } else {
            editionPair = null;
        }
        pageInfoPairs[2] = editionPair;
        if (sectionName != null && !StringsKt.isBlank(sectionName)) {
            String lowerName = sectionName.toLowerCase(Locale.ROOT);
            sectionPair = TuplesKt.to("pageinfo.section4", lowerName);
        }
        pageInfoPairs[3] = sectionPair;
        // listOfNotNull removes the skipped pairs, and toMap keeps the remaining ones in array
        // order, so the keys always appear from section to section4.
        return MapsKt.toMap((Iterable) CollectionsKt.listOfNotNull(pageInfoPairs));
    }

    /**
     * Default-argument entry point: bit 8 of mask replaces the fourth argument with "". Every call
     * in trackAction passes mask 8 with a null fourth argument.
     */
    public static Map buildPageInfoMapOrDefault$default(String publicationName, String editionName, String sectionName,
            String contentTypeSuffix, int mask, Object marker) {
        return buildPageInfoMap(publicationName, editionName, sectionName, (mask & 8) != 0 ? "" : contentTypeSuffix);
    }
}
