package com.sylavel.api.config;

import android.content.Context;

import com.sylavel.api.config.ConfigStateChangedListener.ConfigLoadState;
import com.sylavel.api.config.ConfigStateChangedListener.ConfigState;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the main Config class used for communication with the Config API backend.
 * 
 */
public final class Config {
	
	private static Config instance = null;

	Logger log = LoggerFactory.getLogger(Config.class);

	private ConfigStorage storage;

	private String bundleId;

	private String appVersion;

	private String apiKey;

	/**
	 * Listeners are called in the order they were added. The same listener added twice is called
	 * twice.
	 */
	private List<ConfigStateChangedListener> listeners = new ArrayList<ConfigStateChangedListener>();

	public ConfigWrapper configWrapper;
	
	/**
	 * Public constructor used to create a {@link Config} instance.
	 * 
	 * @param storage
	 *            - the {@link ConfigStorage} holding the stored config
	 * @param apiKey
	 *            - your API key.
	 * @param bundleId
	 *            - the bundle ID of the app
	 * @param appVersion
	 *            - the version of the app
	 */
	public Config(ConfigStorage storage, String apiKey, String bundleId,
			String appVersion) throws ConfigApiException {

		// Both values are later used unguarded by isConfigMatching and in the request URL, so they
		// are rejected here.
		if (appVersion == null || bundleId == null) {
			throw new ConfigApiException(
					"appVersion or bundleId can not be null");
		}

		configWrapper = new ConfigWrapper(storage);
		this.storage = storage;
		this.apiKey = apiKey;
		this.bundleId = bundleId;
		this.appVersion = appVersion;
		

	}

	/**
	 * Get the URL from Person.
	 * 
	 * @param requestPersonURL
	 *            - One constant from {@link RequestPersonURL} ().
	 * @return {@link String}
	 * @see RequestPersonURL
	 * @see String
	 */

	public final String getPersonURL(RequestPersonURL requestPersonURL)
			throws ConfigApiException {

		checkConfig();

		return configWrapper.getPersonURL(requestPersonURL);
	}

	/**
	 * Get the URL from Category.
	 * 
	 * @param requestCategoryURL
	 *            - One constant from {@link RequestCategoryURL} ().
	 * @return {@link String}
	 * @see RequestCategoryURL
	 * @see String
	 */

	public final String getCategoryURL(RequestCategoryURL requestCategoryURL)
			throws ConfigApiException {

		checkConfig();

		return configWrapper.getCategoryURL(requestCategoryURL);
	}

	/**
	 * Get the URL from Content.
	 * 
	 * @param requestContentURL
	 *            - One constant from {@link RequestContentURL} ().
	 * @return {@link String}
	 * @see RequestContentURL
	 * @see String
	 */

	public final String getContentURL(RequestContentURL requestContentURL)
			throws ConfigApiException {

		checkConfig();

		return configWrapper.getContentURL(requestContentURL);
	}

	/**
	 * Get the URL from Preferences.
	 * 
	 * @return {@link String}
	 * @see String
	 */

	public final String getPreferencesURL() throws ConfigApiException {

		checkConfig();

		return configWrapper.getPreferencesURL();
	}

	/**
	 * This runs as a background task, so a ready, matching config fires no callbacks. A missing,
	 * stale or mismatched config is downloaded on the caller's thread, which can block for the
	 * HTTP timeouts.
	 */
	public final void checkConfig() {

		boolean firstTime = false;
		loadConfigSync(firstTime, true);

	}

