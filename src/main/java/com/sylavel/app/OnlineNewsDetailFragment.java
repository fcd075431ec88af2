/*
 * Shows one news story as a scrolling list of rows and puts a subscriber login overlay over it.
 * onCreate reads the story id, the section flags and the endpoint from saved state or from the
 * arguments, then prepares the search criteria. onCreateView starts the content search, and its
 * success callback turns the returned story into an ordered map of row objects that an adapter
 * displays. On metro layouts setupCover fills the cover overlay that onViewCreated adds to the
 * list, and onDestroyView stops the streaming of any rolling coverage row. Auth changes arrive
 * through a NewsKit callback that is registered in onCreate and removed in onDestroy, and a
 * hosting activity that implements the scroll interface is told whether the list sits at its top
 * or bottom.
 */
package com.sylavel.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.NewsKit$StatusCallback;
import com.sylavel.api.client.analytics.ActionFeatureMap;
import com.sylavel.api.client.analytics.AnalyticsState;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.util.StringUtil;
import com.sylavel.api.config.ConfigStateChangedListener;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageType;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.ReferenceType;
import com.sylavel.api.content.search.SearchCallback;
import com.sylavel.api.content.search.SearchCriteria;
import com.sylavel.api.content.search.SearchResult;
import com.sylavel.api.content.service.ContentError;
import com.sylavel.api.content.service.ContentService;
import com.sylavel.api.person.AuthenticationStateListener;
import com.sylavel.api.person.User;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.OnlineNewsConfig;
import com.sylavel.app.fragment.article.CapiContentToArticleConverter;
import com.sylavel.app.fragment.article.OnlineNewsArticleOrderer;
import com.sylavel.app.fragment.article.Orderer;
import com.sylavel.app.fragment.article.component.RowImage;
import com.sylavel.app.fragment.article.component.RowRollingCoverage;
import com.sylavel.app.fragment.article.component.RowText.RowComments;
import com.sylavel.app.fragment.article.component.RowText.RowDivider;
import com.sylavel.app.fragment.article.component.RowText.RowEmpty;
import com.sylavel.app.fragment.article.component.RowText.RowFooterVertical;
import com.sylavel.app.fragment.article.component.RowText.RowRolcovBanner;
import com.sylavel.app.fragment.article.component.RowText.RowTextDescription;
import com.sylavel.app.fragment.article.component.RowText.RowTextKicker;
import com.sylavel.app.fragment.article.component.RowText.RowTextSectionByline;
import com.sylavel.app.fragment.article.component.RowText.RowTextTimePosted;
import com.sylavel.app.fragment.article.component.RowText.RowTextTitle;
import com.sylavel.app.fragment.article.component.RowType;
import com.sylavel.app.fragment.article.component.RowVideo;
import com.sylavel.app.fragment.article.component.RowWebView;
import com.sylavel.app.fragment.article.component.TypeList;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.util.ViewUtils;
import com.sylavel.app.view.PopOverRestriction;
import com.sylavel.app.view.TextFormatter;
import com.sylavel.app.view.TitleCoverOverlay;
import com.sylavel.theaustralian.R;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ListFragment whose rows are built from a single story found by id; when no id is supplied, no
 * search is made and the list stays empty.
 */
public class OnlineNewsDetailFragment extends ListFragment {

    /**
     * Bundle keys shared by callers, onCreate and onSaveInstanceState, so a restored fragment
     * reads back the values it was started with; the olympic, super footy and endpoint keys are
     * written as inline literals instead.
     */
    public static final String NEWS_ID = "news_id";
    public static final String TWO_PANE = "twopane";
    public static final String IS_LOCAL = "is_local";
    public static final String SHOW_ROADBLOCK = "showRoadblock";
    static final Logger log = LoggerFactory.getLogger(OnlineNewsDetailFragment.class);
    /**
     * Built in onCreate only when there is a news id and an endpoint can be resolved; while it is
     * null, onCreateView starts no search.
     */
    SearchCriteria searchCriteria;
    /**
     * Kept as a field so the retry button of the timeout dialog can rerun the same search with the
     * same callback.
     */
    SearchCallback searchCallback;
    ContentService contentService;
    /**
     * Created in onViewCreated on every layout, but added as a list header only on metro layouts;
     * setupCover fills its title, kicker, caption and image.
     */
    TitleCoverOverlay titleCoverOverlay;
    boolean isLocal;
    /**
     * Read from the is_metro boolean resource; when set, the title and featured image go into the
     * cover overlay and the plain title and image rows are skipped.
     */
    boolean isMetro;
    /**
     * Set only when the loaded story is rolling coverage, so that onDestroyView knows there is
     * streaming to close.
     */
    RowRollingCoverage rollingCoverageRow;
    /**
     * Rebuilt from scratch on each successful search and passed to setListAdapter.
     */
    OnlineNewsDetailAdapter adapter;
    protected NewsKit mNewsKit = NewsKit.getInstance();
    private String newsId;
    private boolean twoPane;
    private View subscriberView;
    private boolean isOlympicNews;
    private boolean isSuperFootyNews;
    private OnlineNewsConfig.Endpoint endpoint;
    private User user;
    private boolean showRoadblock;
    /**
     * Stays null unless the attaching activity implements OnScrollStateChangedListener;
     * onViewCreated installs the list scroll listener only when it is set.
     */
    private OnlineNewsDetailFragment.OnScrollStateChangedListener scrollListener = null;
    /**
     * Section prefix for the analytics view key, chosen in onCreate from the story flags.
     */
    public String mSection = "";
    /**
     * First result of the search; it stays null until the success callback runs, and
     * setUserVisibleHint checks for that before logging.
     */
    public NewsStory story;
    /**
     * These values are compared case-insensitively with an embedded iframe's type to choose how
     * its markup is wrapped.
     */
    private final String twitterType = "twitter";
    private final String instagramType = "instgram";
    private final String youtubeType = "youtube";
    /**
     * HTML snippet for embedded YouTube players; when a row is built, the YOUTUBE_URL placeholder
     * is replaced by an embed address.
     */
    String youtubeTemplate = "<style>.youtube-iframe {display: block;height: 0;overflow: hidden;padding: 0;padding-bottom: 56.25%;position: relative;margin-bottom: 20px;}.youtube-iframe iframe {border: 0;bottom: 0;height: 100%;left: 0;position: absolute;top: 0;width: 100%;}</style><div class=\"youtube-iframe\"><iframe src=\"YOUTUBE_URL\" frameborder=\"0\" allowfullscreen=\"\"></iframe></div>";

