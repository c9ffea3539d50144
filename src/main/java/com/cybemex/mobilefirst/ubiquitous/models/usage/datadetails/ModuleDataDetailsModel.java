/*
 * Collects the text and figures for a data details module on top of BaseResponse's error. These
 * are the labels, heading, summary, detail and notice text, a remaining percentage, caption,
 * footer, total, rank and a list of DetailModel entries. It is built from a BusinessError alone
 * and filled through setters, so each field keeps its default until set. writeToParcel writes the
 * base data and then the twelve fields in a fixed order. Equality and hashing compare these twelve
 * fields.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.datadetails;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ModuleDataDetailsModel extends BaseResponse {

    private String label;
    private String subLabel;
    private String heading;
    private String summary;
    private String detail;
    private String notice;
    private int totalDataRemainingPercentage;
    private String caption;
    private String footer;
    private float total;
    private int rank;
    private List<DetailModel> details;

    /**
     * Only the error goes to BaseResponse. The strings and the list stay null and the numbers stay
     * 0 until their setters run.
     */
    public ModuleDataDetailsModel(BusinessError businessError) {
        super(businessError);
    }

    public static final Creator<DataDetailsModel> CREATOR = new Creator<DataDetailsModel>() {
        @Override
        public DataDetailsModel createFromParcel(Parcel in) {
            return new DataDetailsModel(in);
        }

        @Override
        public DataDetailsModel[] newArray(int size) {
            return new DataDetailsModel[size];
        }
    };

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubLabel(String subLabel) {
        this.subLabel = subLabel;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setTotalDataRemainingPercentage(int totalDataRemainingPercentage) {
        this.totalDataRemainingPercentage = totalDataRemainingPercentage;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up in
     * this model.
     */
    public void setDetails(List<DetailModel> details) {
        this.details = details;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseResponse's data comes first. After it come six strings, the percentage, caption and
        // footer, then total, rank and the detail list. Any reader of this Parcel must follow the
        // same order.
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeString(subLabel);
        dest.writeString(heading);
        dest.writeString(summary);
        dest.writeString(detail);
        dest.writeString(notice);
        dest.writeInt(totalDataRemainingPercentage);
        dest.writeString(caption);
        dest.writeString(footer);
        dest.writeFloat(total);
        dest.writeInt(rank);
        // writeTypedList writes each DetailModel through its own writeToParcel. A null list is
        // written as a null marker.
        dest.writeTypedList(details);
    }

    @Override
    public int hashCode() {
        // Covers the same twelve fields as equals and leaves BaseResponse's state out, keeping
        // hash codes consistent with equality.
        return new HashCodeBuilder(19, 23).append(this.label).append(this.subLabel).append(this.heading)
                .append(this.summary).append(this.detail).append(this.notice).append(this.totalDataRemainingPercentage)
                .append(this.caption).append(this.footer).append(this.total).append(this.rank).append(this.details).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (o.getClass() != this.getClass()) {
            return false;
        }
        ModuleDataDetailsModel rhs = (ModuleDataDetailsModel) o;
        // appendSuper(true) adds no condition. Two modules with the same twelve fields are equal
        // even if their BaseResponse errors differ.
        return new EqualsBuilder().appendSuper(true).append(this.label, rhs.label).
                append(this.subLabel, rhs.subLabel).append(this.heading, rhs.heading).
                append(this.summary, rhs.summary).append(this.detail, rhs.detail).append(this.notice, rhs.notice).
                append(this.totalDataRemainingPercentage, rhs.totalDataRemainingPercentage).
                append(this.caption, rhs.caption).append(this.footer, rhs.footer).append(this.total, rhs.total).
                append(this.rank, rhs.rank).append(this.details, rhs.details)
                .isEquals();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
