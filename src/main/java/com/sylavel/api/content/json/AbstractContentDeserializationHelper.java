/*
 * Copies the fields that every content kind shares from a JSON object onto a content model that
 * has already been created. Each type-specific deserializer can call it first and then read only
 * its own keys. It changes the instance it is given and returns that same instance.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.DomainLink;

public class AbstractContentDeserializationHelper {
	
	/**
	 * The contentType key and the authors, categories, domainLinks and keywords arrays must be
	 * present. Each is dereferenced without a null check, so a missing one throws before the later
	 * fields are set. The scalar string fields below are optional and are left untouched when
	 * absent.
	 */
	public static AbstractContent populateAbstractContent(AbstractContent abstractContent,JsonObject jsonObject){
		String id = null;
		String link = null;
		// The id is accepted in two shapes. An object such as {"value": "a1", "link": "/x"} gives
		// value a1 and link /x, and both keys are then required. A plain string gives the id with
		// a null link.
		if(jsonObject.get("id")!=null){
			if(jsonObject.get("id") instanceof JsonObject){
				JsonObject idJsonObj = jsonObject.getAsJsonObject("id");
				id = idJsonObj.get("value").getAsString();
				link = idJsonObj.get("link").getAsString();
			}else{
				id = jsonObject.get("id").getAsString();
			}
			
			// Id is an inner class, so it has to be created through the owning content instance.
			AbstractContent.Id newId = abstractContent.new Id();
			newId.setValue(id);
			newId.setLink(link);
			abstractContent.setId(newId);
		}
		abstractContent.setContentType(ContentType.getInstance(jsonObject.get("contentType").getAsString()));
		JsonArray authors =jsonObject.getAsJsonArray("authors");
		for (int i = 0; i < authors.size(); i++) {
			String author =  authors.get(i).getAsString();
			abstractContent.addAuthor(author);
		}
		
		JsonArray categories =jsonObject.getAsJsonArray("categories");
		for (int i = 0; i < categories.size(); i++) {
			String category =  categories.get(i).getAsString();
			abstractContent.addCategory(category);
		}
		
		JsonArray domainLinks =jsonObject.getAsJsonArray("domainLinks");
		for (int i = 0; i < domainLinks.size(); i++) {
		    JsonObject domainLinkObj = domainLinks.get(i).getAsJsonObject();
		    
		    DomainLink dlink = null;
		    
		    // A domain link entry that lacks either name or link is skipped instead of failing the
		    // whole object.
		    if (domainLinkObj.get("name") != null && domainLinkObj.get("link") != null) {
                dlink = new DomainLink(domainLinkObj.get("name").getAsString() , domainLinkObj.get("link").getAsString());
                abstractContent.addDomainLink(dlink);
            }
		}
		
		
	JsonArray keywords =jsonObject.getAsJsonArray("keywords");
		for (int i = 0; i < keywords.size(); i++) {
			String keyword =  keywords.get(i).getAsString();
			abstractContent.addKeyword(keyword);
		}
		
		JsonElement titleElem = jsonObject.get("title");
		if(titleElem != null){
			abstractContent.setTitle(titleElem.getAsString());
		}
		
		JsonElement subTitleElem = jsonObject.get("subtitle");
		if(subTitleElem != null){
			abstractContent.setSubTitle(subTitleElem.getAsString());
		}
		
		JsonElement originElem = jsonObject.get("origin");
		if(originElem != null){
			abstractContent.setOrigin(originElem.getAsString());
		}
		
		JsonElement originIdElem = jsonObject.get("originId");
		if(originIdElem != null){
			abstractContent.setOriginId(originIdElem.getAsString());	
		}
		
		JsonElement originalSourceElem = jsonObject.get("originalSource");
		if(originalSourceElem != null){
			abstractContent.setOriginalSource(originalSourceElem.getAsString());
		}
		
		if (jsonObject.get("dateLive") != null){
			abstractContent.setDateLive(jsonObject.get("dateLive").getAsString());
		}
		
		if (jsonObject.get("dateUpdated") != null){
            abstractContent.setDateUpdated(jsonObject.get("dateUpdated").getAsString());
        }
		return abstractContent;
	}
	
}
