/*
 * Adds the list of landing tiles to the community base response. When handled, it builds its event
 * from a CommunityLandingFragment made from itself. In the parcel the superclass part comes first
 * and the tiles follow as a typed list.
 */
package com.cybemex.mobilefirst.community.models.communityLanding;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.CommunityLandingFragment;

import java.util.List;

/**
 * Community landing page response: the shared community page fields and the landing tiles.
 */
public class CommunityLandingResponseModel extends CommunityBaseResponseModel {

    public static final Parcelable.Creator<CommunityLandingResponseModel> CREATOR = new Parcelable.Creator<CommunityLandingResponseModel>() {
        @Override
        public CommunityLandingResponseModel createFromParcel(Parcel in) {
            return new CommunityLandingResponseModel(in);
        }

        @Override
        public CommunityLandingResponseModel[] newArray(int size) {
            return new CommunityLandingResponseModel[size];
        }
    };

    /**
     * Stays null until setLinks; writeTypedList and createTypedArrayList keep a null list null
     * through the parcel.
     */
    private List<CommunityLandingLinkModel> links;

    public CommunityLandingResponseModel(final String pageType, final String header, final String presentationStyle) {
        super(pageType, header, presentationStyle);
    }

    protected CommunityLandingResponseModel(Parcel in) {
        super(in);
        // Uses the tile's CREATOR to match writeTypedList in writeToParcel; it must come after
        // super(in), which reads the base part first.
        links = in.createTypedArrayList(CommunityLandingLinkModel.CREATOR);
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

    public List<CommunityLandingLinkModel> getLinks() {
        return links;
    }

    public void setLinks(List<CommunityLandingLinkModel> links) {
        this.links = links;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this model both to the fragment factory and to the event factory.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(CommunityLandingFragment.newInstance(this), this);
    }
}
