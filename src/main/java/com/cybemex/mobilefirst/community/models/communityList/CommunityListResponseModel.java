/*
 * Adds the rows of a community list to the community base response. When handled, it builds its
 * event from a CommunityListFragment made from itself. In the parcel the superclass part comes
 * first and the rows follow as a typed list.
 */
package com.cybemex.mobilefirst.community.models.communityList;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import java.util.List;

import unnamed.CommunityListFragment;

/**
 * Community list page response: the shared community page fields and the rows of the list.
 */
public class CommunityListResponseModel extends CommunityBaseResponseModel {

    public static final Parcelable.Creator<CommunityListResponseModel> CREATOR = new Parcelable.Creator<CommunityListResponseModel>() {
        @Override
        public CommunityListResponseModel createFromParcel(Parcel in) {
            return new CommunityListResponseModel(in);
        }

        @Override
        public CommunityListResponseModel[] newArray(int size) {
            return new CommunityListResponseModel[size];
        }
    };

    /**
     * Stays null until setLinks; a null list stays null through writeTypedList and
     * createTypedArrayList.
     */
    private List<CommunityLinkModel> links;

    public CommunityListResponseModel(final String pageType, final String header, final String presentationStyle) {
        super(pageType, header, presentationStyle);
    }

    protected CommunityListResponseModel(Parcel in) {
        super(in);
        // Uses the row's CREATOR to match writeTypedList; it must follow super(in), which reads
        // the base fields first.
        links = in.createTypedArrayList(CommunityLinkModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(links);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CommunityLinkModel> getLinks() {
        return links;
    }

    public void setLinks(List<CommunityLinkModel> links) {
        this.links = links;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this model both to the fragment factory and to the event factory.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(CommunityListFragment.newInstance(this), this);
    }
}
