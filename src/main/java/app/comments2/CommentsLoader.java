package app.comments2;

import e40.d_2;

/**
 * loadComments takes a continuation last and returns Object. onSelect gets the selected text.
 */
public interface CommentsLoader {
    Object loadComments(String cid, d_2 continuation);

    void onSelect(String selectText);
}