    /**
     * Restores the fragment's settings and prepares the content service and search criteria that
     * onCreateView later uses to fetch the story.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the original arguments; onSaveInstanceState writes the
        // same keys, so either bundle yields the same fields.
        Bundle args = savedInstanceState;
        if (savedInstanceState == null) {
            args = getArguments();
        }

        newsId = args.getString(NEWS_ID);
        // The roadblock flag defaults to false when the key is absent, unlike the other flags,
        // which are read without an explicit default.
        showRoadblock = args.getBoolean(SHOW_ROADBLOCK, false);
        twoPane = args.getBoolean(TWO_PANE);
        isLocal = args.getBoolean(IS_LOCAL);
        isOlympicNews = args.getBoolean("is_olympic_news");
        isSuperFootyNews = args.getBoolean("is_super_footy_news");
        endpoint = (OnlineNewsConfig.Endpoint) args.getSerializable("endpoint");

        // The flags are checked in a fixed order, so a story marked both olympic and local gets
        // the "olympics" section; with no flag set it falls back to "latestnews".
        if (isOlympicNews) {
            mSection = "olympics";
        } else if (isLocal) {
            mSection = "localnews";
        } else if (isSuperFootyNews) {
            mSection = "superfooty";
        } else {
            mSection = "latestnews";
        }

        // Without an id, the service and the criteria stay null and onCreateView skips the search
        // entirely.
        if (newsId != null) {
            contentService = ContentService.Factory.getInstance();

            //Read the default endpoint if there is none passed
            if (endpoint == null) {
                //if app settings hasn't been initiated then go back to the splash screen and re-initiate
                if (AppSettings.GetInstance().getOnlineNewsConfig() == null) {
                    // The configuration is missing, so the app restarts from the splash screen.
                    // Any hosting activity can start the splash screen and finish. Returning
                    // here leaves searchCriteria null, so no search is started.
                    Activity cntx = getActivity();

                    Intent intent = new Intent(getActivity().getApplicationContext(), SplashScreenActivity.class);
                    cntx.startActivity(intent);
                    cntx.finish();

                    return;
                }

                // A missing endpoint falls back to the first endpoint listed in the loaded online
                // news config.
                endpoint = AppSettings.GetInstance().getOnlineNewsConfig().getEndpoints().get(0);
            }

            // The endpoint and collection path are set on the service before the criteria are
            // built, so the later search is sent to this endpoint.
            contentService.setEndpoint(endpoint.getEndpoint(), endpoint.getCollectionPath());

            searchCriteria = new SearchCriteria();

            // The endpoint's retrieve params become the criteria params; onCreateView adds the
            // story id on top of them.
            String params = endpoint.getRetrieveParams();
            //setup the search criteria with the endpoint's retrieve params
            searchCriteria.setParams(params);
        }

        // The user is captured once here; later auth changes are handled through statusCallback
        // and userHasChanged.
        if(NewsKit.getInstance().getUser() != null) {
            user = NewsKit.getInstance().getUser();
        }

        // Each instance registers its own callback, and onDestroy removes it again so the fragment
        // is not called after it is destroyed.
        mNewsKit.addCallback(statusCallback);

        // Resource lookups need an attached fragment, which holds here because onCreate runs after
        // onAttach.
        isMetro = getResources().getBoolean(R.bool.is_metro);
    }

    /**
     * Reacts to an auth change only when there is no exception, the load succeeded and the state
     * is logged in, logged out or signed up; config state changes are ignored.
     */
    private NewsKit$StatusCallback statusCallback = new NewsKit$StatusCallback() {
        @Override
        public void onAuthenticationStateChanged(AuthenticationStateListener.NewsKitAuthenticationState authState, AuthenticationStateListener.NewsKitAuthLoadState loadState, Exception e) {
            if(e == null &&
                    AuthenticationStateListener.NewsKitAuthLoadState.SUCCESSFUL == loadState &&
                    (authState == AuthenticationStateListener.NewsKitAuthenticationState.LOGGED_IN || authState == AuthenticationStateListener.NewsKitAuthenticationState.LOGGED_OUT ||authState == AuthenticationStateListener.NewsKitAuthenticationState.SIGNED_UP)) {
                userHasChanged();
            }
        }

        @Override
        public void onConfigStateChanged(ConfigStateChangedListener.ConfigState configState, ConfigStateChangedListener.ConfigLoadState loadState, Exception e) {

        }

    };


