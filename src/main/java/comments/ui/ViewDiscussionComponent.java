package comments.ui;

import com.sylavel.comments.ui.ViewDiscussionActivity;

/**
 * The activity component implements this; inject() in the Hilt base class casts the component to
 * it.
 */
public interface ViewDiscussionComponent {
    void injectViewDiscussionActivity(ViewDiscussionActivity viewDiscussionActivity);
}