	/**
	 * When firstTime is true, the stored config is not read and an unforced refresh runs.
	 * Otherwise the stored config is read once if none is set. Foreground callers with a stale or
	 * mismatched stored copy get MISMATCH or EXPIRED, then a forced download.
	 */
	final protected void loadConfigSync(boolean firstTime, boolean backgroundTask) {

		// This stays true only in the foreground branch where a stored config exists. Every other
		// path does an unforced refresh, and that refresh re-checks readiness under the lock.
		boolean refresh = true;

		if (firstTime) {

			refreshConfig(false, backgroundTask);

		} else {

			// Whether a stored config was just loaded
			boolean loaded = false;
			// The set-check and the load share one lock so that two threads cannot both read
			// storage.
			synchronized (configWrapper) {

				// Get the stored config (could be an old version)
				if (!configWrapper.isConfigSet()) {
					try {

						configWrapper.loadStoredConfig();
						loaded = true;

					} catch (ConfigApiException e) {

						// The config stays unset, so the checks below fall through to a download.
						log.warn("Loading config failed", e);

					}
				}
			}

			// If the local config is not ready or if it does not match client
			// information
			if (!isReady() || !isConfigMatching()) {

				// Config is not ready but a version exists
				if (!backgroundTask && configWrapper.isConfigSet()) {
					log.info("Config is not ready but a version exists");

					// The config is set here, so if it matches it must be expired. One of these
					// two notifications always fires.
					if (!isConfigMatching()) {

						notifyListeners(ConfigState.CONFIG_LOADED,
								ConfigLoadState.MISMATCH, null);
						log.info("Config version or bundleID is different");

					} else if (!isConfigFresh()) {

						notifyListeners(ConfigState.CONFIG_LOADED,
								ConfigLoadState.EXPIRED, null);
						log.info("Config has expired");
					}

				} else {

					refresh = false;
				}

				log.info("Trying to download a new one");
				// An unforced refresh returns early if another thread made the config ready in the
				// meantime.
				refreshConfig(refresh, backgroundTask);

			} else {

				// This is true only when this call read storage, so CACHED fires once per stored
				// load and not on every checkConfig.
				if (loaded) {

					// If config was just loaded
					log.info("Config is ready");

					notifyListeners(ConfigState.CONFIG_LOADED,
							ConfigLoadState.CACHED,  null);
				}

			}
		}

	}

	/**
	 * The load state and exception may be null. Listeners must not add or remove listeners from
	 * inside the callback, because the ArrayList iterator would throw
	 * ConcurrentModificationException.
	 */
	private void notifyListeners(ConfigState loaded,
			ConfigLoadState new1,  Exception e) {

		Iterator<ConfigStateChangedListener> refs = listeners.iterator();

		while (refs.hasNext()) {

			ConfigStateChangedListener configStateChangedListener = refs.next();
			configStateChangedListener.onConfigStateChanged(loaded, new1,
					 e);

		}

	}

	/**
	 * The whole check, download and update runs under the wrapper lock, so concurrent refreshes
	 * are serialised and listeners are called while the lock is held. Background runs stay silent
	 * unless the config changed.
	 */
	private void refreshConfig(boolean force, boolean backgroundTask) {

		// Holds either the download failure or the parse failure, and is passed on to listeners.
		ConfigApiException configException = null;
		
		synchronized (configWrapper) {

			// Config is ready and client info match so no refresh needed
			if (!force && isReady() && isConfigMatching()) {

				if (!backgroundTask) {
					notifyListeners(ConfigState.CONFIG_LOADED, ConfigLoadState.CACHED,
							 null);
				}

				log.info("Config is already ready");

			} else {

				// try to fetch
				String jObject = null;
				try {
					// Try to load and update Config
					jObject = fetchConfig();

				} catch (ConfigApiException e) {
					log.warn("Failed fetching new config, app version: "
							+ appVersion, e);
					configException = e;

				}

				if (jObject != null) {
					log.info("Found a config");

					// This stays false when updateConfig throws, so a parse failure is reported
					// through the "not changed" branch.
					boolean hasChanged = false;

					try {
						// Update the config and check if it has changed
						hasChanged = configWrapper.updateConfig(jObject);
					} catch (ConfigApiException e) {

						configException = e;
						log.warn("Parsing config failed", e);
					}

					if (hasChanged) {
						log.info("Config updated and has changed");
					} else {
						log.info("Config updated but no change");
					}

					if (hasChanged) {
						log.info("Config has changed");

						// A changed config is reported as CONFIG_CHANGED/NEW whatever the force
						// and background flags are.
						if (!backgroundTask && !force) {
							notifyListeners(ConfigState.CONFIG_CHANGED,
									ConfigLoadState.NEW,  configException);
							log.info("Fire callbacks as config changed and new");
						} else {
							notifyListeners(ConfigState.CONFIG_CHANGED,
									ConfigLoadState.NEW,  configException);
							log.info("Fire callbacks as config changed and new");
						}
					} else {
						log.info("Config has not changed");

						if (backgroundTask) {
							log.info("No notifications");
						} else {
							log.info("Notify callbacks");

							if (configException == null) {
								notifyListeners(ConfigState.CONFIG_LOADED,
										 null,  configException);

								log.info("Config loaded with no exception");
							} else {

								log.info("Config loaded with exception");

								// If a config is still held, this is a failed download with a
								// usable fallback. Otherwise nothing was ever loaded.
								if (configWrapper.isConfigSet()) {
									log.info("Config loaded with exception but config cached");
									notifyListeners(ConfigState.CONFIG_DOWNLOADING_FAILED,
											 null,  configException);
								} else {
									log.info("Config loaded with exception but no config cached");
									notifyListeners(ConfigState.CONFIG_LOADING_FAILED,
											 null,  configException);
								}

							}

						}
					}

				} else if (!backgroundTask) {

					if (configWrapper.isConfigSet()) {
						notifyListeners(ConfigState.CONFIG_DOWNLOADING_FAILED, null, configException);
					}
					else {
						notifyListeners(ConfigState.CONFIG_LOADING_FAILED, null, configException);
					}

				}
			}
		}
	}

