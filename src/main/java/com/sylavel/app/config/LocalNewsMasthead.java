package com.sylavel.app.config;

import org.json.JSONObject;

/**
 * One local paper of the local news page: its title (the reader's choice is kept by title), its
 * colour, and the content service's endpoint, collection path and story query.
 */
public class LocalNewsMasthead {

    public String mTitle;
    public String mColour;
    public String mEndpoint;
    public String mPath;
    public String mQuery;

    static LocalNewsMasthead fromJson(JSONObject json) {
        LocalNewsMasthead masthead = new LocalNewsMasthead();
        masthead.mTitle = json.optString("title");
        masthead.mColour = json.optString("colour", null);
        masthead.mEndpoint = json.optString("endpoint", null);
        masthead.mPath = json.optString("path", null);
        masthead.mQuery = json.optString("query", null);
        return masthead;
    }
}
