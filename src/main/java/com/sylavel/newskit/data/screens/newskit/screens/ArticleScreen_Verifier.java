/*
 * Confirms that a Verifiable object is an ArticleScreen, then calls its frames and id getters so
 * that any exception they raise surfaces during verification.
 */
package com.sylavel.newskit.data.screens.newskit.screens;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleScreen_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Any other type fails here, and so does null, since instanceof is false for null.
    if (!(verifiableObj instanceof ArticleScreen)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ArticleScreen");
    } ArticleScreen obj = (ArticleScreen) verifiableObj;
    obj.getFrames();
    obj.getId();
  }
}
