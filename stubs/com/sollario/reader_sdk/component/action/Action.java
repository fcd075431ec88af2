/*
 * Stand-in for the PDF reader SDK's Action (com.sollario.reader_sdk.component.action.Action),
 * which no registry serves: one thing the reader reports to the app, a name and its parameters.
 * The app receives it in local broadcasts ("action" extra), so it is Parcelable.
 */
package com.sollario.reader_sdk.component.action;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class Action implements Parcelable {
    public enum ActionName {
        BOOKMARK_ADDED, BOOKMARK_REMOVED, CLOSE_VIEW, DELETED_EDITION, DOWNLOAD_EDITION_FINISHED,
        EDITION_CLOSED, EDITION_LOADED, EDITION_OPENED, NOT_SUPPORTED, OPEN_CUSTOM_VIEW, OPEN_URI,
        OPEN_VIDEO, PAGEBROWSER_VISBILITY_CHANGED, PAGE_CHANGED, SECTION_SELECTED
    }

    public enum ActionParam {
        CUSTOM_VIEW, EDITION_GUID, EDITION_NAME, FLAG, MEDIA_OBJECT, PAGE_GUID, PUBLICATION_GUID,
        PUBLICATION_NAME, SECTION_NAME, TITLE, URI, VISIBILITY
    }

    private final ActionName name;
    private final HashMap<ActionParam, Object> params;

    public Action(ActionName name, HashMap<ActionParam, Object> params) {
        this.name = name;
        this.params = params;
    }

    public ActionName getName() {
        return name;
    }

    public HashMap<ActionParam, Object> getParams() {
        return params;
    }

    /** One parameter of the action, or null when the action does not carry it. */
    public Object getParam(ActionParam param) {
        return params != null ? params.get(param) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name != null ? name.name() : null);
        out.writeSerializable(params);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            String name = in.readString();
            return new Action(name != null ? ActionName.valueOf(name) : null,
                    (HashMap<ActionParam, Object>) in.readSerializable());
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    @Override
    public String toString() {
        return "Action(name=" + name + ", params=" + params + ")";
    }
}
