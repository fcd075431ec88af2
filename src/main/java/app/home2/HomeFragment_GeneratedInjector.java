/*
 * Contract the fragment component is cast to so it can inject a HomeFragment.
 */
package app.home2;

import com.sylavel.theaustralian.ui.home.HomeFragment;

public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
