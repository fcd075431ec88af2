/*
 * Gson deserializer that maps a JSON string onto a MatchType constant and falls back to UNKNOWN
 * when no constant matches.
 */
package com.sylavel.api.sports.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.sylavel.api.sports.model.MatchType;

import java.lang.reflect.Type;

public class MatchTypeDeserializer implements JsonDeserializer<MatchType> {
    @Override
    public MatchType deserialize(JsonElement je, Type type,
                                           JsonDeserializationContext jdc) {

        String jsonValue = je.getAsString();

        // Spaces become underscores and letters become upper case, so "one day" is looked up as
        // ONE_DAY; after that, valueOf needs an exact constant name.
        try {
// in case the name is not precisely the same, mapping required
            return MatchType.valueOf(jsonValue.replace(" ", "_").toUpperCase());
        } catch (Exception ex) {
            // An unknown name yields UNKNOWN here instead of failing the parse of the enclosing
            // object.
            return MatchType.UNKNOWN;
        }
    }
}
