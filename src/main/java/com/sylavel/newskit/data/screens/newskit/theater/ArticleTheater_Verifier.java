/*
 * Confirms that a Verifiable object is an ArticleTheater, then calls its id and type getters so
 * that any exception they raise surfaces during verification.
 */
package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleTheater_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Any other type fails here, and so does null, since instanceof is false for null.
    if (!(verifiableObj instanceof ArticleTheater)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ArticleTheater");
    } ArticleTheater obj = (ArticleTheater) verifiableObj;
    obj.getId();
    obj.getType();
  }
}
