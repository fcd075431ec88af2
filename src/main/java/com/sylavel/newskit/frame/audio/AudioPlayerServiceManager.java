/*
 * Starts and binds AudioPlayerService from client code and passes the bound PlayerAdapter to
 * registered connection listeners. play starts the service in the foreground and binds to it;
 * reAttach binds only when the service's shared-preference flag says it is running; stop asks the
 * running service to stop through a local broadcast. A non-null playerAdapter marks the bound
 * state, and removing the last listener unbinds.
 */
package com.sylavel.newskit.frame.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.util.Util;

import java.util.HashSet;
import java.util.Set;

public class AudioPlayerServiceManager {

    /**
     * Created lazily on the first add; being a HashSet, it holds each listener once.
     */
    private Set<ServiceConnectionListener> connectionListeners;
    private final SharedPreferences sharedPreferences;
    private final Context context;
    private PlayerAdapter playerAdapter;

    public AudioPlayerServiceManager(Context context, SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.context = context;
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A binder of any other class would throw ClassCastException here.
            AudioBinder binder = (AudioBinder)service;
            playerAdapter = binder != null ? binder.getPlayerAdapter() : null;
            // Listeners are told only when a non-null adapter arrived.
            if (playerAdapter != null && connectionListeners != null) {
                for (ServiceConnectionListener listener : connectionListeners) {
                    listener.onAudioServiceConnected(playerAdapter);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (connectionListeners != null) {
                for (ServiceConnectionListener listener : connectionListeners) {
                    listener.onAudioServiceDisconnected();
                }
            }
        }
    };

    private void unBindService() {
        if (playerAdapter != null) {
            context.unbindService(connection);
            playerAdapter = null;
        }
    }

    public void addServiceConnectionListener(ServiceConnectionListener connectionListener) {
        if (connectionListeners == null) {
            connectionListeners = new HashSet<>();
        }

        connectionListeners.add(connectionListener);
    }

    /**
     * Any existing binding is dropped first; Util.startForegroundService uses
     * startForegroundService on API 26 and above and startService below that.
     */
    public void play(Intent intent) {
        if (playerAdapter != null) {
            unBindService();
        }

        Util.startForegroundService(context, intent);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * When already bound, only the given listener is answered, at once; otherwise the bind result
     * goes to the registered listeners, which reaches connectionListener only if it was added.
     */
    public void reAttach(Intent intent, ServiceConnectionListener connectionListener) {
        if (sharedPreferences.getBoolean(AudioPlayerService.IS_AUDIO_SERVICE_RUNNING, false)) {
            if (playerAdapter != null) {
                connectionListener.onAudioServiceConnected(playerAdapter);
            } else {
                context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            }
        }
    }

    public void removeServiceConnectionListener(ServiceConnectionListener connectionListener) {
        if (connectionListeners != null) {
            connectionListeners.remove(connectionListener);
            // Removing the last listener unbinds, though the started service keeps running.
            if (connectionListeners.isEmpty()) {
                unBindService();
            }
        }
    }

    public void stop() {
        // Nothing is sent when the running flag is false, for example after the service's
        // onDestroy.
        if (sharedPreferences.getBoolean(AudioPlayerService.IS_AUDIO_SERVICE_RUNNING, false)) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(AudioPlayerService.ACTION_STOP_SERVICE));
        }
    }

    public interface ServiceConnectionListener {
        void onAudioServiceConnected(PlayerAdapter playerAdapter);
        void onAudioServiceDisconnected();
    }
}
