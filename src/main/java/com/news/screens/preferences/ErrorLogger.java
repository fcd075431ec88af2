package com.news.screens.preferences;

import io.reactivex.functions.Consumer;

/**
 * Logs the errors of the key-change stream.
 */
final class ErrorLogger implements Consumer<Throwable> {
    static final ErrorLogger LOG_ERROR = new ErrorLogger();

    @Override
    public void accept(Throwable error) throws Exception {
        RxSharedPreferences.logError(error);
    }
}