	// Attempts to fetch config from Config API backend
	final protected String fetchConfig() throws ConfigApiException {

		log.info("Fetching new config from server");

		if (bundleId == null || appVersion == null) {
			throw new ConfigApiException(
					"Can not fetch new config from server because appBundleID or appVersion is null");
		}

		String link = "https://cdn.configservice.example/config/conf/?appBundleId=APP_BUNDLE_ID&appVersion=APP_VERSION&format=json&api_key=API_KEY";

		// Placeholders are replaced with the raw values, with no URL encoding.
		link = link.replace("APP_BUNDLE_ID", bundleId);
		link = link.replace("APP_VERSION", appVersion);
		link = link.replace("API_KEY", apiKey);

		DefaultHttpClient httpClient = new DefaultHttpClient();

		HttpParams params = httpClient.getParams();
		// The limit is 20 s to connect, then 20 s per socket read, so one fetch can take longer
		// than 20 s in total.
		int timeoutConnection = 20000;
		HttpConnectionParams.setConnectionTimeout(params, timeoutConnection);
		int timeoutSocket = 20000;
		HttpConnectionParams.setSoTimeout(params, timeoutSocket);

		HttpGet request = new HttpGet(link);
		HttpResponse response;

		String config;

		try {

			response = httpClient.execute(request);

			int responseCode = response.getStatusLine().getStatusCode();

			// Only codes that HttpStatusCode marks as successful are read. Other codes throw with
			// that table's message, or "Server error" if the code is not listed.
			if (HttpStatusCode.isSuccess(responseCode)) {

				HttpEntity entity = response.getEntity();

				config = EntityUtils.toString(entity);

			} else {

				throw new ConfigApiException(
						HttpStatusCode.getMessage(responseCode));
			}

		} catch (SocketTimeoutException e1) {

			// Retry in five minutes
			long updateAttemptIntervals = 1000 * 60 * 5;
			// 1000 * 60 * 5 = 300000 ms, so expiry is stored as now plus 300000 in epoch
			// milliseconds.
			Date date = new Date(System.currentTimeMillis() + updateAttemptIntervals);
			storage.setConfigExpires(date.getTime());

			throw new ConfigApiException("Error no connection found");

		} catch (ClientProtocolException e) {

			throw new ConfigApiException("Error on HTTP protocol");

		} catch (IOException e) {

			throw new ConfigApiException("Error no connection found");

		} finally {

			httpClient.getConnectionManager().shutdown();

		}

		return config;

	}

	/**
	 * Runs the same load through ConfigLoadTask with these flags.
	 */
	public final void loadConfig(boolean firstTime, boolean backgroundTask) {

		ConfigLoadTask task = new ConfigLoadTask(this, firstTime, backgroundTask);

		task.execute();
		
	}

	/**
	 * Clears the stored config string and the static instance.
	 */
	protected final void reset() {

		storage.setConfig(null);
		instance = null;
	}

	// Checks that version and bundle ID in the config matches the
	// appVersion/bundleID the client has
	private boolean isConfigMatching() {

		// A null version or bundle ID in the config counts as a mismatch.
		boolean configuration_version_matches = configWrapper.getAppVersion() != null
				&& appVersion.equals(configWrapper.getAppVersion());
		boolean configuration_bundle_id_matches = configWrapper.getBundleId() != null
				&& bundleId.equals(configWrapper.getBundleId());

		return configuration_version_matches && configuration_bundle_id_matches;
	}

