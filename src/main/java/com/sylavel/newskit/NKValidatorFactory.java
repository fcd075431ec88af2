/*
 * Supplies RAVE with a validator for the models whose @Validated annotation names this factory,
 * handing out one shared static instance on every call.
 */
package com.sylavel.newskit;

import com.uber.rave.BaseValidator;
import com.uber.rave.ValidatorFactory;

public final class NKValidatorFactory implements ValidatorFactory {
  private static final NKValidatorFactory_Generated_Validator INSTANCE =
      new NKValidatorFactory_Generated_Validator();

  @Override
  public BaseValidator generateValidator() {
    return INSTANCE;
  }
}
