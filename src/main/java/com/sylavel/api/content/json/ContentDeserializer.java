/*
 * Reads contentType from a JSON object and hands the whole element to the deserializer that
 * ContentDeserializerFactory picks for that type, returning the result as the common Content type.
 * The collection and news story deserializers call back into this class for their related entries.
 * Nested content is therefore built recursively through this dispatch.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentCollection;
import com.sylavel.api.content.model.ContentOther;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.IFrame;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.Video;

import java.lang.reflect.Type;

public class ContentDeserializer implements JsonDeserializer<Content> {

	@Override
	public Content deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext ctx)
			throws JsonParseException {
		JsonObject jsonObject = jsonElement.getAsJsonObject();
        JsonElement contentTypeElem = jsonObject.get("contentType");
        
        // contentType is required here. It is resolved with valueOf, while the shared helper
        // resolves the same key with getInstance.
        ContentType contentType = ContentType.valueOf(contentTypeElem.getAsString());
        Content content;
        
        // Each branch casts to the class that the factory's deserializer returns for the same
        // type, so the two dispatch tables have to stay aligned. IMAGE_GALLERY goes to the news
        // story branch here, just as in the factory. Any type not listed ends up as ContentOther.
        if (contentType == ContentType.NEWS_STORY || contentType == ContentType.IMAGE_GALLERY) {
            content = (NewsStory) ContentDeserializerFactory.createContentDeserializer(contentType).deserialize(jsonElement, type, ctx);
        } else if(contentType == ContentType.IMAGE) {
            content = (Image) ContentDeserializerFactory.createContentDeserializer(contentType).deserialize(jsonElement, type, ctx);
        } else if(contentType == ContentType.VIDEO) {
            content = (Video) ContentDeserializerFactory.createContentDeserializer(contentType).deserialize(jsonElement, type, ctx);
        } else if(contentType == ContentType.IFRAME) {
            content = (IFrame) ContentDeserializerFactory.createContentDeserializer(contentType).deserialize(jsonElement, type, ctx);
        } else if(contentType == ContentType.COLLECTION) {
            content = (ContentCollection) ContentDeserializerFactory.createContentDeserializer(contentType).deserialize(jsonElement, type, ctx);
        } else {
            content = (ContentOther) ContentDeserializerFactory.createContentDeserializer(contentType).deserialize(jsonElement, type, ctx);
        }
		return content;
        	
	}

}
