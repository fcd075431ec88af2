package com.news.screens.preferences;

import io.reactivex.functions.Predicate;

/**
 * Lets through the changes of one preference key.
 */
final class KeyFilter implements Predicate<String> {
    private final String key;

    KeyFilter(String key) {
        this.key = key;
    }

    @Override
    public boolean test(String changedKey) {
        return key.equals(changedKey);
    }
}
