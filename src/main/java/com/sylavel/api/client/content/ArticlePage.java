/*
 * Marker interface placing article pages under Page, adding no members.
 */
package com.sylavel.api.client.content;

public interface ArticlePage extends Page {
}
