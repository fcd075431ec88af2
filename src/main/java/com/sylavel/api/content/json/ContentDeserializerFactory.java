/*
 * Maps a content type to a new deserializer instance on each call, with IMAGE_GALLERY sharing the
 * news story deserializer.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonDeserializer;
import com.sylavel.api.content.model.ContentType;

public class ContentDeserializerFactory {
	
	public static JsonDeserializer createContentDeserializer (ContentType contentType){
		if(contentType == ContentType.NEWS_STORY || contentType ==ContentType.IMAGE_GALLERY) return new NewsStoryDeserializer();
		if(contentType == ContentType.IMAGE) return new ImageDeserializer();
		if(contentType == ContentType.VIDEO) return new VideoDeserializer();
		if(contentType == ContentType.IFRAME) return new IframeDeserializer();
		if(contentType == ContentType.COLLECTION) return new CollectionDeserializer();
		// Every type not matched above, including null, falls back to the deserializer that
		// returns an empty ContentOther.
		return new ContentOtherDeserializer();
	}
	
}
