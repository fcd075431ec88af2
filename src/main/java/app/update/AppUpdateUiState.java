/*
 * Holds the immutable screen state for the update flow: a loading flag, a require-update flag, the
 * AppUpdate details, a message and a sponsor image URL. Changes are made by copying. copy builds a
 * new state from all five values, and copy$default lets a caller pass only some of them, taking
 * the rest from an existing state selected by a bit mask. Equality, hashing and toString cover all
 * five fields, so two states with the same contents are interchangeable.
 */
package app.update;

import app.config.AppUpdate;
import app.update.types.AppUpdateUiStateType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateUiState implements AppUpdateUiStateType {
    /**
     * The three object fields are checked non-null in both the constructor and copy, so hashCode
     * can call their methods without null checks.
     */
    public final AppUpdate appUpdateDialogData;
    public final boolean isLoading;
    public final boolean requireUpdate;
    public final String message;
    public final String sponsorImageUrl;

    public AppUpdateUiState(boolean isLoading, boolean requireUpdate, AppUpdate appUpdateDialogData, String message, String sponsorImageUrl) {
        Intrinsics.checkNotNullParameter(appUpdateDialogData, "appUpdateDialogData");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(sponsorImageUrl, "sponsorImageUrl");
        this.isLoading = isLoading;
        this.requireUpdate = requireUpdate;
        this.appUpdateDialogData = appUpdateDialogData;
        this.message = message;
        this.sponsorImageUrl = sponsorImageUrl;
    }

    // Bits set in mask select the default value of the matching parameter.
    public AppUpdateUiState(
            boolean isLoading,
            boolean requireUpdate,
            AppUpdate appUpdateDialogData,
            String message,
            String sponsorImageUrl,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Example: mask 12 sets bits 4 and 8. The given flags and sponsor URL are kept, but a
        // freshly built default AppUpdate and an empty message replace the other two arguments.
        this((mask & 1) != 0 ? false : isLoading,
                (mask & 2) != 0 ? false : requireUpdate,
                (mask & 4) != 0 ? new AppUpdate(false, false, null, null, 15, null) : appUpdateDialogData,
                (mask & 8) != 0 ? "" : message,
                (mask & 16) != 0 ? "" : sponsorImageUrl
        );
    }

    /**
     * Each set bit in mask takes that field from state instead of from the argument: 1 is
     * isLoading, 2 is requireUpdate, 4 is appUpdateDialogData, 8 is message and 16 is
     * sponsorImageUrl. For example, mask 30 keeps everything from state except isLoading, which
     * changes only the loading flag.
     */
    public static AppUpdateUiState copy$default(
            AppUpdateUiState state,
            boolean isLoading,
            boolean requireUpdate,
            AppUpdate appUpdateDialogData,
            String message,
            String sponsorImageUrl,
            int mask,
            Object o
    ) {
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            requireUpdate = state.requireUpdate;
        }
        if ((mask & 4) != 0) {
            appUpdateDialogData = state.appUpdateDialogData;
        }
        if ((mask & 8) != 0) {
            message = state.message;
        }
        if ((mask & 16) != 0) {
            sponsorImageUrl = state.sponsorImageUrl;
        }
        // Arguments whose bits were clear must already be non-null, or copy will reject them.
        return state.copy(isLoading, requireUpdate, appUpdateDialogData, message, sponsorImageUrl);
    }

    public final AppUpdateUiState copy(
            boolean isLoading,
            boolean requireUpdate,
            AppUpdate appUpdateDialogData,
            String message,
            String sponsorImageUrl
    ) {
        Intrinsics.checkNotNullParameter(appUpdateDialogData, "appUpdateDialogData");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(sponsorImageUrl, "sponsorImageUrl");
        return new AppUpdateUiState(isLoading, requireUpdate, appUpdateDialogData, message, sponsorImageUrl);
    }

    public final AppUpdate getAppUpdateDialogData() {
        return appUpdateDialogData;
    }

    public final String getSponsorImageUrl() {
        return sponsorImageUrl;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppUpdateUiState)) {
            return false;
        }
        AppUpdateUiState appUpdateUiState = (AppUpdateUiState) o;
        if (this.isLoading != appUpdateUiState.isLoading) {
            return false;
        }
        if (this.requireUpdate != appUpdateUiState.requireUpdate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appUpdateDialogData, appUpdateUiState.appUpdateDialogData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, appUpdateUiState.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sponsorImageUrl, appUpdateUiState.sponsorImageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier chain over the fields in the same order equals checks them. With
        // both flags false, the first step gives 1237 * 31 + 1237 = 39584 before the object hashes
        // are folded in.
        return (((((((Boolean.hashCode(this.isLoading) * 31) + Boolean.hashCode(this.requireUpdate)) * 31) +
                this.appUpdateDialogData.hashCode()) * 31) +
                this.message.hashCode()) * 31) +
                this.sponsorImageUrl.hashCode();
    }

    @Override
    public String toString() {
        // The printed prefix is UIState rather than the class name, so logs and test output show
        // that label.
        return "UIState(isLoading=" + this.isLoading + ", requireUpdate=" + this.requireUpdate +
                ", appUpdateDialogData=" + this.appUpdateDialogData + ", message=" + this.message +
                ", sponsorImageUrl=" + this.sponsorImageUrl + ")";
    }
}
