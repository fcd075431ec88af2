/*
 * Event that wraps a single NavItem, read back through getItem.
 */
package app.events;

public final class ClickEvent implements Event {
    public final NavItem item;

    public ClickEvent(NavItem navItem) {
        this.item = navItem;
    }

    public final NavItem getItem() {
        return this.item;
    }
}
