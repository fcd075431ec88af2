/*
 * Holds an article id and a site id as two plain string fields.
 */
package com.sylavel.theaustralian.models.comment;

public class MetaDataCAPI {
    public String articleId;
    public String siteId;
}
