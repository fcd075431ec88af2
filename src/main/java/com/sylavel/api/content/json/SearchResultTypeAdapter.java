/*
 * Declares an empty class with no fields or methods.
 */
package com.sylavel.api.content.json;

public class SearchResultTypeAdapter {

}
