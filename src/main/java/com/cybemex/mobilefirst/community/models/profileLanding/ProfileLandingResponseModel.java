/*
 * Community response holding a list of links and a person model, parcelled on top of the base
 * class fields. In both writeToParcel and the Parcel constructor the links come first and the
 * person second. CREATOR restores instances through that constructor. Unlike the other responses
 * in these files, handling it uses the no-pop variant of the replace-in-back-stack event, with a
 * page built from this response.
 */
package com.cybemex.mobilefirst.community.models.profileLanding;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.community.models.communityList.CommunityLinkModel;
import com.cybemex.mobilefirst.community.models.postThread.PersonModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import java.util.List;

import unnamed.PageSettingsModel;

public class ProfileLandingResponseModel extends CommunityBaseResponseModel {
	public ProfileLandingResponseModel(String pageTitle, String pageType,String screenHeading) {
		super(pageTitle, pageType, screenHeading);
	}

	protected ProfileLandingResponseModel(Parcel in)
	{
		super(in);
		// This must mirror writeToParcel's order. Reading person before links would misread both
		// values.
		this.links = in.createTypedArrayList(CommunityLinkModel.CREATOR);
		this.person = in.readParcelable(PersonModel.class.getClassLoader());
	}

	public static final Parcelable.Creator<ProfileLandingResponseModel> CREATOR = new Parcelable.Creator<ProfileLandingResponseModel>() {
		public ProfileLandingResponseModel createFromParcel(Parcel source) {
			return new ProfileLandingResponseModel(source);
		}

		public ProfileLandingResponseModel[] newArray(int size) {
			return new ProfileLandingResponseModel[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.links);
		dest.writeParcelable(this.person, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * The field is package-private, so classes in this package can read or set it without going
	 * through the accessors.
	 */
	List<CommunityLinkModel> links;

	public List<CommunityLinkModel> getLinks() {
		return links;
	}

	public void setLinks(List<CommunityLinkModel> links) {
		this.links = links;
	}

	/**
	 * Written with its class name after the links list; a null person round-trips as null.
	 */
	PersonModel person;

	public PersonModel getPerson() {
		return person;
	}

	public void setPerson(PersonModel person) {
		this.person = person;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return  ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(PageSettingsModel.newInstance(this), this);
	}

}
