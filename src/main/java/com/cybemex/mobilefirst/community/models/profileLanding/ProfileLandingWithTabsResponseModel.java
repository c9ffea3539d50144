/*
 * Response that wraps another community response together with a tab index, extending the core
 * BaseResponse rather than the community base class. The wrapped response and the index are
 * appended after the base fields in writeToParcel and read back in the same order by the Parcel
 * constructor, with CREATOR delegating to that constructor. Handling it yields a
 * replace-in-back-stack event for a page built from this wrapper.
 */
package com.cybemex.mobilefirst.community.models.profileLanding;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PageErrorModel;

public class ProfileLandingWithTabsResponseModel extends BaseResponse {
    protected ProfileLandingWithTabsResponseModel(Parcel in) {
        super(in);
        // readParcelable recreates the concrete class whose name was written. A subclass such as
        // ProfileLandingResponseModel stored here therefore comes back as that subclass, provided
        // the given loader can find it.
        this.landingContent = in.readParcelable(CommunityBaseResponseModel.class.getClassLoader());
        this.tabIndex = in.readInt();
    }

    public ProfileLandingWithTabsResponseModel(String pageTitle, String pageType, String screenHeading) {
        super(pageTitle, pageType, screenHeading);
    }

    public static final Parcelable.Creator<ProfileLandingWithTabsResponseModel> CREATOR = new Parcelable.Creator<ProfileLandingWithTabsResponseModel>() {
        public ProfileLandingWithTabsResponseModel createFromParcel(Parcel source) {
            return new ProfileLandingWithTabsResponseModel(source);
        }

        public ProfileLandingWithTabsResponseModel[] newArray(int size) {
            return new ProfileLandingWithTabsResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.landingContent, flags);
        dest.writeInt(tabIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private CommunityBaseResponseModel landingContent;

    /**
     * The index is a primitive, so an instance that is never given one parcels and restores as 0.
     */
    private int tabIndex;

    public CommunityBaseResponseModel getLandingContent() {
        return landingContent;
    }

    public void setLandingContent(CommunityBaseResponseModel landingContent) {
        this.landingContent = landingContent;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return  ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PageErrorModel.newInstance(this), this);
    }

    /**
     * @return the tabIndex
     */
    public int getTabIndex() {
        return tabIndex;
    }

    /**
     * @param tabIndex the tabIndex to set
     */
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
