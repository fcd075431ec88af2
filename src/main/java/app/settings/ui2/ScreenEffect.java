/*
 * Defines one-shot UI effects as an abstract base with three subclasses: a dialog effect carrying
 * an optional message, a navigation effect carrying a required target type, and a singleton for
 * the no-data case. The two value-carrying effects compare by that value. The singleton keeps
 * Object identity equality. Subclasses call the marker constructor, which only delegates to the
 * no-argument one.
 */
package app.settings.ui2;

import com.sylavel.taus.common.UiEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** One time effects of a screen. */
public abstract class ScreenEffect implements UiEffect {

    /**
     * The marker is never read; passing null lets subclasses reach the same empty initialisation
     * through this signature.
     */
    public ScreenEffect(DefaultConstructorMarker marker) {
        this();
    }

    public ScreenEffect() {
    }

    public static final class ShowDialogEffect extends ScreenEffect {
        @Nullable
        public final String message;

        public ShowDialogEffect(@Nullable String message) {
            super((DefaultConstructorMarker)null);
            this.message = message;
        }

        @NotNull
        public String toString() {
            return "ShowDialog(message=" + this.message + ")";
        }

        public int hashCode() {
            // A null message hashes to 0, consistent with equals, which treats two null messages
            // as equal.
            return this.message == null ? 0 : this.message.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof ShowDialogEffect) {
                    ShowDialogEffect otherEffect = (ShowDialogEffect)other;
                    if (Intrinsics.areEqual(this.message, otherEffect.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class NavigateToOnBoardEffect extends ScreenEffect {
        @NotNull
        public final String targetType;

        public NavigateToOnBoardEffect(@NotNull String targetType) {
            super((DefaultConstructorMarker)null);
            // Rejecting null here lets hashCode call targetType.hashCode without a check.
            Intrinsics.checkNotNullParameter(targetType, "targetType");
            this.targetType = targetType;
        }

        @NotNull
        public String toString() {
            return "NavigateToOnBoard(targetType=" + this.targetType + ")";
        }

        public int hashCode() {
            return this.targetType.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof NavigateToOnBoardEffect) {
                    NavigateToOnBoardEffect otherEffect = (NavigateToOnBoardEffect)other;
                    if (Intrinsics.areEqual(this.targetType, otherEffect.targetType)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class NoDataEffect extends ScreenEffect {
        /**
         * Built once in the static initialiser. The constructor is public and equals is not
         * overridden, so any other instance would not equal INSTANCE.
         */
        public static final NoDataEffect INSTANCE;

        static {
            INSTANCE = new NoDataEffect ();
        }

        public NoDataEffect() {
            super((DefaultConstructorMarker)null);
        }
    }

}
