/*
 * Shared lambda of type () -> Unit whose call does nothing.
 */
package app.settings

val EmptyAction = {}