	// Checks that a config is set and has not expired yet
	private boolean isConfigFresh() {
		long time_current_time_in_seconds;
		boolean configuration_set;
		boolean configuration_has_expired;

		// Expiry is compared in whole seconds. For example, 1700000000999 ms becomes 1700000000.
		// The config still counts as fresh when now equals the expiry.
		time_current_time_in_seconds = System.currentTimeMillis() / 1000;
		configuration_set = configWrapper.isConfigSet();
		configuration_has_expired = (time_current_time_in_seconds > configWrapper
				.getExpiryTime());

		return (configuration_set && !configuration_has_expired);
	}

	/**
	 * Checks if the config is set and fresh.
	 * 
	 * @return (boolean) true if the config is ready; otherwise false
	 */
	public final boolean isReady() {

		return configWrapper.isConfigSet() && isConfigFresh();
	}

	/**
	 * Get the map holding the configuration
	 *
	 * @return {@link Map}
	 */
	public final Map<String, Object> getConfig() {
		// This does not trigger a load. It returns whatever is in the wrapper now, or null if
		// parsing fails.
		if (configWrapper != null) {

			try {
				return configWrapper.getConfig();
			} catch (ConfigApiException e) {
				log.warn("Failed parsing the config", e);
			}

		}
		return null;
	}

	/**
	 * Get the news portion of the config
	 * 
	 * @return {@link Map}
	 */
	protected final Map<String, Object> getNewsConfig() {

		if (configWrapper != null) {

			try {
				return configWrapper.getNewsConfig();
			} catch (ConfigApiException e) {
				log.warn("Config is null?", e);
			}
		}

		return null;
	}

	/**
	 * Get the URL of the video.
	 * 
	 * @return {@link String}
	 */
	public final String getVideoURL(String token) throws ConfigApiException {

		checkConfig();

		return configWrapper.getVideoURL(token);
	}

	/**
	 * Get the last update of the config.
	 * 
	 * @return {@link long}
	 */
	public final long getLastUpdate(Context context) {

		return storage.getLastUpdate();
	}

	@Nullable
	public final String[] getSubscriptionsAvailable() {

		try {
			if (configWrapper.isConfigSet()) {
				
				return configWrapper.getSubscriptionsAvailable();
			}
		} catch (ConfigApiException e) {
			log.warn("Config is null?", e);
		}

		return null;
	}

	@Nullable
	public final String getSubscriptionActive() {

		try {
			if (configWrapper.isConfigSet()) {
				return configWrapper.getSubscriptionActive();
			}
		} catch (ConfigApiException e) {

			log.warn("Config is null?", e);
		}

		return null;
	}

	/**
	 * Get the expiry date of open token.
	 * 
	 * @return {@link long}
	 */
	public final long getExpiryOpenToken() throws ConfigApiException {

		checkConfig();

		return configWrapper.getExpiryOpenToken();
	}

	/**
	 * Get the expiry date of secure token.
	 * 
	 * @return {@link long}
	 */
	public final long getExpirySecureToken() throws ConfigApiException {

		checkConfig();

		return configWrapper.getExpirySecureToken();
	}

	/**
	 * Get the domain.
	 * 
	 * @return {@link String}
	 */
	public final String getDomain() {

		try {
			if (configWrapper.isConfigSet()) {
				return configWrapper.getDomain();
			}
		} catch (ConfigApiException e) {
			log.warn("Config is null?", e);
		}

		return null;
	}

	/**
	 * Get the list of domains.
	 * 
	 * @return array of {@link String}.
	 */
	public final String[] getDomains() {

		try {
			if (configWrapper.isConfigSet()) {
				return configWrapper.getDomains();
			}
		} catch (ConfigApiException e) {
			log.warn("Config is null?", e);
		}

		return null;
	}

	/**
	 * Get the Masthead from Newspaper(MastedId).
	 * 
	 * @return {@link String}.
	 */
	public final String getMasthead(String newspaper) {
		// Returns null when no config is set or the newspaper is unknown.
		if (configWrapper.isConfigSet() && configWrapper.mastheads.get(newspaper) != null) {
			
			return configWrapper.mastheads.get(newspaper).masthead;
		}

		return null;
	}

