/*
 * Confirms the object is a Media and reads its content URL and title. validatorMap is never read,
 * so a null or empty map is accepted.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Media_Verifier {
  public static final void verify(Verifiable verifiableObj,
      final Map<Class<?>,? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof Media)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Media");
    }
    Media objInstance = (Media)verifiableObj;

     // Both getter results are discarded, and no validator is applied to them.
     objInstance.getContentUrl();
     objInstance.getTitle();
  }
}
