/*
 * Gson adapter that records a value's concrete class next to its data, so a field declared as an
 * interface or base type reads back as the right class. Serializing writes {"type": class name,
 * "data": value}; deserializing reads both members, loads the class by name and has Gson read the
 * data as that class.
 */
package com.sylavel.api.client.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class InterfaceAdapter<T> implements JsonDeserializer<T>, JsonSerializer<T> {

	@Override
	public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
		JsonObject result = new JsonObject();
		result.addProperty("type", src.getClass().getName());
		result.add("data", context.serialize(src));
		return result;
	}

	@Override
	public T deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
		// Input that is not a JSON object fails here with ClassCastException; a missing member
		// fails in getMember with JsonParseException.
		JsonObject jsonObj = (JsonObject) json;
		JsonElement typeElem = getMember(jsonObj, "type");
		JsonElement data = getMember(jsonObj, "data");
		Type rightType = typeFor(typeElem);
		return context.deserialize(data, rightType);
	}

	private static Type typeFor(JsonElement elem) {
		try {
			return Class.forName(elem.getAsString());
		} catch (ClassNotFoundException e) {
			throw new JsonParseException(e);
		}
	}

	private static JsonElement getMember(JsonObject obj, String name) {
		JsonElement elem = obj.get(name);
		if (elem == null) {
			throw new JsonParseException("no '" + name + "' member found in what was expected to be an interface wrapper");
		}
		return elem;
	}
	
}
