/*
 * Stand-in for the reader vendor's utilities library (com.sollario.utilities.Consts), which no
 * registry serves: the library's debug switch, off in a release build.
 */
package com.sollario.utilities;

public class Consts {
    public static boolean isDebug = false;
}
