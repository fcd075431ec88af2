package com.sylavel.api.client;

/**
 * Variables for the Log Level
 */
public enum LogLevel {
    /**
     * No log messages are shown
     */
    NONE,
    /**
     * All the log messages are shown
     */
    VERBOSE,
    /**
     * Info and Error log messages are shown
     */
    INFO,
    /**
     * Warning and Error log messages are shown
     */
    WARNING,
    /**
     * Only Error log messages are shown
     */
    ERROR;

    /**
     * Check if the log for the current level has to be shown
     * @param logLevel - log level of the NewsKit library
     * @param currentLevel - log level to the processed
     * @return true to show the log, false to not show
     */
    public static boolean showLog(final LogLevel logLevel, final LogLevel currentLevel)
    {
        // NONE hides everything and VERBOSE shows everything. INFO and ERROR show an exact
        // match. INFO and WARNING also admit ERROR. Any other combination returns false.
        boolean result = false;
        if (logLevel != NONE) {
            if (logLevel == VERBOSE) {
                result = true;
            } else if ((logLevel == currentLevel || logLevel == INFO) && (currentLevel == ERROR || currentLevel == INFO)) {
                result = true;
            } else if (logLevel == WARNING && (currentLevel == WARNING || currentLevel == ERROR)) {
                result = true;
            }
        }
        return result;
    }
}
