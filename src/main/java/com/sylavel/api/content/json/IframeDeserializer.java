/*
 * Builds an iframe content from JSON by filling the shared fields through the helper and then
 * reading seven iframe-specific string keys.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.IFrame;

import java.lang.reflect.Type;

public class IframeDeserializer implements JsonDeserializer<IFrame>{


	@Override
	public IFrame deserialize(JsonElement jsonElement, Type type,
			JsonDeserializationContext ctx) throws JsonParseException {
		
		JsonObject jsonObject = jsonElement.getAsJsonObject();
		
		IFrame iframe = (IFrame) ContentFactory.createContent(ContentType.IFRAME);
		AbstractContentDeserializationHelper.populateAbstractContent(iframe, jsonObject);
		
		// Every iframe key is optional, and an absent key sets the field to null explicitly,
		// replacing whatever the factory-created instance held. Width and height are kept as
		// strings, unlike image dimensions, which are read as integers. The JSON key type maps to
		// the iframe type, not to the content type.
		iframe.setBody(jsonObject.get("body") != null ? jsonObject.get("body").getAsString() : null);
        iframe.setIframeType(jsonObject.get("type") != null ? jsonObject.get("type").getAsString() : null);
        iframe.setCaption(jsonObject.get("caption") != null ? jsonObject.get("caption").getAsString() : null);
        iframe.setDescription(jsonObject.get("description") != null ? jsonObject.get("description").getAsString() : null);
        iframe.setIframeUrl(jsonObject.get("iframeUrl") != null ? jsonObject.get("iframeUrl").getAsString() : null);
        iframe.setWidth(jsonObject.get("width") != null ? jsonObject.get("width").getAsString() : null);
        iframe.setHeight(jsonObject.get("height") != null ? jsonObject.get("height").getAsString() : null);

		return iframe;
		
	}
}
