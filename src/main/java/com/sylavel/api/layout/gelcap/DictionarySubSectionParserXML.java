/*
 * Reads an XML file of alternating key and string elements with SAX into a map from each key's
 * text to the text of the string element after it. Character data accumulates in a buffer that
 * every start tag clears, and endElement reads that buffer. Any exception yields an empty map.
 */
package com.sylavel.api.layout.gelcap;

import com.sylavel.api.client.NewsKit;

import java.io.File;
import java.io.StringReader;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class DictionarySubSectionParserXML extends DefaultHandler {

	private HashMap<String, String> values = new HashMap<String, String>();
	private StringBuffer buffer = new StringBuffer();
	String currentKey, currentValue;

	public DictionarySubSectionParserXML() {

	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) {
		// After this, the buffer holds only text seen since the most recent start tag.
		buffer.setLength(0);
	}

	@Override
	public void endElement(String uri, String localName, String name) {

		// A new key drops any pending value. A string after a key is stored under that key, a
		// second string after the same key overwrites it, and a string before any key is dropped.
		if (name.equals("key")) {
			currentKey = null;
			currentValue = null;
			currentKey = buffer.toString();
		} else if (name.equals("string")) {
			currentValue = buffer.toString();
			if (currentKey != null && currentValue != null) {
				values.put(currentKey, currentValue);
			}
		}
	}

	@Override
	public void characters(char ch[], int start, int length) {
		// SAX may deliver one text node in several chunks, so the chunks are appended rather than
		// assigned.
		buffer.append(ch, start, length);
	}

	// external entities and DTDs are never fetched
	@Override
	public InputSource resolveEntity(String publicId, String systemId) {
		return new InputSource(new StringReader(""));
	}

	public static HashMap<String, String> retrieveSections(String folder, String file) {

		try {
			DictionarySubSectionParserXML parser = new DictionarySubSectionParserXML();

			file = NewsKit.getInstance().getStorageManager().getFilePath(folder, file);

			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setValidating(false);

			SAXParser saxParser = factory.newSAXParser();
			saxParser.parse(new File(file), parser);

			return parser.values;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return new HashMap<String, String>();
	}

}
