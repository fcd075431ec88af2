/*
 * Maps string labels to subclasses of T. register stores or replaces a mapping, get returns the
 * class for a label or throws RegistryValueNotFoundException, and iteration walks the current
 * label and type pairs through a single entry object that each iterator rebinds at every step.
 */
package com.news.screens.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class TypeRegistry<T> implements Iterable<TypeRegistry.Entry<T>> {

    private final Map<String, Class<? extends T>> typesByLabel = new HashMap<>();

    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    public void register(String label, Class<? extends T> clazz) {
        // Replaces any type previously registered under the same label.
        typesByLabel.put(label, clazz);
    }

    public void register(Entry<T> entry) {
        register(entry.getLabel(), entry.getType());
    }

    /**
     * A label that was never registered, or was registered with a null class, throws instead of
     * returning null.
     */
    public Class<? extends T> get(String type) {
        Class<? extends T> clazz = typesByLabel.get(type);
        if (clazz != null) {
            return clazz;
        } else {
            throw new RegistryValueNotFoundException();
        }
    }

    @Override
    public Iterator<Entry<T>> iterator() {
        return new EntryIterator();
    }

    private class EntryIterator implements Iterator<Entry<T>> {

        private final Iterator<java.util.Map.Entry<String, Class<? extends T>>> entryIterator;
        /**
         * Every next() call on one iterator returns this same object, rebound to the new pair, so
         * callers must copy the label and type before advancing. Entries collected in a list would
         * all show the last pair.
         */
        private LabelTypeEntry reusableEntry;

        EntryIterator() {
            // Iterates the live map, so registering a new label while iterating makes the HashMap
            // iterator throw ConcurrentModificationException on the next step.
            entryIterator = typesByLabel.entrySet().iterator();
            reusableEntry = new LabelTypeEntry();
        }

        public Entry<T> nextEntry() {
            return reusableEntry.bind(entryIterator.next());
        }

        @Override
        public boolean hasNext() {
            return entryIterator.hasNext();
        }

        @Override
        public Entry<T> next() {
            return nextEntry();
        }

        private class LabelTypeEntry implements Entry<T> {

            private String label;
            private Class<? extends T> type;

            private Entry<T> bind(java.util.Map.Entry<String, Class<? extends T>> entry) {
                this.label = entry.getKey();
                this.type = entry.getValue();
                return this;
            }

            @Override
            public String getLabel() {
                // Throws NullPointerException only if a null label or class was registered.
                return Objects.requireNonNull(label);
            }

            @Override
            public Class<? extends T> getType() {
                return Objects.requireNonNull(type);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static class RegistryValueNotFoundException extends RuntimeException {
    }

    public interface Entry<T> {

        String getLabel();

        Class<? extends T> getType();
    }
}
