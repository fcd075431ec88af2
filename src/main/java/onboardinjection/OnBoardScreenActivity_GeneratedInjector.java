package onboardinjection;

import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity;

/**
 * The activity component implements this; inject() in the Hilt base class casts the component to
 * it.
 */
public interface OnBoardScreenActivity_GeneratedInjector {
    void injectOnBoardScreenActivity(OnBoardScreenActivity onBoardScreenActivity);
}
