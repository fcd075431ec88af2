/*
 * Declares one method that supplies field validators keyed by String.
 */
package com.news.screens.di.app;

import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public interface ScreenKitDynamicProviderDefaultsModule {
    Map<String, FieldValidator> provideFieldValidators();
}
