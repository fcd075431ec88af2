/*
 * Event that wraps a single NavItem, read back through getItem.
 */
package app.events;

public final class SelectedEvent implements Event {
    public final NavItem item;

    public SelectedEvent(NavItem navItem) {
        this.item = navItem;
    }

    public final NavItem getItem() {
        return this.item;
    }
}
