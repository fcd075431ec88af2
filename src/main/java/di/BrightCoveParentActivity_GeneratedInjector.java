package di;

import com.sylavel.video.ui.BrightCoveParentActivity;

/**
 * The activity component implements this; inject() in the Hilt base class casts the component to
 * it.
 */
public interface BrightCoveParentActivity_GeneratedInjector {
    void injectBrightCoveParentActivity(BrightCoveParentActivity brightCoveParentActivity);
}
