/*
 * Lets an implementer start a load and report the result as a boolean.
 */
package com.sylavel.app.fragment;

public interface Loadable {

    boolean load();

}
