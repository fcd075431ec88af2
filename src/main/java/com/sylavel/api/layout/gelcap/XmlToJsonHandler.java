package com.sylavel.api.layout.gelcap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Turns an XML document into JSON for a ParseXMLObject: the root element's attributes and children
 * become the members of the result; an element with only text becomes a string, one with
 * attributes or children an object (its text under "content"); a name met more than once in one
 * element becomes an array. A contentType ending in "-Gallery" marks the object as a gallery.
 */
public class XmlToJsonHandler extends DefaultHandler {

    private static final String CONTENT = "content";

    private final ParseXMLObject target;
    private final Deque<JSONObject> objects = new ArrayDeque<JSONObject>();
    private final Deque<StringBuilder> texts = new ArrayDeque<StringBuilder>();
    private JSONObject root = new JSONObject();

    public XmlToJsonHandler(ParseXMLObject target) {
        this.target = target;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        JSONObject object = new JSONObject();
        for (int i = 0; i < attributes.getLength(); i++) {
            put(object, attributes.getQName(i), attributes.getValue(i));
        }
        objects.push(object);
        texts.push(new StringBuilder());
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (!texts.isEmpty()) {
            texts.peek().append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        JSONObject object = objects.pop();
        String text = texts.pop().toString().trim();
        if (objects.isEmpty()) {
            if (text.length() > 0) {
                put(object, CONTENT, text);
            }
            root = object;
            return;
        }
        Object value;
        if (object.length() == 0) {
            value = text;
        } else {
            if (text.length() > 0) {
                put(object, CONTENT, text);
            }
            value = object;
        }
        if ("contentType".equals(qName) && text.endsWith(ParseXMLObject.TYPE_GALLERY)) {
            target.isGallery = true;
        }
        put(objects.peek(), qName, value);
    }

    private static void put(JSONObject object, String name, Object value) {
        try {
            Object existing = object.opt(name);
            if (existing == null) {
                object.put(name, value);
            } else if (existing instanceof JSONArray) {
                ((JSONArray) existing).put(value);
            } else {
                object.put(name, new JSONArray().put(existing).put(value));
            }
        } catch (JSONException ignored) {
            // Only a null name fails here; such an entry is left out.
        }
    }

    public JSONObject toJson() {
        return root;
    }
}
