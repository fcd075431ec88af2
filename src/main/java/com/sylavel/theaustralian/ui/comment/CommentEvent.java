/*
 * Immutable event pairing a comment Content with the action Type that happened to it, plus an
 * optional string payload for that action.
 */
package com.sylavel.theaustralian.ui.comment;

import com.sylavel.theaustralian.livefyre.models.Content;

public class CommentEvent {
    private final Content content;
    private final Type type;
    private final String data;

    public CommentEvent(Content content, Type type, String data) {
        this.content = content;
        this.type = type;
        this.data = data;
    }

    public CommentEvent(Content content, Type type) {
        this.content = content;
        this.type = type;
        // Without the data argument, getData() returns null, so consumers must check it before
        // use.
        this.data = null;
    }

    public Content getContent() {
        return content;
    }

    public String getData() {
        return data;
    }

    public Type getType() {
        return type;
    }

    /**
     * Constants are lowercase, so name() and valueOf() use these exact spellings, such as
     * open_reply.
     */
    public enum Type {like, dislike, open_reply, hide_reply, close_reply, replied, new_comment, click}

}
