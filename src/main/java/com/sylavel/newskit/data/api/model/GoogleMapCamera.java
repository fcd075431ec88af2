/*
 * Serializable camera setting for a map frame, a position and a zoom level, both nullable. The
 * copy constructor runs position through GoogleMapPosition's copy constructor and boxes zoom anew,
 * keeping nulls as null, so the copy holds no nested object of the source.
 */
package com.sylavel.newskit.data.api.model;

import com.annimon.stream.Optional;
import com.sylavel.newskit.NKValidatorFactory;
import com.uber.rave.annotation.Validated;

import java.io.Serializable;

@Validated(
    factory = NKValidatorFactory.class
)
public class GoogleMapCamera implements Serializable {
    private GoogleMapPosition position;
    private Float zoom;

    public GoogleMapCamera() {
    }

    /**
     * The argument must be non-null, though its fields may be null.
     */
    public GoogleMapCamera(GoogleMapCamera googleMapCamera) {
        this.position = Optional.ofNullable(googleMapCamera.position).map(GoogleMapPosition::new).orElse(null);
        this.zoom = Optional.ofNullable(googleMapCamera.zoom).map(Float::new).orElse(null);
    }

    public GoogleMapPosition getPosition() {
        return this.position;
    }

    public Float getZoom() {
        return this.zoom;
    }

    public void setPosition(GoogleMapPosition position) {
        this.position = position;
    }

    public void setZoom(Float zoom) {
        this.zoom = zoom;
    }
}
