/*
 * Supplies the match-to-text mapping used while collecting tag names in parseImageEmbed.
 */
package app.calvinex;

import kotlin.text.MatchResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps a regex match to its matched text
public final class ValueExtractor extends Lambda implements Function1 {
    /**
     * A single shared instance is used, since the mapping holds no state.
     */
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    public ValueExtractor() {
        super(1);
    }

    public final String extractValue(MatchResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getValue();
    }

    @Override
    public Object invoke(Object o) {
        return extractValue((MatchResult) o);
    }
}
