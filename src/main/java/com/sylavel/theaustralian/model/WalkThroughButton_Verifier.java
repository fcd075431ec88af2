/*
 * A static verify method throws IllegalArgumentException unless the Verifiable is a
 * WalkThroughButton nested in WalkThroughConfig, then casts it and calls getText. Null fails the
 * instanceof test, so a null argument throws as well.
 */
package com.sylavel.theaustralian.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class WalkThroughButton_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof com.sylavel.theaustralian.model.WalkThroughConfig.WalkThroughButton)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of WalkThroughConfig.WalkThroughButton");
    }
    final com.sylavel.theaustralian.model.WalkThroughConfig.WalkThroughButton obj = (com.sylavel.theaustralian.model.WalkThroughConfig.WalkThroughButton) verifiableObj;
    obj.getText();
  }
}
