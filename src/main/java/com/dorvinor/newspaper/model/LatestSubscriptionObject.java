/*
 * Parcelable result of a latest-subscription query: a result code, display and subscription names,
 * and an array of IssueObject. writeToParcel and the Parcel constructor must write and read the
 * fields in the same order, result first and issues last, or values shift into the wrong fields.
 */
package com.dorvinor.newspaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class LatestSubscriptionObject extends BaseObject {

    /**
     * Android uses this to rebuild instances, and typed arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<LatestSubscriptionObject> CREATOR = new Parcelable.Creator<LatestSubscriptionObject>() {
        public final LatestSubscriptionObject createFromParcel(Parcel s) {
            return new LatestSubscriptionObject(s);
        }
        
        public final LatestSubscriptionObject[] newArray(int size) {
            return new LatestSubscriptionObject[size];
        }
    };

	private int result;	
	private String displayname;
	private String subscriptionname;
	private IssueObject[] issues;
	
	public LatestSubscriptionObject() {
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getDisplayname() {
		return displayname;
	}

	public void setDisplayname(String displayname) {
		this.displayname = displayname;
	}

	public String getSubscriptionname() {
		return subscriptionname;
	}

	public void setSubscriptionname(String subscriptionname) {
		this.subscriptionname = subscriptionname;
	}

	public IssueObject[] getIssues() {
		return issues;
	}

	public void setIssues(IssueObject[] issues) {
		this.issues = issues;
	}

	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the wire format that the constructor below reads back.
		dest.writeInt(result);
		dest.writeString(displayname);
		dest.writeString(subscriptionname);
		dest.writeParcelableArray(issues, 0);
	
		
	}
	
	LatestSubscriptionObject(Parcel in) {
		result = in.readInt();
		displayname = in.readString();
		subscriptionname = in.readString();
		Parcelable[] parcelables = in.readParcelableArray(IssueObject.class.getClassLoader());
		// readParcelableArray yields a Parcelable[], so Arrays.copyOf copies it into a typed
		// IssueObject[]. For example, two parcelled issues become an IssueObject[2], and a null
		// array stays null. Any element that is not an IssueObject makes the copy throw
		// ArrayStoreException.
		issues = parcelables == null ? null : Arrays.copyOf(parcelables, parcelables.length, IssueObject[].class);
	}
	
}
