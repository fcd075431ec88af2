/*
 * A Parcelable issue made of three strings, id, date and cover. CREATOR rebuilds it from a Parcel
 * in the order writeToParcel wrote it.
 */
package com.dorvinor.newspaper.model;

import android.os.Parcel;
import android.os.Parcelable;

/** An issue of the feed, as the server's "issue" object gives it. */
public class IssueData extends BaseObject {
	public static Parcelable.Creator<IssueData> CREATOR = new Parcelable.Creator<IssueData>() {
		public final IssueData createFromParcel(Parcel s) {
			return new IssueData(s);
		}

		public final IssueData[] newArray(int size) {
			return new IssueData[size];
		}
	};

	String id;
	String date;
	String cover;

	public IssueData() {
	}

	IssueData(Parcel in) {
		// The reads must follow writeToParcel's order (id, date, cover); swapping either side
		// mixes up the fields.
		id = in.readString();
		date = in.readString();
		cover = in.readString();
	}

	@Override
	public int describeContents() {
		// 0 because no file descriptors are written into the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(date);
		dest.writeString(cover);
	}
}
