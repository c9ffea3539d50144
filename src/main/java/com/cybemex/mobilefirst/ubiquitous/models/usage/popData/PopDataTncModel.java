/*
 * BaseResponse subclass that adds a terms string and a message, both set through setters after
 * construction and null until then. Parcel writes and reads place them after the superclass data,
 * terms before message. equals and hashCode combine the superclass result with both strings.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.popData;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class PopDataTncModel extends BaseResponse {

    public static final Parcelable.Creator<PopDataTncModel> CREATOR = new Parcelable.Creator<PopDataTncModel>() {
        @Override
        public PopDataTncModel createFromParcel(Parcel in) {
            return new PopDataTncModel(in);
        }

        @Override
        public PopDataTncModel[] newArray(final int size) {
            return new PopDataTncModel[size];
        }
    };

    private String terms;

    private String message;

    public PopDataTncModel(PageModel pageModel, BusinessError businessError) {
        super(pageModel, businessError);
    }

    /**
     * super(in) has to run first so terms and message are read from where BaseResponse's data
     * ends. Reversing the two reads would swap the strings.
     */
    protected PopDataTncModel(Parcel in) {
        super(in);
        terms = in.readString();
        message = in.readString();
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(terms);
        dest.writeString(message);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PopDataTncModel that = (PopDataTncModel) o;
        // Fails whenever BaseResponse.equals fails, even if terms and message match.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(terms, that.terms)
                .append(message, that.message)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(terms)
                .append(message)
                .toHashCode();
    }
}
