package com.sylavel.newskit.data.api.model;

import com.a.a.e;
import com.google.android.gms.maps.model.LatLng;
import com.sylavel.newskit.NKValidatorFactory;
import com.uber.rave.annotation.Validated;

import java.io.Serializable;

@Validated(
    factory = NKValidatorFactory.class
)
public class GoogleMapPosition implements Serializable {

    /**
     * Float keeps about seven significant digits, so a latitude like 151.2093 holds only four
     * decimals exactly.
     */
    private Float latitude;
    private Float longitude;

    public GoogleMapPosition() {

    }

    public GoogleMapPosition(GoogleMapPosition googleMapPosition) {
        this.latitude = e.b(googleMapPosition.latitude)
                .a(Float::new)
                .c(null);
        this.longitude = e.b(googleMapPosition.longitude)
                .a(Float::new)
                .c(null);
    }

    /**
     * LatLng takes doubles, so the floats widen: 0.1f arrives as 0.10000000149011612, not 0.1.
     */
    public LatLng buildLatLng(float defaultLatitude, float defaultLongitude) {
        return new LatLng(e.b(this.latitude).c(defaultLatitude),
                e.b(this.longitude).c(defaultLongitude));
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
