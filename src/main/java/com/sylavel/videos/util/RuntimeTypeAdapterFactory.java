package com.sylavel.videos.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A {@link TypeAdapterFactory} for a polymorphic base type whose concrete subtype is named by a
 * label field in the JSON data. The label may appear under any of several field names; the first
 * of them is the one written on serialization. A missing or null label is read as {@code "EMPTY"},
 * so a subtype registered under that label is used when the JSON data carries no label.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    public final Class<?> baseType;
    public final String fieldName;
    public final String[] labels;
    public final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<String, Class<?>>();
    public final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<Class<?>, String>();

    /**
     * labels must hold at least one name, because labels[0] becomes the field written on
     * serialization. An empty array fails here.
     */
    public RuntimeTypeAdapterFactory(Class<?> baseType, String labels[]) {
        if (labels == null || baseType == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.labels = labels;
        this.fieldName = labels[0];
    }

    /**
     * Creates a new runtime type adapter whose label may be found under any of {@code labels};
     * the first of them is used as the field name when writing.
     */
    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String labels[]) {
        return new RuntimeTypeAdapterFactory<T>(baseType, labels);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Only the exact base type is handled. Subtypes and other types get null, so Gson tries
        // its other factories.
        if (type.getRawType() != baseType) {
            return null;
        }

        final Map<String, TypeAdapter<?>> labelToDelegate
                = new LinkedHashMap<String, TypeAdapter<?>>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate
                = new LinkedHashMap<Class<?>, TypeAdapter<?>>();
        // Delegates are resolved once per create() call, so subtypes must be registered before
        // Gson first asks for the base type. Passing this factory to getDelegateAdapter skips it,
        // which avoids recursing into this adapter.
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }

        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {

                JsonElement jsonElement = Streams.parse(in);
                String selectedFieldName = fieldName;

                // If several label names are present, the last one in labels wins. Non-object JSON
                // throws from getAsJsonObject.
                for (String label:labels) {
                    if (jsonElement.getAsJsonObject().has(label)) {
                        selectedFieldName = label;
                    }
                }

                // The label field is removed so the subtype adapter never sees it among the
                // subtype's own fields.
                JsonElement labelJsonElement = jsonElement.getAsJsonObject().remove(selectedFieldName);

                String label = ((labelJsonElement == null || labelJsonElement.isJsonNull()) ? "EMPTY" : labelJsonElement.getAsString());

                @SuppressWarnings("unchecked") // registration requires that subtype extends T
                        TypeAdapter<R> delegate = (TypeAdapter<R>) labelToDelegate.get(label);
                // An unregistered label yields null rather than an exception.
                if (delegate == null) {
                    return null;
                }
                return delegate.fromJsonTree(jsonElement);
            }

            @SuppressWarnings({"unchecked", "rawtypes"}) // registration requires that subtype extends T
            @Override
            public void write(JsonWriter out, R value) throws IOException {
                // Lookup is by exact runtime class, so a subclass of a registered subtype is not
                // found and throws below.
                Class<?> srcType = value.getClass();
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked") // registration requires that subtype extends T
                        TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();

                // Every accepted label name is rejected, not only fieldName, since any of them
                // would be taken as the label on read.
                for (String labelField : labels) {
                    if (jsonObject.has(labelField)) {
                        throw new JsonParseException("cannot serialize " + srcType.getName()
                                + " because it already defines a field named " + labelField);
                    }
                }
                // A fresh object puts the label first, ahead of the subtype's fields. For example,
                // with labels {"type"} the output is {"type":"video","id":1}.
                JsonObject clone = new JsonObject();
                clone.add(fieldName, new JsonPrimitive(label));
                for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
                    clone.add(e.getKey(), e.getValue());
                }
                Streams.write(clone, out);
            }
        }.nullSafe();
    }


    /**
     * Registers {@code type} identified by {@code label}. Labels are case sensitive.
     *
     * @throws IllegalArgumentException if {@code type} has already been registered on this
     *                                  type adapter.
     */
    public RuntimeTypeAdapterFactory registerSubtype(Class<? extends T> type, String label) {
        if (type == null || label == null) {
            throw new NullPointerException();
        }
        // Each subtype may be registered only once. Registration returns this for chaining.
        if (subtypeToLabel.containsKey(type)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }
}
