/*
 * Holds state made of a nullable access flag and a loading flag. It has value equality and a copy
 * API that can take unchanged fields from an existing instance by bit mask.
 */
package onboarding.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LorbeRiaState {
    /**
     * This is a three-valued field. null is a distinct third value that equals and hashCode
     * handle, and the defaults constructor starts it at null.
     */
    public final Boolean hasAccess;
    public final boolean loading;

    public LorbeRiaState(Boolean hasAccess, boolean loading) {
        this.hasAccess = hasAccess;
        this.loading = loading;
    }

    // Bits set in mask select the default value of the matching parameter.
    public LorbeRiaState(Boolean hasAccess, boolean loading, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : hasAccess, (mask & 2) != 0 ? false : loading);
    }

    /**
     * Mask bit 1 keeps hasAccess from state and bit 2 keeps loading. For example, mask 1 with
     * loading set to true changes only loading and leaves hasAccess as it was.
     */
    public static LorbeRiaState copy$default(
            LorbeRiaState state,
            Boolean hasAccess,
            boolean loading,
            int mask,
            Object o
    ) {
        if ((mask & 1) != 0) {
            hasAccess = state.hasAccess;
        }
        if ((mask & 2) != 0) {
            loading = state.loading;
        }
        return state.copy(hasAccess, loading);
    }

    public final LorbeRiaState copy(Boolean hasAccess, boolean loading) {
        return new LorbeRiaState(hasAccess, loading);
    }

    public final Boolean getHasAccess() {
        return this.hasAccess;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LorbeRiaState)) {
            return false;
        }
        LorbeRiaState other = (LorbeRiaState) o;
        if (!Intrinsics.areEqual(this.hasAccess, other.hasAccess)) {
            return false;
        }
        return this.loading == other.loading;
    }

    @Override
    public int hashCode() {
        Boolean hasAccess = this.hasAccess;
        int hasAccessHash = 0;
        if (hasAccess != null) {
            hasAccessHash = hasAccess.hashCode();
        }
        // A null hasAccess contributes 0, so with loading true the hash is 0 * 31 + 1231 = 1231.
        return (hasAccessHash * 31) + Boolean.hashCode(this.loading);
    }

    @Override
    public String toString() {
        return "LorbeRiaState(hasAccess=" + this.hasAccess + ", loading=" + this.loading + ')';
    }
}
