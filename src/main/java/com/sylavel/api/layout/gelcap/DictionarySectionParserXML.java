/*
 * Parses a section dictionary XML file with SAX into a map from section name to
 * DictionarySectionT3. For each section it stores, it also starts a download of that section's @2x
 * PNG into the content folder. retrieveSections resolves the file path through the storage
 * manager, runs this handler and returns the map that startElement filled. A later section with
 * the same name replaces the earlier one. Any exception discards the sections already read and
 * yields an empty map.
 */
package com.sylavel.api.layout.gelcap;

import android.graphics.Color;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Article;

import java.io.File;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.jetbrains.annotations.Nullable;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class DictionarySectionParserXML extends DefaultHandler {

	/**
	 * Keyed by each section's name attribute and filled only while the parse runs.
	 */
	private Map<String, DictionarySectionT3> sections = new HashMap<String, DictionarySectionT3>();
	private String contentPath;
	
	public DictionarySectionParserXML(String contentPath) {
		this.contentPath = contentPath;
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) {
		// Only section elements are handled. A section lacking either a name or a title is skipped
		// entirely, and no image is downloaded for it.
		if (name.equals("section")) {
			String key = attributes.getValue("name");
			String label = attributes.getValue("title");
			String headerBackground = attributes.getValue("headerBackground");
			// headerBackground is preferred; headerBackgroundColor is read only when it is absent.
			// headerPNG and barItemColor below follow the same rule.
			if ( headerBackground == null ) {
				headerBackground = attributes.getValue("headerBackgroundColor");
			}
			String headerUnderline = attributes.getValue("headerUnderline");
			String headerPNGColor = attributes.getValue("headerPNG");
			if ( headerPNGColor == null ) {
				headerPNGColor = attributes.getValue("barItemColor");
			}
			String kickerColor = attributes.getValue("kicker");
			String navActiveBackground = attributes.getValue("navActiveBackground");
			String liftout = attributes.getValue("liftout");

			if (key != null && label != null ) {
				DictionarySectionT3 section = new DictionarySectionT3(key,label);
				sections.put(key, section);
				// An absent attribute leaves the matching color null. The setters parse and may
				// still leave the color null for a value Color.parseColor rejects.
				if ( headerBackground != null ) {
					section.setHeaderBackgroundColor( headerBackground );
				}
				if ( headerUnderline != null ) {
					section.setHeaderUnderlineColour( headerUnderline );
				}
				if( headerPNGColor != null ) {
					section.setHeaderPNGColor( headerPNGColor );
				}
				if( kickerColor != null ) {
					section.setKickerColor( kickerColor );
				}
				if( navActiveBackground != null ) {
					section.setNavActiveBackground( navActiveBackground );
				}
				if ( liftout != null ) {
					// Any value other than exactly "true" gives false; for example, "TRUE" and "1"
					// both give false.
					section.setLiftout( "true".equals(liftout) );
				}

				// Started from inside the parse callback, once for each section that is stored.
				downloadSectionImage(section);
			}
		}
	}
	
	@Override
	public void endElement(String uri, String localName, String name) {
		 
	}	

	// external entities and DTDs are never fetched
	@Override
	public InputSource resolveEntity(String publicId, String systemId) {
		// An empty source makes any external entity or DTD reference resolve to nothing instead of
		// being read.
		return new InputSource(new StringReader(""));
	}
	
	public void downloadSectionImage(DictionarySectionT3 sectionData) {
		
		String pngImageFileName = sectionData.getName() + "@2x.png";
		String parentFolderPath = contentPath.substring(0, contentPath.indexOf("/")+1) ;
		String pngImageUrl = CatalogManagerT3.CATALOG_DOMAIN + "/" + CatalogManagerT3.EDITION_CODE + "/contents" + "/" + parentFolderPath + pngImageFileName;
		// The image is saved under contentPath itself, not under the parent folder used in the
		// URL.
		Article.download(pngImageUrl, NewsKit.getInstance().getStorageManager(), contentPath, pngImageFileName );
		
	}

	public static Map<String, DictionarySectionT3> retrieveSections(String folder, String file) {

		try {
			DictionarySectionParserXML parser = new DictionarySectionParserXML(folder);

			file = NewsKit.getInstance().getStorageManager().getFilePath(folder, file);

			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Turns off DTD validation only; entity references still go through resolveEntity.
			factory.setValidating(false);

			SAXParser saxParser = factory.newSAXParser();
			saxParser.parse(new File(file), parser);

			return parser.sections;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new HashMap<String, DictionarySectionT3>();
	}

	// Inner Classes

	public static class DictionarySectionT3 {

		/**
		 * Each color stays null until its setter gets a string that Color.parseColor accepts. An
		 * unparseable string is ignored and leaves the earlier value in place.
		 */
		private Integer headerBackgroundColor;
		private Integer headerPNGColor;
		private Integer headerUnderlineColour;
		private Integer kickerColor;
		private Integer navActiveBackground;
		private boolean liftout;

		private String name;
		private String title;

		public DictionarySectionT3(String name, String title) {
			this.name = name;
			this.title = title;
		}

		public String getName() {
			return name;
		}

		public String getTitle() {
			return title;
		}

		public boolean isLiftout() {
			return liftout;
		}

		public void setLiftout(boolean liftout) {
			this.liftout = liftout;
		}

		@Nullable
		public Integer getHeaderBackgroundColor() {
			return headerBackgroundColor;
		}

		public void setHeaderBackgroundColor(String headerBackgroundColor) {
			try {
				this.headerBackgroundColor = Color.parseColor(headerBackgroundColor);
			}catch(IllegalArgumentException ignore){

			}
		}

		@Nullable
		public Integer getHeaderUnderlineColour() {
			return headerUnderlineColour;
		}

		public void setHeaderUnderlineColour(String headerUnderlineColour) {
			try {
				this.headerUnderlineColour = Color.parseColor(headerUnderlineColour);
			}catch(IllegalArgumentException ignore){

			}
		}

		@Nullable
		public Integer getHeaderPNGColor() {
			return headerPNGColor;
		}

		public void setHeaderPNGColor(String headerPNGColor) {
			try {
				this.headerPNGColor = Color.parseColor(headerPNGColor);
			}catch(IllegalArgumentException ignore){

			}
		}

		@Nullable
		public Integer getKickerColor() {
			return kickerColor;
		}

		public void setKickerColor(String kickerColor) {
			try {
				this.kickerColor = Color.parseColor(kickerColor);
			}catch(IllegalArgumentException ignore){

			}
		}

		@Nullable
		public Integer getNavActiveBackground() {
			return navActiveBackground;
		}

		public void setNavActiveBackground(String navActiveBackground) {
			try {
				this.navActiveBackground = Color.parseColor(navActiveBackground);
			}catch(IllegalArgumentException ignore){

			}
		}
	}

}
