/*
 * Represents a web view's load status as one of three field-free singletons: Initial, Loaded and
 * Failed. None overrides equals, so a state is matched by type or by identity against its
 * INSTANCE.
 */
package webview2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WebViewState {
  public WebViewState(DefaultConstructorMarker marker) {
    this();
  }

  public WebViewState() {
  }

  public static final class Initial extends WebViewState {
    public static final Initial INSTANCE = new Initial();

    public Initial() {
      super(null);
    }
  }

  public static final class Loaded extends WebViewState {
    public static final Loaded INSTANCE = new Loaded();

    public Loaded() {
      super(null);
    }
  }

  public static final class Failed extends WebViewState {
    public static final Failed INSTANCE = new Failed();

    public Failed() {
      super(null);
    }
  }
}
