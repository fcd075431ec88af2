package state

/** Rows and controls are enabled unless a caller says otherwise. */
fun defaultEnabled(): Boolean = true
