/*
 * Gives RAVE its validator: a single ScreensValidatorFactory_Generated_Validator, made once when
 * the class loads and returned by every call.
 */
package com.news.screens.di;

import com.uber.rave.BaseValidator;
import com.uber.rave.ValidatorFactory;

public final class ScreensValidatorFactory implements ValidatorFactory {
    private static final ScreensValidatorFactory_Generated_Validator INSTANCE =
            new ScreensValidatorFactory_Generated_Validator();

    @Override
    public BaseValidator generateValidator() {
        return INSTANCE;
    }
}
