/*
 * Event carried on the EventBus: task tells which kind it is, and each constructor fills at most
 * one payload, text for a search request or results for a search answer, leaving the other null.
 */
package com.melviza.zhao.eventbus;

import com.dorvinor.library.model.ArticleArticle;

import java.util.List;

public class MessageEvent {
	
	public static enum EventTask{
		SEARCH_LIBRARY,
		SEARCH_LIBRARY_RESULT,
		RRESH_DATA_NEW_STAND,
		UPDATE_CLIPPINGS
	}
	
	public EventTask task;
	public String text;
	public List<ArticleArticle> results;
	
	public MessageEvent(EventTask task){
		this.task = task;
	}
	
	public MessageEvent(EventTask task,String text){
		this.task = task;
		this.text = text;
	}
	
	public MessageEvent(EventTask task,List<ArticleArticle> results){
		this.task = task;
		this.results = results;
	}
	
}
