/*
 * Parser bound to the Collection model, reporting Collection.class so a provider registry can key
 * it by that class.
 */
package com.sylavel.newskit.data.repository.parse;

import com.google.gson.Gson;
import com.sylavel.newskit.data.api.model.Collection;

public class CollectionParser extends BaseParser<Collection> {

    public CollectionParser(Gson gson) {
        super(gson);
    }

    @Override
    public Class<Collection> getType() {
        return Collection.class;
    }
}
