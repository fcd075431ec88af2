package commentinjection;

import com.sylavel.theaustralian.ui.comment.ViewDiscussionActivity;

/**
 * The activity component implements this; inject() in the Hilt base class casts the component to
 * it.
 */
public interface ViewDiscussionActivity_GeneratedInjector {
    void injectViewDiscussionActivity(ViewDiscussionActivity viewDiscussionActivity);
}
