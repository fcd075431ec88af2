/*
 * Builds analytics page names and key/value tracking maps for screens, stories, audio and
 * navigation events. populateDeviceInfo writes device and brand keys into the shared static
 * contextData, and buildSessionData later returns a copy of it with per-session keys added, so the
 * device call must come first or those keys are absent. Page names are pipe-delimited strings,
 * often starting with a caller-given prefix. Story-related names get a content-type tag from
 * buildContentTypeString through its $default wrapper. Route and path strings are split on '/',
 * and the segments taken from them have hyphens turned into spaces.
 */
package app.tracking;

import android.os.Build;

import com.sylavel.api.content.model.newscontent.Body;
import com.sylavel.api.content.model.newscontent.Custom;
import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.api.content.model.newscontent.PrimarySection;
import com.sylavel.api.content.model.newscontent.Video;
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData;
import com.sylavel.taus.common.data.tracking.MoreInHealthStoryMetaData;
import com.sylavel.taus.common.util.extentions.ArticleExtensionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.compose.bridge.ComposeBridge;

/**
 * Stateless apart from the static contextData map; all methods are reached through INSTANCE,
 * because the constructor is private.
 */
public final class PageNameBuilder {

    // Shared tracking context, filled by populateDeviceInfo and merged into every session map.
    public static final HashMap contextData = new HashMap();

    public static final PageNameBuilder INSTANCE = new PageNameBuilder();

    private PageNameBuilder() {
    }

    /**
     * Writes eight fixed keys into contextData, so a second call overwrites the earlier values
     * instead of adding more. device.type holds Build.MANUFACTURER, the maker name, not a form
     * factor. Each null argument is rejected with an exception before anything is written.
     */
    public final void populateDeviceInfo(String brandName, String siteName, String deviceId, String networkOperatorName, String networkOperatorType) {
        Intrinsics.checkNotNullParameter(brandName, "brandName");
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(networkOperatorName, "networkOperatorName");
        Intrinsics.checkNotNullParameter(networkOperatorType, "networkOperatorType");
        contextData.put("pageinfo.company", "example media group");
        contextData.put("pageinfo.brand", brandName);
        contextData.put("pageinfo.site", siteName);
        contextData.put("pageinfo.view", "custompageview");
        contextData.put("id.device", deviceId);
        String MANUFACTURER = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
        contextData.put("device.type", MANUFACTURER);
        contextData.put("sim.connection", networkOperatorName);
        contextData.put("sim.connectiontype", networkOperatorType);
    }

    /**
     * MapsKt.plus returns a new map and leaves contextData unchanged, so repeated calls do not
     * pile up session keys. When a key exists in both maps, the session value wins. None of the
     * six pairs can be null, so all six keys are always present. For example, isOnline false gives
     * sim.connectionstatus = offline, and consent 1 is stored as the Integer 1, not as a string.
     */
    public final Map buildSessionData(String screenOrientation, String pcsid, String membershipType, String loginStatus, boolean isOnline, int consent) {
        Intrinsics.checkNotNullParameter(screenOrientation, "screenOrientation");
        Intrinsics.checkNotNullParameter(pcsid, "pcsid");
        Intrinsics.checkNotNullParameter(membershipType, "membershipType");
        Intrinsics.checkNotNullParameter(loginStatus, "loginStatus");
        Map plus = MapsKt.plus((Map) contextData, MapsKt.toMap((List) CollectionsKt.listOfNotNull(new Pair[]{TuplesKt.to("pageinfo.orientation", screenOrientation), TuplesKt.to("sim.connectionstatus", isOnline ? "online" : "offline"), TuplesKt.to("id.pcsid", pcsid), TuplesKt.to("id.type", membershipType), TuplesKt.to("id.status", loginStatus), TuplesKt.to("id.consent", Integer.valueOf(consent))})));
        return plus;
    }

