/*
 * Serializable latitude and longitude pair, each nullable, used by the map camera and markers.
 * buildLatLng turns it into a LatLng and fills in any missing coordinate from caller-given
 * defaults.
 */
package com.sylavel.newskit.data.api.model;

import com.annimon.stream.Optional;
import com.google.android.gms.maps.model.LatLng;
import com.sylavel.newskit.NKValidatorFactory;
import com.uber.rave.annotation.Validated;

import java.io.Serializable;

@Validated(
    factory = NKValidatorFactory.class
)
public class GoogleMapPosition implements Serializable {

    private Float latitude;
    private Float longitude;

    public GoogleMapPosition() {

    }

    /**
     * Boxes each present coordinate anew and keeps nulls, so the copy shares no Float with the
     * source.
     */
    public GoogleMapPosition(GoogleMapPosition googleMapPosition) {
        this.latitude = Optional.ofNullable(googleMapPosition.latitude)
                .map(Float::new)
                .orElse(null);
        this.longitude = Optional.ofNullable(googleMapPosition.longitude)
                .map(Float::new)
                .orElse(null);
    }

    /**
     * Each coordinate falls back on its own: with latitude 51.5 and longitude null,
     * buildLatLng(0f, 0f) gives LatLng(51.5, 0.0), the floats widening to the doubles LatLng
     * takes.
     */
    public LatLng buildLatLng(float defaultLatitude, float defaultLongitude) {
        return new LatLng(Optional.ofNullable(this.latitude).orElse(defaultLatitude),
                Optional.ofNullable(this.longitude).orElse(defaultLongitude));
    }

    public Float getLatitude() {
        return this.latitude;
    }

    public Float getLongitude() {
        return this.longitude;
    }

    public void setLatitude(Float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Float longitude) {
        this.longitude = longitude;
    }
}
