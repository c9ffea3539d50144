/*
 * Holds one plan entry: name, image URL, description, price, tagline, details, footnote, an Action
 * and an expanded flag. The strings and the Action travel through an Android Parcel, while the
 * expanded flag is kept in memory only.
 */
package com.cybemex.mobilefirst.setup.models.nonverizon;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class WelcomePlanInfoModel implements Parcelable {

	/**
	 * Leaves every field null and expanded false, so the entry is filled through its setters.
	 */
	public WelcomePlanInfoModel() {
	}

	private String planName;
	private String imageURL;
	private String description;
	private String price;
	private String tagline;
	private String details;
	private String footnote;
	private Action action;
	/**
	 * Not written to the Parcel, so a copy rebuilt from a Parcel always starts with expanded
	 * false, whatever the sender held.
	 */
	private boolean expanded;
	public void setPlanName(String planName) {
		this.planName = planName;
	}
	public String getImageURL() {
		return imageURL;
	}
	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getTagline() {
		return tagline;
	}
	public void setTagline(String tagline) {
		this.tagline = tagline;
	}
	public String getDetails() {
		return details;
	}
	public void setDetails(String details) {
		this.details = details;
	}
	public String getFootnote() {
		return footnote;
	}
	public void setFootnote(String footnote) {
		this.footnote = footnote;
	}
	public Action getAction() {
		return action;
	}
	public void setAction(Action action) {
		this.action = action;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Writes the seven strings in field order, then the Action. The Parcel constructor must read
	 * in exactly this order, or values land in the wrong fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.planName);
		dest.writeString(this.imageURL);
		dest.writeString(this.description);
		dest.writeString(this.price);
		dest.writeString(this.tagline);
		dest.writeString(this.details);
		dest.writeString(this.footnote);
		dest.writeParcelable(this.action, flags);
	}
	
	protected WelcomePlanInfoModel(Parcel in) {
		this.planName = in.readString();
		this.imageURL = in.readString();
		this.description = in.readString();
		this.price = in.readString();
		this.tagline = in.readString();
		this.details = in.readString();
		this.footnote = in.readString();
		// Uses the Action class loader so the nested Parcelable can be found and rebuilt. A null
		// action written by writeParcelable comes back as null.
		this.action = in.readParcelable(Action.class.getClassLoader());
	}
	
    public static final Parcelable.Creator<WelcomePlanInfoModel> CREATOR = new Parcelable.Creator<WelcomePlanInfoModel>() {
        public WelcomePlanInfoModel createFromParcel(Parcel source) 
        {
            return new WelcomePlanInfoModel(source);
        }

        public WelcomePlanInfoModel[] newArray(int size) {
            return new WelcomePlanInfoModel[size];
        }
    };
	public boolean isExpanded() {
		return expanded;
	}
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
