/*
 * Builds an image content from JSON. The shared fields come from the helper, followed by the image
 * metadata. An optional thumbnail is built by calling this same method on the nested object.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageType;
import com.sylavel.api.client.content.PaidStatus;
import com.sylavel.api.content.model.ReferenceType;

import java.lang.reflect.Type;

public class ImageDeserializer implements JsonDeserializer<Image>{


	@Override
	public Image deserialize(JsonElement jsonElement, Type type,
			JsonDeserializationContext ctx) throws JsonParseException {
		
		JsonObject jsonObject = jsonElement.getAsJsonObject();
		
		Image image =  (Image) ContentFactory.createContent(ContentType.IMAGE);
		AbstractContentDeserializationHelper.populateAbstractContent(image, jsonObject);
		
		if(jsonObject.get("description")!=null){
			image.setDescription(jsonObject.get("description").getAsString());
		}
		
		// height, width, format and imageType are required and are read without null checks.
		// height and width must be numeric, because they are read as integers.
		image.setHeight(jsonObject.get("height").getAsInt());
		image.setWidth(jsonObject.get("width").getAsInt());
		image.setFormat(jsonObject.get("format").getAsString());
		
		if(jsonObject.has("link")){
			image.setLink(jsonObject.get("link").getAsString());
		}

		image.setImageType(ImageType.getInstance(jsonObject.get("imageType").getAsString()));
	
		// An absent referenceType becomes UNKNOWN. This matters to NewsStoryDeserializer, which
		// drops an IMAGE-typed related image whose reference type is not PRIMARY.
		if(jsonObject.has("referenceType")){
			image.setReferenceType(ReferenceType.getInstance(jsonObject.get("referenceType").getAsString()));
		}else{
			image.setReferenceType(ReferenceType.UNKNOWN);
		}

		if(jsonObject.get("originalSource") != null){
			image.setOriginalSource(jsonObject.get("originalSource").getAsString());
		}
		if (jsonObject.get("dateLive") != null) {
			image.setDateLive(jsonObject.get("dateLive").getAsString());
		}

		// The thumbnail is itself a full image object and must meet the same required keys. It may
		// carry its own thumbnail, which recurses again.
		if(jsonObject.get("thumbnailImage")!=null){
			image.setThumbnailImage(this.deserialize(jsonObject.get("thumbnailImage"), type, ctx));
		}
		
		if(jsonObject.get("paidStatus")!=null){
			image.setPaidStatus(PaidStatus.valueOf(jsonObject.get("paidStatus").getAsString()));
		}

		return image;
	}

}
