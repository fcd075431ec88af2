package maininjection;

import com.sylavel.theaustralian.ui.main.MainActivity;

/**
 * The activity component implements this; inject() in the Hilt base class casts the component to
 * it.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
