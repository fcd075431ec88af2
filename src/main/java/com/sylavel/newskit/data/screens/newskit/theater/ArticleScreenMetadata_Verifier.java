/*
 * Confirms that a Verifiable object is the metadata type nested in ArticleTheater, then calls its
 * frames and id getters so that any exception they raise surfaces during verification.
 */
package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleScreenMetadata_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // A top-level ArticleTheater does not pass this check, nor does null.
    if (!(verifiableObj instanceof ArticleTheater.ArticleScreenMetadata)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ArticleTheater.ArticleScreenMetadata");
    } ArticleTheater.ArticleScreenMetadata obj = (ArticleTheater.ArticleScreenMetadata) verifiableObj;
    obj.getFrames();
    obj.getId();
  }
}
