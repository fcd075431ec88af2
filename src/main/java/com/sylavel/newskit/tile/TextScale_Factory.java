/*
 * Builds a TextScale by calling its no-argument constructor and then filling its preference field
 * through the members injector, making a new instance on every get.
 */
package com.sylavel.newskit.tile;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TextScale_Factory implements Factory<TextScale> {
  private final MembersInjector<TextScale> textScaleMembersInjector;

  public TextScale_Factory(MembersInjector<TextScale> textScaleMembersInjector) {  
    assert textScaleMembersInjector != null;
    this.textScaleMembersInjector = textScaleMembersInjector;
  }

  @Override
  public TextScale get() {  
    TextScale instance = new TextScale();
    // Injection has to follow construction, since the constructor sets nothing and textScale stays
    // null until here.
    textScaleMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TextScale> create(MembersInjector<TextScale> textScaleMembersInjector) {  
    return new TextScale_Factory(textScaleMembersInjector);
  }
}
