/*
 * Marker interface for UI effect types; it declares no members.
 */
package com.sylavel.taus.common

interface UiEffect
