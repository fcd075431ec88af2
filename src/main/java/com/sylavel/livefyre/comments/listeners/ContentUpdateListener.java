/*
 * Callback contract for comment content: one call reports four string sets of added, changed,
 * deleted and invalidated entries, and another asks for an author's image to be loaded.
 */
package com.sylavel.livefyre.comments.listeners;

import java.util.HashSet;

/**
 * listener for comment-scrollable content update
 */
public interface ContentUpdateListener {

    public void onDataUpdate(HashSet<String> addedList, HashSet<String> changedList, HashSet<String> deletedList, HashSet<String> invalidatedList);

    public void loadImage(String authorId);
}
