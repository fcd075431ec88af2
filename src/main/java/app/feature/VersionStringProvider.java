/*
 * Returns the running Kotlin version as text, or null if the Kotlin classes cannot be loaded.
 */
package app.feature;

import kotlin.KotlinVersion;

public abstract class VersionStringProvider {
	
	public static String safeVersion() {
		try {
			return KotlinVersion.CURRENT.toString();
		} catch (NoClassDefFoundError e) {
			return null;
		}
	}
}
