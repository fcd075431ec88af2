/*
 * Type-checks a SearchResult and reads its cursors, request and results. No FieldValidator is
 * looked up, so an empty or null validatorMap passes.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SearchResult_Verifier {
  public static final void verify(Verifiable verifiableObj,
      final Map<Class<?>,? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof SearchResult)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of SearchResult");
    }
    SearchResult objInstance = (SearchResult)verifiableObj;

     objInstance.getCursors();
     // The nested request is only read, not passed to SearchResultRequest_Verifier, so its fields
     // are not checked by this method.
     objInstance.getRequest();
     objInstance.getResults();
  }
}
