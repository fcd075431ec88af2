/*
 * Tab navigation events in two cases: opening a horizontal tab by name, or a default case with no
 * data. Only the named case defines value equality; the default case relies on identity and
 * exposes a shared INSTANCE.
 */
package app.home;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public abstract class TabEvent {
    public TabEvent(DefaultConstructorMarker marker) {
        this();
    }

    public TabEvent() {}

    public static final class OpenHorizontalTabEvent extends TabEvent {
        public final String tabName;

        public OpenHorizontalTabEvent(String tabName) {
            super((DefaultConstructorMarker) null);
            // A null tabName throws here, which is why hashCode uses tabName.hashCode() without a
            // guard.
            Intrinsics.checkNotNullParameter(tabName, "tabName");
            this.tabName = tabName;
        }

        public final String getTabName() {
            return this.tabName;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof OpenHorizontalTabEvent)) {
                return false;
            }
            OpenHorizontalTabEvent openHorizontalTabEvent = (OpenHorizontalTabEvent) p0;
            if (!Intrinsics.areEqual(tabName, openHorizontalTabEvent.tabName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equal names give equal hashes, matching equals, which compares only tabName.
            return tabName.hashCode();
        }

        public String toString() {
            String tabName = this.tabName;
            return "OpenHorizontalTab(tabName=" + tabName + ")";
        }
    }

    public static final class DefaultTabEvent extends TabEvent {
        /**
         * The constructor is public and equals is not overridden, so check this case with
         * instanceof rather than against INSTANCE, unless INSTANCE is used everywhere.
         */
        public static final DefaultTabEvent INSTANCE = new DefaultTabEvent();

        public DefaultTabEvent() {
            super((DefaultConstructorMarker) null);
        }
    }

}
