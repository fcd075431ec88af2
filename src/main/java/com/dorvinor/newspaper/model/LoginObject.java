/*
 * Parcelable result of a login request carrying five string fields: result, display name,
 * subscription name, a change-password value and a database access value. All are kept as strings,
 * unparsed. writeToParcel and the Parcel constructor form a pair that must list the fields in the
 * same order, so a new field has to be added at the same position in both.
 */
package com.dorvinor.newspaper.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginObject extends BaseObject{

	 /**
	  * Android uses this to rebuild a LoginObject, or a typed array of them, from a Parcel.
	  */
	 public static final Parcelable.Creator<LoginObject> CREATOR = new Parcelable.Creator<LoginObject>() {
	        public final LoginObject createFromParcel(Parcel s) {
	            return new LoginObject(s);
	        }
	        
	        public final LoginObject[] newArray(int size) {
	            return new LoginObject[size];
	        }
	    };

	private String result;	
	private String displayname;
	private String subscriptionname;
	private String changepassword;
	private String accessToDb;
	
	public LoginObject() {
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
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

	public String getChangepassword() {
		return changepassword;
	}

	public void setChangepassword(String changepassword) {
		this.changepassword = changepassword;
	}


	public String getAccessToDb() {
		return accessToDb;
	}

	public void setAccessToDb(String accessToDb) {
		this.accessToDb = accessToDb;
	}

	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Null strings are allowed here and are read back as null.
		dest.writeString(result);
		dest.writeString(displayname);
		dest.writeString(subscriptionname);
		dest.writeString(changepassword);
		dest.writeString(accessToDb);
		
	}
	
	/**
	 * Reads in exactly the order in which writeToParcel wrote.
	 */
	LoginObject(Parcel in) {
		result = in.readString();
		displayname = in.readString();
		subscriptionname = in.readString();
		changepassword = in.readString();
		accessToDb = in.readString();
	}
}
