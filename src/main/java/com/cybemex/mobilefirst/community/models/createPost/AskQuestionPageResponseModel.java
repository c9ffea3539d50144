/*
 * Server response for the ask-question page, carrying an AskQuestionModel on top of the fields
 * kept by CommunityBaseResponseModel. Parcelling appends the nested model after the superclass
 * data, and the Parcel constructor reads it back in that order after super(in). When the response
 * is handled, buildResponseHandlingEven wraps it in a PageSectionModel and asks for a fragment
 * replacement that is added to the back stack.
 */
package com.cybemex.mobilefirst.community.models.createPost;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.PageSectionModel;

public class AskQuestionPageResponseModel extends CommunityBaseResponseModel {

    /**
     * Not set by the public constructor, so it stays null until setAskQuestionModel is called.
     */
    private AskQuestionModel askQuestionModel;

    public AskQuestionPageResponseModel(String pageType, String url, String message) {
        super(pageType, url, message);
    }

    protected AskQuestionPageResponseModel(Parcel in) {
        // super(in) must come first because writeToParcel writes the superclass fields before
        // askQuestionModel; reading in any other order would misread the stream.
        super(in);
        this.askQuestionModel = in.readParcelable(AskQuestionModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<AskQuestionPageResponseModel> CREATOR = new Parcelable.Creator<AskQuestionPageResponseModel>() {
        @Override
        public AskQuestionPageResponseModel createFromParcel(Parcel source) {
            return new AskQuestionPageResponseModel(source);
        }

        @Override
        public AskQuestionPageResponseModel[] newArray(int size) {
            return new AskQuestionPageResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.askQuestionModel, flags);
    }

    public AskQuestionModel getAskQuestionModel() {
        return askQuestionModel;
    }

    public void setAskQuestionModel(AskQuestionModel askQuestionModel) {
        this.askQuestionModel = askQuestionModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        AskQuestionPageResponseModel rhs = (AskQuestionPageResponseModel) o;
        // appendSuper folds in the superclass equality, so two pages with the same nested model
        // but different base fields are unequal.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(askQuestionModel, rhs.askQuestionModel)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(askQuestionModel)
                .toHashCode();
    }

    /**
     * Each call builds a new PageSectionModel from this response and returns an event that
     * replaces the current fragment and adds it to the back stack.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        PageSectionModel sectionModel = PageSectionModel.newInstance(AskQuestionPageResponseModel.this);
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(sectionModel, AskQuestionPageResponseModel.this);
    }
}
