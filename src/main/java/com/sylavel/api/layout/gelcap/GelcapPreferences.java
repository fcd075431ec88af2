/*
 * Static accessors over one private SharedPreferences file. It stores per-edition revisions and
 * download flags, content update times, the cached catalog JSON with its timestamp, and the
 * catalog domain. Every method first calls ensurePreferences, which opens the file once and keeps
 * it in a static field, so later Context arguments are not used to open it. Each writer commits
 * synchronously, and readers fall back to 0, false or null when a key was never written.
 */
package com.sylavel.api.layout.gelcap;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.layout.R;

@Deprecated
public class GelcapPreferences {
	
	protected static String SHARED_PREFERENCES_TAB = "gelcap_pref";

	/**
	 * Shared by all calls; stays null until the first method runs.
	 */
	private static SharedPreferences preferences = null;

	private static void ensurePreferences(Context ctx) {
		if( preferences == null  ) {
			preferences = ctx.getSharedPreferences(SHARED_PREFERENCES_TAB, Context.MODE_PRIVATE);
		}
	}
	
	public static long getLastRevision(Context ctx, String keyWord, EditionT3.GroupToDownload group, Edition.Type type) {
		ensurePreferences(ctx);
		return preferences.getLong(buildRevisionKey(keyWord, group, type), 0);
	}
	
	private static String buildRevisionKey(String keyWord, EditionT3.GroupToDownload group, Edition.Type type) {
		// For keyWord "ed1", a group whose getName gives G, and a type named T, the key is
		// "ed1/G/T".
		return new StringBuilder(keyWord).append( "/" ).append(group.getName()).append("/").append(type.name).toString();
	}

	public static void setLastRevision(Context ctx, String keyWord, EditionT3.GroupToDownload group, long revision, Edition.Type type) {
		ensurePreferences(ctx);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(buildRevisionKey(keyWord, group, type), revision);
		// commit writes on the calling thread before returning; its success result is not used.
		editor.commit();
	}

	public static boolean isEditionFullyDownloaded(Context ctx, String keyWord, Edition.Type type) {
		ensurePreferences(ctx);
		return preferences.getBoolean(buildDownloadedKey(keyWord, type), false);
	}

	private static String buildDownloadedKey(String keyWord, Edition.Type type) {
		// For keyWord "ed1" and a type named T, the key is "ed1/downloaded/T".
		return new StringBuilder(keyWord).append( "/" ).append("downloaded").append("/").append(type.name).toString();
	}

	public static void editionIsFullyDownloaded(Context ctx, String keyWord, Edition.Type type, boolean isDownloaded) {
		ensurePreferences(ctx);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(buildDownloadedKey(keyWord, type), isDownloaded);
		editor.commit();
	}

	public static Long getLastTimeUpdated(Context ctx, String url) {
		ensurePreferences(ctx);
		// The key is the fixed prefix joined directly to the URL, so each URL has its own entry.
		return preferences.getLong("LAST_TIME_CONTENT_UPDATED" + url, 0);
	}

	public static void setLastTimeUpdated(Context ctx, String url, long time ) {
		ensurePreferences(ctx);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong("LAST_TIME_CONTENT_UPDATED" + url, time);
		editor.commit();
	}

	public static void setLastTimeStartedUpdating(Context ctx, long time)
	{
		ensurePreferences(ctx);
		SharedPreferences.Editor editor =  preferences.edit();
		editor.putLong("LAST_TIME_CONTENT_UPDATE_STARTED", time);
		editor.commit();
	}

	public static Long getLastTimeStartedUpdating(Context ctx)
	{
		ensurePreferences(ctx);
		return preferences.getLong("LAST_TIME_CONTENT_UPDATE_STARTED",0);
	}

	public static String getCatalog(Context ctx) {
		ensurePreferences(ctx);
		return preferences.getString("CATALOG", null);
	}

	public static long getCatalogLastTimeUpdated(Context ctx) {
		ensurePreferences(ctx);
		return preferences.getLong("CATALOG_UPDATED", 0);
	}

	/**
	 * The catalog text and its time change together in one commit. A null catalog removes the
	 * CATALOG entry, so getCatalog then returns null.
	 */
	public static void storeCatalog(Context ctx, String catalog, long timeCatalogUpdated) {
		ensurePreferences(ctx);
		SharedPreferences.Editor editor =  preferences.edit();
		editor.putString("CATALOG", catalog);
		editor.putLong("CATALOG_UPDATED", timeCatalogUpdated);
		editor.commit();
	}

	/** Gets the domain from where edition or catalog will be downloaded from. */

	public static String getCatalogDomain( Context context ) {
		ensurePreferences(context);
		// A stored domain overrides the catalog_domain resource. The default resource is read
		// through NewsKit's context, not the one passed in.
		return preferences.getString("CATALOG_DOMAIN", NewsKit.getContext().getResources().getString(R.string.catalog_domain));
	}

	public static void setCatalogDomain(Context ctx, String domain) {
		ensurePreferences(ctx);
		SharedPreferences.Editor editor =  preferences.edit();
		editor.putString("CATALOG_DOMAIN", domain);
		editor.commit();
	}

	/**
	 * Writes the flag that isDownloadingBase reads; the two methods have different names but share
	 * this key.
	 */
	public static void downloadingFirstEdition(Context ctx, boolean isDownloadingFirstEdition) {
		ensurePreferences(ctx);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("EDITION_FIRST_DOWNLOADING", isDownloadingFirstEdition);
		editor.commit();
	}

	public static boolean isDownloadingBase(Context ctx) {
		ensurePreferences(ctx);
		return preferences.getBoolean("EDITION_FIRST_DOWNLOADING", false);
	}

	/**
	 * Writes the flag that isDownloadingFull reads.
	 */
	public static void downloadingFullEdition(Context ctx, boolean isDownloadingFullEdition) {
		ensurePreferences(ctx);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("EDITION_ALL_DOWNLOADING", isDownloadingFullEdition);
		editor.commit();
	}

	public static boolean isDownloadingFull(Context ctx) {
		ensurePreferences(ctx);
		return preferences.getBoolean("EDITION_ALL_DOWNLOADING", false);
	}
	
}