	/**
	 * Get the Masthead Icon from Newspaper(MastedId).
	 * 
	 * @return {@link String}.
	 */
	public final String getMastheadIcon(String newspaper) {
		if (configWrapper.isConfigSet() && configWrapper.mastheads.get(newspaper) != null) {
			
			return configWrapper.mastheads.get(newspaper).icon;
		}

		return null;
	}

	/**
	 * Get the Masthead Comment Site ID from Newspaper(MastedId).
	 * 
	 * @return {@link String}.
	 */
	public final String getMastheadCommentSiteID(String newspaper) {
		if (configWrapper.isConfigSet() && configWrapper.mastheads.get(newspaper) != null) {
			return configWrapper.mastheads.get(newspaper).commentSiteId;
		}

		return null;
	}

	/**
	 * Load DomainToMasthead to a dictionary and return dictionary count (if
	 * exist)
	 * 
	 * @return count (int)
	 * 
	 */
	public final int loadDomainToMasthead() {
		// Returns 0 when no config is set.
		if (configWrapper.isConfigSet()) {
			return configWrapper.loadDomainToMasthead();
		}

		return 0;
	}

	/**
	 * Get the force flag update.
	 * 
	 * @return {@link Boolean}
	 */
	public final boolean getUpdateForceFlag() {

		try {
			if (configWrapper.isConfigSet()) {
				return configWrapper.getUpdateForceFlag();
			}
		} catch (ConfigApiException e) {
			log.warn("Config is null?", e);
		}

		return false;
	}

	/**
	 * Get the update title.
	 * 
	 * @return {@link String}.
	 * @see String
	 */

	public final String getUpdateTitle() {

		try {
			if (configWrapper.isConfigSet()) {
				return configWrapper.getUpdateTitle();

			}
		} catch (ConfigApiException e) {
			log.warn("Config is null?", e);
		}

		return null;
	}

	/**
	 * Get the update description.
	 * 
	 * @return {@link String}
	 */

	public final String getUpdateDescription() {

		try {
			if (configWrapper.isConfigSet()) {
				return configWrapper.getUpdateDescription();
			}
		} catch (ConfigApiException e) {
			log.warn("Config is null?", e);
		}

		return null;
	}

	/**
	 * Get the update version.
	 * 
	 * @return {@link String}.
	 *
	 */

	public final String getUpdateVersion() {

		try {
			if (configWrapper.isConfigSet()) {
				return configWrapper.getUpdateVersion();
			}
		} catch (ConfigApiException e) {
			log.warn("Config is null?", e);
		}

		return null;
	}

	/**
	 * Check the config and return the flag of paywall if set on.
	 * 
	 * @return {@link Boolean}
	 */

	public final boolean isPaywallActivated() {

		try {
			if (configWrapper.isConfigSet()) {
				return configWrapper.isPaywallActivated();
			}
		} catch (ConfigApiException e) {
			log.warn("Config is null?", e);
		}

		// Defaults to true when no config is set or reading fails. showAdvertisement defaults to
		// false.
		return true;
	}

	/**
	 * Check the config and return the flag of ads if set on.
	 * 
	 * @return {@link Boolean}
	 */

	public final boolean showAdvertisement() {

		try {
			if (configWrapper.isConfigSet()) {
				return configWrapper.showAdvertisement();
			}
		} catch (ConfigApiException e) {
			log.warn("Config is null?", e);
		}

		return false;
	}

	/**
	 * Get ads url of config
	 * 
	 * @return {@link String}
	 */

	public final String getVideoAdsUrl() {

		try {
			if (configWrapper.isConfigSet()) {
				return configWrapper.getVideoAdsUrl();
			}
		} catch (ConfigApiException e) {

			log.warn("Config is null?", e);
		}

		return null;
	}

	/**
	 * Add ConfigStateChanged Listener
	 * 
	 * @param configStateChangedListener
	 *            - called by the Config API when config loads or failed loading
	 *            and downloading from backend (async)
	 */
	public final void addConfigStateChangedListener(
			ConfigStateChangedListener configStateChangedListener) {

		listeners.add(configStateChangedListener);

	}

	/**
	 * Remove ConfigStateChanged Listener
	 * 
	 * @param configStateChangedListener
	 *            - called by the Config API when config loads or failed loading
	 *            and downloading from backend (async)
	 */
	public final void removeConfigStateChangedListener(
			ConfigStateChangedListener configStateChangedListener) {

		// Removes only the first registration of a listener that was added more than once.
		listeners.remove(configStateChangedListener);

	}
	
}
