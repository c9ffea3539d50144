/*
 * Carries the FAQ page models and a note for the international offers' learn-more screen. It is
 * built either by its constructor, which puts the screen title on the inherited page model, or
 * from a Parcel through CREATOR. When handled, it opens PickOfferLearnMoreFragment in the back
 * stack with itself as the fragment's data.
 */
package com.cybemex.mobilefirst.setup.net.responses.plan.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanOfferFaqMapPageModel;

import java.util.List;

import unnamed.PickOfferLearnMoreFragment;

/**
 * Response for the offers' learn-more step. It carries the offers' FAQ pages and the page note.
 */
public class IntlPlanPickOffersDetailsResponse extends BaseResponse {
    /**
     * May be null. writeTypedList records null as such, and createTypedArrayList then returns null
     * rather than an empty list.
     */
    private List<IntlPickPlanOfferFaqMapPageModel> faqPageModels;
    private String note;

    public IntlPlanPickOffersDetailsResponse(String pageType, String screenHeading, String screenTitle,
                                             List<IntlPickPlanOfferFaqMapPageModel> faqPageModels, String note) {
        // The screen title is not passed to super. It is set on the inherited page model right
        // after super returns.
        super(pageType, screenHeading, null);
        pageModel.setTitle(screenTitle);
        this.faqPageModels = faqPageModels;
        this.note = note;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // No single offer is chosen here: the empty offer id matches every "faq_" page.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                PickOfferLearnMoreFragment.newInstance(this, ""), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base data goes first, then the list, then the note. The Parcel constructor must read
        // them back in this same sequence.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(faqPageModels);
        dest.writeString(note);
    }

    private IntlPlanPickOffersDetailsResponse(Parcel in) {
        super(in);
        // The element CREATOR is needed to rebuild each FAQ page model from the Parcel.
        this.faqPageModels = in.createTypedArrayList(IntlPickPlanOfferFaqMapPageModel.CREATOR);
        this.note = in.readString();
    }

    public List<IntlPickPlanOfferFaqMapPageModel> getFaqPageModels() {
        return faqPageModels;
    }

    public String getNote() {
        return note;
    }

    /**
     * Android finds this field by name to recreate the response, for example when it is passed
     * inside a Bundle.
     */
    public static final Parcelable.Creator<IntlPlanPickOffersDetailsResponse> CREATOR
            = new Parcelable.Creator<IntlPlanPickOffersDetailsResponse>() {
        public IntlPlanPickOffersDetailsResponse createFromParcel(Parcel in) {
            return new IntlPlanPickOffersDetailsResponse(in);
        }

        public IntlPlanPickOffersDetailsResponse[] newArray(int size) {
            return new IntlPlanPickOffersDetailsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
