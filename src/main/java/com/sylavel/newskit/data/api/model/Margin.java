/*
 * A four-sided margin in boxed integers, with a Gson factory that accepts a bare number as
 * shorthand. A JSON number n reads as top and bottom n, with left and right null. A JSON object
 * goes through the adapter Gson would use without this factory, and anything else is skipped and
 * yields null. Writing reverses the shorthand when only top and bottom are set and equal.
 */
package com.sylavel.newskit.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Margin {
    public Integer top;
    public Integer right;
    public Integer bottom;
    public Integer left;

    /**
     * Sets all four sides to the same value. The JSON shorthand does not use this constructor.
     */
    public Margin(Integer value) {
        top = value;
        right = value;
        bottom = value;
        left = value;
    }

    public Margin(Integer top, Integer right, Integer bottom, Integer left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    public static class MarginTypeAdapterFactory implements TypeAdapterFactory {

        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            TypeAdapter<T> result = null;
            if (type.getRawType().equals(Margin.class)) {
                // getDelegateAdapter skips this factory, so the delegate cannot call back into
                // this adapter.
                final TypeAdapter<Margin> delegate = (TypeAdapter<Margin>) gson.getDelegateAdapter(this, type);
                result = (TypeAdapter<T>) new TypeAdapter<Margin>() {
                    @Override
                    public Margin read(JsonReader in) throws IOException {
                        Margin margin = null;
                        if (in.peek() == JsonToken.NUMBER) {
                            int value = in.nextInt();
                            // Example: 8 becomes top 8 and bottom 8, with left and right null, so
                            // only the vertical margin is set.
                            margin = new Margin(value, null, value, null);
                        } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                            margin = delegate.read(in);
                        } else {
                            in.skipValue();
                        }
                        return margin;
                    }

                    @Override
                    public void write(JsonWriter out, Margin margin) throws IOException {
                        if (margin == null) {
                            out.nullValue();
                        } else if (margin.top != null && margin.top.equals(margin.bottom) && margin.left == null && margin.right == null) {
                            out.value(margin.top);
                        } else {
                            delegate.write(out, margin);
                        }
                    }
                };

            }
            // Returning null tells Gson that this factory does not handle any other type.
            return result;
        }
    }
}
