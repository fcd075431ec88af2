/*
 * Load state for sections as three UiState cases: loading, error, and success with the fetched
 * section list and label configurations. Loading and error carry no data and offer a shared
 * INSTANCE. Success is a value type whose equality covers both lists.
 */
package app.home;

import app.model.MarkerSectionDesign;
import com.sylavel.api.config.model.Section;
import com.sylavel.taus.common.UiState;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SectionLoadState implements UiState {
    /**
     * The marker constructor only chains to the no-argument one; the nested states call it with
     * null.
     */
    public SectionLoadState(DefaultConstructorMarker marker) {
        this();
    }

    public SectionLoadState() {}

    public static final class LoadingState extends SectionLoadState {
        /**
         * No equals is defined and the constructor is public, so a freshly built LoadingState
         * differs from INSTANCE. Test with instanceof, or use INSTANCE throughout.
         */
        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class ErrorState extends SectionLoadState {
        /**
         * Same rule as LoadingState: compare by type or reuse INSTANCE, because identity is the
         * only equality here.
         */
        public static final ErrorState INSTANCE = new ErrorState();

        public ErrorState() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class SuccessState extends SectionLoadState {
        public final List<Section> section;

        public final List<MarkerSectionDesign> labelConfigurations;

        /**
         * Neither list is checked, so either may be null; equals and hashCode treat null as an
         * ordinary value.
         */
        public SuccessState(List<Section> section, List<MarkerSectionDesign> labelConfigurations) {
            super((DefaultConstructorMarker) null);
            this.section = section;
            this.labelConfigurations = labelConfigurations;
        }

        public final List<MarkerSectionDesign> getLabelConfigurations() {
            return labelConfigurations;
        }

        public final List<Section> getSection() {
            return section;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof SuccessState)) {
                return false;
            }
            SuccessState successState = (SuccessState) p0;
            if (!Intrinsics.areEqual(section, successState.section)) {
                return false;
            }
            if (!Intrinsics.areEqual(labelConfigurations, successState.labelConfigurations)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List section = this.section;
            // Folds h(section) * 31 + h(labelConfigurations), with null as 0. Two empty lists,
            // each hashing to 1 by the List contract, give 32.
            int hashCode = (section == null ? 0 : section.hashCode()) * 31;
            List<MarkerSectionDesign> labelConfigurations = this.labelConfigurations;
            return hashCode + (labelConfigurations != null ? labelConfigurations.hashCode() : 0);
        }

        public String toString() {
            List section = this.section;
            List<MarkerSectionDesign> labelConfigurations = this.labelConfigurations;
            return "Success(section=" + section + ", labelConfigurations=" + labelConfigurations + ")";
        }
    }

}
