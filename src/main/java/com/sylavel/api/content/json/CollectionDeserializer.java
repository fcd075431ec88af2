/*
 * Builds a collection content from JSON. The shared fields come from the helper. Then each entry
 * of the related array is dispatched through ContentDeserializer and kept only when it is a news
 * story.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentCollection;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentType;

import java.lang.reflect.Type;

public class CollectionDeserializer implements JsonDeserializer<ContentCollection>{


	@Override
	public ContentCollection deserialize(JsonElement jsonElement, Type type,
			JsonDeserializationContext ctx) throws JsonParseException {
		
		JsonObject jsonObject = jsonElement.getAsJsonObject();
		
		ContentCollection collection= (ContentCollection) ContentFactory.createContent(ContentType.COLLECTION);
		AbstractContentDeserializationHelper.populateAbstractContent(collection, jsonObject);
		
		// The related array is required, and without it the loop below throws. Each entry goes
		// through full type dispatch, so a nested item is built and then discarded when its
		// getType() is anything other than NEWS_STORY.
		JsonArray jsonArray = jsonObject.getAsJsonArray("related");
		
		for (int i = 0 ; i < jsonArray.size(); i++) {
			JsonObject jsonObj = jsonArray.get(i).getAsJsonObject();
			Content content = new ContentDeserializer().deserialize(jsonObj, type, ctx);
			
			if (content.getType() == ContentType.NEWS_STORY) {
				collection.addRelatedContent(content);
	    	}
		}
		return collection;
	}
}
