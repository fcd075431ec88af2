/*
 * Reads a template list from the app's assets by opening the file at the given path and passing
 * the stream to TemplateParser.retrieveTemplates. Returns null when an IOException is thrown, so
 * callers must check the result.
 */
package com.sylavel.api.layout.gelcap.jpml;

import android.content.Context;

import com.sylavel.api.layout.gelcap.TemplateParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class HackProvider {

    @Nullable
    public static List<String> retrieveTemplatesFromAssets(String templateCatalogPath, Context mContext) {

        try {
            InputStream is = mContext.getAssets().open(templateCatalogPath);
            List<String> templateList = TemplateParser.retrieveTemplates(is);
            return templateList;
        } catch (IOException e) {

            return null;
        }
    }

}
