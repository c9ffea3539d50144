/*
 * Community response that carries a list of link models and can travel through an Android Parcel.
 * writeToParcel and the Parcel constructor extend the base class layout by appending the list
 * after the base fields, and CREATOR rebuilds instances through that constructor. Handling the
 * response yields a replace-in-back-stack event whose page is built from this object.
 */
package com.cybemex.mobilefirst.community.models.editProfile;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.community.models.communityList.CommunityLinkModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import java.util.List;

import unnamed.PageProfileModel;

public class EditProfileResponseModel extends CommunityBaseResponseModel {

	public EditProfileResponseModel(String pageTitle, String pageType,String screenHeading) {
		super(pageTitle, pageType, screenHeading);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Appended after the base fields, and the Parcel constructor reads it back from the same
		// position, so the two must change together.
		dest.writeTypedList(links);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	protected EditProfileResponseModel(Parcel in) {
		super(in);
		this.links = in.createTypedArrayList(CommunityLinkModel.CREATOR);
	}

	public static final Parcelable.Creator<EditProfileResponseModel> CREATOR = new Parcelable.Creator<EditProfileResponseModel>() {
		public EditProfileResponseModel createFromParcel(Parcel source) {
			return new EditProfileResponseModel(source);
		}

		public EditProfileResponseModel[] newArray(int size) {
			return new EditProfileResponseModel[size];
		}
	};

	private List<CommunityLinkModel> links;

	public List<CommunityLinkModel> getLinks() {
		return links;
	}

	public void setLinks(List<CommunityLinkModel> links) {
		this.links = links;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {

		return  ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PageProfileModel.newInstance(this), this);
	}

}
