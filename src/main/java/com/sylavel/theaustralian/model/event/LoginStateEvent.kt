/*
 * Carries whether the user is logged in.
 */
package com.sylavel.theaustralian.model.event

class LoginStateEvent(val isLogged: Boolean)