    // Maps up to five non-blank path segments to pageinfo.section .. pageinfo.section5.
    public final Map pageInfoSections(String path) {
        Pair sectionPair;
        Pair section2Pair;
        Pair section3Pair;
        Pair section4Pair;
        Pair section5Pair;
        String[] segments;
        // A null path becomes an empty array, which makes every getOrNull below return null, so
        // the result is an empty map.
        if (path != null) {
            segments = ComposeBridge.splitDefault(path, new String[]{"/"}, false, 0, 6, null).toArray(new String[0]);
        } else {
            segments = new String[0];
        }
        // Each index is checked on its own, so a blank segment drops only its own key and later
        // segments keep their positional names. For example, segments news, national and crime
        // give pageinfo.section=news, pageinfo.section2=national and pageinfo.section3=crime.
        // Anything past the fifth segment is ignored.
        String section = ArraysKt.getOrNull(segments, 0);
        if (section == null || StringsKt.isBlank(section)) {
            section = null;
        }
        if (section != null) {
            sectionPair = TuplesKt.to("pageinfo.section", section);
        } else {
            sectionPair = null;
        }
        String section2 = ArraysKt.getOrNull(segments, 1);
        if (section2 == null || StringsKt.isBlank(section2)) {
            section2 = null;
        }
        if (section2 != null) {
            section2Pair = TuplesKt.to("pageinfo.section2", section2);
        } else {
            section2Pair = null;
        }
        String section3 = ArraysKt.getOrNull(segments, 2);
        if (section3 == null || StringsKt.isBlank(section3)) {
            section3 = null;
        }
        if (section3 != null) {
            section3Pair = TuplesKt.to("pageinfo.section3", section3);
        } else {
            section3Pair = null;
        }
        String section4 = ArraysKt.getOrNull(segments, 3);
        if (section4 == null || StringsKt.isBlank(section4)) {
            section4 = null;
        }
        if (section4 != null) {
            section4Pair = TuplesKt.to("pageinfo.section4", section4);
        } else {
            section4Pair = null;
        }
        String section5 = ArraysKt.getOrNull(segments, 4);
        if (section5 == null || StringsKt.isBlank(section5)) {
            section5 = null;
        }
        if (section5 != null) {
            section5Pair = TuplesKt.to("pageinfo.section5", section5);
        } else {
            section5Pair = null;
        }
        // listOfNotNull removes the slots for missing or blank segments before the map is built.
        return MapsKt.toMap((List) CollectionsKt.listOfNotNull(new Pair[]{sectionPair, section2Pair, section3Pair, section4Pair, section5Pair}));
    }

    /**
     * Appends a fixed suffix to the prefix, so prefix p gives p|home|home. The index-style
     * builders that follow use the same pattern with their own fixed tail.
     */
    public final String homePageName(String pageNamePrefix) {
        Intrinsics.checkNotNullParameter(pageNamePrefix, "pageNamePrefix");
        return pageNamePrefix + "|home|home";
    }

    public final String mindGamesPageName(String pageNamePrefix) {
        Intrinsics.checkNotNullParameter(pageNamePrefix, "pageNamePrefix");
        return pageNamePrefix + "|mind-games|index";
    }

    public final String searchPageName(String pageNamePrefix) {
        Intrinsics.checkNotNullParameter(pageNamePrefix, "pageNamePrefix");
        return pageNamePrefix + "|search|index";
    }

    public final String audioIndexName(String pageNamePrefix) {
        Intrinsics.checkNotNullParameter(pageNamePrefix, "pageNamePrefix");
        return pageNamePrefix + "|audio|index";
    }

    /**
     * The slug is compared, ignoring case, with the literal text "null", and a match falls back to
     * the plain audio index name. For example, p and daily give p|audio|index|daily, while p and
     * NULL give p|audio|index.
     */
    public final String audioIndexWithSlugName(String pageNamePrefix, String slugName) {
        Intrinsics.checkNotNullParameter(pageNamePrefix, "pageNamePrefix");
        Intrinsics.checkNotNullParameter(slugName, "slugName");
        return StringsKt.equals(slugName, "null", true) ? pageNamePrefix + "|audio|index" : pageNamePrefix + "|audio|index|" + slugName;
    }

