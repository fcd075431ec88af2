package com.sylavel.newskit.data;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * Wraps the RxJava call adapter so that unsuccessful {@link Response}s are emitted as
 * {@link HttpException} errors.
 */
public final class RxJavaCallAdapterWithRxErrorsFactory extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory factory;


    private RxJavaCallAdapterWithRxErrorsFactory(RxJavaCallAdapterFactory factory) {
        this.factory = factory;
    }

    public static RxJavaCallAdapterWithRxErrorsFactory create() {
        return new RxJavaCallAdapterWithRxErrorsFactory(RxJavaCallAdapterFactory.create());
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final CallAdapter adapter = factory.get(returnType, annotations, retrofit);
        // The casts below need a parameterized Observable whose element type is itself
        // parameterized, such as Observable<Response<T>>. Other return types get the plain
        // adapter (or null) before any cast.
        if (adapter == null || !(returnType instanceof ParameterizedType)
                || getRawType(returnType) != Observable.class) {
            return adapter;
        }
        ParameterizedType observableType = (ParameterizedType) returnType;
        Type elementType; // Element type of the Observable
        Type bodyType;

        elementType = getParameterUpperBound(0, observableType);
        if (!(elementType instanceof ParameterizedType)) {
            return adapter;
        }
        bodyType = getParameterUpperBound(0, (ParameterizedType) elementType);

        // Only Observable<Response<T>> is wrapped. Every other return type uses the plain RxJava
        // adapter unchanged.
        if (getRawType(elementType) == Response.class) {
            return new CallAdapter<Object, Observable<?>>() {
                public Observable<Response<Object>> adapt(retrofit2.Call<Object> call) {
                    return ((Observable<Response<Object>>) adapter.adapt(call)).flatMap(response -> {
                        // Unsuccessful responses become HttpException errors, so subscribers
                        // handle them in onError instead of checking isSuccessful().
                        if (!response.isSuccessful()) {
                            return Observable.error(new HttpException(response));
                        }

                        return Observable.just(response);
                    });
                }

                // Reports the body type T, so Retrofit converts the body into T rather than into
                // Response.
                public Type responseType() {
                    return bodyType;
                }
            };
        } else {
            return adapter;
        }
    }
}
