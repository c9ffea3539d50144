/*
 * Holds the see-why page's content on top of the base response and parcels it after the base
 * fields. The constructor fills only the title and the date sections. The by-amount list, both
 * labels and the button action stay null until their setters run. The parcel carries all six
 * fields in one fixed order, so values set before parceling survive the round trip.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

/**
 * The "see why my bill changed" page: the changes by date (one section per date), the same
 * changes by amount, the labels of the two views and the page's button action.
 */
public class SeeWhyResponse extends BaseResponse {
    private String title;
    private List<MonthlySeeWhySection> sections;
    /**
     * A separate flat list that this class does not derive from sections. Whoever builds the page
     * must set it for the by-amount view to have data.
     */
    private List<MonthlySeeWhySubSection> subSectionsByAmount;
    private String byDateLabel;
    private String byAmountLabel;
    private Action buttonAction;

    /**
     * Uses the two-argument base constructor, so no presentation style is passed for this page.
     */
    public SeeWhyResponse(String pageType, String screenHeading, String title, List<MonthlySeeWhySection> sections) {
        super(pageType, screenHeading);
        this.title = title;
        this.sections = sections;
    }

    /**
     * Reads in the exact order writeToParcel writes: base fields, title, the two lists, the two
     * labels, then the action.
     */
    protected SeeWhyResponse(Parcel in) {
        super(in);
        title = in.readString();
        sections = in.createTypedArrayList(MonthlySeeWhySection.CREATOR);
        subSectionsByAmount = in.createTypedArrayList(MonthlySeeWhySubSection.CREATOR);
        byDateLabel = in.readString();
        byAmountLabel = in.readString();
        // Null when no action was set before writing.
        buttonAction = in.readParcelable(Action.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public List<MonthlySeeWhySection> getSections() {
        return sections;
    }

    public List<MonthlySeeWhySubSection> getSubSectionsByAmount() {
        return subSectionsByAmount;
    }

    public void setSubSectionsByAmount(List<MonthlySeeWhySubSection> subSectionsByAmount) {
        this.subSectionsByAmount = subSectionsByAmount;
    }

    public String getByDateLabel() {
        return byDateLabel;
    }

    public void setByDateLabel(String byDateLabel) {
        this.byDateLabel = byDateLabel;
    }

    public String getByAmountLabel() {
        return byAmountLabel;
    }

    public void setByAmountLabel(String byAmountLabel) {
        this.byAmountLabel = byAmountLabel;
    }

    public Action getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(Action buttonAction) {
        this.buttonAction = buttonAction;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first to match super(in) in the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeTypedList(sections);
        dest.writeTypedList(subSectionsByAmount);
        dest.writeString(byDateLabel);
        dest.writeString(byAmountLabel);
        dest.writeParcelable(buttonAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SeeWhyResponse> CREATOR = new Creator<SeeWhyResponse>() {
        @Override
        public SeeWhyResponse createFromParcel(Parcel in) {
            return new SeeWhyResponse(in);
        }

        @Override
        public SeeWhyResponse[] newArray(int size) {
            return new SeeWhyResponse[size];
        }
    };
}
