/*
 * Confirms the object is a SearchResultRequest and reads its collection id and cursors without
 * validating either. validatorMap is never used, so it may be null.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SearchResultRequest_Verifier {
  public static final void verify(Verifiable verifiableObj,
      final Map<Class<?>,? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof SearchResultRequest)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of SearchResultRequest");
    }
    SearchResultRequest objInstance = (SearchResultRequest)verifiableObj;

     // Neither value is checked for null here.
     objInstance.getCollectionId();
     objInstance.getCursors();
  }
}
