/*
 * Groups a binding that declares PlaceHolderViewModel as a ViewModel with a key module that names
 * it. Every constructor is private, so none of these classes is instantiated.
 */
package com.sylavel.theaustralian.appwidget.ui.common;

import androidx.lifecycle.ViewModel;

public final class PlaceHolderViewModel_HiltModules {
    private PlaceHolderViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PlaceHolderViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // This must equal PlaceHolderViewModel's fully qualified name, so moving or renaming
            // that class means changing this string.
            return "com.sylavel.theaustralian.appwidget.ui.common.PlaceHolderViewModel";
        }
    }
}
