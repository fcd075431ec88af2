/*
 * Parser bound to the Manifest model, reporting Manifest.class so a provider registry can key it
 * by that class.
 */
package com.sylavel.newskit.data.repository.parse;

import com.google.gson.Gson;
import com.sylavel.newskit.data.api.model.Manifest;

public class ManifestParser extends BaseParser<Manifest> {

    public ManifestParser(Gson gson) {
        super(gson);
    }

    @Override
    public Class<Manifest> getType() {
        return Manifest.class;
    }
}
