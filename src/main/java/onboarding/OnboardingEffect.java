/*
 * Defines the one-shot onboarding UI effects, Continue and Close, each a field-free singleton
 * reached through its INSTANCE.
 */
package onboarding;

import com.sylavel.taus.common.UiEffect;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OnboardingEffect implements UiEffect {
  /**
   * The marker is ignored; it only selects this overload, which subclasses call with null to reach
   * the no-argument constructor.
   */
  public OnboardingEffect(DefaultConstructorMarker marker) {
    this();
  }

  public OnboardingEffect() {
  }

  public static final class Continue extends OnboardingEffect {
    public static final Continue INSTANCE = new Continue();

    public Continue() {
      super(null);
    }
  }

  public static final class Close extends OnboardingEffect {
    public static final Close INSTANCE = new Close();

    public Close() {
      super(null);
    }
  }
}
