/*
 * Builds a parcelable pay-as-you-go details response from a PlanDetailSection2 and a PageModel,
 * copying five text fields and turning each PayGoLineResponse into a PayGoLineDetailModel. The
 * line list comes from the pay-go line details when that list is non-null, otherwise from the
 * travel-plan line details, and stays empty when both are null. writeToParcel sends the object
 * through a Parcel, writing the BaseResponse state first and then its own fields. CREATOR rebuilds
 * it through the protected Parcel constructor, which reads the fields back in the same order.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.PayGoLineResponse;
import unnamed.PlanDetailSection2;
import unnamed.ToStringHelper;

public class IntlPayGoDetailsModel extends BaseResponse {
    private String title;
    private String message;
    private String subtitle;
    private String screenHeading;
    private String footnote;

    private List<PayGoLineDetailModel> lines;

    public IntlPayGoDetailsModel(PlanDetailSection2 detailSection2, PageModel pageModel) {
        super(pageModel, null);
        title = detailSection2.getTitle();
        message = detailSection2.getMessage();
        subtitle = detailSection2.getDisclaimerTxt();
        screenHeading = detailSection2.getScreenHeading();
        // footnote is filled from the section's used-percentage value, not from a footnote getter.
        // This class only reads it back through the Parcel, equals, hashCode and toString.
        footnote = detailSection2.getUsedPercentage();

        // The list is created before the branch, so getLines returns an empty list rather than
        // null when the section has neither line list.
        lines = new ArrayList<>();
        if (detailSection2.getPayGoLineDetails() != null) {
            for (PayGoLineResponse line : detailSection2.getPayGoLineDetails()) {
                lines.add(new PayGoLineDetailModel(line));
            }
        } else if (detailSection2.getTravelPlanLineDetails() != null) {
            for (PayGoLineResponse line : detailSection2.getTravelPlanLineDetails()) {
                lines.add(new PayGoLineDetailModel(line));
            }
        }
    }

    protected IntlPayGoDetailsModel(Parcel in) {
        // The superclass reads its part first because writeToParcel writes the superclass state
        // first. Every read below mirrors the write order, so a new field must be added at the
        // same position in both methods.
        super(in);
        title = in.readString();
        message = in.readString();
        subtitle = in.readString();
        screenHeading = in.readString();
        footnote = in.readString();
        // Rebuilds the list element by element with PayGoLineDetailModel.CREATOR, pairing with
        // writeTypedList in writeToParcel.
        lines = in.createTypedArrayList(PayGoLineDetailModel.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public List<PayGoLineDetailModel> getLines() {
        return lines;
    }

    public static final Parcelable.Creator<IntlPayGoDetailsModel> CREATOR = new Parcelable.Creator<IntlPayGoDetailsModel>() {
        @Override
        public IntlPayGoDetailsModel createFromParcel(Parcel in) {
            return new IntlPayGoDetailsModel(in);
        }

        @Override
        public IntlPayGoDetailsModel[] newArray(int size) {
            return new IntlPayGoDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(subtitle);
        dest.writeString(screenHeading);
        dest.writeString(footnote);
        dest.writeTypedList(lines);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IntlPayGoDetailsModel that = (IntlPayGoDetailsModel) o;

        return new EqualsBuilder()
                .append(title, that.title)
                .append(message, that.message)
                .append(subtitle, that.subtitle)
                .append(screenHeading, that.screenHeading)
                .append(footnote, that.footnote)
                .append(lines, that.lines)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, in the same order, so equal objects
        // produce equal hash codes.
        return new HashCodeBuilder(19, 23)
                .append(title)
                .append(message)
                .append(subtitle)
                .append(screenHeading)
                .append(footnote)
                .append(lines)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
