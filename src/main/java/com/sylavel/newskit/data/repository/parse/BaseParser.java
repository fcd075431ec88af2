/*
 * Shared base for the model parsers; each subclass passes in the Gson instance it holds.
 */
package com.sylavel.newskit.data.repository.parse;

import com.google.gson.Gson;

public abstract class BaseParser<T> implements Parser<T> {
    private Gson gson;

    public BaseParser(Gson gson) {
        this.gson = gson;
    }
}