    /**
     * Writes back the same keys that onCreate reads; the endpoint is stored only when one is set,
     * so a restored fragment without one takes the first configured endpoint again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(NEWS_ID, newsId);
        outState.putBoolean(SHOW_ROADBLOCK, showRoadblock);
        outState.putBoolean(TWO_PANE, twoPane);
        outState.putBoolean(IS_LOCAL, isLocal);
        outState.putBoolean("is_olympic_news", isOlympicNews);
        outState.putBoolean("is_super_footy_news", isSuperFootyNews);
        if (endpoint != null) {
            outState.putSerializable("endpoint", endpoint);
        }
    }

    /**
     * Unregisters the auth callback added in onCreate before the superclass tears the fragment
     * down.
     */
    @Override
    public void onDestroy() {
        mNewsKit.removeCallback(statusCallback);
        super.onDestroy();
    }

    /**
     * Inflates the layout and inflates the subscriber stub once, so the login overlay view exists
     * for onResume and userHasChanged, then starts the story search when onCreate prepared
     * criteria.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.online_news_detail_fragment, null);


        ViewStub subscriberViewStub = (ViewStub) rootView.findViewById(R.id.articleStubSubscriberLayout);
        subscriberView = subscriberViewStub.inflate();

        // Both values must be set; onCreate leaves the criteria null when there is no id or when
        // it has sent the user to the splash screen.
        if(searchCriteria != null && newsId != null) {
            searchCriteria.setId(newsId);

            searchCallback = new SearchCallback() {
                @Override
                public void success(SearchResult results) {

                    // Results that arrive after the fragment stopped being resumed are dropped, so
                    // no rows are built for a page that has gone off screen.
                    if (OnlineNewsDetailFragment.this.isResumed()) {
                        if (results.getResults().size() > 0) {
                            List<Content> data = results.getResults();
                            // Only the first result is used, since the search asks for a single
                            // id.
                            story = (NewsStory) data.get(0);
                            if (story instanceof NewsStory) {
                                NewsStory newsStoryItem = story;
                                Map rowList = new HashMap();
                                Article article = CapiContentToArticleConverter.convert(newsStoryItem);
                                // The row text starts with the formatted description followed by a
                                // newline, and the formatted body is appended when there is one.
                                String body = StringUtil.getFormattedBody(newsStoryItem.getDescription(), false) + "\n";

                                if (newsStoryItem.getBody() != null) {
                                    body += StringUtil.getFormattedBody(newsStoryItem.getBody(), true);
                                }
                                body.replaceAll("\n", "");
                                // Pulls out the ids of related items anchored in the body and
                                // merges their wrapping paragraphs; the cleaned body comes back at
                                // index 0 and is taken out here, so bodyList then holds ids only.
                                List<String> bodyList = extractEmbeddedIds(article, body);
                                body = bodyList.remove(0); //extractEmbeddedIds stores body at pos 0 in the list
                                List<Content> relatedContentList = newsStoryItem.getRelatedContent();

                                int coverImagePos = -1;
                                // On metro layouts setupCover returns the index of the featured
                                // image within the related content, or -1 when none qualifies.
                                if (titleCoverOverlay != null && isMetro) {
                                    coverImagePos = setupCover(bodyList);
                                }

                                boolean isGallery = "GALLERY".equals(newsStoryItem.getKicker()) || newsStoryItem.getType() == ContentType.IMAGE_GALLERY;

                                // The cover is hidden when there is no related content, when no
                                // featured image was found (on non-metro layouts the index stays
                                // -1) or when the story is a gallery, marked either by a "GALLERY"
                                // kicker or by its content type.
                                if (relatedContentList == null || coverImagePos == -1 || isGallery) {
                                    if (titleCoverOverlay != null) {
                                        titleCoverOverlay.hideCover();
                                    }
                                }

                                // Running key for rowList; each added row takes the next integer,
                                // so the map keys follow the order in which rows are added.
                                int pos = 0;

                                Orderer orderer = new OnlineNewsArticleOrderer();

                                Articles relatedGallery = new Articles();

                                // The orderer decides which row kinds appear and in what order;
                                // each case below may add zero, one or several rows.
                                RowType[] rowTypeOrder = orderer.getRowTypeOrder(getActivity());

                                // A single banner instance is added as the banner row and is also
                                // passed to the rolling coverage row, so both work on the same
                                // object.
                                RowRolcovBanner ban = new RowRolcovBanner(getActivity());

                                for (RowType rowType : rowTypeOrder) {

                                    switch (rowType) {
                                        case TITLE:
                                            // Metro layouts show the title in the cover overlay
                                            // instead of as a row.
                                            if (!isMetro) {
                                                rowList.put(pos++, new RowTextTitle(newsStoryItem.getTitle()));
                                            }
                                            break;
                                        case KICKER:
                                            // Local stories get no kicker row, and a null kicker
                                            // adds nothing.
                                            if (!(isLocal) && newsStoryItem.getKicker() != null) {
                                                rowList.put(pos++, new RowTextKicker(newsStoryItem.getKicker(), getResources().getColor(R.color.online_news_kicker_background), false));
                                            }
                                            break;
                                        case SEPARATOR:
                                            rowList.put(pos++, new RowDivider());
                                            break;
                                        case BYLINE:
                                            String byline = "";
                                            if (newsStoryItem.getByline() != null) {
                                                byline += newsStoryItem.getByline();
                                            }

                                            // For local stories the original source is appended:
                                            // byline "Staff" with source "Courier" reads "STAFF,
                                            // COURIER", while an empty byline gives just the
                                            // source in upper case.
                                            if (isLocal) {
                                                if (!byline.equals("") && (newsStoryItem.getOriginalSource() != null && !newsStoryItem.getOriginalSource().equals(""))) {
                                                    byline += ", " + newsStoryItem.getOriginalSource();
                                                } else
                                                {
                                                    byline += newsStoryItem.getOriginalSource();
                                                }
                                            }
                                            rowList.put(pos++, new RowTextSectionByline(byline.toUpperCase(), null));
                                            break;
                                        case TIMESTAMP:

                                            // Parses the update time as an ISO timestamp in GMT
                                            // and shows only the largest non-zero unit of the
                                            // story's age.
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                                            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                                            Date currentDate = new Date();
                                            Date oldDate;

                                            long diff;
                                            long diffSeconds;
                                            long diffMinutes;
                                            long diffHours;
                                            long diffDays;
                                            StringBuilder sb;

                                            // A missing or unparsable date throws before the row
                                            // is added, so the timestamp row is skipped.
                                            try {
                                                oldDate = sdf.parse(newsStoryItem.getDateUpdated());

                                                diff = currentDate.getTime() - oldDate.getTime(); //result in millis

                                                // Worked example: an age of 90,061,000 ms is 1 day,
                                                // 1 hour, 1 minute and 1 second and shows "1 day
                                                // ago"; 3,725,000 ms is 1 hour, 2 minutes and 5
                                                // seconds and shows "1 hours ago". An age under one
                                                // second, or an update time in the future, leaves
                                                // the text empty.
                                                diffSeconds = diff / 1000 % 60;
                                                diffMinutes = diff / (60 * 1000) % 60;
                                                diffHours = diff / (60 * 60 * 1000) % 24;
                                                diffDays = diff / (24 * 60 * 60 * 1000);

                                                sb = new StringBuilder();

                                                if (diffDays > 0 && diffDays < 2) {
                                                    sb.append(diffDays).append(" day ago");
                                                } else if (diffDays >= 2) {
                                                    sb.append(diffDays).append(" days ago");
                                                } else if (diffHours > 0) {
                                                    sb.append(diffHours).append(" hours ago");
                                                } else if (diffMinutes > 0) {
                                                    sb.append(diffMinutes).append(" minutes ago");
                                                } else if (diffSeconds > 0) {
                                                    sb.append(diffSeconds).append(" seconds ago");
                                                }

                                                try {
                                                    rowList.put(pos++, new RowTextTimePosted(sb.toString()));
                                                } catch (Exception e) {

                                                }

                                            } catch (Exception e) {

                                            }

                                            break;
                                        case ROLCOVBANNER:
                                            // The banner appears only for rolling coverage
                                            // stories, matching the rolling coverage row added
                                            // after the body.
                                            if (newsStoryItem.isRollingCoverage()) {
                                                rowList.put(pos++, ban);
                                            }
                                            break;
                                        case BODY:

                                            if ((body != null)) {

                                                //Remove the tab spacing in the body
                                                body = body.replace("\t", "");
                                                // Div blocks are removed with a lazy match and
                                                // script blocks with a greedy one; neither pattern
                                                // uses DOTALL, so each match stays within one line
                                                // of text.
                                                body = body.replaceAll("\\<div.*?\\>.*?\\<\\/div\\>", "");
                                                //Remove script tag and contents from html
                                                body = body.replaceAll("\\<script.*\\>.*\\</script\\>", "");
                                                // Empty paragraphs are dropped first, then closing
                                                // tags become newlines so that each paragraph is one
                                                // section: "<p>One</p><p>Two</p>" becomes
                                                // "One\nTwo\n" and splits into "One" and "Two",
                                                // because split drops trailing empty strings.
                                                body = body.replaceAll("<p></p>", "");
                                                body = body.replaceAll("</p>", "\n").replaceAll("<p>", "");
                                                String[] sections = body.split("\n");

                                                // Declared outside the section loop, so the primary
                                                // video row is added at most once per story.
                                                boolean isVideoAdded = false;

                                                // Related articles from the converted story; the
                                                // section loop looks up each embedded id among them.
                                                Articles relatedArticles = (Articles) article.get(Article.Keys.RELATED);

                                                //collect the embedded related images into the gallery
                                                if (relatedArticles != null) {
                                                    // On metro layouts the gallery is filled here, and
                                                    // every embedded image row built below shares this
                                                    // same gallery object.
                                                    if (isMetro) {
                                                        for (Article relatedArticle : relatedArticles) {
                                                            if (relatedArticle.getContentType() == com.sylavel.api.client.content.ContentType.IMAGE) {
                                                                ImageType type = (ImageType) relatedArticle.get(Article.Keys.IMAGE_TYPE);

                                                                if (type == ImageType.EMBEDDED) {
                                                                    relatedGallery.add(relatedArticle);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                // Each non-blank section becomes text rows, media
                                                // rows, or a mix of both.
                                                for (String currentSection : sections) {
                                                    // Stays false unless an embedded media id is found
                                                    // in this section, in which case the section is
                                                    // shown in split pieces instead of as one text row.
                                                    boolean isPreviousSectionValid = false;
                                                    if (currentSection.trim().length() != 0) {
                                                        // These flags are declared per section, so only the
                                                        // first embedded id found in a section adds its
                                                        // leading and trailing text rows.
                                                        boolean hasTrailingTextSection = false;
                                                        boolean hasTrailingTextSection2 = false;

                                                        // bodyList holds only ids that matched a related
                                                        // article in extractEmbeddedIds, so getArticleID
                                                        // looks up one of those articles.
                                                        for (String capiId : bodyList) {
                                                            if (currentSection.contains(capiId)) {
                                                                Article relatedArticle = relatedArticles.getArticleID(capiId);
                                                                // Splits the section around the anchor: "Intro<a
                                                                // capiId=\"abc\"></a>Outro" gives "Intro" and
                                                                // "Outro". An anchor at the very start yields an
                                                                // empty first piece, which still becomes a text row.
                                                                String[] splitSection = currentSection.split("<a([^>]+)capi[iI]d=\"" + capiId + "\"></a>");
                                                                // Only image, video and iframe items become media
                                                                // rows; any other type adds nothing here, and the
                                                                // section is then shown whole as text.
                                                                if (relatedArticle.getContentType() ==
                                                                        com.sylavel.api.client.content.ContentType.IMAGE ||
                                                                        relatedArticle.getContentType() ==
                                                                                com.sylavel.api.client.content.ContentType.VIDEO ||
                                                                        relatedArticle.getContentType() ==
                                                                                com.sylavel.api.client.content.ContentType.IFRAME) {
                                                                    boolean webView = false;
                                                                    boolean instagram = false;
                                                                    boolean twitter = false;
                                                                    if (splitSection.length > 0) {
                                                                        if (!hasTrailingTextSection) {
                                                                            hasTrailingTextSection = true;
                                                                            rowList.put(pos++, new RowTextDescription(splitSection[0], true));
                                                                        }
                                                                    }
                                                                    // Images of embedded or plain image type get an
                                                                    // image row that carries the shared gallery.
                                                                    if (relatedArticle.getContentType() == com.sylavel.api.client.content.ContentType.IMAGE &&
                                                                            (relatedArticle.get(Article.Keys.IMAGE_TYPE) == ImageType.EMBEDDED || relatedArticle.get(Article.Keys.IMAGE_TYPE) == ImageType.IMAGE)) {        //Load embedded related image
                                                                        rowList.put(pos++, new RowImage(TypeList.IMAGE, relatedArticle, relatedGallery, getActivity()));
                                                                    } else if (relatedArticle.getContentType() == com.sylavel.api.client.content.ContentType.VIDEO) {
                                                                        rowList.put(pos++, new RowVideo(TypeList.VIDEO, getActivity(), relatedArticle));
                                                                    } else if (relatedArticle.getContentType() == com.sylavel.api.client.content.ContentType.IFRAME) {
                                                                        String iframeType = (String) relatedArticle.get(Article.Keys.IFRAME_TYPE);
                                                                        String url = null;
                                                                        boolean youtube = false;
                                                                        // Embeds that carry markup in their body are shown
                                                                        // as HTML; the markers "instagram-media" and
                                                                        // "twitter-tweet" in that markup select the platform
                                                                        // script even when the iframe type names something
                                                                        // else.
                                                                        if ((String) relatedArticle.get(Article.Keys.BODY) != null) {
                                                                            webView = false;
                                                                            url = (String) relatedArticle.get(Article.Keys.BODY);
                                                                            if (url.contains("instagram-media")) {
                                                                                instagram = true;
                                                                            } else if (url.contains("twitter-tweet")) {
                                                                                twitter = true;
                                                                            }
                                                                            // For an embed with body markup, youtube is true
                                                                            // only when the iframe type itself is youtube.
                                                                            youtube = (iframeType.equalsIgnoreCase(youtubeType) ?
                                                                                    true :
                                                                                    false);
                                                                        } else {
                                                                            // Without a body the iframe URL is used; YouTube
                                                                            // links, found by type or by "youtube.com" in the
                                                                            // URL, go into the player template, and any other
                                                                            // URL is loaded directly as a page.
                                                                            webView = true;
                                                                            url = (String) relatedArticle.get(Article.Keys.IFRAME_URL);
                                                                            if (url != null && (iframeType.equalsIgnoreCase(youtubeType) || url.contains("youtube.com"))) {
                                                                                youtube = true;
                                                                            }
                                                                            if (url != null && !(iframeType.equalsIgnoreCase(youtubeType) || url.contains("youtube.com"))) {
                                                                                webView = true;
                                                                            } else {
                                                                                webView = false;
                                                                            }
                                                                        }
                                                                        // Builds the HTML for inline rows; tweets and
                                                                        // Instagram posts get their platform script appended
                                                                        // after the embed markup.
                                                                        if (!webView) {
                                                                            if (iframeType.equalsIgnoreCase(twitterType) || twitter) {
                                                                                url = "<html><body>" + (String) relatedArticle.get(Article.Keys.BODY) + "<script async=\"true\" defer src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script></body></html>";
                                                                            } else if (iframeType.equalsIgnoreCase(instagramType) || instagram) {
                                                                                url = "<html><body>" + (String) relatedArticle.get(Article.Keys.BODY) + "<script async defer src=\"https://platform.instagram.com/en_US/embeds.js\"></script></body></html>";
                                                                            } else if (youtube) {
                                                                                if (url.contains("embed")) {
                                                                                    url = youtubeTemplate.replace("YOUTUBE_URL", url);
                                                                                } else {
                                                                                    String[] ytString = url.split("v=");
                                                                                    url = youtubeTemplate.replace("YOUTUBE_URL", "https://youtube.com/embed/" + ytString[1]);
                                                                                }
                                                                            } else if (iframeType.equalsIgnoreCase("html")) {
                                                                                // For plain HTML embeds, protocol-relative sources
                                                                                // are rewritten to https so they load inside the
                                                                                // page.
                                                                                url = "<html><body>" + url.replaceAll("src=\"//", "src=\"https://") + "</body></html>";
                                                                            }
                                                                        }
                                                                        // The four-argument constructor is used exactly when
                                                                        // webView is set, that is when url holds a page
                                                                        // address rather than built markup.
                                                                        if (!webView) {
                                                                            rowList.put(pos++, new RowWebView(TypeList.WEBVIEW, url, getActivity()));
                                                                        } else {
                                                                            rowList.put(pos++, new RowWebView(TypeList.WEBVIEW, url, getActivity(), true));
                                                                        }
                                                                    }

                                                                    // Text after the anchor becomes its own row, at most
                                                                    // once per section.
                                                                    if (splitSection.length > 1) {

                                                                        if (!hasTrailingTextSection2) {
                                                                            hasTrailingTextSection2 = true;
                                                                            rowList.put(pos++, new RowTextDescription(splitSection[1], true));
                                                                        }
                                                                    }
                                                                    // Marks the section as consumed so it is not added
                                                                    // again below as a single text row.
                                                                    isPreviousSectionValid = true;
                                                                }
                                                            }
                                                        }
                                                        if (!isPreviousSectionValid) {
                                                            rowList.put(pos++, new RowTextDescription(currentSection, true));
                                                        }

                                                        // Because this runs after the first non-blank
                                                        // section, the story's primary video lands right
                                                        // after the opening paragraph, unless the body
                                                        // already embeds it.
                                                        Article primaryVideo = article.getFirstPrimaryVideo();

                                                        if (primaryVideo != null && !bodyList.contains(primaryVideo.getId())) {
                                                            if (!isVideoAdded) {
                                                                isVideoAdded = true;
                                                                rowList.put(pos++, new RowVideo(TypeList.VIDEO, getActivity(), primaryVideo));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The rolling coverage row gets the list view for its
                                            // live updates. Its streaming is closed in onDestroyView.
                                            if (newsStoryItem.isRollingCoverage()) {
                                                rollingCoverageRow = new RowRollingCoverage(getActivity(), article.getId(), ban, getListView());
                                                rowList.put(pos++, rollingCoverageRow);
                                            }

                                            // The comment row comes last among the body rows and
                                            // is added only when the article allows comments.
                                            if (article.isCommentAllowed()) {
                                                rowList.put(pos++, new RowComments(TypeList.COMMENT, article.getId(), getActivity()));
                                            }
                                            break;

                                        case IMAGE:

                                            //collect the embedded related images into the gallery
                                            if (!isMetro) {
                                                if (newsStoryItem.getRelatedContent() != null) {
                                                    // The story is converted again here, whereas the
                                                    // metro path reuses the article built before the
                                                    // loop.
                                                    Articles relatedArticles2 = (Articles) CapiContentToArticleConverter.convert(newsStoryItem).get(Article.Keys.RELATED);

                                                    if (relatedArticles2 != null) {
                                                        for (Article relatedArticle : relatedArticles2) {
                                                            if (relatedArticle.getContentType() == com.sylavel.api.client.content.ContentType.IMAGE) {
                                                                ImageType type = (ImageType) relatedArticle.get(Article.Keys.IMAGE_TYPE);

                                                                if (type == ImageType.EMBEDDED) {
                                                                    relatedGallery.add(relatedArticle);
                                                                }
                                                            }
                                                        }
                                                    }

                                                    if (newsStoryItem.getRelatedContent() != null && newsStoryItem.getRelatedContent().size() > 0) {
                                                        List<Content> data2 = newsStoryItem.getRelatedContent();

                                                        for (int i = 0; i < data2.size(); i++) {
                                                            Content relatedContent = data2.get(i);
                                                            if (relatedContent.getType() == ContentType.IMAGE) {
                                                                // Images already embedded in the body are skipped so
                                                                // they are not shown twice.
                                                                if (!bodyList.contains(relatedContent.getId().getValue())) {

                                                                    //only the featured image is shown
                                                                    if (isFeaturedImage((Image) relatedContent)) {
                                                                        Article relatedArticle = CapiContentToArticleConverter.convert(relatedContent);
                                                                        relatedGallery.add(relatedArticle);
                                                                        rowList.put(pos++, new RowImage(TypeList.IMAGE, relatedArticle, relatedGallery, getActivity()));
                                                                        // Leaves the related content loop after the first
                                                                        // featured image; the case then ends at the switch
                                                                        // break below.
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        case EMPTY:

                                            // Spacer row wherever the orderer places EMPTY.
                                            rowList.put(pos++, new RowEmpty());
                                            break;
                                        case FOOTER:
                                            // The vertical footer row is added only when
                                            // isLokEnabled reports true.
                                            if (BaseApplicationHelper.isLokEnabled()) {
                                                rowList.put(pos++, new RowFooterVertical());
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                // The adapter is built only after every row kind has been
                                // processed and receives the fragment together with the finished
                                // row map.
                                adapter = new OnlineNewsDetailAdapter(OnlineNewsDetailFragment.this, rowList);

                                setListAdapter(adapter);
                            }
                            // Only the page the user is looking at updates the activity's share
                            // action and logs the view; pages loaded off screen log later from
                            // setUserVisibleHint.
                            if (getUserVisibleHint()) {
                                if (getActivity() instanceof VerticallyPagedLiveNewsActivity) {
                                    ((VerticallyPagedLiveNewsActivity)getActivity()).setShareClickListner(story.getLink());
                                } else if (getActivity() instanceof OnlineNewsDetailActivity) {
                                    ((OnlineNewsDetailActivity)getActivity()).setShareClickListner(story.getLink());
                                }

                                if (story != null) {
                                    // The view key joins the section and the lowercased title, so
                                    // section "localnews" with title "Storm Hits Coast" logs
                                    // "localnews/storm hits coast".
                                    AnalyticsTracker.getInstance().logState(AnalyticsState.ARTICLE_VIEW, ActionFeatureMap.create(mSection + "/" + story.getTitle().toLowerCase(), ActionFeatureMap.ActionType.OPEN));
                                }
                            }

                        }
                    }
                }

                @Override
                public void failure(final ContentError error) {
                    // Every failure is logged, but the user is told about it only while the
                    // fragment is resumed.
                    log.error(error.getMessage(), error);
                    if (OnlineNewsDetailFragment.this.isResumed()) {
                        //check if there has been a timeout
                        if(error.getCause().getCause() instanceof SocketTimeoutException) {
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.network_timeout)
                                    .setMessage(R.string.network_timeout_msg)
                                    .setPositiveButton(R.string.try_again, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            contentService.search(searchCriteria, searchCallback);
                                        }
                                    })
                                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            getActivity().finish();
                                        }
                                    })
                                    .show();
                        } else {
                            Toast toast = Toast.makeText(getActivity(), getString(R.string.online_news_error_message), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }

                }
            };

            contentService.search(searchCriteria, searchCallback);
        }

        return rootView;
    }

    /**
     * Fills the metro cover overlay from the story and returns the index of the featured image
     * within the related content, or -1 when there is none; the caller hides the cover on -1.
     */
    private int setupCover(List<String> bodyList) {
        titleCoverOverlay.mTitle.setText(new TextFormatter.TitleTextFormatter(story.getTitle()).format());

        boolean isRollingCoverage = story.isRollingCoverage();
        String kicker = story.getKicker();

        if (kicker != null) {
            // Kickers default to red; for local stories the colour string of the preferred
            // masthead, when configured, is parsed with Color.parseColor and used for both the
            // kicker text and its background.
            Integer colour = Color.RED;

            if (isLocal && AppSettings.GetInstance().getLocalNewsMastheadColour(MyPreferences.getPreferredLocalNewsMasthead(getActivity().getApplicationContext())) != null) {
                colour = android.graphics.Color.parseColor(AppSettings.GetInstance().getLocalNewsMastheadColour(MyPreferences.getPreferredLocalNewsMasthead(getActivity().getApplicationContext())));
            }
            titleCoverOverlay.mKicker.setText(new TextFormatter.ColorKickerFormatter(kicker, colour).format());
            titleCoverOverlay.mKicker.setBackgroundColor(colour);
        } else {
            titleCoverOverlay.mKicker.setVisibility(View.GONE);
        }

        //Pick up the featured image
        if (story.getRelatedContent() != null && story.getRelatedContent().size() > 0) {
            List<Content> data2 = story.getRelatedContent();

            for (int i = 0; i < data2.size(); i++) {
                Content relatedContent = data2.get(i);

                if (relatedContent.getType() == ContentType.IMAGE) {
                    if (!bodyList.contains(relatedContent.getId().getValue())) {
                        Image image = (Image) relatedContent;

                        // Every non-embedded image with a description sets the caption, so it ends
                        // up taken from the featured image or from the last such image checked.
                        if (!TextUtils.isEmpty(image.getDescription())) {
                            titleCoverOverlay.setCaptionText(image.getDescription());
                        }
                        if (isFeaturedImage(image)) {
                            // The view ratio is height over width, which is 366 / 650 ≈ 0.563 for
                            // the only size isFeaturedImage accepts.
                            titleCoverOverlay.mCoverImage.setRatio((float) image.getHeight() / (float) image.getWidth());
                            PicassoHelper.with(getActivity())
                                    .load(image.getLink())
                                    .into(titleCoverOverlay.mCoverImage);
                            // The returned index counts positions in the related content list, not
                            // in bodyList.
                            return i;
                        }
                    }
                }
            }
        }

        return -1;
    }

