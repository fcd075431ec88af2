/*
 * Produces a label of space-separated key/version entries. create joins the registered
 * FeatureDescriptor set once into joinedKeys, and describe appends the features that
 * FeatureSource.instance() reports on each call.
 */
package app.feature;

import java.util.Iterator;
import java.util.Set;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public class SetLabelProvider implements Describable {

	public final String joinedKeys;
	public final FeatureSource source;

	public SetLabelProvider(Set<FeatureDescriptor> keys, FeatureSource source) {
		joinedKeys = joinEntries(keys);
		this.source = source;
	}

	public static Component buildDescriptor() {
		return Component
				.builder(Describable.class)
				.add(Dependency.setOf(FeatureDescriptor.class))
				.factory(container -> create(container))
				.build();
	}

	public static Describable create(ComponentContainer container) {
		return new SetLabelProvider(
			container.setOf(FeatureDescriptor.class), FeatureSource.instance());
	}

	/**
	 * Example: entries (a,1) and (b,2) give "a/1 b/2". A space is added only when another entry
	 * follows, so an empty set gives "".
	 */
	public static String joinEntries(Set<FeatureDescriptor> set) {
		StringBuilder builder = new StringBuilder();
		Iterator<FeatureDescriptor> it = set.iterator();
		while (it.hasNext()) {
			FeatureDescriptor feature = it.next();
			builder
			.append(feature.getKey())
			.append('/')
			.append(feature.getVersion());
			if (it.hasNext())
				builder.append(' ');
		}
		return builder.toString();
	}

	@Override
	public String describe() {
		// With no extra features the joined keys are returned alone, so there is no trailing
		// space.
		if (source.features().isEmpty()) {
			return joinedKeys;
		} else {
			return joinedKeys + " " + joinEntries(source.features());
		}
	}

}
