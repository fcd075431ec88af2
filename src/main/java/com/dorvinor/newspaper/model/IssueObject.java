/*
 * Parcelable wrapper around a single IssueData, written and read as one nested parcelable.
 */
package com.dorvinor.newspaper.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IssueObject extends BaseObject {
	public static Parcelable.Creator<IssueObject> CREATOR = new Parcelable.Creator<IssueObject>() {
		public final IssueObject createFromParcel(Parcel s) {
			return new IssueObject(s);
		}
		
		public final IssueObject[] newArray(int size) {
			return new IssueObject[size];
		}
	};	
	
	IssueData issue;

	public IssueObject() {
	}

	public IssueData getIssue() {
		return issue;
	}

	public void setIssue(IssueData issue) {
		this.issue = issue;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor reads back this one value with IssueData's class loader, so
		// nothing else may be written before or after it.
		dest.writeParcelable(issue, 0);

	}

	IssueObject(Parcel in) {
		this.issue = in.readParcelable(IssueData.class.getClassLoader());
	}


}
