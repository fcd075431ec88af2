/*
 * Rejects anything that is not a FilterByAction with IllegalArgumentException, then reads
 * getFilter and getIdentifier; validatorMap is unused.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FilterByAction_Verifier {
    public static final  void verify(Verifiable vObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(vObj instanceof FilterByAction)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of FilterByAction");
        }
        FilterByAction obj = (FilterByAction) vObj;
        // Both values are discarded, so only a getter that throws fails verify.
        obj.getFilter();

        obj.getIdentifier();

    }

}
