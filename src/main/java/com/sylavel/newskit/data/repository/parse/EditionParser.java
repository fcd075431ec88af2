/*
 * Parser bound to the Edition model, reporting Edition.class so a provider registry can key it by
 * that class.
 */
package com.sylavel.newskit.data.repository.parse;

import com.google.gson.Gson;
import com.sylavel.newskit.data.api.model.Edition;

public class EditionParser extends BaseParser<Edition> {

    public EditionParser(Gson gson) {
        super(gson);
    }

    @Override
    public Class<Edition> getType() {
        return Edition.class;
    }
}
