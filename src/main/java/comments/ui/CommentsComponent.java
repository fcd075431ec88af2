package comments.ui;

import com.sylavel.comments.ui.CommentsActivity;

/**
 * The activity component implements this; inject() in the Hilt base class casts the component to
 * it.
 */
public interface CommentsComponent {
    void injectCommentsActivity(CommentsActivity commentsActivity);
}
