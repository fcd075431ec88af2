/*
 * Reads build metadata from a build.properties asset once, at construction.
 */
package com.sylavel.app.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class BuildInfo {

	private Properties properties = new Properties();

	public BuildInfo(Context context)  {
		// A missing or unreadable file is ignored, leaving the properties empty so every getter
		// returns "unknown".
		try (InputStream in = context.getAssets().open("build.properties")) {
			properties.load(in);
		} catch (IOException ignore) {
		}
	}

	public String getBuildNumber() {
		return properties.getProperty("buildNumber", "unknown");
	}

	public String getBranch() {
		return properties.getProperty("branch", "unknown");
	}

	public String getRevision() {
		return properties.getProperty("revision", "unknown");
	}
}