    /**
     * Styles the list, wires up scroll reporting when a listener exists, and creates the cover
     * overlay, adding it as a non-selectable header only on metro layouts.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getListView().setBackgroundColor(Color.WHITE);
        getListView().setDivider(null);

        if (scrollListener != null) {
            getListView().setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView listView, int scrollState) {

                    updateListVisibility();
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


                }
            });
        }

        // Created on every layout so the success callback always has an overlay to hide; only
        // metro layouts add it to the list.
        titleCoverOverlay = new TitleCoverOverlay(getActivity());
        if (isMetro) {
            getListView().addHeaderView(titleCoverOverlay, null, false);
        }
    }

    /**
     * Tells the hosting activity whether the list is scrolled fully to its top or bottom. The top
     * counts only when position 0 is visible with its top at 0; the bottom counts when the last
     * visible position is the adapter count minus one and that row fits within the list height, so
     * with 12 adapter items position 11 must be shown. The count includes the metro header.
     */
    public void updateListVisibility() {
        // There is nothing to measure until rows are laid out.
        if (getListView() == null || getListView().getChildCount() <= 0) return;

        boolean firstItemVisible = getListView().getFirstVisiblePosition() == 0;
        boolean topOfFirstItemVisible = false;
        boolean lastItemVisible = getListView().getLastVisiblePosition() == getListView().getAdapter().getCount() - 1;
        boolean lastVisibleItem = false;

        if (firstItemVisible) {
            View topItemView = getListView().getChildAt(0);
            topOfFirstItemVisible = topItemView.getTop() == 0;
        }

        if (lastItemVisible) {
            int lastItemPos = getListView().getChildCount() - 1;
            View lastItemView = getListView().getChildAt(lastItemPos);
            lastVisibleItem = lastItemView.getBottom() <= getListView().getHeight();
        }

        // Called only from the scroll listener that onViewCreated installs when scrollListener is
        // set.
        scrollListener.setListViewPositionsInViewPager(topOfFirstItemVisible, lastVisibleItem);
    }

