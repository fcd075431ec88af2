/*
 * Declares the single injection method that the fragment's component is cast to.
 */
package app.breach;

import com.sylavel.theaustralian.ui.breach.BreachFragment;

public interface BreachFragmentInjector {
  void injectBreachFragment(BreachFragment breachFragment);
}
