/*
 * Each getter is composable and reads the current colour scheme on every call, so no colour is
 * cached.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colours the link-account screen names, read from the app theme's colour scheme (light or dark).
 */
val primaryColor: Color @Composable get() = MaterialTheme.colorScheme.primary

val onPrimaryColor: Color @Composable get() = MaterialTheme.colorScheme.onPrimary

/**
 * Returns the same slot as primaryColor, so any light or dark difference comes only from the
 * scheme the theme supplies.
 */
val blueWhenDarkElse: Color @Composable get() = MaterialTheme.colorScheme.primary

val errorTextColor: Color @Composable get() = MaterialTheme.colorScheme.error

val secondaryTextColor: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant

val onSurface2: Color @Composable get() = MaterialTheme.colorScheme.onSurface

val tooltipBackgroundColor: Color @Composable get() = MaterialTheme.colorScheme.inverseSurface
