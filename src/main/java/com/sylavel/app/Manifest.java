/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.sylavel.app;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.sylavel.theaustralian.permission.C2D_MESSAGE";
    }
}