    /**
     * Uses the same "null"-text test as above: a match drops the slug segment, so the episode
     * title follows audio directly.
     */
    public final String audioEpisodeWithSlugName(String pageNamePrefix, String slugName, String episodeTitle) {
        Intrinsics.checkNotNullParameter(pageNamePrefix, "pageNamePrefix");
        Intrinsics.checkNotNullParameter(slugName, "slugName");
        Intrinsics.checkNotNullParameter(episodeTitle, "episodeTitle");
        return StringsKt.equals(slugName, "null", true) ? pageNamePrefix + "|audio|" + episodeTitle : pageNamePrefix + "|audio|" + slugName + "|" + episodeTitle;
    }

    /**
     * Returns a fixed literal with no caller prefix, unlike the prefixed builders.
     */
    public final String audioEpisodePageName() {
        return "taus|audio|episode";
    }

    public final String audioShowName() {
        return "taus|audio|show";
    }

    public final String privacyPolicyPageName(String pageNamePrefix) {
        Intrinsics.checkNotNullParameter(pageNamePrefix, "pageNamePrefix");
        return pageNamePrefix + "|privacypolicy|index";
    }

    public final String menuPageName(String pageNamePrefix) {
        Intrinsics.checkNotNullParameter(pageNamePrefix, "pageNamePrefix");
        return pageNamePrefix + "|menu|index";
    }

    /**
     * The section comes from the last '/' segment of the route when the route is non-blank;
     * otherwise it comes from the last segment of from. Either way, hyphens become spaces. For
     * example, route news/world-affairs with headline Big Fire gives p|world affairs|image|big
     * fire.
     */
    public final String imagePageName(String pageNamePrefix, ArticleTrackingMetaData metaData) {
        String section;
        String headlineLower;
        Intrinsics.checkNotNullParameter(pageNamePrefix, "pageNamePrefix");
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        String route = metaData.getRoute();
        if (route == null || StringsKt.isBlank(route)) {
            String lastSegment = CollectionsKt.lastOrNull(ComposeBridge.splitDefault(metaData.getFrom(), new String[]{"/"}, false, 0, 6, null));
            if (lastSegment != null) {
                section = StringsKt.replace(lastSegment, "-", " ", false);
            } else {
                section = "";
            }
        } else {
            // The route is read again here, and the null test covers this second read before it is
            // split.
            String routeAgain = metaData.getRoute();
            String lastSegment;
            if (!(routeAgain == null || (lastSegment = CollectionsKt.lastOrNull(ComposeBridge.splitDefault(routeAgain, new String[]{"/"}, false, 0, 6, null))) == null)) {
                section = StringsKt.replace(lastSegment, "-", " ", false);
            } else {
                section = "";
            }
        }
        // The headline is lowercased with Locale.ROOT, so the result does not depend on the device
        // language. A null headline stays null and is concatenated as the text null.
        String headline = metaData.getHeadline();
        if (headline != null) {
            headlineLower = headline.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(headlineLower, "toLowerCase(...)");
        } else {
            headlineLower = null;
        }
        return pageNamePrefix + "|" + section + "|image|" + headlineLower;
    }

    public final String settingsPageName(String pageNamePrefix, String subPage) {
        Intrinsics.checkNotNullParameter(pageNamePrefix, "pageNamePrefix");
        // A null sub-page falls back to index, so prefix p gives p|settings|index.
        if (subPage == null) {
            subPage = "index";
        }
        return pageNamePrefix + "|settings|" + subPage;
    }

    /**
     * The section title appears twice, once with a -carousel suffix and once on its own, and the
     * position is written in decimal. For example, position 2 and title sport end in
     * |sport-carousel|2|sport|explore.
     */
    public final String exploreCarouselName(int position, String sectionTitle) {
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        return "taus|explore|" + sectionTitle + "-carousel|" + position + "|" + sectionTitle + "|explore";
    }

    /**
     * The source tab is written both as the second segment and as the last one, with the
     * destination tab and the numeric position in between.
     */
    public final String globalBottomBarName(String sourceTab, String destinationTab, int position) {
        Intrinsics.checkNotNullParameter(sourceTab, "sourceTab");
        Intrinsics.checkNotNullParameter(destinationTab, "destinationTab");
        return "taus|" + sourceTab + "|global-bottom-bar|" + position + "|" + destinationTab + "|index|" + sourceTab;
    }

