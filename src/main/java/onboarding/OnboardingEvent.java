/*
 * Lists the events the onboarding screen can receive as UiEvent implementations. Three of them
 * carry data: loaded user info, the start of a load, and the subscription result. They compare and
 * hash by their fields, so two events with equal data are equal. The rest are field-free
 * singletons.
 */
package onboarding;

import com.sylavel.taus.common.UiEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface OnboardingEvent extends UiEvent {
  /**
   * Carries the token from a user-info load together with whether this is the initial launch.
   */
  public final class UserInfoLoaded implements OnboardingEvent {
    public final String idToken;

    public final boolean initLaunch;

    public UserInfoLoaded(String idToken, boolean initLaunch) {
      // A null token throws here at construction, which is what lets hashCode call
      // idToken.hashCode() without a null guard.
      Intrinsics.checkNotNullParameter(idToken, "idToken");
      this.idToken = idToken;
      this.initLaunch = initLaunch;
    }

    // Default-argument constructor: bit 2 of the mask makes initLaunch false
    public UserInfoLoaded(String idToken, boolean initLaunch, int mask, DefaultConstructorMarker marker) {
      // With mask 2 and initLaunch true, the result has initLaunch false; mask 0 or mask 1 keeps
      // the passed value, since only bit 2 is tested.
      this(idToken, (mask & 2) != 0 ? false : initLaunch);
    }

    public final String getIdToken() {
      return idToken;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof UserInfoLoaded)) return false;
      UserInfoLoaded that = (UserInfoLoaded) other;
      if (!Intrinsics.areEqual(idToken, that.idToken)) return false;
      if (initLaunch != that.initLaunch) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = (idToken.hashCode());
      // The same token with different flags gives hashes that differ by 6, because
      // Boolean.hashCode returns 1231 for true and 1237 for false.
      result = 31 * result + Boolean.hashCode(initLaunch);
      return result;
    }

    @Override
    public String toString() {
      return "UserInfoLoaded(idToken=" + (idToken) + ", initLaunch=" + (initLaunch) + ")";
    }
  }

  public final class Dismiss implements OnboardingEvent {
    /**
     * No equals override is defined, so equality is identity and only the INSTANCE object matches
     * itself; the same holds for Retry, Skip and Start.
     */
    public static final Dismiss INSTANCE = new Dismiss();
  }

  public final class Retry implements OnboardingEvent {
    public static final Retry INSTANCE = new Retry();
  }

  public final class Skip implements OnboardingEvent {
    public static final Skip INSTANCE = new Skip();
  }

  /**
   * Equality and hash depend only on the subscription flag, so any two results with the same flag
   * are interchangeable; for true, hashCode returns 1231.
   */
  public final class OnboardingResult implements OnboardingEvent {
    public final boolean isSubscribed;

    public OnboardingResult(boolean isSubscribed) {
      this.isSubscribed = isSubscribed;
    }

    public final boolean isSubscribed() {
      return isSubscribed;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof OnboardingResult)) return false;
      OnboardingResult that = (OnboardingResult) other;
      if (isSubscribed != that.isSubscribed) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = Boolean.hashCode(isSubscribed);
      return result;
    }

    @Override
    public String toString() {
      return "OnboardingResult(isSubscribed=" + (isSubscribed) + ")";
    }
  }

  /**
   * Signals that a user-info load has begun; it shares the initLaunch flag with UserInfoLoaded but
   * carries no token.
   */
  public final class LoadingUserInfo implements OnboardingEvent {
    public final boolean initLaunch;

    public LoadingUserInfo(boolean initLaunch) {
      this.initLaunch = initLaunch;
    }

    // Default-argument constructor: bit 1 of the mask makes initLaunch false
    public LoadingUserInfo(boolean initLaunch, int mask, DefaultConstructorMarker marker) {
      // Here bit 1, not bit 2, selects the default because initLaunch is the only defaultable
      // parameter; mask 1 with true yields false.
      this((mask & 1) != 0 ? false : initLaunch);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof LoadingUserInfo)) return false;
      LoadingUserInfo that = (LoadingUserInfo) other;
      if (initLaunch != that.initLaunch) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = Boolean.hashCode(initLaunch);
      return result;
    }

    @Override
    public String toString() {
      return "LoadingUserInfo(initLaunch=" + (initLaunch) + ")";
    }
  }

  /**
   * Field-free singleton like Dismiss, so it matches other events by identity only.
   */
  public final class Start implements OnboardingEvent {
    public static final Start INSTANCE = new Start();
  }
}
