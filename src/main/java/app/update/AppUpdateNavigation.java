/*
 * Defines the navigation targets the update flow can emit as AppUpdateNavigationType values. The
 * main-screen target carries an AppUpdate and compares by that value. The update and what's-new
 * targets carry nothing and are shared through INSTANCE singletons.
 */
package app.update;

import app.config.AppUpdate;
import app.update.types.AppUpdateNavigationType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppUpdateNavigation implements AppUpdateNavigationType {
    public AppUpdateNavigation() {
    }

    public AppUpdateNavigation(DefaultConstructorMarker marker) {
        this();
    }

    public static final class NavigateToMainScreen extends AppUpdateNavigation {
        /**
         * This field is required and non-null, because the constructor rejects null before storing
         * it.
         */
        public final AppUpdate appUpdateDialogInfo;

        public NavigateToMainScreen(AppUpdate appUpdateDialogInfo) {
            super(null);
            Intrinsics.checkNotNullParameter(appUpdateDialogInfo, "appUpdateDialogInfo");
            this.appUpdateDialogInfo = appUpdateDialogInfo;
        }

        public final AppUpdate getAppUpdateDialogInfo() {
            return this.appUpdateDialogInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToMainScreen)) {
                return false;
            }
            NavigateToMainScreen navigateToMainScreen = (NavigateToMainScreen) o;
            // Two instances are equal when their AppUpdate values are equal, so hashCode below
            // must stay based on this same single field.
            if (!Intrinsics.areEqual(this.appUpdateDialogInfo, navigateToMainScreen.appUpdateDialogInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.appUpdateDialogInfo.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToMainScreen(appUpdateDialogInfo=" + this.appUpdateDialogInfo + ")";
        }
    }

    public static final class NavigateToUpdate extends AppUpdateNavigation {
        /**
         * NavigateToUpdate keeps identity equality, unlike NavigateToWhatsNewScreen. Two
         * separately built objects are therefore not equal, so use INSTANCE.
         */
        public static final NavigateToUpdate INSTANCE = new NavigateToUpdate();

        public NavigateToUpdate() {
            super(null);
        }
    }

    public static final class NavigateToWhatsNewScreen extends AppUpdateNavigation {
        public static final NavigateToWhatsNewScreen INSTANCE = new NavigateToWhatsNewScreen();

        public NavigateToWhatsNewScreen() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any NavigateToWhatsNewScreen counts as equal to any other, and hashCode returns one
            // fixed value to stay consistent with that.
            return o instanceof NavigateToWhatsNewScreen;
        }

        @Override
        public int hashCode() {
            return 1980064563;
        }

        @Override
        public String toString() {
            return "NavigateToWhatsNewScreen";
        }
    }
}
