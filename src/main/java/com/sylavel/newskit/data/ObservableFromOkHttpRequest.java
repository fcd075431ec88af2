package com.sylavel.newskit.data;

import com.news.screens.frames.network.OkHttpException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

/**
 * RxJava 1 form of ScreenKit's request observable, for {@link GenerateCachedAndNetworkRequest}:
 * each subscription executes the request and emits its response, or an {@link OkHttpException}
 * with the response when it is not successful, or the I/O error.
 */
public class ObservableFromOkHttpRequest {

    public static final ObservableFromOkHttpRequest instance = new ObservableFromOkHttpRequest();

    public Observable<Response> call(final OkHttpClient httpClient, final Request request) {
        return Observable.fromCallable(() -> {
            Response response = httpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                throw new OkHttpException(response);
            }
            return response;
        });
    }
}
