package com.news.screens.util;

/**
 * A non-null container for a pair of related objects.
 *
 * @param <F> type of the first related type
 * @param <S> type of the second related type
 */
public class Pair<F, S> {
    private final F first;
    private final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Equality that tolerates null: two nulls are equal, and null never equals a non-null value.
     */
    private static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static <F, S> Pair<F, S> create(F first, S second) {
        return new Pair<>(first, second);
    }

    @Override
    public boolean equals(Object o) {
        // Only the stored values are compared, not the generic types, so pairs with equal contents
        // match whatever their declared types.
        if (null == o || !(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> pair = (Pair<?, ?>) o;
        return areEqual(pair.first, first) && areEqual(pair.second, second);
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }

    @Override
    public int hashCode() {
        // Both elements must be non-null here or this throws NullPointerException; because XOR is
        // symmetric, (a, b) and (b, a) share a hash.
        int hashCode = first.hashCode();
        hashCode ^= second.hashCode();
        return hashCode;
    }
}