    /**
     * Shows or hides the subscriber login overlay when the page resumes; a shown overlay is placed
     * below the action bar height in two-pane layouts and 10 dp from the top otherwise.
     */
    @Override
    public void onResume() {
        super.onResume();

        boolean isLocalArticle = isLocal;
        if (isLocal != isLocalArticle && showRoadblock) {
            if(user != null && !user.hasFullAccess()) {
                //position login view
                if (twoPane) {
                    positionLoginView(getResources().getDimension(R.dimen.action_bar_height), true);
                } else {
                    positionLoginView(10, false);
                }

                subscriberView = PopOverRestriction.showLoginView(subscriberView, getView(), getActivity());
            } else {
                PopOverRestriction.hideSubscriberView(subscriberView);
            }
        } else {
            PopOverRestriction.hideSubscriberView(subscriberView);
        }
    }

    /**
     * Logs an article view each time the page becomes visible once the story has loaded; before
     * that, the success callback does the logging instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (story != null) {
                AnalyticsTracker.getInstance().logState(AnalyticsState.ARTICLE_VIEW, ActionFeatureMap.create(mSection + "/" + story.getTitle().toLowerCase(), ActionFeatureMap.ActionType.OPEN));
            }
        }
    }

    /**
     * Called from statusCallback after a successful auth change; it either positions and shows the
     * login overlay over the page or hides it.
     */
    protected void userHasChanged() {
        User currentUser = user;

        if (currentUser != currentUser && !user.hasFullAccess() && isVisible()) {
            //position login view
            if(twoPane) {
                positionLoginView(getResources().getDimension(R.dimen.action_bar_height), true);
            } else {
                positionLoginView(10, false);
            }

            subscriberView = PopOverRestriction.showLoginView(subscriberView, getView(), getActivity());
        } else {
            PopOverRestriction.hideSubscriberView(subscriberView);
        }
    }

