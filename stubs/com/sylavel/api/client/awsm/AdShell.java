// Stand-in for the ad server client (AWSM) of the maker's client library, an ad service that is
// not rebuilt here: only what the app calls. One ad: its title, click url, call-to-action links and creative.
package com.sylavel.api.client.awsm;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class AdShell implements Parcelable {
    private final String title;
    private final String url;
    private final Bundle callToActions;
    private String creativeUrl;

    /** callToActions: the link of each click identifier of the creative (CLICK_VIEW for the ad itself). */
    public AdShell(String title, String url, Bundle callToActions, String creativeUrl) {
        this.title = title;
        this.url = url;
        this.callToActions = callToActions != null ? callToActions : new Bundle();
        this.creativeUrl = creativeUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /** The link of a click identifier, or null when the ad has none. */
    public String getCallToAction(String identifier) {
        return callToActions.getString(identifier);
    }

    public String getCreativeUrl() {
        return creativeUrl;
    }

    public void setCreativeUrl(String creativeUrl) {
        this.creativeUrl = creativeUrl;
    }

    @Override
    public String toString() {
        return "AdShell{" + title + ", " + creativeUrl + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(url);
        out.writeBundle(callToActions);
        out.writeString(creativeUrl);
    }

    public static final Creator<AdShell> CREATOR = new Creator<AdShell>() {
        @Override
        public AdShell createFromParcel(Parcel in) {
            return new AdShell(in.readString(), in.readString(), in.readBundle(AdShell.class.getClassLoader()), in.readString());
        }

        @Override
        public AdShell[] newArray(int size) {
            return new AdShell[size];
        }
    };
}
