package com.sylavel.newskit.frame.audio;

import android.os.Binder;

/**
 * The binder AudioPlayerService returns from onBind: a bound client gets the service's
 * PlayerAdapter from it (AudioPlayerServiceManager casts the IBinder it is handed to this class).
 */
public class AudioBinder extends Binder {

    private final PlayerAdapter playerAdapter;

    public AudioBinder(PlayerAdapter playerAdapter) {
        this.playerAdapter = playerAdapter;
    }

    public PlayerAdapter getPlayerAdapter() {
        return playerAdapter;
    }
}
