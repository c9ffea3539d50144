/*
 * Extends the prepay page model with the text, image and link data of a confirmation screen.
 * Values are set after construction through setters. The class overrides getDescription and
 * setDescription so that reads and writes of the description go to this class's own field. The
 * parcel form is the base page fields followed by five strings and an OpenURLAction, in a fixed
 * order that writeToParcel and the parcel constructor share.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayConfirmationPageModel extends PrepayPageModel {

	private String imageURL;
	private String imageName;
	private String subtitle;
	private String footer;
	private String description;
	private OpenURLAction openURLAction;

	public PrepayConfirmationPageModel(String title, String message) {
		super(title, message);
	}

	public PrepayConfirmationPageModel(String title, String message,
			String pageType) {
		super(title, message, pageType);
	}

	/**
	 * Because this overrides the base accessor, callers that hold this object as a PrepayPageModel
	 * still get this class's description field.
	 */
	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	public OpenURLAction getOpenURLAction() {
		return openURLAction;
	}

	public void setOpenURLAction(OpenURLAction openURLAction) {
		this.openURLAction = openURLAction;
	}	

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getFooter() {
		return footer;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public static final Parcelable.Creator<PrepayConfirmationPageModel> CREATOR = new Parcelable.Creator<PrepayConfirmationPageModel>() {
		@Override
		public PrepayConfirmationPageModel createFromParcel(Parcel source) {
			return new PrepayConfirmationPageModel(source);
		}

		@Override
		public PrepayConfirmationPageModel[] newArray(int size) {
			return new PrepayConfirmationPageModel[size];
		}
	};

	/**
	 * Adding or reordering a field here needs the same change in the parcel constructor. Parcel
	 * reads back by position, not by name, so a mismatch shifts every later value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.imageURL);
		dest.writeString(this.imageName);
		dest.writeString(this.subtitle);
		dest.writeString(this.footer);
		dest.writeString(this.description);
		dest.writeParcelable(this.openURLAction, flags);
	}

	protected PrepayConfirmationPageModel(Parcel parcel) {
		super(parcel);
		this.imageURL = parcel.readString();
		this.imageName = parcel.readString();
		this.subtitle = parcel.readString();
		this.footer = parcel.readString();
		this.description = parcel.readString();
		// The OpenURLAction class loader lets the parcel rebuild the action. A null action written
		// above reads back as null.
		this.openURLAction = parcel.readParcelable(OpenURLAction.class.getClassLoader());
	}
}
