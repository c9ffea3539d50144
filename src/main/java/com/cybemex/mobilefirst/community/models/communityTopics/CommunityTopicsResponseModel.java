/*
 * Holds a community topics response: the shared community base response plus the list of content
 * items that make up the topics. writeToParcel sends the base fields through super first and the
 * contents list after them, and the Parcel constructor reads them back in that same order. equals
 * and hashCode add the contents to what the base class compares. buildResponseHandlingEven wraps
 * the response in a PageSkillModel and builds a replace-fragment back-stack event from it.
 */
package com.cybemex.mobilefirst.community.models.communityTopics;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

import unnamed.PageSkillModel;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class CommunityTopicsResponseModel extends CommunityBaseResponseModel {
    /**
     * setContents stores the list reference it is given without copying, so later changes to the
     * caller's list show up here.
     */
    private List<CommunityTopicsContentModel> contents;

    public CommunityTopicsResponseModel(String pageType, String title, String screenHeading) {
        super(pageType, title, screenHeading);
    }

    protected CommunityTopicsResponseModel(Parcel in) {
        super(in);
        // writeToParcel always writes the contents, so they are always read back
        contents = ParcelableExtensor.read(in, CommunityBaseResponseModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommunityTopicsResponseModel> CREATOR = new Parcelable.Creator<CommunityTopicsResponseModel>() {
        @Override
        public CommunityTopicsResponseModel createFromParcel(Parcel in) {
            return new CommunityTopicsResponseModel(in);
        }

        @Override
        public CommunityTopicsResponseModel[] newArray(int size) {
            return new CommunityTopicsResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelableExtensor.write(dest, flags, contents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CommunityTopicsContentModel> getContents() {
        return contents;
    }

    public void setContents(List<CommunityTopicsContentModel> contents) {
        this.contents = contents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an instance of a subclass is never equal to this class.
        if (o == null || getClass() != o.getClass()) return false;

        CommunityTopicsResponseModel that = (CommunityTopicsResponseModel) o;

        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(contents, that.contents)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(contents)
                .toHashCode();
    }

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Pairs a PageSkillModel built from this response with the response itself in the
		// replace-fragment back-stack event.
		return ResponseHandlingEvent
				.createReplaceFragmentEventInBackStack(
						PageSkillModel.create(this), this);
	}
}
