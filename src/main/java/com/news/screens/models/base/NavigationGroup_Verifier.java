/*
 * Rejects anything that is not the nested type Navigation.NavigationGroup with
 * IllegalArgumentException, then reads getId; validatorMap is unused.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NavigationGroup_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof Navigation.NavigationGroup)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Navigation.NavigationGroup");
        }
        Navigation.NavigationGroup obj = (Navigation.NavigationGroup) vObj;
        // The id is discarded, so only an exception from getId can make verify fail.
        obj.getId();

    }

}
