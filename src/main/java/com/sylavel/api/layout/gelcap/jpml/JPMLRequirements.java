/*
 * Supplies the orientation and device type that JPMLParser matches its switch and if conditions
 * against; serializable.
 */
package com.sylavel.api.layout.gelcap.jpml;

import com.sylavel.api.client.NewsKit$Orientation;
import com.sylavel.api.client.NewsKit$Type;

import java.io.Serializable;

public abstract interface JPMLRequirements
        extends Serializable
{
    public abstract NewsKit$Orientation getOrientation();

    public abstract NewsKit$Type getType();
}
