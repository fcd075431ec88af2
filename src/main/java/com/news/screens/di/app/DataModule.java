package com.news.screens.di.app;

import java.util.Set;

import okhttp3.Interceptor;

/**
 * OkHttp runs application interceptors once per call and network interceptors once per network
 * request.
 */
public interface DataModule {

    Set<Interceptor> provideInterceptors();

    Set<Interceptor> provideNetworkInterceptors();
}
