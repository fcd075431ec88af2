/*
 * Rejects anything that is not the nested type Navigation.NavigationItem with
 * IllegalArgumentException, then reads getName and getTheaterId; validatorMap is unused.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NavigationItem_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof Navigation.NavigationItem)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Navigation.NavigationItem");
        }
        Navigation.NavigationItem obj = (Navigation.NavigationItem) vObj;
        // Both values are discarded, so only a getter that throws fails verify.
        obj.getName();

        obj.getTheaterId();

    }

}
