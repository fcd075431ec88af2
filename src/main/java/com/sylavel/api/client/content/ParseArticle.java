package com.sylavel.api.client.content;

import java.io.Serializable;

/**
 * Extends Serializable, so implementations must keep every non-transient field serializable or
 * serialization fails.
 */
public interface ParseArticle  extends  Serializable{
	 /*
     * Returns a SubSection with the data fully parsed.
     */
    SubSection retrieveAllInformation(String cacheFile);
	
    Object getValue(Article.Keys keys, ContentType type);

    /**
     * Will consider the content type to reload proper parse.
     * @param cacheFile
     */
    SubSection reloadFromCache(String cacheFile);

    /**
     * Retrieve type considering the source
     */
    ContentType getContentType();

    /**
     * How many attributes can be fetch from an object
     */
    int countParams();
}
