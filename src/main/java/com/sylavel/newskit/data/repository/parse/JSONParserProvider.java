/*
 * Holds a registry of parsers keyed by the model class each one reports. Construction fills it
 * with one parser per model type, all sharing one Gson.
 */
package com.sylavel.newskit.data.repository.parse;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class JSONParserProvider implements ParserProvider {

    private Map<Class, Parser> parserRegistry = new HashMap<Class, Parser>();

    public JSONParserProvider(Gson gson) {
        registerParser(new PublicationParser(gson));
        registerParser(new EditionParser(gson));
        registerParser(new ManifestParser(gson));
        registerParser(new CollectionParser(gson));
        registerParser(new ArticleParser(gson));
    }

    /**
     * Registering a parser whose type is already present replaces the earlier one.
     */
    public <T> void registerParser(Parser<T> parser) {
        parserRegistry.put(parser.getType(), parser);
    }
}
