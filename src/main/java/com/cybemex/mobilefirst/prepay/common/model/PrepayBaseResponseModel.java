/*
 * Extends BaseResponse with a header model, a page model, a footer model and a map of further
 * responses keyed by string. equals and hashCode combine the superclass state with these four
 * fields. Parcelling writes the superclass part first and then these fields in a fixed order.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class PrepayBaseResponseModel extends BaseResponse {
    private PrepayHeaderModel headerModel;
    private PageModel pageModel;
    private PrepayFooterModel footerModel;
    private Map<String, BaseResponse> pageMap;

    @Override
    public String toString() {
        // Lists the fields by reflection, so new fields appear without editing this method.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // plain PrepayBaseResponseModel.
        if (o == null || getClass() != o.getClass()) return false;

        PrepayBaseResponseModel that = (PrepayBaseResponseModel) o;

        return new EqualsBuilder().appendSuper(super.equals(o))
                .append(headerModel, that.headerModel)
                .append(pageModel, that.pageModel)
                .append(footerModel, that.footerModel)
                .append(pageMap, that.pageMap)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal objects get equal hashes.
        return new HashCodeBuilder().appendSuper(super.hashCode())
                .append(headerModel)
                .append(pageModel)
                .append(footerModel)
                .append(pageMap)
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor calls super(in) first and then reads header, page, footer and
        // page map in this same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.headerModel, flags);
        dest.writeParcelable(this.pageModel, flags);
        dest.writeParcelable(this.footerModel, flags);
        // The map goes through ParcelableExtensor and is read back with String keys and
        // BaseResponse values.
        ParcelableExtensor.write(dest, flags, pageMap);
    }

    protected PrepayBaseResponseModel(Parcel in) {
        super(in);
        this.headerModel = in.readParcelable(SetupHeaderModel.class.getClassLoader());
        this.pageModel = in.readParcelable(SetupPageModel.class.getClassLoader());
        this.footerModel = in.readParcelable(SetupFooterModel.class.getClassLoader());
        this.pageMap = ParcelableExtensor.read(in, String.class, BaseResponse.class);
    }

    public static final Parcelable.Creator<PrepayBaseResponseModel> CREATOR = new Parcelable.Creator<PrepayBaseResponseModel>() {
        @Override
        public PrepayBaseResponseModel createFromParcel(Parcel source) {
            return new PrepayBaseResponseModel(source);
        }

        @Override
        public PrepayBaseResponseModel[] newArray(int size) {
            return new PrepayBaseResponseModel[size];
        }
    };
}
