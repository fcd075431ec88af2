/*
 * Wraps a parsed article and reads its fields through get, which looks each key up in the backing
 * ParseArticle under a content type. Most of the code picks one image from the related and cover
 * lists. It matches on exact size, a whole multiple of a size, the nearest aspect ratio or
 * orientation, and falls back from one way to another. Media bucket items and banner images are
 * computed lazily and cached on the instance, while subsection, blob string and ad URLs are plain
 * state set by callers. A static download method copies a URL's response into a file placed by the
 * storage type.
 */
package com.sylavel.api.client.content;

import android.text.Html;

import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.storage.StorageType;
import com.sylavel.api.client.util.StringUtil;
import com.sylavel.api.client.util.TimeUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Article implements Serializable {
    private Logger logger = LoggerFactory.getLogger(Article.class);

    /**
     * Every field read goes through this object and most getters dereference it, so it must be set
     * before they are called, by the one-argument constructor or directly.
     */
    public ParseArticle article = null;
    /**
     * Filled lazily by generateMediaBucketItems and never reset, so once built it does not follow
     * later changes to the related list.
     */
    private Articles mediaBucketItems = null;

    /**
     * Parsed once by getBannerImages from the string value under BANNER_IMAGES; stays null while
     * that value is absent or not a string.
     */
    private BannerImages bannerImages;

    public SubSection subSection;
    private String blob;

    private boolean fromContentApi = false;
    private List<String> adUrls = null;

    /**
     * Content types admitted into the media bucket; generateMediaBucketItems drops every related
     * item whose type is not listed here.
     */
    public static ContentType[] MEDIA_BUCKET_TYPES = new ContentType[]{ContentType.IMAGE, ContentType.SMALL_COVER, ContentType.VIDEO};

    /**
     * The landscape width constants double as portrait heights in getCoverImage, where a 1024 or
     * 1280 height marks a portrait cover.
     */
    public static final int COVER_LANDSCAPE_IMAGE_WIDTH_1 = 1280;
    public static final int COVER_LANDSCAPE_IMAGE_HEIGHT_1 = 720;
    public static final int COVER_LANDSCAPE_IMAGE_WIDTH = 1024;
    public static final int COVER_LANDSCAPE_IMAGE_HEIGHT = 768;
    public static final int COVER_TITLE_IMAGE_WIDTH = 650;
    public static final int COVER_TITLE_IMAGE_HEIGHT = 366;
    public static final int LIFESTYLE_IMAGE_WIDTH = 316;
    /**
     * Integer division gives 316 * 4 / 3 = 1264 / 3 = 421, so getSmallCover's fallback target is
     * 316 by 421.
     */
    public static final int LIFESTYLE_IMAGE_HEIGHT = LIFESTYLE_IMAGE_WIDTH * 4 / 3;

    public Article() {
        super();
    }

    public Article(ParseArticle article) {
        super();
        this.article = article;
    }

    /**
     * Reads a value under the article's own content type; the unchecked cast means a wrong target
     * type fails only at the caller's assignment or later cast.
     */
    @Deprecated
    public final <T> T get(Keys key) {
        return (T) this.article.getValue(key, this.article.getContentType());
    }

    /**
     * Same lookup with an explicit content type, for values stored under a type other than the
     * article's own.
     */
    @Deprecated
    public final <T> T get(Keys key, ContentType contentType) {
        return (T) this.article.getValue(key, contentType);
    }

    public final String getId() {
        return (String) get(Keys.ID);
    }

    public final String getTitle() {
        return (String) get(Keys.TITLE);
    }

    public final String getKicker() {
        return (String) get(Keys.KICKER);
    }

    public final String getByline() {
        return (String) get(Keys.BYLINE);
    }

    public final String getDescription() {
        return (String) get(Keys.DESCRIPTION);
    }

    public final String getImageUrl() {
        return (String) get(Keys.IMAGE);
    }

    public final String getStandFirst() {
        return (String) get(Keys.STAND_FIRST);
    }

    public final String getArticleModule() {
        return (String) get(Keys.MODULE_ARTICLE_VIEW);
    }

    public final String getAuthorImageUrl() {
        return (String) get(Keys.AUTHOR_IMAGE);
    }

    public final PaidStatus getPaidStatus() {
        return (PaidStatus) get(Keys.PAID_STATUS);
    }

    /**
     * The stored value must be a Long or null for the cast to succeed; TimeUtils turns it into a
     * Calendar.
     */
    public final Calendar getLastUpdated() {
        return TimeUtils.getDate((Long) get(Keys.DATE_ORIGIN_UPDATED));
    }

    public final ContentType getContentType() {
        return (ContentType) get(Keys.CONTENT_TYPE);
    }

    /**
     * A missing GALLERY value counts as false; the value is looked up twice, once for the null
     * check and once for the result.
     */
    public final boolean isGallery() {
        return get(Keys.GALLERY) != null ? (Boolean) get(Keys.GALLERY) : false;
    }

    public final void setSubSection(SubSection subSection) {
        this.subSection = subSection;
    }

    /**
     * This plain string is separate from getBlob, which reads a Blob object from the backing
     * article.
     */
    public final void setBlob1(String blob) {
        this.blob = blob;
    }

    public final String getBlob1() {
        return blob;
    }


    public final void setFromContentApi(boolean b) {
        this.fromContentApi = b;
    }

    public final boolean isFromContentApi() {
        return fromContentApi;
    }

    /**
     * False when no subsection has been set.
     */
    public final boolean isEditorsPicks() {
        return subSection != null && subSection.isEditorsPicks();
    }

    /**
     * Counts as loaded only when the backing article exists and holds more than five parameters,
     * so a stub with few fields reports false.
     */
    public final boolean isLoaded() {
        return article != null && article.countParams() > 5;
    }

    /**
     * Loading is delegated to the backing article; the returned subsection replaces the current
     * one only when non-null, so an empty result keeps the previous value.
     */
    public final void retrieveAllInformation(String urlData) {
        SubSection subSection = article.retrieveAllInformation(urlData);

        if (subSection != null) {
            this.subSection = subSection;
        }
    }

    /**
     * Same rule as retrieveAllInformation: a null subsection from the cache leaves the existing
     * one in place.
     */
    public final void loadFromCache(String id) {
        SubSection subSection = article.reloadFromCache(id);

        if (subSection != null) {
            this.subSection = subSection;
        }
    }

    public final boolean isCommentAllowed() {
        return get(Keys.COMMENTS_ALLOWED) != null ? (Boolean) get(Keys.COMMENTS_ALLOWED) : false;
    }

    public final boolean isCommentShown() {
        return get(Keys.COMMENTS_SHOWN) != null ? (Boolean) get(Keys.COMMENTS_SHOWN) : false;
    }

    /**
     * Identity rests only on the ID value, matching equals; both need a set backing article and a
     * non-null ID.
     */
    @Override
    public final int hashCode() {
        return get(Keys.ID).hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Article && get(Keys.ID).equals(((Article) o).get(Keys.ID));
    }

    @Override
    public final String toString() {
        return (String) get(Keys.ID);
    }

    /**
     * Returns the first related item, in list order, that is an IMAGE with a URL and both
     * dimensions; null when none qualifies or there is no related list.
     */
    @Nullable
    public final Article getRelatedContentImage() {
        Articles related = (Articles) get(Keys.RELATED);

        if (related != null) {

            for (int i = 0; i < related.size(); i++) {
                Article article = related.getPosition(i);

                String image = (String) article.get(Keys.IMAGE);
                ContentType contentType = (ContentType) article.get(Keys.CONTENT_TYPE);
                boolean hasImageSizes = article.get(Keys.IMAGE_HEIGHT) != null && article.get(Keys.IMAGE_WIDTH) != null;

                if (image != null && contentType == ContentType.IMAGE && hasImageSizes) {
                    return article;
                }
            }
        }

        return null;
    }

    @Nullable
    public final String getHighDefinitionImage() {
        Article item = getRelatedContentImage();
        if (item != null) {
            return (String) item.get(Keys.IMAGE);
        }
        return null;
    }

    /**
     * A cover of the requested orientation is returned at once; otherwise the last cover of the
     * other orientation seen is used, and with no cover list or no size match it falls back to
     * getLargestImage.
     */
    @Nullable
    public final Article getCoverImage(boolean isLandscape) {
        Articles cover = (Articles) get(Keys.COVER);

        Article coverImage = null;

        if (cover != null) {
            for (int i = 0; i < cover.size(); i++) {
                Article article = cover.getPosition(i);
                String image = (String) article.get(Keys.IMAGE);
                ContentType contentType = (ContentType) article.get(Keys.CONTENT_TYPE);
                boolean hasImageSizes = article.get(Keys.IMAGE_HEIGHT) != null && article.get(Keys.IMAGE_WIDTH) != null;

                if (image != null && contentType == ContentType.IMAGE && hasImageSizes) {
                    // Example: for landscape, covers of heights 1024 then 720 return the 720-high
                    // one when reached; with only the 1024-high cover it is kept and returned
                    // after the loop.
                    int imageHeight = (int) article.get(Keys.IMAGE_HEIGHT);

                    // landscape covers are 768 or 720 high, portrait covers 1024 or 1280;
                    // a cover of the other orientation is kept as a fallback
                    if (imageHeight == COVER_LANDSCAPE_IMAGE_HEIGHT || imageHeight == COVER_LANDSCAPE_IMAGE_HEIGHT_1) {
                        if (isLandscape) {
                            return article;
                        }
                        coverImage = article;
                    } else if (imageHeight == COVER_LANDSCAPE_IMAGE_WIDTH || imageHeight == COVER_LANDSCAPE_IMAGE_WIDTH_1) {
                        if (!isLandscape) {
                            return article;
                        }
                        coverImage = article;
                    }
                }
            }

            if (coverImage != null) {
                return coverImage;
            }
        }

        return getLargestImage(isLandscape);
    }

    /**
     * Matches a cover whose dimensions are the same whole multiple of the requested size. Example:
     * for 650x366, a 1300x732 image gives 1300 % 650 = 0, 732 % 366 = 0 and ratio 2 on both axes,
     * so it is returned; 1300x700 fails the height test. Width and height must be non-zero, as
     * both are divisors.
     */
    @Nullable
    public final Article getCoverImage(int width, int height) {
        Articles cover = (Articles) get(Keys.COVER);

        if (cover != null) {

            for (int i = 0; i < cover.size(); i++) {
                Article article = cover.getPosition(i);
                String image = (String) article.get(Keys.IMAGE);
                ContentType contentType = (ContentType) article.get(Keys.CONTENT_TYPE);
                boolean hasImageSizes = article.get(Keys.IMAGE_HEIGHT) != null && article.get(Keys.IMAGE_WIDTH) != null;

                if (image != null && contentType == ContentType.IMAGE && hasImageSizes) {
                    Integer imageWidth = (Integer) article.get(Keys.IMAGE_WIDTH);
                    Integer imageHeight = (Integer) article.get(Keys.IMAGE_HEIGHT);

                    boolean correctRatio = false;

                    if (imageWidth != null && imageHeight != null) {
                        if (imageWidth % width == 0 && imageHeight % height == 0) {
                            int ratio = imageWidth / width;

                            // ratio > 0 rejects a zero image width, which passes the modulo test
                            // because 0 % width is 0.
                            if (ratio > 0 && ratio == imageHeight / height) {
                                correctRatio = true;
                            }
                        }
                    }

                    if (correctRatio) {
                        return article;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Searches the related list, not the cover list, for a SMALL_COVER item with a LINK value and
     * both dimensions; failing that it falls back to the related image closest to 316 by 421.
     */
    public final Article getSmallCover() {
        Articles cover = (Articles) get(Keys.RELATED);

        if (cover != null) {
            for (int i = 0; i < cover.size(); i++) {
                Article article = cover.getPosition(i);

                String image = (String) article.get(Keys.LINK);
                ContentType contentType = (ContentType) article.get(Keys.CONTENT_TYPE);
                Object height = article.get(Keys.IMAGE_HEIGHT);
                Object width = article.get(Keys.IMAGE_WIDTH);
                if (contentType == ContentType.SMALL_COVER
                        && image != null && height != null && width != null) {
                    return article;
                }
            }
        }

        return getSpecificImage(LIFESTYLE_IMAGE_WIDTH, LIFESTYLE_IMAGE_HEIGHT);
    }

    /**
     * Returns a related image of exactly the requested size, or else the one with the closest
     * width-to-height ratio. Example: for 316x421 (about 0.751), a 650x366 image (1.776, off by
     * 1.03) is replaced by a 600x800 image (0.75, off by about 0.001).
     */
    @Nullable
    public final Article getSpecificImage(int width, int height) {

        double ratio = (double) width / height;
        // Starts far above any real ratio difference, so the first eligible image always becomes
        // the initial best.
        double offset = Integer.MAX_VALUE;

        Articles list = (Articles) get(Keys.RELATED);

        Article coverImage = null;

        if (list != null) {

            for (int i = 0; i < list.size(); i++) {
                Article article = list.getPosition(i);

                String image = (String) article.get(Keys.IMAGE);
                ContentType contentType = (ContentType) article.get(Keys.CONTENT_TYPE);
                Object imageHeight = article.get(Keys.IMAGE_HEIGHT);
                Object imageWidth = article.get(Keys.IMAGE_WIDTH);

                boolean hasImageSizes = (imageHeight != null && imageWidth != null);

                if (hasImageSizes) {

                    // equals compares the stored objects with boxed ints, so this holds only when
                    // the dimensions are stored as Integer values.
                    boolean isExactSizeImage = imageHeight.equals(height) && imageWidth.equals(width);

                    // The cast runs before the content type check below, so every related item
                    // with sizes must store them as Integer.
                    double imageRatio = (double) (Integer) imageWidth / (Integer) imageHeight;

                    if (image != null && contentType == ContentType.IMAGE) {

                        if (isExactSizeImage) {
                            coverImage = article;
                            return article;
                        } else {
                            if (Math.abs(ratio - imageRatio) < offset) {
                                offset = Math.abs(ratio - imageRatio);
                                coverImage = article;
                            }
                        }
                    }
                }
            }
        }

        return coverImage;
    }

    /**
     * Returns the URL of the first related item sized exactly 650 by 366, whatever its content
     * type; null otherwise.
     */
    public final String getSixFiftyImage() {
        Articles articles = (Articles) get(Keys.RELATED);

        if (articles != null) {
            for (int i = 0; i < articles.size(); i++) {
                Article article = articles.getPosition(i);

                Integer height = (Integer) article.get(Keys.IMAGE_HEIGHT);
                Integer width = (Integer) article.get(Keys.IMAGE_WIDTH);

                boolean correctDimensions = ((height != null && width != null) &&
                        (COVER_TITLE_IMAGE_HEIGHT == height && COVER_TITLE_IMAGE_WIDTH == width));

                if (correctDimensions) {
                    return (String) article.get(Keys.IMAGE);
                }
            }
        }

        return null;
    }

    /**
     * Scans related items, then cover items, keeping the biggest image of the requested
     * orientation: widest for landscape, tallest for portrait. Square images qualify for both.
     */
    @Nullable
    public final Article getLargestImage(boolean landscape) {
        Articles list = (Articles) get(Keys.RELATED);

        if (list == null) {
            // If we have the cover we can still get data
            list = new Articles();
        }

        // Builds a separate list with related items first and cover items after, which matters for
        // ties below.
        if (get(Keys.COVER) != null) {
            Articles combined = new Articles();
            combined.add(list);
            combined.add((Articles) get(Keys.COVER));
            list = combined;
        }

        Article coverImage = null;

        for (int i = 0; i < list.size(); i++) {
            Article article = list.getPosition(i);

            String image = (String) article.get(Keys.IMAGE);
            ContentType contentType = (ContentType) article.get(Keys.CONTENT_TYPE);

            Object height = article.get(Keys.IMAGE_HEIGHT);
            Object width = article.get(Keys.IMAGE_WIDTH);

            boolean hasImageSizes = (height != null && width != null);

            if (hasImageSizes) {

                if (image != null && contentType == ContentType.IMAGE) {

                    // only images of the requested orientation, keeping the largest one
                    if (landscape && (Integer) width >= (Integer) height || !landscape && (Integer) width <= (Integer) height) {
                        // The strict comparison keeps the earlier image on a tie. Example:
                        // landscape with 1024x768 then 1280x720 ends on 1280x720, since 1024 <
                        // 1280.
                        if ((coverImage == null) ||
                                (landscape && (Integer) coverImage.get(Keys.IMAGE_WIDTH) < (Integer) width) ||
                                (!landscape && (Integer) coverImage.get(Keys.IMAGE_HEIGHT) < (Integer) height)) {
                            coverImage = article;
                        }

                    }
                }
            }
        }

        return coverImage;
    }

    /**
     * Builds the bucket once and caches it: related items of the bucket types, heaviest first.
     * With no qualifying items the result is null, which leaves the cache empty, so the scan
     * reruns on the next call.
     */
    public final Articles generateMediaBucketItems() {
        if (mediaBucketItems == null) {
            Articles articles = (Articles) get(Keys.RELATED);
            List<Article> items = new ArrayList<>();

            if (articles != null) {
                for (int i = 0; i < articles.size(); i++) {
                    Article item = articles.getPosition(i);
                    Object contentType = item.get(Keys.CONTENT_TYPE);

                    // The instanceof check keeps values that are not ContentType out of the list
                    // lookup.
                    if (contentType instanceof ContentType && Arrays.asList(MEDIA_BUCKET_TYPES).contains(contentType)) {
                        items.add(item);
                    }
                }

                // Only bucket types reach the comparator, and each has a weight here, so the
                // unboxing in compare never meets a missing entry.
                final Map<ContentType, Integer> order = new HashMap<>();
                order.put(ContentType.VIDEO, 5);
                order.put(ContentType.IMAGE, 4);
                order.put(ContentType.SMALL_COVER, 4);
                order.put(ContentType.COLLECTION, 2);
                order.put(ContentType.IMAGE_GALLERY, 1);

                Collections.sort(items, new Comparator() {
                    public int compare(Object obj1, Object obj2) {
                        Article c1 = (Article) obj1;
                        Article c2 = (Article) obj2;

                        int diff = (order.get(c1.get(Keys.CONTENT_TYPE)) - order.get(c2.get(Keys.CONTENT_TYPE)));

                        // Inverts the difference so higher weights sort first, putting videos (5)
                        // before images and small covers (4); Collections.sort is stable, so equal
                        // weights keep related-list order.
                        return diff < 0 ? 1 : diff > 0 ? -1 : 0;
                    }
                });
            }

            mediaBucketItems = items.size() > 0 ? new Articles(items) : null;
        }
        return this.mediaBucketItems;
    }

    /**
     * Reads the cached media bucket, so only related items of the bucket types are checked.
     */
    public final boolean hasVideos() {
        Articles items = generateMediaBucketItems();

        if (items != null) {
            for (final Article item : items) {
                if (item.getContentType() == ContentType.VIDEO) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Uses the same cached bucket as hasVideos.
     */
    public final boolean hasImages() {
        Articles items = generateMediaBucketItems();

        if (items != null) {
            for (final Article item : items) {
                if (item.getContentType() == ContentType.IMAGE || item.getContentType() == ContentType.IMAGE_GALLERY) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Hands the raw BODY value and the text direction flag to StringUtil for formatting.
     */
    @Nullable
    public final String getFormattedBody(boolean isRTL) {
        return StringUtil.getFormattedBody((String) get(Keys.BODY), isRTL);
    }

    /**
     * Strips HTML markup with Android's Html.fromHtml; a missing body yields an empty string
     * rather than null.
     */
    public final String getPlainBody() {
        return get(Keys.BODY) != null ? Html.fromHtml((String) get(Keys.BODY)).toString() : "";
    }

    /**
     * Fetches urlPath with a GET and streams the response into a file in the storage folder,
     * returning true only once the copy completes. Any exception is logged and gives false; an
     * unknown host is also reported to the analytics tracker.
     */
    public static boolean download(String urlPath, StorageType type, String path, String fileName) {
        Logger logger = LoggerFactory.getLogger(Article.class);

        HttpURLConnection urlConnection = null;
        BufferedInputStream in = null;
        BufferedOutputStream bis = null;

        try {
            String folder = type.getFolderPath(path);
            String file = type.getFilePath(path, fileName);

            File directory = new File(folder);

            // The result of mkdirs is not checked; if the folder cannot be made, the error
            // surfaces when the output file is opened.
            directory.mkdirs();

            URL url = new URL(urlPath);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");

            urlConnection.connect();
            in = new BufferedInputStream(urlConnection.getInputStream());
            bis = new BufferedOutputStream(new FileOutputStream(file));
            byte[] buffer = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) > 0) {
                bis.write(buffer, 0, len);
            }

            // Flushes before closing; the finally block closes the streams a second time, which
            // closeQuietly tolerates.
            bis.flush();
            bis.close();
            in.close();

            return true;
        } catch (UnknownHostException e) {
            AnalyticsTracker.getInstance().logException(e, "Article download failed, internal hostname?", false);
            logger.error("Exception while downloading article", e);
        } catch (Exception e) {
            logger.error("Exception while downloading article", e);
        } finally {
            closeQuietly(bis);
            closeQuietly(in);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return false;
    }

    /**
     * Close errors are swallowed so that cleanup in a finally block cannot replace the method's
     * result.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing more can be done here
        }
    }


    /**
     * Keeps the last seven characters and drops one leading space. Example: "Src 5:05PM" gives "
     * 5:05PM", then "5:05PM". The input must be non-null and at least seven characters long, or
     * substring throws.
     */
    public final String getTimeFrom_BYLINE_SOURCE_TIME(String byline) {
        byline = byline.substring(byline.length() - 7, byline.length());

        if (byline.startsWith(" ")) {
            byline = byline.substring(1);
        }

        return byline;
    }

    public final List<String> getAdUrls() {
        return adUrls;
    }

    public final void setAdUrls(List<String> adUrls) {
        this.adUrls = adUrls;
    }

    /**
     * Reads the subsection value with a null content type; any value containing "-Promo" marks the
     * article as a promo.
     */
    public final boolean isPromo() {
        String title = (String) this.article.getValue(Keys.SUB_SECTION, null);

        return title != null && title.contains("-Promo");
    }

    /**
     * Never returns null: a missing list becomes a new empty one, so callers can iterate directly.
     */
    @NotNull
    public final List<Promo> getPromos() {
        List<Promo> promos = (List<Promo>) this.article.getValue(Keys.PROMOS, ContentType.PROMOS);

        return promos == null ? new ArrayList<Promo>() : promos;
    }

    /**
     * Returns the first promo no taller than it is wide, so a square one qualifies; otherwise the
     * first promo, and null only for an empty list.
     */
    @Nullable
    public final Promo getPromoLandscape() {
        List<Promo> promos = getPromos();

        for (Promo promo : promos) {
            if (promo.getHeight() <= promo.getWidth()) {
                return promo;
            }
        }

        if (promos.size() > 0) {
            return promos.get(0);
        }

        return null;
    }

    /**
     * Mirrors getPromoLandscape: the first promo at least as tall as wide, else the first promo,
     * else null.
     */
    @Nullable
    public final Promo getPromoPortrait() {
        List<Promo> promos = getPromos();

        for (Promo promo : promos) {
            if (promo.getHeight() >= promo.getWidth()) {
                return promo;
            }
        }

        if (promos.size() > 0) {
            return promos.get(0);
        }

        return null;
    }

    /**
     * Looked up under the PROMOS content type; any value that is not a Blob, null included, gives
     * null.
     */
    @Nullable
    public final Blob getBlob() {
        Object blob = this.article.getValue(Keys.BLOB, ContentType.PROMOS);
        if (blob instanceof Blob) {
            return (Blob) blob;
        }

        return null;
    }


    /**
     * Parses the banner string on the first call that finds one and caches the result; while the
     * value is missing or not a string it returns null and retries next time.
     */
    public final BannerImages getBannerImages() {
        if (bannerImages == null) {
            Object bannerImagesValue = get(Keys.BANNER_IMAGES);
            if (bannerImagesValue != null && bannerImagesValue instanceof String) {
                bannerImages = new BannerImages();
                if (bannerImages != null) {
                    bannerImages.generateBannerImages((String) bannerImagesValue);
                }
            }
        }
        return bannerImages;
    }


    /**
     * Returns the first related IMAGE with a URL and non-zero size that is not 268 high and not
     * 2048 or 1536 wide; missing dimensions count as zero and are rejected.
     */
    @Nullable
    public final Article getArticleFooterImage() {
        Articles articles = (Articles) get(Keys.RELATED);

        if (articles != null) {

            for (int i = 0; i < articles.size(); i++) {
                Article article = articles.getPosition(i);

                String image = (String) article.get(Keys.IMAGE);
                ContentType contentType = (ContentType) article.get(Keys.CONTENT_TYPE);

                int height = article.get(Keys.IMAGE_HEIGHT) != null ? (Integer) article.get(Keys.IMAGE_HEIGHT) : 0;
                int width = article.get(Keys.IMAGE_WIDTH) != null ? (Integer) article.get(Keys.IMAGE_WIDTH) : 0;

                boolean hasImageSize = (height != 0 && width !=0) && (height != 268) && (width != 2048 && width != 1536);

                if (image != null && contentType == ContentType.IMAGE && hasImageSize) {
                    return article;
                }
            }
        }

        return null;
    }

    /**
     * Walks related items in order; null when there is no related list or no match.
     */
    public final Article getFirstPrimaryVideo() {
        Articles articles = (Articles) get(Keys.RELATED);

        if (articles != null) {

            for (Article item : articles) {
                Object contentType = item.get(Keys.CONTENT_TYPE);
                Object referenceType = item.get(Keys.REFERENCE_TYPE);

                // get first video with reference type PRIMARY
                if (contentType instanceof ContentType &&
                        contentType == ContentType.VIDEO
                        && "PRIMARY".equals(referenceType)) {

                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Field names for lookups in the backing article, each paired in get with a content type,
     * which may be null.
     */
    public enum Keys {
        ID,
        TITLE,
        URL_DATA,
        BYLINE,
        BYLINE_SOURCE_TIME,
        STAND_FIRST,
        KICKER,
        SUBTITLE,
        DOMAINS,
        DESCRIPTION,
        BODY,
        LINK,
        DATE_ORIGIN_UPDATED,
        CONTENT_TYPE,
        IMAGE,
        IMAGE_HEIGHT,
        IMAGE_WIDTH,
        RELATED,
        COVER,
        PAID_STATUS,
        STATUS,
        KEYWORDS,
        THUMBNAILS,
        ORIGIN,
        ORIGIN_ID,
        COMMENTS_ALLOWED,
        COMMENTS_SHOWN,
        COMMENTS_TOTAL,
        SUB_SECTION,
        MODULE_ARTICLE_VIEW,
        ORIGINAL_SOURCE,
        AUTHOR_IMAGE,
        PROMOS,
        GALLERY,
        IFRAME_URL,
        BLOB,
        BANNER_IMAGES,
        IFRAME_TYPE,
        IFRAME_WIDTH,
        IFRAME_HEIGHT,
        IMAGE_TYPE,
        REFERENCE_TYPE
    }
}
