/*
 * Models the states a score card can show through three subclasses: Error carries a message,
 * Loading is a marker, and Success carries the list of score models to page through.
 * ScoreCardWithHeader picks its body by testing the state against these subclasses. Error and
 * Success compare and hash by their single field, so two states holding equal data count as equal.
 * Loading is matched by equality with its shared INSTANCE.
 */
package scorecard;

import java.util.List;

public abstract class ScoreCardState {
    public static final int DEFAULT_CODE = 0;

    /**
     * Subclasses call super(null), which can only resolve to this constructor. The marker is
     * ignored and construction continues in the no-argument constructor.
     */
    public ScoreCardState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public ScoreCardState() {}

    public static final class Error extends ScoreCardState {
        public final String errorMessage;
        /**
         * A null message is rejected at construction, so hashCode and toString can use the field
         * without a null check.
         */
        public Error(String errorMessage) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.errorMessage = errorMessage;
        }
        public final String getErrorMessage() {
            return this.errorMessage;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            // Intrinsics.areEqual calls equals on non-null values, so equality depends on the
            // message text and not on identity.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, error.errorMessage)) {
                return false;
            }
            return true;
        }
        public int hashCode() {
            return this.errorMessage.hashCode();
        }
        public String toString() {
            return "Error(errorMessage=" + this.errorMessage + ")";
        }
    }
    public static final class Loading extends ScoreCardState {
        /**
         * Loading does not override equals. The composable matches the loading state by equality
         * with this instance, so only INSTANCE brings up the progress indicator; another Loading
         * object shows an empty body.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }
    public static final class Success extends ScoreCardState {
        public final List scoreUiModels;
        public Success(List scoreUiModels) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoreUiModels, "scoreUiModels");
            this.scoreUiModels = scoreUiModels;
        }

        public final List getScoreUiModels() {
            return this.scoreUiModels;
        }
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            // The lists are compared with List.equals, element by element. Two Success states with
            // equal models are therefore equal even when they hold different list objects.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scoreUiModels, success.scoreUiModels)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.scoreUiModels.hashCode();
        }
        public String toString() {
            return "Success(scoreUiModels=" + this.scoreUiModels + ")";
        }
    }

}
