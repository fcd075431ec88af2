/*
 * Reads an XML file with a SAX parser and converts it to a JSON object through XmlToJsonHandler.
 * It then copies that object's top-level entries into this map. parse drives the whole path and
 * returns this same instance. The complete JSON text is also kept in the public json field.
 */
package com.sylavel.api.layout.gelcap;

import android.util.Log;

import com.sylavel.api.client.content.ParseInterface;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

/**
 * Class that acts like a HashMap but receives its data from an XML file
 */
public abstract class ParseXMLObject extends HashMap<String,Object> implements ParseInterface<ParseXMLObject>, Serializable{

    public static final String TYPE_GALLERY = "-Gallery";

    protected boolean mEnableHTML = true;

    public boolean isGallery  = false;
    public String json = null;

    //A nice conversion of XML to JSON
    @Override
    public ParseXMLObject parse(String file){
        XmlToJsonHandler xmlJSONHandler = new XmlToJsonHandler(this);
        JSONObject json = new JSONObject();
        try {
            // A missing file is only logged. toJson is still called on a handler that has received
            // no SAX events, and its result is loaded as usual.
            if(new File(file).exists()){
                SAXParserFactory spf = SAXParserFactory.newInstance();
                spf.setValidating(false);
                SAXParser sp = spf.newSAXParser();
                sp.parse(new File(file), xmlJSONHandler);
            }else{
                Log.d(xmlJSONHandler.getClass().getName(),"File does not exist: "+ file);
            }
            json = xmlJSONHandler.toJson();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If parsing throws, the exception is printed and json stays the empty object created
        // above. this.json then becomes "{}" and no entries are added.
        this.json = json.toString();
        load(json);
        return this;
    }

    /**
     * Copies each top-level key into the map with put, so keys already present are overwritten and
     * other keys are left alone. Nested values are kept as text: for {"a":[1,2],"b":null} the map
     * gets "a" mapped to the string "[1,2]" and no "b" entry, because JSONObject.NULL is skipped.
     * A JSONException on one key is printed and the loop moves on to the next key.
     */
    protected void load(JSONObject json) {
        Iterator<String> keys = json.keys();
        String key;
        while (keys.hasNext()) {
            key = keys.next();
            try {
                Object value= json.get(key);
                if (value != null && !value.equals(JSONObject.NULL)) {
                    if ((value instanceof JSONArray) || (value instanceof JSONObject)) {
                        value= value.toString();
                    }
                    put(key, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Delegates unchanged to HashMap.get, so a key that is not present gives null.
     */
    @Override
    public Object get(Object key) {
        return super.get(key);
    }
}
