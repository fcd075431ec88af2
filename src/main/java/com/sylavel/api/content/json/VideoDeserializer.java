/*
 * Builds a video content from JSON. The shared fields come from the helper, followed by the
 * video-specific keys. Each entry of the images array is then decoded as a full image and appended
 * in array order.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.client.content.PaidStatus;
import com.sylavel.api.content.model.Video;

import java.lang.reflect.Type;

/**
 * velmenixId, description, subtitle, duration, originalSource, paidStatus and images are required.
 * Only link and referenceType may be absent.
 */
public class VideoDeserializer implements JsonDeserializer<Video>{


	@Override
	public Video deserialize(JsonElement jsonElement, Type type,
			JsonDeserializationContext ctx) throws JsonParseException {
		
		JsonObject jsonObject = jsonElement.getAsJsonObject();
		
		Video video = (Video) ContentFactory.createContent(ContentType.VIDEO);
		AbstractContentDeserializationHelper.populateAbstractContent(video, jsonObject);
		video.setVelmenixId(jsonObject.get("velmenixId").getAsString());
		video.setDescription(jsonObject.get("description").getAsString());
		video.setSubtitle(jsonObject.get("subtitle").getAsString());
		// duration is read as an integer, so a non-numeric value throws.
		video.setDuration(jsonObject.get("duration").getAsInt());
		video.setOriginalSource(jsonObject.get("originalSource").getAsString());
		video.setPaidStatus(PaidStatus.valueOf(jsonObject.get("paidStatus").getAsString()));
		if(jsonObject.has("link")){
			video.setLink(jsonObject.get("link").getAsString());
		}

        JsonArray jsonArray = jsonObject.getAsJsonArray("images");
        // One image deserializer instance is reused for all entries, and each entry must satisfy
        // ImageDeserializer's required keys. An empty array leaves the video with no images added.
        JsonDeserializer imageDeserializer = ContentDeserializerFactory.createContentDeserializer(ContentType.IMAGE);
        for (int i = 0 ; i <  jsonArray.size(); i ++){
        	JsonElement jsonElem = jsonArray.get(i);
            Image image = (Image) imageDeserializer.deserialize(jsonElem, type, ctx);
        	video.addImage(image);
        }
		
		// Images map referenceType to an enum with an UNKNOWN default, but a video keeps it as the
		// raw string, or null when absent.
		video.setReferenceType(jsonObject.get("referenceType") != null? jsonObject.get("referenceType").getAsString(): null);
		return video;
	}

}
