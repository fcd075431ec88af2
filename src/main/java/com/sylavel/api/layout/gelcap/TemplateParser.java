package com.sylavel.api.layout.gelcap;

import com.sylavel.api.client.NewsKit;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/***
 * Gelcap TemplateParser. 
 * 
 *
 */
public class TemplateParser extends DefaultHandler {

	/**
	 * Static and shared by every parser. Each constructor call writes the defaults below again,
	 * overwriting any value for those keys set earlier through addOptions.
	 */
	private  static Map<String,String> options = new HashMap<String,String>();
		
	/**
	 * Creates the templates list and sets the default options
	 */
	public TemplateParser(){
		super();
		templates = new ArrayList<String>();
		// The cast truncates any fractional part of the size.
		options.put("view.height", String.valueOf((int)NewsKit.getInstance().getTemplateMaxHeight()));
		options.put("view.width", String.valueOf((int)NewsKit.getInstance().getTemplateMaxWidth()));
		options.put("sec_options.header_height", "0");
		options.put("sec_options.header_large", "0");
		
		if (!NewsKit.getInstance().getIsMetro()) {
			// Set only for non-metro. For metro, any value left by an earlier addOptions call is
			// kept.
			options.put("sec_options.global-top-margin", "0");
		}
		
		options.put("sec_options.header_height_no_footer", "22");
		options.put("sec_options.footer_height_no_header", "22");
		options.put("sec_options.footer_height", "0");
	}
	/**
	 * Adds options (note: updates / overrides latest value)
	 * @param arg
	 */
	public static void addOptions(Map<String,String> arg) {
		if (null!=arg) {
			// Later maps override earlier values for the same key. A null map is ignored.
			options.putAll(arg);
		}
	}
	/**
	 * retrieve option value for name
	 * @param name
	 * @return matching value
	 */
	public static String getOption(String name) {
		return options.get(name);
	}
	
	
	private StringBuffer text = new StringBuffer();
	private List<String> templates = null;
	
	/**
	 * Begin parsing the parameter stream
	 * @throws IOException,ParserConfigurationException,SAXException
	 */
	public void parse(InputStream is)throws IOException,ParserConfigurationException,SAXException{
		SAXParserFactory spf = SAXParserFactory.newInstance();
    spf.setValidating(false);
    try {
      // Turns off external entity loading. If the parser rejects a feature, parsing still goes
      // ahead with its default.
      spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    } catch (ParserConfigurationException | SAXException e) {
      // the parser does not offer these features
    }
    SAXParser sp = spf.newSAXParser();
    sp.parse(is, this);
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) {
		// Resets at each start tag, so a style element keeps only text after its last nested start
		// tag.
		text.setLength(0);		
	}
	
	@Override
	public void endElement(String uri, String localName, String qName) {

		if (qName.equals("style")){
			// All whitespace is stripped. Only bodies starting with '{' are treated as templates;
			// the rest are skipped.
			String style = text.toString().replaceAll("\\s", "");
      if (style.startsWith("{")) {
    	  // Options are substituted before evaluation, so operator arguments given as references
    	  // become numbers first.
    	  String result = TemplateProcessor.substituteOptions(style,options);
    	  result = TemplateProcessor.evaluate(result);
    	  this.templates.add(result);
      }
		}
	}
	
	@Override
	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}
	
	/**
	 * Returns the pre-processed templates. (Substitute and evaluate maths functions.)
	 * @return collection list of templates
	 */
	public List<String> getTemplates() {
		return this.templates;
	}
	
	/**
	 * Static helper method to return a list of templates
	 * @param is
	 * @return collection list of templates
	 */
	public static List<String> retrieveTemplates(InputStream is){
		TemplateParser parser = null;
		List<String> ret = null;
		// Any failure returns null rather than an empty list.
		try {
			parser = new TemplateParser();
			parser.parse(is);
			ret = parser.getTemplates();
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	
	
	public static boolean preprocessorRead=false;
	
}
