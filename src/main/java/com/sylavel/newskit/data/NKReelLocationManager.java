/*
 * Provides the device location and reverse-geocoded addresses as RxJava streams over Android's
 * LocationManager and Geocoder. getCurrentLocation and getLocationUpdates wrap
 * requestSingleLocation and streamLocationUpdates in Single.create and Observable.create, so each
 * subscription registers its own listener. Each request registers a listener on the provider that
 * the shared Criteria picks among the enabled ones. A cancellable then removes that listener when
 * the subscriber disposes. The address methods map each location through a one-result Geocoder
 * lookup.
 */
package com.sylavel.newskit.data;

import android.annotation.SuppressLint;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

public class NKReelLocationManager {

    /**
     * Minimum time between updates in milliseconds (one minute), used when no interval is given.
     */
    private static final int DEFAULT_LOCATION_UPDATE_TIME = 60000;
    /**
     * Built once in the constructor and reused for every getBestProvider call.
     */
    private final Criteria defaultCriteria;
    final LocationManager locationManager;
    private final Geocoder geocoder;

    public NKReelLocationManager(LocationManager locationManager, Geocoder geocoder) {
        this.locationManager = locationManager;
        this.geocoder = geocoder;
        // Criteria: fine accuracy at low power, no altitude or bearing needed, and providers that
        // may cost are allowed.
        this.defaultCriteria = new Criteria();
        defaultCriteria.setAccuracy(Criteria.ACCURACY_FINE);
        defaultCriteria.setAltitudeRequired(false);
        defaultCriteria.setBearingRequired(false);
        defaultCriteria.setCostAllowed(true);
        defaultCriteria.setPowerRequirement(Criteria.POWER_LOW);
    }

    /**
     * Skips onError once the subscriber has disposed, so a late provider-status callback does not
     * deliver an error after cancellation.
     */
    final <T> void emitErrorIfPossible(ObservableEmitter<T> emitter, Throwable t) {
        if (!emitter.isDisposed()) {
            emitter.onError(t);
        }
    }

    /**
     * Drops null values, because RxJava 2 does not accept null in onNext; getLastKnownLocation can
     * return null.
     */
    final <T> void emitValueIfPossible(ObservableEmitter<T> emitter, T t) {
        if (t != null && !emitter.isDisposed()) {
            emitter.onNext(t);
        }
    }

    /**
     * maxResults is 1, so the list holds at most one address and may be empty; Geocoder exceptions
     * propagate to the Rx chain as errors.
     */
    public List<Address> reverseGeocode(Location location) throws Exception {
        return geocoder.getFromLocation(location.getLatitude(),
                location.getLongitude(),
                1);
    }

    public List<Address> reverseGeocodeAll(Location location) throws Exception {
        return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
    }

    /**
     * Only enabled providers are considered when choosing the best provider.
     */
    public void requestSingleLocation(final io.reactivex.SingleEmitter<Location> emitter) throws Exception {
        String bestProvider = locationManager.getBestProvider(defaultCriteria, true);
        SimpleLocationListener listener = new SimpleLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Delivers the first non-null location; a disposed emitter is ignored.
                if (location != null && !emitter.isDisposed()) {
                    emitter.onSuccess(location);
                }
            }

            @Override
            public void onStatusChanged(String providerId, int status, Bundle extras) {
                // Errors only when no provider at all is enabled, not merely when the chosen
                // provider changes status.
                if (locationManager.getProviders(true).isEmpty()) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new LocationUnavailableException("No providers available"));
                    }
                }
            }

        };
        // A null Looper makes Android deliver callbacks on the calling thread, so that thread must
        // have a Looper.
        locationManager.requestSingleUpdate(bestProvider, listener, null);
        // Registered after the request, so disposing the Single removes this listener from
        // LocationManager.
        emitter.setCancellable(() -> stopLocationUpdates(listener));
    }

    public void streamLocationUpdates(final int locationUpdateTime, final ObservableEmitter<Location> emitter) throws Exception {
        String bestProvider = locationManager.getBestProvider(defaultCriteria, true);
        SimpleLocationListener listener;
        // The last known location, if any, is emitted at once so subscribers do not wait for the
        // first update interval.
        emitValueIfPossible(emitter, locationManager.getLastKnownLocation(bestProvider));
        listener = new SimpleLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                emitValueIfPossible(emitter, location);
            }

            @Override
            public void onStatusChanged(String providerId, int status, Bundle extras) {
                if (locationManager.getProviders(true).isEmpty()) {
                    emitErrorIfPossible(emitter, new LocationUnavailableException("No providers available"));
                }
            }
        };
        // The minimum distance of 0 means updates are limited by locationUpdateTime alone.
        locationManager.requestLocationUpdates(bestProvider, locationUpdateTime, 0f, listener);
        // Disposal removes the listener; stopListening and stopLocationUpdates both call
        // removeUpdates.
        emitter.setCancellable(() -> stopListening(listener));
    }

    public void stopLocationUpdates(SimpleLocationListener listener) throws Exception {
        locationManager.removeUpdates(listener);
    }

    public void stopListening(SimpleLocationListener listener) throws Exception {
        locationManager.removeUpdates(listener);
    }

    /**
     * True if either the GPS or the network provider is enabled; it does not check permissions.
     */
    public boolean isLocationEnabled() {
        LocationManager locationManager = this.locationManager;
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isGpsEnabled || isNetworkEnabled;
    }

    /**
     * Lint is suppressed, so the caller must hold a location permission before subscribing;
     * otherwise LocationManager throws a SecurityException, which Single.create delivers as an
     * error.
     */
    @SuppressLint("MissingPermission")
    public io.reactivex.Single<Location> getCurrentLocation() {
        return io.reactivex.Single.create(this::requestSingleLocation);
    }

    @SuppressLint("MissingPermission")
    public Observable<Location> getLocationUpdates() {
        return getLocationUpdates(DEFAULT_LOCATION_UPDATE_TIME);
    }

    @SuppressLint("MissingPermission")
    public Observable<Location> getLocationUpdates(final int locationUpdateTime) {
        // Cold: nothing is registered until subscription, and each subscriber starts its own
        // update stream.
        return Observable.create(emitter -> streamLocationUpdates(locationUpdateTime, emitter));
    }

    /**
     * Completes with the single-location result mapped to at most one address.
     */
    public io.reactivex.Single<List<Address>> getCurrentAddresses() {
        return getCurrentLocation().map(this::reverseGeocode);
    }

    public Observable<List<Address>> getAddressesUpdates() {
        return getLocationUpdates().map(this::reverseGeocodeAll);
    }

    /**
     * No-op base for all four LocationListener callbacks, so the anonymous listeners above
     * override only the two they need.
     */
    static class SimpleLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }
}
