package render

/**
 * App-wide render preferences handed out by the app module; no member is read yet.
 */
interface RenderPreferences
