/*
 * Marker interface for UI state types; it declares no members.
 */
package com.sylavel.taus.common

interface UiState
