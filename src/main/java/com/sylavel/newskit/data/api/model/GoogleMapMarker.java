/*
 * Serializable map marker holding a position plus a title and a subtitle. The copy constructor
 * runs the position through GoogleMapPosition's copy constructor, keeping null as null, and shares
 * the two strings, which cannot change.
 */
package com.sylavel.newskit.data.api.model;

import com.annimon.stream.Optional;
import com.sylavel.newskit.NKValidatorFactory;
import com.uber.rave.annotation.Validated;

import java.io.Serializable;

@Validated(
    factory = NKValidatorFactory.class
)
public class GoogleMapMarker implements Serializable {

    private GoogleMapPosition position;
    private String subtitle;
    private String title;

    public GoogleMapMarker() {
    }

    /**
     * The argument must be non-null; only the position is rebuilt, since strings need no copy.
     */
    public GoogleMapMarker(GoogleMapMarker googleMapMarker) {
        this.position = Optional.ofNullable(googleMapMarker.position)
                .map(GoogleMapPosition::new)
                .orElse(null);
        this.title = googleMapMarker.title;
        this.subtitle = googleMapMarker.subtitle;
    }

    public GoogleMapPosition getPosition() {
        return this.position;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public void setPosition(GoogleMapPosition position) {
        this.position = position;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
