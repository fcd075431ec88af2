/*
 * Marker interface for UI event types; it declares no members.
 */
package com.sylavel.taus.common

interface UiEvent
