/*
 * Adds guideline lines and a heading to the community base response. When handled, it builds its
 * event from a ProfileGuidelinesFragment made from itself. The parcel holds the base part first,
 * then the guidelines as a string list, then the heading.
 */
package com.cybemex.mobilefirst.community.models.communityRegister;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProfileGuidelinesFragment;

/**
 * Community profile guidelines page: the sign-in page texts and buttons, the guideline lines and
 * the heading shown above them.
 */
public class CommunityProfileGuidelinesModel extends CommunityBaseResponseModel {

    public static final Parcelable.Creator<CommunityProfileGuidelinesModel> CREATOR = new Parcelable.Creator<CommunityProfileGuidelinesModel>() {
        @Override
        public CommunityProfileGuidelinesModel createFromParcel(Parcel in) {
            return new CommunityProfileGuidelinesModel(in);
        }

        @Override
        public CommunityProfileGuidelinesModel[] newArray(int size) {
            return new CommunityProfileGuidelinesModel[size];
        }
    };

    /**
     * Holds either null or an ArrayList, because it is assigned only by setGuidelines and by
     * createStringArrayList in the parcel constructor.
     */
    private List<String> guidelines;
    private String heading;

    public CommunityProfileGuidelinesModel(final String pageType, final String header, final String presentationStyle) {
        super(pageType, header, presentationStyle);
    }

    protected CommunityProfileGuidelinesModel(Parcel in) {
        super(in);
        // createStringArrayList gives an ArrayList or null, the same kind of list that
        // setGuidelines keeps.
        guidelines = in.createStringArrayList();
        heading = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The guidelines are written before the heading, in the order the parcel constructor reads
        // them.
        dest.writeStringList(guidelines);
        dest.writeString(heading);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ProfileGuidelinesFragment.newInstance(this), this);
    }

    /**
     * The list is kept as given (a copy only when it is not a mutable ArrayList), since the
     * guidelines screen inserts the heading at its top.
     */
    public List<String> getGuidelines() {
        return guidelines;
    }

    public void setGuidelines(List<String> guidelines) {
        // An ArrayList of three lines is stored as given and stays shared with the caller. A list
        // from Arrays.asList is copied into a new ArrayList, so inserting the heading later does
        // not throw.
        this.guidelines = (guidelines == null || guidelines instanceof ArrayList) ? guidelines : new ArrayList<>(guidelines);
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }
}
