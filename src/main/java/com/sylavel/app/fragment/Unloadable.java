/*
 * Declares a single no-argument unload operation for classes to implement.
 */
package com.sylavel.app.fragment;

public interface Unloadable {
    public void unload();
}
