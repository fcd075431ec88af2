/*
 * Generic content type whose constructor gives each instance an Id built with a reference to
 * itself.
 */
package com.sylavel.api.content.model;

public class ContentOther extends AbstractContent {
	
	
	public ContentOther(){
		setId(new AbstractContent.Id(this));
	}
}
