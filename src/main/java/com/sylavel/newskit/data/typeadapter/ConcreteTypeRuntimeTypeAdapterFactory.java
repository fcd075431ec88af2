/*
 * Gson factory that makes one declared base type read and write through the adapter of a fixed
 * concrete subtype. Reads parse JSON into a tree and convert it with that subtype's adapter.
 * Writes convert the value to a tree and emit it as an object.
 */
package com.sylavel.newskit.data.typeadapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adapts values whose runtime type is a specific subclass of a common parent type.
 */
public final class ConcreteTypeRuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final Class<T> baseType;
    private Class<? extends T> concreteType;

    private ConcreteTypeRuntimeTypeAdapterFactory(Class<T> baseType, Class<? extends T> concreteType) {
        this.baseType = baseType;
        this.concreteType = concreteType;
    }

    /**
     * Creates a new runtime type adapter factory using {@code concreteType} for {@code
     * baseType}.
     */
    public static <T> ConcreteTypeRuntimeTypeAdapterFactory<T> of(
            Class<T> baseType, Class<? extends T> concreteType) {
        return new ConcreteTypeRuntimeTypeAdapterFactory<T>(baseType, concreteType);
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Only an exact raw-class match is handled: subclasses of baseType and unrelated types get
        // null, so Gson tries its next factory.
        if (type.getRawType() != baseType) {
            return null;
        }

        // Passing this factory to getDelegateAdapter skips it during lookup, so the delegate is
        // the adapter Gson would otherwise use for concreteType.
        final TypeAdapter concreteDelegate = gson.getDelegateAdapter(this, TypeToken.get(concreteType));
        // nullSafe wraps the adapter so JSON null reads as null and a null value writes as null
        // before read or write runs.
        TypeAdapter adapter = new TypeAdapter<R>() {
            @Override
            public R read(JsonReader reader) throws IOException {
                JsonElement jsonElement = Streams.parse(reader);
                return (R) concreteDelegate.fromJsonTree(jsonElement);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                TypeAdapter delegate = concreteDelegate;
                Class<?> valueClass = value.getClass();

                if (delegate == null) {
                    throw new JsonParseException(
                            "cannot serialize " + valueClass.getName() + "; did you forget to register a subtype?");
                }

                // The tree must be a JSON object; getAsJsonObject throws IllegalStateException for
                // arrays or primitives.
                Streams.write(delegate.toJsonTree(value).getAsJsonObject(), out);
            }
        }.nullSafe();

        return (TypeAdapter<R>) adapter;
    }
}
