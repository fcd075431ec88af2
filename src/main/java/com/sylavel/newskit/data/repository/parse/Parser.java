/*
 * Contract for a parser that names the model class it handles.
 */
package com.sylavel.newskit.data.repository.parse;

public interface Parser<T> {
    Class<T> getType();
}
