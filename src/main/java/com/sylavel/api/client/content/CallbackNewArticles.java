/*
 * Reports how many new articles were found.
 */
package com.sylavel.api.client.content;

public interface CallbackNewArticles
{
    public void done(int newArticles);
}
