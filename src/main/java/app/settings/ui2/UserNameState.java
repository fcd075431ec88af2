/*
 * Immutable state holding one optional user name, with copy, toString and value-based equals and
 * hashCode in the Kotlin data-class style. A null name is accepted by every member.
 */
package app.settings.ui2;

import com.sylavel.taus.common.UiState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Screen state is represented by a data class */
public final class UserNameState implements UiState {
    @Nullable
   public final String userName;

    public UserNameState(@Nullable String userName) {
        this.userName = userName;
    }

    /**
     * Bit 1 of mask replaces the name with null, so a call with mask 1 builds the empty state
     * whatever name is passed. The marker is not read.
     */
    public UserNameState(String userName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : userName);
    }

    @Nullable
    public final String getUserName() {
        return this.userName;
    }

    @NotNull
    public final UserNameState copy(@Nullable String userName) {
        return new UserNameState(userName);
    }

    @NotNull
    public String toString() {
        return "UIState(userName=" + this.userName + ")";
    }

    public int hashCode() {
        // A null name hashes to 0, and equals treats two null names as equal, so any two empty
        // states are equal and share a hash.
        return this.userName == null ? 0 : this.userName.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof UserNameState) {
                UserNameState otherState = (UserNameState)other;
                if (Intrinsics.areEqual(this.userName, otherState.userName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