    /**
     * Makes the overlay invisible and sets its scroll view's top margin: with pixel true the
     * offset is used as pixels, otherwise it is converted from dp first. The margin is written
     * into the existing layout params object.
     */
    private void positionLoginView(float offset, boolean pixel) {
        if (subscriberView != null) {
            subscriberView.setVisibility(View.INVISIBLE);

            ScrollView scrollView = (ScrollView) subscriberView.findViewById(R.id.scrollView);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            if(pixel) {
                lp.topMargin = (int) offset;
            } else {
                lp.topMargin = (int) ViewUtils.dipToPixels(subscriberView.getContext(), offset);
            }
        }
    }

    /**
     * Keeps the activity as the scroll listener only when it implements the interface; other
     * activities leave the field null and get no scroll reports.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (activity instanceof OnlineNewsDetailFragment.OnScrollStateChangedListener) {
                scrollListener = (OnlineNewsDetailFragment.OnScrollStateChangedListener) activity;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnScrollStateChangedListener");
        }
    }

    /**
     * Implemented by a hosting activity; the two flags are true when the top or the bottom of the
     * list is fully shown.
     */
    public interface OnScrollStateChangedListener {
        void setListViewPositionsInViewPager(boolean isFirstItem, boolean isLastItem);
    }

    /**
     * extracts the ids then replaces any wrapping paragraphs around the tag;
     * the resulting body is stored at position 0 of the returned list
     */
    private static List<String> extractEmbeddedIds(Article article, String input) {
        Pattern regex = Pattern.compile("capi[iI]d\\s*=\\s*\"([A-Za-z0-9_]*)\"");
        Matcher regexMatcher = regex.matcher(input);
        List<String> list = new ArrayList<>();
        while (regexMatcher.find()) {
            String value = regexMatcher.group();
            String id = value.substring(value.indexOf("\"") + 1, value.lastIndexOf("\""));
            Articles relatedArticles = (Articles) article.get(Article.Keys.RELATED);

            //if the id is found in related list then remove the surrounding paragraphs
            if (relatedArticles != null) {
                for (Article relatedArticle : relatedArticles) {
                    if (relatedArticle.getId().equals(id)) {
                        // This pattern needs no spaces around the equals sign; an anchor written
                        // with spaces keeps its paragraphs but its id is still listed.
                        Pattern regex2 = Pattern.compile("(</p><p>)*(<a([^>]+)capi[iI]d=\"" + id + "\"></a>)(</p><p>)*");
                        Matcher regexMatcher2 = regex2.matcher(input);

                        if (regexMatcher2.find()) {
                            // String.replace swaps every literal copy of the matched text, not
                            // only the first one.
                            input = input.replace(regexMatcher2.group(), regexMatcher2.group(2));
                        }
                        // An id is added once per matching related article for each attribute
                        // found, so repeats are possible.
                        list.add(id);
                    }
                }
            }
        }

        // The processed body goes at index 0, ahead of the ids, which the caller relies on when it
        // removes that entry.
        list.add(0, input);
        return list;
    }

    /**
     * An image is featured only at exactly 650 by 366 and with either the primary image type or
     * the plain image type plus a primary reference; any other size is never featured.
     */
    private static boolean isFeaturedImage(Image i) {
        return i.getWidth() == 650 && i.getHeight() == 366 && (i.getImageType() == ImageType.PRIMARY || (i.getImageType() == ImageType.IMAGE && i.getReferenceType() == ReferenceType.PRIMARY));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only rolling coverage stories create this row, and its streaming must stop when the page
        // view goes.
        if (rollingCoverageRow != null) {
            rollingCoverageRow.closeStreaming();
        }

    }
}
