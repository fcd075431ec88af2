/*
 * Holds the immutable onboarding screen state: optional web view metadata, a login-required dialog
 * flag, and three nullable Boolean flags for subscription, authentication and loading. Updates
 * build a new instance through copy or copy$default. Equality and hashing cover all five fields.
 */
package onboarding;

import com.sylavel.taus.common.UiState;

import app.webview.model.NAWebViewMetaData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingState implements UiState {
  public static final int $stable = NAWebViewMetaData.MAX_COOKIE_COUNT;

  /**
   * Like isAuthenticated and loading, this is a nullable Boolean where null differs from FALSE;
   * the default constructor supplies FALSE, so null appears only when passed explicitly.
   */
  public final Boolean hasSubscription;

  public final NAWebViewMetaData webViewMetaData;

  public final boolean showRequireLoginDialog;

  public final Boolean isAuthenticated;

  public final Boolean loading;

  public OnboardingState(NAWebViewMetaData webViewMetaData, boolean showRequireLoginDialog,
      Boolean hasSubscription, Boolean isAuthenticated, Boolean loading) {
    this.webViewMetaData = webViewMetaData;
    this.showRequireLoginDialog = showRequireLoginDialog;
    this.hasSubscription = hasSubscription;
    this.isAuthenticated = isAuthenticated;
    this.loading = loading;
  }

  // Default-argument constructor: each set mask bit replaces its argument with the default
  public OnboardingState(NAWebViewMetaData webViewMetaData, boolean showRequireLoginDialog,
      Boolean hasSubscription, Boolean isAuthenticated, Boolean loading, int mask, DefaultConstructorMarker marker) {
    // For example, mask 5 (bits 1 and 4) yields null metadata and hasSubscription FALSE, while the
    // other three arguments pass through unchanged.
    this((mask & 1) != 0 ? null : webViewMetaData, (mask & 2) != 0 ? false : showRequireLoginDialog,
        (mask & 4) != 0 ? Boolean.FALSE : hasSubscription,
        (mask & 8) != 0 ? Boolean.FALSE : isAuthenticated,
        (mask & 16) != 0 ? Boolean.FALSE : loading);
  }

  public final Boolean getHasSubscription() {
    return hasSubscription;
  }

  public final boolean getShowRequireLoginDialog() {
    return showRequireLoginDialog;
  }

  public final NAWebViewMetaData getWebViewMetaData() {
    return webViewMetaData;
  }

  public final Boolean getIsAuthenticated() {
    return isAuthenticated;
  }

  /**
   * No argument is null-checked, so the metadata and the three Boolean flags may each be null in
   * the new state.
   */
  public final OnboardingState copy(NAWebViewMetaData webViewMetaData,
      boolean showRequireLoginDialog, Boolean hasSubscription, Boolean isAuthenticated,
      Boolean loading) {
    return new OnboardingState(webViewMetaData, showRequireLoginDialog, hasSubscription, isAuthenticated, loading);
  }

  // Each set bit in changed keeps the current value instead of the given argument
  public static OnboardingState copy$default(OnboardingState onboardingState,
      NAWebViewMetaData webViewMetaData, boolean showRequireLoginDialog, Boolean hasSubscription,
      Boolean isAuthenticated, Boolean loading, int changed, Object other) {
    // With changed 29 (1+4+8+16), metadata, subscription, authentication and loading come from
    // onboardingState, and only showRequireLoginDialog is taken from the arguments.
    NAWebViewMetaData webView = (changed & 1) != 0 ? onboardingState.webViewMetaData : webViewMetaData;
    boolean requireDialog = (changed & 2) != 0 ? onboardingState.showRequireLoginDialog : showRequireLoginDialog;
    Boolean sub = (changed & 4) != 0 ? onboardingState.hasSubscription : hasSubscription;
    Boolean auth = (changed & 8) != 0 ? onboardingState.isAuthenticated : isAuthenticated;
    Boolean isLoading = (changed & 16) != 0 ? onboardingState.loading : loading;
    return onboardingState.copy(webView, requireDialog, sub, auth, isLoading);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OnboardingState)) return false;
    OnboardingState that = (OnboardingState) other;
    // Intrinsics.areEqual treats two nulls as equal and null against a value as unequal, so a null
    // flag never equals FALSE.
    if (!Intrinsics.areEqual(webViewMetaData, that.webViewMetaData)) return false;
    if (showRequireLoginDialog != that.showRequireLoginDialog) return false;
    if (!Intrinsics.areEqual(hasSubscription, that.hasSubscription)) return false;
    if (!Intrinsics.areEqual(isAuthenticated, that.isAuthenticated)) return false;
    if (!Intrinsics.areEqual(loading, that.loading)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null field contributes 0, consistent with equals treating two nulls as equal; each later
    // field is folded in as 31 times the running result plus its hash.
    int result = (webViewMetaData == null ? 0 : webViewMetaData.hashCode());
    result = 31 * result + Boolean.hashCode(showRequireLoginDialog);
    result = 31 * result + (hasSubscription == null ? 0 : hasSubscription.hashCode());
    result = 31 * result + (isAuthenticated == null ? 0 : isAuthenticated.hashCode());
    result = 31 * result + (loading == null ? 0 : loading.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "UIState(webViewMetaData=" + (webViewMetaData) + ", showRequireLoginDialog=" + (showRequireLoginDialog) + ", hasSubscription=" + (hasSubscription) + ", isAuthenticated=" + (isAuthenticated) + ", loading=" + (loading) + ")";
  }
}
