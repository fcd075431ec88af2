/*
 * Keeps bookmarked article metadata through StoredDataManager and posts a SavedArticleEvent on the
 * event bus whenever the base class reports a change. It turns the stored items into list frames
 * for a saved-articles collection screen. A mapper chosen by each item's getObj() value builds
 * each frame. The default BookmarkArticleMapper calls back into this class, through
 * BookmarkArticleTextProvider, for the date-and-author line and for a label text and style picked
 * by article type key.
 */
package com.sylavel.newskit.ui.collection;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.events.SavedArticleEvent;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.FramesDivider;
import com.news.screens.models.styles.Layouts;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.repository.local.storage.StoredDataManager;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.bookmark.BookmarkArticleMapper;
import com.sylavel.newskit.bookmark.MetadataFrameMapper;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookmarkManager extends StoredDataManager implements BookmarkArticleMapper.BookmarkArticleTextProvider {

    private final EventBus eventBus;
    private final NKAppConfig appConfig;
    /**
     * Keyed by the value a metadata item returns from getObj(). The constructor fills it with the
     * "article" entry, and addMapper can extend it.
     */
    private final Map<String, MetadataFrameMapper> mappers = new HashMap<>();

    public BookmarkManager(Class<? extends StoredArticleMetadata> clazz,
                           Gson gson,
                           UserManager userManager,
                           NKAppConfig appConfig,
                           EventBus eventBus) {
        super(clazz, gson, userManager, appConfig);
        this.eventBus = eventBus;
        this.appConfig = appConfig;
        // Passing this as the text provider means the mapper calls back into provideDateAndAuthor
        // and the label methods while mapping.
        addMapper("article", new BookmarkArticleMapper(appConfig, this));
    }

    public void addMapper(String articleTypeId, MetadataFrameMapper mapper) {
        // A repeated id replaces the earlier mapper, including the default "article" one.
        mappers.put(articleTypeId, mapper);
    }

    /** The tiles' name for {@link #isStored}: whether that article is bookmarked. */
    public boolean isBookmarked(String id) {
        return isStored(id);
    }

    /** The tiles' name for {@link #delete}: drops the bookmark of that article. */
    public void deleteBookmark(String id) {
        delete(id);
    }

    protected FrameParams createBookmarkedFrameFromMetadata(StoredArticleMetadata metadata) {
        // An unknown or null getObj() value gets a fresh BookmarkArticleMapper, built the same way
        // as the default entry, so every stored item still yields a frame.
        MetadataFrameMapper mapper = mappers.get(metadata.getObj());
        if (mapper == null) {
            mapper = new BookmarkArticleMapper(appConfig, this);
        }
        return mapper.map(metadata);
    }

    protected String extractDateAuthorString(StoredArticleMetadata metadata) {
        String formattedDate = "";
        String dateString = metadata.getUpdatedAt();
        String createdString = metadata.getCreatedAt();
        // updatedAt wins over createdAt. With neither set, the date part stays empty.
        if (dateString != null) {
            formattedDate = Utils.getRelativeDateString(dateString, appConfig.getDateFormat());
        } else if (createdString != null) {
            formattedDate = Utils.getRelativeDateString(createdString, appConfig.getDateFormat());
        }

        List<String> authors = metadata.getAuthors();
        final String joinedAuthors = authors != null ? TextUtils.join(",", authors) : "";
        // Example: with updatedAt set and authors ["A", "B"], the result is the relative date
        // followed by " by A,B". With no dates but authors ["A"], the result is " by A". Null or
        // empty authors add nothing.
        if (!TextUtils.isEmpty(joinedAuthors)) {
            formattedDate = formattedDate + " by " + joinedAuthors;
        }

        return formattedDate;
    }

    protected String getBrandSpecificLabelText(String nkArticleTypeKey) {
        // Checked first because a switch on a null String throws a NullPointerException.
        if (nkArticleTypeKey == null) {
            timber.log.Timber.w("getBrandSpecificLabelText called with a null brandType. returning default \"Reel Preview\"");
            return "Reel Preview";
        }

        // Three article type keys get their own label. Any other key gets the same default label
        // that null gets.
        switch (nkArticleTypeKey) {
            case "thecourier-mail-article":
                return "Harbor Daily";
            case "nyp-article":
                return "Metro Gazette";
            case "wsj-article":
                return "Finance Ledger";
            default:
                return "Reel Preview";
        }
    }

    protected TextStyle getBrandSpecificLabelTextStyle(String nkArticleTypeKey) {
        // default style
        TextStyle defaultStyle = new TextStyle();
        // The default is built before the null check so that both the null case and the unmatched
        // case return it. Each call creates new TextStyle objects, so callers never share one.
        defaultStyle.setFontName("Roboto-Black");
        defaultStyle.setFontSize(18);
        defaultStyle.setTextColor("#FFFFFF"); // white text
        defaultStyle.setBackgroundColor("#FF004099"); // blue background

        if (nkArticleTypeKey == null) {
            timber.log.Timber.w("getBrandSpecificLabelTextStyle called with a null brandType. returning default.");
            return defaultStyle;
        }

        // The three branches repeat the default font and size and differ only in colors. They use
        // the same keys as getBrandSpecificLabelText, so each key's label and style go together.
        switch (nkArticleTypeKey) {
            case "nyp-article":
                TextStyle redLabelStyle = new TextStyle();
                redLabelStyle.setFontName("Roboto-Black");
                redLabelStyle.setFontSize(18);
                redLabelStyle.setTextColor("#FFFFFF"); // white text
                redLabelStyle.setBackgroundColor("#FFCA3538"); // red background
                return redLabelStyle;
            case "wsj-article":
                TextStyle darkLabelStyle = new TextStyle();
                darkLabelStyle.setFontName("Roboto-Black");
                darkLabelStyle.setFontSize(18);
                darkLabelStyle.setTextColor("#FFFFFF"); // white text
                darkLabelStyle.setBackgroundColor("#FF1C1C1C"); // black background
                return darkLabelStyle;
            case "thecourier-mail-article":
                TextStyle greyLabelStyle = new TextStyle();
                greyLabelStyle.setFontName("Roboto-Black");
                greyLabelStyle.setFontSize(18);
                greyLabelStyle.setTextColor("#FF00204D"); // dark-blue text
                greyLabelStyle.setBackgroundColor("#FFCFCFCF"); // grey background
                return greyLabelStyle;
            default:
                return defaultStyle;
        }
    }

    /**
     * Builds the bookmarks as a Collection. It holds a divider, the screen ids from
     * localDataIds(), and one frame per stored item in readDataFromList() order.
     */
    @Deprecated
    public Collection getBookmarkCollection() {
        FramesDivider divider = new FramesDivider();
        divider.setEnable(true);
        divider.setColor("#FFE5E7E9");
        divider.setStrokeSize(1);

        Collection collection = new Collection();

        ContainerParams container = new ContainerParams();
        container.setFramesDivider(divider);
        container.setScreenIds(localDataIds());

        List<FrameParams> collFrames = new ArrayList<>();
        List<StoredArticleMetadata> metadata = readDataFromList();
        for (StoredArticleMetadata data : metadata) {
            collFrames.add(createBookmarkedFrameFromMetadata(data));
        }
        container.setFrames(collFrames);

        collection.setContainer(container);
        return collection;
    }

    /**
     * Produces the same frames as getBookmarkCollection, wrapped in a CollectionScreen with id
     * "bookmark". It is rebuilt from storage on every call, and with nothing stored the frame list
     * is empty.
     */
    public CollectionScreen<?> getLocalDataCollectionScreen() {
        List<FrameParams> frames = new ArrayList<>();
        List<StoredArticleMetadata> metadata = readDataFromList();
        for (StoredArticleMetadata data : metadata) {
            FrameParams frame = createBookmarkedFrameFromMetadata(data);
            frames.add(frame);
        }

        CollectionScreen collectionScreen = new CollectionScreen("bookmark", frames);

        FramesDivider divider = new FramesDivider();
        divider.setEnable(true);
        divider.setColor("#FFE5E7E9");
        divider.setStrokeSize(1);

        Layouts layouts = new Layouts();
        layouts.setFramesDivider(divider);

        collectionScreen.setLayouts(layouts);

        collectionScreen.setMetadata(new CollectionScreenMetadata());

        return collectionScreen;
    }

    @Override
    protected void sendLocalDataEvent(String id, boolean isStored) {
        eventBus.send(new SavedArticleEvent(id, isStored));
    }

    @Override
    protected String getPreferenceKey() {
        // Returns the fixed key declared below, the same for every instance.
        return PREFS_KEY;
    }

    private static final String PREFS_KEY = "BookmarkManager_bookmarks";

    @Override
    public String provideDateAndAuthor(StoredArticleMetadata metadata) {
        return extractDateAuthorString(metadata);
    }

    @Override
    public String provideLabelText(StoredArticleMetadata metadata) {
        // Label text and style are both picked from getArticleTypeKey(), not from the getObj()
        // value used to choose a mapper.
        return getBrandSpecificLabelText(metadata.getArticleTypeKey());
    }

    @Override
    public TextStyle provideLabelTextStyle(StoredArticleMetadata metadata) {
        return getBrandSpecificLabelTextStyle(metadata.getArticleTypeKey());
    }
}
