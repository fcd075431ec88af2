/*
 * Holds three fixed spacing presets as shared static Dimensions instances, built once at class
 * load. Each is made by passing six ComposeBridge.dp values and a null marker to the
 * seven-argument constructor, which forwards to the six-argument one. The getters only return
 * these same instances.
 */
package app.dimens;

import androidx.compose.ui.unit.Dp;
import app.compose.bridge.ComposeBridge;

public abstract class DimensionSets{
     /**
      * Each set is built once at class load and shared. Values go to ComposeBridge.dp in field order: small,
      * smallMedium, medium, mediumLarge, large, toolBarIcon.
      */
     public static final Dimensions defaultDimensions = new Dimensions(
            ComposeBridge.dp(3),
            ComposeBridge.dp(5),
            ComposeBridge.dp(8),
            ComposeBridge.dp(11),
            ComposeBridge.dp(16),
            ComposeBridge.dp(24),
            null);
     /**
      * Every value in this set exceeds its counterpart in defaultDimensions, e.g. toolBarIcon 50
      * against 24.
      */
     public static final Dimensions smallDimensions = new Dimensions(
            ComposeBridge.dp(5),
            ComposeBridge.dp(7),
            ComposeBridge.dp(10),
            ComposeBridge.dp(13),
            ComposeBridge.dp(19),
            ComposeBridge.dp(50),
            null);
     /**
      * The largest values of the three sets field by field, e.g. small is 8 here against 5 and 3.
      */
     public static final Dimensions largeDimensions = new Dimensions(
            ComposeBridge.dp(8),
            ComposeBridge.dp(11),
            ComposeBridge.dp(15),
            ComposeBridge.dp(20),
            ComposeBridge.dp(26),
            ComposeBridge.dp(64),
            null);


    public static final Dimensions getDefaultDimensions() {
        return defaultDimensions;
    }

    public static final Dimensions getSmallDimensions() {
        return smallDimensions;
    }

    public static final Dimensions getLargeDimensions() {
        return largeDimensions;
    }
}
