package app.taus

import render.RenderPreferences

/**
 * The app module's [RenderPreferences]; it holds no state.
 */
class ScreenNameValidator : RenderPreferences
