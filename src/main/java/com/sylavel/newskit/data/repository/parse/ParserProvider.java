/*
 * Marker type for parser providers; it declares no methods.
 */
package com.sylavel.newskit.data.repository.parse;

public interface ParserProvider {

}
