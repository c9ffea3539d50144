/*
 * Builds a parcelable travel-pass details response from a TravelPassDetail and a PageModel,
 * copying eight text fields from getters whose names differ from the fields. When the detail's
 * isAbove flag is set, each TravelPassSection becomes a TravelPassSectionUsageModel holding its
 * title and converted country usages. Separately, the detail's own top-level usages become a flat
 * usage list. toUsageDetails maps CountryUsage items to TravelPassUsgDetailsModel for both the
 * sections and the flat list. writeToParcel and the Parcel constructor carry the eight strings
 * after the BaseResponse state, in one fixed order.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CountryUsage;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;
import unnamed.TravelPassDetail;
import unnamed.TravelPassSection;

public class IntlTravelPassDetailsModel extends BaseResponse {
    private String footnote;
    private String message;
    private String title;
    private String summary;
    private String subtitle;
    private String caption;
    private String screenHeading;
    private String note;

    private List<TravelPassUsgDetailsModel> usageDetails;
    private List<TravelPassSectionUsageModel> sections;
    private boolean hasSections;

    public IntlTravelPassDetailsModel(TravelPassDetail section, PageModel pageModel) {
        super(pageModel, null);
        // Field and getter names differ. footnote comes from the used percentage, summary from
        // total charges, subtitle from the disclaimer text, caption from the total-charges label
        // and note from the suspended value.
        footnote = section.getUsedPercentage();
        message = section.getMessage();
        title = section.getTitle();
        summary = section.getTotalCharges();
        subtitle = section.getDisclaimerTxt();
        caption = section.getTotalChargesLbl();
        screenHeading = section.getScreenHeading();
        note = section.getSuspended();

        // hasSections stores isAbove unchanged. sections is created only when it is true, so
        // getSections returns null when hasSections is false, and an empty list when it is true
        // but the detail has no sections.
        this.hasSections = section.isAbove();
        if (this.hasSections) {
            sections = new ArrayList<>();

            if (section.getTravelPassSections() != null) {
                for (TravelPassSection travelPassSection : section.getTravelPassSections()) {
                    // Each section's usages go through toUsageDetails, so a section whose usage
                    // list is null still gets an empty list rather than null.
                    TravelPassSectionUsageModel sectionUsage =
                            new TravelPassSectionUsageModel(
                                    travelPassSection.getSectionTitle(),
                                    toUsageDetails(travelPassSection.getTravelPassUsgDetails())
                            );
                    sections.add(sectionUsage);
                }
            }
        }

        // This outer null check means usageDetails stays null, not empty, when the detail has no
        // top-level usages, so callers of getUsageDetails must handle null. It does not depend on
        // hasSections, so both the sections and this list can be filled.
        if (section.getTravelPassUsgDetails() != null) {
            usageDetails = toUsageDetails(section.getTravelPassUsgDetails());
        }
    }

    protected IntlTravelPassDetailsModel(Parcel in) {
        // Reads the BaseResponse part first, then the strings in the exact order writeToParcel
        // writes them. A change to one method needs the same change in the other.
        super(in);
        footnote = in.readString();
        message = in.readString();
        title = in.readString();
        summary = in.readString();
        subtitle = in.readString();
        caption = in.readString();
        screenHeading = in.readString();
        note = in.readString();
    }

    /**
     * Maps each CountryUsage to a TravelPassUsgDetailsModel, keeping input order. A null input
     * yields a new empty list, so the result is never null. Example: two usages produce a
     * two-element list.
     */
    private List<TravelPassUsgDetailsModel> toUsageDetails(List<CountryUsage> usages) {
        List<TravelPassUsgDetailsModel> list = new ArrayList<>();
        if (usages != null) {
            for (CountryUsage usage : usages) {
                list.add(new TravelPassUsgDetailsModel(usage));
            }
        }

        return list;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCaption() {
        return caption;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public List<TravelPassUsgDetailsModel> getUsageDetails() {
        return usageDetails;
    }

    public List<TravelPassSectionUsageModel> getSections() {
        return sections;
    }

    public boolean hasSections() {
        return hasSections;
    }

    public static final Parcelable.Creator<IntlTravelPassDetailsModel> CREATOR = new Parcelable.Creator<IntlTravelPassDetailsModel>() {
        @Override
        public IntlTravelPassDetailsModel createFromParcel(Parcel in) {
            return new IntlTravelPassDetailsModel(in);
        }

        @Override
        public IntlTravelPassDetailsModel[] newArray(int size) {
            return new IntlTravelPassDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(footnote);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(subtitle);
        dest.writeString(caption);
        dest.writeString(screenHeading);
        dest.writeString(note);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IntlTravelPassDetailsModel that = (IntlTravelPassDetailsModel) o;

        // Equality covers the eight strings and the flat usage list, compared through the list's
        // own equals.
        return new EqualsBuilder()
                .append(footnote, that.footnote)
                .append(message, that.message)
                .append(title, that.title)
                .append(summary, that.summary)
                .append(subtitle, that.subtitle)
                .append(caption, that.caption)
                .append(screenHeading, that.screenHeading)
                .append(note, that.note)
                .append(usageDetails, that.usageDetails)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, in the same order, so equal objects hash
        // alike.
        return new HashCodeBuilder(19, 23)
                .append(footnote)
                .append(message)
                .append(title)
                .append(summary)
                .append(subtitle)
                .append(caption)
                .append(screenHeading)
                .append(note)
                .append(usageDetails)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
