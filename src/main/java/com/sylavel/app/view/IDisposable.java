/*
 * Contract with a single dispose method that takes no arguments.
 */
package com.sylavel.app.view;

public interface IDisposable {
    public void dispose();
}
