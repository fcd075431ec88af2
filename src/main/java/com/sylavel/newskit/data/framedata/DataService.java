/*
 * Fetches one list of values for a list of ticker strings, delivered through an Observable.
 */
package com.sylavel.newskit.data.framedata;

import io.reactivex.Observable;

import java.util.List;

public interface DataService<T> {
    Observable<List<T>> getDataValues(List<String> tickers);
}
