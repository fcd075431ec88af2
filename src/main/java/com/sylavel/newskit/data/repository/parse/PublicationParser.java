/*
 * Parser bound to the Publication model, reporting Publication.class so a provider registry can
 * key it by that class.
 */
package com.sylavel.newskit.data.repository.parse;

import com.google.gson.Gson;
import com.sylavel.newskit.data.api.model.Publication;

public class PublicationParser extends BaseParser<Publication> {

    public PublicationParser(Gson gson) {
        super(gson);
    }

    @Override
    public Class<Publication> getType() {
        return Publication.class;
    }
}
