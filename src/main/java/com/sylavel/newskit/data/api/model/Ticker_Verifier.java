/*
 * Type-checks a TickerListFrameParams.Ticker and reads its name and symbol. No validator is
 * fetched, so validatorMap is ignored.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.sylavel.newskit.data.api.model.TickerListFrameParams.Ticker;

import java.util.Map;

public final class Ticker_Verifier {
  public static final void verify(Verifiable verifiableObj,
      final Map<Class<?>,? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof Ticker)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TickerListFrameParams.Ticker");
    }
    Ticker objInstance = (Ticker)verifiableObj;

     // The returned name and symbol are dropped without any null or format check.
     objInstance.getName();
     objInstance.getSymbol();
  }
}
