/*
 * Builds a news story, which is also used for image galleries, from JSON. It takes the shared
 * fields from the helper, derives a rolling coverage flag from the categories, and reads the story
 * text and status fields. It then adds an optional thumbnail and the related content, filtered by
 * kind.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentStatus;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageType;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.client.content.PaidStatus;
import com.sylavel.api.content.model.ReferenceType;

import java.lang.reflect.Type;

public class NewsStoryDeserializer implements JsonDeserializer<NewsStory>{


	@Override
	public NewsStory deserialize(JsonElement jsonElement, Type type,
			JsonDeserializationContext ctx) throws JsonParseException {
		
		JsonObject jsonObject = jsonElement.getAsJsonObject();
		
		NewsStory newsStory =  (NewsStory) ContentFactory.createContent(ContentType.NEWS_STORY);
		AbstractContentDeserializationHelper.populateAbstractContent(newsStory, jsonObject);
		
		//Check for category naming convention to determine if rollingCoverage story
		if(newsStory.getCategories() != null && newsStory.getCategories().size() > 0) {
		    // A category that contains the substring RolCov anywhere, such as SportRolCov, marks
		    // the story as rolling coverage. The flag is only ever set to true here and is never
		    // cleared.
		    for (String category : newsStory.getCategories()) {
		        if (category.contains("RolCov")) {
		            newsStory.setRollingCoverage(true);
		        }
		    }
		}

		if(jsonObject.get("standFirst")!=null){
			newsStory.setStandfirst(jsonObject.get("standFirst").getAsString());
		}
		// description, dateLive, paidStatus and status are required, and each is read without a
		// null check. dateLive is set again even though the helper already copied it when present.
		newsStory.setDescription(jsonObject.get("description").getAsString());
		if(jsonObject.get("byline")!=null){
			newsStory.setByline(jsonObject.get("byline").getAsString());
		}
		
		JsonElement kickerElem = jsonObject.get("kicker");
		if(kickerElem != null){
			newsStory.setKicker(kickerElem.getAsString());
		}
		
		JsonElement linkElem = jsonObject.get("link");
		if(linkElem != null){
			newsStory.setLink(linkElem.getAsString());
		}
		
		if(jsonObject.get("body")!=null){
			newsStory.setBody(jsonObject.get("body").getAsString());
		}

		if(jsonObject.get("commentsAllowed")!=null){
			newsStory.setCommentsAllowed(jsonObject.get("commentsAllowed").getAsBoolean());
		}

		if(jsonObject.get("commentsShown")!=null){
			newsStory.setCommentsShown(jsonObject.get("commentsShown").getAsBoolean());
		}
		
		newsStory.setDateLive(jsonObject.get("dateLive").getAsString());
		newsStory.setPaidStatus(PaidStatus.valueOf(jsonObject.get("paidStatus").getAsString()));
		newsStory.setStatus(ContentStatus.valueOf(jsonObject.get("status").getAsString()));
		
		
		JsonElement image = jsonObject.get("thumbnailImage");
		if(image!=null){
			// The thumbnail is decoded by the image deserializer, so it must carry that
			// deserializer's required keys.
			Image thumbnailImage = (Image)ContentDeserializerFactory.createContentDeserializer(ContentType.IMAGE).deserialize(image, type, ctx);
			if(thumbnailImage!=null){
				newsStory.setThumbnailImage(thumbnailImage);
			}
		}
		
		// The related array is required, and each entry is dispatched by its own contentType.
		// Non-image items are always kept. An image is kept only when its imageType is PRIMARY or
		// EMBEDDED, or when its imageType is IMAGE and its referenceType is PRIMARY. For example,
		// an IMAGE-typed entry with no referenceType key gets UNKNOWN from ImageDeserializer and
		// is dropped.
		JsonArray jsonArray = jsonObject.getAsJsonArray("related");
		
		for (int i = 0 ; i < jsonArray.size(); i++) {
			JsonObject jsonObj = jsonArray.get(i).getAsJsonObject();
			Content c = new ContentDeserializer().deserialize(jsonObj, type, ctx);
			
			if (c.getType() == ContentType.IMAGE) {
				Image im = (Image) c;
				if (im.getImageType() == ImageType.PRIMARY || im.getImageType() == ImageType.EMBEDDED) {
					newsStory.addRelatedContent(c);
				} else if (im.getImageType() == ImageType.IMAGE && im.getReferenceType() == ReferenceType.PRIMARY ) {
					newsStory.addRelatedContent(c);
				}
			} else {
				newsStory.addRelatedContent(c);
			}
	    }

		return newsStory;
		
	}

}
