/*
 * Settings for a map frame: aspect ratio, camera, a list of markers and a map type name.
 * getMapType turns the stored name into an int code and falls back to 2. The copy constructor
 * copies the camera through its own copy constructor but copies the marker list only one level
 * deep.
 */
package com.sylavel.newskit.data.api.model;

import com.annimon.stream.Optional;
import com.news.screens.models.base.FrameParams;
import com.sylavel.newskit.NKValidatorFactory;
import com.uber.rave.annotation.Validated;

import java.util.ArrayList;
import java.util.List;

@Validated(
    factory = NKValidatorFactory.class
)
public class GoogleMapFrameParams extends FrameParams {

    private Float aspectRatio;
    private GoogleMapCamera camera;
    private List<GoogleMapMarker> markers;
    private String mapType;

    public GoogleMapFrameParams() {
    }

    public GoogleMapFrameParams(GoogleMapFrameParams googleMapFrameParams) {
        super(googleMapFrameParams);
        this.mapType = googleMapFrameParams.mapType;
        this.aspectRatio = Optional.ofNullable(googleMapFrameParams.aspectRatio)
                .map(Float::new)
                .orElse(null);
        this.camera = Optional.ofNullable(googleMapFrameParams.camera)
                .map(GoogleMapCamera::new)
                .orElse(null);
        // ArrayList's copy constructor copies references, so the new list can be edited on its own
        // but holds the same GoogleMapMarker objects as the source.
        this.markers = Optional.ofNullable(googleMapFrameParams.markers)
                .map(ArrayList::new).orElse(null);
    }

    public Float getAspectRatio() {
        return this.aspectRatio;
    }

    public GoogleMapCamera getCamera() {
        return this.camera;
    }

    /**
     * Traced results: null gives 2, "normal" gives 1, "hybrid" gives 4, "terrain" gives 3;
     * "satellite" sets index 3, which has no case and falls to default, giving 2, as does any
     * unknown or differently cased name such as "Normal".
     */
    public int getMapType() {
        if (this.mapType == null) {
            return 2;
        }
        int mapTypeIndex = -1;
        int hashCode = this.mapType.hashCode();
        // The hash comparison only narrows which literal to test; equals decides the match, so a
        // different string that shares a hash leaves the index at -1.
        if (hashCode != -1579103941) {
            if (hashCode != -1423437003) {
                if (hashCode != -1202757124) {
                    if (hashCode == -1039745817 && this.mapType.equals("normal")) {
                        mapTypeIndex = 0;
                    }
                } else if (this.mapType.equals("hybrid")) {
                    mapTypeIndex = 1;
                }
            } else if (this.mapType.equals("terrain")) {
                mapTypeIndex = 2;
            }
        } else if (this.mapType.equals("satellite")) {
            mapTypeIndex = 3;
        }
        switch (mapTypeIndex) {
            case 0:
                return 1;
            case 1:
                return 4;
            case 2:
                return 3;
            default:
                return 2;
        }
    }

    public List<GoogleMapMarker> getMarkers() {
        return this.markers;
    }

    public void setAspectRatio(Float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setCamera(GoogleMapCamera camera) {
        this.camera = camera;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setMarkers(List<GoogleMapMarker> list) {
        this.markers = list;
    }
}
