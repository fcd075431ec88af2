package app.dimens;

import p3.h_2;

public abstract class DimensionSets{
     /**
      * Each set is built once at class load and shared. Values go to h_2.i in field order: small,
      * smallMedium, medium, mediumLarge, large, toolBarIcon.
      */
     public static final Dimensions defaultDimensions = new Dimensions(
            h_2.i(3),
            h_2.i(5),
            h_2.i(8),
            h_2.i(11),
            h_2.i(16),
            h_2.i(24),
            null);
     public static final Dimensions smallDimensions = new Dimensions(
            h_2.i(5),
            h_2.i(7),
            h_2.i(10),
            h_2.i(13),
            h_2.i(19),
            h_2.i(50),
            null);
     public static final Dimensions largeDimensions = new Dimensions(
            h_2.i(8),
            h_2.i(11),
            h_2.i(15),
            h_2.i(20),
            h_2.i(26),
            h_2.i(64),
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
