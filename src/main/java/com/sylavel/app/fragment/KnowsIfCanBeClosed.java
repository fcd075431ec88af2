/*
 * Lets an implementer report whether it may be closed right now.
 */
package com.sylavel.app.fragment;

public interface KnowsIfCanBeClosed {

    public boolean canBeClosed();

}
