/*
 * Gson factory that reads and writes any enum as the lowercase form of its constants' toString.
 * For each enum type, create builds a map from lowercase name to constant once. The returned
 * adapter then looks incoming strings up in that map.
 */
package com.sylavel.newskit.data.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LowercaseEnumTypeAdapterFactory implements TypeAdapterFactory {

    public LowercaseEnumTypeAdapterFactory() { }

    /**
     * Locale.US keeps the case mapping fixed, so 'I' becomes 'i' even when the default locale is
     * Turkish.
     */
    private String toLowercase(Object o) {
        return o.toString().toLowerCase(Locale.US);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();

        if (!rawType.isEnum()) {
            return null;
        }

        // If two constants lowercase to the same string, only the last one put is kept.
        final Map<String, T> lowercaseToConstant = new HashMap<String, T>();

        for (Object constant : rawType.getEnumConstants()) {
            lowercaseToConstant.put(toLowercase(constant), (T) constant);
        }

        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader reader) throws IOException {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                } else {
                    // Input is lowercased too, so matching ignores case; an unknown string yields
                    // null instead of an error.
                    return lowercaseToConstant.get(toLowercase(reader.nextString()));
                }
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(toLowercase(value));
                }
            }
        };
    }
}
