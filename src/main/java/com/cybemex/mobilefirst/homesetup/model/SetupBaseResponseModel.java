/*
 * Bundles a setup screen's header, page and footer models with a string-keyed map of further
 * responses into one BaseResponse that can travel through a Parcel. The page model supplies the
 * page type, page header and presentation style passed to the base class, so it must exist before
 * this object is built. Equality, hashing and parcelling all handle the base part first. They then
 * handle the four held parts in the same fixed order: header, page, footer, page map.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class SetupBaseResponseModel extends BaseResponse {

    public SetupBaseResponseModel(SetupHeaderModel headerModel,
                                  SetupPageModel pageModel10, SetupFooterModel footerModel,
                                  BusinessError businessError, Map<String, BaseResponse> pageMap) {
        // pageModel10 is dereferenced before any field is set, so a null page model throws
        // NullPointerException here. The base type, header and style are read from its getters
        // once, at construction.
        super(pageModel10.getPageType(), pageModel10.getPageHeader(), pageModel10.getPresentationStyle());
        // The business error is handed to the base class setter and has no field in this class.
        setBusinessError(businessError);

        this.headerModel = headerModel;
        this.pageModel = pageModel10;
        this.footerModel = footerModel;
        this.pageMap = pageMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SetupHeaderModel getHeaderModel() {
        return headerModel;
    }

    /**
     * Returns the object passed as pageModel10, whose values also fed the base constructor.
     */
    public SetupPageModel getPageModel10() {
        return pageModel;
    }

    public SetupFooterModel getFooterModel() {
        return footerModel;
    }

    public Map<String, BaseResponse> getPageMap() {
        return pageMap;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetupBaseResponseModel model = (SetupBaseResponseModel) o;

        // call equals() on the superclass
        return new EqualsBuilder().appendSuper(super.equals(o))
                .append(headerModel, model.headerModel)
                .append(pageModel, model.pageModel)
                .append(footerModel, model.footerModel)
                .append(pageMap, model.pageMap)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // call hashCode() on the superclass
        return new HashCodeBuilder().appendSuper(super.hashCode())
                                    .append(headerModel)
                                    .append(pageModel)
                                    .append(footerModel)
                                    .append(pageMap)
                                    .toHashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeParcelable(this.headerModel, flags);
        dest.writeParcelable(this.pageModel, flags);
        dest.writeParcelable(this.footerModel, flags);
        ParcelableExtensor.write(dest, flags, pageMap);
    }

    /**
     * Rebuilds the model from a Parcel written by writeToParcel. Each readParcelable uses the
     * class loader of the expected type so the nested class can be found. The page map is read
     * back with String keys and BaseResponse values.
     */
    protected SetupBaseResponseModel(Parcel in) {
        super(in);

        this.headerModel = in.readParcelable(SetupHeaderModel.class.getClassLoader());
        this.pageModel = in.readParcelable(SetupPageModel.class.getClassLoader());
        this.footerModel = in.readParcelable(SetupFooterModel.class.getClassLoader());
        pageMap = ParcelableExtensor.read(in, String.class, BaseResponse.class);
    }

    private SetupHeaderModel headerModel;
    private SetupPageModel pageModel;
    private SetupFooterModel footerModel;
    private Map<String, BaseResponse> pageMap;


    /**
     * Lets the Parcelable machinery recreate instances. newArray only allocates, so a size of 3
     * yields an array of three null slots.
     */
    public static final Creator<SetupBaseResponseModel> CREATOR =
            new Creator<SetupBaseResponseModel>() {
                @Override
                public SetupBaseResponseModel createFromParcel(Parcel in) {
                    return new SetupBaseResponseModel(in);
                }

                @Override
                public SetupBaseResponseModel[] newArray(int size) {
                    return new SetupBaseResponseModel[size];
                }
            };
}
