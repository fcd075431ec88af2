/*
 * Maps a list index to whatever the key function returns for the item at that index, turning an
 * item-based selector into the index-based form that LazyColumn's items() takes.
 * FeatureListBuilder pairs it with NullKeySelector, so every index yields null.
 */
package app.onboarding.ui;

import app.feature2.FeatureItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeatureItemTypeMapper extends Lambda implements Function1 {
    public final Function1<? super FeatureItem, ? extends Object> $key;
    public final List<FeatureItem> $features;

    public FeatureItemTypeMapper(Function1<? super FeatureItem, ? extends Object> key, List<FeatureItem> features) {
        super(1);
        this.$key = key;
        this.$features = features;
    }

    public final Object invoke(int index) {
        return this.$key.invoke(this.$features.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
