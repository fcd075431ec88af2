/*
 * Caches raw API responses and images in a StorageProvider under keys built from an endpoint type
 * and an item id. Each body is stored alongside its ETag under a parallel "_etag" key.
 * updateNewsCacheIfValid parses a news body with Gson and caches it only when the parsed item's id
 * matches the requested one. cache writes the body and then the ETag, and read, readEtag and
 * readImage fetch them back by the same key scheme. Storage failures are logged and swallowed, so
 * reads yield null and writes do nothing instead of throwing.
 */
package com.sylavel.newskit.data;

import com.google.gson.Gson;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.Edition;
import com.sylavel.newskit.data.api.model.Publication;
import com.sylavel.newskit.data.persistence.StorageProvider;

import timber.log.Timber;

public class PersistenceManager  {

    /**
     * Each TYPE constant equals the enum name that cache and read use as the key prefix, so
     * "Publication" here matches keys such as "Publication-42".
     */
    public static final String TYPE_PUBLICATIONS = EndpointConfig.EndpointType.Publication.name();
    /**
     * The ETag variants append the same "_etag" suffix that cache and readEtag add, giving keys
     * such as "Publication_etag-42".
     */
    public static final String TYPE_PUBLICATIONS_ETAG = TYPE_PUBLICATIONS + "_etag";

    public static final String TYPE_EDITIONS = EndpointConfig.EndpointType.Edition.name();
    public static final String TYPE_EDITIONS_ETAG = TYPE_EDITIONS + "_etag";

    public static final String TYPE_COLLECTIONS = EndpointConfig.EndpointType.Collection.name();
    public static final String TYPE_COLLECTIONS_ETAG = TYPE_COLLECTIONS + "_etag";

    public static final String TYPE_ARTICLES = EndpointConfig.EndpointType.Article.name();
    public static final String TYPE_ARTICLES_ETAG = TYPE_ARTICLES + "_etag";

    public static final String TYPE_IMAGES = EndpointConfig.EndpointType.Image.name();
    public static final String TYPE_IMAGES_ETAG = TYPE_IMAGES + "_etag";

    private final Gson gson;
    private final StorageProvider storageProvider;

    public PersistenceManager(Gson gson, StorageProvider storageProvider) {
        this.gson = gson;
        this.storageProvider = storageProvider;
    }

    private Article fromResponseArticle(String body) {
        return gson.fromJson(body, Article.class);
    }

    private Collection fromResponseCollection(String body) {
        return gson.fromJson(body, Collection.class);
    }

    private Edition fromResponseEdition(String body) {
        return gson.fromJson(body, Edition.class);
    }

    private Publication fromResponsePublication(String body) {
        return gson.fromJson(body, Publication.class);
    }

    /**
     * Trims both parts before joining, so type "Article" with id " a1 " yields "Article-a1".
     * Padded and unpadded ids therefore share one entry.
     */
    private String makeCacheKey(String type, String id) {
        return type.trim() + "-" + id.trim();
    }

    /**
     * Stores the body and then the ETag with the same maxAge. Each write logs its own failure, so
     * a failed body write does not stop the ETag write.
     */
    public void cache(EndpointConfig.EndpointType type, String id, String data, String etag,
            Long maxAge) {
        try {
            write(type.name(), id, data, maxAge);
            write(type.name() + "_etag", id, etag, maxAge);
        } catch (Exception e) {
            Timber.w(e, "Image save failed");
        }
    }

    /**
     * Byte-array counterpart used for images; the ETag is still stored as a string under the
     * "_etag" key.
     */
    public void cache(EndpointConfig.EndpointType type, String id, byte[] data, String etag,
            Long maxAge) {
        try {
            write(type.name(), id, data, maxAge);
            write(type.name() + "_etag", id, etag, maxAge);
        } catch (Exception e) {
            Timber.w(e, "Image save failed");
        }
    }

    /**
     * Returns null when nothing is stored or the lookup throws, so callers must treat null as a
     * cache miss.
     */
    public String read(EndpointConfig.EndpointType type, String id) {
        String cachedBody = null;
        try {
            String cacheKey = makeCacheKey(type.name(), id);
            cachedBody = storageProvider.read(cacheKey);
        } catch (Exception e) {
            Timber.e(e, "Cache read failed");
        }
        return cachedBody;
    }

