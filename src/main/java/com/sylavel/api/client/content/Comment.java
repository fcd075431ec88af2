/*
 * Builds a flat list of comments from a JSON document whose comment tree sits under
 * headDocument.content. Author details are looked up in headDocument.authors by author id.
 * Recursion walks the tree depth-first, so each reply follows its parent and carries a level one
 * deeper. Each Comment holds its text, parent id, nesting level, update time and author data, and
 * formats the time as a relative span.
 */
package com.sylavel.api.client.content;

import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Comment {

    private String message;
    private String parent;
    private int level;
    private long updated;
    private final String authorName;
    private final String authorAvatarURL;

    public Comment(String message, String parent, int level,
            long updated, String authorName, String authorAvatarURL) {
        super();
        this.message = message;
        this.parent = parent;
        this.level = level;
        this.updated = updated;
        this.authorName = authorName;
        // An empty avatar URL, which the parser passes when no author is found, is stored as null,
        // so a missing avatar always reads as null.
        this.authorAvatarURL = (authorAvatarURL == null || authorAvatarURL.length() == 0) ? null: authorAvatarURL;
    }

    public String getAuthorAvatarURL() {
        return authorAvatarURL;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getMessage() {
        return message;
    }

    public String getParent() {
        return parent;
    }

    public int getLevel() {
        return level;
    }

    public long getUpdated() {
        return updated;
    }

    public String getPostedTimeAgoFormatted() {
        String timeAgo = "";

        if(updated != 0) {
            // Multiplying by 1000 turns the stored seconds into the milliseconds DateUtils
            // expects; an updated value of 0 yields an empty string.
            timeAgo +=  DateUtils.getRelativeTimeSpanString(updated * 1000);
        }
        return timeAgo;
    }

    public static List<Comment> listFromJson(JSONObject headDocument) {
        ArrayList<Comment> commentList = new ArrayList<Comment>();
        JSONObject metaDocument = headDocument.optJSONObject("headDocument");
        if(metaDocument != null) {
            JSONArray contentTree = metaDocument.optJSONArray("content");
            if(contentTree != null) {
                JSONObject authors = metaDocument.optJSONObject("authors");
                addComments(commentList, contentTree, 0, authors);
                return commentList;
            }
        }
        // Null when headDocument or its content array is missing; an empty content array gives an
        // empty list instead.
        return null;
    }

    private static void addComments(List<Comment> commentList,
            JSONArray content, int level, JSONObject authors) {
        for(int x = 0; x < content.length(); x++) {
            JSONObject comment = content.optJSONObject(x);
            // Only comments with vis equal to 1 and a non-empty bodyHtml are kept, and a skipped
            // comment's replies are skipped with it.
            if(comment != null && comment.optInt("vis") == 1) {
                if(comment.optJSONObject("content") != null &&
                   comment.optJSONObject("content").optString("bodyHtml").length() > 0) {
                    String message = comment.optJSONObject("content").optString("bodyHtml");
                    String parent = comment.optJSONObject("content").optString("parentId");
                    long updated = comment.optJSONObject("content").optLong("updatedAt");

                    String authorId = comment.optJSONObject("content").optString("authorId");
                    // optString gives an empty string for absent keys, so an unknown author leaves
                    // both fields empty.
                    String authorName = "";
                    String authorAvatarURL = "";
                    if(authorId != null && authorId.length() > 0 && authors != null) {
                        JSONObject author = authors.optJSONObject(authorId);
                        if(author != null) {
                            authorName = author.optString("displayName");
                            authorAvatarURL = author.optString("avatar");
                        }
                    }
                    commentList.add(new Comment(message, parent, level,
                            updated, authorName, authorAvatarURL));

                    if(comment.optJSONArray("childContent") != null) {
                        // Replies are added right after their parent, e.g. a top-level comment is
                        // level 0, its replies 1 and theirs 2.
                        Comment.addComments(commentList, comment.optJSONArray("childContent"), level + 1, authors);
                    }
                }
            }
        }
    }
}