    /**
     * The position segment is always the fixed value 1. The other four values are inserted in
     * argument order and are not changed.
     */
    public final String popupHalfPageName(String section, String ctaContent, String contentType, String pageName) {
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(ctaContent, "ctaContent");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        return "taus|" + section + "|popup-halfpage|1|" + ctaContent + "|" + contentType + "|" + pageName;
    }

    public final String veldaTraPageName(String pageNamePrefix) {
        Intrinsics.checkNotNullParameter(pageNamePrefix, "pageNamePrefix");
        return pageNamePrefix + "|veldatra|index";
    }

    /**
     * Returns the argument unchanged once the null check passes.
     */
    public final String pipelineName(String pipeline) {
        Intrinsics.checkNotNullParameter(pipeline, "pipeline");
        return pipeline;
    }

    /**
     * Repeats the same section title three times around the fixed event segment.
     */
    public final String sectionOpenWebsiteName(String sectionTitle) {
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        return "taus|" + sectionTitle + "|section-openwebsite|" + sectionTitle + "|index|" + sectionTitle;
    }

    /**
     * The first '/' segment of the path becomes the leading part, and the story title is
     * lowercased. For example, sport/afl with Big Win and link gives sport|big win|link.
     */
    public final String storyLinkName(String path, String storyTitle, String generateLink) {
        String result;
        Intrinsics.checkNotNullParameter(storyTitle, "storyTitle");
        Intrinsics.checkNotNullParameter(generateLink, "generateLink");
        String[] segments;
        if (path != null) {
            segments = ComposeBridge.splitDefault(path, new String[]{"/"}, false, 0, 6, null).toArray(new String[0]);
        } else {
            segments = new String[0];
        }
        String firstSegment = ArraysKt.getOrNull(segments, 0);
        if (firstSegment != null) {
            String lowerCase = storyTitle.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            result = firstSegment + "|" + lowerCase + "|" + generateLink;
        } else {
            result = null;
        }
        // Used when the path is null or gives no first segment. This fallback keeps the title in
        // its original case and has no leading part.
        if (result == null) {
            result = storyTitle + "|" + generateLink;
        }
        return result;
    }

    /**
     * The page name is lowercased and used as both the second and the last segment. The container
     * is lowercased too. The story index is written in decimal, and the story title is inserted
     * unchanged.
     */
    public final String moreInHealthName(MoreInHealthStoryMetaData metaData) {
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        // The content tag comes from the metadata flags. Its convertText is false because bit 16
        // is set in the mask.
        String contentTypeString = buildContentTypeString$default(this, metaData.getContentType(), metaData.getHasVideo(), metaData.getHasEdTool(), metaData.isCommentEnabled(), false, 16, null);
        formatRouteSegments(metaData.getRoute());
        String pageNameLower = metaData.getPageName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(pageNameLower, "toLowerCase(...)");
        String containerLower = metaData.getContainer().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(containerLower, "toLowerCase(...)");
        int moreInHealthStoryIndex = metaData.getMoreInHealthStoryIndex();
        String moreInHealthStoryTitle = metaData.getMoreInHealthStoryTitle();
        String pageNameLowerAgain = metaData.getPageName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(pageNameLowerAgain, "toLowerCase(...)");
        return "taus|" + pageNameLower + "|" + containerLower + "|" + moreInHealthStoryIndex + "|" + moreInHealthStoryTitle + "|" + contentTypeString + "|" + pageNameLowerAgain;
    }

