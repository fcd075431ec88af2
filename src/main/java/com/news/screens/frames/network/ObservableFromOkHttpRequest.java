package com.news.screens.frames.network;

import io.reactivex.Observable;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A wrapper around OkHttp that makes no connection until someone subscribes to the observable.
 * Every subscription makes a new call.
 */
public class ObservableFromOkHttpRequest {

    public final static ObservableFromOkHttpRequest INSTANCE = new ObservableFromOkHttpRequest();

    /**
     * produces an observable of network responses, only once it is subscribed will it hit the network
     */
    public Observable<Response> call(final OkHttpClient httpClient, final Request request) {
        return Observable.create(emitter -> {
            try {
                // Blocks the subscribing thread until the response arrives.
                Response response = httpClient.newCall(request).execute();
                if (!emitter.isDisposed()) {
                    if (response.isSuccessful()) {
                        emitter.onNext(response);
                    } else {
                        // Non-2xx responses become OkHttpException errors that keep the response
                        // for the caller.
                        emitter.onError(new OkHttpException(response));
                    }
                    // After onError the emitter is already terminated, so this onComplete has no
                    // effect.
                    emitter.onComplete();
                } else {
                    response.close();
                }
            } catch (IOException e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        });
    }
}
