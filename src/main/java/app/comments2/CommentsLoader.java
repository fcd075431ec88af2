/*
 * Contract for loading the comments of a cid as a suspending call and for reacting to a piece of
 * selected text.
 */
package app.comments2;

import kotlin.coroutines.Continuation;

public interface CommentsLoader {
    Object loadComments(String cid, Continuation continuation);

    void onSelect(String selectText);
}
