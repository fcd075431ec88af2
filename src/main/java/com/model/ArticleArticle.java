/*
 * Holds one article's text fields and a count, and moves them between components either by Java
 * serialization or through an Android Parcel. writeToParcel writes title, author, date, summary,
 * image URL and link as six strings, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. count is not part of the Parcel, so a copy rebuilt from a Parcel
 * has count 0.
 */
package com.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ArticleArticle implements Serializable, Parcelable {
	/**
	 * Fixed serial version; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1026;

	private String title;
	private String author;
	private String date;
	private String summary;
	private String imageUrl;
	private String link;

	/**
	 * Carried by Java serialization only; neither writeToParcel nor the Parcel constructor touches
	 * it.
	 */
	private int count;

	/**
	 * Parcel strings are read by position, so this order must match writeToParcel exactly; a new
	 * field has to go in at the same position in both methods.
	 */
	public ArticleArticle(Parcel in) {
		this.title = in.readString();
		this.author = in.readString();
		this.date = in.readString();
		this.summary = in.readString();
		this.imageUrl = in.readString();
		this.link = in.readString();
	}

	public String getTitle() {
		return title;
	}

	public String getAuthor() {
		return author;
	}

	public String getDate() {
		return date;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLink() {
		return link;
	}

	public int getCount() {
		return count;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void attachFeed(NewsFeedObj feed) {

	}

	/** Static field used to regenerate object, individually or as arrays */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		// Called by Parcel readers to rebuild a single instance from the strings written by
		// writeToParcel.
		public ArticleArticle createFromParcel(Parcel in) {
			return new ArticleArticle(in);
		}

		public ArticleArticle[] newArray(int size) {
			return new ArticleArticle[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written into the Parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);
		dest.writeString(this.author);
		dest.writeString(this.date);
		dest.writeString(this.summary);
		dest.writeString(this.imageUrl);
		dest.writeString(this.link);
	}

	/**
	 * Leaves every string field null and count at 0.
	 */
	public ArticleArticle() {

	}
}
