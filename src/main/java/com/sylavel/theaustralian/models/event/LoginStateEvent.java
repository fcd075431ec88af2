/*
 * Immutable event carrying a single logged-in flag set at construction.
 */
package com.sylavel.theaustralian.models.event;

public class LoginStateEvent {
    public LoginStateEvent(boolean isLogged) {
        this.isLogged = isLogged;
    }

    public boolean isLogged() {
        return isLogged;
    }

    private boolean isLogged;

}