    // Joins up to five route segments with '|', skipping blank ones and a second segment that repeats the first.
    public final String formatRouteSegments(String path) {
        String result;
        boolean isEmpty;
        String[] segments;
        if (path != null) {
            segments = ComposeBridge.splitDefault(path, new String[]{"/"}, false, 0, 6, null).toArray(new String[0]);
        } else {
            segments = new String[0];
        }
        // A null path gives the empty array, so the method returns null instead of a string.
        if (segments.length == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (!isEmpty) {
            String first = ArraysKt.getOrNull(segments, 0);
            String second = ArraysKt.getOrNull(segments, 1);
            String third = ArraysKt.getOrNull(segments, 2);
            String fourth = ArraysKt.getOrNull(segments, 3);
            String fifth = ArraysKt.getOrNull(segments, 4);
            // The second segment is used only when it is non-blank and differs from the first. For
            // example, news/news/local-crime becomes news|local crime.
            if (second != null && !StringsKt.isBlank(second) && !Intrinsics.areEqual(second, first)) {
                result = "|" + second;
            } else {
                result = "";
            }
            // The first segment is always written, even when blank; segments three to five are
            // appended only when non-blank.
            result = first + result + ((third == null || StringsKt.isBlank(third)) ? "" : "|" + third) + ((fourth == null || StringsKt.isBlank(fourth)) ? "" : "|" + fourth) + ((fifth == null || StringsKt.isBlank(fifth)) ? "" : "|" + fifth);
        } else {
            result = null;
        }
        if (result != null) {
            // Hyphens are replaced only after joining, so they become spaces in every segment
            // kept.
            return StringsKt.replace(result, "-", " ", false);
        }
        return null;
    }

    /**
     * Only the position varies here; the other segments are fixed.
     */
    public final String topStoriesPageName(int position) {
        return "taus|home|homepage-topstories|" + position + "|top-stories|story|homepage";
    }

    /**
     * Puts the content tag between the label and the fixed homepage tail. For example, position 3,
     * label sport, NEWS_STORY with video only gives
     * |homepage-carousel|3|sport|video+story|homepage.
     */
    public final String homepageCarouselName(int position, String sectionLabel, String contentType, boolean hasVideo, boolean hasEdTool, boolean commentsAllowed) {
        Intrinsics.checkNotNullParameter(sectionLabel, "sectionLabel");
        return "taus|home|homepage-carousel|" + position + "|" + sectionLabel + "|" + buildContentTypeString$default(this, contentType, hasVideo, hasEdTool, commentsAllowed, false, 16, null) + "|homepage";
    }

    public final String homepageDefconName() {
        return "taus|home|homepage-defcon|1|defcon|story|homepage";
    }

    /**
     * A null content type gives an empty tag, which leaves two pipes side by side before homepage.
     */
    public final String topStoriesPageNameWithContent(int position, String contentType, boolean hasVideo, boolean hasEdTool, boolean commentsAllowed) {
        return "taus|home|homepage-topstories|" + position + "|top-stories|" + buildContentTypeString$default(this, contentType, hasVideo, hasEdTool, commentsAllowed, false, 16, null) + "|homepage";
    }

    /**
     * A direction of 1 maps to left, and any other value, including 0, maps to right. The number
     * itself is also written just before the side.
     */
    public final String storySwipeName(String sectionTitle, int direction, String storyTitle, String contentType, boolean hasVideo, boolean hasEdTool, boolean commentsAllowed) {
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        Intrinsics.checkNotNullParameter(storyTitle, "storyTitle");
        String side = "right";
        if (direction == 1) {
            side = "left";
        }
        String pageName = "taus|" + sectionTitle + "|story-swipe|" + direction + "|" + side + "|" + buildContentTypeString$default(this, contentType, hasVideo, hasEdTool, commentsAllowed, false, 16, null) + "|" + storyTitle;
        return pageName;
    }

    /**
     * The section label is written both as the second segment and as the last one.
     */
    public final String videoCarouselClickName(int position, String sectionLabel, String carouselTitle) {
        Intrinsics.checkNotNullParameter(sectionLabel, "sectionLabel");
        Intrinsics.checkNotNullParameter(carouselTitle, "carouselTitle");
        return "taus|" + sectionLabel + "|video-carousel-click|" + position + "|" + carouselTitle + "|video|" + sectionLabel;
    }

    /**
     * Video counts when the story has a primary video or its body contains a Video block, and the
     * loop stops at the first match. A null body counts as having no video.
     */
    public final String storyTrackingName(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        String contentType = newsStory.getContentType();
        boolean hasVideo;
        if (newsStory.getHasPrimaryVideo()) {
            hasVideo = true;
        } else {
            List<Body> body = newsStory.getBody();
            Body videoBlock = null;
            if (body != null) {
                for (Body item : body) {
                    if (item instanceof Video) {
                        videoBlock = item;
                        break;
                    }
                }
            }
            hasVideo = videoBlock != null;
        }
        // An embedded editorial tool shows up as a Custom block with this model.
        Body edToolEmbed = null;
        List<Body> blocks = newsStory.getBody();
        if (blocks != null) {
            for (Body item : blocks) {
                if (item instanceof Custom && StringsKt.equals(((Custom) item).getModel(), "nca-et-embed", true)) {
                    edToolEmbed = item;
                    break;
                }
            }
        }
        // The edtool flag is true only if a matching Custom block was found above. Comments come
        // directly from the story.
        String contentTypeString = buildContentTypeString$default(this, contentType, hasVideo, edToolEmbed != null, newsStory.getCommentsAllowed(), false, 16, null);
        // The section stays empty when there is no primary section, no route or no last segment,
        // which leaves an empty segment between two pipes.
        PrimarySection primarySection = newsStory.getPrimarySection();
        String section = "";
        if (primarySection != null) {
            String route = primarySection.getRoute();
            if (route != null) {
                String lastSegment = CollectionsKt.lastOrNull(ComposeBridge.splitDefault(route, new String[]{"/"}, false, 0, 6, null));
                if (lastSegment != null) {
                    section = StringsKt.replace(lastSegment, "-", " ", false);
                }
            }
        }
        // The headline is lowercased with Locale.ROOT, so the name does not depend on the device
        // language.
        String lowerCase = ArticleExtensionsKt.getHeadline(newsStory).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return "taus|" + section + "|" + contentTypeString + "|" + lowerCase;
    }

    /**
     * Detects video, edtool and comments the same way as storyTrackingName but returns only the
     * tag. Changes to the detection rules should be made in both methods so they stay in step.
     */
    public final String storyContentTags(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        String contentType = newsStory.getContentType();
        boolean hasVideo;
        if (newsStory.getHasPrimaryVideo()) {
            hasVideo = true;
        } else {
            List<Body> body = newsStory.getBody();
            Body videoBlock = null;
            if (body != null) {
                for (Body item : body) {
                    if (item instanceof Video) {
                        videoBlock = item;
                        break;
                    }
                }
            }
            hasVideo = videoBlock != null;
        }
        boolean commentsAllowed = newsStory.getCommentsAllowed();
        // An embedded editorial tool shows up as a Custom block with this model.
        Body edToolEmbed = null;
        List<Body> blocks = newsStory.getBody();
        if (blocks != null) {
            for (Body item : blocks) {
                if (item instanceof Custom && StringsKt.equals(((Custom) item).getModel(), "nca-et-embed", true)) {
                    edToolEmbed = item;
                    break;
                }
            }
        }
        return buildContentTypeString$default(this, contentType, hasVideo, edToolEmbed != null, commentsAllowed, false, 16, null);
    }

    /**
     * Each of the seven array slots holds one optional key. A null source field leaves its slot
     * null, and listOfNotNull then drops that key. Text values are lowercased with Locale.ROOT.
     */
    public final Map articleTrackingData(ArticleTrackingMetaData metaData) {
        Pair bylinePair;
        Pair datePair;
        Pair namePair;
        Pair sourcePair;
        Pair typePair;
        Pair idPair;
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        Pair[] pairs = new Pair[7];
        String byline = metaData.getByline();
        if (byline != null) {
            String lowerCase = byline.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            bylinePair = TuplesKt.to("article.byline", lowerCase);
        } else {
            bylinePair = null;
        }
        pairs[0] = bylinePair;
        String liveDate = metaData.getLiveDate();
        if (liveDate != null) {
            String lowerCase = liveDate.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            datePair = TuplesKt.to("article.date", lowerCase);
        } else {
            datePair = null;
        }
        pairs[1] = datePair;
        String headline = metaData.getHeadline();
        if (headline != null) {
            String lowerCase = headline.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            namePair = TuplesKt.to("article.name", lowerCase);
        } else {
            namePair = null;
        }
        pairs[2] = namePair;
        String originalSource = metaData.getOriginalSource();
        if (originalSource != null) {
            String lowerCase = originalSource.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            sourcePair = TuplesKt.to("article.source", lowerCase);
        } else {
            sourcePair = null;
        }
        pairs[3] = sourcePair;
        String paidStatus = metaData.getPaidStatus();
        if (paidStatus != null) {
            // A paid status equal to NON_PREMIUM, ignoring case, maps to free, and any other
            // non-null status maps to restricted. A null status omits article.type.
            typePair = TuplesKt.to("article.type", StringsKt.equals(paidStatus, "NON_PREMIUM", true) ? "free" : "restricted");
        } else {
            typePair = null;
        }
        pairs[4] = typePair;
        String articleId = metaData.getArticleId();
        if (articleId != null) {
            String lowerCase = articleId.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            idPair = TuplesKt.to("article.id", lowerCase);
        } else {
            idPair = null;
        }
        pairs[5] = idPair;
        // The only entry that does not depend on the metadata, so every result contains at least
        // article.view.
        pairs[6] = TuplesKt.to("article.view", "articleview");
        return MapsKt.toMap((List) CollectionsKt.listOfNotNull(pairs));
    }

    // For news stories, joins the content flags into a tag such as "video+comment+story"; other types are just lowercased.
    public final String buildContentTypeString(String contentType, boolean hasVideo, boolean hasEdTool, boolean commentsAllowed, boolean convertText) {
        // Lowercasing first lets NEWS_STORY or News_Story match the news_story test below. A null
        // type becomes an empty string and is returned as that.
        if (contentType != null) {
            contentType = contentType.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(contentType, "toLowerCase(...)");
        } else {
            contentType = null;
        }
        if (contentType == null) {
            contentType = "";
        }
        // Flags are appended in a fixed order (video, comment, edtool) and each is followed by a
        // plus sign, so story always closes the tag. With all three flags set, the result is
        // video+comment+edtool+story. A non-news type such as Gallery simply becomes gallery, and
        // the flags are ignored.
        if (Intrinsics.areEqual(contentType, "news_story")) {
            StringBuilder builder = new StringBuilder();
            if (hasVideo) {
                builder = builder.append("video");
                Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
                builder = builder.append("+");
                Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
            }
            if (commentsAllowed) {
                builder = builder.append("comment");
                Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
                builder = builder.append("+");
                Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
            }
            if (hasEdTool) {
                builder = builder.append("edtool");
                Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
                builder = builder.append("+");
                Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
            }
            builder = builder.append("story");
            Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
            if (convertText) {
                // append changes builder in place, so suffixed is the same object. With
                // convertText set, the result ends in story+converttext.
                StringBuilder suffixed = builder.append("+");
                Intrinsics.checkNotNullExpressionValue(suffixed, "append(...)");
                suffixed.append("converttext");
                Intrinsics.checkNotNullExpressionValue(suffixed, "append(...)");
                contentType = suffixed.toString();
                Intrinsics.checkNotNullExpressionValue(contentType, "toString(...)");
            } else {
                contentType = builder.toString();
                Intrinsics.checkNotNullExpressionValue(contentType, "toString(...)");
            }
        }
        return contentType;
    }

    /**
     * Bit 16 of the mask marks convertText as omitted and forces it to false. Every caller in this
     * class passes 16, so convertText is false in all of them.
     */
    public static /* synthetic */ String buildContentTypeString$default(PageNameBuilder pageNameBuilder, String contentType, boolean hasVideo, boolean hasEdTool, boolean commentsAllowed, boolean convertText, int mask, Object marker) {
        if ((mask & 16) != 0) {
            convertText = false;
        }
        return pageNameBuilder.buildContentTypeString(contentType, hasVideo, hasEdTool, commentsAllowed, convertText);
    }

    public final String buildAudioPath(String slugName) {
        String slug;
        String suffix;
        // A slug equal to the text "null", ignoring case, counts as absent. A null slugName gives
        // the same result, because StringsKt.equals returns false for null and slug is then set to
        // null.
        if (StringsKt.equals(slugName, "null", true)) {
            slug = null;
        } else {
            slug = slugName;
        }
        // For example, daily gives audio/daily, and an absent slug gives just audio.
        if (slug != null) {
            suffix = "/" + slugName;
        } else {
            suffix = "";
        }
        return "audio" + suffix;
    }
}
