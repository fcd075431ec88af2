package com.news.screens.user;

/**
 * The signed-in reader, as the {@link UserManager} gives it.
 */
public interface User {
    String getId();

    String getName();
}