    /**
     * Reads the ETag saved by cache for the same type and id, for example from key
     * "Edition_etag-7". Returns null on a miss or a failure.
     */
    public String readEtag(EndpointConfig.EndpointType type, String id) {
        String cachedBody = null;
        try {
            String cacheKey = makeCacheKey(type.name() + "_etag", id);
            cachedBody = storageProvider.read(cacheKey);
        } catch (Exception e) {
            Timber.e(e, "Cache read failed");
        }
        return cachedBody;
    }

    /**
     * Uses the same key as read but goes through the storage provider's byte-array path, so it
     * finds entries saved with the byte[] cache overload.
     */
    public byte[] readImage(EndpointConfig.EndpointType type, String id) {
        byte[] cachedBody = null;
        try {
            String cacheKey = makeCacheKey(type.name(), id);
            cachedBody = storageProvider.readImage(cacheKey);
        } catch (Exception e) {
            Timber.e(e, "Cache read failed");
        }
        return cachedBody;
    }

    /**
     * Writes the image and its ETag without any check on the body, unlike updateNewsCacheIfValid.
     */
    @SuppressWarnings("unused")
    void updateImageCacheIfValid(EndpointConfig.EndpointType endpointType, String id, byte[] body,
            String etagHeader, Long maxAge) {
        cache(endpointType, id, body, etagHeader, maxAge);
    }

    /**
     * Caches the body only when it names the requested item. The body must be non-null and contain
     * id as a substring, which is a cheap pre-filter, and then the parsed object's id must equal
     * id exactly. For id "42", a body whose text contains "42" but parses to id "420" leaves
     * itemId empty, and nothing is written.
     */
    void updateNewsCacheIfValid(EndpointConfig.EndpointType type, String id, String body,
            String etagHeader, Long maxAge) {
        // The empty string means "not validated". It stays empty on an id mismatch, an unknown
        // type or a parse failure.
        String itemId = "";
        if (body != null && body.contains(id)) {
            try {
            switch (type) {
                case Publication:
                    Publication publicationResponse = fromResponsePublication(body);
                    itemId = publicationResponse.id.equals(id) ? publicationResponse.id : itemId;
                    break;
                case Edition:
                    Edition editionResponse = fromResponseEdition(body);
                    itemId = editionResponse.getId().equals(id) ? editionResponse.getId() : itemId;
                    break;
                case Collection:
                    Collection collectionResponse = fromResponseCollection(body);
                    itemId = collectionResponse.getId().equals(id) ? collectionResponse.getId() : itemId;
                    break;
                case Article:
                    Article articleResponse = fromResponseArticle(body);
                    itemId = articleResponse.getId().equals(id) ? articleResponse.getId() : itemId;
                    break;
                default:
                    Timber.w("Couldn't cache '" + type + "'");
                    break;

            }
            } catch (Exception e) {
                // A malformed body, or a parsed object whose id is null, lands here and leaves
                // itemId empty.
                Timber.w(e, "Couldn't parse: " + type);
            }
            // Caches under the parsed id, which equals id once the check above has passed.
            if (!itemId.equalsIgnoreCase("")) {
                try {
                    cache(type, itemId, body, etagHeader, maxAge);
                } catch (Exception e) {
                    Timber.d("Couldn't cache: " + type);
                }
            }
        }
    }

    /**
     * The protected write overloads are the single path to storage. They build the key and log and
     * swallow any storage exception.
     */
    protected void write(String type, String id, String data, Long maxAge) {
        try {
            String cacheKey = makeCacheKey(type, id);
            storageProvider.write(cacheKey, data, maxAge);
        } catch (Exception e) {
            Timber.e(e, "Cache write failed");
        }
    }

    protected void write(String type, String id, byte[] data, Long maxAge) {
        try {
            String cacheKey = makeCacheKey(type, id);
            storageProvider.write(cacheKey, data, maxAge);
        } catch (Exception e) {
            Timber.e(e, "Cache write failed");
        }
    }

}
