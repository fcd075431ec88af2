package com.sylavel.api.client.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;
import java.util.Map;

/**
 * Base interface for the SectionPage classes
 *
 */
public interface SectionPage extends Page, Serializable {

	/**
	 * Interface fields are implicitly public static final, so these three distinct values cannot
	 * be reassigned by implementations.
	 */
	public static int NONE_SET_AS_INVISIBLE = -1;
	public static int NONE_SET_AS_GONE = -2;
	public static int NONE_SET_AS_VISIBLE = -3;
	
	/**
	 * Returns the module name
	 * @param position
	 */
	public String getModuleName(int position);
	
	public int getNumberItemsAdded();
	
	public int getLayout();
	
	public Map<String, Object> getModuleOptions(int position);
	
	public int getNumberItemsMax();
	
	public View loadModule(LayoutInflater inflater, View view, ViewGroup container, int moduleIndex, int articleIndex);
	
	public Article getArticle(Articles articles, int moduleIndex, int articleIndex);
	
	/**
	 * Maps a page position to an article position.
	 * @param position
	 */
	public int getMapPositionPageToArticle(int position);
	
}
