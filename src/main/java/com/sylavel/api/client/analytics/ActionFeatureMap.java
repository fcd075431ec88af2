/*
 * A string map of one reported action, keyed by "action.name" and "action.type". The private
 * constructor makes create the only way to build one; create("menu", CLICK) gives
 * {"action.name"="menu", "action.type"="click"}.
 */
package com.sylavel.api.client.analytics;

import java.util.HashMap;

/**
 * The data of a reported action: its name and what the user did.
 */
public class ActionFeatureMap extends HashMap<String, String> {

    public enum ActionType {
        CLICK("click"),
        OPEN("open"),
        SHOW("show"),
        SWIPE("swipe");

        public final String name;

        ActionType(String s) {
            name = s;
        }
    }

    public enum Feature {
        NAME("action.name"),
        TYPE("action.type");

        public final String name;

        Feature(String s) {
            name = s;
        }
    }

    private ActionFeatureMap() {

    }

    public static ActionFeatureMap create(String name, ActionType type) {
        ActionFeatureMap fa = new ActionFeatureMap();
        fa.put(Feature.NAME.name, name);
        // The type is stored as its lower-case text, not the enum constant's name.
        fa.put(Feature.TYPE.name, type.name);
        return fa;
    }
}
