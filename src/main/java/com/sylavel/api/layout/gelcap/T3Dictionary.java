/*
 * Caches two id-keyed lookup maps, one for section entries and one for subsection names, in a
 * single lazily created instance. updateSection and updateSubSection each replace a map's whole
 * contents with the XML parser's results, and the getters then read from those maps. When the id
 * is null or not in the map, name lookups return the id itself, colour lookups return null and
 * isLiftout returns false. Getters called before any update therefore return only these fallbacks.
 */
package com.sylavel.api.layout.gelcap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import com.sylavel.api.layout.gelcap.DictionarySectionParserXML.DictionarySectionT3;

public class T3Dictionary {
	
	/**
	 * Created on the first GetInstance call and shared by every later caller.
	 */
	public static T3Dictionary instance = null;
	
	public Map<String,String> subSection = new HashMap<String, String>();
	public Map<String,DictionarySectionParserXML.DictionarySectionT3> section = new HashMap<String, DictionarySectionT3>();
	
	private  T3Dictionary(){
	}
	
	public static final T3Dictionary GetInstance() {
		if (null == instance) {
			instance = new T3Dictionary();
		}
		return instance;
	}
	
	public void updateSubSection(String clientAlias , String collection) {
		// Clearing first drops ids left over from an earlier client or collection that the new
		// retrieval does not return.
		subSection.clear();
		Map<String, String> temp = DictionarySubSectionParserXML.retrieveSections(clientAlias, collection);
		subSection.putAll(temp);
	}
	
	public void updateSection(String clientAlias , String collection) {
		section.clear();
		Map<String, DictionarySectionT3> temp = DictionarySectionParserXML.retrieveSections(clientAlias, collection);
		section.putAll(temp);
	}
	
	public String getSubSectionName (String id){
		
		// Unknown ids fall back to themselves, so id "x" with no entry returns "x".
		String ret = id;
		
		if ((null != id) && (subSection.containsKey(id))) {
			ret = subSection.get(id);
		}
		return ret;
	}
	
	public String getSectionName (String id) {
		
		String ret = id;
		DictionarySectionT3 dict = lookupSection(section, id);
		if (null != dict) {
			ret = dict.getTitle();
		}
		return ret;
	}
	
	@Nullable
	public Integer getHeaderBackgroundColor (String id) {
		
		// Null means no section entry, so callers must check before unboxing to int.
		Integer ret = null;
		DictionarySectionT3 dict = lookupSection(section, id);
		if (null != dict) {
			ret = dict.getHeaderBackgroundColor();
		}
		return ret;
	}
	
	@Nullable
	public Integer getHeaderPNGColor (String id) {
		
		Integer ret = null;
		DictionarySectionT3 dict = lookupSection(section, id);
		if (null != dict) {
			ret = dict.getHeaderPNGColor();
		}
		return ret;
	}
	
	@Nullable
	public Integer getKickerColor (String id) {
		
		Integer ret = null;
		DictionarySectionT3 dict = lookupSection(section, id);
		if (null != dict) {
			ret = dict.getKickerColor();
		}
		return ret;
	}
	
	@Nullable
	public Integer getHeaderUnderlineColour (String id) {
		
		Integer ret = null;
		DictionarySectionT3 dict = lookupSection(section, id);
		if (null != dict) {
			ret = dict.getHeaderUnderlineColour();
		}
		return ret;
	}
	
	@Nullable
	public Integer getNavActiveBackgroundColour (String id) {
		
		Integer ret = null;
		DictionarySectionT3 dict = lookupSection(section, id);
		if (null != dict) {
			ret = dict.getNavActiveBackground();
		}
		return ret;
	}
	
	public boolean isLiftout (String id) {
		
		boolean ret = false;
		DictionarySectionT3 dict = lookupSection(section, id);
		if (null != dict) {
			ret = dict.isLiftout();
		}
		return ret;
	}
	
	private static DictionarySectionT3 lookupSection(Map<String, DictionarySectionT3> section, String id) {
		
		DictionarySectionT3 ret = null;
		
		// The null check means a null id always finds no entry, even if the map were to hold a
		// null key.
		if ((null != id) && (section.containsKey(id))) {
			ret = section.get(id);
		}
		return ret;
	}
}
