/*
 * Builds component registrations that each add a FeatureDescriptor to a set of descriptors.
 * keyedComponent registers a fixed key and version right away. contextualComponent declares a
 * required Context and defers to resolveFeature, which gets the version by passing the container's
 * Context to a Resolver when the component is created.
 */
package app.feature;

import android.content.Context;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public abstract class ComponentFactories {
	
	public static Component keyedComponent(String key, String version) {
		return Component.intoSet(
					FeatureDescriptor.of(key, version), 
					FeatureDescriptor.class);
	}

	public static Component contextualComponent(String boot, Resolver resolver) {
		return Component
				.intoSetBuilder(FeatureDescriptor.class)
				.add(Dependency.required(Context.class))
				.factory(container ->
					resolveFeature(boot, resolver, container))
				.build();
	}

	public static FeatureDescriptor resolveFeature(String key, Resolver componentStringResolver,
			ComponentContainer container) {
		return FeatureDescriptor.of(
						key,
						componentStringResolver.resolve(
								container.get(Context.class)));
	}

	public static interface Resolver {
		String resolve(Object context);
	}
}
