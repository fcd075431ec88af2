/*
 * Produces a content object for types that have no dedicated deserializer.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentOther;
import com.sylavel.api.content.model.ContentType;

import java.lang.reflect.Type;

public class ContentOtherDeserializer implements JsonDeserializer<ContentOther>{


	@Override
	public ContentOther deserialize(JsonElement jsonElement, Type type,
			JsonDeserializationContext ctx) throws JsonParseException {
		
		// The JSON is never read. The result is only what ContentFactory creates for OTHER, with
		// none of the shared fields such as id or title set.
		ContentOther contentOther = (ContentOther) ContentFactory.createContent(ContentType.OTHER);
		
		return contentOther;
	}
}
