package com.sylavel.api.config;

/**
 * One config state change, as the older form of the status callback receives it.
 */
public class ConfigStatus {
    public final ConfigStateChangedListener.ConfigState state;
    public final ConfigStateChangedListener.ConfigLoadState loadState;
    public final Exception exception;

    public ConfigStatus(ConfigStateChangedListener.ConfigState state, ConfigStateChangedListener.ConfigLoadState loadState, Exception exception) {
        this.state = state;
        this.loadState = loadState;
        this.exception = exception;
    }
}
